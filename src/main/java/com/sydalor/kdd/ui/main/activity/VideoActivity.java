/*
 * Lists videos page by page in a ListView and stops players that scroll out of sight. initView
 * turns on load-more, installs the load-more callback, asks the presenter for the first page of
 * kind 2, and attaches the scroll watcher; the adapter itself is created in initData. Results come
 * back through onSuccessShowData for the first page, onloadmore for later pages and onfailShow for
 * errors, with pageNo carrying the next page to request between them. Pausing the screen releases
 * the shared player and clears saved playback positions.
 */
package com.sydalor.kdd.ui.main.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.ProgressUtil;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.bean.WordsBean;
import com.sydalor.kdd.mvp.p.NewBiePresentr;
import com.sydalor.kdd.mvp.v.WordsView;
import com.sydalor.kdd.ui.main.view.video.VideoListViewAdapter;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class VideoActivity extends MVPBaseActivity<WordsView, NewBiePresentr> implements WordsView {

    @BindView(R.id.lv_deal)
    ListView lvDeal;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    private VideoListViewAdapter videoListViewAdapter;
    /**
     * Next page to request: set to 2 after the first page, then to whatever loadMoreOrderData
     * returns.
     */
    private int pageNo = 1;
    @BindView(R.id.failnetwork2)
    NetworkLayout failnetwork2;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    protected NewBiePresentr createPresenter() {
        return new NewBiePresentr(this);
    }

    @Override
    protected void initData() {
        videoListViewAdapter = new VideoListViewAdapter(base);
        lvDeal.setAdapter(videoListViewAdapter);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(refreshLayout2, false, true);
        iniTitile();
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("视频库");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout2) {
                // Requests page pageNo of kind 2, the same kind as the first load.
                mPresenter.refrshTravaeListRefrsh(base, pageNo, 2);
            }
        });
        mPresenter.getFirst(failnetwork2,base, 2);
        lvDeal.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastFirstVisibleItem;
            private int lastVisibleItem;
            private View firstView;
            private View lastView;
            // True only while the list is dragged or flung, so scroll callbacks that arrive with
            // the list at rest are ignored.
            private boolean scrollFlag = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        scrollFlag = false;
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                    case SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollFlag) {
                    // Moving down: the first visible index grew, for example from 3 to 4, so the
                    // row that was the first child last time has left the top.
                    if (lastFirstVisibleItem < firstVisibleItem) {
                        gcView(firstView);
                    } else if (lastVisibleItem > (firstVisibleItem + visibleItemCount - 1)) {
                        gcView(lastView);
                    }
                    // The new bounds and edge rows are recorded on every active scroll event, so
                    // the next comparison is against this one.
                    lastFirstVisibleItem = firstVisibleItem;
                    lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
                    firstView = view.getChildAt(0);
                    // Child indexes count from the first visible row, so child 0 is the top row on
                    // screen.
                    lastView = view.getChildAt(visibleItemCount - 1);
                }
            }

            // Stops only a player found in that row and not in full screen, so a full-screen video
            // keeps playing while the list moves.
            private void gcView(View view) {
                if (view != null) {
                    IjkVideoView videoPlayer = view.findViewById(R.id.video_player);
                    if (videoPlayer != null && !videoPlayer.isFullScreen()) {
                        videoPlayer.stopPlayback();
                    }
                }
            }
        });
    }

    @Override
    public void onloadmore(WordsBean data) {
        List<WordsBean.DataBean> data1 = data.getData();
        // The helper's returned number replaces pageNo.
        pageNo = tools.loadMoreOrderData(data1, videoListViewAdapter, refreshLayout2, pageNo);
    }

    @Override
    public void onSuccessShowData(WordsBean data) {
        List<WordsBean.DataBean> data1 = data.getData();
        if (data1 != null && data1.size() > 0) {
            if (failnetwork2 != null) {
                failnetwork2.setVisibility(View.GONE);
            }
            videoListViewAdapter.setList(data.getData());
            // A first page of fewer than 10 items means there is nothing more to load. For
            // example, 7 items turns load-more off, while 10 leaves it on.
            if (data1.size() < 10) {
                refreshLayout2.setNoMoreData(true);
            } else {
                refreshLayout2.setNoMoreData(false);
            }
        } else {
            if (failnetwork2 != null) {
                failnetwork2.setVisibility(View.VISIBLE);
                failnetwork2.setEmtyLayout();
            }
            // In the empty case the refresh is finished and load-more is turned off, so the list
            // won't ask for page 2.
            refreshLayout2.finishRefresh();
            refreshLayout2.setNoMoreData(true);
        }
        // Set in both branches, so after any first-page answer the next load-more asks for page 2.
        pageNo = 2;
    }

    @Override
    public void onfailShow(String text) {
        // Ends a pending load-more as failed. pageNo is left unchanged, so the next try asks for
        // the same page again.
        refreshLayout2.finishLoadMore(false);
        tools.showToastCenter(base, text);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 释放资源
         */
        VideoViewManager.instance().releaseVideoPlayer();
        //清除所有保存的播放进度
        ProgressUtil.clearAllSavedProgress();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the back press first, and the activity closes only when the
        // manager reports that it didn't handle it.
        if (!VideoViewManager.instance().onBackPressed()) {
            super.onBackPressed();
        }
    }
}
