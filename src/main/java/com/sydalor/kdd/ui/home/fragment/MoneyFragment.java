/*
 * Shows the user's earnings screen. On start it fetches a profit summary from the server, sending
 * type "2" and the login token. It formats the balance and the running total to two decimals and
 * adds one adapter row per income category. An eye toggle masks or reveals the amounts, and the
 * fetch callback reads that state from which of the two eye images is visible. Tapping a row opens
 * a detail screen chosen by the row's label, and the withdraw button checks the stored user's
 * verification first. An EventBus subscription updates the balance; it is registered in initData
 * and unregistered in onDestroy.
 */
package com.sydalor.kdd.ui.home.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.LoginBean;
import com.sydalor.kdd.mvp.b.ShouYiDaiLiBean;
import com.sydalor.kdd.mvp.b.ShouYiItem;
import com.sydalor.kdd.mvp.p.ShouYiPresentr;
import com.sydalor.kdd.mvp.v.ShowYiView;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.ui.main.EvenBean.TiXianEvenBean;
import com.sydalor.kdd.ui.main.activity.AllActivity;
import com.sydalor.kdd.ui.main.activity.AllActivity2;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.TiXianActivity;
import com.sydalor.kdd.ui.main.adapter.ShouYiGridAD;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuShenFenActivity;
import com.sydalor.kdd.ui.main.shouyimodel.TiXianRecordsActivity;
import com.sydalor.kdd.view.ListViewForScrollView;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 功能描述：收益
 */
public class MoneyFragment extends BaseFragmentRefresh<ShowYiView, ShouYiPresentr> implements ShowYiView {
    private HomeActivity mActivity;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    private static ShouYiItem item;
    /**
     * Balance text handed to the withdraw screen. Being static, it is shared by every instance of
     * this fragment and outlives any one of them.
     */
    private static String money;
    private ShouYiGridAD shouYiGridAD;
    private ShouYiGridAD shouYiGridAD1;
    private ShouYiGridAD shouYiGridAD2;
    @BindView(R.id.tv_jilu)
    TextView tvJilu;
    private UserInfor userInfo;
    @BindView(R.id.cvZshydylmsItem)
    RelativeLayout cvZshydylmsItem;
    @BindView(R.id.gridview)
    ListViewForScrollView gridview;
    private int type1 = 0;
    @BindView(R.id.img_shouyi_open)
    ImageView img_shouyi_open;
    @BindView(R.id.img_shouyi_close)
    ImageView img_shouyi_close;
    @BindView(R.id.tv_shouyi)
    TextView tv_shouyi;
    private static String today;
    /**
     * Remembered so that reloadData repeats the same query that initData first sent.
     */
    private String type;
    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_main_money;
    }

    @Override
    protected ShouYiPresentr createPresenter() {
        return new ShouYiPresentr(this);
    }

    /**
     * Registers for bus events, attaches the single adapter, loads the cached user and starts the
     * first fetch. The adapter must be set before getShopInfo so the success callback has
     * somewhere to add rows.
     */
    @Override
    protected void initData() {
        mActivity = (HomeActivity) getActivity();
        EventBus.getDefault().register(this);
        shouYiGridAD = new ShouYiGridAD(base);
        gridview.setAdapter(shouYiGridAD);
        // Reads the user object stored under the same two keys that getLoginData writes after an
        // automatic login.
        userInfo = (UserInfor) tools.readObject(base, "savaLoginKey",
                "savaLoginSpname");
        type="2";
        getShopInfo(type);

        // Uses the no-double-click listener so one fast double tap opens only one detail screen.
        gridview.setOnItemClickListener(new OnItemClickListenerNoDouble() {
            @Override
            public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                ShouYiItem item = shouYiGridAD.getItem(position);
                Bundle bun = new Bundle();
                // Dispatches on the row's label text. "还款总额" and "收款总额" open AllActivity2 with
                // codes "101"/"102". Every other case opens AllActivity with "" or "1" to "10".
                // For example, the "商户还款" row sends type "1" and name "商户还款". A label with no case
                // does nothing.
                switch (item.getName()) {
                    case "还款总额":
                        bun.putString("type", "101");
                        bun.putString("name", "商户还款总额");
                        IntentTools.startActivity(base, AllActivity2.class, bun);
                        break;
                    case "收款总额":
                        bun.putString("type", "102");
                        bun.putString("name", "快捷收款总额");
                        IntentTools.startActivity(base, AllActivity2.class, bun);
                        break;
                    case "分润总额":
                        bun.putString("type", "");
                        bun.putString("name", "分润总额");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "商户还款":
                        bun.putString("type", "1");
                        bun.putString("name", "商户还款");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "一键收款":
                        bun.putString("type", "2");
                        bun.putString("name", "一键收款");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "推广奖励":
                        bun.putString("type", "3");
                        bun.putString("name", "推广奖励");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "办卡分润":
                        bun.putString("type", "4");
                        bun.putString("name", "办卡分润");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "大额贷款":
                        bun.putString("type", "5");
                        bun.putString("name", "信用贷款");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "积分兑换":
                        bun.putString("type", "6");
                        bun.putString("name", "积分兑换");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "保险推广":
                        bun.putString("type", "7");
                        bun.putString("name", "保险推广");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "商城推广":
                        bun.putString("type", "8");
                        bun.putString("name", "商城推广");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "活动奖励":
                        bun.putString("type", "9");
                        bun.putString("name", "活动奖励");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                    case "平级奖":
                        bun.putString("type", "10");
                        bun.putString("name", "平级奖");
                        IntentTools.startActivity(base, AllActivity.class, bun);
                        break;
                }

            }
        });

    }

    @Override
    protected void initView() {
        // Hides the base class's title bar; this screen has no header of its own.
        mTitleBarLayout.setVisibility(View.GONE);
        View inflate = View.inflate(base, R.layout.activity_bottom1, null);
        // Adds the bottom layout as a list footer, so it scrolls after the last earnings row.
        gridview.addFooterView(inflate);
    }

    @Override
    public void reloadData() {
        // Empties the adapter first because the fetch callback only appends. Without this, each
        // refresh would add another six or seven duplicate rows.
        shouYiGridAD.clear();
        getShopInfo(type);
    }

    @OnClick({R.id.tv_jilu, R.id.tv_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jilu:
                //提现记录页
                IntentTools.startActivityNodouble(base, TiXianRecordsActivity.class);
                break;
            case R.id.tv_tixian:
                //提现页面
                userInfo = (UserInfor) tools.readObject(base, "savaLoginKey",
                        "savaLoginSpname");
                // The user is re-read from storage just above, so a verification finished
                // elsewhere is seen here. Unverified users get the prompt dialog instead of the
                // withdraw screen.
                if (!userInfo.getOidcState()) {
                    showDialogRen();
                } else {
                    Bundle bun = new Bundle();
                    // Passes the balance itself, also while the amounts are masked.
                    bun.putString("money", money);
                    IntentTools.startIntentActivity(base, TiXianActivity.class, bun);
                }
                break;
            default:
                break;
        }
    }
    // 未认证提示对话框
    private void showDialogRen() {
        // Prompts an unverified user to verify before withdrawing. It offers cancel, or confirm,
        // which opens the matching verification flow.
        View view3 = View
                .inflate(base, R.layout.dialog_add_tixian, null);
        TextView text_1 = (TextView) view3.findViewById(R.id.text_1);
        TextView text_2 = (TextView) view3.findViewById(R.id.text_2);
        TextView btn_quxiao = (TextView) view3.findViewById(R.id.btn_quxiao);
        TextView btn_sure = (TextView) view3.findViewById(R.id.btn_sure);
        RelativeLayout rl_quxiao = (RelativeLayout) view3.findViewById(R.id.rl_quxiao);
        RelativeLayout rl_sure = (RelativeLayout) view3.findViewById(R.id.rl_sure);
        // Cancelable stays true while outside touches are ignored, so only the back key or the two
        // buttons close the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view3).setCancelable(true).show();
        //点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog is three quarters of the screen width. For a 1080-pixel-wide phone that gives
        // 1080 * 3 / 4 = 810.
        params.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog.getWindow().setAttributes(params);
        rl_quxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
            }
        });
        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                GlobalTools.getInstance().showToastCenter(base, "请您先认证");
                // renzhengType "0" opens AuthorizeActivity. Any other value opens
                // AddChuXuShenFenActivity for a result with request code 4 and position 0.
                if (userInfo.getRenzhengType().equals("0")) {
                    IntentTools.startActivity(base, AuthorizeActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    IntentTools.startActivityForResult(base, AddChuXuShenFenActivity.class, bundle, 4);
                }

            }
        });
    }
    /**
     * Posts the given type plus the user token to the profit endpoint. On success it fills the
     * header amounts and appends the category rows; on failure it shows the server message as a
     * centered toast.
     */
    public void getShopInfo(String state) {
        HttpParams params = new HttpParams();
        params.put("type", state);
        params.put("token", getToken());
        MyOkhttpConnet.newInstance()
                .loadNoText(base,ServiceURL.MYPROFIT, params, ShouYiDaiLiBean.class, new MyBaseMvpView<ShouYiDaiLiBean>() {
                    @Override
                    public void onSuccessShowData(ShouYiDaiLiBean bean) {
                        super.onSuccessShowData(bean);
                        ShouYiDaiLiBean.DataBean data = bean.getData();
                        // Rebinds the eye listeners on every successful fetch, so revealing
                        // amounts reformats from the newest data.
                        openOrClose(data);
                        Money(data.getMyProfit(),tvMoney);
                        // Captured from the text view before any masking, so it holds the
                        // formatted figure, e.g. "12.34", rather than "****".
                        money = tvMoney.getText().toString();
                        Money(data.getSumProfit(),tv_shouyi);
                        // A hidden open-eye image means the user chose to mask amounts. The
                        // freshly formatted values are overwritten right away so a refresh does
                        // not expose them.
                        if (img_shouyi_open.getVisibility() == View.GONE) {
                            tvMoney.setText("****");
                            tv_shouyi.setText("****");
                        }
                        shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_upgrade, "推广奖励", data.getPromoteProfit(), data.getPromoteCur()));
                        shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_reimbursement, "商户还款", data.getRepaymentRateProfit(), data.getRepaymentCur()));
                        shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_collection, "一键收款", data.getRecipientProfit(), data.getRecipientCur()));
                        // compareTo returns 1 only when the value is above zero. A zero or
                        // negative flat-level amount therefore gets no row, so the list has six or
                        // seven entries.
                        if (new BigDecimal(data.getPingjiProfit()).compareTo(BigDecimal.ZERO)==1){
                            shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_overall, "平级奖", data.getPingjiProfit(), data.getPingjiCur()));
                        }
                        shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_jf, "办卡分润", data.getCreditProfit(), data.getCreditCur()));
                        shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_upgrade, "活动奖励", data.getActivityProfit(), data.getActivityCur()));
                        shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_jf, "商城推广", data.getShoppingProfit(), data.getShoppingCur()));
                    }

                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                        // The failure message is surfaced as a centered toast; nothing else on
                        // screen is changed.
                        tools.showToastCenter(base,message);
                    }
                });

    }

    /**
     * Truncates toward zero to two places and writes the result into the given view. For example,
     * "12.345" becomes 12.34 and shows "12.34", while "100" becomes 100.00 and shows "100.00".
     */
    private void Money(String amount,TextView textView){
        BigDecimal bg = getPrettyNumber(amount);
        // ROUND_DOWN truncates, so "0.999" shows "0.99", never "1.00".
        bg = bg.setScale(2, BigDecimal.ROUND_DOWN);
        DecimalFormat format = new DecimalFormat("0.00#");
        String s = format.format(bg);
        textView.setText(s);
    }
    /**
     * Parses through a double and back to a plain decimal string. For example, "100" becomes
     * 100.0, then 1E+2 after stripping, then "100", avoiding exponent form. A null string throws
     * NullPointerException, and non-numeric text throws NumberFormatException.
     */
    public BigDecimal getPrettyNumber(String number) {
        BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(number));
        return new BigDecimal(bigDecimal.stripTrailingZeros().toPlainString());
    }

    /**
     * Wires the two eye images as a toggle that swaps their visibility. The data is captured as
     * final so a reveal can reformat it without another request.
     */
    private void openOrClose(final ShouYiDaiLiBean.DataBean data1) {
        //显示金额
        img_shouyi_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_shouyi_open.setVisibility(View.VISIBLE);
                img_shouyi_close.setVisibility(View.GONE);
                Money(data1.getMyProfit(),tvMoney);
                Money(data1.getSumProfit(),tv_shouyi);
                // Tells the adapter 0 on reveal and 1 on mask before redrawing, so the rows follow
                // the same state as the header amounts.
                shouYiGridAD.getType(0);
                shouYiGridAD.notifyDataSetChanged();
            }
        });
        //隐藏金额
        img_shouyi_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_shouyi_open.setVisibility(View.GONE);
                img_shouyi_close.setVisibility(View.VISIBLE);
                tvMoney.setText("****");
                tv_shouyi.setText("****");
                shouYiGridAD.getType(1);
                shouYiGridAD.notifyDataSetChanged();
            }
        });


    }

    /**
     * Delivered on the main thread, so the text view can be updated directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setapp(TiXianEvenBean myEvenBus) {
        // Replaces both the shown balance and the value passed to the withdraw screen with the
        // amount carried by the event.
        tvMoney.setText(myEvenBus.getMoney());
        money = myEvenBus.getMoney();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    /**----------------------------------------------自动登录-----------------------------------------------------*/

    public void getLoginData(NetworkLayout networkLayout, Activity activity, String token) {
        // Sends only the token. On success it replaces the stored user object under the keys read
        // by initData and the withdraw click; failure only runs the base handling.
        HttpParams params = new HttpParams();
        params.put("token",token);
        MyOkhttpConnet.newInstance()
                .postHttpRequest(networkLayout,activity, ServiceURL.LOGINDATA, params,LoginBean.class, new MyBaseMvpView<LoginBean>() {
                    @Override
                    public void onSuccessShowData(LoginBean loginBean) {
                        super.onSuccessShowData(loginBean);
                        tools.saveObject(base,"savaLoginKey", "savaLoginSpname",  loginBean.getData());

                    }
                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);

                    }
                });
    }

}
