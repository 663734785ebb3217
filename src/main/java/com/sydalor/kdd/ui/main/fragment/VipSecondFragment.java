/*
 * Shows a membership-level comparison screen. setData supplies the level list and the user list,
 * and then initData reads the stored user info. showView then picks out the level-0 entry, the
 * user's current level and the next level, and writes their rates, fees and the differences
 * between them into the bound text views. A grid adapter lists the users, and the invite image
 * opens ShareActivity. setData must be called before initData runs, since showView iterates both
 * lists; the presenter callbacks leave the screen unchanged.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.HuiYuanBean;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.mvp.p.HuiYuanPresentr;
import com.sydalor.kdd.mvp.v.HuiYuanView;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.home.activity.ShareActivity;
import com.sydalor.kdd.ui.home.adapter.VipUsersAD;

import java.math.BigDecimal;
import java.util.List;

public class VipSecondFragment extends BaseFragmentRefresh<HuiYuanView, HuiYuanPresentr> implements HuiYuanView {
    @Override
    protected HuiYuanPresentr createPresenter() {
        // The presenter receives this fragment as its HuiYuanView.
        return new HuiYuanPresentr(this);
    }

    @Override
    protected void initView() {
    }

    @BindView(R.id.tv_listview1)
    TextView tv_listview1;
    @BindView(R.id.tv_listview2)
    TextView tv_listview2;
    @BindView(R.id.tv_putong_huankuan_feilv)
    TextView tv_putong_huankuan_feilv;
    @BindView(R.id.tv_putong_shoukuan_feilv)
    TextView tv_putong_shoukuan_feilv;
    @BindView(R.id.tv_putong_bishu)
    TextView tv_putong_bishu;
    @BindView(R.id.tv_putong_bishu2)
    TextView tv_putong_bishu2;
    @BindView(R.id.tv_putong_bankafenrun)
    TextView tv_putong_bankafenrun;
    @BindView(R.id.gridview)
    GridView gridView;//用户列表

    @BindView(R.id.tv_vip_huankuan_feilv)
    TextView tv_vip_huankuan_feilv;
    @BindView(R.id.tv_vip_shoukuan_feilv)
    TextView tv_vip_shoukuan_feilv;
    @BindView(R.id.tv_vip_bishu)
    TextView tv_vip_bishu;
    @BindView(R.id.tv_vip_bishu2)
    TextView tv_vip_bishu2;
    @BindView(R.id.tv_vip_jiaoyifenrun)
    TextView tv_vip_jiaoyifenrun;
    @BindView(R.id.tv_vip_shoukuanfenrun)
    TextView tv_vip_shoukuanfenrun;
    @BindView(R.id.tv_vip_shengjifenrun)
    TextView tv_vip_shengjifenrun;
    @BindView(R.id.tv_vip_bankafenrun)
    TextView tv_vip_bankafenrun;
    @BindView(R.id.tv_midden_update)
    TextView tv_midden_update;

    @BindView(R.id.img_nodata4)
    ImageView img_nodata4;

    /**
     * Both lists are supplied through setData and must be non-null by the time initData runs.
     */
    List<HuiYuanBean.HuiYuanData> dataList;
    List<ShangHuBean.DataBean> userList;



    /**
     * Stores both lists by reference and returns the fragment itself, so a caller can create and
     * fill it in one expression.
     */
    public Fragment setData(List<HuiYuanBean.HuiYuanData> dataList, List<ShangHuBean.DataBean> userList) {
        this.dataList = dataList;
        this.userList = userList;
        return this;
    }






    /**
     * Read in initData; showView takes the user's current level from it.
     */
    private UserInfor basetUserinfo;
    @Override
    protected void initData() {
        // Must be assigned before showView, which reads the user's level from it.
        basetUserinfo = getBasetUserinfo();

        showView();
        // Runs after showView because huiYuan0 is assigned only there; its upgrade-count value
        // goes to the adapter together with the user list.
        gridView.setAdapter(new VipUsersAD(base,huiYuan0.getUpChildCountZt(),userList));//用户列表
    }


    /**
     * These three are filled by showView's scan of dataList and stay null when no entry has the
     * matching level.
     */
    HuiYuanBean.HuiYuanData huiYuan0 = null;//普通会员的数据
    HuiYuanBean.HuiYuanData huiYuan = null;//当前等级会员的数据
    HuiYuanBean.HuiYuanData huiYuan2 = null;//下一级会员的数据
    public void showView() {

        int vipLevel = basetUserinfo.getVipLevel();//用户等级

        // Levels are parsed with Integer.valueOf and compared as numbers. A level-0 user's entry
        // sets both huiYuan0 and huiYuan. The scan stops at the first entry one level above the
        // user's, so only entries before it can set huiYuan0 and huiYuan, and a later entry with
        // the same level overwrites an earlier one.
        for (HuiYuanBean.HuiYuanData data : dataList) {
            if (Integer.valueOf(data.getVipLevel())==0) {
                huiYuan0 =data;
            }
            if (Integer.valueOf(data.getVipLevel()) == vipLevel) {
                 huiYuan = data;
            }else  if (Integer.valueOf(data.getVipLevel()) == vipLevel+1) {
                huiYuan2 = data;
                break;
            }
        }

        // Each value is built from its getter's text as a BigDecimal, which keeps the exact
        // decimal digits for display and subtraction.
        BigDecimal tradeRate0 = new BigDecimal(huiYuan0.getTradeRate());//普通会员-交易费率
        BigDecimal cost0 = new BigDecimal(huiYuan0.getCost());//普通会员-刷卡费用
        BigDecimal gatherCost0=new BigDecimal(huiYuan0.getGatherCost());//普通会员-提现费用
        BigDecimal benefitRate0=new BigDecimal(huiYuan0.getBenefitRate());//普通会员-升级分润
        BigDecimal gatherRate0 = new BigDecimal(huiYuan0.getGatherRate());//普通会员-收款费率
        BigDecimal creditRate0 = new BigDecimal(huiYuan0.getCreditRate());//普通会员-银行分润



        BigDecimal tradeRate = new BigDecimal(huiYuan.getTradeRate());//当前等级-交易费率
        BigDecimal cost = new BigDecimal(huiYuan.getCost());//当前等级-刷卡费用
        BigDecimal gatherCost=new BigDecimal(huiYuan.getGatherCost());//当前等级-提现费用
        BigDecimal benefitRate=new BigDecimal(huiYuan.getBenefitRate());//当前等级-升级分润
        BigDecimal creditRate = new BigDecimal(huiYuan.getCreditRate());//当前等级-银行分润


        BigDecimal tradeRate2 = null;//下一级-交易费率
        BigDecimal cost2 = null;//下一级-刷卡费用
        BigDecimal gatherCost2 = null;//下一级-提现费用
        BigDecimal benefitRate2 = null;//下一级-升级分润
        BigDecimal creditRate2 = null;//下一级-银行分润

        // Next-level values exist only when a next-level entry was found; otherwise they stay null
        // and the next-level views below are left untouched.
        if (huiYuan2!=null) {
            tradeRate2 = new BigDecimal(huiYuan2.getTradeRate());
        }
        if (huiYuan2!=null) {
            cost2 = new BigDecimal(huiYuan2.getCost());
        }
        if (huiYuan2!=null) {
            gatherCost2 = new BigDecimal(huiYuan2.getGatherCost());
        }
        if (huiYuan2!=null) {
            benefitRate2 = new BigDecimal(huiYuan2.getBenefitRate());
        }
        if (huiYuan2!=null) {
            creditRate2 = new BigDecimal(huiYuan2.getCreditRate());
        }


        BigDecimal shoukuanFenrun = null;
        BigDecimal jiaoyiFenrun = null;
        // Both differences are taken against the level-0 rates, not the current level's: for
        // example, a level-0 gather rate of 0.60 and a next-level rate of 0.50 give 0.10.
        if (huiYuan2!=null) {
            shoukuanFenrun = gatherRate0.subtract(new BigDecimal(huiYuan2.getGatherRate()));
            jiaoyiFenrun = tradeRate0.subtract(tradeRate2);
        }




        tv_listview1.setText(huiYuan.getVipName());
        // tradeRate0 is printed through BigDecimal's toString, so its trailing zeros stay (0.60
        // shows as 0.60%), unlike the stripped values below.
        tv_putong_huankuan_feilv.setText(tradeRate0 + "%");//普通会员-交易费率
        tv_putong_shoukuan_feilv.setText(huiYuan.getGatherRate() + "%");//当前等级-收款费率
        // For example, a cost of "2.00" is stripped and printed plainly as "2" before the
        // per-transaction unit.
        tv_putong_bishu.setText(cost.stripTrailingZeros().toPlainString() + "元/笔");//当前等级-刷卡费用
        tv_putong_bishu2.setText(gatherCost.stripTrailingZeros().toPlainString() + "元/笔");//当前等级-提现费用
        // compareTo is used rather than equals, so 0, 0.0 and 0.00 all count as zero and show the
        // no-data image instead of the text.
        if (creditRate0.compareTo(BigDecimal.ZERO)==0) {//普通会员-银行分润 为 0
            img_nodata4.setVisibility(View.VISIBLE);
        }else {
            tv_putong_bankafenrun.setVisibility(View.VISIBLE);
            tv_putong_bankafenrun.setText(creditRate0.stripTrailingZeros().toPlainString() + "%");//普通会员-银行分润
        }


        if (huiYuan2!=null) {
        tv_listview2.setText(huiYuan2.getVipName());
        tv_vip_huankuan_feilv.setText(huiYuan2.getTradeRate() + "%");//下一级-交易费率
        tv_vip_shoukuan_feilv.setText(huiYuan2.getGatherRate() + "%");//下一级-收款费率
        tv_vip_bishu.setText(cost2.stripTrailingZeros().toPlainString() + "元/笔");//下一级-刷卡费用
        tv_vip_bishu2.setText(gatherCost2.stripTrailingZeros().toPlainString() + "元/笔");//下一级-提现费用

        // A difference of 0.10 times 100 gives 10.00, which is stripped to "10" before the unit
        // suffix.
        tv_vip_jiaoyifenrun.setText(jiaoyiFenrun.multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "元/万");//刷卡分润
        tv_vip_shoukuanfenrun.setText(shoukuanFenrun.multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "元/万");//收款分润
        tv_vip_shengjifenrun.setText(benefitRate2.stripTrailingZeros().toPlainString() + "%");//升级分润
        tv_vip_bankafenrun.setText(creditRate2.stripTrailingZeros().toPlainString() + "%");//银行分润
        }




        // Integer.parseInt throws NumberFormatException unless the requirement is integer text.
        // For example, a requirement of 10 with 3 users shows 7 in the message.
        int size = userList.size();//用户数量
        int shengjiMin = Integer.parseInt(huiYuan.getUpChildCountZt());//当前等级-升级要求
        tv_midden_update.setText("还差" + (shengjiMin-size) + "人可升级VIP");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_freehuiyuan;
    }


    @Override
    public void onSuccessShowData(HuiYuanBean bean) {

    }

    @Override
    public void onfailShow(String message) {

    }


    @OnClick({R.id.img_invite})
    public void onViewClicked(View view) {
        // Only the invite image is bound to this handler; IntentTools starts ShareActivity from
        // base.
        switch (view.getId()) {
            case R.id.img_invite:
                IntentTools.startActivityNodouble(base, ShareActivity.class);
                break;
            default:
                break;
        }
    }
}
