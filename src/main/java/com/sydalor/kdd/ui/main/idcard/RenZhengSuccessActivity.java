/*
 * Screen with its title bar hidden that offers a path to AddChuXuCardActivity when the user record
 * has no oidcCardNo. initData reloads user data through the application instance and then checks
 * that value to decide whether to reveal the ll_no_data panel. The click handler either closes the
 * screen or launches the card screen and then closes.
 */
package com.sydalor.kdd.ui.main.idcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuCardActivity;

public class RenZhengSuccessActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.ll_no_data)
    RelativeLayout ll_no_data;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The emptiness check below reads getBasetUserinfo straight after this call. If oidcCardNo
        // is empty, the panel is made visible; otherwise its visibility is left as the layout
        // defines it.
        MyApp.getAppInstance().reloadUserData(base, null);
        if (TextUtils.isEmpty(getBasetUserinfo().getOidcCardNo())) {
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_ren_zheng_success;
    }

    @OnClick({R.id.btn_next, R.id.ll_left, R.id.ll_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_no_data:
                // Extras sent on are position 0, the stored id card and real name, and titletype
                // 1. Request code 4 tags the launch, and this screen finishes right after starting
                // it.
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
