/*
 * Shows a preview of a repayment plan passed in through the intent and, when the user taps next,
 * takes it through an identity check, card authorization and submission. initData turns the extras
 * into a PlanUplodBean held in uploadbean; onViewClicked then either sends the user to ID-card
 * verification or asks the server through getData whether the card is authorized. An authorized
 * card goes straight to onyanzhen, which posts the plan as JSON; otherwise showAuthorizeWeb may
 * open a web page or an SMS code dialog, and a confirmed code in onSubmitSms also ends in
 * onyanzhen. A successful submission opens PlanSccessOrFaiActivity, and a result of 100 from it
 * closes this screen with the same result. The dialog and bottomDialog1 fields are shared by
 * several dialogs, so each holds only the one shown most recently.
 */
package com.sydalor.kdd.ui.main.smartmodel;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sydalor.kdd.GlobalVar;
import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.ListBean;
import com.sydalor.kdd.mvp.b.PlanUplodBean;
import com.sydalor.kdd.mvp.b.RespBean;
import com.sydalor.kdd.mvp.b.upLoadSuccessBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.ui.main.huankuandetail.HkMainActivity;
import com.sydalor.kdd.ui.main.huankuanplanlist.activity.adapter.HuanKuanListAD;
import com.sydalor.kdd.ui.main.idcard.IdCardActivity;
import com.sydalor.kdd.ui.main.smartmodel.adapter.HuanKuanFirstYulanAD;
import com.sydalor.kdd.ui.main.smartmodel.adapter.PlanListAD;
import com.sydalor.kdd.ui.main.view.CircleImageView;
import com.sydalor.kdd.view.TitleBarLayout;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * A.授权  B跳到认证界面  C计划成功   D计划失败
 *
 */
public class HuanKuanPlanActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {
    @BindView(R.id.tv_shuom)
    TextView tvShuom;
    @BindView(R.id.img_bank_yulan)
    CircleImageView img_bank_yulan;
    @BindView(R.id.tv_back_name)
    TextView tv_back_name;
    @BindView(R.id.tv_back_type_yulan)
    TextView tv_back_type_yulan;
    @BindView(R.id.tv_back_kahao_yulan)
    TextView tv_back_kahao_yulan;
    /**
     * Shows the plan period, from the first item's show time to the last item's, filled in by
     * initData.
     */
    @BindView(R.id.tv_back_zhouqi_yulan)
    TextView tv_back_zhouqi_yulan;

    /**
     * Lists each plan item through planListAD.
     */
    @BindView(R.id.lv)
    ListView lv;

    /**
     * Starts the check-and-submit flow in onViewClicked; it is disabled once a plan has been
     * submitted successfully.
     */
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.huankuan_refrsh)
    SmartRefreshLayout huankuanRefrsh;

    private HuanKuanListAD huanKuanFirstYulanAD;
    private PlanListAD planListAD;
    private HuanKuanFirstYulanAD huanKuanFirstYulanAD1;
    private String time;
    private String showTime;
    private AlertDialog alertDialog;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    /**
     * Reads the plan items and the bound card from the intent extras, fills the header and the
     * list, and assembles uploadbean, the request body every submission branch later serialises.
     * The bundle must hold a non-empty planbean list and a listBean card, since both are
     * dereferenced without checks.
     */
    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();

        listbean = ((List<ListBean>) extras.getSerializable("planbean"));
        // Leaves itemShowTime holding the show time of the last item, which becomes the end of the
        // period label.
        for (ListBean listbeans : listbean) {
            itemShowTime = listbeans.getShowTime();
        }
        CardBean.DataBean.ListBean listBean1 = (CardBean.DataBean.ListBean) extras.getSerializable("listBean");


        // The single card is wrapped in a one-element list to fit the adapter's list constructor.
        List<CardBean.DataBean.ListBean> listBeans = new ArrayList<>();
        listBeans.add(listBean1);
        huanKuanFirstYulanAD1 = new HuanKuanFirstYulanAD(base, listBeans);

        // Same extras bundle as above, read a second time for the plan fields.
        Bundle extras1 = getIntent().getExtras();
        planListAD = new PlanListAD(base);
        lv.setAdapter(planListAD);
        // The raw card number is formatted by the shared tools helper before it is displayed.
        tv_back_kahao_yulan.setText(tools.settingxnyongard(listBean1.getCardno()));


        // The deposit value is shown as the bank name and also picks the bank icon.
        String deposit = listBean1.getDeposit();
        tools.addxinyongidcardback(base, deposit, img_bank_yulan);
        tv_back_name.setText(deposit);

        // Example: items with show times a, b and c give the label fmt(a)-fmt(c), taken from the
        // first item and itemShowTime.
        tv_back_zhouqi_yulan.setText(tools.settingxnyongdateyue(listbean.get(0).getShowTime()) + "-" + tools.settingxnyongdateyue(itemShowTime));
        if (extras1 != null) {

            // getInt returns 0 when the key is absent, so a missing day is sent in uploadbean as
            // the string 0.
            int day = extras1.getInt("day");
            String qs = extras1.getString("qs");
            String charge = extras1.getString("charge");
            String allxiaofei = extras1.getString("allxiaofei");
            String allshouxu = extras1.getString("allshouxu");
            String shuxu = extras1.getString("shuxu");
            String bishu = extras1.getString("bishu");
            String allFanxian = extras1.getString("allFanxian");
            String fanxian = extras1.getString("fanxian");
            String fanxian2 = extras1.getString("fanxian2");

            BigDecimal allxiaofei1 = new BigDecimal(allxiaofei);
            BigDecimal allshouxu1 = new BigDecimal(allshouxu);
            BigDecimal subtract = allxiaofei1.subtract(allshouxu1);
            // The adapter receives the raw plan items; the upload list below is built from the
            // same items.
            planListAD.setList(listbean);
            // cardId (capital I) goes into uploadbean and is reused by showAuthorizeWeb and
            // onSubmitSms, while cardid (lower case), read below, is what getData sends; they are
            // two separate extras.
            String cardId = extras1.getString("cardId");
            type = extras1.getString("type");
            // city and province are kept in fields because onyanzhen sends them after initData has
            // returned.
            city = extras1.getString("city");
            province = extras1.getString("province");
            String planMoney = extras1.getString("planMoney");
            String startTime = extras1.getString("startTime");
            String endTime = extras1.getString("endTime");
            String planBond = extras1.getString("planBond");
            String planBondPer = extras1.getString("planBondPer");
            String planCharge = extras1.getString("planCharge");
            String planCount = extras1.getString("planCount");
            String day1 = day + "";
            // cardno, cardid and phone are kept for the authorization requests and the masked
            // number in the SMS dialog.
            cardno = extras1.getString("cardno");
            cardid = extras1.getString("cardid");
            phone = extras1.getString("phone");
            List<PlanUplodBean.ListBean> list = new ArrayList<>();
            // Each plan item becomes one upload item in the same order; money, charge and type
            // become strings by concatenation with an empty string.
            for (int i = 0; i < listbean.size(); i++) {
                ListBean bean = listbean.get(i);
                list.add(new PlanUplodBean.ListBean(bean.getCardNo(), bean.getMoney() + "", bean.getCharge() + "", bean.getType() + "", bean.getTime(), bean.getActualMoney(), bean.getRebate()));
            }

            // Built only inside the extras1 check; the submission branches test uploadbean first
            // and skip onyanzhen while it is null.
            uploadbean = new PlanUplodBean(cardId, type, planMoney, startTime, endTime, planBond, planBondPer, planCharge, day1, planCount, list);

        }
    }

    /**
     * 1 when the plan requires a verified ID-card picture; getInt yields 0, meaning not required,
     * when the extra is absent.
     */
    private int requireIdpic;
    private UserInfor basetUserinfo;

    /**
     * Sets up the title bar and reads the ID requirement flag; the intent must carry extras
     * because getExtras is dereferenced directly.
     */
    @Override
    protected void initView() {
        iniTitile();
        basetUserinfo = getBasetUserinfo();
        requireIdpic = getIntent().getExtras().getInt("requireIdpic"); //是否验证身份证  1是   0否

    }

    private String cardno, cardid;
    private PlanUplodBean uploadbean;
    private String itemShowTime;
    /**
     * Plan items from the planbean extra; the submission branches skip onyanzhen while this is
     * null.
     */
    private List<ListBean> listbean;
    private String city;
    private String province;
    private String type; //还款类型

    /**
     * The left arrow only finishes the activity, without setting a result for the caller.
     */
    private void iniTitile() {
        mTitleBarLayout.setTitle("还款计划预览");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                finish();
            }
        });
    }


    /**
     * Shared by showDialogRen, showDialog2 and showSmsDialog; each call overwrites it, so every
     * later dismiss acts on the dialog shown last.
     */
    private AlertDialog dialog;

    /**
     * Tells the user ID verification is needed; cancel only closes it, while confirm closes it and
     * opens IdCardActivity.
     */
    private void showDialogRen() {
        View view = View.inflate(base, R.layout.dialog_add_yulan, null);
        TextView text_1 = ((TextView) view.findViewById(R.id.text_1));
        TextView text_2 = ((TextView) view.findViewById(R.id.text_2));
        TextView btn_quxiao = ((TextView) view.findViewById(R.id.btn_quxiao));
        TextView btn_sure = ((TextView) view.findViewById(R.id.btn_sure));
        RelativeLayout rl_quxiao = ((RelativeLayout) view.findViewById(R.id.rl_quxiao));
        RelativeLayout rl_sure = ((RelativeLayout) view.findViewById(R.id.rl_sure));
        // show() runs inside the builder chain, so the window already exists when its attributes
        // are changed below.
        dialog = new AlertDialog.Builder(base).setView(view).setCancelable(true).show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is three quarters of the screen width with integer division, e.g. a
        // 1080-pixel-wide screen gives 810.
        attributes.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;  //距离左右的距离
        dialog.getWindow().setAttributes(attributes);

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
                IntentTools.startActivity(base, IdCardActivity.class);
            }
        });

    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Re-read on every tap instead of reusing the value cached in initView, so the check below
        // uses the latest user info returned by getBasetUserinfo.
        basetUserinfo = getBasetUserinfo();//  身份证认证   1是要
        // When ID verification is required and the user info has no ID picture (0), the dialog is
        // shown and the flow stops there; every other case goes to getData to check card
        // authorization.
        if (requireIdpic == 1) {
            if (basetUserinfo.getOidcIdpic() == 0) {
                showDialogRen();
            } else {
                getData();
            }
        } else {
            getData();
        }

    }

    /**
     * Posts the plan JSON built from uploadbean, together with token, city, province and the
     * stored client IP, to the plan confirmation endpoint. getData, onSubmitSms and showDialog2
     * all end their success branch here.
     */
    public void onyanzhen(String json) {
        HttpParams params = new HttpParams();
        params.put("json", json);
        params.put("token", getToken());
        params.put("city", city);
        params.put("province", province);
        // Falls back to an empty string when no IP has been stored under iphoneip.
        String ip1 = PreferenceUtil.getString("iphoneip", "");
        params.put("ip", ip1);
        params.put("passNo", GlobalVar.MER_PASSNO);
        tools.logD("========ip===" + ip1);
        MyOkhttpConnet.newInstance().loadNoText(base,
                ServiceURL.SUREPLANNEW,
                params, upLoadSuccessBean.class,
                new MyBaseMvpView<upLoadSuccessBean>() {
                    @Override
                    public void onSuccessShowData(upLoadSuccessBean bean) {
                        super.onSuccessShowData(bean);
                        tools.showToastCenter(base, "确定计划成功");
                        // Disabling next after success keeps a second tap from submitting the same
                        // plan again.
                        btnNext.setEnabled(false);
                        shouActivity(bean);
                    }

                    @Override
                    public void onfailShow(String error_msg) {
                        // Failures are left to the base callback; no extra toast is shown here,
                        // unlike in the authorization calls.
                        super.onfailShow(error_msg);
                    }
                });
    }


    /**
     * Forwards the first returned plan to the result screen; the response must hold at least one
     * data element because get(0) is called without a check.
     */
    private void shouActivity(upLoadSuccessBean bean) {
        Bundle bundle = new Bundle();
        List<upLoadSuccessBean.DataBean> data = bean.getData();
        bundle.putString("id", data.get(0).getId());
        bundle.putString("bankname", data.get(0).getBankName());
        bundle.putString("bankno", data.get(0).getCardNo());
        bundle.putInt("bankstatu", data.get(0).getStatus());
        bundle.putString("bankplanday", data.get(0).getPlanDay());
        bundle.putString("bankplanmoney", data.get(0).getPlanMoney());
        bundle.putString("bankplantime", data.get(0).getStartTime());
        Log.d("zhunagtaidvfads", "shouActivity: " + data.get(0).getStatus());
        // Request code 100 is the one matched in onActivityResult.
        IntentTools.startActivityForResult(base, PlanSccessOrFaiActivity.class, bundle, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when the result screen answers 100 to request 100 does this screen pass 100 on to
        // its own caller and close, so the chain of plan screens unwinds together; any other
        // result leaves it open.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100);
            finish();
        }
    }

    /**
     * Confirmation dialog whose sure button closes it and submits uploadbean through onyanzhen
     * when both listbean and uploadbean are set.
     */
    public void showDialog2() {
        View view = View.inflate(base, R.layout.dialog_maintitwo, null);
        TextView text_1 = ((TextView) view.findViewById(R.id.text_1));
        Button btn_sure = ((Button) view.findViewById(R.id.btn_sure));
        dialog = new AlertDialog.Builder(base).setView(view).setCancelable(true).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;  //距离左右的距离
        dialog.getWindow().setAttributes(attributes);
        btn_sure.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();

                if (listbean != null) {
                    if (uploadbean != null) {
                        Gson gson = new Gson();
                        String json = gson.toJson(uploadbean);
                        onyanzhen(json);
                    }
                }

            }
        });
        text_1.setText(getResources().getString(R.string.tishi));
    }

    private String phone;

    /**
     * Asks the server whether the card, identified by cardno and cardid, is authorized for the
     * payment channel; the loader shows a progress text while waiting.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("cardno", cardno);//信用卡号
        params.put("cardid", cardid);//绑卡ID
        params.put("passNo", GlobalVar.MER_PASSNO);
        MyOkhttpConnet.newInstance()
                .load(ServiceURL.CHECKCARD, base, params, RespBean.class,
                        new MyBaseMvpView<RespBean>() {

                            @Override
                            public void onSuccessShowData(RespBean bean) {
                                super.onSuccessShowData(bean);
                                // Response code 1 means authorized and goes straight to
                                // submission; any other code starts authorization through
                                // showAuthorizeWeb.
                                if (bean.getData().getRespCode() == 1) {

                                    if (listbean != null) {
                                        if (uploadbean != null) {
                                            Gson gson = new Gson();
                                            String json = gson.toJson(uploadbean);
                                            onyanzhen(json);
                                        }
                                    }

                                } else {
                                    showAuthorizeWeb();
                                }

                            }

                            @Override
                            public void onfailShow(String error_msg) {
                                super.onfailShow(error_msg);
                                // A failed check is reported as an authorization failure and the
                                // flow stops; tapping next again retries from the start.
                                tools.showToastCenter(base, "信用卡授权失败");
                            }
                        }, "正在查询信用卡授权状态...");
    }

    /**
     * Requests channel authorization for the card and acts on the response type: H5 passes the
     * message as page content, URL as an address to load, SMS as the request id for the code
     * dialog, and OK only reports success.
     */
    public void showAuthorizeWeb() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("cardno", cardno);//信用卡号
        // Uses the card id stored in uploadbean rather than the cardid field that getData sends,
        // so uploadbean must already be built.
        params.put("cardid", uploadbean.getCardId());//绑卡ID
        params.put("passNo", GlobalVar.MER_PASSNO);

        MyOkhttpConnet.newInstance()
                .load(ServiceURL.AUTHORIZECARD, base, params, RespBean.class,
                        new MyBaseMvpView<RespBean>() {

                            @Override
                            public void onSuccessShowData(RespBean bean) {
                                super.onSuccessShowData(bean);
                                RespBean.Resp data = bean.getData();
                                if ("H5".equals(data.getRespType())) {
                                    startActivity(new Intent(base, WebViewActivity.class)
                                            .putExtra("h5", bean.getData().getRespMessage())
                                            .putExtra("title", "信用卡授权"));

                                } else if ("URL".equals(data.getRespType())) {
                                    startActivity(new Intent(base, WebViewActivity.class)
                                            .putExtra("url", bean.getData().getRespMessage())
                                            .putExtra("title", "信用卡授权"));
                                } else if ("SMS".equals(data.getRespType())) {
                                    showSmsDialog(data.getRespMessage());
                                } else if ("OK".equals(data.getRespType())) {
                                    tools.showToastCenter(base, "信用卡授权成功");
                                } else {
                                    tools.showToastCenter(base, "信用卡授权失败");
                                }
                            }

                            @Override
                            public void onfailShow(String error_msg) {
                                super.onfailShow(error_msg);
                                tools.showToastCenter(base, "信用卡授权失败");
                            }
                        }, "正在请求通道授权...");
    }

    /**
     * Collects the SMS code for the authorization request whose id came back from
     * showAuthorizeWeb; a touch outside does not close it, only cancel, the delete icon or a
     * successful confirmation.
     */
    public void showSmsDialog(String requestid) {
        View view = View.inflate(base, R.layout.dialog_shoukuan_dialog, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView text_neirong = view.findViewById(R.id.text_neirong);
        TextView text_yanzhengma = view.findViewById(R.id.text_yanzhengma);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        TextView btn_quxiao = view.findViewById(R.id.btn_quxiao);
        EditText et_content = view.findViewById(R.id.et_content);
        ImageView img_huankuan_delete = view.findViewById(R.id.img_huankuan_delete);
        dialog = new AlertDialog.Builder(base).setView(view).setCancelable(true).show();
        dialog.setCanceledOnTouchOutside(false);
        // Shows the phone number from the extras, masked by settingphone.
        text_yanzhengma.setText("验证码已发送至" + tools.settingphone(phone));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;  //距离左右的距离
        dialog.getWindow().setAttributes(attributes);
        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = et_content.getText().toString();
                // An empty code is rejected locally without a request, and the dialog stays open
                // for another try.
                if (!TextUtils.isEmpty(code)) {
                    onSubmitSms(code, requestid);
                } else {
                    tools.showToastCenter(base, "验证码不能为空");
                }
            }
        });
        img_huankuan_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirms the authorization with the entered code and request id; on code 1 it closes the
     * dialog and submits the plan, otherwise it shows the server message and leaves the dialog
     * open.
     */
    public void onSubmitSms(String code, String requestId) {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("requestId", requestId);
        params.put("identifycode", code);
        // Sends the card id from uploadbean, the same value showAuthorizeWeb used.
        params.put("cardId", uploadbean.getCardId());
        params.put("cardno", cardno);//信用卡号
        params.put("passNo", GlobalVar.MER_PASSNO);
        MyOkhttpConnet.newInstance().loadNoText(base,
                ServiceURL.AUTHORIZECONFIRM,
                params, RespBean.class,
                new MyBaseMvpView<RespBean>() {
                    @Override
                    public void onSuccessShowData(RespBean bean) {
                        super.onSuccessShowData(bean);
                        if (bean.getData().getRespCode() == 1) {
                            // Dismisses whatever the dialog field holds at this moment, which is
                            // the SMS dialog unless another dialog was shown after it.
                            dialog.dismiss();
                            if (listbean != null) {
                                if (uploadbean != null) {
                                    Gson gson = new Gson();
                                    String json = gson.toJson(uploadbean);
                                    onyanzhen(json);
                                }
                            }

                        } else {
                            tools.showToastCenter(base, bean.getData().getRespMessage());
                        }
                    }

                    @Override
                    public void onfailShow(String error_msg) {
                        super.onfailShow(error_msg);
                        tools.showToastCenter(base, error_msg);
                    }
                });

    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_huankuanplan;
    }

    /**
     * Shows a bottom sheet summarising the first plan of a submission response; null or empty data
     * shows nothing. Its three buttons lead to stopping the plan, returning to HkMainActivity, or
     * the plan's transaction detail.
     */
    void showDingDanDialog(final upLoadSuccessBean bean) {
        List<upLoadSuccessBean.DataBean> data = bean.getData();
        if (data != null && data.size() > 0) {
            final upLoadSuccessBean.DataBean listBean = data.get(0);

            // Stored in bottomDialog1 so the button handlers below can dismiss it; showDialogStop
            // later overwrites the same field.
            bottomDialog1 = DialogClass.showBottomDialogNoCance(base, R.layout.bottomdialog_, new BottomDialog.ViewListener() {
                @Override
                public void bindView(View view) {
                    ViewHolder holder = new ViewHolder(view);
                    holder.dingdan.setText(listBean.getPlanNo());
                    holder.name.setText(tools.settingName(listBean.getRealName()));
                    holder.renwu.setText(listBean.getPlanMoney() );
                    holder.yuliu.setText(listBean.getPlanBond());
                    holder.bilie.setText(listBean.getPlanBondPer());
                    // The status label is a fixed string, not read from the plan's status.
                    holder.dingdanzhuangtai.setText("进行中");
                    holder.time.setText(listBean.getStartTime() + "至" + listBean.getEndTime());
                    // Example: plan day 10, bond 500 and count 4 give a line of the form 10天,
                    // 预留额度500, 4期还款.
                    holder.huankuanrenwu.setText(listBean.getPlanDay() + "天,  预留额度" + listBean.getPlanBond() + ",  " + listBean.getPlanCount() + "期还款");
                    holder.chuangjtime.setText("");
                    holder.chuangjtime.setText(listBean.getDctime());

                    holder.btnStop.setOnClickListener(new OnClickListenerNoDouble() {
                        @Override
                        public void onclick(View v) {
                            bottomDialog1.dismiss();

                            // Opens the stop confirmation sheet for this plan's id after closing
                            // the summary.
                            showDialogStop(listBean.getId());
                        }
                    });

                    // Sure returns to HkMainActivity after exitAppExceptMain, the same exit used
                    // by showDialogStop and canle.
                    holder.btnSure.setOnClickListener(new OnClickListenerNoDouble() {
                        @Override
                        public void onclick(View v) {
                            bottomDialog1.dismiss();
                            MyApp.getAppInstance().exitAppExceptMain();
                            IntentTools.startActivity(base, HkMainActivity.class);
                        }
                    });

                    holder.tvMingxi.setOnClickListener(new OnClickListenerNoDouble() {
                        @Override
                        public void onclick(View v) {
                            bottomDialog1.dismiss();

                            Bundle bundle = new Bundle();
                            bundle.putString("id", listBean.getId());
                            bundle.putInt("type", 1);
                            bundle.putString("bankno",listBean.getCardNo());
                            bundle.putString("bankplanday",listBean.getPlanDay());
                            IntentTools.startActivity(base, LiushuiDetailActivity.class, bundle);
                            // This screen finishes after opening the detail, unlike with the stop
                            // button.
                            finish();
                        }
                    });
                }
            });
        }

    }

    /**
     * Shared by showDingDanDialog and showDialogStop; each assignment replaces the previous sheet,
     * and the click handlers dismiss whichever sheet it holds when they run.
     */
    private BottomDialog bottomDialog1;

    /**
     * Holds the views of the bottomdialog_ layout; binding happens in the constructor and the
     * returned Unbinder is not kept, so the fields stay set for the holder's lifetime.
     */
    static class ViewHolder {
        @BindView(R.id.tv_mingxi)
        TextView tvMingxi;
        @BindView(R.id.dingdan)
        TextView dingdan;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.renwu)
        TextView renwu;
        @BindView(R.id.yuliu)
        TextView yuliu;
        @BindView(R.id.bilie)
        TextView bilie;
        @BindView(R.id.dingdanzhuangtai)
        TextView dingdanzhuangtai;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.huankuanrenwu)
        TextView huankuanrenwu;
        @BindView(R.id.chuangjtime)
        TextView chuangjtime;
        @BindView(R.id.btn_stop)
        Button btnStop;
        @BindView(R.id.view_magine)
        View viewMagine;
        @BindView(R.id.btn_sure)
        Button btnSure;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows the stop confirmation sheet: its stop button cancels the plan with this id through
     * canle, while its sure button goes back to HkMainActivity without cancelling.
     */
    void showDialogStop(final String id) {
        bottomDialog1 = DialogClass.showBottomDialogNoCance(base, R.layout.dialog_bottomstop, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View view) {
                ViewHolders holders = new ViewHolders(view);
                holders.btnStop.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog1.dismiss();
                        canle(id);
                    }
                });
                holders.btnSure.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog1.dismiss();
                        MyApp.getAppInstance().exitAppExceptMain();
                        IntentTools.startActivity(base, HkMainActivity.class);
                    }
                });

            }
        });

    }

    /**
     * Cancels the plan with the given id, sending only the id. Success shows a toast and returns
     * to HkMainActivity; failure shows the server message and stays here.
     */
    public void canle(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        MyOkhttpConnet.newInstance().loadNoText(base,
                ServiceURL.CANCELPLAN,
                params, RetJsonBean.class,
                new MyBaseMvpView<RetJsonBean>() {
                    @Override
                    public void onSuccessShowData(RetJsonBean bean) {
                        super.onSuccessShowData(bean);
                        tools.showToastCenter(base, "终止计划成功");
                        MyApp.getAppInstance().exitAppExceptMain();
                        IntentTools.startActivity(base, HkMainActivity.class);
                    }

                    @Override
                    public void onfailShow(String error_msg) {
                        super.onfailShow(error_msg);
                        tools.showToastCenter(base, error_msg);
                    }
                });
    }


    /**
     * Holds the three views of the dialog_bottomstop layout; unlike ViewHolder it is an inner
     * class, so each instance keeps a reference to the activity.
     */
    class ViewHolders {
        @BindView(R.id.text_1)
        TextView text1;
        @BindView(R.id.btn_stop)
        Button btnStop;
        @BindView(R.id.btn_sure)
        Button btnSure;

        ViewHolders(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
