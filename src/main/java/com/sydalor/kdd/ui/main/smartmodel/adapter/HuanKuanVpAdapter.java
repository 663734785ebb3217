/*
 * Builds ViewPager pages from a list of items, one page per item, each inflated from
 * card_huankuan. When a page is created, ButterKnife binds that page's views into this adapter's
 * protected fields, and the subclass's bindData fills them from the item. Because those fields are
 * shared, they are overwritten on every page creation and match the current page only during
 * bindData. A GlideManager built from the context is kept for subclasses to load images.
 * getItemPosition returns POSITION_NONE, so setmList rebuilds every page.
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

public abstract class HuanKuanVpAdapter<T> extends PagerAdapter {
    /**
     * Created once per adapter by the list constructor and shared by all pages.
     */
    protected GlideManager gm;
    protected List<T> mList;
    protected Context mContext;
    private int type;
    /**
     * Overwritten on each instantiateItem, so outside bindData they point at the last page
     * created.
     */
    @BindView(R.id.tv_hao)
    protected TextView tv_hao;
    @BindView(R.id.tv_hao1)
    protected TextView tv_hao1;
    @BindView(R.id.iv_bank)
    protected CircleImageView mIvBank;
    @BindView(R.id.tv_bank)
    protected TextView mTvBank;
    @BindView(R.id.ll_name)
    protected RelativeLayout mLlName;
    @BindView(R.id.tv_number)
    protected TextView mTvNumber;

    /**
     * The list is kept as given; a null list yields zero pages.
     */
    public HuanKuanVpAdapter(Context context, List<T> list) {
        this.mList = list;
        this.gm = new GlideManager(context);
        this.mContext = context;
    }

    /**
     * Stores only the type, so mList stays null and getCount returns zero until setmList supplies
     * a list.
     */
    public HuanKuanVpAdapter(Context context, int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        // Null is treated as an empty list.
        if (mList == null) {
            return 0;
        }

        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        container.removeView((View) object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Not attached during inflation; the view is added to the container explicitly below.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.card_huankuan, container, false);
        // Rebinds the shared fields to this page's views before bindData runs.
        ButterKnife.bind(this, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The item is fetched from the current mList when the click happens, at the
                    // position captured when the page was built.
                    listener.onItemClick(mList.get(position));
                }
            }
        });
        container.addView(view);

        // Called after the bind and addView, so the subclass writes into this page's views.
        bindData(mList.get(position), view);

        return view;
    }

    public List<T> getmList() {
        return mList;
    }

    public void setmList(List<T> list) {
        this.mList = list;
        // Together with POSITION_NONE, this makes the ViewPager destroy and recreate every page
        // from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every existing page is reported as gone, so nothing is reused after a data change.
        return POSITION_NONE;
    }

    protected OnitemClickListener listener;

    public void setOnItemClickListener(OnitemClickListener listener) {
        this.listener = listener;
    }

    protected abstract void bindData(T one, View view);


    public interface OnitemClickListener<T> {
        void onItemClick(T one);
    }
}
