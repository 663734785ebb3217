/*
 * Base pager adapter that inflates one card_xinyongmanage page per list element. It binds the
 * shared view fields to that page with ButterKnife and leaves filling them to the subclass's
 * bindData. The view fields belong to the adapter, not to a page, so they always point at the most
 * recently built page and are valid for bindData only within the same instantiateItem call. A
 * click on a page passes its element to the listener. setmList swaps the list, and getItemPosition
 * makes the pager rebuild every page.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.ui.main.view.CircleImageView;

import java.util.List;

public abstract class XinYongVpAdapter<T> extends PagerAdapter {

    /**
     * Rebound to the new page on every instantiateItem, so these fields are overwritten each time
     * a page is built.
     */
    @BindView(R.id.iv_card)
    protected ImageView mIvCard;
    @BindView(R.id.tv_delete_manage)
    protected ImageView img_delete;
    @BindView(R.id.iv_bank)
    protected CircleImageView mIvBank;
    @BindView(R.id.tv_bank)
    protected TextView mTvBank;
    @BindView(R.id.ll_name)
    protected LinearLayout mLlName;
    @BindView(R.id.tv_number)
    protected TextView mTvNumber;

    /**
     * May be null, in which case getCount reports 0 pages.
     */
    protected List<T> mList;
    protected GlideManager gm;
    protected Context mContext;
    /**
     * Raw interface type. When it is null, page clicks do nothing.
     */
    protected OnitemClickListener listener;

    public XinYongVpAdapter(Context mContext, List<T> mList) {
        this.mList = mList;
        this.gm = new GlideManager(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page view itself is the key returned by instantiateItem, so identity comparison
        // finds it.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        container.removeView(view);
    }

    protected abstract void bindData(T bean, View view);

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.card_xinyongmanage, container, false);
        // Must run before bindData so that the fields refer to this page's views.
        ButterKnife.bind(this, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reads mList at click time using the captured position, so it looks up
                    // whatever list the field holds then.
                    listener.onItemClick(mList.get(position));
                }
            }
        });
        container.addView(view);
        // The page is added to the container first, and then the subclass fills it from the
        // element at this position.
        bindData(mList.get(position), view);
        return view;

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes each notifyDataSetChanged destroy and re-create every live page.
        return POSITION_NONE;
    }

    public List<T> getmList() {
        return mList;
    }

    public void setmList(List<T> mList) {
        this.mList = mList;
        // PagerAdapter keeps pages it already built unless getItemPosition says otherwise; here it
        // reports every page as gone, so pages are rebuilt from the new list.
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnitemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Declared generic, but the field uses the raw type, so the element type passed to onItemClick
     * is not checked.
     */
    public interface OnitemClickListener<T> {
        void onItemClick(T bean);
    }

}
