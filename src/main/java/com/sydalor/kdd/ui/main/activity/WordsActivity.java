/*
 * Lists documents page by page and opens the tapped one's url in PhotoBigActivity2. It reuses the
 * base activity's refresh layout and network layout instead of binding its own, requests kind 1
 * from the presenter, and tracks the next page in pageNo the same way the video list does with
 * kind 2. The first page replaces the list contents, later pages go through loadMoreOrderData, and
 * errors end the pending load-more and show a toast.
 */
package com.sydalor.kdd.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.bean.WordsBean;
import com.sydalor.kdd.mvp.p.NewBiePresentr;
import com.sydalor.kdd.mvp.v.WordsView;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.adapter.WordsListAD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class WordsActivity extends MVPBaseActivity<WordsView, NewBiePresentr> implements WordsView {

    @BindView(R.id.lv)
    ListView lv;
    private WordsListAD wordsListAD;
    private int pageNo = 1;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_words;
    }

    @Override
    protected NewBiePresentr createPresenter() {
        return new NewBiePresentr(this);
    }

    @Override
    protected void initData() {
        wordsListAD = new WordsListAD(base);
        lv.setAdapter(wordsListAD);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is used directly as the adapter index.
                WordsBean.DataBean item = wordsListAD.getItem(i);
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getUrl());
                IntentTools.startActivity(base, PhotoBigActivity2.class, bundle);
            }
        });
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, false, true);
        iniTitile();
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for page pageNo of kind 1, the kind used for the first load below.
                mPresenter.refrshTravaeListRefrsh(base, pageNo, 1);
            }
        });
        // The first page is requested only after the load-more callback is in place.
        mPresenter.getFirst(failnetworkd,base, 1);
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("文档");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");

    }

    @Override
    public void onloadmore(WordsBean data) {
        List<WordsBean.DataBean> data1 = data.getData();
        pageNo = tools.loadMoreOrderData(data1, wordsListAD, mRefreshLayout, pageNo);
    }

    @Override
    public void onSuccessShowData(WordsBean data) {
        List<WordsBean.DataBean> data1 = data.getData();
        if (data1 != null && data1.size() > 0) {
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.GONE);
            }
            wordsListAD.setList(data.getData());
            // Fewer than 10 items on the first page, for example 4, turns load-more off, while 10
            // or more keeps it on.
            if (data1.size() < 10) {
                mRefreshLayout.setNoMoreData(true);
            } else {
                mRefreshLayout.setNoMoreData(false);
            }
        } else {
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.VISIBLE);
                failnetworkd.setEmtyLayout();
            }
            // With no items the refresh is ended and load-more disabled, and the empty layout is
            // shown.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(true);
        }
        // Set to 2 whatever the result, so the next load-more asks for page 2.
        pageNo = 2;
    }

    @Override
    public void onfailShow(String text) {
        // Marks the load-more as failed and leaves pageNo unchanged, so a retry asks for the same
        // page.
        mRefreshLayout.finishLoadMore(false);
        tools.showToastCenter(base, text);
    }
}
