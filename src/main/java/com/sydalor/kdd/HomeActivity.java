/*
 * Runs the app's main tabbed screen, where a RadioGroup switches five lazily created fragments
 * inside one container and restyles the status bar for each tab. At start the first tab comes from
 * cached user info; when a token exists, user data is reloaded and the tab is chosen again from
 * the fresh data. After user data is known, showPopView shows at most one repayment-plan dialog
 * per call, and the cancel buttons chain to the next kind. initData shows a system notice and then
 * version-update prompts, in that order. The fields basetUserinfo, dialog and currentFragment are
 * shared by the click handlers and async callbacks.
 */
package com.sydalor.kdd;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.dialog.LoadingDailog;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.chat.ChatActivity;
import com.sydalor.kdd.mvp.b.LoginBean;
import com.sydalor.kdd.mvp.b.SimpleBean;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.ui.home.activity.ShareActivity;
import com.sydalor.kdd.ui.home.fragment.MallFragment;
import com.sydalor.kdd.ui.home.fragment.MineFragment;
import com.sydalor.kdd.ui.home.fragment.MoneyFragment;
import com.sydalor.kdd.ui.home.fragment.ServiceFragment;
import com.sydalor.kdd.ui.home.fragment.ShareFragment;
import com.sydalor.kdd.ui.main.activity.MyVipActivity;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.Iterator;
import java.util.List;

/**
 * The activity passes itself to its presenter as the view, so the presenter's view type and this
 * class's interface are the same type.
 */
public class HomeActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {
    /**
     * Cached user info. It is overwritten by the reload callback in initView, by getLoginData, and
     * at the start of every showPopView call.
     */
    private UserInfor basetUserinfo;
    /**
     * alertDialog is reused for both the system notice and the optional-update dialog, and
     * alertDialog1 holds the required-update dialog. dialog holds whichever repayment dialog was
     * shown last, so its button handlers dismiss the current one.
     */
    private AlertDialog alertDialog, alertDialog1, dialog;
    @BindView(R.id.main_mall)
    RadioButton main_mall;
    @BindView(R.id.main_service)
    RadioButton main_service;
    @BindView(R.id.main_rg)
    RadioGroup radioGroup;
    @BindView(R.id.img_service)
    ImageView img_service;
    /**
     * Loading dialog shown while the chat login runs. It stays null until showChat needs a login,
     * which is why the later dismiss calls check it for null.
     */
    private LoadingDailog mShowloaddialog;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }



    /**
     * Builds the tab screen. The initial selection is made before the listener exists, and the
     * listener then handles every later tab change.
     */
    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        BarUtils.setStatusBarLightMode(this, true);

        // showView runs before the listener below is attached, so the checkRadioGroup calls it
        // makes change the selection without entering the listener's switch. showView shows the
        // fragments itself instead.
        UserInfor userinfor = getBasetUserinfo();
        showView(userinfor);
        // RadioGroup calls this only when the checked id actually changes. Later checkRadioGroup
        // calls, such as those in the reload callback, therefore run this switch.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                /**
                 * 当用户未登陆，且顶部条目不默认选中首页
                 */
                if (i != R.id.main_mall && !GlobalVar.LoginState) {
                    RadioButton mallButton = (RadioButton) radioGroup.findViewById(R.id.main_mall);
                    mallButton.setChecked(true);
                    tools.showToastCenter(base, "请先登陆");
                    IntentTools.startActivity(HomeActivity.this, LoginActivity.class);
                    finish();
                    return;
                }

                switch (i) {
                    case R.id.main_mall:
                        // Only the mall tab skips work when it is already current. The other tabs
                        // re-run their show method on every selection change.
                        if (currentFragment == mallFragment) {
                            break;
                        }
                        // The service icon uses its selected drawable only while the service tab
                        // is chosen. Every other branch resets it to the normal drawable.
                        img_service.setBackgroundResource(R.drawable.main_service_normal);
                        showMallFragment();
                        break;

                    case R.id.main_service:
                        showServiceFragment();
                        img_service.setBackgroundResource(R.drawable.main_service_selecter);
                        break;

                    case R.id.main_share:
                        showShareFragment();
                        img_service.setBackgroundResource(R.drawable.main_service_normal);
                        break;
                    case R.id.main_money:
                        showMoneyFragment();
                        img_service.setBackgroundResource(R.drawable.main_service_normal);
                        break;
                    case R.id.main_mine:
                        showMineFragment();
                        img_service.setBackgroundResource(R.drawable.main_service_normal);
                        break;
                }
            }
        });
        // With no stored token, the user gets the mall tab only, and the guard above keeps them
        // there while LoginState is false.
        if (TextUtils.isEmpty(getToken())) {
            showMallFragment();
            main_service.setVisibility(View.GONE);
        } else {
            // The reload runs asynchronously. When its callback fires it marks the user as logged
            // in and re-chooses the tab from the returned user info, replacing whatever showView
            // picked from the cached copy.
            MyApp.getAppInstance().reloadUserData(base, new MyApp.OnCallBack() {
                @Override
                public void callBack(Object o) {
                    basetUserinfo = ((UserInfor) o);
                    GlobalVar.LoginState = true;
                    // A user whose name equals this literal gets the restricted layout: mall only,
                    // with the service tab and icon hidden. showView applies the same test.
                    if (basetUserinfo.getName().equals("13000000000")) {
                        main_service.setVisibility(View.GONE);
                        main_mall.setVisibility(View.VISIBLE);
                        img_service.setVisibility(View.GONE);
                        // If this changes the selection, the listener shows the mall fragment.
                        // showMallFragment then runs again regardless, which covers the case where
                        // mall was already checked and no change event fired.
                        checkRadioGroup(1);
                        showMallFragment();
                    } else {
                        main_service.setVisibility(View.VISIBLE);
                        // Checking the service tab runs the listener, which shows the service
                        // fragment. The repayment popups follow.
                        checkRadioGroup(2);
                        showPopView();
                    }
                }
            });
        }

    }

    /**
     * Maps an index to a tab id: 1 is mall, 2 service, 3 share, 4 money and 5 mine. Any other
     * index falls back to mall. Only index 2 also sets the service icon's selected background.
     */
    public void checkRadioGroup(int index) {
        int select = R.id.main_mall;
        switch (index) {
            case 1:
                select = R.id.main_mall;
                break;
            case 2:
                select = R.id.main_service;
                img_service.setBackgroundResource(R.drawable.main_service_selecter);
                break;
            case 3:
                select = R.id.main_share;
                break;

            case 4:
                select = R.id.main_money;

                break;

            case 5:
                select = R.id.main_mine;

                break;
        }

        RadioButton selectedButton = (RadioButton) radioGroup.findViewById(select);
        selectedButton.setChecked(true);
    }


    //-----------------管理-----------------
    BaseFragmentRefresh mallFragment, serviceFragment, shareFragment, moneyFragment, mineFragment, currentFragment;

    /**
     * Adds the mall fragment on first use and then shows it through showFragment.
     */
    private void showMallFragment() {

        // A new transaction is started for every call. showFragment commits it.
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (mallFragment == null) {
            mallFragment = new MallFragment();
            // The fragment is added to R.id.content only when it is created, so it is added once.
            // Later calls only hide and show it.
            transaction.add(R.id.content, mallFragment);
        }
        showFragment(transaction, mallFragment);
    }

    private void showServiceFragment() {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (serviceFragment == null) {
            serviceFragment = new ServiceFragment();
            transaction.add(R.id.content, serviceFragment);
        }
        showFragment(transaction, serviceFragment);
        // These calls must come after showFragment, which sets a white light status bar. Calling
        // them first would let showFragment's white colour win.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.whiteTwo), 0);
        BarUtils.setStatusBarLightMode(getWindow(), true);
    }

    private void showShareFragment() {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (shareFragment == null) {
            shareFragment = new ShareFragment();
            transaction.add(R.id.content, shareFragment);
        }
        showFragment(transaction, shareFragment);
        // The share tab overrides only the colour. It keeps the light status-bar mode that
        // showFragment has just set.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_3E98FF), 0);
    }

    private void showMoneyFragment() {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (moneyFragment == null) {
            moneyFragment = new MoneyFragment();
            transaction.add(R.id.content, moneyFragment);
        } else {
            ((MoneyFragment) moneyFragment).reloadData();
        }
        showFragment(transaction, moneyFragment);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.whiteTwo), 0);
        BarUtils.setStatusBarLightMode(getWindow(), true);
    }

    private void showMineFragment() {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.add(R.id.content, mineFragment);
        }
        showFragment(transaction, mineFragment);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.whiteTwo), 0);
        BarUtils.setStatusBarLightMode(getWindow(), true);
    }

    /**
     * Hides every existing fragment, shows the target in the same transaction, commits it and
     * records the target as current. It then sets a white light status bar as a default that the
     * callers may override afterwards.
     */
    private void showFragment(android.support.v4.app.FragmentTransaction transaction, BaseFragmentRefresh fagment) {
        hideAllFragment(transaction);
        transaction.show(fagment);
        transaction.commit();
        currentFragment = fagment;
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * The target fragment is hidden here as well. The show that follows in the same transaction is
     * what leaves it visible.
     */
    private void hideAllFragment(android.support.v4.app.FragmentTransaction transaction) {
        if (mallFragment != null) {
            transaction.hide(mallFragment);
        }
        if (serviceFragment != null) {
            transaction.hide(serviceFragment);
        }
        if (shareFragment != null) {
            transaction.hide(shareFragment);
        }
        if (moneyFragment != null) {
            transaction.hide(moneyFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    protected void initData() {
        // Starts the notice-then-update chain. The update check waits until the system notice is
        // dismissed.
        SystemAndCheckUp();
    }

    /**
     * 弹出框
     */
    protected void showPopView() {
        // Shows at most one dialog per call, in priority order: execution errors, then stopped
        // plans, then tips, each only while its GlobalVar flag is false. Example: two error plans
        // and one stopped plan. The first call shows the error dialog and sets popupState1;
        // pressing cancel calls this again, which skips errors and shows the stopped-plan dialog.
        basetUserinfo = getBasetUserinfo();
        List<UserInfor.Plan> planList1 = basetUserinfo.getErrorPlanList();
        List<UserInfor.StopPlanList> planList2 = basetUserinfo.getStopPlanList();
        List<UserInfor.TipPlanList> planList3 = basetUserinfo.getTipPlanList();
        if (planList1 != null && planList1.size() != 0
                && !GlobalVar.popupState1) {
            showDialogMain(planList1);
            GlobalVar.popupState1 = true;
        } else if (planList2 != null && planList2.size() != 0
                && !GlobalVar.popupState2) {
            showStopPlan(planList2);
            GlobalVar.popupState2 = true;
            // Tells the server the stopped-plan notice was shown. The call is made right after the
            // dialog opens, not after the user responds.
            stopPlan();
        } else if (planList3 != null && planList3.size() != 0
                && !GlobalVar.popupState3) {
            // 已提醒过的内容不再弹出
            for (Iterator<UserInfor.TipPlanList> iterator = planList3.iterator(); iterator.hasNext(); ) {
                // A tip's content is used as its key in the "savaPlanTipSpname" store. The first
                // time a tip is seen it is saved and kept in the list; on every later call it is
                // removed from the list, so each tip text shows once across launches.
                UserInfor.TipPlanList next = iterator.next();
                String content = next.getContent();
                Object o = tools.readObject(base, content, "savaPlanTipSpname");
                if (o == null) {
                    tools.saveObject(base, content, "savaPlanTipSpname", 1);
                } else {
                    iterator.remove();
                }
            }
            // If every tip had already been shown, no dialog appears and popupState3 stays false,
            // so a later call checks the tips again.
            if (planList3 != null && planList3.size() != 0) {
                showHuankuanTip(planList3);
                GlobalVar.popupState3 = true;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode. 1000 opens ShareActivity, 1001 opens MyVipActivity, and any
        // other result reloads user data and reruns showPopView. For example, returning from
        // CardMangerActivity, which is started with request 200, takes that last path.
        if (resultCode == 1000) {
            IntentTools.startActivity(base, ShareActivity.class);
        } else if (resultCode == 1001) {
            IntentTools.startActivity(base, MyVipActivity.class);
        } else {
            MyApp.getAppInstance().reloadUserData(base, new MyApp.OnCallBack() {
                @Override
                public void callBack(Object o) {
                    showPopView();
                }
            });
        }
    }

    /**
     * 还款计划执行异常弹窗
     *
     * @param planList1
     */
    private void showDialogMain(List<UserInfor.Plan> planList1) {
        // Builds one numbered line per plan. i1 is incremented before it is appended, so numbering
        // starts at 1: "1、<bank><card>…\n2、…\n". The card number is formatted by
        // settinGxnyongcardShouye.
        String nextText = "";
        int i1 = 0;
        while (i1 < planList1.size()) {
            UserInfor.Plan plan = planList1.get(i1);
            String bankName = plan.getBankName();
            String cardNo = plan.getCardNo();
            String planMoney = plan.getPlanMoney();
            String passName = plan.getPassName();
            i1++;
            nextText = nextText + i1 + "、" +
                    bankName + tools.settinGxnyongcardShouye(cardNo) +
                    "计划还款" + planMoney + "元，" + passName + "执行异常\n";
        }
        View view = View.inflate(base, R.layout.dialog_maintishi, null);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2);
        TextView btn_quxiao = (TextView) view.findViewById(R.id.btn_quxiao);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);

        dialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();
        // Outside touches do not close the dialog, but setCancelable(true) still lets the back key
        // cancel it. That path skips the cancel button's chaining.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // The transparent background lets the inflated layout draw its own frame. The width is
        // three quarters of the phone width, so 1080 px gives 810 px.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog.getWindow().setAttributes(attr);


        // Cancel dismisses the dialog and calls showPopView again. Because this dialog's flag is
        // now set, the next kind of popup in priority is shown.
        btn_quxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
                showPopView();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens card management with request code 200. When it returns, onActivityResult
                // reloads user data and runs the popups again.
                IntentTools.startActivityForResult(base, CardMangerActivity.class, null, 200);
                dialog.dismiss();
            }

        });
        text_2.setText(nextText);
    }

    /**
     * 还款失败弹窗
     *
     * @param planList2
     */
    private void showStopPlan(List<UserInfor.StopPlanList> planList2) {
        // Each line reads "n、<bank><card>,原因:<content>\n". Numbering starts at 1 because i1 is
        // incremented before use.
        String nextText1 = "";
        int i1 = 0;
        while (i1 < planList2.size()) {
            UserInfor.StopPlanList planOrder = planList2.get(i1);
            String cardNo = planOrder.getCardNo();
            String errorReason = planOrder.getContent();
            i1++;
            String bankName = planOrder.getBankName();
            nextText1 = nextText1 + i1 + "、" + bankName
                    + tools.settinGxnyongcardShouye(cardNo)
                    + ",原因:" + errorReason + "\n";
        }


        View view = View.inflate(base, R.layout.dialog_huankuanshibai, null);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2);
        TextView btn_quxiao = (TextView) view.findViewById(R.id.btn_quxiao);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);

        dialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog.getWindow().setAttributes(attr);
        btn_quxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
                showPopView();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                IntentTools.startActivityForResult(base, CardMangerActivity.class, null, 200);
            }
        });
        text_2.setText(nextText1);
    }


    /**
     * Posts the token to the HUANKUAIFAILOK endpoint. Both callbacks only defer to the base view,
     * so the result does not change this screen.
     */
    private void stopPlan() {
        HttpParams httpParams = new HttpParams();
        String token1 = getToken();
        httpParams.put("token", token1);
        String path = ServiceURL.HUANKUAIFAILOK;

        MyOkhttpConnet.newInstance().loadNoText(base, path, httpParams, SimpleBean.class, new MyBaseMvpView<SimpleBean>() {
            @Override
            public void onSuccessShowData(SimpleBean bean) {
                super.onSuccessShowData(bean);
            }

            @Override
            public void onfailShow(String string) {
                super.onfailShow(string);
            }
        });
    }


    /**
     * 还款提醒弹窗
     *
     * @param planList3
     */
    private void showHuankuanTip(List<UserInfor.TipPlanList> planList3) {
        // Joins the cards with "、", leaving no separator before the first one. Two cards A1 and B2
        // give "您的信用卡：A1、B2", and the fixed reminder sentence is appended after that.
        String nextText2 = "您的信用卡：";
        for (int i = 0; i < planList3.size(); i++) {
            UserInfor.TipPlanList tipPlanList = planList3.get(i);
            String daan = "、";
            if (i == 0) {
                daan = "";
            }
            String cardNo = tipPlanList.getCardNo();
            nextText2 = nextText2 + daan + tipPlanList.getBankName()
                    + tools.settinGxnyongcardShouye(cardNo);

        }
        String nextText = nextText2 + "，本月还款日已临近，为避免账单逾期，请安排制定还款计划。";

        View view = View.inflate(base, R.layout.dialog_huankuantixing, null);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2);
        TextView btn_quxiao = (TextView) view.findViewById(R.id.btn_quxiao);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);

        dialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog.getWindow().setAttributes(attr);
        // Tips are last in priority, so cancel only dismisses the dialog and starts no further
        // popup.
        btn_quxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                IntentTools.startActivityForResult(base, CardMangerActivity.class, null, 200);
            }
        });
        text_2.setText(nextText);
    }

    /**
     * Compares the locally stored systemstate (default 0) with the server's sysStatus. Example:
     * stored 2 and server 3 shows the notice, and dismissing it stores 3 so it is not shown again.
     * When the stored value is equal or higher, the update check runs at once.
     */
    private void SystemAndCheckUp() {
        int currentstate = PreferenceUtil.getInt("systemstate", 0);
        int updateState = GlobalVar.appInfo.getSysStatus();
        tools.logD("=========systemstate本地==" + currentstate);
        tools.logD("=========sysStatus网络==" + updateState);
        if (updateState > currentstate) {
            // Both buttons only dismiss the dialog. The dismiss listener below therefore does the
            // follow-up work for either button and for the back key.
            alertDialog = DialogClass.showDialogSystem(base, "最新系统公告", GlobalVar.appInfo.getSysTitle(), GlobalVar.appInfo.getSysContent(), "关闭", "已读", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }

            });
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // The stored value is saved before the update check, so the notice is marked
                    // read even if the update check throws.
                    PreferenceUtil.put("systemstate", updateState);
                    checkUpupdate();
                }
            });
        } else {
            checkUpupdate();
        }

    }

    /**
     * 检测代码更新
     */
    private void checkUpupdate() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Both version strings are cleaned by cleanBiaoK and parsed as integers. A parse
            // failure or any other exception lands in the catch, which skips both update prompts.
            int current_versionCode = Integer.parseInt(tools.cleanBiaoK(packageInfo.versionName));
            int service_versionCode = Integer.parseInt(tools.cleanBiaoK(GlobalVar.appInfo.getAndroidVersion()));
            int service_versionCode_min = Integer.parseInt(tools.cleanBiaoK(GlobalVar.appInfo.getAndroidVersionMin()));
            Log.d("fdsgfsdfgsdf", "checkUpupdate:current " + current_versionCode);
            Log.d("fdsgfsdfgsdf", "checkUpupdate:service " + service_versionCode);
            Log.d("fdsgfsdfgsdf", "checkUpupdate:androidmin " + service_versionCode_min);
            // The two checks are independent. A version below both the latest and the minimum gets
            // both dialogs, and each check sets "isnew" to true.
            if (current_versionCode < service_versionCode) {
                PreferenceUtil.putBoolean("isnew", true);
                showDownLoad();
            }
            if (current_versionCode < service_versionCode_min) {
                PreferenceUtil.putBoolean("isnew", true);
                showDownLoadMin();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void showDownLoadMin() {
        // The first listener opens the download link. The second dismisses the required-update
        // dialog held in alertDialog1.
        alertDialog1 = DialogClass.showDialogUpdateContentMin(base, "版本更新", "发现新版本,邀请您升级体验", "立即更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoupdate();
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog1.dismiss();
                    }
                });
    }

    private void showDownLoad() {
        // The optional-update dialog is stored in alertDialog, the same field the system notice
        // used. The notice has already been dismissed by the time this runs.
        alertDialog = DialogClass.showDialogUpdateContent(base, "版本更新", "发现新版本,邀请您升级体验", "暂不升级", "立即更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoupdate();
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Opens androidUrl with ACTION_VIEW through a chooser titled "please choose a browser". If no
     * activity can handle the intent, the user gets the toast "please download a browser" instead.
     */
    private void gotoupdate() {
        String androidUrl = GlobalVar.appInfo.getAndroidUrl();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri url = Uri.parse(androidUrl);

        intent.setData(url);
        if (intent.resolveActivity(base.getPackageManager()) != null) {//显示系统中所有可以打开网页的浏览器，供用户选择
            intent.resolveActivity(base.getPackageManager());
            base.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else
            tools.showToastCenter(base, "请下载浏览器");

    }

    /**
     * 用户信息
     *
     * @param networkLayout
     * @param context
     * @param token
     */
    public void getLoginData(NetworkLayout networkLayout, Activity context, String token) {
        // Posts the token to the LOGINDATA endpoint. On success it saves the user data under
        // "savaLoginKey" in "savaLoginSpname", the same store toChatActivity reads, then caches it
        // and reruns showView.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        String path = ServiceURL.LOGINDATA;
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout, context, path, httpParams, LoginBean.class, new MyBaseMvpView<LoginBean>() {
            @Override
            public void onSuccessShowData(LoginBean bean) {
                super.onSuccessShowData(bean);
                tools.saveObject(base, "savaLoginKey", "savaLoginSpname", bean.getData());
                basetUserinfo = bean.getData();
                showView(basetUserinfo);
            }

            @Override
            public void onfailShow(String string) {
                super.onfailShow(string);
            }
        });
    }


    /**
     * showView
     *
     * @param userinfor
     */
    private void showView(UserInfor userinfor) {
        // A non-null user whose name is not the restricted literal gets the service tab checked
        // and shown, plus the popups. A null or restricted user gets mall only.
        if (userinfor != null && !userinfor.getName().equals("13000000000")) {
            main_service.setVisibility(View.VISIBLE);
            checkRadioGroup(2);
            showServiceFragment();
            showPopView();
        } else {
            main_service.setVisibility(View.GONE);
            main_mall.setVisibility(View.VISIBLE);
            img_service.setVisibility(View.GONE);
            showMallFragment();
            checkRadioGroup(1);
        }

        // This runs after either branch. When LoginState is set and the user is not restricted,
        // the service tab is checked and shown.
        if (GlobalVar.LoginState && userinfor != null && !userinfor.getName().equals("13000000000")) {
            checkRadioGroup(2);
            showServiceFragment();
        }
    }


    /**
     * 在线客服
     */
    public void showChat() {
        // If the chat client reports an earlier login, the chat opens directly. Otherwise a
        // loading dialog is shown and the client logs in with the user name as both name and
        // password.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        } else {
            mShowloaddialog = DialogClass.showloaddialogNotext(base);
            String username = getUserName();
            login(username, username);
        }
    }

    private void login(final String username, final String pwd) {
        ChatClient.getInstance().login(username, pwd, new com.hyphenate.helpdesk.callback.Callback() {

            @Override
            public void onSuccess() {
                // The chat callbacks may arrive off the main thread, so the dialog and navigation
                // work is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mShowloaddialog.dismiss();
                        toChatActivity();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mShowloaddialog.dismiss();
                        // On failure the loading dialog closes and a toast shows the string
                        // resource for failing to contact customer service. No retry is made.
                        tools.showToast(base, getResources().getString(R.string.is_contact_customer_failure_seconed));
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

        });

    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the loading dialog from outliving this activity's window.
        if (mShowloaddialog != null) {
            mShowloaddialog.dismiss();
        }
        super.onDestroy();
    }

    private void toChatActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the user data that getLoginData saved. The display name is "未认证" when
                // oidcState is false and the real name otherwise. With nothing stored, both the
                // name and the photo are empty strings.
                UserInfor infor = ((UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname"));
                String realName = "";
                if (infor != null) {
                    if (!infor.getOidcState()){
                                realName="未认证";
                    } else {
                        realName=infor.getRealName();
                    }
                }
                // This is null when showChat found an earlier chat login, because no loading
                // dialog was shown then.
                if (mShowloaddialog != null) {
                    mShowloaddialog.dismiss();
                }
                Intent intent = new IntentBuilder(HomeActivity.this)
                        .setTargetClass(ChatActivity.class)

                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setTitleName("在线客服")
                        .setShowUserNick(true)
                        .setUserName(realName)
                        .setPhoto(infor != null ? infor.getPhoto() : "")
                        .build();
                startActivity(intent);
            }
        });


    }

    @Override
    protected int setLayoutResId() {
        // Layout inflated by the base activity. It must contain the RadioGroup, the RadioButtons,
        // the service icon and the R.id.content container.
        return R.layout.activity_home;
    }

}
