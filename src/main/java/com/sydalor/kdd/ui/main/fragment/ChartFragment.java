/*
 * Gates three tabbed child pages behind a team data password. Each lazy start hides every area and
 * reads two flags from the user info: one shows only a placeholder, the other chooses between a
 * form for setting a new password and verifying an existing one. Verifying uses a password saved
 * by an earlier success or an entry typed into a prompt dialog; a server code 0 saves it, reveals
 * the tab indicator and pager and reloads user data. A network failure instead opens a second
 * dialog that leads either to a password change screen or back to a new prompt.
 */
package com.sydalor.kdd.ui.main.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.PwdBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.activity.MyTuanduiActivity;
import com.sydalor.kdd.ui.main.activity.XiugaiDataPwdActivity;
import com.sydalor.kdd.ui.main.cardmodel.adpter.MyprojectInditerAdapter;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.model.HttpParams;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.Timer;
import java.util.TimerTask;

//团队数据

public class ChartFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.moretab_viewPager)
    ViewPager moretabViewPager;
    /**
     * Tab titles; the array length also sizes the fragment array and the offscreen limit, and
     * index i pairs with fragments[i].
     */
    private String[] versions = {"团队数据", "推广报表", "交易数据"};
    private IndicatorViewPager indicatorViewPager;
    /**
     * Set in initView by casting the host, so this fragment works only inside MyTuanduiActivity;
     * used to switch the host's tab when the prompt is closed.
     */
    private MyTuanduiActivity activity;
    private String pwdChech;
    /**
     * The current password prompt; each getDataPwd call replaces it, and it stays null until the
     * first prompt is shown.
     */
    private AlertDialog dialog;
    /**
     * The dialog shown when verification fails on the network.
     */
    private AlertDialog dialog1;
    @BindView(R.id.tv_qidai)
    TextView tv_qidai;
    @BindView(R.id.tv_update_time)
    TextView tv_update_time;
    @BindView(R.id.ll_mima)
    LinearLayout ll_mima;
    @BindView(R.id.edit_pwd1)
    EditText edit_pwd1;
    @BindView(R.id.edit_pwd2)
    EditText edit_pwd2;
    @BindView(R.id.btn_next)
    Button btn_next;
    private UserInfor basetUserinfo;

    @Override
    protected void initView() {
        activity = (MyTuanduiActivity) getActivity();
        intiInditer();

    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // All four areas are hidden on every start so only the branch chosen below becomes
        // visible.
        ll_mima.setVisibility(View.GONE);
        tv_qidai.setVisibility(View.GONE);
        moretabViewPager.setVisibility(View.GONE);
        moretabIndicator.setVisibility(View.GONE);
        basetUserinfo = getBasetUserinfo();

        // showData 0 shows only the placeholder text; otherwise showPwd 0 means no password is set
        // yet, and any other value means one must be verified.
        int showData = basetUserinfo.getShowData();
        int showPwd = basetUserinfo.getShowPwd();
        if (showData == 0) {
            tv_qidai.setVisibility(View.VISIBLE);
        } else {
            if (showPwd == 0) {
                ll_mima.setVisibility(View.VISIBLE);
                tv_qidai.setVisibility(View.GONE);
                moretabViewPager.setVisibility(View.GONE);
                moretabIndicator.setVisibility(View.GONE);
                // The confirm button starts disabled and dimmed to 0.4 alpha until the watcher
                // below sees two six-character entries.
                btn_next.setEnabled(false);
                btn_next.setAlpha((float) 0.4);
                TextWatcher pwdWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The button is enabled only when both entries are exactly six characters.
                        // This check runs on edits to either field.
                        String pwd1 = edit_pwd1.getText().toString();
                        String pwd2 = edit_pwd2.getText().toString();
                        if (pwd1.length() == 6 && pwd2.length() == 6) {
                            btn_next.setEnabled(true);
                            btn_next.setAlpha(1);
                        } else {
                            btn_next.setEnabled(false);
                            btn_next.setAlpha((float) 0.4);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                edit_pwd1.addTextChangedListener(pwdWatcher);
                edit_pwd2.addTextChangedListener(pwdWatcher);

            } else {
                //不管有什么都要进行密码验证
                pwdChech = (String) tools.readObject(base, "team_pwd", "teamPwd");
                if (!TextUtils.isEmpty(pwdChech)) {
                    getYanZhengPwad(pwdChech);
                } else {
                    getDataPwd();
                    //延时弹出软键盘
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {  //得到InputMethodManager的实例
                            timer.cancel();
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    };
                    // The task runs once, 300 ms later, on the Timer's own thread, giving the
                    // prompt time to appear; cancelling inside run ends that thread.
                    // toggleSoftInput shows the keyboard if it is hidden and hides it if it is
                    // shown.
                    timer.schedule(task, 300);
                }
            }
        }

    }

    private void intiInditer() {
        // Selected and unselected tab text use two colors at the same size 15, so only color marks
        // the current tab; the bar under it is 2 high and 20 dp wide.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.color_000E1E), getResources().getColor(R.color.color_9E9EA8)).setSize(15, 15));
        ColorBar scrollBar = new ColorBar(base, getResources().getColor(R.color.color_FF3674D0), 2);//颜色.高度
        scrollBar.setWidth(tools.Dp2Px(base, 20));
        moretabIndicator.setScrollBar(scrollBar);
        // A limit equal to the tab count keeps all three child pages alive once created.
        moretabViewPager.setOffscreenPageLimit(versions.length);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, moretabViewPager);
        Fragment[] fragments = new Fragment[versions.length];
        fragments[0] = new TuanDuiDataFragment();
        fragments[1] = new TuiGuangDataFragment();
        fragments[2] = new JiaoYiDataFragment();
        indicatorViewPager.setAdapter(new MyprojectInditerAdapter(getChildFragmentManager(), versions, base, fragments));

    }

    @Override
    protected void initData() {

    }


    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_chart;
    }

    /**
     * Length is already enforced, since the button is enabled only with two six-character entries,
     * so this only checks that they match; a mismatch keeps the form open with a toast.
     */
    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String pwd1 = edit_pwd1.getText().toString();
                String pwd2 = edit_pwd2.getText().toString();
                if (TextUtils.equals(pwd1, pwd2)) {
                    setPwd(pwd2);
                } else {
                    tools.showToastCenter(base, "两次密码不一致,请重新输入");
                }
                break;
        }
    }

    //设置团队数据密码
    private void setPwd(String setPwdStr) {
        HttpParams params = new HttpParams();
        // The new password is posted with the session token under newPwd.
        params.put("token", getToken(), new boolean[0]);
        params.put("newPwd", setPwdStr, new boolean[0]);
        //监听Http请求
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.TEAMDATAPWD, params, PwdBean.class, new MyBaseMvpView<PwdBean>() {
            @Override
            public void onSuccessShowData(PwdBean data) {
                super.onSuccessShowData(data);
                String code = data.getCode();
                // Code 0 hides the form and opens the prompt, so the user must enter the new
                // password to unlock; code 1 only shows a toast, and any other code does nothing.
                if (code.equals("0")) {
                    tools.showToastCenter(base, "您的数据密码设置成功");
                    ll_mima.setVisibility(View.GONE);
                    getDataPwd();
                } else if (code.equals("1")) {
                    tools.showToastCenter(base, "您的数据密码设置失败");
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    //弹出团队数据密码输入框
    private void getDataPwd() {
        // A new dialog is built on every call and stored in dialog, replacing the earlier
        // reference without dismissing it.
        final View dataPwd = View.inflate(base, R.layout.dialog_team_pwd, null);
        ImageView img_back = dataPwd.findViewById(R.id.img_back);
        GridPasswordView gridPwd = dataPwd.findViewById(R.id.grid_pwd);
        gridPwd.requestFocus();
        gridPwd.setFocusableInTouchMode(true);
        // The back key can still cancel the dialog, but touches outside it do not.
        dialog = new AlertDialog.Builder(base).setView(dataPwd).setCancelable(true).show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置空格，让当前布局背景默认
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is three quarters of the phone width, for example 810 px on a 1080 px wide
        // screen.
        params.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;

        dialog.getWindow().setAttributes(params);
        // Closing the prompt without a password leaves the tabs hidden and moves the host to its
        // tab 1.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.checkRadioGroup(1);
            }
        });

        gridPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String text) {

            }

            // Called when the grid is full, which sends the entry for verification at once.
            @Override
            public void onInputFinish(String psw) {
                getYanZhengPwad(psw);
            }
        });
    }

    /**
     * Hides the parent fragment, if any, and shows fragment in one commit. The transaction cannot
     * be reused afterwards.
     */
    private void showFragment(FragmentTransaction transaction, BaseFragmentRefresh fragment) {
        hideAllFragment(transaction);
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * Hides only the parent fragment, when there is one; siblings are left as they are.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (getParentFragment() != null) {
            transaction.hide(getParentFragment());
        }
    }

    /**
     * 验证密码
     */
    private void getYanZhengPwad(final String psw) {
        HttpParams params = new HttpParams();
        params.put("token", getToken(), new boolean[0]);
        // Verification sends the candidate under the same newPwd key that setPwd uses.
        params.put("newPwd", psw, new boolean[0]);
        //监听Http请求
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.JIAOYANTEAMDATAPWD, params, PwdBean.class, new MyBaseMvpView<PwdBean>() {
            @Override
            public void onSuccessShowData(PwdBean data) {
                super.onSuccessShowData(data);
                String code = data.getCode();

                // Only code "0" unlocks. Any other code for a saved password opens the prompt.
                if (code.equals("0")) {
                    // dialog is null when a saved password was checked without ever showing a
                    // prompt.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Saving the accepted password lets the next start skip the prompt.
                    tools.saveObject(base, "team_pwd", "teamPwd", psw);
                    moretabIndicator.setVisibility(View.VISIBLE);
                    moretabViewPager.setVisibility(View.VISIBLE);
                    //团队验证成功，重新加载用户数据
                    MyApp.getAppInstance().reloadUserData(base, null);

                } else if (dialog == null || !dialog.isShowing()) {
                    getDataPwd();
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // A network failure hands the current prompt, which may be null, to the failure
                // dialog so it can close it later.
                showDialogPwd(dialog);
            }
        });
    }


    /**
     * The parameter shadows the field: it keeps the prompt that was current when the failure
     * happened, even after getDataPwd replaces the field.
     */
    private void showDialogPwd(final AlertDialog dialog) {
        final View pwdView = View.inflate(base, R.layout.dialog_input_pwd, null);
        TextView tvLeft = pwdView.findViewById(R.id.text_1);
        TextView tvRight = pwdView.findViewById(R.id.text_2);
        TextView btn_quxiao = pwdView.findViewById(R.id.btn_quxiao);
        TextView btn_sure = pwdView.findViewById(R.id.btn_sure);
        dialog1 = new AlertDialog.Builder(base).setView(pwdView).setCancelable(true).show();
        dialog1.setCanceledOnTouchOutside(false);
        Window window2 = dialog1.getWindow();
        window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置空格，让当前布局背景默认
        WindowManager.LayoutParams params2 = window2.getAttributes();
        params2.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog1.getWindow().setAttributes(params2);

        btn_quxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog1.dismiss();
                // This path closes the failure dialog and opens the screen for changing the data
                // password; any prompt stays open behind it.
                IntentTools.startActivity(base, XiugaiDataPwdActivity.class);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                // getDataPwd first stores a fresh prompt in the field, so the dismiss below closes
                // only the old prompt held by the parameter and the new one stays open.
                getDataPwd();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }
}
