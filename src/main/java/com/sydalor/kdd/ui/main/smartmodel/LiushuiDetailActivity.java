/*
 * Shows the detail of one repayment plan: a header filled from the launching intent's extras, and
 * a list of plan items loaded from the server by plan id. initData fills the header, sets the
 * status badge, binds the list adapter and calls getFirst. A successful response fills the
 * adapter, then setRuzhuabgData sums paid and waiting amounts into the progress bar and repayment
 * cycle, reading the adapter's first item. The options popup leads through a confirm dialog to
 * canle, and its success calls refreshView, which marks the plan stopped locally without
 * reloading. The id and type fields come from the same extras and drive cancelling and back
 * navigation.
 */
package com.sydalor.kdd.ui.main.smartmodel;
import com.sydalor.kdd.tools.ServiceURL;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.LiushuiBean;
import com.sydalor.kdd.mvp.b.PlanDetailBean;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.cardmodel.adpter.XinYongCardListAD;
import com.sydalor.kdd.ui.main.cardmodel.adpter.XinYongCardManageAD;
import com.sydalor.kdd.ui.main.huankuandetail.HkMainActivity;
import com.sydalor.kdd.ui.main.smartmodel.adapter.LiushuiListAD;
import com.sydalor.kdd.ui.main.view.CircleImageView;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;
import java.util.List;

/**
 * 流水明细界面
 */

public class LiushuiDetailActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {
    @BindView(R.id.lv)
    ListView lv_mingxi;
    private boolean touch = false;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    private LiushuiListAD liushuiListAD;

    @Override
    protected int setLayoutResId() {
        // Besides returning the layout, this lets content draw under a transparent status bar (API
        // 21 and up) and picks the status bar's icon mode.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        BarUtils.setStatusBarLightMode(getWindow(), false);
        return R.layout.activity_liushui;
    }

    @BindView(R.id.tv_back_name)
    TextView tv_back_name;
    @BindView(R.id.tv_back_kahao)
    TextView tv_back_kahao;
    @BindView(R.id.tv_back_plan)
    TextView tv_back_plan;
    @BindView(R.id.tv_plan_day)
    TextView tv_plan_day;
    @BindView(R.id.tv_yihuan)
    TextView tv_yihuan;
    @BindView(R.id.tv_back_zhouqi)
    TextView tv_back_zhouqi;
    @BindView(R.id.tv_weihuan)
    TextView tv_weihuan;
    @BindView(R.id.tv_back_jindu_show)
    TextView tv_back_jindu_show;
    @BindView(R.id.tv_back_jindu_right)
    TextView tv_back_jindu_right;
    @BindView(R.id.ll_left)
    RelativeLayout ll_left;//返回按钮
    @BindView(R.id.ll_white_dian)
    RelativeLayout ll_white_dian;
    @BindView(R.id.img_bank)
    CircleImageView img_bank;
    @BindView(R.id.seekBar_plan)
    SeekBar seekBar_plan;
    private String planTime;
    private String firstplanTime;
    private XinYongCardListAD cardMangeAdapter;
    private XinYongCardManageAD xinYongCardManageAD;
    private CardBean.DataBean.ListBean bean;
    private AlertDialog alertDialog;
    private int kapian;

    @Override
    protected void initData() {
        // The activity must be started with extras; with none, the first getString call throws a
        // NullPointerException.
        Bundle extras = getIntent().getExtras();
        String bankplantime = extras.getString("bankplantime");//计划时间
        String bankname = extras.getString("bankname");//银行卡名称
        tools.addxinyongidcardback(base, bankname, img_bank);
        tv_back_name.setText(bankname);
        tv_plan_day.setText(extras.getString("bankplanday") + "天还完");
        tv_back_kahao.setText(tools.settingxnyongard(extras.getString("bankno")));
        tv_back_jindu_right.setText(extras.getString("bankplanmoney") + "元");
        int bankStatus = extras.getInt("bankstatu");
        final int chuanzhi = extras.getInt("chuanzhi");
        Log.d("fgisdfkh", "initData: " + chuanzhi);
        // Status codes pick the badge text and background. The options entry stays visible only
        // for 0, 3, 4, 5, 6 and 8, so only those plans can reach cancel. Any other code leaves the
        // badge as the layout defines it.
        if (bankStatus == 1) {
            tv_back_plan.setText("计划已完成");
            ll_white_dian.setVisibility(View.GONE);
            tv_back_plan.setBackgroundResource(R.drawable.corner_plan_wancheng);
        } else if (bankStatus == 0) {
            tv_back_plan.setText("计划执行中");
            ll_white_dian.setVisibility(View.VISIBLE);
            tv_back_plan.setBackgroundResource(R.drawable.corner_plan_zhixing);
        } else if (bankStatus == 2 || bankStatus == 7) {
            //终止
            tv_back_plan.setText("计划已停止");
            ll_white_dian.setVisibility(View.GONE);
            tv_back_plan.setBackgroundResource(R.drawable.corner_plan_desc);
        } else if (bankStatus == 4 || bankStatus == 3 || bankStatus == 5 || bankStatus == 6 || bankStatus == 8) {
            //处理中
            tv_back_plan.setText("计划处理中");
            ll_white_dian.setVisibility(View.VISIBLE);
            tv_back_plan.setBackgroundResource(R.drawable.corner_plan_zhixing);
        }
        liushuiListAD = new LiushuiListAD(base);
        lv_mingxi.setAdapter(liushuiListAD);
        Bundle extras1 = getIntent().getExtras();
        // A type of "1" makes onBackPressed send the user to HkMainActivity.
        type = extras1.getString("type");
        //如果从列表进来，页面传递过来的是这个实体
        listBean = (PlanDetailBean.DataBean.ListBean) extras.getSerializable("listBean");
        //如果从列表进来
        id = extras1.getString("id");//计划id
        // The same id is sent later by canle, so the detail request and the cancel request target
        // the same plan.
        getFirst(id);
        // 进度条只用于展示，拦截所有触摸
        seekBar_plan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the user cannot drag the bar. Its value
                // changes only through setProgress in setRuzhuabgData.
                return true;
            }
        });
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A chuanzhi of 100 hands result code 100 back to the caller; any other value
                // finishes with no result. This button calls finish directly, so the type "1"
                // redirect in onBackPressed does not run here.
                if (chuanzhi == 100) {
                    setResult(100);
                    finish();
                } else {
                    finish();
                }
            }
        });
        ll_white_dian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomPopupWindow();
            }
        });
    }

    private PopupWindow mPopupWindow;

    /**
     * A new popup is inflated on every tap, and the field keeps only the latest one for the click
     * handlers.
     */
    private void showBottomPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_bottom, null);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setOutsideTouchable(true);
        // 设置PopupWindow是否能获取焦点
        mPopupWindow.setFocusable(true);
        // A non-null background lets outside touches dismiss the popup on older platform versions,
        // as the outside-touchable setting intends.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        final Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // Dims the activity to 0.8 while the popup is open. The dismiss listener restores 1 on the
        // same params object, whichever way the popup closes.
        params.alpha = 0.8f;
        window.setAttributes(params);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //取消计划
        contentView.findViewById(R.id.tv_quxiao_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first, so the window is undimmed before the confirm
                // dialog appears.
                mPopupWindow.dismiss();
                showquxiao();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // 显示PopupWindow
        mPopupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void showquxiao() {
        alertDialog = DialogClass.showDialogContentZhiXing(base, "提示", "确认取消所有待执行的计划吗？", "确定", "取消", new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {
                // Only the confirm button sends the request; the other button just leaves the
                // dialog.
                alertDialog.dismiss();
                canle();
            }
        });
    }

    /**
     * 取消计划
     */
    public void canle() {
        HttpParams params = new HttpParams();
        params.put("id", id, new boolean[0]);
        // On success the plan is shown as stopped at once through refreshView, with no new detail
        // request. On failure the server message is shown as a toast and the screen is left
        // unchanged.
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.CANCELPLAN, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean retJsonBean) {
                super.onSuccessShowData(retJsonBean);
                DialogClass.showDialogTwo(base, "", "");
                refreshView();
            }

            @Override
            public void onfailShow(String str) {
                super.onfailShow(str);
                tools.showToastCenter(base, str);
            }
        });
    }

    private void refreshView() {
        // Mirrors the "stopped" branch of initData and hides the options entry, so a plan cannot
        // be cancelled twice from this screen.
        tv_back_plan.setText("计划已停止");
        ll_white_dian.setVisibility(View.GONE);
        tv_back_plan.setBackgroundResource(R.drawable.corner_plan_desc);
        List<LiushuiBean.DataBean> ruzhulist = liushuiListAD.getList();
        // Items still in status "0" become "3"; items in any other status keep theirs. For
        // example, statuses 1, 0, 0 become 1, 3, 3. Passing the list back to setList redraws the
        // rows.
        for (LiushuiBean.DataBean dataBean : ruzhulist) {
            planTime = dataBean.getPlanTime();//要取最后一个时间
            if (TextUtils.equals(dataBean.getPlanItemStatus(), "0")) {
                dataBean.setPlanItemStatus("3");
            }
        }
        liushuiListAD.setList(ruzhulist);
    }


    @Override
    protected void initView() {
        mTitleBarLayout.setVisibility(View.GONE);
        BarUtils.setStatusBarLightMode(this, false);
    }

    /**
     * 调用流水接口
     */

    public void getFirst(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id, new boolean[0]);
        // failnetworkd is also passed to the request; an empty or missing data list switches it to
        // its empty layout and leaves the header sums untouched.
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.JIHUANMINGXI, params, LiushuiBean.class, new MyBaseMvpView<LiushuiBean>() {
            @Override
            public void onSuccessShowData(LiushuiBean liushuiBean) {
                super.onSuccessShowData(liushuiBean);
                List<LiushuiBean.DataBean> data = liushuiBean.getData();
                if (data != null && data.size() > 0) {
                    liushuiListAD.setList(data);
                    setRuzhuabgData(data);
                } else {
                    failnetworkd.setEmtyLayout();
                }
            }

            @Override
            public void onfailShow(String str) {
                super.onfailShow(str);
                tools.showToastCenter(base, str);
            }
        });
    }

    private PlanDetailBean.DataBean.ListBean listBean;

    private void setRuzhuabgData(List<LiushuiBean.DataBean> data) {
        // Each pass reads item 0, so firstplanTime ends as the first row's date. If the adapter is
        // empty, the field keeps its old value. getFirst calls this only after setList with
        // non-empty data.
        for (int i = 0; i < liushuiListAD.getCount(); i++) {
            LiushuiBean.DataBean item = liushuiListAD.getItem(0);
            firstplanTime = item.getPlanTime();//取第一个时间，还款日期
        }
        BigDecimal hasRepaySum = BigDecimal.ZERO;
        BigDecimal waitRepaySum = BigDecimal.ZERO;
        for (LiushuiBean.DataBean dataBean : data) {
            // planTime is updated for every item whatever its type, so it ends as the last row's
            // date.
            planTime = dataBean.getPlanTime();//要取最后一个时间
            // Each item's type must be an integer string, or valueOf throws. Only types 2, 3 and 4
            // count. Status "1" adds to paid and every other status adds to waiting. For example,
            // type 2 with 100 and status "1", type 3 with 50 and status "0", and type 1 with 80
            // give paid ¥100 and waiting ¥50.
            int intType = Integer.valueOf(dataBean.getType());
            if (intType == 2 || intType == 4 || intType == 3) {
                if (TextUtils.equals(dataBean.getPlanItemStatus(), "1")) {//已完成-1
                    hasRepaySum = hasRepaySum.add(new BigDecimal(dataBean.getPlanMoney()));
                } else {
                    waitRepaySum = waitRepaySum.add(new BigDecimal(dataBean.getPlanMoney()));
                }
            }
        }
        tv_yihuan.setText("¥" + hasRepaySum);
        tv_weihuan.setText("¥" + waitRepaySum);
        // Percent paid, rounded up. For example, paid 1 and waiting 2 gives 100/3 = 33.33, shown
        // as 34. The divisor is the sum over type 2, 3 and 4 items only; if that sum is zero,
        // progress is shown as 0.
        BigDecimal repayTotal = hasRepaySum.add(waitRepaySum);
        BigDecimal cutTo = repayTotal.signum() == 0 ? BigDecimal.ZERO : hasRepaySum.multiply(new BigDecimal(100)).divide(repayTotal, 0, BigDecimal.ROUND_UP);
        int jindu = cutTo.intValue();
        tv_back_jindu_show.setText("还款进度" + jindu + "%");
        seekBar_plan.setProgress(jindu);
        // The cycle runs from the first row's date to the last row's date, both formatted by the
        // same tools helper.
        tv_back_zhouqi.setText("还款周期" + tools.settingxnyongdateyue(firstplanTime) + "-" + tools.settingxnyongdateyue(planTime));
    }

    private String type;//如果是从汇款那边自动跳转过来，需要返回汇款主界面
    private String id;

    @Override
    public void onBackPressed() {
        // The super call finishes the activity first. With type "1", the other activities are then
        // closed except the main one, and HkMainActivity is started.
        super.onBackPressed();
        if (TextUtils.equals(type, "1")) {
            MyApp.getAppInstance().exitAppExceptMain();
            IntentTools.startActivity(base, HkMainActivity.class);
        }
    }


}
