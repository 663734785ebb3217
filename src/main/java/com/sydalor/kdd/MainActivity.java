/*
 * Runs the home screen: a grid of user-chosen function tiles, a banner, a title bar with an
 * account popup, a referral/share dialog, and an entry to customer-service chat. initData loads
 * the user info, builds the grid from saved selections and shows a one-time highlight guide. It
 * then chains into SystemAndCheckUp, which shows a floating layer, a one-time system notice and
 * finally checkUpupdate. checkUpupdate sets the current and service version fields, and every
 * guarded click starts a download instead of navigating while the server version is higher. Grid
 * changes arrive as SaveAppBean events through EventBus, and chat login runs through ChatClient
 * callbacks that post back to the UI thread.
 */
package com.sydalor.kdd;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.dialog.LoadingDailog;
import com.sydalor.kdd.chat.ChatActivity;
import com.sydalor.kdd.mvp.b.BannerBean;
import com.sydalor.kdd.mvp.b.LoginBean;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.ButtonUtils;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.tools.ShareTools;
import com.sydalor.kdd.ui.main.EvenBean.SaveAppBean;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.RenZhengActivity;
import com.sydalor.kdd.ui.main.activity.TuiGuangActivity;
import com.sydalor.kdd.ui.main.adapter.MainGridAD;
import com.sydalor.kdd.ui.main.hezuomodel.ShenqingActivity;
import com.sydalor.kdd.ui.main.mvp.p.MianPresentr;
import com.sydalor.kdd.ui.main.mvp.v.MainView;
import com.sydalor.kdd.ui.main.seclectapp.FunctionItem;
import com.sydalor.kdd.ui.main.seclectapp.SFUtils;
import com.sydalor.kdd.ui.main.view.CustomPopWindow;
import com.sydalor.kdd.view.FloatingLayer;
import com.sydalor.kdd.view.lighter.Lighter;
import com.sydalor.kdd.view.lighter.LighterHelper;
import com.sydalor.kdd.view.lighter.LighterParameter;
import com.sydalor.kdd.view.lighter.MarginOffset;
import com.sydalor.kdd.view.lighter.OnLighterListener;
import com.sydalor.kdd.view.lighter.RectShape;
import com.sydalor.kdd.view.recelybanner.BannerLayout;
import com.sydalor.kdd.view.recelybanner.WebBannerAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MVPBaseActivity<MainView, MianPresentr> implements MainView, FloatingLayer.FloatingLayerListener {

    private static final String TAG = "MainActivity";
    @BindView(R.id.fragmet)
    FrameLayout fragmet;
    @BindView(R.id.cgvMyOtherInfo1)
    GridView cgvMyOtherInfo1;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.image_left)
    ImageView imageLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_titel)
    LinearLayout llTitel;
    @BindView(R.id.recycler)
    BannerLayout recycler;
    /**
     * Created only in SystemAndCheckUp, so it stays null until the guide is dismissed or skipped,
     * and for good when there is no user info. That is why the lifecycle methods check it.
     */
    private FloatingLayer mFloatingLayer;
    private View contentView;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Download address for the update, assigned in checkUpupdate and read by crateUIData.
     */
    private String url;
    private MyConnectionListener connectionListener = null;
    private LoadingDailog mShowloaddialog;
    /**
     * Installed and server app versions, parsed in checkUpupdate. Both start at 0, so every
     * 'service > current' update gate stays closed until checkUpupdate has assigned them.
     */
    private int current, service;
    private MainGridAD mainGridAD;
    /**
     * Records whether the grid badge is on, so that setapp can restore it after replacing the grid
     * list.
     */
    private boolean has;
    private UserInfor basetUserinfo;
    /**
     * Referral/share dialog built in showDialog. holdclick dismisses it, so showDialog must run
     * before any dialog view can be clicked.
     */
    private AlertDialog dialog;
    /**
     * Shared click listener for the views in the dialog_main layout. Each handled case dismisses
     * the dialog after acting, and ll_2 has no case, so its clicks do nothing. The two share cases
     * differ only in the int passed to ShareTools.shareWebpager.
     */
    private OnClickListenerNoDouble holdclick = new OnClickListenerNoDouble() {
        @Override
        public void onclick(View view) {
            switch (view.getId()) {
                case R.id.dialog_main:
                    dialog.dismiss();
                    break;
                case R.id.image_dismiss:
                    dialog.dismiss();
                    break;
                case R.id.ll_1:
                    IntentTools.startActivityNodouble(base, TuiGuangActivity.class);
                    dialog.dismiss();
                    break;
                case R.id.ll_3:
                    IntentTools.startActivityNodouble(base, ShenqingActivity.class);
                    dialog.dismiss();
                    break;
                case R.id.ll_pengyuqun:
                    ShareTools.shareWebpager(base, 1, getBasetUserinfo().getShareUrl());
                    dialog.dismiss();
                    break;
                case R.id.ll_weixin:
                    ShareTools.shareWebpager(base, 0, basetUserinfo.getShareUrl());
                    dialog.dismiss();
                    break;
            }
        }
    };
    /**
     * System notice dialog, kept as a field so its own button listeners can dismiss it.
     */
    private AlertDialog alertDialog;
    private SFUtils sfUtils;
    private List<FunctionItem> selData;
    /**
     * Update-content dialog from checkUpupdate, kept as a field for the same reason.
     */
    private AlertDialog alertDialog2;
    private boolean guideShown;
    private WebBannerAdapter webBannerAdapter;

    @Override
    protected MianPresentr createPresenter() {
        return new MianPresentr(this);
    }

    @Override
    protected void initData() {
        // Cached user info, which onSuccessLoginData replaces whenever onResume reloads it. A null
        // value disables the guide and all the notice and update checks below.
        basetUserinfo = getBasetUserinfo();
        mPresenter.refrshTravaeListRefrsh(base);
        //隐藏标题栏
        hideFlmTitleBarLayout();
        //沉浸式状态栏
        BarUtils.setStatusBarAlpha(base, 0);
        BarUtils.setStatusBarLightMode(this, true);
        //设置偏移量
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pushes the title bar down by the status bar height plus 10dp, because the status bar was
        // just made transparent and the title would otherwise sit under it.
        layoutParams.setMargins(0, tools.getStatusBarHeight(base) + tools.Dp2Px(base, 10), 0, 0);
        llTitel.setLayoutParams(layoutParams);
        sfUtils = SFUtils.getInstance(base);
        // Registered here and unregistered in onDestroy, so setapp only receives events in
        // between.
        EventBus.getDefault().register(this);
        //初始化设置
        selData = sfUtils.getSelectFunctionItem();
        // An empty saved selection means first use. The presenter's default adapter is then shown
        // as it is, and every item but its last is saved as the selection; for example, a 9-item
        // default list saves 8. Otherwise the saved items get the extra 'ic_all' tile appended, so
        // a grid rebuilt from storage always ends with that tile.
        if (selData.size() == 0) {
            mainGridAD = mPresenter.intiad(base);
            List<FunctionItem> list = mainGridAD.getList();
            List<FunctionItem> ll = new ArrayList<>();
            for (int i = 0; i < list.size() - 1; i++) {
                FunctionItem functionItem = list.get(i);
                ll.add(functionItem);
            }
            sfUtils.saveSelectFunctionItem(ll);
        } else {
            selData.add(new FunctionItem("更多功能", false, "ic_all", "#86c751"));
            mainGridAD = new MainGridAD(base);
            mainGridAD.setList(selData);
        }
        cgvMyOtherInfo1.setAdapter(mainGridAD);
        // The badge follows the unread count, and 'has' keeps that choice for setapp. With no user
        // info, neither is set.
        if (basetUserinfo != null) {
            if (basetUserinfo.getNewsNum() > 0) {
                has = true;
                mainGridAD.setShow(true);
            } else {
                has = false;
                mainGridAD.setShow(false);
            }
        }
        cgvMyOtherInfo1.setOnItemClickListener(new OnItemClickListenerNoDouble() {
            @Override
            public void onitemClick(AdapterView<?> parent, View view, int position, long id) {

                // While the server version is newer, every tile starts the update download instead
                // of opening its screen.
                if (service > current) {
                    gotoupdate();
                    return;
                }
                FunctionItem item = (FunctionItem) mainGridAD.getItem(position);
                IntentTools.goToActivity(item.getName(), base);
            }
        });
        //引导
        guideShown = PreferenceUtil.getBoolean("isfirst", false);
        if (basetUserinfo == null) {
            //无用户信息: 不引导, 也不检查
        } else if (guideShown == false && basetUserinfo.getOidcState() == false) {
            //没认证
            PreferenceUtil.putBoolean("isfirst", true);
            Lighter.with(this).setBackgroundColor(0xb3000000).setOnLighterListener(new OnLighterListener() {
                @Override
                public void onShow(int id) {

                }

                @Override
                public void onDismiss() {
                    // Running SystemAndCheckUp from the dismiss callback keeps the floating layer
                    // and dialogs from appearing over the guide.
                    SystemAndCheckUp();
                }
            }).addHighlight(new LighterParameter.Builder()
                    .setHighlightedViewId(R.id.ll_left)
                    .setTipLayoutId(R.layout.layout_tip_1)
                    .setLighterShape(new RectShape(0, 0, 5))
                    .setTipViewRelativeDirection(1)
                    .setTipViewDisplayAnimation(LighterHelper.getScaleAnimation())
                    .setTipViewRelativeOffset(new MarginOffset(10, 0, 60, 0))
                    .build())
                    .addHighlight(new LighterParameter.Builder()
                            .setHighlightedViewId(R.id.ll_right)
                            .setTipLayoutId(R.layout.layout_tip_2)
                            .setLighterShape(new RectShape(0, 0, 5))
                            .setTipViewRelativeDirection(0)
                            .setTipViewDisplayAnimation(LighterHelper.getScaleAnimation())
                            .setTipViewRelativeOffset(new MarginOffset(10, 5, 60, 0))
                            .build())
                    .addHighlight(new LighterParameter.Builder()
                            .setHighlightedViewId(R.id.bt_tianjia)
                            .setTipLayoutId(R.layout.layout_tip_3)
                            .setLighterShape(new RectShape(tools.Dp2Px(base, 5), tools.Dp2Px(base, 5), 25))
                            .setTipViewRelativeDirection(2)
                            .setTipViewDisplayAnimation(LighterHelper.getScaleAnimation())
                            .setTipViewRelativeOffset(new MarginOffset(120, 10, 0, 20))
                            .build())
                    .show();
        }//已认证
        else if (guideShown == false && basetUserinfo.getOidcState() == true) {
            PreferenceUtil.putBoolean("isfirst", true);
            Lighter.with(this).setBackgroundColor(0xb3000000).setOnLighterListener(new OnLighterListener() {
                @Override
                public void onShow(int id) {

                }

                @Override
                public void onDismiss() {
                    SystemAndCheckUp();
                }
            }).addHighlight(new LighterParameter.Builder()
                    .setHighlightedViewId(R.id.ll_left)
                    .setTipLayoutId(R.layout.layout_tip_1)
                    .setLighterShape(new RectShape(0, 0, 5))
                    .setTipViewRelativeDirection(1)
                    .setTipViewDisplayAnimation(LighterHelper.getScaleAnimation())
                    .setTipViewRelativeOffset(new MarginOffset(30, 0, 80, 0))
                    .build()).show();
        } else {
            SystemAndCheckUp();
        }
        ((TextView) findViewById(R.id.bt_tianjia)).setText(basetUserinfo != null && basetUserinfo.getOidcState() ? "认证资料" : "实名认证");
        // Removed again in onDestroy before the chat logout.
        connectionListener = new MyConnectionListener();
        ChatClient.getInstance().addConnectionListener(connectionListener);
    }

    @Override
    public void onClick() {
        if (ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        } else {
            mShowloaddialog = DialogClass.showloaddialogNotext(base);
            String username = getUserName();
            login(username, username);
        }
    }

    /**
     * Called only when the user info is non-null. Shows the floating layer, then shows the system
     * notice if the server's status number exceeds the stored one. checkUpupdate runs after that
     * dialog is dismissed, or at once when there is nothing new.
     */
    private void SystemAndCheckUp() {
        mFloatingLayer = FloatingLayer.getInstance(this);
        mFloatingLayer.setListener(this);
        mFloatingLayer.show(this);
        int currentstate = PreferenceUtil.getInt("systemstate", 0);
        // This local shadows the 'service' field: it holds the notice status, not the app version.
        int service = basetUserinfo.getSysStatus();
        tools.logD("=========systemstate本地==" + currentstate);
        tools.logD("=========sysStatus网络==" + service);
        //系统数据
        if (service > currentstate) {
            alertDialog = DialogClass.showDialogSystem(base, "最新系统公告", basetUserinfo.getSysTitle(), basetUserinfo.getSysContent(), "关闭", "已读"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
            // Any dismissal, whether by either button or by back or an outside touch, stores the
            // status, so each notice shows once. For example, with 3 stored and 4 on the server,
            // the notice shows and 4 is stored; the next launch with 4 skips it.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    PreferenceUtil.put("systemstate", service);
                    checkUpupdate();
                }
            });
        } else {
            checkUpupdate();
        }
    }

    @Override
    protected void initView() {

        // The popup content is inflated once here and reused by every showpopo call.
        initpopu();
    }

    private void initpopu() {
        contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_layout, null);
        LinearLayout tv_1 = contentView.findViewById(R.id.ll_lay);
        TextView textView = contentView.findViewById(R.id.textview);
        textView.setText("切换账号");
        int phoneWidth = tools.getPhoneWidth(base);
        ViewGroup.LayoutParams layoutParams = tv_1.getLayoutParams();
        // The popup row is a third of the screen width; for example, 1080px gives 360px.
        layoutParams.width = phoneWidth / 3;
        tv_1.setLayoutParams(layoutParams);
        // Switching account dismisses the popup if one was shown, opens LoginActivity through
        // IntentTools.outactivity and finishes this screen.
        tv_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                IntentTools.outactivity(base, LoginActivity.class);
                finish();
            }
        });
    }

    private void showpopo() {
        // Builds a new popup wrapper on each call around the shared content view. It dims the
        // background to 0.7 and drops below imageLeft, shifted left by 7.5dp and down by 10.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAsDropDown(imageLeft, -tools.Dp2Px(base, 7.5f), 10);
    }

    /**
     * Needs non-null user info for the referral code text. It is reached only from the ll_right
     * click, after the update and verification checks.
     */
    void showDialog() {
        View inflate = View.inflate(base, R.layout.dialog_main, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        clickListen(viewHolder);
        viewHolder.tv_tuijianma.setText("我的推荐码:   " + basetUserinfo.getZcm());
        // The window is adjusted after show(), once it exists: its background is made transparent
        // and its width set to the full screen width.
        dialog = new AlertDialog.Builder(base).setView(inflate).setCancelable(true).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = tools.getPhoneWidth(base);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Wires every dialog view except tv_tuijianma to the shared holdclick listener.
     */
    public void clickListen(ViewHolder viewHolder) {
        viewHolder.ll1.setOnClickListener(holdclick);
        viewHolder.ll2.setOnClickListener(holdclick);
        viewHolder.ll3.setOnClickListener(holdclick);
        viewHolder.image_dismiss.setOnClickListener(holdclick);
        viewHolder.dialog_main.setOnClickListener(holdclick);
        viewHolder.ll_pengyuqun.setOnClickListener(holdclick);
        viewHolder.ll_weixin.setOnClickListener(holdclick);
    }

    /**
     * Delivered on the main thread because it changes the grid adapter. The value of 'hasmsg'
     * selects the action: "1" clears the badge and "2" sets it. "3" reloads the saved selection,
     * appends the 'ic_all' tile again and reapplies the badge from 'has', since setList swaps the
     * list. Any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setapp(SaveAppBean saveAppBean) {
        if (TextUtils.equals(saveAppBean.getHasmsg(), "1")) {
            has = false;
            mainGridAD.setShow(false);
        } else if (TextUtils.equals(saveAppBean.getHasmsg(), "2")) {
            has = true;
            mainGridAD.setShow(true);
        } else if (TextUtils.equals(saveAppBean.getHasmsg(), "3")) {
            selData = sfUtils.getSelectFunctionItem();
            selData.add(new FunctionItem("更多功能", false, "ic_all", "#86c751"));
            mainGridAD.setList(selData);
            if (has) {
                mainGridAD.setShow(true);
            } else {
                mainGridAD.setShow(false);
            }
        }
    }

    /**
     * onStart and onResume show the floating layer again after onPause has closed it, but only
     * once SystemAndCheckUp has created it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mFloatingLayer != null) {
            mFloatingLayer.show(this);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mFloatingLayer != null) {
            mFloatingLayer.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFloatingLayer != null) {
            mFloatingLayer.show(this);
        }
        // Reloads user info on every resume. onSuccessLoginData swaps the new info in, but the
        // version fields are not recomputed.
        mPresenter.getLoginData(failnetworkd, base, getToken());
    }

    @Override
    public void onSuccessLoginData(LoginBean loginBean) {
        basetUserinfo = loginBean.getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Chat cleanup runs only if initData registered the listener, and the logout result is
        // ignored.
        if (connectionListener != null) {
            ChatClient.getInstance().removeConnectionListener(connectionListener);
            ChatClient.getInstance().logout(true, new com.hyphenate.helpdesk.callback.Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.bt_tianjia})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            //自定义popwindow
            case R.id.ll_left:
                // Closing an already open popup returns early, so each tap toggles it.
                if (mCustomPopWindow != null && mCustomPopWindow.getPopupWindow() != null && mCustomPopWindow.getPopupWindow().isShowing()) {
                    mCustomPopWindow.dissmiss();
                    return;
                }
                showpopo();
                break;
            case R.id.ll_right:
                if (service > current) {
                    gotoupdate();
                    return;
                }
                if (!basetUserinfo.getOidcState()) {
                    GlobalTools.getInstance().showToastCenter(base, "请您先认证");
                    IntentTools.startActivity(base, AuthorizeActivity.class);
                    return;
                }
                showDialog();
                break;
            //认证资料
            case R.id.bt_tianjia:
                tools.logD("===========bt_tianjia===" + service);
                tools.logD("===========bt_tianjia===" + current);
                if (service > current) {
                    gotoupdate();
                    return;
                }
                Log.d("fjhsdjkgfdsgua", "onViewClicked: "+basetUserinfo.getOidcState());
                if (!basetUserinfo.getOidcState()) {
                    GlobalTools.getInstance().showToastCenter(base, "请您先认证");
                    IntentTools.startActivity(base, AuthorizeActivity.class);
                    return;
                }
                IntentTools.startActivity(base, RenZhengActivity.class);
                break;
        }
    }

    @Override
    public void onSuccessShowData(BannerBean bannerBean) {
        mPresenter.GetNetIp(base);
        if (bannerBean != null) {
            BannerBean.DataBean data = bannerBean.getData();
            if (data != null) {
                List<BannerBean.DataBean.ListBean> list = data.getList();
                List<String> res1 = new ArrayList<>();
                List<String> res2 = new ArrayList<>();
                List<String> res3 = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        BannerBean.DataBean.ListBean listBean = list.get(i);
                        if (listBean.getLocation() == 1) {
                            res1.add(listBean.getCover());
                        } else if (listBean.getLocation() == 2) {
                            res2.add(listBean.getCover());
                        } else if (listBean.getLocation() == 3) {
                            res3.add(listBean.getCover());
                        }
                    }
                    webBannerAdapter = new WebBannerAdapter(base, res1);
                    recycler.setAdapter(webBannerAdapter);
                    webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
                    tools.saveObject(base, "bannershow", "bannershowsp", res3);
                    tools.saveObject(base, "bannerhuan", "bannerhuansp", res2);
                }
            }
        }
    }

    @Override
    public void onfailShow(String s) {
        tools.showToastCenter(base, s);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClose() {

    }

    /**
     * Notification shown while the update downloads.
     */
    private NotificationBuilder createCustomNotification() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.drawable.logo_ymwy)
                .setContentTitle("正在下载更新")
                .setContentText(getString(R.string.custom_content_text));
    }

    /**
     * Dialog content for the update download; the address is the url field that checkUpupdate
     * sets.
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle("版本检测更新");
        uiData.setDownloadUrl(url);
        uiData.setContent(getString(R.string.updatecontent));
        return uiData;
    }

    /**
     * Passes both the installed version name and the server's Android version through
     * tools.cleanBiaoK and parses them as ints. A newer server version sets 'isnew' and starts the
     * download. Otherwise the update-content dialog is shown when the server version exceeds the
     * last recorded one and 'isnew' is set, and both values are then recorded. Any exception, such
     * as an unparsable version, is printed, and fields already assigned keep their new values.
     */
    private void checkUpupdate() {
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            current = Integer.parseInt(tools.cleanBiaoK(packageInfo.versionName));
            service = Integer.parseInt(tools.cleanBiaoK(basetUserinfo.getAndroidVersion()));
            url = basetUserinfo.getAndroidUrl();
            tools.logD("=========current==" + current);
            tools.logD("=========service==" + service);
            //版本更新
            if (service > current) {
                PreferenceUtil.putBoolean("isnew", true);
                gotoupdate();
            }/*更新内容展示一次*/ else {
                // Worked example: a first check with 5 installed and 5 on the server finds 'isnew'
                // false, so it shows nothing and stores 5 with 'isnew' true. Once both reach 6, 6
                // > 5 shows the dialog and 6 is stored, so the dialog appears once per version.
                int shownVersion = PreferenceUtil.getInt("updatedialog", 0);
                boolean isnew = PreferenceUtil.getBoolean("isnew", false);
                if (service > shownVersion && isnew) {
                    alertDialog2 = DialogClass.showDialogUpdateContent(base, "版本更新内容", getString(R.string.updatecontentnow), "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog2.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog2.dismiss();
                        }
                    });
                }
                PreferenceUtil.putBoolean("isnew", true);
                PreferenceUtil.put("updatedialog", service);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Download-only mission that downloads again even if a file exists, and shows a notification,
     * a progress dialog and a failure dialog. Each caller reaches it only after finding service >
     * current, so url has already been read by then.
     */
    private void gotoupdate() {
        AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData())
                .setForceRedownload(true)
                .setShowNotification(true)
                .setNotificationBuilder(createCustomNotification())
                .setShowDownloadingDialog(true)
                .setShowDownloadFailDialog(true)
                .executeMission(base);
    }

    /**
     * Time of the last back press that showed the exit hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice within 2000 ms to exit. A press at 10000 ms shows the hint
        // and stores the time, and a second press at 11500 ms (1500 ms later) finishes. A press
        // 2500 ms later only shows the hint again. Because exitTime starts at 0, the first press
        // always shows the hint, and back is consumed either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initFloatWindow() {

    }


    /**
     * Builds and starts the customer-service chat on the UI thread. The saved user object supplies
     * the nickname: a verified user's real name, a fixed placeholder for an unverified user, or
     * empty name and photo when nothing is saved. Any loading dialog is dismissed before
     * ChatActivity opens.
     */
    private void toChatActivity() {
        runOnUiThread(new Runnable() {
            public void run() {
                UserInfor userInfor = (UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                String readName = "";
                if (userInfor != null) {
                    boolean oidcState = userInfor.getOidcState();
                    if (oidcState) {
                        readName = userInfor.getRealName();
                    } else {
                        readName = "未认证";
                    }
                }
                if (mShowloaddialog != null) {
                    mShowloaddialog.dismiss();
                }
                Intent intent = new IntentBuilder(MainActivity.this)
                        .setTargetClass(ChatActivity.class)
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setTitleName("在线客服")
                        .setShowUserNick(true)
                        .setUserName(readName)
                        .setPhoto(userInfor != null ? userInfor.getPhoto() : "")
                        .build();
                startActivity(intent);
            }
        });
    }

    private void createRandomAccountThenLoginChatServer() {
        final String account = PreferenceUtil.getRandomAccount();
        mShowloaddialog = DialogClass.showloaddialogNotext(this);
        ChatClient.getInstance().register(account, "YOUR_CHAT_PASSWORD", new Callback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "demo register success");
                runOnUiThread(new Runnable() {
                    public void run() {
                        login(account, "YOUR_CHAT_PASSWORD");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int error, String errorMsg) {
                mShowloaddialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (error == 2) {
                            Toast.makeText(getApplicationContext(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                        } else if (error == 203) {
                            Toast.makeText(getApplicationContext(), R.string.user_already_exists, Toast.LENGTH_SHORT).show();
                        } else if (error == 202) {
                            Toast.makeText(getApplicationContext(), R.string.no_register_authority, Toast.LENGTH_SHORT).show();
                        } else if (error == 205) {
                            Toast.makeText(getApplicationContext(), R.string.illegal_user_name, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.register_user_fail, Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Both outcomes are posted to the UI thread, and both dismiss mShowloaddialog, so it must be
     * set before calling, as onClick does. Success opens the chat, and failure logs the code and
     * shows a toast.
     */
    private void login(final String username, final String pwd) {
        ChatClient.getInstance().login(username, pwd, new Callback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "demo login success!");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mShowloaddialog.dismiss();
                        toChatActivity();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String error) {
                Log.e(TAG, "login fail,code:" + code + ",error:" + error);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mShowloaddialog.dismiss();
                        tools.showToast(base, getResources().getString(R.string.is_contact_customer_failure_seconed));
                    }
                });
            }
        });
    }

    /**
     * Holder for the dialog_main views. ButterKnife.bind fills its fields through
     * MainActivity$ViewHolder_ViewBinding, which assigns them by these exact field names.
     */
    static class ViewHolder {
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.ll_weixin)
        LinearLayout ll_weixin;
        @BindView(R.id.ll_pengyuqun)
        LinearLayout ll_pengyuqun;
        @BindView(R.id.tv_tuijianma)
        TextView tv_tuijianma;
        @BindView(R.id.dialog_main)
        LinearLayout dialog_main;
        @BindView(R.id.image_dismiss)
        ImageView image_dismiss;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Registered in initData and removed in onDestroy. On any of the four listed disconnect codes,
     * it logs out of the chat client on the UI thread, passing false and no callback; other codes
     * are ignored.
     */
    public class MyConnectionListener implements ChatClient.ConnectionListener {
        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(int errorCode) {
            if (errorCode == 204 || errorCode == 206 || errorCode == 202 || errorCode == 207) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        ChatClient.getInstance().logout(false, null);
                    }
                });
            }
        }
    }
}
