/*
 * Turns a list of items into ViewPager pages inflated from fragment_huankuanplan, with a
 * subclass's bindData filling each page. instantiateItem inflates the page, binds five annotated
 * view fields including the title, and attaches a click listener for the item at that position. It
 * adds the page and then calls bindData, so the fields point at the new page while it is filled.
 * setmList replaces the list and notifies, and POSITION_NONE from getItemPosition makes the pager
 * rebuild every page after that.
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
import com.sydalor.kdd.ui.main.view.CircleImageView;

import java.util.List;

public abstract class HuankuanPlanVpAdapter<T> extends PagerAdapter {

    protected List<T> mList;

    protected Context mContext;

    @BindView(R.id.iv_bank)
    protected CircleImageView mIvBank;
    @BindView(R.id.tv_bank)
    protected TextView mTvBank;
    @BindView(R.id.ll_name)
    protected RelativeLayout mLlName;
    @BindView(R.id.tv_number)
    protected TextView mTvNumber;
    /**
     * Unlike the pipe adapter, this one also binds a title, so the inflated page must contain
     * tv_title as a TextView.
     */
    @BindView(R.id.tv_title)
    protected TextView mTvTitle;


    public HuankuanPlanVpAdapter(Context context, List<T> list) {
        mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an exception.
        if (mList == null)
            return 0;
        return mList.size();
    }

    //让任意的View作为组件放到ViewPager里面，销毁子项
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_huankuanplan, container, false);
        ButterKnife.bind(this, v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is looked up on each click, so it may be set after the page was
                // created.
                if (HuankuanPlanVpAdapter.this.listener != null) {
                    HuankuanPlanVpAdapter.this.listener.onItemClick(mList.get(position));
                }
            }
        });
        container.addView(v);
        bindData(mList.get(position), v);
        return v;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as stale after notifyDataSetChanged, so setmList leads to all
        // pages being destroyed and inflated again.
        return POSITION_NONE;
    }

    protected abstract void bindData(T t, View view);

    public List<T> getmList() {
        return mList;
    }

    public void setmList(List<T> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    protected OnitemClickListener listener;

    public void setOnItemClickListener(OnitemClickListener listener) {
        this.listener = listener;
    }

    public interface OnitemClickListener<T> {
        void onItemClick(T t);
    }

}
