/*
 * Base RecyclerView adapter over a list that starts empty. Subclasses give the layout id for each
 * view type; this class inflates it into a BaseViewHolder, which the subclass's onBindViewHolder
 * fills. The list is never replaced here, so subclasses edit its contents directly and must notify
 * the adapter themselves.
 */
package com.sydalor.kdd.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类: 子类给出布局id并绑定数据
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mList = new ArrayList<>();

    public CommonRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int onCreateViewLayoutID(int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout params apply.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(onCreateViewLayoutID(viewType), parent, false));
    }

    @Override
    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
