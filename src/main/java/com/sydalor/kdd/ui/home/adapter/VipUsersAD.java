/*
 * Shows a grid of invited users. The number of cells comes from a count string, and the cell
 * contents come from a list of ShangHuBean.DataBean. Cells that have a list entry show its photo,
 * loaded with Glide, and its name. Cells past the end of the list show a placeholder image and
 * open ShareActivity when tapped.
 */
package com.sydalor.kdd.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.home.activity.ShareActivity;
import com.sydalor.kdd.ui.main.view.CircleImageView;

import java.util.List;

public class VipUsersAD extends BaseUiAdapter<ShangHuBean.DataBean> {

    public VipUsersAD(Context context, String upCount, List<ShangHuBean.DataBean> upData) {
        super(context);

        // Integer.valueOf throws NumberFormatException if upCount is null or not a whole number,
        // so the adapter is never built from such a string.
        this.upCount = Integer.valueOf(upCount);
        this.setList(upData);
    }


    /**
     * The grid size follows upCount, not the list size. For example, an upCount of "5" with three
     * entries gives three filled cells and two placeholders. Entries past upCount are never shown.
     */
    @Override
    public int getCount() {
        return upCount;
    }

    private int upCount;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.grid_item_yaoqing_user, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Positions below the list size have data, and any other position is a placeholder, so
        // getItem is only called inside the list.
        if (position < getList().size()) {

            ShangHuBean.DataBean item = getItem(position);
            String upUrl = item.getPhoto();
            String upName = item.getName();

            Glide.with(mContext)
                    .load(upUrl)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.my_icon_tx)
                    .error(R.drawable.my_icon_tx)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(vh.img_midden_head1);
            vh.tv_midden_name1.setText(upName);
            // A recycled cell can still hold the placeholder's listener. Turning clickable off
            // keeps taps on a filled avatar from starting ShareActivity.
            vh.img_midden_head1.setClickable(false);
        } else {
            vh.tv_midden_name1.setText("");
            // Clearing cancels any Glide load still pending for this recycled view, so a late
            // avatar cannot cover the placeholder set next.
            Glide.clear(vh.img_midden_head1);
            vh.img_midden_head1.setImageResource(R.mipmap.huiyuan_noyaoqing);
            vh.img_midden_head1.setClickable(true);
            vh.img_midden_head1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Runs on every tap of a placeholder cell and opens ShareActivity from the
                    // adapter's context.
                    IntentTools.startActivityNodouble(mContext, ShareActivity.class);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_midden_head1)
        CircleImageView img_midden_head1;
        @BindView(R.id.tv_midden_name1)
        TextView tv_midden_name1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
