/*
 * Grid adapter for FunctionItem tiles. Each tile is sized from screen metrics, shows the item's
 * name, and has an icon looked up from a drawable resource named by the item. The show flag swaps
 * the icon of the single tile whose name equals a fixed label for the ic_mymassege_unread
 * drawable. setShow refreshes every visible tile so the swap takes effect at once.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.seclectapp.FunctionItem;

public class MainGridAD extends BaseUiAdapter<FunctionItem> {

    /**
     * Read in getView for the fixed-label tile only. It changes only through setShow, which also
     * triggers a rebind.
     */
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }

    public MainGridAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FunctionItem item = getItem(position);

        GlobalTools tools = GlobalTools.getInstance();
        int width = tools.getPhoneWidth(mContext);
        int heigth = tools.getPhoneHeight(mContext);
        int dp78 = tools.Dp2Px(mContext, 78);
        int statusHeigth = tools.getStatusBarHeight(mContext);
        int navHeight = tools.getNavigationBarHeight(mContext);

        // Usable height is the screen height minus 78 dp, twice the status bar, and the navigation
        // bar. For example, at density 3 with 2000 px height, 72 px status bar and 126 px
        // navigation bar: 2000 - 234 - 144 - 126 = 1496.
        int useheigth = heigth - dp78 - 2 * statusHeigth - navHeight;

        ViewGroup.LayoutParams params = holder.llMyOtherInfoItem.getLayoutParams();
        // Tiles take a third of the width and 7/36 of the usable height. Multiplying before
        // dividing keeps integer precision: 1080 / 3 = 360 wide, 7 * 1496 / 36 = 290 high.
        params.width = width / 3;
        params.height = 7 * useheigth / 36;

        holder.llMyOtherInfoItem.setLayoutParams(params);

        holder.tvMyOtherInfoItemName.setText(item.getName());
        // Only the tile whose name equals this literal reacts to show. Every other tile, and this
        // one while show is false, uses item.imageUrl.
        if (TextUtils.equals("我的消息", item.getName())) {
            if (show) {
                setImage("ic_mymassege_unread",holder.ivMyOtherInfoItemImage);
            }else{
                setImage(item.imageUrl,holder.ivMyOtherInfoItemImage);
            }
        }else{
            setImage(item.imageUrl,holder.ivMyOtherInfoItemImage);
        }
        return convertView;
    }

    /**
     * Resolves a drawable by its resource name in the app's package; getIdentifier returns 0 when
     * no drawable has that name. Any exception is printed and swallowed, so getView carries on and
     * the image may keep its previous content.
     */
    public void setImage(String urlimage, ImageView imageview) {
        try {
            int rid;
            rid = mContext.getResources().getIdentifier(urlimage, "drawable", mContext.getPackageName());
            imageview.setImageResource(rid);

        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    static class ViewHolder {
        @BindView(R.id.ivMyOtherInfoItemImage)
        ImageView ivMyOtherInfoItemImage;
        @BindView(R.id.tvMyOtherInfoItemName)
        TextView tvMyOtherInfoItemName;
        @BindView(R.id.llMyOtherInfoItem)
        LinearLayout llMyOtherInfoItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
