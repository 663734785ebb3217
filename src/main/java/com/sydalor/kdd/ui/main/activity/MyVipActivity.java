/*
 * Builds the membership-level page. The presenter's level table arrives in onSuccessShowData,
 * which starts a second request: the merchant list for level 0, or the extended user counts for
 * other levels. Only that second success calls showView, so the page fills after both responses.
 * showView takes three entries from the table (level 0, the current level and the next level),
 * computes savings as base-rate differences, and switches sections. Level 0 gets a two-tab pager.
 * The top level gets a second pager and a one-column table. Other levels get a two-column
 * comparison and invite progress bars.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.HuiYuanBean;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.mvp.b.UserExtBean;
import com.sydalor.kdd.mvp.p.HuiYuanPresentr;
import com.sydalor.kdd.mvp.v.HuiYuanView;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.home.activity.ShareActivity;
import com.sydalor.kdd.ui.main.cardmodel.adpter.MyprojectInditerAdapter;
import com.sydalor.kdd.ui.main.fragment.ShengdaiFirstFragment;
import com.sydalor.kdd.ui.main.fragment.ShengdaiSecondFragment;
import com.sydalor.kdd.ui.main.fragment.VipFirstFragment;
import com.sydalor.kdd.ui.main.fragment.VipSecondFragment;
import com.sydalor.kdd.ui.main.view.CircleImageView;
import com.sydalor.kdd.view.BounceScrollView;
import com.lzy.okgo.model.HttpParams;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * Acts as its own HuiYuanView, so the presenter created in createPresenter reports back to this
 * activity.
 */
public class MyVipActivity extends MVPBaseActivity<HuiYuanView, HuiYuanPresentr> implements HuiYuanView{

    @BindView(R.id.iv_tx_mine)
    CircleImageView iv_tx_mine;
    @BindView(R.id.ll_yaoqing)
    LinearLayout ll_yaoqing;
    @BindView(R.id.iv_hy)
    ImageView iv_hy;
    @BindView(R.id.rl_yaoqing)
    RelativeLayout rl_yaoqing;
    @BindView(R.id.tv_yaoqing_shengji)
    TextView tv_yaoqing_shengji;
    @BindView(R.id.tv_yaoqing_shengji_pingji)
    TextView tv_yaoqing_shengji_pingji;
    @BindView(R.id.tv_midden_yaoqing)
    TextView tv_midden_yaoqing;
    @BindView(R.id.seekBar_plan)
    SeekBar seekBar_plan;
    @BindView(R.id.seekBar_plan_pingji)
    SeekBar seekBar_plan_pingji;
    @BindView(R.id.tv_last_people)
    TextView tv_last_people;
    @BindView(R.id.tv_last_people_pingji)
    TextView tv_last_people_pingji;
    @BindView(R.id.tv_midden_yaoqing_pingji)
    TextView tv_midden_yaoqing_pingji;
    @BindView(R.id.tv_shengji)
    TextView tv_shengji;
    @BindView(R.id.tv_shengji_percent)
    TextView tv_shengji_percent;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.tv_listview1)
    TextView tv_listview1;
    @BindView(R.id.tv_putong_huankuan_feilv)
    TextView tv_putong_huankuan_feilv;
    @BindView(R.id.tv_putong_shoukuan_feilv)
    TextView tv_putong_shoukuan_feilv;
    @BindView(R.id.tv_putong_bishu)
    TextView tv_putong_bishu;
    @BindView(R.id.tv_putong_bishu2)
    TextView tv_putong_bishu2;
    @BindView(R.id.tv_putong_jiaoyifenrun)
    TextView tv_putong_jiaoyifenrun;
    @BindView(R.id.tv_putong_shoukuanfenrun)
    TextView tv_putong_shoukuanfenrun;
    @BindView(R.id.tv_putong_shengjifenrun)
    TextView tv_putong_shengjifenrun;
    @BindView(R.id.tv_putong_bankafenrun)
    TextView tv_putong_bankafenrun;
    @BindView(R.id.tv_listview2)
    TextView tv_listview2;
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
    ListView listview2;
    @BindView(R.id.ll_listview1)
    LinearLayout ll_listview1;
    @BindView(R.id.ll_listview2)
    LinearLayout ll_listview2;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.moretab_indicator_shengdai)
    ScrollIndicatorView moretabIndicatorshengdai;
    @BindView(R.id.moretab_viewPager)
    ViewPager moretabViewPager;
    @BindView(R.id.moretab_viewPager_shengdai)
    ViewPager moretabViewPagershengdai;
    @BindView(R.id.rl_bottom_button)
    RelativeLayout rl_bottom_button;
    @BindView(R.id.ll_bottom_desc)
    LinearLayout ll_bottom_desc;
    @BindView(R.id.rl_bottom_desc)
    RelativeLayout rl_bottom_desc;
    @BindView(R.id.tv_feilv)
    TextView tv_feilv;
    @BindView(R.id.tv_lisheng)
    TextView tv_lisheng;
    @BindView(R.id.rl_four_people)
    RelativeLayout rl_four_people;
    @BindView(R.id.tv_last_people_pingji_last)
    TextView tv_last_people_pingji_last;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_yaoqing_fenhong)
    RelativeLayout rl_yaoqing_fenhong;
    @BindView(R.id.rl_yaoqing_pingji)
    RelativeLayout rl_yaoqing_pingji;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ss_view)
    BounceScrollView ss_view;
    /**
     * Read once in initView. onSuccessShowData and showView both depend on its vip level, so it
     * must be set before the presenter responds.
     */
    private UserInfor basetUserinfo;
    /**
     * The loop in showView fills this field and the next two. Nothing resets them between calls.
     */
    HuiYuanBean.HuiYuanData normalHuiYuan = null;
    HuiYuanBean.HuiYuanData huiYuan = null;
    HuiYuanBean.HuiYuanData nextHuiYuan = null;
    /**
     * Only getUserDataExt fills this, on the non-zero-level path. showView reads it only in
     * branches where the level is above 0.
     */
    private UserExtBean.DataBean userExt;
    private IndicatorViewPager indicatorViewPager;
    /**
     * The whole level table from the presenter. showView searches it, and both pagers hand it to
     * their fragments.
     */
    List<HuiYuanBean.HuiYuanData> dataList;
    private IndicatorViewPager indicatorViewPagershengdai;
    /**
     * Only getUserListExt fills this, on the level-0 path.
     */
    List<ShangHuBean.DataBean> userList;

    @Override
    protected HuiYuanPresentr createPresenter() {
        return new HuiYuanPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        // Lets the layout draw under the status bar. On API 21+ the bar is made transparent, and
        // BarUtils is asked for light mode before the layout id is returned.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        BarUtils.setStatusBarLightMode(getWindow(), true);
        return R.layout.activity_my_vip;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must run before getFirst below, because the callback reads the vip level from this
        // object.
        basetUserinfo = getBasetUserinfo();

        mTitleBarLayout.setVisibility(View.GONE);
        String pohto = basetUserinfo.getPhoto();
        // The same default drawable serves as placeholder and error image, so a slow or failed
        // photo load shows the stock avatar.
        Glide.with(base).load(pohto).asBitmap().centerCrop().placeholder(R.drawable.my_icon_tx).error(R.drawable.my_icon_tx).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_tx_mine);
        // Starts the chain: presenter, then onSuccessShowData, then one of the ext requests, then
        // showView.
        mPresenter.getFirst(failnetworkd, this);
        // the progress bars only display progress and must not be dragged
        seekBar_plan.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returning true consumes every touch, so the thumb never moves. setProgress in
                // showView can still change the bar.
                return true;
            }
        });
        // Same touch-consuming listener for the invite-rating bar.
        seekBar_plan_pingji.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }
        });
        // The real name is shown only when getOidcState is true. Otherwise the account name is
        // used.
        if (basetUserinfo.getOidcState()) {
            tv_name.setText(basetUserinfo.getRealName());
        } else {
            tv_name.setText(basetUserinfo.getName());
        }
    }

    /**
     * Keeps the table, then picks the second request by level. Level 0 needs the merchant list for
     * the tab fragments. Other levels need the child counts for the progress bars. Either one ends
     * by calling showView.
     */
    @Override
    public void onSuccessShowData(HuiYuanBean bean) {
        dataList = bean.getData();
        if (basetUserinfo.getVipLevel() == 0) {
            getUserListExt();
        } else {
            getUserDataExt();
        }

    }

    /**
     * Posts only the token. On success it stores the data and renders. On failure it shows a
     * centred toast and never calls showView, so the page stays as laid out.
     */
    private void getUserDataExt() {

        HttpParams params = new HttpParams();
        params.put("token", getToken());
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.USERDATAEXT, params, UserExtBean.class, new MyBaseMvpView<UserExtBean>() {
            @Override
            public void onSuccessShowData(UserExtBean bean) {
                super.onSuccessShowData(bean);
                userExt = bean.getData();
                showView();
            }

            @Override
            public void onfailShow(String s) {
                super.onfailShow(s);
                tools.showToastCenter(base, s);
            }
        });


    }

    /**
     * Asks for the first page of 20 entries with fixed filter values. It overrides no failure
     * callback, so on failure showView is not called from here.
     */
    private void getUserListExt() {

        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("oidc", 1);
        params.put("style", 1);
        params.put("sort", 0);
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.USERLISTEXT, params, ShangHuBean.class, new MyBaseMvpView<ShangHuBean>() {
            @Override
            public void onSuccessShowData(ShangHuBean bean) {
                super.onSuccessShowData(bean);
                userList = bean.getData();
                showView();
            }
        });


    }

    /**
     * Presenter failures are ignored here and leave the page unfilled.
     */
    @Override
    public void onfailShow(String s) {

    }

    /**
     * ll_left closes the page. The bottom button opens ShareActivity through
     * IntentTools.startActivityNodouble.
     */
    @OnClick({R.id.ll_left, R.id.rl_bottom_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_bottom_button:
                //普通跳转
                IntentTools.startActivityNodouble(base, ShareActivity.class);
                break;
        }

    }
    /**
     * Renders the page from dataList, userList or userExt and the user's level. It throws a
     * NullPointerException if the table has no entry for level 0 or for the current level, because
     * both are dereferenced without a check.
     */
    public void showView(){
        int currentLevel = basetUserinfo.getVipLevel();
        // One pass picks three entries. Example: levels [0,1,2,3] with current level 1 gives
        // normal = entry 0, current = entry 1, next = entry 2, then stops. With current level 0,
        // entry 0 becomes both normal and current. Because of the break, a level-0 entry placed
        // after the next level is never reached.
        for (HuiYuanBean.HuiYuanData d : dataList) {
            if (Integer.valueOf(d.getVipLevel()) == 0) {
                normalHuiYuan = d;
            }
            if (Integer.valueOf(d.getVipLevel()) == currentLevel) {
                huiYuan = d;
                // Skips the next-level test for the current entry, so it can never count as its
                // own next level.
                continue;
            }
            if (Integer.valueOf(d.getVipLevel()) == currentLevel + 1) {
                nextHuiYuan = d;
                // Nothing after the next level is scanned. If there is no next level, nextHuiYuan
                // keeps its earlier value, which is null on the first call.
                break;
            }
        }

        // Chooses the badge and which invite sections show. Level 0 keeps the layout's visibility.
        // Levels outside 0–5 change nothing here.
        switch (currentLevel) {
            case 0:
                iv_hy.setImageResource(R.mipmap.img_putonghuiyuan);
                break;
            case 1:
                iv_hy.setImageResource(R.mipmap.img_vip);
                rl_yaoqing_pingji.setVisibility(View.GONE);
                rl_yaoqing_fenhong.setVisibility(View.GONE);
                break;
            case 2:
                iv_hy.setImageResource(R.mipmap.img_svip);
                rl_yaoqing_pingji.setVisibility(View.VISIBLE);
                rl_yaoqing_fenhong.setVisibility(View.GONE);
                break;
            case 3:
                iv_hy.setImageResource(R.mipmap.img_qudai);
                rl_yaoqing_pingji.setVisibility(View.VISIBLE);
                rl_yaoqing_fenhong.setVisibility(View.GONE);
                break;
            case 4:
                iv_hy.setImageResource(R.mipmap.img_shidai);
                rl_yaoqing_pingji.setVisibility(View.VISIBLE);
                rl_yaoqing_fenhong.setVisibility(View.GONE);
                break;
            case 5:
                iv_hy.setImageResource(R.mipmap.img_shengdai);
                rl_yaoqing.setVisibility(View.GONE);
                rl_yaoqing_fenhong.setVisibility(View.VISIBLE);
                rl_yaoqing_pingji.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The title comes from the current level's entry.
        tv_title.setText(huiYuan.getVipName());
        // Base (level 0) values. Every saving below is measured against these.
        BigDecimal tradeRateNormal = new BigDecimal(normalHuiYuan.getTradeRate());
        BigDecimal costNormal = new BigDecimal(normalHuiYuan.getCost());
        BigDecimal collectionCostNormal = new BigDecimal(normalHuiYuan.getGatherCost());
        BigDecimal huilvNormal = new BigDecimal(normalHuiYuan.getBenefitRate());
        BigDecimal collectionRateNormal = new BigDecimal(normalHuiYuan.getGatherRate());
        BigDecimal huankuanNormal = new BigDecimal(normalHuiYuan.getCreditRate());

        BigDecimal tradeRate = new BigDecimal(huiYuan.getTradeRate());
        BigDecimal cost = new BigDecimal(huiYuan.getCost());
        BigDecimal collectionCost = new BigDecimal(huiYuan.getGatherCost());
        BigDecimal huilv = new BigDecimal(huiYuan.getBenefitRate());
        BigDecimal collectionRate = new BigDecimal(huiYuan.getGatherRate());
        BigDecimal huankuan = new BigDecimal(huiYuan.getCreditRate());

        // Next-level values stay null when there is no next level. Only the level-0 branch and the
        // hasNextLevel branch read them.
        BigDecimal tradeRateNext = nextHuiYuan == null ? null : new BigDecimal(nextHuiYuan.getTradeRate());
        BigDecimal costNext = nextHuiYuan == null ? null : new BigDecimal(nextHuiYuan.getCost());
        BigDecimal collectionCostNext = nextHuiYuan == null ? null : new BigDecimal(nextHuiYuan.getGatherCost());
        BigDecimal huilvNext = nextHuiYuan == null ? null : new BigDecimal(nextHuiYuan.getBenefitRate());
        BigDecimal collectionRateNext = nextHuiYuan == null ? null : new BigDecimal(nextHuiYuan.getGatherRate());
        BigDecimal huankuanNext = nextHuiYuan == null ? null : new BigDecimal(nextHuiYuan.getCreditRate());

        // Saving per level = base rate minus that level's rate, in percent points. Example: 0.60 −
        // 0.50 = 0.10. Times 100 later shows "10" 元/万, because 0.10% of 10,000 yuan is 10 yuan.
        BigDecimal tradefenrun = tradeRateNormal.subtract(tradeRate);
        BigDecimal tradefenrunNext = nextHuiYuan == null ? null : tradeRateNormal.subtract(tradeRateNext);
        BigDecimal collectionfenrun = collectionRateNormal.subtract(collectionRate);
        BigDecimal collectionfenrunNext = nextHuiYuan == null ? null : collectionRateNormal.subtract(collectionRateNext);
        // Level-0 path: tab pager and summary text instead of the comparison list. It reads
        // nextHuiYuan and tradefenrunNext without a null check, so the table must contain a
        // level-1 entry.
        if (currentLevel == 0) {
            intiInditer();
            moretabViewPager.setVisibility(View.VISIBLE);
            moretabIndicator.setVisibility(View.VISIBLE);
            ll_list.setVisibility(View.GONE);
            rl_bottom_desc.setVisibility(View.VISIBLE);

            // The rate is appended with BigDecimal.toString, so trailing zeros stay, e.g. "0.60%".
            // Most other values go through stripTrailingZeros first.
            tv_feilv.setText("当前费率: " + tradeRateNormal + "%");
            // stripTrailingZeros on 10.00 yields 1E+1, and toPlainString turns it back into "10".
            // Without toPlainString the label could show exponent notation.
            tv_lisheng.setText("升级" + nextHuiYuan.getVipName() + " 每万元立省"  + tradefenrunNext.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "元");

        } else {
            // a higher level exists that the user can still upgrade to
            boolean hasNextLevel = nextHuiYuan != null;
            // Two-column comparison. The putong views hold the current level and the vip views
            // hold the next level.
            if (hasNextLevel) {
                rl_yaoqing.setVisibility(View.VISIBLE);
                ll_list.setVisibility(View.VISIBLE);
                rl_bottom_button.setVisibility(View.VISIBLE);
                ll_bottom_desc.setVisibility(View.VISIBLE);
                rl_four_people.setVisibility(View.VISIBLE);
                tv_yaoqing_shengji.setText("升级" + nextHuiYuan.getVipName());
                // Relative saving of the next level against the base rate. The division keeps 2
                // decimals, rounding half-up, then ×100 gives the percent: 0.10 /
                // 0.60 = 0.1666 → 0.17 → "17". A base rate of 0 throws ArithmeticException.
                String shengjiPercent = tradefenrunNext.divide(tradeRateNormal,2,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
                tv_shengji.setText("升级" + nextHuiYuan.getVipName() + ",每月收益涨");
                tv_shengji_percent.setText(shengjiPercent + "%");
                // Left column: the current level's rates, per-transaction costs and savings
                // against base.
                tv_listview1.setText(huiYuan.getVipName());
                tv_putong_huankuan_feilv.setText(tradeRate + "%");
                tv_putong_shoukuan_feilv.setText(collectionRate + "%");
                tv_putong_bishu.setText(cost.stripTrailingZeros().toPlainString() + "元/笔");
                tv_putong_bishu2.setText(collectionCost.stripTrailingZeros().toPlainString() + "元/笔");
                tv_putong_jiaoyifenrun.setText(tradefenrun.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "元/万");
                tv_putong_shoukuanfenrun.setText(collectionfenrun.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "元/万");
                tv_putong_shengjifenrun.setText(huilv.stripTrailingZeros().toPlainString() + "%");
                tv_putong_bankafenrun.setText(huankuan.stripTrailingZeros().toPlainString() + "%");
                // Right column: the same figures for the next level.
                tv_listview2.setText(nextHuiYuan.getVipName());
                tv_vip_huankuan_feilv.setText(tradeRateNext + "%");
                tv_vip_shoukuan_feilv.setText(collectionRateNext + "%");
                tv_vip_bishu.setText(costNext.stripTrailingZeros().toPlainString() + "元/笔");
                tv_vip_bishu2.setText(collectionCostNext.stripTrailingZeros().toPlainString() + "元/笔");
                tv_vip_jiaoyifenrun.setText(tradefenrunNext.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "元/万");
                tv_vip_shoukuanfenrun.setText(collectionfenrunNext.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "元/万");
                tv_vip_shengjifenrun.setText(huilvNext.stripTrailingZeros().toPlainString() + "%");
                tv_vip_bankafenrun.setText(huankuanNext.stripTrailingZeros().toPlainString() + "%");
                // Invite progress as a percent using integer math. Multiplying before dividing
                // keeps the result: 3*100/5 = 60, whereas 3/5*100 would give 0. A required count
                // of 0 throws ArithmeticException, and a non-numeric count string throws
                // NumberFormatException.
                int midden = userExt.getChildCountVip();
                int lastNum = Integer.parseInt(huiYuan.getUpChildCountVip());
                tv_last_people.setText("/" + lastNum + "人");
                tv_midden_yaoqing.setText(midden + "");
                seekBar_plan.setProgress(midden * 100 / lastNum);
                // The second bar uses the rating counts with the same formula and the same
                // divide-by-zero and parse rules.
                int lastNum2 = Integer.parseInt(huiYuan.getPjChildVip2());
                int midden2 = userExt.getChildVip2();
                tv_last_people_pingji.setText("/" + lastNum2 + "人");
                tv_midden_yaoqing_pingji.setText(midden2 + "");
                seekBar_plan_pingji.setProgress(midden2 * 100 / lastNum2);
                // Fixed label that does not depend on the level.
                tv_last_people_pingji_last.setText("SVIP");
            } else {

                // Top-level path. There is no next level, so the invite section and left column
                // are hidden. The right column shows the current level's own figures, and the
                // second pager shows.
                rl_yaoqing.setVisibility(View.GONE);
                ll_list.setVisibility(View.VISIBLE);
                ll_listview1.setVisibility(View.GONE);
                ll_listview2.setVisibility(View.VISIBLE);
                ll_bottom_desc.setVisibility(View.VISIBLE);
                rl_four_people.setVisibility(View.VISIBLE);
                rl_bottom_button.setVisibility(View.VISIBLE);
                moretabIndicatorshengdai.setVisibility(View.VISIBLE);
                moretabViewPagershengdai.setVisibility(View.VISIBLE);
                // Only the rating bar is filled on this path, with the same integer percent
                // formula as above.
                int lastNum2 = Integer.parseInt(huiYuan.getPjChildVip2());
                int midden2 = userExt.getChildVip2();
                tv_last_people_pingji.setText("/" + lastNum2 + "人");
                tv_midden_yaoqing_pingji.setText(midden2 + "");
                seekBar_plan_pingji.setProgress(midden2 * 100 / lastNum2);
                tv_last_people_pingji_last.setText("SVIP");

                // Builds the second pager. It passes userList as stored, and that list is loaded
                // only on the level-0 path.
                intiInditer2();

                // Replaces the upgrade headline with a fixed message in the accent colour and
                // clears the percent label.
                tv_shengji.setText("您已是最高等级");
                tv_shengji_percent.setText("");
                tv_shengji.setTextColor(getResources().getColor(R.color.color_F5B361));
                tv_shengji.setTextSize(18);
                // The right column shows the current level, with savings measured against base.
                tv_listview2.setText(huiYuan.getVipName());
                tv_vip_huankuan_feilv.setText(tradeRate + "%");
                tv_vip_shoukuan_feilv.setText(collectionRate + "%");
                tv_vip_bishu.setText(cost.stripTrailingZeros().toPlainString() + "元/笔");
                tv_vip_bishu2.setText(collectionCost.stripTrailingZeros().toPlainString() + "元/笔");
                tv_vip_shengjifenrun.setText(huilv.stripTrailingZeros().toPlainString() + "%");
                tv_vip_jiaoyifenrun.setText(tradefenrun.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "元/万");
                tv_vip_shoukuanfenrun.setText(collectionfenrun.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "元/万");
                tv_vip_bankafenrun.setText(huankuan.stripTrailingZeros().toPlainString() + "%");
            }
        }

    }

    /**
     * Builds the level-0 pager. The second tab title includes the invite count from the level-0
     * entry. The selected tab uses the accent colour at size 19 and others grey at 16, and the
     * underline is 140dp converted to pixels.
     */
    private void intiInditer() {
        String[] mtabmone = new String[]{"付费升级", "免费升级(邀请" + normalHuiYuan.getUpChildCountZt() + "人)"};
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.color_F5B361), getResources().getColor(R.color.color_9E9EA8)).setSize(19, 16));
        ColorBar colorBar = new ColorBar(base, getResources().getColor(R.color.color_F5B361), 2);
        colorBar.setWidth(tools.Dp2Px(base, 140));
        moretabIndicator.setScrollBar(colorBar);

        // The limit equals the tab count, so both fragments stay alive while the user swipes.
        moretabViewPager.setOffscreenPageLimit(mtabmone.length);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, moretabViewPager);


        // Fresh fragments are created on each call. They receive the table and merchant list
        // through setData, which returns the fragment.
        Fragment[] moretxt = new Fragment[mtabmone.length];
        moretxt[0] = new VipFirstFragment().setData(dataList, userList);
        moretxt[1] = new VipSecondFragment().setData(dataList, userList);
        indicatorViewPager.setAdapter(new MyprojectInditerAdapter(getSupportFragmentManager(), mtabmone, base, moretxt));
    }

    /**
     * Builds the top-level pager. Empty titles and a zero-width bar of height 0 leave the tab
     * strip with no visible labels or underline, but the pages still swipe.
     */
    private void intiInditer2() {
        String[] mtabmone = new String[]{"", ""};
        moretabIndicatorshengdai.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.color_F5B361), getResources().getColor(R.color.color_9E9EA8)).setSize(19, 16));
        ColorBar colorBar = new ColorBar(base, getResources().getColor(R.color.color_F5B361), 0);
        colorBar.setWidth(tools.Dp2Px(base, 0));
        moretabIndicatorshengdai.setScrollBar(colorBar);

        // Keeps both top-level fragments alive offscreen, as in intiInditer.
        moretabViewPagershengdai.setOffscreenPageLimit(mtabmone.length);
        indicatorViewPagershengdai = new IndicatorViewPager(moretabIndicatorshengdai, moretabViewPagershengdai);


        // Two fresh fragments for the top-level pager, given the same table and list through
        // setData.
        Fragment[] moretxt = new Fragment[mtabmone.length];
        moretxt[0] = new ShengdaiFirstFragment().setData(dataList, userList);
        moretxt[1] = new ShengdaiSecondFragment().setData(dataList, userList);
        indicatorViewPagershengdai.setAdapter(new MyprojectInditerAdapter(getSupportFragmentManager(), mtabmone, base, moretxt));
    }


}
