/*
 * Screen for changing the data password. On the confirm tap, onViewClicked checks the three
 * password fields in a fixed order and stops at the first failure with a centered toast, so each
 * tap shows at most one message. Only when every check passes does changePwd post the session
 * token with the old and new password to ServiceURL.TEAMDATAPWD. The response callback then
 * decides whether the screen closes.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.PwdBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.model.HttpParams;

public class XiugaiDataPwdActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    /**
     * These four fields are filled in by XiugaiDataPwdActivity_ViewBinding and set back to null by
     * its unbind, so they can only be used between those two points.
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

        mTitleBarLayout.setTitle("修改数据密码");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_xiugaipwd;
    }


    @OnClick(R.id.btn_zhaohui)
    public void onViewClicked(View view) {
        // Only the confirm button is routed here, so the switch has a single case, and any other
        // view id does nothing.
        switch (view.getId()) {
            case R.id.btn_zhaohui:
                String again = et_passwordagain.getText().toString();
                String pwd = etPassword.getText().toString();
                String oldpwd = et_oldpwd.getText().toString();

                // Checks run old, new, confirm, then match. For example, an old password with an
                // empty new one returns after the new-password toast and never looks at the
                // confirmation.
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

                // Empty inputs were already rejected above, so this compares two non-empty strings
                // exactly. "abc1" against "abc1 " differs by the trailing space and is refused.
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
     * The keys token, oldPwd and newPwd are what the request carries, so renaming them changes
     * what the server receives. The token comes from the base class.
     */
    public void changePwd( String oldPwd, String newPwd) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("oldPwd", oldPwd);
        httpParams.put("newPwd", newPwd);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.TEAMDATAPWD, httpParams, PwdBean.class, new MyBaseMvpView<PwdBean>() {
            @Override
            public void onSuccessShowData(PwdBean data) {
                super.onSuccessShowData(data);
                // In this override only a code of exactly "0" counts as success and closes the
                // screen. Any other code leaves the screen open with no toast from this method.
                if (data.getCode().equals("0")) {
                    tools.showToastCenter(base, "数据密码修改成功");
                    finish();
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // The failure text is shown exactly as the request helper passes it in.
                tools.showToastCenter(base, msg, 200);
            }
        });
    }

}
