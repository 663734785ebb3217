/*
 * Shows a screen with three amount totals, a four-tab pager, and a top-right selector that picks
 * one entry from a card list loaded from the server. initView registers for EventBus and requests
 * the list. When the list arrives, its first entry becomes the selection and the tabs and their
 * fragments are built. When the tab changes, when the dialog selection changes, or when an
 * activity result returns, the selected name is posted as one of four event types, chosen by the
 * tab index 0 to 3. Mainbean events received on the main thread fill the three totals.
 */
package com.sydalor.kdd.ui.main.huankuandetail;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.cardmodel.adpter.MyprojectInditerAdapter;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Allbean;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Bbean;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Cbean;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Dbean;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Mainbean;
import com.sydalor.kdd.ui.main.huankuandetail.fragment.AllFragment;
import com.sydalor.kdd.ui.main.huankuandetail.fragment.BFragment;
import com.sydalor.kdd.ui.main.huankuandetail.fragment.CFragment;
import com.sydalor.kdd.ui.main.huankuandetail.fragment.DFragment;
import com.sydalor.kdd.view.weelview.TestAdapter;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;
import com.lzy.okgo.model.HttpParams;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 详情
 */

public class HkMainActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    /**
     * These views are bound by HkMainActivity_ViewBinding, and ll_title_bar_lefe and ll_right also
     * send their clicks to onViewClicked.
     */
    @BindView(R.id.tv_yinghuan)
    TextView tvYinghuan;
    @BindView(R.id.tv_yihuan)
    TextView tvYihuan;
    @BindView(R.id.tv_weihuan)
    TextView tvWeihuan;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.moretab_viewPager)
    ViewPager moretabViewPager;
    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout llTitleBarLefe;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    private IndicatorViewPager indicatorViewPager;
    private BottomDialog bottomDialog3;
    /**
     * Index of the visible tab, 0 to 3, in the same order as versions and fg; it selects which
     * event type is posted.
     */
    private int currentposition = 0;
    /**
     * Tab labels; the length of this array (4) sizes the fragment array and the pager's offscreen
     * limit, so it must stay in step with the four fragments created in intiInditer.
     */
    private String[] versions = {"全部计划", "已完成", "进行中", "已停止"};
    /**
     * Wheel entries: index 0 is a fixed entry with card id "0", followed by one entry for each
     * card returned to getFirst.
     */
    private List<UserBean> userBeanList2;
    private Fragment[] fg;
    /**
     * Name of the selected entry; it is carried by every tab event and shown in tvRight, and it
     * stays null until the card list loads.
     */
    private String xinyong;
    /**
     * Card id of the selected entry, kept alongside xinyong.
     */
    private String cardId;

    /**
     * Exposes the current selection; both values are null until the card list has loaded.
     */
    public String getXinyong() {
        return xinyong;
    }

    public String getCardId() {
        return cardId;
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_hkmain;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    /**
     * Starts empty; showDialogYinghang returns early while it stays empty, for example before the
     * card list request succeeds or after it fails.
     */
    @Override
    protected void initData() {
        userBeanList2 = new ArrayList<>();
    }

    @Override
    protected void initView() {
        //注册更新UI
        EventBus.getDefault().register(this);
        iniTitile();
        getFirst();

    }


    /**
     * Runs on any return from another activity without checking requestCode or resultCode, and
     * re-posts the current selection as the event type of the visible tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentposition == 0) {
            EventBus.getDefault().post(new Allbean(xinyong));
        } else if (currentposition == 1) {
            EventBus.getDefault().post(new Bbean(xinyong));
        } else if (currentposition == 2) {
            EventBus.getDefault().post(new Cbean(xinyong));
        } else if (currentposition == 3) {
            EventBus.getDefault().post(new Dbean(xinyong));
        }
    }

    private void iniTitile() {
        // Only hides the base title bar; this screen uses its own ll_title_bar_lefe and ll_right
        // views.
        hideFlmTitleBarLayout();


    }

    /**
     * 底部界面
     */
    void showDialogYinghang() {
        // There is nothing to choose until getFirst has filled the list, so no dialog is shown.
        if (userBeanList2.isEmpty()) {
            return;
        }
        // The dialog is kept in a field so that the button listeners below can dismiss it.
        bottomDialog3 = DialogClass.showBottomDialog(base, R.layout.dilog_zhandang, new me.shaohui.bottomdialog.BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                // The dialog's views are bound afresh through the nested ViewHolder each time the
                // dialog opens.
                ViewHolder viewHolder = new ViewHolder(v);
                viewHolder.tvTitle.setText("请滚动选择");
                viewHolder.btnSubmit.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                viewHolder.wv2.setAdapter(new TestAdapter(userBeanList2));
                // Each time the dialog opens, the pending choice starts at the first entry so it
                // matches the wheel before any scroll.
                final int[] selected = {0};
                // A one-element array lets the anonymous listeners share a changeable index.
                // Scrolling only records that index; the choice is applied on submit, so scrolling
                // and then cancelling leaves xinyong and cardId unchanged.
                viewHolder.wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        selected[0] = index;
                        tools.logD("======cardId==" + userBeanList2.get(index).getCardId());
                    }
                });
                viewHolder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view1) {
                        bottomDialog3.dismiss();
                        // cardId is updated even when the name turns out to be the same below.
                        xinyong = userBeanList2.get(selected[0]).getName();
                        cardId = userBeanList2.get(selected[0]).getCardId();
                        String s = tvRight.getText().toString();
                        tools.logD("======s==" + s);
                        tools.logD("======xinyong==" + xinyong);
                        // Choosing the entry already shown posts nothing. Example: the list holds
                        // entry 0 and entry 1, and tvRight shows the name of entry 0; submitting
                        // at index 1 gives a different name, so the event for the current tab is
                        // posted and tvRight is updated.
                        if (TextUtils.equals(s, xinyong))
                            return;
                        tools.logD("======currentposition==" + currentposition);
                        if (currentposition == 0) {
                            EventBus.getDefault().post(new Allbean(xinyong));
                        } else if (currentposition == 1) {
                            EventBus.getDefault().post(new Bbean(xinyong));
                        } else if (currentposition == 2) {
                            EventBus.getDefault().post(new Cbean(xinyong));
                        } else if (currentposition == 3) {
                            EventBus.getDefault().post(new Dbean(xinyong));
                        }
                        // tvRight is set after posting, and its text becomes the reference for the
                        // next comparison.
                        tvRight.setText(xinyong);
                    }
                });
                viewHolder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog3.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Runs on the main thread, so the TextViews are set directly; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setEvent(Mainbean mainbean) {
        if (mainbean != null) {
            tvYinghuan.setText(mainbean.getSumMoney());
            tvYihuan.setText(mainbean.getYhMoney());
            tvWeihuan.setText(mainbean.getUnMoney());
        }
    }

    /**
     * Holds the wheel dialog's views, which HkMainActivity$ViewHolder_ViewBinding fills through
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.rv_topbar)
        LinearLayout rvTopbar;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;
        @BindView(R.id.wv2)
        WheelView wv2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 初始化指示器
     */

    void intiInditer() {
        //设置tab颜色
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.color_FF3674D0), getResources().getColor(R.color.color_000E1E))
                .setSize(14, 14));
        //设置直接下面的横线颜色
        ColorBar colorBar = new ColorBar(base, 0xff1DD1E6, 1);

        colorBar.setWidth(1);
        moretabIndicator.setScrollBar(colorBar);
        // Keeping as many offscreen pages as there are tabs keeps all four fragments alive while
        // the user switches tabs.
        moretabViewPager.setOffscreenPageLimit(versions.length);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, moretabViewPager);
        // Fragment order must follow versions, because a position from 0 to 3 selects both the
        // page and the event type posted.
        fg = new Fragment[versions.length];
        fg[0] = new AllFragment();
        fg[1] = new BFragment();
        fg[2] = new CFragment();
        fg[3] = new DFragment();

        // The adapter receives labels and fragments as parallel arrays of equal length.
        indicatorViewPager.setAdapter(new MyprojectInditerAdapter(getSupportFragmentManager(), versions, base, fg));

        //为ViewPager添加页面切换监听器
        moretabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Runs when a page becomes selected; it stores the index and posts the current
            // selection as that tab's event.
            @Override
            public void onPageSelected(int position) {
                //设置当前选中项
                currentposition = position;
                tools.logD("======onPageSelected==" + currentposition);
                if (currentposition == 0) {
                    EventBus.getDefault().post(new Allbean(xinyong));
                } else if (currentposition == 1) {
                    EventBus.getDefault().post(new Bbean(xinyong));
                } else if (currentposition == 2) {
                    EventBus.getDefault().post(new Cbean(xinyong));
                } else if (currentposition == 3) {
                    EventBus.getDefault().post(new Dbean(xinyong));
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        //为指示器添加监听器
        indicatorViewPager.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Tapping the tab already shown returns true and changes nothing; any other tab
                // updates currentposition here and returns false.
                if (currentposition == position) {
                    return true;
                }
                currentposition = position;

                return false;
            }
        });
    }

    /**
     * The left area closes the screen, and the right area opens the wheel selector.
     */
    @OnClick({R.id.ll_title_bar_lefe, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_bar_lefe:
                finish();
                break;
            case R.id.ll_right:
                showDialogYinghang();

                break;
        }
    }

    /**
     * Unregistering matches the register call in initView, so the bus stops delivering Mainbean
     * events to this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消更新UI
        EventBus.getDefault().unregister(this);
    }

    //银行卡列表
    public void getFirst() {
        // Requests the card list with the session token and type 1, then turns the response into
        // wheel entries.
        String getYhCardUrl = ServiceURL.CARDLIST;
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("type", 1);
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, getYhCardUrl, httpParams, CardBean.class, new MyBaseMvpView<CardBean>() {
            @Override
            public void onSuccessShowData(CardBean bean) {
                super.onSuccessShowData(bean);
                // A single entry with card id "0" is added first, followed by one entry for each
                // returned card.
                List<CardBean.DataBean.ListBean> yhlist = bean.getData().getList();
                UserBean userBean = new UserBean(0, "全部信用卡");
                userBean.setCardId("0");
                userBeanList2.add(userBean);
                for (int i = 0; i < yhlist.size(); i++) {
                    CardBean.DataBean.ListBean l = yhlist.get(i);
                    String name = l.getDeposit();
                    String cardno = l.getCardno();
                    // For style "1" or "2", the last four characters of the card number are
                    // appended, so a number ending in 1234 gives name(*1234); any other style
                    // keeps the bare name.
                    if (TextUtils.equals(l.getStyle(), "1")) {
                        name = name + "(*" + cardno.substring(cardno.length() - 4) + ")";
                    } else if (TextUtils.equals(l.getStyle(), "2")) {
                        name = name + "(*" + cardno.substring(cardno.length() - 4) + ")";

                    }
                    UserBean userBean2 = new UserBean(0, name);
                    // The card id is stored as a string in the wheel entry.
                    userBean2.setCardId(yhlist.get(i).getId() + "");
                    userBeanList2.add(userBean2);
                }
                // The list always holds at least the entry added above, so entry 0 becomes the
                // default selection shown in tvRight. The tabs are built only after this, which
                // means they exist only once a card list response has arrived.
                if (userBeanList2.size() > 0) {
                    xinyong = userBeanList2.get(0).getName();
                    //默认第一个
                    tvRight.setText(xinyong);
                    cardId = userBeanList2.get(0).getCardId();


                }
                //初始化指示器
                intiInditer();
            }

            // On failure only a toast is shown; the list stays empty and the tabs are not built.
            @Override
            public void onfailShow(String s) {
                super.onfailShow(s);
                tools.showToastCenter(base, s);
            }
        });
    }


}
