/*
 * An adapter that binds each announcement's title and its dctime value into the ad_help row,
 * reusing convertView rows. The time is written into the view with id tv_content.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.FriendBean;

/**
 * 系统公告列表：标题 + 发布时间。
 */
public class GongaoListAD extends BaseUiAdapter<FriendBean.DataBean> {

    public GongaoListAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_help, null);
        }
        // Both texts are rewritten on every call, so a recycled row never keeps the previous
        // item's text.
        FriendBean.DataBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_titel)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getDctime());
        return convertView;
    }
}
