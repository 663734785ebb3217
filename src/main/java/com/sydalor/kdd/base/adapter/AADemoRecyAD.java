/*
 * Sample recycler adapter over RetJsonBean. Every row inflates activity_main, and onBindViewHolder
 * looks up the item but sets nothing on the holder.
 */
package com.sydalor.kdd.base.adapter;

import android.content.Context;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.bean.RetJsonBean;

public class AADemoRecyAD extends CommonRecyclerAdapter<RetJsonBean> {

    public AADemoRecyAD(Context context) {
        super(context);
    }
    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.activity_main;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RetJsonBean jsonBean = mList.get(position);
    }
}
