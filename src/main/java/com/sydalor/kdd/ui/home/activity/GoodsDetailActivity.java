/*
 * Shows one product passed in as a serialized MallBean.GoodsBean under the extra "bean". initView
 * fills the title bar, the share and buy amounts and the current price, and initData loads the
 * image, title, sales count, price after coupon and coupon period. The click handler gates share,
 * buy and claim on GlobalVar.LoginState and sends logged-out users to LoginActivity while closing
 * this screen. Buying opens the item in the Taobao app when checkPackage finds it installed, or a
 * web page otherwise. The home button returns result 101 and finishes.
 */
package com.sydalor.kdd.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.google.gson.Gson;
import com.sydalor.kdd.GlobalVar;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.home.bean.MallBean;
import com.sydalor.kdd.view.NetworkLayout;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoodsDetailActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.failnetworkwebview)
    NetworkLayout failnetworkwebview;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.ll_shouye)
    LinearLayout ll_shouye;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_head_content)
    TextView tv_head_content;
    @BindView(R.id.tv_chengjiao)
    TextView tv_chengjiao;
    @BindView(R.id.tv_use_quan_price)
    TextView tv_use_quan_price;
    @BindView(R.id.tv_xianjia)
    TextView tv_xianjia;
    @BindView(R.id.tv_lijilingqu)
    TextView tv_lijilingqu;
    @BindView(R.id.ll_daohang)
    LinearLayout ll_daohang;
    @BindView(R.id.tv_renminbi_price)
    TextView tv_renminbi_price;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_qixian)
    TextView tv_qixian;
    /**
     * Assigned from the intent in initView and read by initData and the click paths, so it must be
     * set before either of them runs.
     */
    MallBean.GoodsBean bean;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // setUrlString adds a scheme to picture URLs that lack one before Gm loads the image.
        Gm.loadUrlImage(setUrlString(bean.getPictUrl()), img_head);
        tv_head_content.setText(bean.getTitle());
        tv_chengjiao.setText(bean.getVolume() + "笔成交");

        // The pattern "#0.##" keeps at least one integer digit and at most two decimals, and drops
        // trailing zeros.
        DecimalFormat df = new DecimalFormat(
                "#0.##");

        BigDecimal zkFinalPrice = new BigDecimal(bean.getZkFinalPrice());
        // Both amounts are strings parsed as BigDecimal, so a non-numeric value throws
        // NumberFormatException; e.g. price "19.90" minus coupon "5" gives 14.90, shown as
        // "¥14.9".
        BigDecimal priceAfterCoupon = zkFinalPrice.subtract(new BigDecimal(bean.getCouponAmount()));


        tv_use_quan_price.setText("¥" + df.format(priceAfterCoupon));
        tv_renminbi_price.setText(bean.getCouponAmount());

        // Coupon period display: with both times present it shows start--end, with only an end
        // time it shows just the end, and otherwise the line is hidden.
        if (TextUtils.isEmpty(bean.getCouponStartTime()) || TextUtils.isEmpty(bean.getCouponEndTime())) {
            if (!TextUtils.isEmpty(bean.getCouponEndTime())) {
                String s1 = secondToDate(bean.getCouponEndTime(), "yyyy.MM.dd");
                tv_qixian.setText("使用期限: " + s1);
            } else {
                tv_qixian.setVisibility(View.GONE);
            }
        } else {
            String s = secondToDate(bean.getCouponStartTime(), "yyyy.MM.dd");
            String s1 = secondToDate(bean.getCouponEndTime(), "yyyy.MM.dd");
            tv_qixian.setText("使用期限: " + s + "--" + s1);
        }
    }

    /**
     * Treats an all-digit string as epoch milliseconds and formats it with the given pattern in
     * the default time zone. Any string containing a non-digit is returned unchanged, so a
     * preformatted date passes through. A digit string too long for a long makes Long.valueOf
     * throw.
     */
    private String secondToDate(String second, String format) {
        Pattern compile = Pattern.compile("[0-9]*");
        Matcher matcher = compile.matcher(second);
        if (matcher.matches()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.valueOf(second));
            Date time = calendar.getTime();
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.format(time);
        } else {
            return second;
        }
    }

    /**
     * A URL that does not start with "http" gets "https:" prefixed, which turns a scheme-relative
     * "//host/path" into an https URL; a null url throws on startsWith.
     */
    private String setUrlString(String url) {
        if (!url.startsWith("http")) {
            return "https:" + url;
        } else {
            return url;
        }
    }


    private void initWebview(String url) {
    }



    @Override
    protected int setLayoutResId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setTitle("商品详情");
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        Bundle extras = getIntent().getExtras();
        // The Bundle must be present and hold a GoodsBean under "bean"; if either is missing, the
        // first access to bean throws.
        bean = (MallBean.GoodsBean) extras.getSerializable("bean");
        String s = "https:" + bean.getCouponShareUrl();
        DecimalFormat df = new DecimalFormat(
                "#0.##");

        BigDecimal mun = new BigDecimal(bean.getCouponAmount());
        BigDecimal commissionRate = new BigDecimal(bean.getCommissionRate());

        // Share amount = couponAmount × commissionRate × 0.008; e.g. coupon "5" and rate "20" give
        // 0.8, shown as "¥0.8". The buy figure adds this to the coupon amount, giving "¥5.8".
        BigDecimal multiply = mun.multiply(commissionRate).multiply(new BigDecimal(0.008));
        tv_share.setText("¥" + df.format(multiply));
        BigDecimal add = new BigDecimal(bean.getCouponAmount()).add(multiply);
        tv_buy.setText("¥" + df.format(add));
        tv_xianjia.setText("现价¥" + bean.getZkFinalPrice());


    }


    /**
     * All three gated actions share one logged-out path: a centered toast, a start of
     * LoginActivity, and finish(), so coming back from login does not land on this screen.
     */
    @OnClick({R.id.ll_share, R.id.ll_buy, R.id.ll_shouye, R.id.tv_lijilingqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share://赚
                if (!GlobalVar.LoginState) {
                    tools.showToastCenter(base, "请先登陆");
                    IntentTools.startActivity(base, LoginActivity.class);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "mallGoods");
                    bundle.putSerializable("bean", bean);
                    IntentTools.startActivity(base, SharWenDangActivity.class, bundle);

                }
                break;


            case R.id.ll_buy://买
                if (!GlobalVar.LoginState) {
                    tools.showToastCenter(base, "请先登陆");
                    IntentTools.startActivity(base, LoginActivity.class);
                    finish();
                } else {
                    toTaobao();
                }

                break;
            case R.id.ll_shouye://返回首页
                // 101 makes GoodsActivity's onActivityResult finish that screen as well.
                setResult(101);
                finish();
                break;
            case R.id.tv_lijilingqu:
                if (!GlobalVar.LoginState) {
                    tools.showToastCenter(base, "请先登陆");
                    IntentTools.startActivity(base, LoginActivity.class);
                    finish();
                } else {
                    toTaobao();
                }
                break;
        }
    }


    private void loginTaoBao() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userId) {
                //登录成功，获取淘宝用户信息
                Log.d("--获取淘宝用户信息", "获取淘宝用户信息: " + AlibcLogin.getInstance().getSession());
                Gson gson = new Gson();
                String s = gson.toJson(AlibcLogin.getInstance().getSession());
                Log.d("--淘宝名称图片：", AlibcLogin.getInstance().getSession().openId + AlibcLogin.getInstance().getSession().nick + AlibcLogin.getInstance().getSession().avatarUrl);

            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d("ali", "code=" + code + ", msg=" + msg);
                //登录失败
            }


        });
    }

    private void toTaobao() {
        // Without the Taobao package, a WebViewActivity opens on a fixed Taobao web page with its
        // own title, in place of the item.
        if (!GoodsDetailActivity.checkPackage("com.taobao.taobao")) {
            base.startActivity(new Intent(base, WebViewActivity.class)
                    .putExtra("url", "https://huodong.m.taobao.com")
                    .putExtra("title", "淘宝下载"));
        } else {
            String shareUrl = bean.getCouponShareUrl();
            // The item page URL is built from getItemId and handed to the Taobao app's detail
            // activity by explicit class name; if the start throws, the exception is caught and a
            // toast tells the user to buy on the page.
            String s = "https://item.taobao.com/item.htm?id=" + bean.getItemId();
            try {
                Intent intent = new Intent();
                intent.setAction("Android.intent.action.VIEW");
                Uri content_url = Uri.parse(s);
                intent.setData(content_url);
                intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                tools.showToast(base, "跳转手机淘宝失败\n请直接在页面购买");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is passed to the Alibaba auth SDK's CallbackContext.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Detects an installed app by whether its private data directory under /data/data exists; the
     * result is false when File.exists cannot see that directory.
     */
    public static boolean checkPackage(String packageName){
        return new File("/data/data/"+packageName).exists();
    }
}
