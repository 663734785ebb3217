/*
 * Shows a paged list of withdrawal records that can be filtered by status and by a time range.
 * initView builds a two-tab bar whose tabs open dropdown filter fragments; initData attaches the
 * list adapter and the refresh and load-more listeners. The onFilter callbacks store the status
 * code and date range in fields, rename the tabs and call autoRefresh. The refresh listener resets
 * pageNo to 1 and asks the presenter for page one, while load-more sends the current pageNo. The
 * presenter answers through onrefrsh, onloadmore or onfailShow, and the first two take the next
 * pageNo from GlobalTools helpers.
 */
package com.sydalor.kdd.ui.main.shouyimodel;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.RecordTiXianBean;
import com.sydalor.kdd.mvp.p.TixianRecordPresentr;
import com.sydalor.kdd.mvp.v.TiXianRecordView;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.adapter.TiXianRecordListAD;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.dropdownmenu.CommonTabLayout;
import com.sydalor.kdd.view.dropdownmenu.CustomTabEntity;
import com.sydalor.kdd.view.dropdownmenu.DropDownLayout;
import com.sydalor.kdd.view.dropdownmenu.MenuLayout;
import com.sydalor.kdd.view.dropdownmenu.OnTabSelectListener;
import com.sydalor.kdd.view.dropdownmenu.TabEntity;
import com.sydalor.kdd.view.dropdownmenu.fragment.FragmentFloorTiXian;
import com.sydalor.kdd.view.dropdownmenu.fragment.FragmentTiXian;
import com.sydalor.kdd.view.weeltimeandplace.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TiXianRecordsActivity extends MVPBaseActivity<TiXianRecordView, TixianRecordPresentr> implements TiXianRecordView {
    @BindView(R.id.tabs)
    CommonTabLayout tabs;
    @BindView(R.id.failnetworkshanghu)
    NetworkLayout failnetworkshanghu;
    @BindView(R.id.lv_order)
    ListView lvOrder;
    @BindView(R.id.refreshLayouts)
    SmartRefreshLayout refreshLayouts;
    @BindView(R.id.menuLayout)
    MenuLayout menuLayout;
    @BindView(R.id.dropdown)
    DropDownLayout dropdown;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_start_time)
    RelativeLayout rl_start_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_changyong)
    TextView tv_changyong;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_search)
    TextView tv_search;
    private TiXianRecordListAD tiXianRecordListAD;
    private GlobalTools tools;
    private RecordTiXianBean.DataBean dataBean;
    private String startTime, endTime;//开始时间和结束时间
    /**
     * Status code sent to the presenter: "" for all, "1" to "4" for the four statuses. It stays
     * null until onFilter matches a label, so the first request sends null.
     */
    private String types;
    private TimePickerView timePickerView2;
    private TimePickerView timePickerView1;
    private String time1, time2;
    private String error;
    private String tag;

    /**
     * Tab labels, overwritten in place by filter choices; updateTabData rebuilds the tabs from
     * this array, which must stay the same length as both icon arrays.
     */
    private String[] mTitles = {"全部", "起始时间"};
    private int[] mIconUnselectIds = {
            R.drawable.ic_off, R.drawable.ic_off};
    private int[] mIconSelectIds = {
            R.drawable.ic_open, R.drawable.ic_open};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<String> mTabEntitie = new ArrayList<>();
    private int type;
    /**
     * Page number for the next request. Refresh resets it to 1, and the GlobalTools helpers
     * replace it after each response.
     */
    private int pageNo = 1;

    @Override
    protected TixianRecordPresentr createPresenter() {
        return new TixianRecordPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_tirecord;
    }

    @Override
    protected void initData() {
        tiXianRecordListAD = new TiXianRecordListAD(base);
        lvOrder.setAdapter(tiXianRecordListAD);
        // tools is assigned in initView, so initView must run before initData or this line
        // dereferences null.
        tools.initRefreshLayout(refreshLayouts, true, true);
        refreshLayouts.autoRefresh();
        refreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Sends the current filters with the pageNo left by the last onrefrsh or
                // onloadmore.
                mPresenter.refrshTravaeListRefrsh(base, getToken(), types, startTime, endTime, pageNo);
            }
        });
        refreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restart from the first page so a refresh with new filters replaces the list
                // instead of continuing the old paging.
                pageNo = 1;
                tools.logD("===========type==" + types);
                tools.logD("===========startTime==" + startTime);
                tools.logD("===========endTime==" + endTime);
                //加载数据
                mPresenter.onNotext(base, getToken(), types, startTime, endTime, pageNo);
            }

        });
    }


    @Override
    protected void initView() {
        iniTitile();
        View view = View.inflate(base, R.layout.activity_bottom, null);
        // The footer is added here, before initData calls setAdapter.
        lvOrder.addFooterView(view);
        tools = GlobalTools.getInstance();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        FragmentFloorTiXian fragmentFloorTiXian = new FragmentFloorTiXian();//类型
        mFragments.add(fragmentFloorTiXian);
        FragmentTiXian fragmentShouYi = new FragmentTiXian();
        mFragments.add(fragmentShouYi);
        menuLayout.setFragmentManager(getSupportFragmentManager());
        // Fragment order matches tab positions, so showMenuAt(position) opens the status filter
        // for tab 0 and the time filter for tab 1.
        menuLayout.bindFragments(mFragments);
        updateTabData();
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                dropdown.showMenuAt(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the current tab again toggles its menu: it closes an open menu and
                // reopens a closed one.
                if (menuLayout.isShow()) {
                    dropdown.closeMenu();
                } else {
                    dropdown.showMenuAt(position);
                }

            }
        });
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("提现记录");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        setTitelheght48dp();
    }

    private void updateTabData() {
        // Cleared first so that each rebuild holds exactly one entry per title instead of
        // appending duplicates.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabs.setTabData(mTabEntities);
    }

    /**
     * Maps the chosen label to a status code; a label outside the five known ones leaves types
     * unchanged. Example: "已结算" at menuPosition 0 sets types to "2", renames tab 0 to "已结算" and
     * closes the menu, then refreshes with that status. Position 1 renames tab 1 but leaves the
     * menu open, and positions above 3 only refresh.
     */
    public void onFilter(int menuPosition, String itemResult) {
        // 将筛选项映射为提现状态参数
        if (TextUtils.equals(itemResult, "全部")) {
            types = "";
        } else if (TextUtils.equals(itemResult, "待结算")) {
            types = "1";
        } else if (TextUtils.equals(itemResult, "已结算")) {
            types = "2";
        } else if (TextUtils.equals(itemResult, "被驳回")) {
            types = "3";
        } else if (TextUtils.equals(itemResult, "结算失败")) {
            types = "4";
        }
        switch (menuPosition) {
            case 0:
                mTitles[0] = itemResult;
                dropdown.closeMenu();
                break;
            case 1:
                mTitles[1] = itemResult;
                break;
            case 2:
                mTitles[1] = itemResult;
                dropdown.closeMenu();
                break;
            case 3:
                mTitles[1] = itemResult;
                dropdown.closeMenu();
                break;
        }

        // autoRefresh triggers the refresh listener, which resets pageNo and requests with the
        // updated types.
        refreshLayouts.autoRefresh();
        updateTabData();
    }

    /**
     * Time-range overload: the dates are stored before anything else. For any position other than
     * 2 the menu closes and a refresh starts at once. Position 2 renames tab 1 and refreshes only
     * when endTime is no longer the "请选择" placeholder, so picking just a start time does not run a
     * query.
     */
    public void onFilter(int menuPosition, String itemResult, String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        if (menuPosition != 2) {
            dropdown.closeMenu();

            refreshLayouts.autoRefresh();
        }
        switch (menuPosition) {

            case 0:
                mTitles[0] = itemResult;
                dropdown.closeMenu();
                break;
            case 1:
                mTitles[1] = itemResult;
                break;
            case 2:
                mTitles[1] = itemResult;
                if (!TextUtils.equals("请选择", endTime)) {
                    dropdown.closeMenu();
                    refreshLayouts.autoRefresh();
                }
                break;
        }
        updateTabData();
    }

    @Override
    public void onfailShow(String err) {
        // Both finish calls run because the failure may come from either a refresh or a load-more
        // request, and each stops its own indicator.
        refreshLayouts.finishRefresh(false);
        refreshLayouts.finishLoadMore(false);
        tools.showToastCenter(base, err);
    }

    @Override
    public void onrefrsh(RecordTiXianBean bean) {
        List<RecordTiXianBean.DataBean> pfdBeen = bean.getData();
        // Refresh data replaces the adapter contents; the helper is also given the NetworkLayout
        // and returns the pageNo for the next load-more.
        pageNo = tools.loadRefreshData20(pfdBeen, tiXianRecordListAD, refreshLayouts, failnetworkshanghu);
    }

    @Override
    public void onloadmore(RecordTiXianBean bean) {
        List<RecordTiXianBean.DataBean> pfdBeen = bean.getData();
        // Load-more data is appended by the helper, which computes the next pageNo from the
        // current one.
        pageNo = tools.loadMoreOrderData20(pfdBeen, tiXianRecordListAD, refreshLayouts, pageNo);
    }

    @Override
    public void onSuccessShowData(RecordTiXianBean recordTiXianBeen) {
    }
}
