/*
 * List adapter for mall goods rows. getView inflates or reuses a row through a tagged ViewHolder
 * and fills in the title, price, monthly sales, price after the coupon, coupon amount and a figure
 * of one hundredth of the price. It then loads the picture after giving protocol-less URLs a
 * scheme. Tapping a row opens GoodsDetailActivity with the whole item. goGoodsDetail instead opens
 * the item's coupon share URL through the AlibcTrade SDK.
 */
package com.sydalor.kdd.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.home.activity.GoodsDetailActivity;
import com.sydalor.kdd.ui.home.bean.MallBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class GoodsAD extends BaseUiAdapter<MallBean.GoodsBean> {
    private final GlobalTools tools;

    public GoodsAD(Context mContext) {
        super(mContext);
        tools = GlobalTools.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and tagged. A recycled row reuses the holder stored in its
        // tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.goods_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final MallBean.GoodsBean item = getItem(position);
        viewHolder.tv_desc.setText(item.getTitle());
        //商品的价格
        viewHolder.tv_yuexiao_left.setText("¥" + item.getZkFinalPrice());
        viewHolder.tv_yuexiao_right.setText("月销" + item.getVolume());
        // Applied on every bind, so recycled rows also show the price struck through.
        viewHolder.tv_yuexiao_left.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The pattern "#0.##" keeps at most two decimals and drops trailing zeros. For example, a
        // price of 100.50 minus a coupon of 20 gives 80.50, which displays as "¥80.5".
        DecimalFormat decimalFormat = new DecimalFormat("#0.##");

        BigDecimal decimal = new BigDecimal(item.getZkFinalPrice());
        BigDecimal minus = decimal.subtract(new BigDecimal(item.getCouponAmount()));
        String s1 = decimalFormat.format(minus);
        viewHolder.tv_daoshouyue_right.setText("¥" + s1);
        viewHolder.tv_lingquan_left_desc.setText(item.getCouponAmount() + "元");
        //佣金
        BigDecimal bigDecimal = new BigDecimal(item.getZkFinalPrice());
        // Dividing by 100 always terminates, so BigDecimal needs no scale or rounding mode here.
        // For example, 250 gives 2.5, shown as "2.5元".
        BigDecimal divide = bigDecimal.divide(new BigDecimal(100));
        String format = decimalFormat.format(divide);
        viewHolder.tv_lingquan_right_desc.setText(format + "元");

        Log.d("ListGoods", item.getPictUrl());
        gm.loadUrlImage(setUrlString(item.getPictUrl()), viewHolder.iv_image);
        // A new listener is set on each bind and replaces the recycled row's listener, so a tap
        // always opens the item currently shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "mallGoods");
                // putSerializable requires the item to be Serializable. The detail screen receives
                // the whole bean along with the "from" marker.
                bundle.putSerializable("bean", item);
                IntentTools.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
        return convertView;
    }
   //跳转到原生的淘宝

    private void goGoodsDetail(MallBean.GoodsBean item) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);//优先使用手机淘宝客户端打开商品，如没有安装客户端就使用H5打开
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        //无法打开淘宝客户端时跳转H5
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        //自定义内容
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid("YOUR_TAOKE_PID");
        alibcTaokeParams.setAdzoneid("YOUR_ADZONE_ID");//推广位id
        //各种参数
        alibcTaokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");//淘宝客appkey


        Map<String, String> trackParams = new HashMap<>();

        // Casts mContext, so the adapter must be built with an Activity context. Both callbacks
        // only log the outcome.
        AlibcTrade.openByUrl((Activity) mContext, "", item.getCouponShareUrl(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                Log.d("alisdgdfg", "request success");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d("ali", "code=" + code + ", msg=" + msg);
            }
        });

    }

    private String setUrlString(String pictUrl) {
        //判断是否已带http或https协议
        boolean isStartwith = pictUrl.startsWith("http");
        if (!isStartwith) {
            return "https:" + pictUrl;
        } else {
            return pictUrl;
        }

    }


    /**
     * Holds one row's views. The constructor binds them, and the holder is then stored in the
     * row's tag for reuse.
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
