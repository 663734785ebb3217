/*
 * Builds ViewPager pages from a list of items, one page per item, each inflated from
 * fragment_page. When a page is created, ButterKnife binds that page's views into this adapter's
 * own fields, and the subclass's bindData then fills them from the item at that position. These
 * fields are shared by all pages and are overwritten on every instantiateItem, so they point at
 * the most recently created page and are only reliable inside bindData. A click on a page sends
 * that page's item to the registered listener. Replacing the list through setmList rebuilds all
 * pages.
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
import com.sydalor.kdd.ui.main.view.CircleImageView;

import java.util.List;

public abstract class BaseVpAdapter<T> extends PagerAdapter {
    protected List<T> mList;
    protected Context mContext;
    /**
     * Rebound on each instantiateItem, so outside bindData these fields refer to whichever page
     * was created last, not necessarily the one on screen.
     */
    @BindView(R.id.iv_card)
    protected ImageView mIvCard;
    @BindView(R.id.image_wanmei)
    protected ImageView image_wanmei;
    @BindView(R.id.iv_bank)
    protected CircleImageView mIvBank;
    @BindView(R.id.tv_bank)
    protected TextView mTvBank;
    @BindView(R.id.ll_name)
    protected LinearLayout mLlName;
    @BindView(R.id.iv_logo)
    protected ImageView mIvLogo;
    @BindView(R.id.tv_number)
    protected TextView mTvNumber;
    @BindView(R.id.tv_title)
    protected TextView mTvTitle;
    @BindView(R.id.tv_bill)
    protected TextView mTvBill;
    @BindView(R.id.tv_repay)
    protected TextView mTvRepay;
    @BindView(R.id.tv_name)
    protected TextView mTvName;

    /**
     * The list is stored as given and may be null, in which case getCount reports zero pages.
     */
    public BaseVpAdapter(Context context, List<T> list){
        this.mList = list;
        this.mContext = context;
    }
    @Override
    public int getCount() {
        if(mList==null){
            return 0;
        }

        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The object returned by instantiateItem is the page view itself, so identity comparison
        // is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Works only because instantiateItem returns the View as the page's key object.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_page, container, false);
        // Binds into this adapter rather than a per-page holder, replacing the previous page's
        // references.
        ButterKnife.bind(this,view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The item is read from the current mList at click time, using the position
                    // captured when the page was built.
                    listener.onItemClick(mList.get(position));
                }
            }
        });
        container.addView(view);

        // Runs after the bind so the subclass sees this page's views in the shared fields.
        bindData(mList.get(position),view);

        return view;
    }
    public List<T>getmList(){
        return mList;
    }
    public void setmList(List<T>list){
        this.mList = list;
        // PagerAdapter keeps pages that already exist unless getItemPosition says otherwise, and
        // this class returns POSITION_NONE there so every page is rebuilt.
        notifyDataSetChanged();
    }
    /**
     * A raw listener type, so the item passed to onItemClick is not type-checked against T.
     */
    protected OnitemClickListener listener;
    public void setOnItemClickListener(OnitemClickListener listener){
        this.listener =listener;
    }

    protected abstract void bindData(T one, View view);

    public interface OnitemClickListener<T>{
        void onItemClick(T one);
    }
}
