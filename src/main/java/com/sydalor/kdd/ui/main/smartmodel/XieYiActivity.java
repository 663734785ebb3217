/*
 * Shows the user agreement screen: a fixed layout with the title "用户协议" and a back arrow in the
 * title bar, backed by a presenter for an empty view interface.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;

public class XieYiActivity extends MVPBaseActivity<AAANullView,AAAPresentr> implements AAANullView {

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The title bar is the only thing set up here, and initData does nothing.
        iniTitile();
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_xieyi;
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("用户协议");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }
}
