/*
 * Fills member level rows with the level name, an icon chosen by level number, and one of two
 * upgrade labels chosen by the item's state. Tapping the tv_upgrade label passes the row's item to
 * an optional ClickItem callback registered through setClickItem. Rows are recycled through a
 * ViewHolder kept in the tag.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.HuiYuanBean;

public class VipAD extends BaseUiAdapter<HuiYuanBean.HuiYuanData> {

    /**
     * Null until setClickItem is called. Taps are ignored while it is null.
     */
    private ClickItem clickItem;

    public VipAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null) {
            // Only new rows inflate ad_vip. A recycled row takes its holder from the tag.
            convertView = View.inflate(mContext, R.layout.ad_vip, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else vh = (ViewHolder) convertView.getTag();

        final HuiYuanBean.HuiYuanData item = getItem(position);
        vh.tv_title.setText(item.getVipName());
        // The level must parse as an int. Levels 0 to 5 each pick an icon; any other value clears
        // img_title, so a recycled row keeps no earlier icon.
        int i = Integer.valueOf(item.getVipLevel());
        switch (i) {
            case 0:
                vh.img_title.setImageResource(R.mipmap.img_putonghuiyuan);
                break;
            case 1:
                vh.img_title.setImageResource(R.mipmap.img_vip);
                break;
            case 2:
                vh.img_title.setImageResource(R.mipmap.img_svip);
                break;
            case 3:
                vh.img_title.setImageResource(R.mipmap.img_qudai);
                break;
            case 4:
                vh.img_title.setImageResource(R.mipmap.img_shidai);
                break;
            case 5:
                vh.img_title.setImageResource(R.mipmap.img_shengdai);
                break;
            default:
                vh.img_title.setImageResource(0);
                break;
        }
        // Exactly one label is visible. When state is true, tv_upgrade is shown, which is the
        // label with a listener. When it is false, tv_upgrade2 is shown, which gets no listener
        // here.
        if (item.isState()) {
            vh.tv_upgrade2.setVisibility(View.GONE);
            vh.tv_upgrade.setVisibility(View.VISIBLE);
        } else {
            vh.tv_upgrade.setVisibility(View.GONE);
            vh.tv_upgrade2.setVisibility(View.VISIBLE);
        }

        // Replaced on every bind with a listener that captures this row's item, so a recycled row
        // reports its current item.
        vh.tv_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickItem is read at tap time, so a callback set after rows were drawn still
                // receives taps.
                if (clickItem != null) {
                    clickItem.edit(item);
                }
            }
        });
        return convertView;
    }

    /**
     * Kept in the row's tag, and its fields are filled by ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.img_title)
        ImageView img_title;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_upgrade2)
        TextView tv_upgrade2;
        @BindView(R.id.tv_upgrade)
        TextView tv_upgrade;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * May be called at any time. Existing rows need no refresh because the field is read at tap
     * time.
     */
    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    /**
     * The item passed to edit is the HuiYuanData bound to the tapped row.
     */
    public interface ClickItem {
        void edit(HuiYuanBean.HuiYuanData item);
    }

}
