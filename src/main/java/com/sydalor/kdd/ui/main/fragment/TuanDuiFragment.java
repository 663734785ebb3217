/*
 * Shows a paged list of team members with time or headcount sorting, a user-type filter, a keyword
 * search and a level-upgrade flow. Each change of sort, filter or keyword updates a field and
 * calls refreshLayouts.autoRefresh(). The refresh listener then requests page 1 from the
 * presenter, passing keyword, alltype, oidc, style, sort and pageNo. Results come back through
 * onrefrsh and onloadmore, which hand them to tools and store the returned page number for the
 * next load-more. Tapping an item's edit action opens a popup of levels taken from vipList, which
 * getVipList fills when the fragment starts. Picking a level and confirming it sends the upgrade
 * request and reloads the list.
 */
package com.sydalor.kdd.ui.main.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.HuiYuanBean;
import com.sydalor.kdd.mvp.b.MemberNumber;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.mvp.p.ShangHuPresentr;
import com.sydalor.kdd.mvp.v.ShangHuView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.activity.MyTuanduiActivity;
import com.sydalor.kdd.ui.main.adapter.MyShangHuListAD;
import com.sydalor.kdd.ui.main.smartmodel.adapter.VipAD;
import com.sydalor.kdd.ui.main.view.MyScrollViewHelper;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.SearchEditTexts;
import com.sydalor.kdd.view.dropdownmenu.CommonTabLayout;
import com.sydalor.kdd.view.dropdownmenu.CustomTabEntity;
import com.sydalor.kdd.view.dropdownmenu.DropDownLayout;
import com.sydalor.kdd.view.dropdownmenu.MenuLayout;
import com.sydalor.kdd.view.dropdownmenu.OnTabSelectListener;
import com.sydalor.kdd.view.dropdownmenu.TabEntity;
import com.sydalor.kdd.view.dropdownmenu.fragment.FragmentSort;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TuanDuiFragment extends BaseFragmentRefresh<ShangHuView, ShangHuPresentr>
        implements ShangHuView, SearchEditTexts.OnSearchClickListener {
    @BindView(R.id.ck_shijian_down)
    ImageView ck_shijian_down;
    @BindView(R.id.ck_shijian_up)
    ImageView ck_shijian_up;
    @BindView(R.id.img_renshu_down)
    ImageView img_renshu_down;
    @BindView(R.id.img_renshu_up)
    ImageView img_renshu_up;
    @BindView(R.id.failnetworkshanghu)
    NetworkLayout failnetworkshanghu;
    @BindView(R.id.etSearchString)
    SearchEditTexts etSearchString;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_time_back)
    LinearLayout ll_time_back;
    @BindView(R.id.ll_renshu)
    LinearLayout ll_renshu;
    @BindView(R.id.ll_shijian)
    LinearLayout ll_shijian;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;
    @BindView(R.id.ll_midden_time)
    LinearLayout ll_midden_time;
    @BindView(R.id.tv_renshu_paixu)
    TextView tv_renshu_paixu;
    @BindView(R.id.tv_shijian_paixu)
    TextView tv_shijian_paixu;
    @BindView(R.id.tv_shaixuan)
    TextView tv_shaixuan;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    private ObjectAnimator animator;
    private int status;
    @BindView(R.id.refreshLayouts)
    SmartRefreshLayout refreshLayouts;
    @BindView(R.id.lv_order)
    ListView lvOrder;
    /**
     * Set only when the host activity is a MyTuanduiActivity; otherwise it stays null.
     */
    MyTuanduiActivity parentactivity;
    @BindView(R.id.dropdown)
    DropDownLayout dropdown;
    @BindView(R.id.menuLayout)
    MenuLayout menuLayout;
    @BindView(R.id.tabs)
    CommonTabLayout tabs;
    private MyScrollViewHelper myScrollViewHelper;
    private Animator mAnimatorTitle, mAnimatorContent;
    /**
     * Read by index in parallel with the two icon arrays below, so all three must keep the same
     * length. Filter choices overwrite element 0 with tag.
     */
    private String[] mTitles = {"用户筛选"};
    private int[] mIconUnselectIds = {
            R.drawable.ic_off};
    private int[] mIconSelectIds = {
            R.drawable.ic_open};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Page to send on the next request. The refresh listener resets it to 1, and the value
     * returned by tools after each response replaces it.
     */
    private int pageNo = 1;
    private int sort = 0;//0、1时间排序 2、3人数排序
    /**
     * Sent with every list request; setStyle changes it and returns this so calls can be chained.
     */
    private int style = 3;
    /**
     * oidc and keyword have no initializer and start as null; keyword only becomes a string once a
     * search is submitted or the search box is emptied.
     */
    private String oidc, keyword, tag = "";
    private MyShangHuListAD myShangHuListAD;
    private AlertDialog dialog;
    private int type = 0;
    private int mTouchSlop;
    /**
     * User-type filter sent to the server: empty for all users, "VIPYH" or "PTYH". It is null
     * until a filter is chosen.
     */
    private String   alltype;
    /**
     * Filled by the asynchronous getVipList response and null until that response succeeds.
     */
    private List<HuiYuanBean.HuiYuanData> vipList;

    /**
     * Sets the style value that every later list request sends.
     */
    public TuanDuiFragment setStyle(int style) {
        this.style = style;
        return this;
    }

    private float mFirstY;
    private float mCurrentY;
    private boolean mShow = true;
    /**
     * First visible row recorded at the last user-driven scroll callback; onScroll compares it
     * with the new first row.
     */
    private int lastVisibleItemPosition = 0;
    /**
     * True only while the user drags or flings, so onScroll ignores scroll callbacks raised by
     * layout or data changes.
     */
    private boolean scrollFlag = false;
    private int minInstance;

    @Override
    protected ShangHuPresentr createPresenter() {
        return new ShangHuPresentr(this);
    }

    @Override
    protected void initData() {
        // Started first so the level list can arrive before the user opens an upgrade popup.
        getVipList();
        // MyShangHuActivity hosts these pages too
        if (getActivity() instanceof MyTuanduiActivity) {
            parentactivity = (MyTuanduiActivity) getActivity();
        }
        initTab();
        updateTabData();
        // Selecting the tab opens its menu. Reselecting it toggles the menu, closing it if already
        // shown.
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                dropdown.showMenuAt(position);
            }

            @Override
            public void onTabReselect(int position) {
                if (menuLayout.isShow()) {
                    dropdown.closeMenu();
                } else {
                    dropdown.showMenuAt(position);
                }
            }
        });
        //正常排序时间排序
        ll_shijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between 0 and 1. From a headcount sort it always goes to 0: sort 2 gives
                // 0, 0 gives 1, and 1 gives 0.
                sortDataList(sort == 0 ? 1 : 0);
                tv_all.setTextColor(getResources().getColor(R.color.color_9E9EA8));
            }
        });
        //正常排序用户排序
        ll_renshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sort 2 gives 3; any other value, including 0, 1 and 3, gives 2.
                sortDataList(sort == 2 ? 3 : 2);
                tv_all.setTextColor(getResources().getColor(R.color.color_9E9EA8));
            }
        });
        //全部过滤条件
        ll_all.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                // Highlights the "all" label and resets every sort arrow to its unselected image.
                // The sort value itself is unchanged, so reloads keep the current ordering.
                tv_all.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                tv_renshu_paixu.setTextColor(getResources().getColor(R.color.color_9E9EA8));
                tv_shijian_paixu.setTextColor(getResources().getColor(R.color.color_9E9EA8));

                ck_shijian_down.setBackgroundResource(R.mipmap.choose_up);
                ck_shijian_up.setBackgroundResource(R.mipmap.up_nochoose);
                img_renshu_down.setBackgroundResource(R.mipmap.choose_up);
                img_renshu_up.setBackgroundResource(R.mipmap.up_nochoose);
                showBottomPopupWindow();
            }
        });
        etSearchString.setOnSearchClickListener(this);
        // Sets the default time ordering and also starts the first load, because sortDataList ends
        // with autoRefresh().
        sortDataList(0);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showBottomPopupWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_team_all, null);
        PopupWindow mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);//点击外部popupwindow消失
        mPopupWindow.setFocusable(true);
        // A background drawable is set so touches outside the popup can dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //背景半透明
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.8f;
        window.setAttributes(params);
        // Captures the same params object that was dimmed, so dismissing by any route restores
        // full opacity.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                window.setAttributes(params);
            }
        });

        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        contentView.findViewById(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // An empty alltype requests all users.
                alltype = "";
                mTitles[0] = tag;
                refreshLayouts.autoRefresh();
            }
        });

        contentView.findViewById(R.id.rl_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                alltype = "VIPYH";
                mTitles[0] = tag;
                refreshLayouts.autoRefresh();

            }
        });
        contentView.findViewById(R.id.rl_putong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                alltype = "PTYH";
                mTitles[0] = tag;
                refreshLayouts.autoRefresh();

            }
        });
        // These sizes replace the MATCH_PARENT/WRAP_CONTENT given to the constructor. On a
        // 1080x1920 screen the popup becomes 216x274 px, because integer division turns 1920/7
        // into 274.
        int width = getScreenWidth(base);
        int height = getScreenHeight(base);
        mPopupWindow.setWidth(width / 5);
        mPopupWindow.setHeight(height / 7);
        mPopupWindow.setFocusable(true);
        // Opens under ll_all, shifted 80 px right and 5 px down, with no gravity.
        mPopupWindow.showAsDropDown(ll_all, 80, 5, Gravity.NO_GRAVITY);
    }

    /**
     * Reads the default display's metrics in pixels; static, so the caller must supply a Context.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Same approach as getScreenWidth, returning heightPixels.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Shows the chosen sort and reloads. Values 0/1 highlight the time label and 2/3 the headcount
     * label; 0 and 2 select a down arrow, 1 and 3 an up arrow. For example, sort 3 turns the
     * headcount label blue, shows up_choose on img_renshu_up and leaves both time arrows
     * unselected.
     */
    private void sortDataList(int sort) {
        tv_shijian_paixu.setTextColor(getActivity().getResources().getColor(sort == 0 || sort == 1 ? R.color.color_FF3674D0 : R.color.color_9A9A9A));
        tv_renshu_paixu.setTextColor(getActivity().getResources().getColor(sort == 2 || sort == 3 ? R.color.color_FF3674D0 : R.color.color_9A9A9A));

        ck_shijian_down.setBackgroundResource(sort == 0 ? R.mipmap.choose_down : R.mipmap.choose_up);
        ck_shijian_up.setBackgroundResource(sort == 1 ? R.mipmap.up_choose : R.mipmap.up_nochoose);
        img_renshu_down.setBackgroundResource(sort == 2 ? R.mipmap.choose_down : R.mipmap.choose_up);
        img_renshu_up.setBackgroundResource(sort == 3 ? R.mipmap.up_choose : R.mipmap.up_nochoose);
        // Stored before autoRefresh so the refresh listener sends the new order.
        this.sort = sort;
        refreshLayouts.autoRefresh();
    }

    private void updateTabData() {
        // Clearing first stops repeated calls from adding duplicate tabs.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabs.setTabData(mTabEntities);
    }

    /**
     * Binds one FragmentSort holding three labels under the key "list". A label's position there
     * is the selectPosition that onFilter maps: 0 all, 1 VIP, 2 regular. The child fragment
     * manager is set before bindFragments.
     */
    private void initTab() {
        List<Fragment> mFragments = new ArrayList<>();

        FragmentSort sortFragment = new FragmentSort().setParenttFragment(this);
        Bundle datas = new Bundle();
        ArrayList<String> list = new ArrayList<>();
        list.add("全部用户");
        list.add("VIP用户");
        list.add("普通用户");
        datas.putStringArrayList("list", list);
        sortFragment.setArguments(datas);
        mFragments.add(sortFragment);
        menuLayout.setFragmentManager(getChildFragmentManager());
        menuLayout.bindFragments(mFragments);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_tuandui;
    }

    /**
     * 初始化View以及相关业务
     */
    @Override
    protected void initView() {
        myScrollViewHelper = new MyScrollViewHelper();
        mTouchSlop = ViewConfiguration.get(base).getScaledTouchSlop();
        myShangHuListAD = new MyShangHuListAD(base);
        lvOrder.setAdapter(myShangHuListAD);
        // The adapter's edit callback opens the level-upgrade popup for that row.
        myShangHuListAD.setClickItem(new MyShangHuListAD.ClickItem() {
            @Override
            public void edit(ShangHuBean.DataBean item) {
                showUpgradePop(item);
            }
        });
        View bottomView = View.inflate(base, R.layout.activity_bottom, null);
        // The footer is counted by getCount(), so the bottom check in the scroll listener is true
        // when the footer row is visible.
        lvOrder.addFooterView(bottomView);

        minInstance = ViewConfiguration.get(base).getScaledTouchSlop();
        lvOrder.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // 当不滚动时
                    case SCROLL_STATE_IDLE:
                        scrollFlag = false;
                        // At rest at the bottom, the search box hides and the bars turn white.
                        if (lvOrder.getLastVisiblePosition() == (lvOrder.getCount() - 1)) { //滑到底部的显示状态
                            etSearchString.setVisibility(View.GONE);
                            ll_time_back.setBackgroundColor(getResources().getColor(R.color.white));
                            ll_midden_time.setBackgroundColor(getResources().getColor(R.color.white));

                        }
                        // Checked after the bottom case, so a short list showing both first and
                        // last rows ends with the search box visible and the whiteTwo background.
                        if (lvOrder.getFirstVisiblePosition() == 0) { //滑动到第一个位置  显示搜索
                            etSearchString.setVisibility(View.VISIBLE);
                            ll_time_back.setBackgroundColor(getResources().getColor(R.color.whiteTwo));
                            ll_midden_time.setBackgroundColor(getResources().getColor(R.color.whiteTwo));
                        }
                        break;
                    case SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                    // 手指触摸滚动

                    case SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Both branches hide the search box, so any user scroll that changes the first
                // visible row hides it. Only coming to rest at row 0 shows it again.
                if (scrollFlag) {
                    if (firstVisibleItem < lastVisibleItemPosition) {//上滑
                        etSearchString.setVisibility(View.GONE);
                    } else if (firstVisibleItem > lastVisibleItemPosition) {//下滑
                        etSearchString.setVisibility(View.GONE);
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });
        hideFlmTitleBarLayout();
        etSearchString.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box clears the keyword and reloads unfiltered; onSearchClick only
                // acts on non-empty text.
                if (s.length() < 1) {
                    keyword = "";
                    refreshLayouts.autoRefresh();
                }
            }
        });

        tools.initRefreshLayout(refreshLayouts, true, true);
        refreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Starts again from page 1 with the current keyword, filter and sort.
                pageNo = 1;
                mPresenter.onNotext(base, keyword, getToken(), alltype, oidc, style, sort, pageNo);
            }
        });
        refreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page number stored from the previous response.
                mPresenter.refrshTravaeListRefrsh(base, keyword, getToken(), alltype, oidc, style,
                        sort, pageNo);
            }
        });
    }

    @Override
    public void onSuccessShowData(MemberNumber bean) {

    }

    @Override
    public void onrefrsh(ShangHuBean bean) {
        List<ShangHuBean.DataBean> datas = bean.getData();
        pageNo = tools.loadRefreshData(datas, myShangHuListAD, refreshLayouts, failnetworkshanghu);

    }

    @Override
    public void onloadmore(ShangHuBean bean) {
        List<ShangHuBean.DataBean> datas = bean.getData();
        pageNo = tools.loadMoreOrderData(datas, myShangHuListAD, refreshLayouts, pageNo);
    }

    @Override
    public void onfailShow(String str) {
        refreshLayouts.finishRefresh(false);
        refreshLayouts.finishLoadMore(false);
        tools.showToastCenter(base, str);
    }

    @Override
    public void onSearchClick(View v) {
        keyword = etSearchString.getText().toString();
        if (!keyword.equals("")) {
            refreshLayouts.autoRefresh();
        }
    }

    /**
     * Maps the menu position to alltype in the order built in initTab, reloads, and rebuilds the
     * tab from mTitles.
     */
    public void onFilter(int position, String selectFilterText, int selectPosition) {
        dropdown.closeMenu();
        type = 2;
        if (type == 2) {
            // A selectPosition outside 0..2 leaves alltype unchanged, but the list still reloads.
            if (selectPosition == 0) {
                alltype = "";
            } else if (selectPosition == 2) {
                alltype = "PTYH";
            } else if (selectPosition == 1) {
                alltype = "VIPYH";
            }
            mTitles[0] = tag;
            refreshLayouts.autoRefresh();
        }
        // Rebuilds the tab so the label written to mTitles[0] appears.
        updateTabData();
    }

    /**
     * Integer.valueOf throws NumberFormatException if either level string is not numeric. Only
     * levels below the current user's level are listed, and each is marked with whether it is
     * above the member's level. For example, with user level 4, member level 1 and levels 1–5, the
     * popup lists 1, 2 and 3, with 2 and 3 marked true. The popup opens at the bottom of the
     * window's decor view.
     */
    private void showUpgradePop(ShangHuBean.DataBean item) {
        int memberVipLevel = Integer.valueOf(item.getVipLevel());
        int userVipLevel = getBasetUserinfo().getVipLevel();

        View contentView = LayoutInflater.from(base).inflate(R.layout.activity_pop_upgrade, null);
        PopupWindow mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);//点击外部popupwindow消失
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //背景半透明
        Window window = base.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.8f;
        window.setAttributes(params);

        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        ListView listview = (ListView) contentView.findViewById(R.id.listview);
        VipAD adapter = new VipAD(base);
        List<HuiYuanBean.HuiYuanData> list = new ArrayList<>();
        // A null vipList is treated as an empty list, so the popup opens with no rows.
        for (HuiYuanBean.HuiYuanData data : vipList != null ? vipList : new ArrayList<HuiYuanBean.HuiYuanData>()) {
            int vipLevel = Integer.valueOf(data.getVipLevel());
            if (vipLevel < userVipLevel) {//低于当前用户的等级
                // setState changes the objects held in vipList, so the flag is rewritten each time
                // the popup is built.
                data.setState(vipLevel > memberVipLevel);
                list.add(data);
            }
        }
        adapter.setList(list);
        listview.setAdapter(adapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        adapter.setClickItem(new VipAD.ClickItem() {
            @Override
            public void edit(HuiYuanBean.HuiYuanData vipData) {
                // Closes the level list before opening the confirmation dialog.
                mPopupWindow.dismiss();
                showUpgrade(item, vipData);
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                window.setAttributes(params);
            }
        });

        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the member as tools.settingName(name) when the name is non-empty, or else as
     * tools.settingphone2(phone). Confirming sends the member id and the chosen level string to
     * setUpgrade.
     */
    private void showUpgrade(ShangHuBean.DataBean item, HuiYuanBean.HuiYuanData data) {
        String userName = null;
        String name = item.getName();
        if (name != null && !name.equals("")) {
            userName = tools.settingName(name);
        } else {
            userName = tools.settingphone2(item.getPhone());
        }
        String content = "确定给" + userName + "升级为" + data.getVipName() + "吗？";
        dialog = DialogClass.showDialogContentTwoText(base,
                "等级升级", content, "确定", "取消",
                new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        // Uses the dialog field assigned by the call above; the click can only
                        // happen after that assignment.
                        dialog.dismiss();

                        setUpgrade(item.getId(), data.getVipLevel());
                    }
                });
    }

    /**
     * Loads the level list from ServiceURL.HUIYUAN with no parameters. On failure nothing happens
     * and vipList keeps its previous value.
     */
    private void getVipList() {
        HttpParams params = new HttpParams();
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.HUIYUAN, params,
                HuiYuanBean.class, new MyBaseMvpView<HuiYuanBean>() {
                    @Override
                    public void onSuccessShowData(HuiYuanBean bean) {
                        super.onSuccessShowData(bean);
                        vipList = bean.getData();
                    }

                    @Override
                    public void onfailShow(String str) {

                    }
                });
    }

    /**
     * Sends the token, member id and target level to ServiceURL.UPGRADECHILD. Success shows a
     * toast and reloads from page 1; failure shows the server message.
     */
    public void setUpgrade(int id, String level) {
        HttpParams params = new HttpParams();
        params.put("token", getToken(), new boolean[0]);
        params.put("id", id, new boolean[0]);
        params.put("level", level, new boolean[0]);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.UPGRADECHILD, params,
                RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
                    @Override
                    public void onSuccessShowData(RetJsonBean bean) {
                        super.onSuccessShowData(bean);
                        tools.showToastCenter(base, "升级成功", 200);
                        refreshLayouts.autoRefresh();
                    }

                    @Override
                    public void onfailShow(String str) {
                        super.onfailShow(str);
                        tools.showToastCenter(base, str, 200);
                    }
                });
    }

}
