/*
 * Screen with its title bar hidden that shows the stored real name and a formatted id card number.
 * It also reveals the ll_no_data panel when the user record has no oidcCardNo. initView fills the
 * two text views from getBasetUserinfo, and initData makes the visibility decision from the same
 * record without reloading it. Tapping ll_left closes the screen. Tapping ll_no_data launches
 * AddChuXuCardActivity with the user's id card and name and then closes.
 */
package com.sydalor.kdd.ui.main.idcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuCardActivity;

public class UserInfoActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.tv_real_card_renzheng)
    TextView tv_real_card_renzheng;

    @BindView(R.id.tv_real_name_renzheng)
    TextView tv_real_name_renzheng;

    @BindView(R.id.ll_no_data)
    RelativeLayout ll_no_data;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected void initView() {
        // The name is shown as stored, while the id card passes through GlobalTools.settingID2
        // before display.
        mTitleBarLayout.setVisibility(View.GONE);
        UserInfor userInfor = getBasetUserinfo();
        String userName = userInfor.getRealName();
        String userCard = userInfor.getIdcard();
        tv_real_name_renzheng.setText(userName);
        tv_real_card_renzheng.setText(GlobalTools.settingID2(userCard));
    }

    @Override
    protected void initData() {
        // Visible only when oidcCardNo is empty; otherwise the panel keeps the visibility set in
        // the layout.
        if (TextUtils.isEmpty(getBasetUserinfo().getOidcCardNo())) {
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_user_info;
    }

    @OnClick({R.id.ll_left , R.id.ll_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_no_data:
                // Extras are position 0, the stored id card and real name, and titletype 1.
                // Request code 4 tags the launch, and this screen finishes immediately after
                // starting it.
                Bundle bundle = new Bundle();
                bundle.putInt("position" , 0);
                UserInfor userInfor = getBasetUserinfo();
                bundle.putString("idcard" , userInfor.getIdcard());
                bundle.putString("name" , userInfor.getRealName());
                bundle.putInt("titletype" , 1);
                IntentTools.startActivityForResult(base  , AddChuXuCardActivity.class , bundle , 4);
                finish();
                break;
        }
    }
}
