/*
 * Fills grid cells for ShouYiItem entries, each with a fixed icon chosen by position, the item's
 * name, and either formatted amount and count or asterisks. The mode comes from typecode, which
 * getType sets. Cells are recycled through a ViewHolder stored in the view's tag.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.ShouYiItem;
import com.sydalor.kdd.tools.GlobalTools;

public class ShouYiGridAD extends BaseUiAdapter<ShouYiItem> {
    /**
     * Defaults to 0, so amounts are shown until getType(1) is called.
     */
    private int typecode;
    private GlobalTools tools = GlobalTools.getInstance();

    public ShouYiGridAD(Context context) {
        super(context);
    }

    /**
     * Sets the display mode used by later getView calls and returns it; it does not call
     * notifyDataSetChanged, so cells already drawn keep their text until the grid redraws.
     */
    public int getType(int type) {
        this.typecode = type;
        return typecode;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup mViewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_shouyi, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShouYiItem item = getItem(position);

        //每个位置对应固定的图标
        if (position == 0) {
            holder.img_logo.setImageResource(R.mipmap.img_huiyuanfenrun);
        } else if (position == 1) {
            holder.img_logo.setImageResource(R.mipmap.img_shouyifenrun);
        } else if (position == 2) {
            holder.img_logo.setImageResource(R.mipmap.img_kuaijieshoukuan);
        } else if (position == 3) {
            holder.img_logo.setImageResource(R.mipmap.img_banka);
        } else if (position == 4) {
            holder.img_logo.setImageResource(R.mipmap.img_huankuanfenrun);
        } else if (position == 5) {
            holder.img_logo.setImageResource(R.mipmap.img_huodongjiangli);
        } else if (position == 6) {
            holder.img_logo.setImageResource(R.mipmap.img_shangchengtuiguang);
        }
        holder.tvName.setText(item.getName());
        // Mode 0 formats money and count through getPrettyNumber and shows tv_add; mode 1 masks
        // both and hides tv_add; any other value leaves all three views unchanged.
        if (typecode == 0) {
            //0显示金额
            String money = tools.getPrettyNumber(item.getMoney());
            String count = tools.getPrettyNumber(item.getBishu());
            holder.tvMoney.setText(money);
            holder.tv_today.setText(count);
            holder.tv_add.setVisibility(View.VISIBLE);
        } else if (typecode == 1) {
            //1就均为****
            holder.tvMoney.setText("****");
            holder.tv_today.setText(" ****");
            holder.tv_add.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_today)
        TextView tv_today;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.cvZshydylmsItem)
        RelativeLayout cvZshydylmsItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
