/*
 * Shows a list of items as ViewPager pages, each inflated from card_huankuan_yulan and filled by a
 * subclass through bindData. instantiateItem inflates a page, binds the annotated fields to it,
 * and attaches a click listener that passes the page's item to the registered listener. It then
 * adds the page to the container before calling bindData, and destroyItem detaches the page again.
 * setmList replaces the list and calls notifyDataSetChanged, and because getItemPosition answers
 * POSITION_NONE, every page is then rebuilt.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.ui.main.view.CircleImageView;

import java.util.List;

public abstract  class HuanKuanYulanAdapter<T> extends PagerAdapter {
    protected List<T> mList;

    protected Context mContext;
    protected GlideManager gm;

    /**
     * These fields are rebound on each instantiateItem, so they point at the most recently created
     * page; they match the page being filled only while bindData runs.
     */
    @BindView(R.id.iv_bank)
    protected CircleImageView mIvBank;
    @BindView(R.id.tv_bank)
    protected TextView mTvBank;
    @BindView(R.id.tv_hao)
    protected TextView tv_hao;
    @BindView(R.id.ll_name)
    protected RelativeLayout mLlName;
    @BindView(R.id.tv_number)
    protected TextView mTvNumber;

    private int type;


    /**
     * This constructor stores only type, leaving mList, mContext and gm null, so getCount returns
     * 0 until setmList supplies a list.
     */
    public HuanKuanYulanAdapter(Context context, int type) {
        this.type = type;
    }


    public HuanKuanYulanAdapter(Context context, List<T> list) {
        mList = list;
        gm=new GlideManager(context);
        this.mContext = context;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty pager instead of throwing.
        if (mList == null)
            return 0;
        return mList.size();
    }

    //让任意的View作为组件放到ViewPager里面，销毁子项
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        container.removeView(view);
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.card_huankuan_yulan, container, false);
        // Binding to this adapter overwrites the fields left by the previous page, and the
        // bindData call below relies on them now pointing at v.
        ButterKnife.bind(this, v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is read on each click, so it can be set or replaced after pages
                // exist; the item is taken from mList at click time using the position captured
                // when the page was built.
                if (HuanKuanYulanAdapter.this.listener!=null){
                    HuanKuanYulanAdapter.this.listener.onItemClick(mList.get(position));
                }
            }
        });
        container.addView(v);
        bindData(mList.get(position),v);
        return  v;
    }

    protected abstract void bindData(T t ,View view);

    public List<T> getmList() {
        return mList;
    }

    public void setmList(List<T> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    protected OnitemClickListener listener;

    public void setOnItemClickListener(OnitemClickListener listener){
        this.listener=listener;
    }

    public interface  OnitemClickListener<T>{
        void onItemClick(T t);
    }

}
