/*
 * A grid adapter that shows each ShareBean as an icon from its drawable resource id plus a title.
 * It inflates ad_grid only when no row is offered for reuse.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.ShareBean;

/**
 * 分享方式宫格（保存本地 / 微信好友 / 微信朋友圈）。
 */
public class ShareAD extends BaseUiAdapter<ShareBean> {

    public ShareAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_grid, null);
        }
        // getRes is passed straight to setImageResource, so it has to be a drawable resource id.
        ShareBean bean = getItem(position);
        ((ImageView) convertView.findViewById(R.id.ivMyOtherInfoItemImage)).setImageResource(bean.getRes());
        ((TextView) convertView.findViewById(R.id.tvMyOtherInfoItemName)).setText(bean.getTitle());
        return convertView;
    }
}
