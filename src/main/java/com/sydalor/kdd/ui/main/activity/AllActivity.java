/*
 * Shows a paged, pull-to-refresh list for the category in the launching Intent's "type" extra,
 * titled with its "name" extra and filtered by an optional keyword and date range. A refresh
 * resets pageNo to 1 and calls the presenter's onNotext; a load-more calls refrshTravaeListRefrsh
 * with the current pageNo. The onrefrsh and onloadmore callbacks fill the adapter and take the
 * next pageNo back from tools. A search, clearing the search box and a date picked in
 * onActivityResult each call autoRefresh, so any filter change reloads from page 1, and a scroll
 * listener hides the search box while the list moves.
 */
package com.sydalor.kdd.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.AllBean;
import com.sydalor.kdd.mvp.p.AllPresentr;
import com.sydalor.kdd.mvp.v.AllView;
import com.sydalor.kdd.ui.main.adapter.AllListAD;
import com.sydalor.kdd.ui.main.view.MyScrollViewHelper;
import android.widget.AbsListView.OnScrollListener;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.SearchEditTexts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AllActivity extends MVPBaseActivity<AllView, AllPresentr> implements AllView, SearchEditTexts.OnSearchClickListener {

    /**
     * Request code that onActivityResult checks; only a result with this code and RESULT_OK
     * changes the date filter.
     */
    private static final int SHIJIANCOD = 17;
    @BindView(R.id.etSearchString)
    SearchEditTexts etSearchString;
    @BindView(R.id.failnetworkshanghu)
    NetworkLayout failnetworkshanghu;
    @BindView(R.id.lv_order)
    ListView lvOrder;
    @BindView(R.id.refreshLayout_my)
    SmartRefreshLayout refreshLayoutMy;

    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_bishu)
    TextView tv_bishu;
    @BindView(R.id.ll_listview_head)
    LinearLayout ll_listview_head;
    @BindView(R.id.title_1)
    TextView title_1;
    @BindView(R.id.title_2)
    TextView title_2;
    @BindView(R.id.title_3)
    TextView title_3;

    /**
     * Keyword sent with every request; null until the first search and set to "" once the search
     * box is emptied.
     */
    private String keyword;

    /**
     * Page number for the next load-more; onRefresh resets it to 1 and the tools helpers' return
     * values replace it after each response.
     */
    private int pageNo = 1;
    private AllListAD allListAD;

    private String type;
    private MyScrollViewHelper myScrollViewHelper;
    private float mFirstY;
    private float mCurrentY;
    private int mTouchSlop;

    /**
     * Date filter bounds, both null until onActivityResult sets them; a single-day pick stores the
     * same value in both.
     */
    private String startTime;
    private String endTime;

    @Override
    protected AllPresentr createPresenter() {
        return new AllPresentr(this);
    }

    @Override
    protected void initData() {
        allListAD = new AllListAD(base);
        lvOrder.setAdapter(allListAD);
        Bundle extras = getIntent().getExtras();
        // Type and name come from the launching Intent's extras, and type is passed unchanged to
        // every presenter request.
        type = extras.getString("type");
        String name = extras.getString("name");
        mTitleBarLayout.setTitle(name);

        // Type "9" relabels the three column headers as activity type, activity name and
        // commission; other types keep the layout's labels.
        if ("9".equals(type)) {
            title_1.setText("活动类型");
            title_2.setText("活动名称");
            title_3.setText("佣金");
        }

        //滚动时控制搜索框的显示与隐藏
        lvOrder.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // scrollFlag is true only while the user drags or the list flings, so onScroll
                // ignores scroll events while the list is idle.
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_IDLE://停止滚动
                        scrollFlag = false;
                        // When the list stops, the box is hidden if the last row is visible and
                        // then shown if the first row is visible, so a list that fits on one
                        // screen ends with it visible. getCount includes the footer added in
                        // initView.
                        if (lvOrder.getLastVisiblePosition() == lvOrder.getCount() - 1) {
                            etSearchString.setVisibility(View.GONE);
                        }
                        if (lvOrder.getFirstVisiblePosition() == 0) {
                            etSearchString.setVisibility(View.VISIBLE);
                        }
                        break;
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL://拖动
                        scrollFlag = true;
                        break;
                    case OnScrollListener.SCROLL_STATE_FLING://惯性滚动
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //判断当前第一个显示的位置大于上次的则上滑，小于下滑，等于时不处理
                if (scrollFlag) {
                    if (firstVisibleItem < lastVisibleItemPosition) {//下滑
                        etSearchString.setVisibility(View.GONE);
                    } else if (firstVisibleItem > lastVisibleItemPosition) {//上滑
                        etSearchString.setVisibility(View.GONE);
                    } else {
                        return;
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(refreshLayoutMy, true, true);
        // Starts the first load; the refresh listener below runs, resets pageNo to 1 and requests
        // page 1.
        refreshLayoutMy.autoRefresh();

        // The footer is a list row, so it counts in lvOrder.getCount() and in the scroll
        // listener's last-row check.
        View footer = View.inflate(base, R.layout.activity_bottom, null);
        lvOrder.addFooterView(footer);

        myScrollViewHelper = new MyScrollViewHelper();
        mTouchSlop = ViewConfiguration.get(base).getScaledTouchSlop();

        refreshLayoutMy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current pageNo together with the same type, keyword and dates, so
                // later pages match the rows already shown.
                mPresenter.refrshTravaeListRefrsh(base, getToken(), type, keyword, startTime, endTime,
                        pageNo);
            }
        });
        refreshLayoutMy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset must happen before the request so that a refresh always asks for page
                // 1, whatever page load-more had reached.
                pageNo = 1;
                mPresenter.onNotext(base, getToken(), type, keyword, startTime, endTime, pageNo);
            }
        });


        iniTitile();
        etSearchString.setOnSearchClickListener(this);
        etSearchString.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box clears the keyword and reloads the unfiltered list, because
                // onSearchClick does nothing for an empty keyword.
                if (s.length() < 1) {
                    keyword = "";
                    refreshLayoutMy.autoRefresh();
                }
            }
        });
    }

    /**
     * Set by onScrollStateChanged and read by onScroll; true only while the list is being dragged
     * or flung.
     */
    private boolean scrollFlag = false;
    /**
     * First visible row at the last recorded change, compared in onScroll to tell whether the list
     * moved.
     */
    private int lastVisibleItemPosition = 0;

    private void iniTitile() {
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setBottomline(false);
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_all;
    }

    @Override
    public void onSearchClick(View view) {
        // A non-empty keyword is stored and triggers a reload; an empty one is stored but loads
        // nothing, since the text watcher handles that case.
        keyword = etSearchString.getText().toString();
        if (!keyword.equals("")) {
            refreshLayoutMy.autoRefresh();
        }
    }

    @Override
    public void onfailShow(String s) {
        // Both finish calls run because the failing request may be a refresh or a load-more, and
        // only the running one's spinner needs stopping.
        refreshLayoutMy.finishRefresh(false);
        refreshLayoutMy.finishLoadMore(false);
        tools.showToastCenter(base, s);
    }

    @Override
    public void onSuccessShowData(AllBean body) {

    }

    @Override
    public void onrefrsh(AllBean body) {
        AllBean.DataBean data = body.getData();
        // The true flag goes with a refresh response, while load-more rows go through
        // tools.loadMoreOrderData instead.
        allListAD.addDataBean(data, true);
        List<AllBean.DataList> dataList = data.getDataList();
        // The page number and list/network states come from tools.loadRefreshData, which gets the
        // adapter, the refresh layout and the network layout.
        pageNo = tools.loadRefreshData(dataList, allListAD, refreshLayoutMy, failnetworkshanghu);
    }

    @Override
    public void onloadmore(AllBean body) {
        List<AllBean.DataList> dataList = body.getData().getDataList();
        // Passes the current pageNo and stores the returned value as the page for the next
        // load-more.
        pageNo = tools.loadMoreOrderData(dataList, allListAD, refreshLayoutMy, pageNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SHIJIANCOD) {
            String selectDatetype = data.getStringExtra("type");
            // Type "1" is a single day (start and end both set to starttime), type "2" a range.
            // Any other type changes nothing and does not reload.
            if (TextUtils.equals(selectDatetype, "1")) {
                startTime = data.getStringExtra("starttime");
                endTime = startTime;
                refreshLayoutMy.autoRefresh();
            } else if (TextUtils.equals(selectDatetype, "2")) {
                startTime = data.getStringExtra("starttime");
                endTime = data.getStringExtra("endtime");
                refreshLayoutMy.autoRefresh();
            }
        }

    }
}
