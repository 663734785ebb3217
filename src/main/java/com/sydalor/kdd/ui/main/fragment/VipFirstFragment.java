/*
 * Shows a comparison card between the base membership level (vipLevel 0) and the level above the
 * user's current one, and runs a paid self-upgrade for base users. showView fills the card from
 * the list handed in through setData. Tapping the invite image opens a bottom dialog where the
 * user picks Alipay (type 1) or WeChat (type 2). Confirming requests an order code, then a payment
 * payload for the chosen channel. Either channel's result ends in PayCallBack(int), which marks
 * the stored user as VIP on success.
 */
package com.sydalor.kdd.ui.main.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.DingDanBean;
import com.sydalor.kdd.mvp.b.HuiYuanBean;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.mvp.p.HuiYuanPresentr;
import com.sydalor.kdd.mvp.v.HuiYuanView;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.wxapi.Constants;
import com.sydalor.kdd.wxapi.EventWxCode;
import com.sydalor.kdd.wxapi.MyWinxinBean;
import com.sydalor.kdd.zfb.OnZfbPayCallBack;
import com.sydalor.kdd.zfb.ZFBPayUtils;
import com.lzy.okgo.model.HttpParams;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class VipFirstFragment extends BaseFragmentRefresh<HuiYuanView,HuiYuanPresentr> implements HuiYuanView {
    @BindView(R.id.tv_listview2)
    TextView tv_listview2;
    @BindView(R.id.img_nodata1)
    ImageView img_nodata1;
    @BindView(R.id.img_nodata2)
    ImageView img_nodata2;
    @BindView(R.id.img_nodata3)
    ImageView img_nodata3;
    @BindView(R.id.img_nodata4)
    ImageView img_nodata4;
    @BindView(R.id.tv_listview1)
    TextView tv_listview1;
    @BindView(R.id.tv_vip_huankuan_feilv)
    TextView tv_vip_huankuan_feilv;

    @BindView(R.id.tv_vip_shoukuan_feilv)
    TextView tv_vip_shoukuan_feilv;
    @BindView(R.id.tv_putong_huankuan_feilv)
    TextView tv_putong_huankuan_feilv;
    @BindView(R.id.tv_putong_shoukuan_feilv)
    TextView tv_putong_shoukuan_feilv;

    @BindView(R.id.tv_putong_bishu2)
    TextView tv_putong_bishu2;
    @BindView(R.id.tv_putong_bishu)
    TextView tv_putong_bishu;

    @BindView(R.id.tv_vip_bishu2)
    TextView tv_vip_bishu2;
    @BindView(R.id.tv_vip_bishu)
    TextView tv_vip_bishu;

    @BindView(R.id.tv_vip_bankafenrun)
    TextView tv_vip_bankafenrun;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_putong_bankafenrun)
    TextView tv_putong_bankafenrun;
    /**
     * Assigned only when the bottom dialog binds its view; selector dereferences it, so selector
     * must not run before that.
     */
    private UpViewHolder holders;
    private BottomDialog bottomDialog1;

    //vip交易分润
    @BindView(R.id.tv_vip_jiaoyifenrun)
    TextView tv_vip_jiaoyifenrun;

    //vip收款分润
    @BindView(R.id.tv_vip_shoukuanfenrun)
    TextView tv_vip_shoukuanfenrun;

    //vip升级分润
    @BindView(R.id.tv_vip_shengjifenrun)
    TextView tv_vip_shengjifenrun;

    /**
     * Read in initData and written back to storage by PayCallBack after a successful payment.
     */
    private UserInfor basetUserinfo;
    List<HuiYuanBean.HuiYuanData> dataList;
    List<ShangHuBean.DataBean> userList;
    @BindView(R.id.img_yaoqing)
    ImageView img_yaoqing;

    /**
     * Must be called before the fragment initialises, because initData calls showView, which
     * iterates dataList. Returns this so it can be chained when creating the fragment.
     */
    public Fragment setData(List<HuiYuanBean.HuiYuanData> dataList,List<ShangHuBean.DataBean> userList){
        this.dataList = dataList;
        this.userList = userList;
        return this;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_chartfree;
    }


    /**
     * Filled by showView: huiYuan0 is the level-0 entry, huiYuan the user's current level, and
     * huiYuan2 the next level, which stays null when the list has no such level.
     */
    HuiYuanBean.HuiYuanData huiYuan0 = null;
    HuiYuanBean.HuiYuanData huiYuan = null;
    HuiYuanBean.HuiYuanData huiYuan2 = null;

    @Override
    protected void initData() {
        basetUserinfo = getBasetUserinfo();
        // Runs after the user info is loaded, since showView reads the current level from it.
        showView();
    }

    @Override
    protected void initView() {
        // 原价加删除线
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @OnClick({R.id.img_yaoqing,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //支付
            case R.id.img_yaoqing:
                // Only users whose shenfen is "PTYH" get the payment dialog; everyone else just
                // sees a toast.
                if (TextUtils.equals(basetUserinfo.getShenfen(),"PTYH")) {
                    intBottomView();
                } else {
                    GlobalTools.getInstance().showToastCenter(base, "您已经不是普通用户,无需自助升级");
                }
                break;
        }
    }

    private void intBottomView() {
        bottomDialog1 = DialogClass.showBottomDialog((AppCompatActivity) base, R.layout.dialog_zhifu, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                holders = new UpViewHolder(v);
                // Alipay is preselected each time the dialog opens, overriding any earlier choice
                // held in type.
                type = 1;
                selector();
                // Uses huiYuan, so showView must already have run; the amount shown comes from the
                // current level's upCost.
                holders.tvMoney.setText("支付： ¥" +huiYuan.getUpCost());
                holders.im_dissmiss.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog1.dismiss();
                    }
                });
                holders.btnSure.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog1.dismiss();
                        // The dialog is closed before the order request starts. The price sent is
                        // the user's stored price, not the upCost text displayed above.
                        HuoquDingdan(basetUserinfo.getPrice());
                    }
                });

                holders.llZhifubao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 1;
                        selector();
                    }
                });
                holders.llWeixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 2;
                        selector();
                    }
                });
            }
        });
    }
    /**
     * Payment channel chosen in the dialog: 1 selects Alipay and 2 selects WeChat. Both selector
     * and the order callback in HuoquDingdan read it.
     */
    private int type;
    static class UpViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.im_dissmiss)
        ImageView im_dissmiss;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.im_zhifubao)
        ImageView imZhifubao;
        @BindView(R.id.tv_zhifubao)
        TextView tvZhifubao;
        @BindView(R.id.ll_zhifubao)
        LinearLayout llZhifubao;
        @BindView(R.id.tv_weixin)
        TextView tvWeixin;
        @BindView(R.id.im_weixin)
        ImageView imWeixin;
        @BindView(R.id.ll_weixin)
        LinearLayout llWeixin;
        @BindView(R.id.btn_sure)
        Button btnSure;

        UpViewHolder(View view) {
            // Fills the annotated fields through the matching binding class, which throws if any
            // id is missing from view.
            ButterKnife.bind(this, view);
        }
    }

    public void showView(){

        int intValue = basetUserinfo.getVipLevel();
        // Example with levels 0, 1, 2 in order and a current level of 1. Index 0 sets huiYuan0,
        // index 1 sets huiYuan, and index 2 sets huiYuan2 and stops. With a current level of 0,
        // the first entry sets both huiYuan0 and huiYuan.
        for (int i=0;i<dataList.size();i++){
            HuiYuanBean.HuiYuanData data = dataList.get(i);
           if(Integer.valueOf(data.getVipLevel())==0) {
               huiYuan0 = data;
           }
            if (Integer.valueOf(data.getVipLevel())==intValue){
                huiYuan = data;
            } else if (Integer.valueOf(data.getVipLevel())==intValue+1){//下一等级
                this.huiYuan2 = data;
                // Entries after the next level are never examined, so a level-0 or current-level
                // entry placed later in the list is not picked up.
                break;
            }
        }
        // 普通等级的收款费率
        BigDecimal putong_shoukuan_feilv = new BigDecimal(huiYuan0.getGatherRate());
        // 普通等级的收款单笔费用
        BigDecimal putong_shoukuan_cost = new BigDecimal(huiYuan0.getGatherCost());
        // 普通等级的付款费率
        BigDecimal putong_huankuan_feilv = new BigDecimal(huiYuan0.getTradeRate());
        // 普通等级的付款单笔费用
        BigDecimal putong_huankuan_cost = new BigDecimal(huiYuan0.getCost());
        // 普通等级的分润
        BigDecimal putong_fenrun = new BigDecimal(huiYuan0.getBenefitRate());
        // 普通等级的收款银行卡分润
        BigDecimal putong_shoukuan_bankfenrun = new BigDecimal(huiYuan0.getCreditRate());

        // 当前等级的单笔费用
        BigDecimal vip_shoukuan_cost = new BigDecimal(huiYuan.getCost());
        // 当前等级的付款费率
        BigDecimal vip_huankuan_feilv = new BigDecimal(huiYuan.getTradeRate());
        // 当前等级的收款单笔费用
        BigDecimal vip_huankuan_cost = new BigDecimal(huiYuan.getGatherCost());
        // 当前等级的分润
        BigDecimal vip_fenrun = new BigDecimal(huiYuan.getBenefitRate());
        // 当前等级的收款银行卡分润
        BigDecimal vip_shoukuan_bankfenrun = new BigDecimal(huiYuan.getCreditRate());

        BigDecimal   vip_shengji_money = null;

        // 下一等级的各项数值,没有下一等级时为空
        BigDecimal vip_vip_shengji_shoukuan_money = null;
        BigDecimal vip_vip_shengji_huankuan_money = null;

        BigDecimal   vip_vip_shengji_price = null;
        BigDecimal  vip_vip_shengji_fenrun = null;
        BigDecimal vip_vip_shengji_shoukuan_bankfenrun = null;

        // Each next-level value is built only when huiYuan2 exists; otherwise the values stay null
        // and are used only inside the guarded block below.
        if(null!=huiYuan2){
            // Despite its name, this holds the next level's trade rate, which the subtraction
            // further down uses.
            vip_vip_shengji_shoukuan_money = new BigDecimal(huiYuan2.getTradeRate());
        }
        if(null!=huiYuan2){
            vip_vip_shengji_huankuan_money = new BigDecimal(huiYuan2.getCost());
        }
        if(null!=huiYuan2){
            vip_vip_shengji_price = new BigDecimal(huiYuan2.getGatherCost());
        }
        if(null!=huiYuan2){
            vip_vip_shengji_fenrun = new BigDecimal(huiYuan2.getBenefitRate());
        }
        if(null!=huiYuan2){
            vip_vip_shengji_shoukuan_bankfenrun = new BigDecimal(huiYuan2.getCreditRate());
        }


        //普通收款费率-下一等级收款费率差值
        BigDecimal  vip_shoukuan_cesu = null;
        if(null!=huiYuan2) {
            vip_shoukuan_cesu = putong_shoukuan_feilv.subtract(new BigDecimal(huiYuan2.getGatherRate()));
        }

        //普通付款费率-下一等级付款费率差值
        if(null!=huiYuan2) {
            // Trade-rate saving per percent point. For example, a base rate of 0.60 minus a
            // next-level rate of 0.50 gives 0.10.
            vip_shengji_money = putong_huankuan_feilv.subtract(vip_vip_shengji_shoukuan_money);
        }

        //vip列表控件
        tv_listview1.setText(huiYuan.getVipName());

        // Printed without stripTrailingZeros, so a rate such as 0.60 keeps its scale and shows as
        // "0.60%".
        tv_putong_huankuan_feilv.setText(putong_huankuan_feilv+"%");//普通-付费费率
        tv_putong_shoukuan_feilv.setText(huiYuan0.getGatherRate()+"%");//普通-收费费率

        // stripTrailingZeros plus toPlainString turns 2.00 into "2" and avoids exponent notation
        // for values such as 1E+1.
        tv_putong_bishu.setText(putong_huankuan_cost.stripTrailingZeros().toPlainString()+"元/笔");//普通-交易
        tv_putong_bishu2.setText(putong_shoukuan_cost.stripTrailingZeros().toPlainString()+"元/笔");//普通-收款

        // compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero here, whereas equals
        // would treat them as different.
        if(putong_shoukuan_bankfenrun.compareTo(BigDecimal.ZERO)==0){
            img_nodata4.setVisibility(View.VISIBLE);
        }else {
            tv_putong_bankafenrun.setVisibility(View.VISIBLE);
            tv_putong_bankafenrun.setText(putong_shoukuan_bankfenrun.stripTrailingZeros().toPlainString()+"%");//普通-银行卡分润
        }


        //vip列表控件
        if(null!=huiYuan2) {
        tv_listview2.setText(huiYuan2.getVipName());

        tv_vip_huankuan_feilv.setText(huiYuan2.getTradeRate()+"%");//vip-付费费率
        tv_vip_shoukuan_feilv.setText(huiYuan2.getGatherRate()+"%");//vip-收费费率

        tv_vip_bishu.setText(vip_vip_shengji_huankuan_money.stripTrailingZeros().toPlainString()+"元/笔");//vip-交易
        tv_vip_bishu2.setText(vip_vip_shengji_price.stripTrailingZeros().toPlainString()+"元/笔");//vip-收款

        // Rates are percentages, so multiplying the difference by 100 gives yuan per ten thousand.
        // For example, 0.10 × 100 gives 10, shown as "10元/万".
        tv_vip_jiaoyifenrun.setText(vip_shengji_money.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()+"元/万");
        tv_vip_shoukuanfenrun.setText(vip_shoukuan_cesu.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()+"元/万");//vip-收款分润
        tv_vip_shengjifenrun.setText(vip_vip_shengji_fenrun.stripTrailingZeros().toPlainString()+"%");//vip-升级分润
        tv_vip_bankafenrun.setText(vip_vip_shengji_shoukuan_bankfenrun.stripTrailingZeros().toPlainString()+"%");//vip-银行卡分润
        }

        // Shown for every user, using the current level's upCost.
        tv_price.setText(huiYuan.getUpCost());
    }




    /**
     * Step one of the upgrade: sends the token and price to the promote endpoint and gets an order
     * code back. The success callback then branches on type to start the matching payment request.
     */
    public void HuoquDingdan(String health) {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("price", health);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.PROMOTEVIP, params, DingDanBean.class, new MyBaseMvpView<DingDanBean>() {
            @Override
            public void onSuccessShowData(DingDanBean bean) {
                super.onSuccessShowData(bean);
                String shopOrderCode = bean.getData().getShopOrderCode();
                // Any type other than 1 or 2 starts no payment at all.
                if (type == 2) {
                    Wxpay(shopOrderCode);
                } else if (type == 1) {
                    Alipay(shopOrderCode);
                }
            }

            @Override
            public void onfailShow(String errormessage) {
                super.onfailShow(errormessage);
                tools.showToastCenter(base, errormessage);
            }
        });
    }

    public void Wxpay(String shopOrderCode) {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("orderCode", shopOrderCode);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.APPWXPAY4VIP, params, MyWinxinBean.class, new MyBaseMvpView<MyWinxinBean>() {
            @Override
            public void onSuccessShowData(MyWinxinBean bean) {
                super.onSuccessShowData(bean);
                // Only a code of 0 launches the WeChat payment with the returned data. The result
                // later arrives as an EventWxCode event rather than through this callback.
                if (bean.getCode() == 0) {
                    Constants.startWxPay(base, bean.getData());
                } else {
                    GlobalTools.getInstance().showToastCenter(base, "生成订单失败");
                }
            }

            @Override
            public void onfailShow(String errormessage) {
                super.onfailShow(errormessage);
                tools.showToastCenter(base, errormessage);
            }
        });
    }

    public void Alipay(String shopOrderCode) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("orderCode", shopOrderCode);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.APPALIPAY4VIP, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                // Only a status of 0 starts the Alipay SDK flow, whose result comes back through
                // the callback registered just above.
                if (bean.getStatus() == 0) {
                    ZFBPayUtils zfbPayUtils = new ZFBPayUtils(base);
                    zfbPayUtils.setOnZfbPayCallBack(new OnZfbPayCallBack() {
                        @Override
                        public void isZfbPayCallBack(int result) {
                            // Routes the Alipay result into the same handler the WeChat event
                            // uses.
                            PayCallBack(result);
                        }
                    });
                    zfbPayUtils.startZFBPay(bean.getData());
                } else {
                    GlobalTools.getInstance().showToastCenter(base, "生成订单失败");
                }
            }

            @Override
            public void onfailShow(String errormessage) {
                super.onfailShow(errormessage);
                tools.showToastCenter(base, errormessage);
            }
        });
    }


    /**
     * Highlights one channel and clears the other. Any type other than 1 falls into the WeChat
     * branch.
     */
    private void selector() {
        if (type == 1) {
            holders.imZhifubao.setSelected(true);
            holders.tvZhifubao.setSelected(true);
            holders.imWeixin.setSelected(false);
            holders.tvWeixin.setSelected(false);
        } else {
            holders.imWeixin.setSelected(true);
            holders.tvWeixin.setSelected(true);
            holders.imZhifubao.setSelected(false);
            holders.tvZhifubao.setSelected(false);
        }
    }

    /**
     * Receives the WeChat payment result on the main thread and unwraps its code for the shared
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void PayCallBack(EventWxCode eventWxCode) {
        PayCallBack(eventWxCode.getCode());
    }

    /**
     * Here the parameter is the payment result code, not the channel field of the same name, which
     * it shadows. A code of 0 means success.
     */
    public void PayCallBack(int type) {
        if (type == 0) {
            // The user is upgraded locally and persisted under the saved-login keys, so a later
            // read of the saved user reflects VIP status.
            basetUserinfo.setShenfen("VIPYH");
            tools.saveObject(base, "savaLoginKey", "savaLoginSpname", basetUserinfo);
            tools.showToastCenter(base, "自助缴费升级成功");
        } else {
            tools.showToastCenter(base, "支付失败");
        }
    }

    /**
     * Both HuiYuanView callbacks do nothing, so this screen is filled only from the lists passed
     * to setData.
     */
    @Override
    public void onSuccessShowData(HuiYuanBean bean) {

    }

    @Override
    public void onfailShow(String errormessage) {

    }
    @Override
    protected HuiYuanPresentr createPresenter() {
        // Gives the base fragment a presenter bound to this view.
        return new HuiYuanPresentr(this);
    }
}
