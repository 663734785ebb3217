/*
 * Shows a paged list in one of two modes, chosen by the launching intent's "type" extra: 0 is a
 * notice list fetched with code 3 and a full page of 10, and 1 is a question list fetched with
 * code 5 and a full page of 20. iniTitile fires the first-page request through the presenter,
 * which answers through onSuccessShowData. A pull-up asks for pageNo, and the answer comes through
 * onloadmore or onfailShow. All these callbacks share type and pageNo, and tapping a row opens the
 * detail activity with that row's bean.
 */
package com.sydalor.kdd.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.FriendBean;
import com.sydalor.kdd.mvp.p.ZhuanQianPresentr;
import com.sydalor.kdd.mvp.v.ZhuanQianView;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.ui.main.adapter.ZhuanQianListAD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class ZhuanQianActivity extends MVPBaseActivity<ZhuanQianView, ZhuanQianPresentr> implements ZhuanQianView {
    @BindView(R.id.lv)
    ListView lv;
    private ZhuanQianListAD zhuanQianListAD;
    /**
     * Next page to request on load-more. It is set to 2 after the first page, then replaced by
     * whatever the tool helper returns.
     */
    private int pageNo = 1;
    /**
     * Mode read from the intent in iniTitile. Every callback branches on it, and values other than
     * 0 and 1 match none of the branches.
     */
    private int type;

    @Override
    protected ZhuanQianPresentr createPresenter() {
        return new ZhuanQianPresentr(this);
    }

    @Override
    protected void initView() {
        // Runs first, so type is set before the click and load-more listeners that read it can
        // fire.
        iniTitile();
        zhuanQianListAD = new ZhuanQianListAD(base);
        lv.setAdapter(zhuanQianListAD);
        lv.setOnItemClickListener(new OnItemClickListenerNoDouble() {
            @Override
            public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                FriendBean.DataBean item = zhuanQianListAD.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                // The detail screen gets the same code used to fetch the list: 3 for mode 0 and 5
                // for mode 1.
                if (type == 0) {
                    bundle.putInt("type", 3);
                } else if (type == 1) {
                    bundle.putInt("type", 5);
                }
                IntentTools.startActivity(base, ZhuanDtailActivity.class, bundle);
            }
        });

        tools.initRefreshLayout(mRefreshLayout, false, true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (type == 0) {
                    mPresenter.refrshTravaeListRefrsh(base, 3, pageNo);
                } else if (type == 1) {
                    mPresenter.refrshTravaeListRefrsh20(base, 5, pageNo);
                }
            }
        });
    }

    private void iniTitile() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            mTitleBarLayout.setTitle("系统公告");
            mPresenter.getFirst(failnetworkd, base, 3);
        } else if (type == 1) {
            mTitleBarLayout.setTitle("常见问题");
            mPresenter.getFirst20(failnetworkd, base, 5);
        }

        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccessShowData(FriendBean friendBean) {
        List<FriendBean.DataBean> data = friendBean.getData();
        if (type == 0) {
            if (data != null && data.size() > 0) {
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.GONE);
                }
                zhuanQianListAD.setList(friendBean.getData());
                // A first page shorter than 10 means there is nothing more to load. With 7 items,
                // no-more-data is set and pull-up stays off; with 10 it is cleared, so page 2 can
                // be requested.
                if (data.size() < 10) {
                    mRefreshLayout.setNoMoreData(true);
                } else {
                    mRefreshLayout.setNoMoreData(false);
                }
            } else {
                // An empty or null list shows the empty-state layout and closes both refresh and
                // load-more.
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.VISIBLE);
                    failnetworkd.setEmtyLayout();
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(true);
            }
            // Set in both outcomes, so after a first load the next load-more asks for page 2.
            pageNo = 2;
        } else if (type == 1) {
            if (data != null && data.size() > 0) {
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.GONE);
                }
                zhuanQianListAD.setList(friendBean.getData());
                if (data.size() < 20) {
                    mRefreshLayout.setNoMoreData(true);
                } else {
                    mRefreshLayout.setNoMoreData(false);
                }
            } else {
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.VISIBLE);
                    failnetworkd.setEmtyLayout();
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(true);
            }
            pageNo = 2;
        }
    }

    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg);
        // Passing false reports the pull-up as failed. pageNo stays unchanged, so a retry asks for
        // the same page.
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onloadmore(FriendBean friendBean) {
        List<FriendBean.DataBean> data = friendBean.getData();
        if (type == 0) {
            // pageNo takes whatever the tool helper returns. Mode 1 uses the helper's 20-item
            // variant.
            pageNo = tools.loadMoreOrderData(data, zhuanQianListAD, mRefreshLayout, pageNo);
        } else if (type == 1) {
            pageNo = tools.loadMoreOrderData20(data, zhuanQianListAD, mRefreshLayout, pageNo);
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_zhuanqian;
    }
}
