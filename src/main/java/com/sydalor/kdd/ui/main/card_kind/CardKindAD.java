/*
 * Builds the rows of the card-kind list, each with an image, a name, a description and an apply
 * button. Taps on apply go to a single listener set by the owning screen. Rows are recycled
 * through a ViewHolder kept in the view's tag.
 */
package com.sydalor.kdd.ui.main.card_kind;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.CardKindBean;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;

public class CardKindAD extends BaseUiAdapter<CardKindBean.DataBean> {
    public CardKindAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_card_kind, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the first row gets extra top spacing of 7 dp converted to pixels. Other rows are
        // reset to zero, because a recycled view may still carry the first row's padding.
        if (position == 0) {
            convertView.setPadding(0, GlobalTools.getInstance().Dp2Px(mContext, 7.0F), 0, 0);
        } else {
            convertView.setPadding(0, 0, 0, 0);
        }
        final CardKindBean.DataBean item = getItem(position);
        GlideManager.getInstance().loadUrlImage(item.getImgUrlPath(), holder.mIvPic);
        holder.mTvName.setText(item.getName());;
        holder.mTvDes.setText(item.getDescription());
        // A new listener is set on every bind so that it captures this position's item. Without
        // this, a recycled row would report the item it showed before.
        holder.mTvApply.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                // Taps are ignored while no listener is registered.
                if (onApplyItemClickListener!=null){
                    onApplyItemClickListener.onApplyItemClick(v,item);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one listener; calling the setter again replaces it.
     */
    private OnApplyItemClickListener onApplyItemClickListener;

    public interface OnApplyItemClickListener{
        void onApplyItemClick(View view, CardKindBean.DataBean item);
    }

    public void setOnApplyItemClickListener(OnApplyItemClickListener onApplyItemClickListener) {
        this.onApplyItemClickListener = onApplyItemClickListener;
    }

    static
    class ViewHolder {
        @BindView(R.id.tv_apply)
        TextView mTvApply;
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_des)
        TextView mTvDes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
