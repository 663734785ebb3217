/*
 * The real-name verification screen, driven by callbacks from RenzhengPresentr. The button asks
 * the server to start verification. gotoRenzheng checks the response code and, on 0, queries the
 * state, which comes back to onCallback. State 1 loads the stored details for areadyRenzheng. Any
 * other state opens AddChuXuShenFenActivity, and a RESULT_OK return queries the state again. On
 * load, a locally cached verified flag skips straight to loading the details.
 */
package com.sydalor.kdd.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.AreadyBean;
import com.sydalor.kdd.mvp.b.AuthorizeBean;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.b.RenZhengBean;
import com.sydalor.kdd.mvp.b.RespBean;
import com.sydalor.kdd.mvp.b.UpLoadBean;
import com.sydalor.kdd.mvp.p.RenzhengPresentr;
import com.sydalor.kdd.mvp.v.RenzhengView;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuShenFenActivity;

/**
 * 实名认证：发起支付宝身份认证（authorizeID），再查认证状态（checkAuthorizeID）；未通过时填写姓名、身份证和储蓄卡
 * 完成认证（AddChuXuShenFenActivity），返回后再查状态，通过后显示服务器上的认证资料（oidcInfo）。
 */
public class AuthorizeActivity extends MVPBaseActivity<RenzhengView, RenzhengPresentr> implements RenzhengView {
    /**
     * The request code onActivityResult matches to recognise the return from
     * AddChuXuShenFenActivity.
     */
    private static final int REQUEST_CODE_RENZHENG = 4;
    private TextView tv_state;
    private TextView tv_name;
    private TextView tv_idcard;
    private Button btn_renzheng;

    @Override
    protected RenzhengPresentr createPresenter() {
        return new RenzhengPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_authorize;
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setTitle("实名认证");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        tv_state = BaseFindView(R.id.tv_state);
        tv_name = BaseFindView(R.id.tv_name);
        tv_idcard = BaseFindView(R.id.tv_idcard);
        btn_renzheng = BaseFindView(R.id.btn_renzheng);
        btn_renzheng.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                // 第一步：向服务器申请支付宝身份认证
                mPresenter.getAliToken(failnetworkd, base, getToken());
            }
        });
    }

    @Override
    protected void initData() {
        UserInfor userinfo = getBasetUserinfo();
        // A null user and a false state both count as not verified.
        if (userinfo != null && userinfo.getOidcState()) {
            // 已认证：直接显示认证资料
            mPresenter.getBankList(failnetworkd, base, getToken());
        } else {
            tv_state.setText("未认证");
        }
    }

    @Override
    public void gotoRenzheng(RespBean respBean) {
        RespBean.Resp resp = respBean.getData();
        // Only a respCode of 0 counts as accepted. When data is null, the fallback message 认证失败 is
        // shown instead of a server message.
        if (resp != null && resp.getRespCode() == 0) {
            // 认证由服务器完成，接着查询认证结果
            mPresenter.getAliState(failnetworkd, base, getToken());
        } else {
            tools.showToastCenter(base, resp != null ? resp.getRespMessage() : "认证失败");
        }
    }

    @Override
    public void onCallback(AuthorizeBean authorizeBean) {
        // Missing data and any state other than 1 are both treated as not verified yet.
        if (authorizeBean.getData() != null && authorizeBean.getData().getState() == 1) {
            // 已通过：取服务器上的认证资料
            mPresenter.getBankList(failnetworkd, base, getToken());
        } else {
            // 未通过：填写姓名、身份证和储蓄卡完成认证
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            IntentTools.startActivityForResult(base, AddChuXuShenFenActivity.class, bundle, REQUEST_CODE_RENZHENG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return does nothing, leaving the state text as it was.
        if (requestCode == REQUEST_CODE_RENZHENG && resultCode == RESULT_OK) {
            mPresenter.getAliState(failnetworkd, base, getToken());
        }
    }

    @Override
    public void areadyRenzheng(AreadyBean bean) {
        RenZhengBean renzhenbean = bean.getData();
        tv_state.setText("已认证");
        // The name and ID number go through the GlobalTools formatting helpers instead of being
        // shown as received.
        tv_name.setText(tools.settingName(renzhenbean.getName()));
        tv_idcard.setText(tools.settingID(renzhenbean.getIdcard()));
        // Hiding the button stops a second verification from being started on an account that is
        // already verified.
        btn_renzheng.setVisibility(View.GONE);
        // 刷新本地保存的用户信息（认证状态）
        MyApp.getAppInstance().reloadUserData(base, null);
    }

    /**
     * Every presenter failure resets the text to 未认证. This includes a failure in the state query
     * after a verification was accepted.
     */
    @Override
    public void onfailShow(String msg) {
        tv_state.setText("未认证");
        tools.showToastCenter(base, msg);
    }

    /**
     * The remaining RenzhengView callbacks are not used on this screen and are left empty.
     */
    @Override
    public void onSuccessShowData(BanklistBean bean) {
    }

    @Override
    public void uploadsuccess(UpLoadBean upLoadBean) {
    }

    @Override
    public void kaihuhang(int _id, String name) {
    }
}
