/*
 * An adapter for article rows. Each row gets the item's image loaded with Glide and its title set,
 * and rows are reused through convertView.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.FriendBean;

/**
 * 赚钱文章列表：封面图 + 标题。
 */
public class ZhuanQianListAD extends BaseUiAdapter<FriendBean.DataBean> {

    public ZhuanQianListAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_words, null);
        }
        FriendBean.DataBean item = getItem(position);
        ImageView img = (ImageView) convertView.findViewById(R.id.img_tuwen);
        // The image is centre-cropped, and the same placeholder shows while it loads and if it
        // fails. Both the downloaded data and the decoded result are kept in the disk cache.
        // Loading into a recycled ImageView replaces any earlier request for that view, so an old
        // image does not land in the new row.
        Glide.with(mContext).load(item.getImage()).centerCrop().placeholder(R.drawable.img_tuwen_zhanwei).error(R.drawable.img_tuwen_zhanwei).diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
        ((TextView) convertView.findViewById(R.id.tv_titel)).setText(item.getTitle());
        return convertView;
    }
}
