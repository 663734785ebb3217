/*
 * A list adapter for ListBean items that shows each card's formatted number and deposit name. Row
 * styling is handed to GlobalTools. Views are recycled through a tag-stored ViewHolder. Two row
 * taps are reported to a DeleteItem callback: the delete icon gives the position, and the
 * rl_update area gives the position and the item id. The type chosen at construction controls
 * whether the title and description are visible.
 */
package com.sydalor.kdd.ui.main.cardmodel.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class JiejCardListAD extends BaseUiAdapter<CardBean.DataBean.ListBean> {

    private int type;
    private boolean show;
    /**
     * Filled from GlobalTools.getInstance() in the constructor and used on each bind to style the
     * row.
     */
    public com.sydalor.kdd.tools.GlobalTools tools;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }

    public JiejCardListAD(Context context, int type1) {
        super(context);
        type = type1;
        tools = GlobalTools.getInstance();
    }

    private DeleteItem deleteItem;
    private String bankCard;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.card_listjieji, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CardBean.DataBean.ListBean item = getItem(position);
        // Captured as final so the rl_update listener can pass it to edititem later.
        final int id = item.getId();
        viewHolder.tvNumber.setText(GlobalTools.settinGxnyongcard(item.getCardno()));
        String deposit = item.getDeposit();
        // Passes the deposit text and three row views to GlobalTools, which sets their look for
        // this card.
        tools.addchuxuidcardback(mContext,deposit,viewHolder.rl_update,viewHolder.ivCard,viewHolder.ivBank);
        viewHolder.tvBank.setText(deposit);
        int i = Integer.valueOf(item.getCardno().substring(item.getCardno().length() - 1)) % 3;
        // Type 1 hides both the description block and the title; any other value shows both.
        if (type == 1) {
            viewHolder.tvDes.setVisibility(View.GONE);
            viewHolder.tvTitle.setVisibility(View.GONE);
        } else {
            viewHolder.tvDes.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
        }
        // Whatever getOidc returns, both iv_select and btn_jiesuan end up hidden.
        if (item.getOidc() == 0){
            viewHolder.iv_select.setVisibility(View.GONE);
            viewHolder.btn_jiesuan.setVisibility(View.GONE);
        }else {
            viewHolder.iv_select.setVisibility(View.GONE);
            viewHolder.btn_jiesuan.setVisibility(View.GONE);
        }

        // Forces the row container to 180 dp, converted to pixels for this context.
        ViewGroup.LayoutParams layoutParams = viewHolder.relative.getLayoutParams();
        layoutParams.height = GlobalTools.getInstance().Dp2Px(mContext,180);
        viewHolder.relative.setLayoutParams(layoutParams);
        viewHolder.iv_delete.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                if (deleteItem != null) deleteItem.deletitem(position);
            }
        });
        // Recreated on each bind so the position and id match the item now in this recycled row.
        viewHolder.rl_update.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                if (deleteItem != null) deleteItem.edititem(position,id);
            }
        });

        return convertView;
    }

    public void setDeleteItem(DeleteItem deleteItem) {
        this.deleteItem = deleteItem;
    }

    /**
     * Delete receives only the position. Edit also receives the item id, so the receiver does not
     * need to look it up again.
     */
    public interface DeleteItem {
        void deletitem(int position);
        void edititem(int position,int id);
    }

    static class ViewHolder {
        @BindView(R.id.iv_card)
        ImageView ivCard;
        @BindView(R.id.iv_bank)
        CircleImageView ivBank;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.ll_name)
        RelativeLayout llName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_bill)
        TextView tvBill;
        @BindView(R.id.tv_repay)
        TextView tvRepay;
        @BindView(R.id.tv_des)
        LinearLayout tvDes;
        @BindView(R.id.cont_l)
        LinearLayout contL;
        @BindView(R.id.relative)
        RelativeLayout relative;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.iv_et)
        ImageView iv_et;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.rl_update)
        RelativeLayout rl_update;
        @BindView(R.id.btn_jiesuan)
        Button btn_jiesuan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
