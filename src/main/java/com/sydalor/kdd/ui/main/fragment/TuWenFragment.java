/*
 * Lists documents in a paged list that loads more on pull-up, and opens a tapped item in
 * PhotoBigActivity2 with its url and title. initView wires the load-more listener and asks the
 * presenter for the first page, which arrives in onSuccessShowData. Later pages arrive in
 * onloadmore. The pageNo field carries the next page number between these callbacks, and a failure
 * ends load-more and shows a toast.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.bean.WordsBean;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.p.NewBiePresentr;
import com.sydalor.kdd.mvp.v.WordsView;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.activity.PhotoBigActivity2;
import com.sydalor.kdd.ui.main.adapter.WordsListAD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class TuWenFragment extends BaseFragmentRefresh<WordsView, NewBiePresentr> implements WordsView {


    @BindView(R.id.lv)
    ListView lv;
    /**
     * Next page to request: set to 2 after the first page, then replaced by
     * tools.loadMoreOrderData after each later page.
     */
    private int pageNo = 1;
    private WordsListAD wordsListAD;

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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item for the tapped position supplies the url and title passed in
                // the bundle.
                WordsBean.DataBean item = wordsListAD.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getUrl());
                bundle.putString("title", item.getTitle());
                IntentTools.startActivity(base, PhotoBigActivity2.class, bundle);
            }
        });
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayouts, false, true);
        iniTitile();
        mRefreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page held in pageNo; the result comes back through onloadmore.
                mPresenter.refrshTravaeListRefrsh(base, pageNo, 1);
            }
        });
        mPresenter.getFirst(failnetworkd, base, 1);
    }


    private void iniTitile() {
        mTitleBarLayout.setTitle("文档");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    public void onfailShow(String message) {
        // Ends a pending load-more with a failed result before the message is shown.
        mRefreshLayouts.finishLoadMore(false);
        tools.showToastCenter(base, message);
    }

    @Override
    public void onloadmore(WordsBean bean) {
        List<WordsBean.DataBean> data = bean.getData();
        pageNo = tools.loadMoreOrderData(data, wordsListAD, mRefreshLayouts, pageNo);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_words;
    }


    @Override
    public void onSuccessShowData(WordsBean bean) {
        List<WordsBean.DataBean> data = bean.getData();
        if (data != null && data.size() > 0) {
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.GONE);
            }
            wordsListAD.setList(bean.getData());
            // A first page shorter than 10 items is taken as the last page, so load-more is turned
            // off. A page of 10 or more leaves it on.
            if (data.size() < 10) {
                mRefreshLayouts.setNoMoreData(true);
            } else {
                mRefreshLayouts.setNoMoreData(false);
            }
        } else {
            // With null or empty data the empty layout is shown, refresh is finished and load-more
            // is disabled.
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.VISIBLE);
                failnetworkd.setEmtyLayout();
            }
            mRefreshLayouts.finishRefresh();
            mRefreshLayouts.setNoMoreData(true);
        }
        // Set even when the first page is empty, so any later load-more starts at page 2.
        pageNo = 2;
    }

}
