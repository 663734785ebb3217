/*
 * Lets the user rebind the account to a new phone number with an SMS code. Tapping the code button
 * posts the phone to ServiceURL.CHECKPHONECODE. On success it starts the countdown and hands the
 * returned md5code to the presenter, which sends the SMS and reports back through sendmsg or
 * onfailShow. The next button stays dimmed and disabled until both fields hold non-blank text.
 * Submitting posts the token, phone and code to ServiceURL.UPDATEPHONENUM; on success the activity
 * reloads the user data and then closes.
 */
package com.sydalor.kdd.ui.home.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.GetCodeBean;
import com.sydalor.kdd.mvp.b.ResiterBean;
import com.sydalor.kdd.mvp.b.UpdatePhoneBean;
import com.sydalor.kdd.mvp.p.ResiterPresentr;
import com.sydalor.kdd.mvp.v.ResiterView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.CountDownButton;
import com.lzy.okgo.model.HttpParams;

/**
 * 更改账户绑定手机号
 * updatePhone
 */
public class UpdatePhoneLoginActivity extends MVPBaseActivity<ResiterView, ResiterPresentr> implements ResiterView {


    /**
     * Starts disabled at 0.4 alpha in initView, and only the text watchers in initData re-enable
     * it.
     */
    @BindView(R.id.btn_update_next)
    Button btn_update_next;//下一步
    /**
     * Code-request button. Its countdown is switched on only after the code request succeeds, and
     * switched off when the phone is empty or the request fails.
     */
    @BindView(R.id.cd_btn_update)
    CountDownButton cd_btn_update;
    @BindView(R.id.et_update_phone)
    EditText et_update_phone;//更改手机号；
    @BindView(R.id.et_update_yanzhengma)
    EditText et_update_yanzhengma;//验证码；


    /**
     * The presenter sends the SMS and answers through this activity's ResiterView callbacks
     * (sendmsg, onfailShow).
     */
    @Override
    protected ResiterPresentr createPresenter() {
        return new ResiterPresentr(this);
    }

    @Override
    protected void initData() {
        // Both watchers run the same check, so the button follows whichever field changed last.
        // For example, a typed phone with an empty code field keeps the button disabled.
        et_update_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read again instead of using s, because the check needs the other
                // field's text as well. Trimming makes whitespace-only input count as empty.
                String phone = et_update_phone.getText().toString().trim();
                String yanzhengma = et_update_yanzhengma.getText().toString().trim();
                //两个输入框都不为空时，按钮设定为可以点击的状态
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(yanzhengma)) {
                    btn_update_next.setAlpha(0.4f);
                    btn_update_next.setEnabled(false);
                } else {
                    btn_update_next.setAlpha(1f);
                    btn_update_next.setEnabled(true);
                }
            }
        });


        // Mirror of the phone watcher, so that typing the code can also enable the button.
        et_update_yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = et_update_phone.getText().toString().trim();
                String yanzhengma = et_update_yanzhengma.getText().toString().trim();
                //两个输入框都不为空时，按钮设定为可以点击的状态
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(yanzhengma)) {
                    btn_update_next.setAlpha(0.4f);
                    btn_update_next.setEnabled(false);
                } else {
                    btn_update_next.setAlpha(1f);
                    btn_update_next.setEnabled(true);
                }
            }
        });

    }

    @Override
    protected void initView() {
        initTitle();
        // The watchers fire only on text changes, so this sets the initial disabled state for the
        // empty form.
        btn_update_next.setAlpha(0.4f);
        btn_update_next.setEnabled(false);
        cd_btn_update.setEnabled(true);
        // Both countdown callbacks go through intiBtn, which changes the color only when the
        // button is enabled.
        cd_btn_update.setFinishTimedown(new CountDownButton.FinishTimedown() {
            @Override
            public void finish() {
                intiBtn();
            }

            @Override
            public void start() {
                //正在倒计时
                intiBtn();
            }

        });

    }

    /**
     * While the button is disabled, the grey set in getCode stays. Once it is enabled again, the
     * blue text is restored.
     */
    private void intiBtn() {
        //按钮可点击时恢复文字颜色
        if (cd_btn_update.isEnabled()) {
            cd_btn_update.setTextColor(getResources().getColor(R.color.color_FF3674D0));
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_update_phone_login;
    }


    private void initTitle() {
        mTitleBarLayout.setTitle("更改手机绑定");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setBottomline(false);
    }

    @OnClick({R.id.cd_btn_update, R.id.btn_update_next})
    public void onViewClicked(View view) {
        // Both fields are read once and trimmed the same way as in the watchers, then shared by
        // both branches.
        String phone = et_update_phone.getText().toString().trim();
        String yanzhengma = et_update_yanzhengma.getText().toString().trim();
        switch (view.getId()) {
            case R.id.cd_btn_update:
                // With no phone entered, the countdown is turned off, so the tap shows only the
                // toast and no timer starts.
                if (!TextUtils.isEmpty(phone)) {
                    getCode(phone);
                } else {
                    tools.showToastCenter(base, "请先填写手机号", 0xff);
                    cd_btn_update.setEnableCountDown(false);
                }
                break;
            case R.id.btn_update_next:
                // Checked again at click time with the same rule, and each missing field gets its
                // own message.
                if (TextUtils.isEmpty(phone)) {
                    tools.showToastCenter(base, "请先填写手机号", 0xff);
                    return;
                }
                if (TextUtils.isEmpty(yanzhengma)) {
                    tools.showToastCenter(base, "请输入验证码", 0xff);
                    return;
                }
                getUpdate(phone, yanzhengma);
                break;
        }
    }

    //下一步
    private void getUpdate(String phone, String yanzhengma) {
        //更改手机号绑定
        HttpParams params = new HttpParams();
        // The token from getToken identifies which account's binding is changed.
        params.put("token", getToken());
        params.put("phone", phone);
        params.put("code", yanzhengma);
        String url = ServiceURL.UPDATEPHONENUM;

        MyOkhttpConnet.newInstance().loadNoText(base, url, params, UpdatePhoneBean.class, new MyBaseMvpView<UpdatePhoneBean>() {
            @Override
            public void onSuccessShowData(UpdatePhoneBean bean) {
                super.onSuccessShowData(bean);
                tools.showToastCenter(base, "手机号更换成功", 0xff);
                // Reloads the user data before finish, so later screens read the new number rather
                // than a cached one.
                MyApp.getAppInstance().reloadUserData(base, null);

                UpdatePhoneLoginActivity.this.finish();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg, 0xff);
            }
        });
    }

    //获取验证码
    public void getCode(final String phone) {

        // Only the phone is sent here. The md5code in the reply is what the later SMS request
        // needs.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        String url = ServiceURL.CHECKPHONECODE;

        MyOkhttpConnet.newInstance().loadNoText(base, url, params, GetCodeBean.class, new MyBaseMvpView<GetCodeBean>() {
            @Override
            public void onSuccessShowData(GetCodeBean bean) {
                //请求成功，开始倒计时
                super.onSuccessShowData(bean);

                // The countdown is enabled only after the server has accepted the phone. The grey
                // text marks the waiting state.
                cd_btn_update.setEnableCountDown(true);
                cd_btn_update.setCountDownFormat("重新发送(%ds)");
                cd_btn_update.setTextColor(base.getResources().getColor(R.color.color_9E9EA8));

                // The md5code from this reply goes with the phone to the presenter's getmsg. Its
                // result arrives in sendmsg or onfailShow below.
                GetCodeBean.DataBean bean1 = bean.getData();
                //通过手机号来发送验证码
                mPresenter.getmsg(base, phone, bean1.getMd5code());

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                //显示错误信息，按钮恢复为获取验证码
                cd_btn_update.setCountDownFormat("获取验证码");
                cd_btn_update.setTextColor(base.getResources().getColor(R.color.color_FF3674D0));
                cd_btn_update.setEnableCountDown(false);
                tools.showToastCenter(base, msg, 0xff);
            }
        });

    }

    /**
     * Called by the presenter once the SMS request succeeds.
     */
    @Override
    public void sendmsg() {
        tools.showToastCenter(base, "验证码发送成功", 0xff);
    }

    /**
     * A presenter failure only shows the message. Unlike getCode's failure path, it does not reset
     * the countdown button.
     */
    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg, 0xff);

    }

    /**
     * Results of this type need no handling on this screen.
     */
    @Override
    public void onSuccessShowData(ResiterBean bean) {

    }
}
