/*
 * Shows one product channel as a paged list. initView wires pull-to-refresh and load-more to
 * GoodsPresenter and requests the first page, and the presenter answers through onrefrsh,
 * onloadmore, onloadnull or onfailShow. pageNo is the shared cursor: refresh resets it to 1,
 * load-more sends it as the page to fetch, and each result replaces it with the value tools
 * returns.
 */
package com.sydalor.kdd.ui.home.inline_fragment;

import android.support.annotation.NonNull;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.ui.home.adapter.HomeGoodsAD;
import com.sydalor.kdd.ui.home.bean.MallBean;
import com.sydalor.kdd.ui.home.presenter.GoodsPresenter;
import com.sydalor.kdd.ui.home.view.GoodsView;
import com.sydalor.kdd.view.NetworkLayout;

import java.util.List;

/**
 * 商城的一个频道页: 按素材 id 分页显示商品 (同 FirstFragment, 没有顶部的入口和热销)
 */
public class GoodsFragment extends BaseFragmentRefresh<GoodsView, GoodsPresenter> implements GoodsView {
    private ListView goodsListView;
    private NetworkLayout failnetworkds;
    private HomeGoodsAD myHomeGoodsAD;
    /**
     * Material id sent with every request; stays 0 unless setM is called.
     */
    private long mid = 0;
    private int pageNo = 1;

    public GoodsFragment() {
    }

    /**
     * Returns this for chaining; it must run before the view is created, because initView requests
     * the first page with mid.
     */
    public GoodsFragment setM(long mid) {
        this.mid = mid;
        return this;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_goods;
    }

    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    protected void initData() {
        goodsListView = (ListView) fl_baseFragment_bottom.findViewById(R.id.goos_listview);
        failnetworkds = (NetworkLayout) fl_baseFragment_bottom.findViewById(R.id.failnetworkds);
        myHomeGoodsAD = new HomeGoodsAD(base);
        goodsListView.setAdapter(myHomeGoodsAD);
        tools.initRefreshLayout(mRefreshLayouts, false, true);
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        mRefreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current cursor as it stands.
                mPresenter.refrshList(base, mid, pageNo);
            }
        });
        mRefreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before asking for page 1, so a later load-more starts from the cursor that
                // the refresh result sets.
                pageNo = 1;
                mPresenter.onNotext(base, mid);
            }
        });
        // 打开频道就加载第一页
        mPresenter.onNotext(base, mid);
    }

    public void loadmore() {
        // autoLoadMore triggers the OnLoadMoreListener set in initView, so the request goes
        // through refrshList with pageNo.
        mRefreshLayouts.autoLoadMore();
    }

    @Override
    public void onSuccessShowData(MallBean bean) {
    }

    @Override
    public void onrefrsh(MallBean bean) {
        List<MallBean.GoodsBean> list = bean.getResultList();
        pageNo = tools.loadRefreshData(list, myHomeGoodsAD, mRefreshLayouts, failnetworkd);
    }

    @Override
    public void onloadmore(MallBean bean) {
        List<MallBean.GoodsBean> list = bean.getResultList();
        pageNo = tools.loadMoreOrderData(list, myHomeGoodsAD, mRefreshLayouts, pageNo);
    }

    @Override
    public void onfailShow(String message) {
        // The failure may come from either request, so both refresh and load-more are finished as
        // failed.
        mRefreshLayouts.finishRefresh(false);
        mRefreshLayouts.finishLoadMore(false);
        tools.showToastCenter(base, message);
    }

    @Override
    public void onloadnull() {
        // Guarded because failnetworkds is only assigned in initData.
        if (failnetworkds != null) {
            failnetworkds.setEmtyLayout();
        }
    }

    @Override
    public void onLoadNext() {
        mRefreshLayouts.autoLoadMore();
    }
}
