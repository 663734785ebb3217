/*
 * Shows hot-sale goods in a list, one reused row per MallBean.GoodsBean. Each row gets a title, a
 * struck-through price, a sales count, a price after the coupon, the coupon amount and a share
 * amount that is one hundredth of the price. The picture url gets a scheme when it has none.
 * Tapping a row opens GoodsDetailActivity with that row's bean.
 */
package com.sydalor.kdd.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.home.activity.GoodsDetailActivity;
import com.sydalor.kdd.ui.home.bean.MallBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsReXiaoAD extends BaseUiAdapter<MallBean.GoodsBean> {

    private List<MallBean.GoodsBean> data = new ArrayList<>();

    public GoodsReXiaoAD(Context context) {
        super(context);
    }

    /**
     * Replaces the list the base adapter reads from with the caller's own list object. Nothing
     * here asks the list view to redraw.
     */
    public void setMallBeans(List<MallBean.GoodsBean> mList) {
        this.mList = mList;
    }

    private final GlobalTools tools = GlobalTools.getInstance();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsReXiaoAD.ViewHolder vh;

        // A fresh row is inflated and gets a holder in its tag, while a recycled row brings its
        // holder back from the tag. Every field below is written again on each call, so no value
        // from an earlier item stays behind.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.goods_layout_rexiao, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final MallBean.GoodsBean item = getItem(position);
        vh.tv_desc.setText(item.getTitle());

        vh.tv_yuexiao_left.setText("¥" + item.getZkFinalPrice());
        vh.tv_yuexiao_right.setText("月销" + item.getVolume());
        // The flag is set on every bind, because the same paint serves whatever item is shown next
        // in a reused row.
        vh.tv_yuexiao_left.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // "#0.##" keeps at least one integer digit and at most two decimals, and drops trailing
        // zeros: 5 shows as "5", 0.5 as "0.5", 49.90 as "49.9".
        DecimalFormat df = new DecimalFormat("#0.##");

        BigDecimal bszkFinalPrice = new BigDecimal(item.getZkFinalPrice());
        BigDecimal bsPrice = new BigDecimal(item.getCouponAmount());
        // Price after the coupon is the price minus the coupon amount, for example 59.9 minus 10
        // gives 49.9, shown as "¥49.9".
        BigDecimal bs = bszkFinalPrice.subtract(bsPrice);
        vh.tv_daoshouyue_right.setText("¥" + df.format(bs));
        vh.tv_lingquan_left_desc.setText(item.getCouponAmount() + "元");

        // 这里是计算 返现多少作为分享赚
        BigDecimal shareAmount = new BigDecimal(item.getZkFinalPrice()).divide(new BigDecimal(100));
        // For example, a price of 59.9 gives 0.599, which df rounds to "0.6", so the view shows
        // "0.6元".
        vh.tv_lingquan_right_desc.setText(df.format(shareAmount) + "元");

        Log.d("ListGoods",item.getPictUrl());
        // setUrlString adds the https scheme when the url has none, before gm loads the picture
        // into the row's image view.
        gm.loadUrlImage(setUrlString(item.getPictUrl()), vh.iv_image);

        // The listener is set again on each bind and captures this call's item, so a recycled row
        // opens the item it shows now. The "from" and "bean" extras reach GoodsDetailActivity
        // through the bundle.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("from", "mallGoods");
                bundle.putSerializable("bean", item);
                IntentTools.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
        return convertView;
    }

    /**
     * Only a string already starting with "http" or "https" is kept as it is. Anything else gets
     * "https:" in front, so a path starting with "//" gains the https scheme.
     */
    private String setUrlString(String string) {
        if (string.startsWith("http")) {
            return string;
        }else {
            return "https:" + string;
        }
    }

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
