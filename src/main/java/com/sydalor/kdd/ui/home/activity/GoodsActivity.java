/*
 * Shows a paged product list, filled either by category or by a search phrase, chosen from the
 * launching intent's extras. initView reads the extras and wires the pull-to-refresh and load-more
 * listeners, and initData attaches the GoodsAD adapter and starts an automatic refresh. Each
 * listener asks GoodsPresenter for a page, and the presenter answers through the GoodsView
 * callbacks, which hand the rows to the tools helpers. pageNo is the shared page cursor: refresh
 * resets it to 1, onLoadNext increments it, and the refresh and load-more callbacks overwrite it
 * with what the helpers return.
 */
package com.sydalor.kdd.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.ui.home.adapter.GoodsAD;
import com.sydalor.kdd.ui.home.bean.MallBean;
import com.sydalor.kdd.ui.home.presenter.GoodsPresenter;
import com.sydalor.kdd.ui.home.view.GoodsView;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @ProjectName: kdd
 * @Package: com.sydalor.kdd.ui.home.activity
 * @ClassName: GoodsActivity
 * @Description: 功能：
 * 列表界面
 */

public class GoodsActivity extends MVPBaseActivity<GoodsView, GoodsPresenter> implements GoodsView {
    @BindView(R.id.goos_listview)
    ListView goos_listview;
    @BindView(R.id.failnetworkds)
    NetworkLayout failnetworkds;
    GoodsAD myGoodsAD;
    /**
     * Category id from the extra "mid"; the default 0 switches the screen into search mode in
     * initView.
     */
    private long mid = 0;//GoodsActivity 参数注意
    private String searchText;
    private int pageNo = 1;
    /**
     * Decides which presenter calls every listener and onLoadNext make: the search variants with
     * searchText, or the category variants with mid.
     */
    private boolean isSearch = false;

    @Override
    protected void initData() {
        // autoRefresh fires the OnRefreshListener installed in initView, which loads page 1 into
        // this adapter.
        myGoodsAD = new GoodsAD(base);
        goos_listview.setAdapter(myGoodsAD);
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        // Expects the launching intent to carry extras; if getExtras returns null, the next line
        // throws.
        Bundle extras = getIntent().getExtras();
        mid = extras.getLong("mid", 0);
        searchText = extras.getString("searchText", null);
        // With no category id the list is driven by searchText; e.g. mid 0 with searchText "shoes"
        // makes every later load call the search methods.
        if (mid == 0) {
            isSearch = true;
        }
        String title = extras.getString("title", "商品列表");
        mTitleBarLayout.setTitle(title);
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setBottomline(true);
        // Load-more requests the current pageNo without changing it; onLoadNext is the path that
        // advances the page.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (isSearch) {
                    mPresenter.refrshSearchList(base, searchText, pageNo);
                } else {
                    mPresenter.refrshList(base, mid, pageNo);
                }

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts the cursor at page 1 before asking the presenter for the
                // first page.
                pageNo = 1;
                if (isSearch) {
                    mPresenter.onSearchNotext(base, searchText);
                } else {
                    mPresenter.onNotext(base, mid);
                }

            }
        });

    }


    @Override
    public void onSuccessShowData(MallBean bean) {

    }

    @Override
    public void onLoadNext() {
        // The cursor advances before the request, so after pages 1 and 2 the next request is for
        // page 3.
        pageNo++;
        if (isSearch) {
            mPresenter.refrshSearchList(base, searchText, pageNo);
        } else {
            mPresenter.refrshList(base, mid, pageNo);
        }

    }

    @Override
    public void onrefrsh(MallBean bean) {
        List<MallBean.GoodsBean> goodsBeans = bean.getResultList();
        // pageNo takes whatever tools.loadRefreshData returns for the fresh rows, keeping the
        // cursor in step with that helper.
        pageNo = tools.loadRefreshData(goodsBeans, myGoodsAD, mRefreshLayout, failnetworkd);
    }

    @Override
    public void onloadmore(MallBean bean) {
        List<MallBean.GoodsBean> goodsBeans = bean.getResultList();
        // The current pageNo goes in and the helper's result replaces it, so a later load-more
        // continues from the value it returns.
        pageNo = tools.loadMoreOrderData(goodsBeans, myGoodsAD, mRefreshLayout, pageNo);
    }

    @Override
    public void onloadnull() {
        // The bound layout can be null once the bindings are cleared, so the empty state is shown
        // only while it exists.
        if (failnetworkds != null) {
            failnetworkds.setEmtyLayout();
        }

    }

    @Override
    public void onfailShow(String s) {
        // Both the refresh and the load-more indicators are closed as failed, because this
        // callback does not say which request failed; then the message s is shown as a centered
        // toast.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
        tools.showToastCenter(base, s);
    }

    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_goods;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 is what GoodsDetailActivity sets from its home button, so this screen
        // closes too and the return goes on past the list.
        if (resultCode == 101) {
            finish();
        }
    }
}
