/*
 * The base for grid list screens. It fixes the layout to activity_base_grid and hands view setup
 * to init(), which each subclass implements.
 */
package com.sydalor.kdd.ui.main.activity;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;

/**
 * 宫格列表页的基类（网申、进度查询、积分兑换、网贷）：布局里只有一个 RecyclerView，子类在 init() 里设置它。
 */
public abstract class BaseGridActivity extends MVPBaseActivity<AAANullView, AAAPresentr> {

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_base_grid;
    }

    @Override
    protected void initView() {
        init();
    }

    protected abstract void init();
}
