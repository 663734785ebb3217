/*
 * Shows a paged list of FriendBean.DataBean entries titled 系统公告, using ZhuanQianPresentr with type
 * 2 for both the first load and each load-more request. initView wires the adapter, item taps and
 * load-more, then asks the presenter for the first page. The presenter answers through
 * onSuccessShowData, onloadmore or onfailShow. pageNo is the shared cursor: the first-page
 * callback sets it to 2, and each load-more sends the current value and stores whatever
 * tools.loadMoreOrderData returns.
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
import com.sydalor.kdd.ui.main.adapter.GongaoListAD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class GongGaoActivity extends MVPBaseActivity<ZhuanQianView, ZhuanQianPresentr> implements ZhuanQianView {
    /**
     * Page number for the next load-more request; it stays 1 until the first page has arrived.
     */
    private int pageNo = 1;

    @BindView(R.id.lv)
    ListView lv;
    private GongaoListAD gongaoListAD;

    @Override
    protected ZhuanQianPresentr createPresenter() {
        return new ZhuanQianPresentr(this);
    }

    @Override
    protected void initView() {
        iniTitile();
        gongaoListAD = new GongaoListAD(base);
        lv.setAdapter(gongaoListAD);
        lv.setOnItemClickListener(new OnItemClickListenerNoDouble() {
            @Override
            public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entry goes to ZhuanDtailActivity as a Serializable under "bean",
                // together with the same type 2 the list was loaded with.
                FriendBean.DataBean item = gongaoListAD.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                bundle.putInt("type", 2);
                IntentTools.startActivity(base, ZhuanDtailActivity.class, bundle);

            }
        });
        tools.initRefreshLayout(mRefreshLayout, false, true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Sends the pageNo value current at this moment, so the previous response must
                // already have advanced it.
                mPresenter.refrshTravaeListRefrsh(base, 2, pageNo);
            }
        });
        mPresenter.getFirst(failnetworkd, base, 2);


    }


    private void iniTitile() {
        mTitleBarLayout.setTitle("系统公告");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_friend;
    }

    @Override
    public void onSuccessShowData(FriendBean bean) {
        List<FriendBean.DataBean> data = bean.getData();
        if (data != null && data.size() > 0) {
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.GONE);
            }
            gongaoListAD.setList(bean.getData());
            // A first page shorter than 10 items is taken as the whole list. With 7 items the
            // footer is set to no-more-data, while exactly 10 items leaves load-more open.
            if ( data.size() < 10) {
                mRefreshLayout.setNoMoreData(true);
            } else {
                mRefreshLayout.setNoMoreData(false);
            }

        } else {
            // A null or empty list shows the empty layout instead of the list and stops further
            // loading.
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.VISIBLE);
                failnetworkd.setEmtyLayout();
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(true);
        }
        // Set in both branches, so the first load-more asks for page 2.
        pageNo = 2;

    }

    @Override
    public void onfailShow(String message) {
        tools.showToastCenter(base, message);
        // Passing false ends the load-more spinner as a failure rather than leaving it running.
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onloadmore(FriendBean bean) {
        List<FriendBean.DataBean> data = bean.getData();
        pageNo = tools.loadMoreOrderData(data, gongaoListAD, mRefreshLayout, pageNo);
    }

}
