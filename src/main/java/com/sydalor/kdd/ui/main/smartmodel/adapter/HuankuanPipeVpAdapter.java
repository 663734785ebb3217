/*
 * Presents a list of items as ViewPager pages inflated from fragment_pipe, leaving the filling of
 * each page to a subclass's bindData. For each position, instantiateItem inflates the page, binds
 * the four annotated view fields to it, and sets a click listener that hands the item at that
 * position to the registered listener. It adds the page to the container and only then calls
 * bindData. setmList swaps the list and notifies the pager, and destroyItem detaches each page the
 * pager drops.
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

public abstract class HuankuanPipeVpAdapter<T> extends PagerAdapter {

    protected List<T> mList;
    protected Context mContext;

    /**
     * Shared by all pages: each instantiateItem rebinds them to the new page, so subclasses should
     * use them only inside bindData.
     */
    @BindView(R.id.iv_bank)
    protected CircleImageView mIvBank;
    @BindView(R.id.tv_bank)
    protected TextView mTvBank;
    @BindView(R.id.ll_name)
    protected RelativeLayout mLlName;
    @BindView(R.id.tv_number)
    protected TextView mTvNumber;


    public HuankuanPipeVpAdapter(Context context, List<T> list) {
        mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list, whether given to the constructor or to setmList, gives an empty pager.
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
        // With attachToRoot false, inflate returns the page itself; it is attached to the
        // container by the addView call below.
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_pipe, container, false);
        ButterKnife.bind(this, v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (HuankuanPipeVpAdapter.this.listener != null) {
                    HuankuanPipeVpAdapter.this.listener.onItemClick(mList.get(position));
                }
            }
        });
        container.addView(v);
        bindData(mList.get(position), v);
        return v;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are recreated when the data set changes.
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

    /**
     * Raw-typed, so the item reaches onItemClick as whatever the list holds, with no compile-time
     * check on T.
     */
    protected OnitemClickListener listener;

    public void setOnItemClickListener(OnitemClickListener listener) {
        this.listener = listener;
    }

    public interface OnitemClickListener<T> {
        void onItemClick(T t);
    }

}
