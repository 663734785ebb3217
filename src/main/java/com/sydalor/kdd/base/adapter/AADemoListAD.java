/*
 * Sample list adapter over RetJsonBean items. getView returns the passed convertView unchanged and
 * binds no data.
 */
package com.sydalor.kdd.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sydalor.kdd.base.bean.RetJsonBean;

public class AADemoListAD extends BaseUiAdapter<RetJsonBean> {

    public AADemoListAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
