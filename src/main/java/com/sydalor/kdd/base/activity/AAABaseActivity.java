/*
 * Template screen built on MVPBaseActivity. It acts as the view for its own AAAPresentr and puts
 * activity_ inside the shared base frame. In initView it titles the shared bar and shows an icon
 * on each side.
 */
package com.sydalor.kdd.base.activity;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.TitleBarLayout;

public class AAABaseActivity extends MVPBaseActivity< AAANullView, AAAPresentr > implements AAANullView {
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initView() {
        iniTitile();
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("贷还");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow,"");
        mTitleBarLayout.setRightShow(true, R.drawable.ic_check_circle_white_24dp, "");
        // Turns off the base class's auto-finish on the left button, so a left tap only runs the
        // empty listener set below.
        setLeftuseful(true);
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {

            }
        });
        mTitleBarLayout.setmOnRightListener(new TitleBarLayout.OnRightListener() {
            @Override
            public void onRightListener() {

            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_;
    }
}
