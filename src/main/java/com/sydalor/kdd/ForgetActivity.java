/*
 * Runs the forgot-password screen, where the user enters a phone number, a new password twice and
 * a verification code, then submits a reset. Tapping the countdown button checks the phone and
 * both passwords and then calls getCode. getCode fetches an md5code from the server and hands it,
 * with the phone, to the presenter, which reports back through sendmsg or onfailShow. The submit
 * button stays disabled and dimmed until the code field holds exactly six characters. A submit tap
 * still re-checks every field before onNotextzhaohui posts the reset. ButterKnife injects the
 * views into the annotated fields, and both buttons share onViewClicked.
 */
package com.sydalor.kdd;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.b.GetCodeBean;
import com.sydalor.kdd.mvp.b.ResiterBean;
import com.sydalor.kdd.mvp.p.ResiterPresentr;
import com.sydalor.kdd.mvp.v.ResiterView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.CountDownButton;
import com.lzy.okgo.model.HttpParams;

/**
 * Acts both as the MVP view and as owner of its presenter; the ResiterView callbacks below are
 * where presenter results arrive.
 */
public class ForgetActivity extends MVPBaseActivity<ResiterView,ResiterPresentr> implements ResiterView {


    @BindView(R.id.et_username_pwd)
    EditText etUsername;
    @BindView(R.id.et_password_pwd)
    EditText etPassword;
    @BindView(R.id.et_yanzhengma_pwd)
    EditText etYanzhengma;
    /**
     * Button that requests the code; intiBtn sets its text colour from its enabled state.
     */
    @BindView(R.id.cd_btn_forget_pwd)
    CountDownButton cdBtnForget;
    /**
     * Submit button, enabled only while the code field holds exactly six characters.
     */
    @BindView(R.id.btn_zhaohui_pwd)
    Button btnZhaohui;
    @BindView(R.id.et_passworagain_pwd)
    EditText etPassworagain;

    @Override
    protected ResiterPresentr createPresenter() {
        // Passes this activity as the view, so presenter results come back to sendmsg and
        // onfailShow.
        return new ResiterPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        // Android accepts window feature requests only before content is set, so the no-title
        // request and the pan input mode are applied here, while the layout id is returned.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_forget;
    }

    @Override
    protected void initData() {
        // Keeps the submit button in step with the code field's length on each change. For
        // example, with 5 characters it is disabled at alpha 0.4, the sixth enables it at full
        // opacity, and a seventh disables it again.
        etYanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                String str =etYanzhengma.getText().toString();
                if(!TextUtils.isEmpty(str) && str.length()==6)
                {
                    btnZhaohui.setEnabled(true);
                    btnZhaohui.setAlpha(1f);
                }
                else
                {
                    btnZhaohui.setEnabled(false);
                    btnZhaohui.setAlpha(0.4f);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
    }

    @Override
    protected void initView() {
        iniTitile();

        // The countdown button starts enabled, and both its start and finish callbacks recolour it
        // so the colour follows whether it can be tapped.
        cdBtnForget.setEnabled(true);
        cdBtnForget.setFinishTimedown(new CountDownButton.FinishTimedown() {
            @Override
            public void finish() {
                intiBtn();
            }

            @Override
            public void start() {
                intiBtn();
            }
        });

        // When any of these fields is empty, as on a fresh layout, the submit button starts
        // disabled and dimmed until the code watcher enables it.
        String phone = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        String passworagain = etPassworagain.getText().toString();

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(passworagain) ){
            btnZhaohui.setEnabled(false);
            btnZhaohui.setAlpha(0.4f);
        }
    }

    private void iniTitile() {
        // Hides the inherited title bar, then widens the window to match its parent and applies
        // the changed attributes in one setAttributes call.
        mTitleBarLayout.setVisibility(View.GONE);
        //屏幕尺寸
        Display d = this.getWindowManager().getDefaultDisplay();
        //Context.getWindow获取窗口布局参数
        android.view.WindowManager.LayoutParams params = this.getWindow().getAttributes();
        int height = d.getHeight();
        int width = d.getWidth();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //窗口的透明度
        params.alpha = 1f;
        //背景黑暗度
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
    }

    private void intiBtn() {
        // Reads the enabled state at the moment the countdown starts or finishes and picks
        // color_FF3674D0 or gray to match.
        if(cdBtnForget.isEnabled()){
            cdBtnForget.setTextColor(getResources().getColor(R.color.color_FF3674D0));
        }else {
            cdBtnForget.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    @OnClick({R.id.btn_zhaohui_pwd, R.id.cd_btn_forget_pwd})
    public void onViewClicked(View view) {
        // All three fields are read up front because both branches validate them.
        String phone = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        String passworagain = etPassworagain.getText().toString();

        switch (view.getId()) {
            case R.id.btn_zhaohui_pwd:
                //找回密码
                //判断手机号
                String code = etYanzhengma.getText().toString();

                // Checks run in a fixed order, and the first failure shows one toast and returns.
                // The code is only checked for emptiness here, since its six-character length
                // already gates the button.
                if (!tools.isMobile(phone)) {
                    tools.showToastCenter(base, "请填写正确的手机号码", 200);
                    return;
                }

                //判断验证码
                if (TextUtils.isEmpty(code)) {
                    tools.showToastCenter(base, "请填写验证码", 200);
                    return;
                }

                //判断一次密码
                if (TextUtils.isEmpty(password)) {
                    tools.showToastCenter(base, "请填写密码", 200);
                    return;
                }

                //判断密码确认
                if (TextUtils.isEmpty(passworagain)) {
                    tools.showToastCenter(base, "请填写确认密码", 255);
                    return;
                }
                //判断
                if (!TextUtils.equals(passworagain, password)) {
                    tools.showToastCenter(base, "两次密码输入不一致,请重新输入", 255);
                    return;
                }

                // Reached only when every check passed; sends the phone, the typed code and the
                // new password.
                onNotextzhaohui(base, phone,code,password);
                break;
            case R.id.cd_btn_forget_pwd:
                // A code request also demands both passwords first. Here the phone is only checked
                // for emptiness, unlike the format check on submit, and each failure calls
                // setEnableCountDown(false) before returning.
                if (TextUtils.isEmpty(phone)) {
                    tools.showToastCenter(base, "请输入手机号", 255);
                    cdBtnForget.setEnableCountDown(false);
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    tools.showToastCenter(base, "请先填写密码", 255);
                    cdBtnForget.setEnableCountDown(false);
                    return;
                }

                if (TextUtils.isEmpty(passworagain)) {
                    tools.showToastCenter(base, "请先填写确认密码", 255);
                    cdBtnForget.setEnableCountDown(false);
                    return;
                }
                if (TextUtils.equals(passworagain, password) == false) {
                    tools.showToastCenter(base, "两次密码输入不一致,请重新输入", 255);
                    cdBtnForget.setEnableCountDown(false);
                    return;
                }
                //获取验证码
                getCode(phone);
                // Counting down is switched on later, only when the md5code request succeeds.
                break;
        }
    }

    @Override
    public void onSuccessShowData(ResiterBean bean) {

    }

    @Override
    public void onfailShow(String errorMsg) {
        // Presenter failure callback; shows the error text as a centred toast.
        tools.showToastCenter(base, errorMsg, 200);
    }

    @Override
    public void sendmsg() {
        tools.showToastCenter(base,"验证码发送成功",200);
    }

    /**
     * Requests a code in two steps. It first asks ServiceURL.MD5COD for an md5code for the phone.
     * Only on success does it ask the presenter to send the message with that code and enable the
     * countdown; on failure it shows the error and keeps the countdown off.
     */
    public void getCode(String phone){
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", phone);
        String url = ServiceURL.MD5COD;
        MyOkhttpConnet.newInstance().loadNoText(base, url, httpParams, GetCodeBean.class, new MyBaseMvpView<GetCodeBean>() {
            @Override
            public void onSuccessShowData(GetCodeBean bean) {
                super.onSuccessShowData(bean);

                GetCodeBean.DataBean data = bean.getData();

                // Uses the same phone that was sent in the first request.
                mPresenter.getmsgforget(base, phone,data.getMd5code());
                cdBtnForget.setEnableCountDown(true);
            }

            @Override
            public void onfailShow(String errorMsg) {
                super.onfailShow(errorMsg);
                tools.showToastCenter(base,errorMsg,200);
                cdBtnForget.setEnableCountDown(false);
            }
        });
    }

    /**
     * Posts the phone, new password and code to ServiceURL.FORGETPWD. Success shows a toast and
     * closes the screen with finish(); failure shows the server message and leaves the form filled
     * for another try.
     */
    public void onNotextzhaohui(Activity activity,String phone,String code,String password){
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone",phone);
        httpParams.put("newPwd",password);
        httpParams.put("code",code);
        String url = ServiceURL.FORGETPWD;
        MyOkhttpConnet.newInstance().loadNoText(activity, url, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                tools.showToastCenter(base,"找回密码成功",200);
                finish();
            }

            @Override
            public void onfailShow(String errorMsg) {
                super.onfailShow(errorMsg);
                tools.showToastCenter(base,errorMsg,200);
            }
        });
    }
}
