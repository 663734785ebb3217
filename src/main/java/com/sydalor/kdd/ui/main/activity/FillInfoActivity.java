/*
 * Shows a form for confirming an applicant's details: the name and ID number come from the stored
 * user info, and the phone field is prefilled from preferences. The base activity drives setup:
 * initView sets a 48dp title bar with a back arrow, initData fills the fields, and the bound
 * submit button reaches onViewClicked.
 */
package com.sydalor.kdd.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.PreferenceUtil;

public class FillInfoActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_card_no)
    TextView mTvCardNo;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    private UserInfor basetUserinfo;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_fill_info;
    }

    @Override
    protected void initData() {
        mTvTip.setText("*请务必填写申请人的真实信息，\n身份证号一定要填写正确，所填手机号须能联系到申请人本人");
        // getBasetUserinfo must return non-null here; its real name and ID number pass through the
        // tools helpers before display.
        basetUserinfo = getBasetUserinfo();
        mTvName.setText(tools.settingName(basetUserinfo.getRealName()));
        mTvCardNo.setText(tools.settingID(basetUserinfo.getIdcard()));
        // Reads the preference stored under key "name" as the phone text, defaulting to empty.
        String name = PreferenceUtil.getString("name", "");
        mEtPhone.setText(name);
        // Places the cursor after the prefilled text; with the empty default the length is 0, so
        // the caret sits at the start.
        mEtPhone.setSelection(name.length());

    }

    @Override
    protected void initView() {
        iniTitile();
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("填写信息");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }



    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                break;
        }
    }


    /**
     * Starts the screen from any Context, with no extras.
     */
    public static void start(Context base) {
        base.startActivity(new Intent(base, FillInfoActivity.class));
    }
}
