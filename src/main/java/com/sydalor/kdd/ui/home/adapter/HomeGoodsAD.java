/*
 * Shows home-page goods, one reused item_home_goods row per MallBean.GoodsBean. Each row gets a
 * title, a struck-through price, monthly sales, a price after the coupon, a coupon label and a
 * share amount worked out from the coupon and the commission rate. The picture is loaded with a
 * scheme added when needed. A tap opens GoodsDetailActivity with the item.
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

public class HomeGoodsAD extends BaseUiAdapter<MallBean.GoodsBean> {

    public HomeGoodsAD(Context context) {
        super(context);
    }

    private final GlobalTools tools = GlobalTools.getInstance();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        // A new row is inflated with its holder stored in the tag, and a recycled row gets its
        // holder back from the tag. All text below is rewritten on each call, so a reused row
        // shows only the current item.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_home_goods, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final MallBean.GoodsBean item = getItem(position);
        vh.tv_desc.setText(item.getTitle());

        // 原价
        vh.tv_yuexiao_left.setText("¥" + item.getZkFinalPrice());
        // The strike-through flag is set on every bind because reused rows share this paint.
        vh.tv_yuexiao_left.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 月销
        vh.tv_yuexiao_right.setText("月销" + item.getVolume());

        // At most two decimals and no trailing zeros, for example 1.234 becomes "1.23" and 2.50
        // becomes "2.5".
        DecimalFormat df = new DecimalFormat("#0.##");

        // 到手价
        BigDecimal bszkFinalPrice = new BigDecimal(item.getZkFinalPrice());
        BigDecimal bsPrice = new BigDecimal(item.getCouponAmount());
        // For example, a price of 59.9 and a coupon of 10 give 49.9, shown as "¥49.9".
        BigDecimal bs = bszkFinalPrice.subtract(bsPrice);
        vh.tv_daoshouyue_right.setText("¥" + df.format(bs));

        // 优惠券
        vh.tv_lingquan_left_desc.setText("券 ¥" + item.getCouponAmount());

        // 分享赚计算
        BigDecimal shareAmount = new BigDecimal(item.getCouponAmount())
                .multiply(new BigDecimal(item.getCommissionRate()))
                .multiply(new BigDecimal(0.008));

        // For example, a coupon of 10 and a commission rate of 20 give 10 × 20 × 0.008 = 1.6, and
        // df shows it as "分享赚¥1.6".
        vh.tv_lingquan_right_desc.setText("分享赚¥" + df.format(shareAmount));

        // The log text always puts "https:" before the url, even when it already has a scheme. The
        // url actually loaded is worked out on the next line.
        Log.d("HomeGoods"," https:" + item.getPictUrl());

        // Like GoodsReXiaoAD, "https:" is prefixed only when the picture url has no scheme.
        gm.loadUrlImage(item.getPictUrl().startsWith("http") ? item.getPictUrl() : "https:" + item.getPictUrl(), vh.iv_image);

        // Each bind puts in a new listener that captures the current item, so a tap on a recycled
        // row sends the bean it shows now to GoodsDetailActivity.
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
