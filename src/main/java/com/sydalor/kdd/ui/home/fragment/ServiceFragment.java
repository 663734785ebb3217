/*
 * Drives the home service tab. It loads banner data through the presenter, fills the function grid
 * from the saved selection and routes taps on menu entries to activities. It also opens the
 * customer-service chat once the chat client is logged in. initData registers with EventBus and
 * ChatClient, and onDestroyView removes both. When the card manager returns with code 200, a chain
 * of dialogs follows: the stopped-plan notice, a network acknowledgement, then the repayment
 * reminder. The shared dialog field always holds the dialog shown last, and every dismiss goes
 * through it.
 */
package com.sydalor.kdd.ui.home.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.dialog.LoadingDailog;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.chat.ChatActivity;
import com.sydalor.kdd.mvp.b.BannerBean;
import com.sydalor.kdd.mvp.b.LoginBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.tools.ShareTools;
import com.sydalor.kdd.ui.home.webview.WebViewBaseActivity;
import com.sydalor.kdd.ui.main.EvenBean.SaveAppBean;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.FriendActivity;
import com.sydalor.kdd.ui.main.activity.MakeCardActivity;
import com.sydalor.kdd.ui.main.activity.MyTuanduiActivity;
import com.sydalor.kdd.ui.main.activity.MyVipActivity;
import com.sydalor.kdd.ui.main.activity.NewBieActivity;
import com.sydalor.kdd.ui.main.activity.TuiGuangActivity;
import com.sydalor.kdd.ui.main.adapter.MainGridAD;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.ui.main.dealmodel.DealActivity;
import com.sydalor.kdd.ui.main.hezuomodel.ShenqingActivity;
import com.sydalor.kdd.ui.main.huankuandetail.HkMainActivity;
import com.sydalor.kdd.ui.main.idcard.IdCardActivity;
import com.sydalor.kdd.ui.main.idcard.UserInfoActivity;
import com.sydalor.kdd.ui.main.mvp.p.MianPresentr;
import com.sydalor.kdd.ui.main.mvp.v.MainView;
import com.sydalor.kdd.ui.main.seclectapp.FunctionItem;
import com.sydalor.kdd.ui.main.seclectapp.SFUtils;
import com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailActivity;
import com.sydalor.kdd.ui.main.view.CustomPopWindow;
import com.sydalor.kdd.view.FloatingLayer;
import com.sydalor.kdd.view.recelybanner.BannerLayout;
import com.sydalor.kdd.view.recelybanner.WebBannerAdapter;
import com.lzy.okgo.model.HttpParams;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the MainView callbacks for the presenter built in createPresenter with this fragment as
 * its view, and the floating layer's show/close callbacks.
 */
public class ServiceFragment extends BaseFragmentRefresh<MainView, MianPresentr>
        implements MainView, FloatingLayer.FloatingLayerListener {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_titel)
    LinearLayout llTitel;
    @BindView(R.id.image_left)
    ImageView imageLeft;
    @BindView(R.id.fragmet)
    FrameLayout fragmet;
    private static final String TAG = "MainActivity";
    private HomeActivity mActivity;
    /**
     * Loading dialog shared by the chat login paths; login's callbacks and toChatActivity hide it.
     */
    private LoadingDailog mShowloaddialog;
    @BindView(R.id.recycler)
    BannerLayout recycler;
    private CustomPopWindow mCustomPopWindow;
    private View contentView;
    /**
     * Cached user info, set in initData and replaced by onSuccessLoginData or by a tap on the
     * rl_woyaofenxiang entry; the plan dialogs and the share dialog read from it.
     */
    private UserInfor basetUserinfo;
    private MainGridAD mainGridAD;
    private AlertDialog dialog;
    private boolean aBoolean;
    private FloatingLayer mFloatingLayer;
    /**
     * Function items currently in the grid: the saved selection plus one appended entry.
     */
    private List<FunctionItem> selData;
    private SFUtils sfUtils;
    private WebBannerAdapter webBannerAdapter;
    /**
     * Last id-photo state read; 1 routes to UserInfoActivity and 0 to IdCardActivity.
     */
    private int oidcIdpic;

    @Override
    protected MianPresentr createPresenter() {
        return new MianPresentr(this);
    }

    /**
     * Non-null only between initData and onDestroyView, so the listener is removed at most once.
     */
    private MyConnectionListener connectionListener = null;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_main_service;
    }

    @Override
    protected void initData() {
        // The host must be a HomeActivity or this cast throws; initView makes the same assignment.
        mActivity = (HomeActivity) getActivity();
        basetUserinfo = getBasetUserinfo();
        mPresenter.refrshTravaeListRefrsh(base);
        llTitel.setVisibility(View.GONE);
        sfUtils = SFUtils.getInstance(base);
        EventBus.getDefault().register(this);
        selData = sfUtils.getSelectFunctionItem();
        // An empty saved selection means nothing has been stored yet, so the presenter's default
        // adapter is used and its items are saved.
        if (selData.size() == 0) {
            // The presenter's adapter is kept as is; only its list is copied into storage.
            mainGridAD = mPresenter.intiad(base);//返回数据
            List<FunctionItem> list = mainGridAD.getList();
            List<FunctionItem> list1 = new ArrayList<>();
            // Copies every item except the last, e.g. a default list of 9 items saves the first 8.
            for (int i = 0; i < list.size() - 1; i++) {
                list1.add(list.get(i));
            }
            sfUtils.saveSelectFunctionItem(list1);
        } else {
            // Appended only to the in-memory list; the saved selection is stored without it.
            selData.add(new FunctionItem("更多功能", false, "ic_all", "#86c751"));
            mainGridAD = new MainGridAD(base);
            mainGridAD.setList(selData);
        }
        // The flag is set only when user info exists; without it, has stays false and the adapter
        // is left as built.
        if (basetUserinfo != null) {
            if (basetUserinfo.getNewsNum() > 0) {
                has = true;
                mainGridAD.setShow(true);
            } else {
                has = false;
                mainGridAD.setShow(false);
            }
        }
        connectionListener = new MyConnectionListener();
        ChatClient.getInstance().addConnectionListener(connectionListener);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (connectionListener != null) {
            ChatClient.getInstance().removeConnectionListener(connectionListener);
            connectionListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Remembers the last setShow state so setapp can reapply it after replacing the grid list.
     */
    private boolean has;

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 is the request code used when CardMangerActivity is opened from the repayment or
        // bank-card entries; the result code must also be 200.
        if (requestCode == 200 && resultCode == 200) {
            List<UserInfor.StopPlanList> stopPlanList = basetUserinfo.getStopPlanList();
            Log.d("lfjghguisdh", "onActivityResult: " + stopPlanList);
            if (stopPlanList == null || stopPlanList.size() == 0) {
                return;
            }
            shouStopPlan();
        }
    }

    /**
     * Builds one notice per stopped plan from the formatted card number and the failure content.
     * It shows them in a dialog that ignores outside taps, and on confirm continues to getNext.
     */
    private void shouStopPlan() {
        List<UserInfor.StopPlanList> stopPlanList = basetUserinfo.getStopPlanList();
        if (stopPlanList == null || stopPlanList.size() == 0) {
            return;
        }

        // Each entry adds one line ending in "\n", so two plans give two lines.
        String text = "";
        for (int i = 0; i < stopPlanList.size(); i++) {
            UserInfor.StopPlanList stopPlanLists = stopPlanList.get(i);
            String cardNo = stopPlanLists.getCardNo();
            String content = stopPlanLists.getContent();
            text = text + "您尾号为" + tools.settinGxnyongcardShouye(cardNo) + "计划还款计划异常,已停止,失败原因" + content + ",请重新制定计划" + "\n";
        }
        View view = View.inflate(base, R.layout.dialog_huankuanshibai, null);
        TextView tvText = view.findViewById(R.id.text_2);
        TextView tvCancel = view.findViewById(R.id.btn_quxiao);
        TextView tvSure = view.findViewById(R.id.btn_sure);
        dialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true).show();
        // Outside taps are ignored, but back still cancels because the builder is cancelable.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // A transparent window background, so only the inflated layout's own shape shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        int phoneWidth = GlobalTools.getInstance().getPhoneWidth(base);
        // Three quarters of the screen width, e.g. 1080 px gives 810 px.
        params.width = phoneWidth * 3 / 4;
        // Applied after show(), once the dialog's window exists.
        dialog.getWindow().setAttributes(params);
        tvCancel.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only confirmation continues the chain; cancel just closes the dialog.
                getNext();
            }
        });
        tvText.setText(text);
    }

    /**
     * Posts the token to HUANKUAIFAILOK. Only a successful LoginBean response opens the reminder
     * dialog; a failure ends the chain after the base handling.
     */
    private void getNext() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        MyOkhttpConnet.newInstance().load(ServiceURL.HUANKUAIFAILOK, base, params, LoginBean.class, new MyBaseMvpView<LoginBean>() {
            @Override
            public void onSuccessShowData(LoginBean bean) {
                super.onSuccessShowData(bean);
                showhuankuantip();
            }

            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
            }
        }, "");

    }

    /**
     * Lists one reminder line per tip plan, built from the formatted card number only, and both
     * buttons only close the dialog. Returns silently when there are no tip plans, which also ends
     * the chain started by onActivityResult.
     */
    private void showhuankuantip() {
        List<UserInfor.TipPlanList> tipPlanList = basetUserinfo.getTipPlanList();
        if (tipPlanList == null || tipPlanList.size() == 0) {
            return;
        }
        String text = "";
        for (int i = 0; i < tipPlanList.size(); i++) {
            UserInfor.TipPlanList tipPlanLists = tipPlanList.get(i);
            String bankName = tipPlanLists.getBankName();
            String cardNo = tipPlanLists.getCardNo();
            String content = tipPlanLists.getContent();
            text = text + "您尾号为" + tools.settinGxnyongcardShouye(cardNo) + "的信用卡,本月还款日已临近,请安排制定还款计划" + "\n";
        }
        View view = View.inflate(base, R.layout.dialog_huankuantixing, null);
        TextView tvText = view.findViewById(R.id.text_2);
        TextView tvCancel = view.findViewById(R.id.btn_quxiao);
        TextView tvSure = view.findViewById(R.id.btn_sure);
        dialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true).show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        int phoneWidth = GlobalTools.getInstance().getPhoneWidth(base);
        params.width = phoneWidth * 3 / 4;
        dialog.getWindow().setAttributes(params);
        tvCancel.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvText.setText(text);
    }

    @Override
    public void onClick() {
        if (ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        } else {
            mShowloaddialog = DialogClass.showloaddialogNotext(base);
            String userName = mActivity.getUserName();
            login(userName, userName);
        }
    }

    /**
     * Shows the floating layer for the host activity with this fragment as listener; onShow and
     * onClose do nothing here.
     */
    private void SystemAndCheckUp() {
        mFloatingLayer = FloatingLayer.getInstance(mActivity);
        mFloatingLayer.setListener(this);
        mFloatingLayer.show(mActivity);
    }


    @Override
    protected void initView() {
        mActivity = (HomeActivity) getActivity();
        hideFlmTitleBarLayout();
        mTitleBarLayout.setVisibility(View.GONE);
        initpopu();
    }

    /**
     * Prepares the popup content once; showpopo only wraps contentView in a window, so this must
     * run first. The row is a third of the screen width, e.g. 1080 px gives 360 px. A tap closes
     * any open popup and goes to LoginActivity through IntentTools.outactivity.
     */
    private void initpopu() {
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_layout, null);
        LinearLayout ll_lay = contentView.findViewById(R.id.ll_lay);
        TextView textview = contentView.findViewById(R.id.textview);
        textview.setText("切换账号");
        int width = tools.getPhoneWidth(base);
        ViewGroup.LayoutParams layoutParams = ll_lay.getLayoutParams();
        layoutParams.width = width / 3;
        ll_lay.setLayoutParams(layoutParams);
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                IntentTools.outactivity(base, LoginActivity.class);
            }
        });
    }

    /**
     * Darkens the background to 0.7 alpha and anchors the popup below imageLeft, shifted left by
     * 7.5 dp converted to pixels and down by 10.
     */
    private void showpopo() {
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(imageLeft, -tools.Dp2Px(base, 7.5f), 10);
    }

    @OnClick({R.id.ll_kefu, R.id.ll_kuaijieshoukuan, R.id.ll_zhinenghuankuan, R.id.rl_vipshengji,
            R.id.rl_tuandui, R.id.rl_woyaofenxiang, R.id.rl_xinshoujiaocheng, R.id.rl_shoukuanjilu, R.id.rl_huankuanjilu,
            R.id.rl_yinhangka, R.id.rl_tuiguangsucai, R.id.img_shangxueyuan, R.id.img_xinyong})
    public void onViewClicked(View view) {

        // Reads the saved login user; without one, every tap here does nothing.
        UserInfor savedUser = (UserInfor) GlobalTools.getInstance().readObject(base, "savaLoginKey", "savaLoginSpname");
        if (savedUser == null) return;
        // Users whose renzhengType is "0" must have getOidcState true before the collection,
        // repayment and bank-card entries. Otherwise they get a toast and AuthorizeActivity, and
        // the tap stops here; other entries fall through.
        if (savedUser.getRenzhengType().equals("0")) {
            switch (view.getId()) {
                case R.id.ll_kuaijieshoukuan:
                case R.id.ll_zhinenghuankuan:
                case R.id.rl_yinhangka:
                    if (!savedUser.getOidcState()) {
                        GlobalTools.getInstance().showToastCenter(base, "请您先认证");
                        IntentTools.startActivity(base, AuthorizeActivity.class);
                        return;
                    }
                    break;
            }
        }
        // Reached only when the gate above lets the tap through.
        switch (view.getId()) {
            case R.id.img_shangxueyuan:
                IntentTools.startActivity(getActivity(), MakeCardActivity.class);
                break;
            case R.id.ll_kefu:
                mActivity.showChat();
                break;
            case R.id.ll_kuaijieshoukuan:
                IntentTools.startActivity(getActivity(), ShouKuanDetailActivity.class);
                break;
            case R.id.ll_zhinenghuankuan:
                // Request code 200 brings the result to onActivityResult, which may start the
                // stopped-plan dialog.
                IntentTools.startActivityForResult(base, CardMangerActivity.class, null, 200);
                break;
            case R.id.rl_vipshengji:
                IntentTools.startActivity(base, MyVipActivity.class);
                break;
            case R.id.rl_tuandui:
                IntentTools.startActivity(base, MyTuanduiActivity.class);
                break;
            case R.id.rl_woyaofenxiang:
                // Rereads user info so the id-photo state is current; values other than 0 or 1
                // open nothing.
                basetUserinfo = getBasetUserinfo();
                oidcIdpic = basetUserinfo.getOidcIdpic();
                if (oidcIdpic == 1) {
                    IntentTools.startActivity(base, UserInfoActivity.class);
                } else if (oidcIdpic == 0) {
                    Bundle bundle = new Bundle();
                    IntentTools.startActivity(base, IdCardActivity.class, bundle);
                }
                break;
            case R.id.rl_xinshoujiaocheng:
                IntentTools.startActivity(base, NewBieActivity.class);
                break;
            case R.id.rl_shoukuanjilu:
                IntentTools.startActivity(base, DealActivity.class);
                break;
            case R.id.rl_huankuanjilu:
                IntentTools.startActivity(base, HkMainActivity.class);
                break;
            case R.id.rl_yinhangka:
                IntentTools.startActivityForResult(base, CardMangerActivity.class, null, 200);
                break;
            case R.id.rl_tuiguangsucai:
                IntentTools.startActivity(base, FriendActivity.class);
                break;
            case R.id.img_xinyong:
                base.startActivity(new Intent(base, WebViewBaseActivity.class)
                        .putExtra("url", "https://m.tianxiaxinyong.cn/cooperation/crp-v2/index.html?txxychannel=YOUR_TXXY_CHANNEL&txxysp=1")
                        .putExtra("title", "天下信用"));
                break;
        }
    }

    @Override
    public void onSuccessShowData(final BannerBean bean) {
        // GetNetIp is requested on every banner callback, before the bean is checked.
        mPresenter.GetNetIp(base);
        //banner 数据
        if (bean != null) {
            final BannerBean.DataBean data = bean.getData();
            if (data != null) {
                final List<BannerBean.DataBean.ListBean> list = data.getList();
                final ArrayList<String> imageUrls = new ArrayList<>();
                final List<BannerBean.DataBean.ListBean> shownList = new ArrayList<>();
                // Only items with location 1 are shown. imageUrls and shownList grow together, so
                // a banner position indexes the matching item: locations [2, 1, 1] give positions
                // 0 and 1 for the second and third items.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        BannerBean.DataBean.ListBean listBean = list.get(i);
                        if (listBean.getLocation() == 1) {
                            imageUrls.add(listBean.getCover());
                            shownList.add(listBean);
                        }
                    }
                    webBannerAdapter = new WebBannerAdapter(base, imageUrls);
                    recycler.setAdapter(webBannerAdapter);
                    webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            String url = shownList.get(position).getUrl();//webview
                            String name = shownList.get(position).getName();//webview
                            if (!TextUtils.isEmpty(url)) {
                                // The literal {token} in the link becomes the current token before
                                // the web view opens with request code 0.
                                url = url.replace("{token}", getToken());
                                startActivityForResult(new Intent(base, WebViewBaseActivity.class)
                                                .putExtra("url", url)
                                                .putExtra("title", name)
                                                .putExtra("type", "user")
                                        , 0);
                            }
                        }
                    });
                    // Caches the shown cover URLs; nothing is cached when the server list is null
                    // or empty.
                    tools.saveObject(base, "bannermain", "bannermainsp", imageUrls);
                }

            }
        }
    }

    @Override
    public void onSuccessLoginData(LoginBean bean) {
        // Replaces the cached user with the bean's data, which the plan dialogs and share taps
        // later read.
        basetUserinfo = bean.getData();
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onfailShow(String message) {
        tools.showToastCenter(base, message);
    }

    /**
     * Posts its work to the UI thread, so callers on any thread can use it. No saved user gives an
     * empty name and photo, an unverified user gets a fixed label, and a verified user gets the
     * real name.
     */
    private void toChatActivity() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String trueName = "";
                UserInfor userInfor = (UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                if (userInfor != null) {
                    if (!userInfor.getOidcState()) {
                        trueName = "未认证";
                    } else {
                        trueName = userInfor.getRealName();
                    }
                }
                // Null when chat was already logged in, since onClick skipped the loading dialog.
                if (mShowloaddialog != null) {
                    mShowloaddialog.hide();
                }
                Intent intent = new IntentBuilder(mActivity)
                        .setTargetClass(ChatActivity.class)
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setTitleName("在线客服").setShowUserNick(true)
                        .setUserName(trueName)
                        .setPhoto(userInfor != null ? userInfor.getPhoto() : "")
                        .build();
                startActivity(intent);
            }
        });
    }

    /**
     * Registers a random account with a fixed password, then logs in with it on the UI thread, so
     * the same loading dialog ends in login's callbacks. On error it hides the dialog, shows a
     * toast chosen by the code and finishes the host activity.
     */
    private void createRandomAccountThenLoginChatServer() {
        final String account = PreferenceUtil.getRandomAccount();
        mShowloaddialog = DialogClass.showloaddialogNotext(mActivity);
        ChatClient.getInstance().register(account, "123456", new Callback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "demo register success");
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        login(account, "123456");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, String message) {
                mShowloaddialog.hide();
                mActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // SDK error codes: 2 network, 203 user exists, 202 no authority, 205 illegal name
                        if (code == 2) {
                            Toast.makeText(getApplicationContext(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                        } else if (code == 203) {
                            Toast.makeText(getApplicationContext(), R.string.user_already_exists, Toast.LENGTH_SHORT).show();
                        } else if (code == 202) {
                            Toast.makeText(getApplicationContext(), R.string.no_register_authority, Toast.LENGTH_SHORT).show();
                        } else if (code == 205) {
                            Toast.makeText(getApplicationContext(), R.string.illegal_user_name, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.register_user_fail, Toast.LENGTH_SHORT).show();
                        }
                        // Every registration error finishes the host activity, not only this
                        // fragment.
                        mActivity.finish();
                    }
                });
            }
        });
    }

    /**
     * Each callback posts to the UI thread before touching views. Both branches hide
     * mShowloaddialog, so callers must set it first, as onClick and
     * createRandomAccountThenLoginChatServer do.
     */
    private void login(String userName, String pwd) {
        ChatClient.getInstance().login(userName, pwd, new Callback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "demo login success!");
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hidden here and again, if non-null, inside toChatActivity.
                        mShowloaddialog.hide();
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
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mShowloaddialog.hide();
                        tools.showToast(base, getResources().getString(R.string.is_contact_customer_failure_seconed));
                    }
                });
            }
        });
    }

    /**
     * Holds the share dialog's views, bound by ButterKnife from the inflated dialog layout.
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
        @BindView(R.id.dialog_main)
        LinearLayout dialog_main;
        @BindView(R.id.image_dismiss)
        ImageView image_dismiss;
        @BindView(R.id.tv_tuijianma)
        TextView tv_tuijianma;

        ViewHolder(View view) {
            // Binding throws if any of the eight ids is missing from the inflated view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates the share dialog, wires the bound views to holdclick, shows the value of getZcm and
     * widens the window.
     */
    void showDialog() {
        View view = View.inflate(base, R.layout.dialog_main, null);
        ViewHolder viewHolder = new ViewHolder(view);
        clickListen(viewHolder);
        viewHolder.tv_tuijianma.setText("我的推荐码: " + " " + " " + basetUserinfo.getZcm());
        dialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        int phoneWidth = tools.getPhoneWidth(base);
        // Full screen width, unlike the three-quarter width of the plan dialogs.
        params.width = phoneWidth;
        dialog.getWindow().setAttributes(params);
    }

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
     * Each handled tap runs its action, then dismisses through the shared dialog field. The share
     * branches pass 0 for ll_weixin and 1 for ll_pengyuqun, together with the user's share URL.
     */
    private OnClickListenerNoDouble holdclick = new OnClickListenerNoDouble() {

        @Override
        public void onclick(View view) {
            switch (view.getId()) {
                case R.id.ll_1:
                    IntentTools.startActivityNodouble(base, TuiGuangActivity.class);
                    dialog.dismiss();
                    break;
                case R.id.ll_3:
                    IntentTools.startActivityNodouble(base, ShenqingActivity.class);
                    dialog.dismiss();
                    break;
                case R.id.ll_weixin:
                    ShareTools.shareWebpager(base, 0, basetUserinfo.getShareUrl());
                    dialog.dismiss();
                    break;
                case R.id.ll_pengyuqun:
                    ShareTools.shareWebpager(base, 1, getBasetUserinfo().getShareUrl());
                    dialog.dismiss();
                    break;
                case R.id.image_dismiss:
                    dialog.dismiss();
                    break;
                case R.id.dialog_main:
                    dialog.dismiss();
                    break;
            }
        }
    };


    /**
     * Runs on the main thread. "1" calls setShow(false), "2" calls setShow(true), and "3" reloads
     * the saved selection, appends the extra entry and reapplies the stored flag; any other value
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setapp(SaveAppBean bean) {
        if (TextUtils.equals(bean.getHasmsg(), "1")) {
            has = false;
            mainGridAD.setShow(false);
        } else if (TextUtils.equals(bean.getHasmsg(), "2")) {
            has = true;
            mainGridAD.setShow(true);
        } else if (TextUtils.equals(bean.getHasmsg(), "3")) {
            selData = sfUtils.getSelectFunctionItem();
            // As in initData, the entry is appended only to the in-memory list.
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
     * Calls logout(false, null) on the UI thread when the disconnect code is one of the four
     * listed; other codes and onConnected do nothing.
     */
    public class MyConnectionListener implements ChatClient.ConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            // SDK error codes: 204 user removed, 206 logged in elsewhere, 202 auth failed, 207 server busy
            if (error == 204 || error == 206 || error == 202 || error == 207) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatClient.getInstance().logout(false, null);
                    }
                });
            }
        }
    }
}
