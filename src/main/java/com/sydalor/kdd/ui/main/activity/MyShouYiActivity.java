/*
 * Shows the logged-in user's earnings screen: a balance, direct and indirect invitee counts, and a
 * list of earnings categories that open detail screens. initData registers for bus events, reads
 * the saved user and requests profit data. The type is "2" for "PTYH" or "VIPYH" users and "1"
 * otherwise, and the response fills the text views and appends rows to the list adapter. A
 * TiXianEvenBean posted on the bus replaces the shown balance. Each onResume refetches login data
 * and overwrites the saved user object that the withdrawal button reads.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.CommenBean;
import com.sydalor.kdd.mvp.b.LoginBean;
import com.sydalor.kdd.mvp.b.ShouYiDaiLiBean;
import com.sydalor.kdd.mvp.b.ShouYiItem;
import com.sydalor.kdd.mvp.p.ShouYiPresentr;
import com.sydalor.kdd.mvp.v.ShowYiView;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.ui.main.EvenBean.TiXianEvenBean;
import com.sydalor.kdd.ui.main.adapter.ShouYiGridAD;
import com.sydalor.kdd.ui.main.shouyimodel.TiXianRecordsActivity;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Acts as its own ShowYiView, handing itself to the presenter built in createPresenter.
 */
public class MyShouYiActivity extends MVPBaseActivity<ShowYiView, ShouYiPresentr> implements ShowYiView {


    @BindView(R.id.tv_shanghu)
    TextView tvShanghu;
    @BindView(R.id.ll_shanghu)
    LinearLayout llShanghu;
    @BindView(R.id.tv_tuandui)
    TextView tvTuandui;
    @BindView(R.id.ll_tuandui)
    LinearLayout llTuandui;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_jilu)
    TextView tvJilu;
    @BindView(R.id.cvZshydylmsItem)
    CardView cvZshydylmsItem;
    @BindView(R.id.gridview)
    ListView gridview;
    /**
     * Backs the list view; rows are only appended from a profit response, and clicks look a row up
     * by its position.
     */
    private ShouYiGridAD shouYiGridAD;
    @BindView(R.id.tv_shangor)
    TextView tvShangor;
    @BindView(R.id.tv_tuanor)
    TextView tvTuanor;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_myshouyi;
    }


    @Override
    protected ShouYiPresentr createPresenter() {
        return new ShouYiPresentr(this);
    }

    @Override
    protected void initData() {
        // Registration here is paired with the unregister in onDestroy; without that pairing the
        // bus would keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        shouYiGridAD = new ShouYiGridAD(base);
        // Reads the user saved under this key and preferences-name pair, the same pair that
        // getLoginData rewrites.
        userInfo = (UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
        // TextUtils.equals accepts null, so a missing role simply falls to type "1"; for example
        // "VIPYH" gives "2", while any other role gives "1".
        if(TextUtils.equals(userInfo.getShenfen(), "PTYH") || TextUtils.equals(userInfo.getShenfen(), "VIPYH")){
            type = "2";
            getShopInfo(type);
        }else{
            type = "1";
            getShopInfo(type);
        }
        gridview.setAdapter(shouYiGridAD);
        // Chooses the target by the row's display name rather than by its position, so the row
        // order set in the response handler can change without touching this switch.
        gridview.setOnItemClickListener(new OnItemClickListenerNoDouble() {
            @Override
            public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                final ShouYiItem item = shouYiGridAD.getItem(position);
                Bundle bundle = new Bundle();
                // Each case puts a type code and a title in the bundle; for example, the row named
                // "商户还款" sends type "1", and the total row sends an empty type.
                switch (item.getName()) {
                    case "分润总额":
                        bundle.putString("type", "");
                        bundle.putString("name", "分润总额");
                        IntentTools.startActivity(base, AllActivity.class, bundle);
                        break;
                    case "商户还款":
                        bundle.putString("type", "1");
                        bundle.putString("name", "商户还款");
                        IntentTools.startActivity(base, AllActivity.class, bundle);
                        break;

                    case "快捷收款":
                        bundle.putString("type", "2");
                        bundle.putString("name", "快捷收款");
                        IntentTools.startActivity(base, AllActivity.class, bundle);
                        break;
                    case "推广奖励":
                        bundle.putString("type", "3");
                        bundle.putString("name", "推广奖励");
                        IntentTools.startActivity(base, AllActivity.class, bundle);

                        break;
                    case "商城奖励":
                        bundle.putString("type", "10");
                        bundle.putString("name", "商城奖励");
                        IntentTools.startActivity(base, AllActivity.class, bundle);
                        break;

                    case "信用卡申请":
                        bundle.putString("type", "4");
                        bundle.putString("name", "信用卡申请");
                        IntentTools.startActivity(base, AllActivity.class, bundle);
                        break;
                    case "大额贷款":
                        bundle.putString("type", "5");
                        bundle.putString("name", "信用贷款");
                        IntentTools.startActivity(base, AllActivity.class, bundle);
                        break;
                    case "积分兑换":
                        bundle.putString("type", "6");
                        bundle.putString("name", "积分兑换");
                        IntentTools.startActivity(base, AllActivity.class, bundle);
                        break;
                    case "保险推广":
                        bundle.putString("type", "7");
                        bundle.putString("name", "保险推广");
                        IntentTools.startActivity(base, AllActivity.class, bundle);
                        break;
                    // The two total rows open AllActivity2 rather than AllActivity, with type
                    // codes "8" and "9".
                    case "还款总额":
                        bundle.putString("type", "8");
                        bundle.putString("name", "商户还款总额");
                        IntentTools.startActivity(base, AllActivity2.class, bundle);
                        break;
                    case "收款总额":
                        bundle.putString("type", "9");
                        bundle.putString("name", "快捷收款总额");
                        IntentTools.startActivity(base, AllActivity2.class, bundle);
                        break;

                }
            }
        });

    }

    /**
     * Loaded once in initData and used only to choose the query type.
     */
    private UserInfor userInfo;
    /**
     * Profit query type chosen in initData, either "1" or "2".
     */
    private String type;


    @Override
    protected void initView() {
        iniTitile();


    }

    /**
     * Sets the title with a left back arrow, hides the bottom line and applies the 48dp title
     * height.
     */
    private void iniTitile() {
        mTitleBarLayout.setTitle("我的收益");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
    }

    @OnClick({R.id.ll_shanghu, R.id.ll_tuandui, R.id.tv_tixian, R.id.tv_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shanghu:
                break;
            case R.id.ll_tuandui:
                break;
            // Rereads the stored user on every click instead of using userInfo, so a card number
            // saved by the onResume refresh is seen without reopening the screen.
            case R.id.tv_tixian:
                // Withdrawal requires a verified bank card
                if (!TextUtils.isEmpty(((UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname")).getOidcCardNo())) {
                    Bundle bundle1 = new Bundle();
                    // Passes the balance text as currently shown, that is, whatever the last
                    // profit response or TiXianEvenBean set.
                    bundle1.putString("money", tvMoney.getText().toString());
                    IntentTools.startIntentActivity(base, TiXianActivity.class, bundle1);
                } else {
                    // Without a card number the user gets a toast and is sent to RenZhengActivity
                    // instead of the withdrawal screen.
                    tools.showToastCenter(base, "请先完成银行卡认证！");
                    IntentTools.startActivity(base, RenZhengActivity.class);
                }

                break;
            case R.id.tv_jilu:
                IntentTools.startActivityNodouble(base, TiXianRecordsActivity.class);
                break;
        }
    }


    /**
     * Posts the type and the token to MYPROFIT and parses the reply as ShouYiDaiLiBean; on failure
     * the server message is shown as a centred toast after the base handler runs.
     */
    public void getShopInfo(String type) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("token", getToken());
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.MYPROFIT, httpParams, ShouYiDaiLiBean.class, new MyBaseMvpView<ShouYiDaiLiBean>() {
            @Override
            public void onSuccessShowData(ShouYiDaiLiBean shouYiDaiLiBean) {
                super.onSuccessShowData(shouYiDaiLiBean);

                ShouYiDaiLiBean.DataBean dataBean = shouYiDaiLiBean.getData();
                // Relabels the two invitee captions before filling in their counts from the
                // response.
                tvShangor.setText("直接邀请人");
                tvTuanor.setText("间接邀请人");
                tvMoney.setText(dataBean.getMyProfit());
                tvShanghu.setText(dataBean.getZhiTuiNum());
                tvTuandui.setText(dataBean.getJianTuiNum());
                tvMoney.setText(dataBean.getMyProfit());
                // Appends five rows in display order, each with an icon, the name the click switch
                // matches on, and two values from the response; the last row carries the fixed
                // values "0" and "0".
                shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_overall, "分润总额", dataBean.getSumProfit(), dataBean.getSumBS()));
                shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_upgrade, "推广奖励", dataBean.getPromoteProfit(), dataBean.getPromoteBS()));
                shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_reimbursement, "商户还款", dataBean.getRepaymentRateProfit(), dataBean.getRepaymentBS()));
                shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_collection, "快捷收款", dataBean.getRecipientProfit(), dataBean.getRecipientBS()));
                shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_jf, "商城推广", "0", "0"));
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });
    }

    /**
     * Variant that always queries type "2", parses the reply into CommenBean and adds a single
     * row.
     */
    public void getShopInfo() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "2");
        httpParams.put("token", getToken());
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.MYPROFIT, httpParams, CommenBean.class, new MyBaseMvpView<CommenBean>() {
            @Override
            public void onSuccessShowData(CommenBean commenBean) {
                super.onSuccessShowData(commenBean);

                CommenBean.DataBean dataBean = commenBean.getData();
                tvShangor.setText("直接邀请人");
                tvTuanor.setText("间接邀请人");
                tvShanghu.setText(dataBean.getZhiTuiNum());
                tvTuandui.setText(dataBean.getJianTuiNum());
                tvMoney.setText(dataBean.getMyProfit());
                shouYiGridAD.addItem(new ShouYiItem(R.drawable.earnings_upgrade, "商户升级", dataBean.getPromoteProfit(), dataBean.getPromoteBS()));
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });
    }

    /**
     * Delivered on the main thread whatever thread posted the event, which the TextView update
     * requires.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setapp(TiXianEvenBean tiXianEvenBean) {


        tvMoney.setText(tiXianEvenBean.getMoney());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the stored user whenever the screen returns, for example after the bank-card
        // screen, so the withdrawal check sees newly saved data.
        getLoginData(failnetworkd, base, getToken());
    }

    /**
     * Posts the token to LOGINDATA and, on success, saves the returned data under the same key
     * pair that initData and the withdrawal check read; a failure only runs the base handler.
     */
    public void getLoginData(NetworkLayout netwl, Activity activity, String token) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        MyOkhttpConnet.newInstance().postHttpRequest(netwl, activity, ServiceURL.LOGINDATA, params, LoginBean.class, new MyBaseMvpView<LoginBean>() {
            @Override
            public void onSuccessShowData(LoginBean loginBean) {
                super.onSuccessShowData(loginBean);
                tools.saveObject(base, "savaLoginKey", "savaLoginSpname", loginBean.getData());

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);


            }
        });

    }
}
