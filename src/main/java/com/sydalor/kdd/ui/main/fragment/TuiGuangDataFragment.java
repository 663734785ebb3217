/*
 * Shows a paged list of TeamTuiGuangBean rows for one of two periods, picked by two toggle
 * buttons. initData wires up the adapter and pull-up loading, then asks the presenter for the
 * first page of period 0. The presenter calls back onSuccessShowData for a first page and
 * onloadmore for later pages. The fields type and pageNo are shared by these paths: a toggle
 * switches type and refetches page one, each first-page result resets pageNo to 2, and each
 * load-more sends the current type and pageNo and stores the next page number the helper returns.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.TeamTuiGuangBean;
import com.sydalor.kdd.mvp.p.TeamPresentr3;
import com.sydalor.kdd.mvp.v.TeamView3;
import com.sydalor.kdd.ui.main.adapter.TeamTuiGuangDataAD;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class TuiGuangDataFragment extends BaseFragmentRefresh<TeamView3, TeamPresentr3> implements TeamView3 {
    @BindView(R.id.tv_yesterday)
    TextView tv_yesterday;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.failnetwork2)
    NetworkLayout failnetwork2;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Next page to request on load-more. Set to 2 after any first-page result, empty or not.
     */
    private int pageNo = 1;
    /**
     * Period of the data being listed: 0 for the yesterday button and 1 for the month button.
     * onLoadMore sends it so that added pages belong to the same period.
     */
    private int type = 0;
    private TeamTuiGuangDataAD teamTuiGuangDataAD;

    @Override
    protected TeamPresentr3 createPresenter() {
        return new TeamPresentr3(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_team_tuigunag_data;
    }

    @Override
    protected void initData() {
        teamTuiGuangDataAD = new TeamTuiGuangDataAD(base);
        lv.setAdapter(teamTuiGuangDataAD);
        // Turns on both pull-refresh and load-more through the shared helper, though only a
        // load-more listener is attached here.
        tools.initRefreshLayout(refreshLayout2, true, true);
        refreshLayout2.setOnLoadMoreListener(this::onLoadMore);
        // The first request uses period 0, which matches type's starting value.
        mPresenter.getFirst(failnetwork2, base, getToken(), 0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The reply arrives in onloadmore, which advances pageNo.
        mPresenter.refrshTravaeListRefrsh(base, getToken(), type, pageNo);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tv_yesterday, R.id.tv_month})
    public void onViewClicked(View view) {
        // Each branch highlights the tapped button with blue text and the first background, greys
        // the other button, then refetches page one for that period.
        switch (view.getId()) {
            case R.id.tv_yesterday:
                tv_yesterday.setTextColor(getResources().getColor((R.color.color_FF3674D0)));
                tv_yesterday.setBackground(getResources().getDrawable(R.drawable.corner_team_date_tuiguang));

                tv_month.setTextColor(getResources().getColor((R.color.color_000E1E)));
                tv_month.setBackground(getResources().getDrawable(R.drawable.corner_team_date_tuiguang2));

                mPresenter.getFirst(failnetwork2, base, getToken(), 0);
                // Assigned after the request is sent. getFirst receives the period directly, so
                // this value only affects later load-more calls.
                type = 0;

                break;
            case R.id.tv_month:
                tv_yesterday.setTextColor(getResources().getColor((R.color.color_000E1E)));
                tv_yesterday.setBackground(getResources().getDrawable(R.drawable.corner_team_date_tuiguang2));

                tv_month.setTextColor(getResources().getColor((R.color.color_FF3674D0)));
                tv_month.setBackground(getResources().getDrawable(R.drawable.corner_team_date_tuiguang));
                mPresenter.getFirst(failnetwork2, base, getToken(), 1);
                type = 1;
                break;
        }
    }

    @Override
    public void onfailShow(String msg) {

    }

    @Override
    public void onloadmore(TeamTuiGuangBean data) {
        // Rows of a load-more reply. The helper appends them and returns the page number to ask
        // for next, which replaces pageNo.
        List<TeamTuiGuangBean.TeamTuiGuangData> data2 = data.getData();
        pageNo = tools.loadMoreOrderData(data2, teamTuiGuangDataAD, refreshLayout2, pageNo);
    }

    @Override
    public void onSuccessShowData(TeamTuiGuangBean data) {
        List<TeamTuiGuangBean.TeamTuiGuangData> data2 = data.getData();
        // A first page with fewer than 10 rows is treated as the last, so load-more is turned off.
        // A null or empty list shows the empty layout instead. failnetwork2 and refreshLayout2 are
        // checked for null because the views can be unbound.
        if (data2 != null && data2.size() > 0) {
            if (failnetwork2 != null) {
                failnetwork2.setVisibility(View.GONE);
            }
            teamTuiGuangDataAD.setList(data.getData());
            if (refreshLayout2 != null) {
                if (data2.size() < 10) {
                    refreshLayout2.setNoMoreData(true);
                } else {
                    refreshLayout2.setNoMoreData(false);
                }
            }
        } else {
            if (failnetwork2 != null) {
                failnetwork2.setVisibility(View.VISIBLE);
                failnetwork2.setEmtyLayout();
            }
            if (refreshLayout2 != null) {
                refreshLayout2.finishRefresh();
                refreshLayout2.setNoMoreData(true);
            }
        }
        // Runs for empty and non-empty replies alike, so the next load-more always asks for page
        // 2.
        pageNo = 2;
    }
}
