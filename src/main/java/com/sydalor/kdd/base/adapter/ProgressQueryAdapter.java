/*
 * Adds nothing to NetApplyAdapter; it binds the same kind of bank list with the same tiles and
 * click callback.
 */
package com.sydalor.kdd.base.adapter;

import android.content.Context;

/**
 * 进度查询网格: 与网申同一份银行列表, 点击后打开银行的查询页
 */
public class ProgressQueryAdapter extends NetApplyAdapter {

    public ProgressQueryAdapter(Context context) {
        super(context);
    }
}
