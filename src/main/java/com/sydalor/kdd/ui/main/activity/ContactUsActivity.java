/*
 * The about screen. It shows the app name from resources, then " V", then the installed version
 * name read from the package manager.
 */
package com.sydalor.kdd.ui.main.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;

/**
 * 关于我们：应用名称和当前版本号。
 */
public class ContactUsActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setTitle("关于我们");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    protected void initData() {
        TextView tv_version = BaseFindView(R.id.tv_version);
        // Stays empty if the package lookup fails, and the text then ends in a bare " V". Example:
        // version name 1.2.0 shows the app name followed by " V1.2.0".
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_version.setText(getString(R.string.app_name) + " V" + version);
    }
}
