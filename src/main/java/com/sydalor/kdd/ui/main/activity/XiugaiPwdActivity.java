/*
 * Screen for changing the login password. On the confirm tap, onViewClicked checks the old, new
 * and confirmation fields in order, stopping at the first failure with a centered toast. When all
 * checks pass, changePwd posts the session token with both passwords to ServiceURL.CHANGEPWD. On
 * success the user is told to log in again: control goes to LoginActivity through
 * IntentTools.outactivity and this screen finishes. On failure the server's message is shown and
 * the screen stays open.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.model.HttpParams;

public class XiugaiPwdActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    /**
     * These fields are set by XiugaiPwdActivity_ViewBinding and nulled by its unbind. They share
     * ids with the data-password screen because both use the same layout.
     */
    @BindView(R.id.et_passwordagain)
    EditText et_passwordagain;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_oldpwd)
    EditText et_oldpwd;
    @BindView(R.id.btn_zhaohui)
    Button btnZhaohui;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        iniTitile();
    }

    private void iniTitile() {

        mTitleBarLayout.setTitle("修改密码");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_xiugaipwd;
    }


    @OnClick(R.id.btn_zhaohui)
    public void onViewClicked(View view) {
        // Only the confirm button reaches this method, so the switch has one case.
        switch (view.getId()) {
            case R.id.btn_zhaohui:
                String again = et_passwordagain.getText().toString();
                String pwd = etPassword.getText().toString();
                String oldpwd = et_oldpwd.getText().toString();

                // The order matters for the user: an empty old password is reported first, even
                // when the other fields are empty too.
                if (TextUtils.isEmpty(oldpwd)) {
                    //密码为空
                    tools.showToastCenter(base, "请填写旧密码", 200);
                    return;
                }

                if (TextUtils.isEmpty(pwd)) {
                    //密码为空
                    tools.showToastCenter(base, "请填写新密码", 200);
                    return;
                }

                if (TextUtils.isEmpty(again)) {
                    //密码为空
                    tools.showToastCenter(base, "请填写确认密码", 200);
                    return;
                }

                // Both values are non-empty at this point. A mismatch such as "pass1" against
                // "Pass1" is refused because the comparison is case-sensitive.
                if (!TextUtils.equals(again, pwd)) {
                    //两次密码不一致
                    tools.showToastCenter(base, "两次密码输入不一致,请重新输入", 200);
                    return;
                }
                changePwd(oldpwd, pwd);
                break;
        }
    }

    /**
     * Sends token, oldPwd and newPwd as the request parameters. Here the server endpoint differs
     * from the data-password screen, and the response type does too.
     */
    public void changePwd(String oldPwd, String newPwd) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());

        httpParams.put("oldPwd", oldPwd);
        httpParams.put("newPwd", newPwd);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.CHANGEPWD, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                tools.showToastCenter(base, "密码修改成功,请重新登录", 200);
                IntentTools.outactivity(base, LoginActivity.class);
                finish();
            }

            @Override
            public void onfailShow(String msg) {
                // The message from the request helper is shown unchanged, and the form keeps its
                // entries so the user can correct them.
                super.onfailShow(msg);
                tools.showToastCenter(base, msg, 200);
            }
        });
    }

}
