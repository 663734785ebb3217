/*
 * A minimal concrete fragment on the refresh base: it acts as its own AAANullView for an
 * AAAPresentr, hides the base title bar, and supplies R.layout.activity_ as its content.
 */
package com.sydalor.kdd.base.fragment;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;

public class AAFragment extends BaseFragmentRefresh<AAANullView,AAAPresentr> implements AAANullView
{
    @Override
    protected AAAPresentr createPresenter()
    {
        return new AAAPresentr(this);
    }

    @Override
    protected void initView()
    {
        hideFlmTitleBarLayout();
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected int setLayoutResID()
    {
        return R.layout.activity_;
    }
}
