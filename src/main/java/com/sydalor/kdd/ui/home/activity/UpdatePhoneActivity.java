/*
 * Shows the phone number passed in the launching intent's "phone" extra under a fixed title. Its
 * one button opens UpdatePhoneLoginActivity and closes this screen.
 */
package com.sydalor.kdd.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;

/**
 * 绑定手机界面
 */
public class UpdatePhoneActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.tv_phone)
    TextView tv_phone;//手机号码

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        initTitle();
        // The launching intent must carry extras; getExtras() returns null when there are none,
        // and this line then throws.
        String phone = getIntent().getExtras().getString("phone");
        tv_phone.setText(phone);
    }



    private void initTitle() {
        mTitleBarLayout.setTitle("登录手机号");
        // Shows the left arrow with empty text beside it.
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setBottomline(false);
    }

    @OnClick(R.id.btn_login_update)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_update:
                IntentTools.startActivity(base, UpdatePhoneLoginActivity.class);
                // Finishing here keeps this screen off the back stack, so going back from the next
                // screen skips it.
                finish();
                break;
        }
    }
}
