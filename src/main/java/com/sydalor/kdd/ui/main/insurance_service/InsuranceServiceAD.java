/*
 * Fills a ListView with insurance promotion rows of image, title, description and apply button.
 * getView reuses a row view through the ViewHolder kept in its tag, binds the item at the
 * position, and on an apply tap passes the item url to the listener set by
 * setOnItemDeleteClickListener.
 */
package com.sydalor.kdd.ui.main.insurance_service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.SecureListBean;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;

/**
 * 保险推广  适配器
 */
public class InsuranceServiceAD extends BaseUiAdapter<SecureListBean.DataBean> {
    private onItemApplyListener mOnItemApplyListener;

    public InsuranceServiceAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates a row and binds its holder once, storing it as the tag; recycled rows take the
        // holder back from the tag instead of looking up views again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_insurance_service, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The 5dp top gap is set on every bind for position 0 and cleared for other positions,
        // so recycled views show it only on the first row.
        int topPadding = position == 0 ? GlobalTools.getInstance().Dp2Px(mContext, 5.0F) : 0;
        convertView.setPadding(convertView.getPaddingLeft(), topPadding,
                convertView.getPaddingRight(), convertView.getPaddingBottom());
        final SecureListBean.DataBean item = getItem(position);

        holder.mTvTitle.setText(item.getTitle());

        // Turns each literal backslash-n pair in the content into a real line break, so content
        // a\nb shows as two lines.
        String des = item.getContent().replace("\\n", "\n");

        holder.mTvDes.setText(des);

        GlideManager.getInstance().loadUrlImage(item.getImage(), holder.mIvPic);

        // A new listener is set on each bind so that, on a recycled row, a tap reports this item's
        // url and not the url of the row's previous item.
        holder.mTvApply.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {
                if (mOnItemApplyListener != null) {
                    mOnItemApplyListener.onApplyClick(item.getUrl());
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_des)
        TextView mTvDes;
        @BindView(R.id.tv_apply)
        TextView mTvApply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the single apply listener; a later call replaces it, and with none set apply taps do
     * nothing.
     */
    public void setOnItemDeleteClickListener(onItemApplyListener mOnItemApplyListener) {
        this.mOnItemApplyListener = mOnItemApplyListener;
    }

    /**
     * 按钮点击接口
     */
    public interface onItemApplyListener {
        void onApplyClick(String url);
    }
}
