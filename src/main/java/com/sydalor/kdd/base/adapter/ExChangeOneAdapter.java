/*
 * RecyclerView adapter that lists ScoreListBean entries as exchange rows. setData swaps in a new
 * list and refreshes the view. Each row holder shows the entry's product name, remark and icon,
 * plus a label picked from the channel type, and forwards taps with its entry to an optional
 * listener. Every position reports the NORMAL view type, so rows bind through TabItemHolder.
 */
package com.sydalor.kdd.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.mvp.b.ScoreListBean;
import com.sydalor.kdd.tools.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class ExChangeOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type tags compared in onCreateViewHolder and onBindViewHolder; their values only need
     * to differ.
     */
    private static final int NORMAL = 0x92;
    private static final int TOP = 0xdd;

    private Context mContext;
    private int mType;
    private List<ScoreListBean.DataBean> tabList;

    public ExChangeOneAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * A null list becomes an empty one, so binding never sees null after this call; the list
     * reference itself is stored, not copied.
     */
    public void setData(List<ScoreListBean.DataBean> list) {
        this.tabList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TOP gets the exchange row layout.
        if (viewType == TOP) {
            return new TopItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_top, parent, false));
        } else {
            return new TabItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exchange_one, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TOP) {
            
        } else if (getItemViewType(position) == NORMAL) {
            ((TabItemHolder) holder).setData(tabList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        // Before the first setData the list is null, and the adapter reports no rows.
        return tabList == null || tabList.size() == 0 ? 0 : tabList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL;
    }

    /**
     * 标签
     */
    class TabItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_des)
        TextView mTvDes;
        @BindView(R.id.tv_label)
        TextView mTvLabel;

        /**
         * Entry from the most recent non-null setData, passed to the click listener; null until
         * then.
         */
        private ScoreListBean.DataBean mBean;

        public TabItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void setData(ScoreListBean.DataBean bean) {
            // A null entry leaves the holder's views and mBean as they were.
            if (bean == null) {
                return;
            }

            mBean = bean;
            ScoreListBean.DataBean.PlatformProductBean platformProduct = bean.getPlatformProduct();
            // mBean is already set at this point, so a tap still reports this entry even though
            // its texts and icon are left unfilled.
            if (platformProduct == null) {
                return;
            }

            mTvName.setText(platformProduct.getName());
            mTvDes.setText(platformProduct.getRemark());

            GlideManager.getInstance().loadUrlImageNOCenter(platformProduct.getIconPath(), mIvPic);

            String type = bean.getPlatformChannel() == null ? null : bean.getPlatformChannel().getType();
            // A null type is mapped to an empty string because switching on a null String throws
            // NullPointerException; empty and unknown types fall through to the default
            // exchange-code label.
            switch (type == null ? "" : type) {
                case "PHONE":
                    mTvLabel.setText("短信兑换");
                    break;
                case "EXCHANGE_CODE":
                    mTvLabel.setText("兑换码");
                    break;
                default:
                    mTvLabel.setText("兑换码");
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped when no listener has been set.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, mBean);
            }
        }
    }

    /**
     * 顶部条目
     */
    class TopItemHolder extends RecyclerView.ViewHolder {

        public TopItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private ExChangeOneAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ExChangeOneAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, ScoreListBean.DataBean bean);
    }

}
