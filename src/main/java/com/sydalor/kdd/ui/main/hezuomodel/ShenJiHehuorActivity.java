/*
 * Lets the user change a team member's six profit-share rates (recipient, repayment, credit card,
 * loan, points, insurance) and, for agent upgrades, a proxy region, then submits them. The "type"
 * extra (1 partner upgrade, 2 area agent, 3 settlement, 4 permission raise) sets which cards show,
 * the title, and the first request: types 1 and 3 load rate lists at once from CHECKRATE, while
 * types 2 and 4 first load a city list. Each wheel dialog writes a pending field while scrolling
 * and copies it into its TextView only on submit. The sure button reads the TextViews, posts them
 * to COOPCHANGE, and on success posts an EventBus event and closes.
 */
package com.sydalor.kdd.ui.main.hezuomodel;
import com.sydalor.kdd.tools.ServiceURL;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonData;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.HeZuoBean;
import com.sydalor.kdd.mvp.b.HuiLvBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.SoftKeyBoardListener;
import com.sydalor.kdd.ui.main.EvenBean.CityBean;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Shanghubean;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Tuanduibean;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;
import com.lzy.okgo.model.HttpParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class ShenJiHehuorActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.image_touxiang)
    ImageView imageTouxiang;
    @BindView(R.id.image_wuyong)
    ImageView imageWuyong;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_huiyuan)
    TextView tvHuiyuan;
    @BindView(R.id.rl_shou)
    LinearLayout rlShou;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.rl_huan)
    LinearLayout rlHuan;
    @BindView(R.id.tv_huan)
    TextView tvHuan;
    @BindView(R.id.rl_diqu)
    LinearLayout rlDiqu;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.tv_huanlirun)
    TextView tvHuanlirun;
    @BindView(R.id.tv_shoulirun)
    TextView tvShoulirun;
    @BindView(R.id.tv_credit)
    TextView mTvCredit;
    @BindView(R.id.tv_loan)
    TextView mTvLoan;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.viewPublishZW)
    View viewPublishZW;
    @BindView(R.id.view_wuyong)
    View viewWuyong;
    @BindView(R.id.view_wuyong2)
    View viewWuyong2;
    @BindView(R.id.tv_wu1)
    TextView tvWu1;
    @BindView(R.id.tv_credit_3)
    TextView mTvCredit3;
    @BindView(R.id.tv_loan_4)
    TextView mTvLoan4;
    @BindView(R.id.tv_score_5)
    TextView mTvScore5;
    @BindView(R.id.tv_wu2)
    TextView tvWu2;
    @BindView(R.id.tv_insurance)
    TextView mTvInsurance;
    @BindView(R.id.tv_insurance_6)
    TextView mTvInsurance6;
    @BindView(R.id.card_0)
    CardView card0;
    @BindView(R.id.card_1)
    CardView card1;
    @BindView(R.id.card_2)
    CardView card2;
    @BindView(R.id.card_3)
    CardView card3;
    @BindView(R.id.card_4)
    CardView card4;
    @BindView(R.id.card_5)
    CardView card5;
    @BindView(R.id.card_6)
    CardView card6;
    /**
     * Screen mode from the "type" extra, staying 1 when the intent has no extras. It is also sent
     * as the "type" parameter of every rate request and of the submit.
     */
    private int type = 1;
    /**
     * Wheel entries for the six rate pickers: 1 recipient (shou), 2 repayment (huan), 3 credit
     * card, 4 loan, 5 points, 6 insurance. setData clears and refills these lists with each
     * response.
     */
    private List<UserBean> userBeanList1;
    private List<UserBean> userBeanList2;
    private List<UserBean> userBeanList3;
    private List<UserBean> userBeanList4;
    private List<UserBean> userBeanList5;
    private List<UserBean> userBeanList6;
    /**
     * Wheel entries for the cities loaded by getCity, each with a name and an id that getCardId
     * returns.
     */
    private List<UserBean> userBeanCity;
    /**
     * Wheel entries for districts; getdiqu clears and refills this list on every load.
     */
    private List<UserBean> userBeandiqu;
    /**
     * The wheel dialog opened most recently. Every submit or cancel handler dismisses whatever
     * this points to when it runs, so only one wheel should be open at a time.
     */
    private BottomDialog bottomDialog;
    /**
     * Pending values of the six rate wheels, paired with userBeanList1 to userBeanList6. They
     * change when the user scrolls or when setData presets them. They reach the screen only when a
     * wheel is submitted.
     */
    private String pickRate1;
    private String pickRate2;
    private String pickRate3;
    private String pickRate4;
    private String pickRate5;
    private String pickRate6;
    /**
     * Member being edited, from the "bean" extra. Its id goes with every request, and its type
     * code chooses the level label and, in type 4, the target level.
     */
    private HeZuoBean.DataBean dataBean;
    String id;
    /**
     * Committed city name. getCity presets it to the first city, and the PDL city wheel overwrites
     * it while the user scrolls.
     */
    private String city;
    /**
     * Committed district name, set only by submitting the district wheel in getdiqu.
     */
    private String diqu;
    /**
     * Committed city id, sent as proxyCode by the CDL flows and by type 4 PDL with an ADL member.
     */
    private String cityId;
    /**
     * Parent id from the "cityId" extra, used only to load the city list. It is separate from
     * cityId, which holds the picked city.
     */
    String cityid;
    /**
     * Level code from the "mainshenfen" extra. "PDL" picks a city and then a district, "CDL" picks
     * a city only, and any other value sends nothing on submit in types 2 and 4.
     */
    private String mainshenfen;
    /**
     * Committed district id, sent as proxyCode when mainshenfen is "PDL" and the target level is
     * "ADL".
     */
    private String diquId;
    /**
     * Pending city and district picks. They copy into city/cityId or diqu/diquId only when their
     * wheel is submitted.
     */
    private String pickCity;
    private String pickCityId;
    private String pickDiqu;
    private String pickDiquId;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // All lists are created here because setData, getCity and getdiqu only clear and add to
        // them and never create them.
        userBeanList1 = new ArrayList<>();
        userBeanList2 = new ArrayList<>();
        userBeanList3 = new ArrayList<>();
        userBeanList4 = new ArrayList<>();
        userBeanList5 = new ArrayList<>();
        userBeanList6 = new ArrayList<>();
        userBeanCity = new ArrayList<>();
        userBeandiqu = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // Shows viewPublishZW while the soft keyboard is up and hides it when the keyboard closes;
        // each callback checks the view for null before using it.
        SoftKeyBoardListener.setListener(base, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (viewPublishZW != null) {
                    viewPublishZW.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (viewPublishZW != null) {
                    viewPublishZW.setVisibility(View.GONE);
                }
            }
        });
        iniTitile();
    }

    /**
     * Reads the extras, then sets up the screen for the type: card visibility, title, the six rate
     * labels and the first request. It then fills the name, phone and level label from the
     * member's type code.
     */
    private void iniTitile() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            dataBean = (HeZuoBean.DataBean) bundle.getSerializable("bean");
        }
        // Everything below dereferences dataBean, so the launching code must put a
        // HeZuoBean.DataBean under "bean".
        id = dataBean.getId();
        if (type == 1) {
            //合伙人
            card0.setVisibility(View.GONE);
            card1.setVisibility(View.VISIBLE);
            card2.setVisibility(View.VISIBLE);
            card3.setVisibility(View.VISIBLE);
            card4.setVisibility(View.VISIBLE);
            card5.setVisibility(View.VISIBLE);
            card6.setVisibility(View.VISIBLE);
            mTitleBarLayout.setTitle("升级合伙人");
            tvShou.setText(dataBean.getRecipientRate());
            pickRate1 = dataBean.getRecipientRate();
            pickRate2 = dataBean.getRepaymentRate();
            // An empty or missing bean rate is shown as "0.00" so the sure button never submits a
            // blank rate label.
            if (TextUtils.isEmpty(dataBean.getRepaymentRate())) {
                tvHuan.setText("0.00");
            } else {
                tvHuan.setText(dataBean.getRepaymentRate());
            }
            if (TextUtils.isEmpty(dataBean.getRecipientRate())) {
                tvShou.setText("0.00");
            } else {
                tvShou.setText(dataBean.getRecipientRate());
            }
            if (TextUtils.isEmpty(dataBean.getWangshenRate())) {
                mTvCredit.setText("0.00");
            } else {
                mTvCredit.setText(dataBean.getWangshenRate());
            }
            if (TextUtils.isEmpty(dataBean.getWangdaiRate())) {
                mTvLoan.setText("0.00");
            } else {
                mTvLoan.setText(dataBean.getWangdaiRate());
            }
            if (TextUtils.isEmpty(dataBean.getJifenRate())) {
                mTvScore.setText("0.00");
            } else {
                mTvScore.setText(dataBean.getJifenRate());
            }
            if (TextUtils.isEmpty(dataBean.getBaoxianRate())) {
                mTvInsurance.setText("0.00");
            } else {
                mTvInsurance.setText(dataBean.getBaoxianRate());
            }
            // Types 1 and 3 load the rate lists right away, with an empty style and proxy code.
            getShopInfo(id, "", "");
        } else if (type == 2) {
            //区代理
            card0.setVisibility(View.VISIBLE);
            card1.setVisibility(View.VISIBLE);
            card2.setVisibility(View.VISIBLE);
            card3.setVisibility(View.VISIBLE);
            card4.setVisibility(View.VISIBLE);
            card5.setVisibility(View.VISIBLE);
            card6.setVisibility(View.VISIBLE);
            mTitleBarLayout.setTitle("升级代理");
            // Type 2 reads the parent id for the city list and the level code that picks the
            // region flow. The rate wheels stay empty until a region is picked.
            cityid = bundle.getString("cityId");
            mainshenfen = bundle.getString("mainshenfen");
            pickRate1 = dataBean.getRecipientRate();
            pickRate2 = dataBean.getRepaymentRate();
            if (TextUtils.isEmpty(dataBean.getRepaymentRate())) {
                tvHuan.setText("0.00");
            } else {
                tvHuan.setText(dataBean.getRepaymentRate());
            }
            if (TextUtils.isEmpty(dataBean.getRecipientRate())) {
                tvShou.setText("0.00");
            } else {
                tvShou.setText(dataBean.getRecipientRate());
            }
            if (TextUtils.isEmpty(dataBean.getWangshenRate())) {
                mTvCredit.setText("0.00");
            } else {
                mTvCredit.setText(dataBean.getWangshenRate());
            }
            if (TextUtils.isEmpty(dataBean.getWangdaiRate())) {
                mTvLoan.setText("0.00");
            } else {
                mTvLoan.setText(dataBean.getWangdaiRate());
            }
            if (TextUtils.isEmpty(dataBean.getJifenRate())) {
                mTvScore.setText("0.00");
            } else {
                mTvScore.setText(dataBean.getJifenRate());
            }
            if (TextUtils.isEmpty(dataBean.getBaoxianRate())) {
                mTvInsurance.setText("0.00");
            } else {
                mTvInsurance.setText(dataBean.getBaoxianRate());
            }

            // The city list comes first; the rate lists load only after a city or district is
            // submitted in the region wheel.
            getCity(cityid);
        } else if (type == 3) {
            //设定结算
            card0.setVisibility(View.GONE);
            card1.setVisibility(View.VISIBLE);
            card2.setVisibility(View.VISIBLE);
            card3.setVisibility(View.VISIBLE);
            card4.setVisibility(View.VISIBLE);
            card5.setVisibility(View.VISIBLE);
            card6.setVisibility(View.VISIBLE);
            mTitleBarLayout.setTitle("设定结算");

            if (TextUtils.isEmpty(dataBean.getRepaymentRate())) {
                tvHuan.setText("0.00");
            } else {
                tvHuan.setText(dataBean.getRepaymentRate());
            }
            if (TextUtils.isEmpty(dataBean.getRecipientRate())) {
                tvShou.setText("0.00");
            } else {
                tvShou.setText(dataBean.getRecipientRate());
            }
            if (TextUtils.isEmpty(dataBean.getWangshenRate())) {
                mTvCredit.setText("0.00");
            } else {
                mTvCredit.setText(dataBean.getWangshenRate());
            }
            if (TextUtils.isEmpty(dataBean.getWangdaiRate())) {
                mTvLoan.setText("0.00");
            } else {
                mTvLoan.setText(dataBean.getWangdaiRate());
            }
            if (TextUtils.isEmpty(dataBean.getJifenRate())) {
                mTvScore.setText("0.00");
            } else {
                mTvScore.setText(dataBean.getJifenRate());
            }
            if (TextUtils.isEmpty(dataBean.getBaoxianRate())) {
                mTvInsurance.setText("0.00");
            } else {
                mTvInsurance.setText(dataBean.getBaoxianRate());
            }

            getShopInfo(id, "", "");
        } else if (type == 4) {
            // Type 4 shows only the region card and loads no rate lists, so the submit sends
            // whatever text the hidden rate views hold.
            card0.setVisibility(View.VISIBLE);
            card1.setVisibility(View.GONE);
            card2.setVisibility(View.GONE);
            card3.setVisibility(View.GONE);
            card4.setVisibility(View.GONE);
            card5.setVisibility(View.GONE);
            card6.setVisibility(View.GONE);
            cityid = bundle.getString("cityId");
            mainshenfen = bundle.getString("mainshenfen");
            mTitleBarLayout.setTitle("提升权限");
            getCity(cityid);
        }


        // For "VIPYH" and "PTYH" the name and phone go through GlobalTools' settingName and
        // settingphone before display. The agent and partner codes show them as stored. Any other
        // code leaves all three labels unchanged.
        switch (dataBean.getType()) {
            case "VIPYH":
                //VIP用户
                tvName.setText(GlobalTools.getInstance().settingName(dataBean.getName()));
                tvPhone.setText(GlobalTools.getInstance().settingphone(dataBean.getPhone()));
                tvHuiyuan.setText("VIP用户");
                break;
            case "HHR":
                //合伙人
                tvName.setText(dataBean.getName());
                tvPhone.setText(dataBean.getPhone());
                tvHuiyuan.setText("合伙人");
                break;
            case "ADL":
                //区代理
                tvName.setText(dataBean.getName());
                tvPhone.setText(dataBean.getPhone());
                tvHuiyuan.setText("区代理");
                break;
            case "PTYH":
                //普通用户
                tvName.setText(GlobalTools.getInstance().settingName(dataBean.getName()));
                tvPhone.setText(GlobalTools.getInstance().settingphone(dataBean.getPhone()));
                tvHuiyuan.setText("普通用户");
                break;
            case "CDL":
                //市代理
                tvName.setText(dataBean.getName());
                tvPhone.setText(dataBean.getPhone());
                tvHuiyuan.setText("市代理");
                break;
            case "PDL":
                //省代理
                tvName.setText(dataBean.getName());
                tvPhone.setText(dataBean.getPhone());
                tvHuiyuan.setText("省代理");
                break;
        }


        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }


    /**
     * Requests the selectable rate lists for member id from CHECKRATE and passes the response to
     * setData. The first load uses an empty style and proxyCode. The request goes through
     * postHttpRequest with the failnetworkd view, and a failure only toasts the server message.
     */
    public void getShopInfo(String id, String style, String proxyCode) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("type", type);
        httpParams.put("id", id);
        httpParams.put("style", style);
        httpParams.put("proxyCode", proxyCode);
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.CHECKRATE, httpParams, HuiLvBean.class, new MyBaseMvpView<HuiLvBean>() {
            @Override
            public void onSuccessShowData(HuiLvBean object) {
                super.onSuccessShowData(object);
                setData(object);

            }

            @Override
            public void onfailShow(String object) {
                super.onfailShow(object);
                tools.showToastCenter(base, object);
            }
        });
    }

    /**
     * Same parameters and handling as getShopInfo, but sent through loadNoText without the
     * failnetworkd view. It is used to reload the rates after a region is picked.
     */
    public void getShopInfoNoLay(String id, String style, String proxyCode) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("type", type);
        httpParams.put("id", id);
        httpParams.put("style", style);
        httpParams.put("proxyCode", proxyCode);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.CHECKRATE, httpParams, HuiLvBean.class, new MyBaseMvpView<HuiLvBean>() {
            @Override
            public void onSuccessShowData(HuiLvBean object) {
                super.onSuccessShowData(object);
                setData(object);
            }

            @Override
            public void onfailShow(String object) {
                super.onfailShow(object);
                tools.showToastCenter(base, object);
            }
        });
    }

    /**
     * Copies each returned list into its wheel and presets the pending value to the list's first
     * entry. Example: a repayment list of 0.50, 0.55, 0.60 gives pickRate2 "0.50" and the label
     * "可设定区间为: 0.50%-0.60%". An empty list leaves its pending value unchanged.
     */
    public void setData(HuiLvBean object) {
        if (object == null) {
            return;
        }
        // The repayment and recipient lists are raw, so each entry becomes a string through + "".
        // The other four lists are already String lists.
        List huanrateList = object.getData().getRepList();
        List shourateList = object.getData().getRecList();
        List<String> wangshenrateList = object.getData().getWangshenList();
        List<String> wangsdairateList = object.getData().getWangdaiList();
        List<String> jifenrateList = object.getData().getJifenList();
        List<String> baoxianrateList = object.getData().getBaoxianList();
        // Clearing first means a reload after a new region replaces the wheel entries instead of
        // adding to them.
        userBeanList1.clear();
        userBeanList2.clear();
        userBeanList3.clear();
        userBeanList4.clear();
        userBeanList5.clear();
        userBeanList6.clear();
        // Only the pending values change here. The rate TextViews keep the bean's rates until a
        // wheel is submitted, and sure sends those TextViews.
        for (int i = 0; i < huanrateList.size(); i++) {
            userBeanList2.add(new UserBean(0, huanrateList.get(i) + ""));
            pickRate2 = huanrateList.get(0) + "";
        }
        for (int i = 0; i < shourateList.size(); i++) {
            userBeanList1.add(new UserBean(0, shourateList.get(i) + ""));
            pickRate1 = shourateList.get(0) + "";
        }
        for (int i = 0; i < wangshenrateList.size(); i++) {
            userBeanList3.add(new UserBean(0, wangshenrateList.get(i) + ""));
            pickRate3 = wangshenrateList.get(0) + "";
        }
        for (int i = 0; i < wangsdairateList.size(); i++) {
            userBeanList4.add(new UserBean(0, wangsdairateList.get(i) + ""));
            pickRate4 = wangsdairateList.get(0) + "";
        }
        for (int i = 0; i < jifenrateList.size(); i++) {
            userBeanList5.add(new UserBean(0, jifenrateList.get(i) + ""));
            pickRate5 = jifenrateList.get(0) + "";
        }
        for (int i = 0; i < baoxianrateList.size(); i++) {
            userBeanList6.add(new UserBean(0, baoxianrateList.get(i) + ""));
            pickRate6 = baoxianrateList.get(0) + "";
        }


        // A range label needs at least three entries; with one or two it keeps its previous text.
        // The bounds are the first and last entries as returned, with no sorting.
        if (huanrateList.size() > 2) {
            tvHuanlirun.setText("可设定区间为: " + huanrateList.get(0) + "%-" + huanrateList.get(huanrateList.size() - 1) + "%");
        }
        if (shourateList.size() > 2) {
            tvShoulirun.setText("可设定区间为: " + shourateList.get(0) + "%-" + shourateList.get(shourateList.size() - 1) + "%");
        }
        if (wangshenrateList.size() > 2) {
            mTvCredit3.setText("可设定区间为: " + wangshenrateList.get(0) + "%-" + wangshenrateList.get(wangshenrateList.size() - 1) + "%");
        }
        if (wangsdairateList.size() > 2) {
            mTvLoan4.setText("可设定区间为: " + wangsdairateList.get(0) + "%-" + wangsdairateList.get(wangsdairateList.size() - 1) + "%");
        }
        if (jifenrateList.size() > 2) {
            mTvScore5.setText("可设定区间为: " + jifenrateList.get(0) + "%-" + jifenrateList.get(jifenrateList.size() - 1) + "%");
        }
        if (baoxianrateList.size() > 2) {
            mTvInsurance6.setText("可设定区间为: " + baoxianrateList.get(0) + "%-" + baoxianrateList.get(baoxianrateList.size() - 1) + "%");
        }
    }


    /**
     * Handles the row clicks and the submit button. A rate row opens its wheel only when its list
     * has entries. With an empty list it toasts only in type 2, asking for a region first, and
     * otherwise does nothing.
     */
    @OnClick({R.id.rl_insurance, R.id.rl_diqu, R.id.rl_huan, R.id.rl_shou, R.id.rl_credit, R.id.rl_loan, R.id.rl_score, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_loan:
                //信用贷款
                if (userBeanList4.size() == 0) {
                    if (type == 2) {
                        tools.showToastCenter(base, "没有获取到信用贷款分润详情,请先选择地区");
                    }
                    return;
                }
                // Scrolling only updates pickRate4. Any button closes the dialog, and only
                // btnSubmit writes the field.
                bottomDialog = DialogClass.showDialogWheelOne("设置信用贷款分润", base, userBeanList4, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        pickRate4 = userBeanList4.get(index).getName();
                    }
                }, new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog.dismiss();
                        switch (v.getId()) {
                            case R.id.btnSubmit:
                                mTvLoan.setText(pickRate4);
                                break;
                        }
                    }
                });
                break;
            case R.id.rl_huan:
                //还款
                if (userBeanList2.size() == 0) {
                    if (type == 2) {
                        tools.showToastCenter(base, "没有获取到还款分润详情,请先选择地区");
                    }

                    return;
                }
                // Same pattern as the loan wheel. Cancelling does not roll pickRate2 back, so a
                // value scrolled to before a cancel is what a later submit writes if the user does
                // not scroll again.
                bottomDialog = DialogClass.showDialogWheelOne("设置还款分润", base, userBeanList2, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        pickRate2 = userBeanList2.get(index).getName();
                    }
                }, new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog.dismiss();
                        switch (v.getId()) {
                            case R.id.btnSubmit:
                                tvHuan.setText(pickRate2);
                                break;

                        }
                    }
                });
                break;
            case R.id.rl_score:
                //积分兑换
                if (userBeanList5.size() == 0) {
                    if (type == 2) {
                        tools.showToastCenter(base, "没有获取到积分兑换分润详情,请先选择地区");
                    }
                    return;
                }
                // A submit without scrolling writes pickRate5 as it stands, which is setData's
                // first entry unless an earlier scroll changed it.
                bottomDialog = DialogClass.showDialogWheelOne("设置积分兑换分润", base, userBeanList5, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        pickRate5 = userBeanList5.get(index).getName();
                    }
                }, new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog.dismiss();
                        switch (v.getId()) {
                            case R.id.btnSubmit:
                                mTvScore.setText(pickRate5);
                                break;

                        }
                    }
                });
                break;
            case R.id.rl_insurance:
                //保险推广
                if (userBeanList6.size() == 0) {
                    if (type == 2) {
                        tools.showToastCenter(base, "没有获取到保险推广分润详情,请先选择地区");
                    }
                    return;
                }
                bottomDialog = DialogClass.showDialogWheelOne("设置保险推广分润", base, userBeanList6, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        pickRate6 = userBeanList6.get(index).getName();
                    }
                }, new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog.dismiss();
                        switch (v.getId()) {
                            case R.id.btnSubmit:
                                mTvInsurance.setText(pickRate6);
                                break;

                        }
                    }
                });
                break;
            // The displayed texts are collected here; these, not the pickRate fields, are what
            // gets submitted.
            case R.id.sure:
                String shou = tvShou.getText().toString();
                String huan = tvHuan.getText().toString();
                String diqu = tvDiqu.getText().toString();
                String credit = mTvCredit.getText().toString();
                String loan = mTvLoan.getText().toString();
                String score = mTvScore.getText().toString();
                String insurance = mTvInsurance.getText().toString();


                // Type 4 skips the rate check and gets the target level from both level codes.
                // Example: mainshenfen "PDL" with a member of type "ADL" sends style "CDL" and
                // proxyCode cityId, while "PDL" with "HHR" sends "ADL" and diquId. Any other pair
                // sends nothing and still returns.
                if (type == 4) {
                    // If tvDiqu still holds this placeholder text, no region has been committed.
                    if (TextUtils.equals(diqu, "请选择地区")) {
                        tools.showToastCenter(base, "请设置代理区域");
                        return;
                    }
                    if (TextUtils.equals(mainshenfen, "PDL")) {
                        //省代理
                        if (TextUtils.equals(dataBean.getType(), "HHR")) {
                            //合伙人
                            onNotext(huan, shou, credit, loan, score, insurance, "ADL", diquId);
                        } else if (TextUtils.equals(dataBean.getType(), "ADL")) {
                            //区代理
                            onNotext(huan, shou, credit, loan, score, insurance, "CDL", cityId);
                        }
                    } else if (TextUtils.equals(mainshenfen, "CDL")) {
                        //市代理
                        if (TextUtils.equals(dataBean.getType(), "HHR")) {
                            //合伙人
                            onNotext(huan, shou, credit, loan, score, insurance, "ADL", cityId);
                        }
                    }

                    return;
                }
                if (TextUtils.isEmpty(shou) || TextUtils.isEmpty(huan)) {
                    tools.showToastCenter(base, "请选择分润结算费率");
                    return;
                }
                // Types 1 and 3 send an empty style and proxy code.
                if (type == 1) {
                    onNotext(huan, shou, credit, loan, score, insurance, "", "");
                } else if (type == 2) {
                    //区代
                    if (TextUtils.equals(diqu, "请选择地区")) {
                        tools.showToastCenter(base, "请设置代理区域");
                        return;
                    }
                    // A PDL level sends the district id from getdiqu; a CDL level sends the city
                    // id. Any other level code sends nothing.
                    if (TextUtils.equals(mainshenfen, "PDL")) {
                        onNotext(huan, shou, credit, loan, score, insurance, "ADL", diquId);
                    } else if (TextUtils.equals(mainshenfen, "CDL")) {
                        onNotext(huan, shou, credit, loan, score, insurance, "ADL", cityId);
                    }
                } else if (type == 3) {
                    onNotext(huan, shou, credit, loan, score, insurance, "", "");
                }
                break;
            case R.id.rl_shou:
                if (userBeanList1.size() == 0) {
                    if (type == 2) {
                        tools.showToastCenter(base, "没有获取到收款分润详情,请先选择地区");
                    }
                    return;
                }
                // pickRate1 starts as setData's first recipient entry, so submitting without
                // scrolling writes that entry.
                bottomDialog = DialogClass.showDialogWheelOne("设置收款分润", base, userBeanList1, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        pickRate1 = userBeanList1.get(index).getName();
                    }
                }, new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog.dismiss();
                        switch (v.getId()) {
                            case R.id.btnSubmit:
                                tvShou.setText(pickRate1);
                                break;

                        }
                    }
                });
                break;
            case R.id.rl_credit:
                //信用卡
                if (userBeanList3.size() == 0) {
                    if (type == 2) {
                        tools.showToastCenter(base, "没有获取到信用卡申请分润详情,请先选择地区");
                    }
                    return;
                }
                // Cancelling leaves pickRate3 at the last scrolled value, just like the other rate
                // wheels.
                bottomDialog = DialogClass.showDialogWheelOne("设置信用卡申请分润", base, userBeanList3, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        pickRate3 = userBeanList3.get(index).getName();
                    }
                }, new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog.dismiss();
                        switch (v.getId()) {
                            case R.id.btnSubmit:
                                mTvCredit.setText(pickRate3);
                                break;

                        }
                    }
                });
                break;
            // How a region is picked depends on type and level. PDL in type 2, and type 4 PDL with
            // an HHR member, pick a city and then a district through getdiqu. CDL, and type 4 PDL
            // with an ADL member, pick a city only. Types 1 and 3 do nothing here.
            case R.id.rl_diqu:
                //地区
                tools.logD("============type==" + type);
                if (type == 2) {
                    if (TextUtils.equals(mainshenfen, "PDL")) {
                        //省代理下设市区代理
                        bottomDialog = DialogClass.showDialogWheelOne("请选择", base, userBeanCity, new WheelView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                city = userBeanCity.get(index).getName();
                                cityId = userBeanCity.get(index).getCardId();
                            }
                        }, new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                bottomDialog.dismiss();
                                switch (v.getId()) {
                                    case R.id.btnSubmit:
                                        // Opening the district wheel is left to getdiqu, which
                                        // shows it once the districts for this city arrive.
                                        getdiqu(cityId);
                                        break;

                                }
                            }
                        });
                    } else {
                        if (TextUtils.equals(mainshenfen, "CDL")) {
                            //市代理下设区代理
                            pickCity = city;
                            pickCityId = cityId;
                            bottomDialog = DialogClass.showDialogWheelOne("请选择", base, userBeanCity, new WheelView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int index) {
                                    pickCity = userBeanCity.get(index).getName();
                                    pickCityId = userBeanCity.get(index).getCardId();
                                }
                            }, new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View v) {
                                    bottomDialog.dismiss();
                                    switch (v.getId()) {
                                        case R.id.btnSubmit:
                                            city = pickCity;
                                            cityId = pickCityId;
                                            tvDiqu.setText(city);
                                            // Reloads the rate lists for the chosen city so the
                                            // rate wheels have entries to open.
                                            getShopInfoNoLay(dataBean.getId(), "ADL", cityId);

                                            break;

                                    }
                                }
                            });
                        }
                    }
                } else if (type == 4) {
                    //提升权限
                    tools.logD("============type==" + type);
                    if (TextUtils.equals(mainshenfen, "PDL")) {
                        //省代理下设市区代理
                        if (TextUtils.equals(dataBean.getType(), "HHR")) {
                            //合伙人
                            bottomDialog = DialogClass.showDialogWheelOne("请选择", base, userBeanCity, new WheelView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int index) {
                                    city = userBeanCity.get(index).getName();
                                    cityId = userBeanCity.get(index).getCardId();
                                }
                            }, new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View v) {
                                    bottomDialog.dismiss();
                                    switch (v.getId()) {
                                        case R.id.btnSubmit:
                                            getdiqu(cityId);
                                            break;

                                    }
                                }
                            });

                        } else if (TextUtils.equals(dataBean.getType(), "ADL")) {
                            //区代理
                            pickCity = city;
                            pickCityId = cityId;
                            bottomDialog = DialogClass.showDialogWheelOne("请选择", base, userBeanCity, new WheelView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int index) {
                                    pickCity = userBeanCity.get(index).getName();
                                    pickCityId = userBeanCity.get(index).getCardId();
                                }
                            }, new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View v) {
                                    bottomDialog.dismiss();
                                    switch (v.getId()) {
                                        case R.id.btnSubmit:
                                            city = pickCity;
                                            cityId = pickCityId;
                                            // Type 4 only commits the city and its label; no rates
                                            // are loaded.
                                            tvDiqu.setText(city);
                                            break;

                                    }
                                }
                            });
                        }
                    } else {
                        if (TextUtils.equals(mainshenfen, "CDL")) {
                            //市代理下设区代理
                            pickCity = city;
                            pickCityId = cityId;
                            bottomDialog = DialogClass.showDialogWheelOne("请选择", base, userBeanCity, new WheelView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int index) {
                                    pickCity = userBeanCity.get(index).getName();
                                    pickCityId = userBeanCity.get(index).getCardId();
                                }
                            }, new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View v) {
                                    bottomDialog.dismiss();
                                    switch (v.getId()) {
                                        case R.id.btnSubmit:
                                            city = pickCity;
                                            cityId = pickCityId;
                                            tvDiqu.setText(city);
                                            break;

                                    }
                                }
                            });
                        }
                    }


                }


                break;

        }
    }

    /**
     * Submits the six rates, style and proxyCode for dataBean's member under the current type. On
     * success it toasts per type, posts Shanghubean(true) for types 1 and 2 or Tuanduibean(true)
     * for types 3 and 4, and closes the screen. On failure it toasts the message and stays open.
     */
    public void onNotext(String repaymentRate, String recipientRate, String wangshenRate, String wangdaiRate, String jifenRate, String baoxianRate, String style, String proxyCode) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("id", dataBean.getId());
        httpParams.put("type", type);
        httpParams.put("repaymentRate", repaymentRate);
        httpParams.put("recipientRate", recipientRate);
        httpParams.put("wangshenRate", wangshenRate);
        httpParams.put("wangdaiRate", wangdaiRate);
        httpParams.put("jifenRate", jifenRate);
        httpParams.put("baoxianRate", baoxianRate);
        httpParams.put("style", style);
        httpParams.put("proxyCode", proxyCode);

        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.COOPCHANGE, httpParams, RetJsonData.class, new MyBaseMvpView<RetJsonData>() {
            @Override
            public void onSuccessShowData(RetJsonData object) {
                super.onSuccessShowData(object);
                if (type == 1) {
                    tools.showToastCenter(base, "合伙人升级成功");
                    EventBus.getDefault().post(new Shanghubean(true));
                } else if (type == 2) {
                    tools.showToastCenter(base, "升级区代理成功");
                    EventBus.getDefault().post(new Shanghubean(true));
                } else if (type == 3) {
                    tools.showToastCenter(base, "设定结算成功");
                    EventBus.getDefault().post(new Tuanduibean(true));
                } else if (type == 4) {
                    tools.showToastCenter(base, "提升权限成功");
                    EventBus.getDefault().post(new Tuanduibean(true));
                }
                finish();
            }

            @Override
            public void onfailShow(String object) {
                super.onfailShow(object);
                tools.showToastCenter(base, object);
            }
        });

    }

    /**
     * Loads the cities under parent id into userBeanCity and presets city and cityId to the first
     * entry; an empty list leaves them unchanged. The list is added to without clearing, and
     * iniTitile fills it once.
     */
    public void getCity(String id) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.FINDCITYORAREA, httpParams
                , CityBean.class, new MyBaseMvpView<CityBean>() {
                    @Override
                    public void onSuccessShowData(CityBean object) {
                        super.onSuccessShowData(object);

                        List<CityBean.DataBean> list = object.getData();
                        for (int i = 0; i < list.size(); i++) {
                            userBeanCity.add(new UserBean(0, list.get(i).getName() + "", list.get(i).getId()));
                            city = list.get(0).getName() + "";
                            cityId = list.get(0).getId() + "";
                        }
                    }

                    @Override
                    public void onfailShow(String object) {
                        super.onfailShow(object);

                        tools.showToastCenter(base, object);
                    }
                });
    }

    /**
     * Loads the districts under the picked city and opens the district wheel as soon as they
     * arrive. The pending pick defaults to the first returned entry; diqu and diquId change only
     * when the district wheel is submitted.
     */
    public void getdiqu(String id) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.FINDCITYORAREA, httpParams
                , CityBean.class, new MyBaseMvpView<CityBean>() {
                    @Override
                    public void onSuccessShowData(CityBean object) {
                        super.onSuccessShowData(object);

                        // A district list is loaded each time a city is submitted, so the wheel
                        // reflects the latest city.
                        List<CityBean.DataBean> list = object.getData();
                        userBeandiqu.clear();
                        // The pending pick starts at the committed district, so an empty response
                        // still opens the wheel, and a submit keeps the earlier district.
                        pickDiqu = diqu;
                        pickDiquId = diquId;
                        for (int i = 0; i < list.size(); i++) {
                            userBeandiqu.add(new UserBean(0, list.get(i).getName() + "", list.get(i).getId()));
                            pickDiqu = list.get(0).getName() + "";
                            pickDiquId = list.get(0).getId() + "";
                        }
                        bottomDialog = DialogClass.showDialogWheelOne("请选择", base, userBeandiqu, new WheelView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                pickDiqu = userBeandiqu.get(index).getName();
                                pickDiquId = userBeandiqu.get(index).getCardId();
                            }
                        }, new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                bottomDialog.dismiss();
                                switch (v.getId()) {
                                    case R.id.btnSubmit:
                                        diqu = pickDiqu;
                                        diquId = pickDiquId;
                                        tvDiqu.setText(diqu);
                                        // Type 4 has no visible rate cards, so only the other
                                        // types reload the rates for the chosen district.
                                        if (type != 4) {
                                            getShopInfoNoLay(dataBean.getId(), "ADL", diquId);
                                        }
                                        break;

                                }
                            }
                        });
                    }

                    @Override
                    public void onfailShow(String object) {
                        super.onfailShow(object);

                        tools.showToastCenter(base, object);
                    }
                });
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_shenjihehuo;
    }
}
