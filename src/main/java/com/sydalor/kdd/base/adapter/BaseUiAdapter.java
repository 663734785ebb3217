/*
 * Base for ListView and GridView adapters: it holds the data list and answers count, item and id
 * queries from it. Every method that changes the list calls notifyDataSetChanged so the view
 * redraws, and subclasses only supply getView. Each instance also creates its own GlideManager on
 * the same Context for subclasses to use.
 */
package com.sydalor.kdd.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.sydalor.kdd.tools.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView适配器基类, 子类只需实现getView
 */
public abstract class BaseUiAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /** null until setList or addItem is called */
    protected List<T> mList;
    protected GlideManager gm;

    public BaseUiAdapter(Context context) {
        this.mContext = context;
        this.gm = new GlideManager(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows nothing until setList or addItem.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // No null or range check here; only pass a position below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items are inserted or removed before it.
        return position;
    }

    public List<T> getList() {
        return mList;
    }

    /** 替换数据并刷新 */
    public void setList(List<T> list) {
        // Keeps the caller's list itself, so the caller's own later changes show up here after the
        // next refresh.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(item);
        notifyDataSetChanged();
    }

    public void setItem(T item, int position) {
        // Needs a list that is already set and a position inside it; there is no check here.
        mList.set(position, item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // A missing list or a position at or past the end is ignored.
        if (mList == null || position >= mList.size()) {
            return;
        }
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        // Notifies the view even when there was no list to clear.
        notifyDataSetChanged();
    }
}
