/*
 * Shows a paged, pull-to-refresh list for the "type" extra of the launching Intent, titled with
 * its "name" extra, with no search box or scroll handling. A refresh resets pageNo to 1 and calls
 * the presenter's onNotext; a load-more calls refrshTravaeListRefrsh with the current pageNo.
 * onrefrsh and onloadmore pass the returned list to tools, which fills the adapter and returns the
 * next pageNo. The keyword argument is always null, and startTime and endTime are never assigned
 * here, so requests send null for them too.
 */
package com.sydalor.kdd.ui.main.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.AllBean2;
import com.sydalor.kdd.mvp.p.AllPresentr2;
import com.sydalor.kdd.mvp.v.AllView2;
import com.sydalor.kdd.ui.main.adapter.AllListAD2;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AllActivity2 extends MVPBaseActivity<AllView2, AllPresentr2> implements AllView2 {

    private static final int SHIJIANCOD = 17;

    @BindView(R.id.failnetworkshanghu)
    NetworkLayout failnetworkshanghu;

    @BindView(R.id.lv_order)
    ListView lvOrder;
    @BindView(R.id.refreshLayout_my)
    SmartRefreshLayout refreshLayoutMy;

    /**
     * Page for the next load-more; reset to 1 by onRefresh and replaced by the tools helpers'
     * return values after each response.
     */
    private int pageNo = 1;
    private AllListAD2 allListAD;

    private String type;

    private String startTime;
    private String endTime;

    @Override
    protected AllPresentr2 createPresenter() {
        return new AllPresentr2(this);
    }

    @Override
    protected void initData() {
        allListAD = new AllListAD2(base);
        lvOrder.setAdapter(allListAD);
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type");
        String name = extras.getString("name");
        mTitleBarLayout.setTitle(name);
        tools.logD("========type===" + type);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(refreshLayoutMy, true, true);
        // Triggers the refresh listener registered below, which loads page 1.
        refreshLayoutMy.autoRefresh();

        refreshLayoutMy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.refrshTravaeListRefrsh(base, getToken(), type, null, startTime, endTime,
                        pageNo);
            }
        });
        refreshLayoutMy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Must reset before the request so that a refresh always fetches page 1.
                pageNo = 1;
                mPresenter.onNotext(base, getToken(), type, null, startTime, endTime, pageNo);
            }
        });

        iniTitile();
    }

    private void iniTitile() {
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setBottomline(false);
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_all2;
    }


    @Override
    public void onfailShow(String s) {
        // Stops whichever of the refresh or load-more spinners is running, then shows the message
        // in a centred toast.
        refreshLayoutMy.finishRefresh(false);
        refreshLayoutMy.finishLoadMore(false);
        tools.showToastCenter(base, s);
    }

    @Override
    public void onSuccessShowData(AllBean2 body) {

    }

    @Override
    public void onrefrsh(AllBean2 body) {
        // The response body is the row list itself, with no wrapper object as in AllBean.
        List<AllBean2.DataBean> dataList = body.getData();
        pageNo = tools.loadRefreshData(dataList, allListAD, refreshLayoutMy, failnetworkshanghu);
    }

    @Override
    public void onloadmore(AllBean2 body) {
        List<AllBean2.DataBean> dataList = body.getData();
        pageNo = tools.loadMoreOrderData(dataList, allListAD, refreshLayoutMy, pageNo);
    }

}
