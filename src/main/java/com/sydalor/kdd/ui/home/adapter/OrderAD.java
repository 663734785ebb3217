/*
 * Lists orders as goods_layout rows, holding OrderBean.Order items through the base adapter.
 * getView only inflates or reuses a row and its ButterKnife-bound holder, then returns it. The
 * holder's views keep whatever content the layout itself gives them.
 */
package com.sydalor.kdd.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.home.bean.OrderBean;

public class OrderAD extends BaseUiAdapter<OrderBean.Order> {

    public OrderAD(Context context) {
        super(context);
    }

    private final GlobalTools tools = GlobalTools.getInstance();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A fresh row stores its holder in the tag. A recycled row reads the holder back from
        // there, which needs the cast to ViewHolder to match what was stored.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.goods_layout, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * The seven fields are filled by ButterKnife.bind in the constructor, through
     * OrderAD$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_yuexiao_left)
        TextView tv_yuexiao_left;
        @BindView(R.id.tv_yuexiao_right)
        TextView tv_yuexiao_right;
        @BindView(R.id.tv_daoshouyue_right)
        TextView tv_daoshouyue_right;
        @BindView(R.id.tv_lingquan_left_desc)
        TextView tv_lingquan_left_desc;
        @BindView(R.id.tv_lingquan_right_desc)
        TextView tv_lingquan_right_desc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
