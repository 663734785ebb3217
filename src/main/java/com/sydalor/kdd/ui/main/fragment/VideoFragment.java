/*
 * Lists video rows in a ListView with pull-up paging and stops playback in rows that scroll off
 * screen. initView sets up the refresh layout and the title, registers the load-more and scroll
 * listeners, and requests the first page, while initData creates the adapter. The presenter
 * answers with onSuccessShowData for the first page, onloadmore for later pages, or onfailShow on
 * error. pageNo carries the next page number between these calls. Pausing releases the shared
 * video player and clears saved playback progress.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.ProgressUtil;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.bean.WordsBean;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.p.NewBiePresentr;
import com.sydalor.kdd.mvp.v.WordsView;
import com.sydalor.kdd.ui.main.view.video.VideoListViewAdapter;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class VideoFragment extends BaseFragmentRefresh<WordsView, NewBiePresentr> implements WordsView {
    @BindView(R.id.failnetwork2)
    NetworkLayout failnetwork2;
    @BindView(R.id.lv_deal)
    ListView lvDeal;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    private VideoListViewAdapter videoListViewAdapter;
    /**
     * Next page for load-more. Every first-page reply resets it to 2.
     */
    private int pageNo = 1;

    @Override
    protected NewBiePresentr createPresenter() {
        return new NewBiePresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData() {
        videoListViewAdapter = new VideoListViewAdapter(base);
        lvDeal.setAdapter(videoListViewAdapter);
    }

    @Override
    protected void initView() {
        // Load-more only: the pull-to-refresh flag is false here.
        tools.initRefreshLayout(refreshLayout2, false, true);
        iniTitile();
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("视频库");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow,"");
        refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current pageNo. The reply reaches onloadmore, which advances it.
                mPresenter.refrshTravaeListRefrsh(base, pageNo, 2);
            }
        });
        mPresenter.getFirst(failnetwork2, base, 2);

        // Stops the video in a row once that row has left the screen during a user drag or fling.
        lvDeal.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastVisibleItem;
            private int lastFirstVisibleItem;
            private View firstView;
            private View lastView;
            // True while the list is being dragged or flung and false once it is idle. onScroll
            // tracks rows only while it is true.
            private boolean scrollFlag;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        scrollFlag = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollFlag) {
                    // Scrolling down: if the first index rose from 3 to 4, the view that was child
                    // 0 (row 3) has left the top and is stopped. Scrolling up: if the old last
                    // index, say 6, is past the new one (5 when first is 2 and 4 rows are
                    // visible), the old bottom child has left and is stopped.
                    if (lastFirstVisibleItem < firstVisibleItem) {
                        gcView(firstView);
                    } else if (lastVisibleItem > firstVisibleItem + visibleItemCount - 1) {
                        gcView(lastView);
                    }

                    // Positions and edge children are recorded only during a user scroll, so the
                    // next comparison is against the last tracked frame.
                    lastFirstVisibleItem = firstVisibleItem;
                    lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
                    firstView = view.getChildAt(0);
                    // With no visible rows the index is -1 and getChildAt returns null, which
                    // gcView ignores.
                    lastView = view.getChildAt(visibleItemCount - 1);
                }
            }

            private void gcView(View v) {
                if (v != null) {
                    IjkVideoView videoView = v.findViewById(R.id.video_player);
                    if (videoView != null && !videoView.isFullScreen()) {
                        videoView.stopPlayback();
                    }
                }
            }
        });
    }

    @Override
    public void onloadmore(WordsBean data) {
        List<WordsBean.DataBean> data2 = data.getData();
        // The helper appends the rows and returns the next page number, which replaces pageNo.
        pageNo = tools.loadMoreOrderData(data2, videoListViewAdapter, refreshLayout2, pageNo);
    }

    @Override
    public void onSuccessShowData(WordsBean data) {
        List<WordsBean.DataBean> data2 = data.getData();
        if (data2 != null && data2.size() > 0) {
            if (failnetwork2 != null) {
                failnetwork2.setVisibility(View.GONE);
            }
            videoListViewAdapter.setList(data.getData());
            // Fewer than 10 rows on the first page turns load-more off, and 10 or more leaves it
            // on. An empty or null reply shows the empty layout instead.
            if (data2.size() < 10) {
                refreshLayout2.setNoMoreData(true);
            } else {
                refreshLayout2.setNoMoreData(false);
            }

        } else {
            if (failnetwork2 != null) {
                failnetwork2.setVisibility(View.VISIBLE);
                failnetwork2.setEmtyLayout();
            }
            refreshLayout2.finishRefresh();
            refreshLayout2.setNoMoreData(true);
        }
        pageNo = 2;
    }

    @Override
    public void onfailShow(String message) {
        // Marks the pending load-more as failed so the footer stops loading, then shows the
        // message in a centred toast.
        refreshLayout2.finishLoadMore(false);
        tools.showToastCenter(base, message);
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Releases the player held by the library's shared VideoViewManager and forgets every
        // playback position saved through ProgressUtil.
        VideoViewManager.instance().releaseVideoPlayer();
        ProgressUtil.clearAllSavedProgress();
    }
}
