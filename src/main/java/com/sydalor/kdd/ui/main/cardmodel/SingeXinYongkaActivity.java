/*
 * Screen for adding a credit card. The user enters the card number by typing or from a camera
 * photo read by the OCR SDK, then picks card type, issuing bank, region, validity, CVV, billing
 * and repayment days and phone, requests a verification code and submits. Confirming a card type
 * asks the presenter for the bank list, and the callback stores it in list; both the bank picker
 * and the OCR bank match read that list. Validation compares TextViews against their placeholder
 * texts. Presenter callbacks such as kaihuhang and uploadsuccess write results back, and city data
 * loads in the background, gated by isLoaded.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.sydalor.kdd.Configs;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.p.AddCardPresentr;
import com.sydalor.kdd.mvp.v.AddCardView;
import com.sydalor.kdd.tools.ButtonUtils;
import com.sydalor.kdd.tools.FileUtil;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.SoftKeyBoardListener;
import com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailActivity;
import com.sydalor.kdd.ui.main.smartmodel.ErQiHuanKuanActivity;
import com.sydalor.kdd.ui.main.smartmodel.bean.ProviceBean;
import com.sydalor.kdd.ui.main.tools.CityTools;
import com.sydalor.kdd.ui.main.tools.TimeAndPlacePicker;
import com.sydalor.kdd.ui.main.view.cardblankview.CarBaidBean;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;
import com.sydalor.kdd.view.CountDownButton;
import com.sydalor.kdd.view.weeltimeandplace.TimePickerView;
import com.sydalor.kdd.view.weelview.TestAdapter;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 信用卡
 */
public class SingeXinYongkaActivity extends MVPBaseActivity<AddCardView, AddCardPresentr> implements AddCardView, HandlerTools.OnReceiveMessageListener, CityTools.SelectAddressCallBack {


    /**
     * Views bound by ButterKnife from fragmet_xincaradd_2. Their TextViews double as form state,
     * because validation compares their text with placeholder strings such as "请选择日期".
     */
    @BindView(R.id.cd_btn)
    CountDownButton cdBtn;
    @BindView(R.id.shouji)
    ContentWithSpaceEditText shouji;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shenfenz)
    TextView shenfenz;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.ed_kahao)
    ContentWithSpaceEditText edKahao;
    @BindView(R.id.leixin)
    TextView leixin;
    @BindView(R.id.kahuhang)
    TextView kahuhang;
    @BindView(R.id.kaihudiqu)
    TextView kaihudiqu;
    @BindView(R.id.ed_sanwei)
    EditText edSanwei;
    @BindView(R.id.ll_leixin)
    LinearLayout llLeixin;
    @BindView(R.id.ll_kaihuhang)
    LinearLayout llKaihuhang;
    @BindView(R.id.ll_kaihudiqu)
    LinearLayout llKaihudiqu;
    @BindView(R.id.ll_youxiaoqi)
    LinearLayout llYouxiaoqi;
    @BindView(R.id.ll_zhandan)
    LinearLayout llZhandan;
    @BindView(R.id.ll_huankuan)
    LinearLayout llHuankuan;
    @BindView(R.id.ll_yanzheng)
    LinearLayout llYanzheng;
    @BindView(R.id.ed_yanzhen)
    EditText edYanzhen;
    @BindView(R.id.youxiaoqi)
    TextView youxiaoqi;
    @BindView(R.id.zhandan)
    TextView zhandan;
    @BindView(R.id.huankuan)
    TextView huankuan;
    @BindView(R.id.viewPublishZW)
    View viewPublishZW;
    /**
     * Validity picker built in initView and shown by the ll_youxiaoqi click.
     */
    private TimePickerView pvTime1;

    /**
     * Validity as sent to getloadText: the display text's last two characters followed by its
     * first two, so a display of "07/30" gives "3007". Both the date picker and OCR set it, and it
     * stays null if neither has run.
     */
    private String youxiaoqiformat;
    /**
     * Holds the bottom dialog opened most recently; both dialog builders assign it, and their
     * buttons dismiss through it.
     */
    private BottomDialog bottomDialog3;


    private UserInfor basetUserinfo;
    private HandlerTools.HandlerHolder mHandler;
    private CityTools cityTools;
    private ProviceBean proviceBean;
    /**
     * Bank list from the latest getBankLists response, stored by onSuccessShowData. It stays null
     * until a card type is confirmed and that response arrives.
     */
    private List<BanklistBean.DataBean.ListBean> list;
    /**
     * Bank chosen in the picker, taken from list by index in kaihuhang.
     */
    private BanklistBean.DataBean.ListBean bean;
    private boolean ishassendmsg;
    /**
     * Extra "which" from the launching intent; uploadsuccess uses it to choose the result intent's
     * class.
     */
    private String which;


    @Override
    protected AddCardPresentr createPresenter() {
        return new AddCardPresentr(this);
    }


    @Override
    protected void initData() {
        initAccessTokenWithAkSk();// 百度图片识别
        mTitleBarLayout.setTitle("信用卡");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        // getExtras() must be non-null, so this screen has to be started with extras.
        which = getIntent().getExtras().getString("which");
        // Shows viewPublishZW while the soft keyboard is up and hides it again afterwards; the
        // null checks guard against the bound view being null.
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
        cityTools = new CityTools(base);
        mHandler = new HandlerTools.HandlerHolder(this);
        // Loads city data in the background. It reports back with what == MSG_LOAD_SUCCESS, which
        // handlerMessage turns into isLoaded.
        cityTools.initJsonData(mHandler);
        cityTools.setCitySelect(this);
        // Name is shown through tools.settingName, but the submit call sends the raw real name
        // from the user info together with the ID text shown here.
        basetUserinfo = getBasetUserinfo();
        name.setText(tools.settingName(basetUserinfo.getRealName()));
        shenfenz.setText(basetUserinfo.getIdcard());


    }

    @Override
    protected void initView() {
        inticutdown();

        // The callback derives both the display text and youxiaoqiformat from one time string: for
        // "2030-07" the screen shows "07/30" and youxiaoqiformat becomes "3007". The string must
        // be at least four characters long.
        pvTime1 = TimeAndPlacePicker.initTimePickerKaihhu(base, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = tools.getTime(date);
                youxiaoqi.setText(time.substring(time.length()-2)+"/"+time.substring(2,4).trim());
                youxiaoqiformat = time.substring(2,4)+time.substring(time.length()-2);
            }
        });

    }

    private void inticutdown() {
        // The code button starts disabled and is enabled only while the phone text, with spaces
        // removed, passes tools.isMobile; "138 0000 0000" is checked as "13800000000".
        cdBtn.setEnabled(false);
        // Countdown start and finish only recolour the button from its current enabled state,
        // using the same colours as the phone watcher.
        cdBtn.setFinishTimedown(new CountDownButton.FinishTimedown() {
            @Override
            public void finish() {
                intiBtn();
            }

            @Override
            public void start() {
                intiBtn();
            }
        });
        shouji.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                cdBtn.setEnabled(tools.isMobile(editable.toString().trim().replaceAll(" ", "")));
                if (cdBtn.isEnabled()) {
                    cdBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    cdBtn.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    private void intiBtn() {
        if (cdBtn.isEnabled()) {
            cdBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            cdBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.fragmet_xincaradd_2;
    }

    /**
     * Card type sent to getloadText: 1 or 2, the type dialog's wheel index plus one.
     */
    private int kaleixin =1;
    /**
     * Label of the wheel item last chosen in whichever dialog is open; both dialogs share it.
     */
    private String time;
    /**
     * Set by handlerMessage once city data has loaded; the region picker will not open before
     * then.
     */
    private boolean isLoaded = false;
    /**
     * Set when the OCR access token request succeeds; the camera entry checks it.
     */
    private boolean hasGotToken;

    /**
     * Card type dialog with two wheel items: index 0 gives kaleixin 1 and index 1 gives 2. On
     * open, time and kaleixin are reset to the first item, so confirming without scrolling selects
     * it.
     */
    void showDialogCard() {
        bottomDialog3 = DialogClass.showBottomDialog(base, R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ViewHolder holder = new ViewHolder(v);
                List<UserBean> userBeanList2 = new ArrayList<>();
                userBeanList2.add(new UserBean(0, "信用卡-普通/智能"));
                userBeanList2.add(new UserBean(0, "信用卡-完美/智能"));
                time = userBeanList2.get(0).getName();
                kaleixin = 1;
                holder.wv2.setAdapter(new TestAdapter(userBeanList2));
                holder.wv2.setOnItemSelectedListener(index -> {
                    time = userBeanList2.get(index).getName();
                    kaleixin = index + 1;

                });
                // Confirming shows the type label and resets the bank and validity fields to their
                // placeholders so they are picked again. It then requests the bank list for the
                // type, sending "1000" for kaleixin 1 and "1010" for 2.
                holder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        leixin.setText(time);
                        kahuhang.setText("请选择开户行");
                        youxiaoqi.setText("请选择日期");
                        if (kaleixin == 1) {
                            mPresenter.getBankLists(base, 1, getToken(), "1000");
                        } else if (kaleixin == 2) {
                            mPresenter.getBankLists(base, 1, getToken(), "1010");
                        }
                        bottomDialog3.dismiss();
                    }
                });
                // Cancel clears time and resets kaleixin to 1 without changing the type label.
                holder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        time = "";
                        kaleixin = 1;
                        bottomDialog3.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Day picker shared by billing and repayment days, with wheel items "1" to "31". Type 1 writes
     * the choice into zhandan and any other value into huankuan. time starts at "1", so confirming
     * without scrolling picks day 1.
     */
    void showDialogYinghang(int type) {
        bottomDialog3 = DialogClass.showBottomDialog(base, R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ViewHolder holder = new ViewHolder(v);
                List<UserBean> userBeanList2 = new ArrayList<>();
                for (int i = 0; i < 31; i++) {
                    userBeanList2.add(new UserBean(0, (i+1)+""));
                }
                time = userBeanList2.get(0).getName();
                holder.wv2.setAdapter(new TestAdapter(userBeanList2));
                holder.wv2.setOnItemSelectedListener(index -> {
                    time = userBeanList2.get(index).getName();

                });
                holder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {

                        if (type == 1) {
                            zhandan.setText(time);
                        } else {
                            huankuan.setText(time);
                        }
                        bottomDialog3.dismiss();
                    }
                });
                holder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        time = "";
                        bottomDialog3.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Each click first reads all form fields, then dispatches on the view id. Unset choices are
     * recognised by their placeholder texts, not by empty strings.
     */
    @OnClick({R.id.ll_carmer, R.id.ll_leixin, R.id.ll_kaihuhang, R.id.ll_kaihudiqu, R.id.ll_youxiaoqi, R.id.ll_zhandan, R.id.ll_huankuan, R.id.cd_btn, R.id.sure})
    public void onViewClicked(View view) {
        // Drops the click if ButtonUtils reports it as a fast repeat.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Spaces are stripped from the phone and card number before validation and before they
        // reach the presenter.
        String kehu = shouji.getText().toString().trim().replaceAll(" ", "");
        String kahao = edKahao.getText().toString().trim().replaceAll(" ", "");
        String kaleixinyinhang = leixin.getText().toString();
        String kaihuhang = kahuhang.getText().toString();
        String kaihudiqua = kaihudiqu.getText().toString();
        String sanwei = edSanwei.getText().toString();
        String youxiaoqi1 = youxiaoqi.getText().toString();
        String zhandan1 = zhandan.getText().toString();
        String huankuan1 = huankuan.getText().toString();
        switch (view.getId()) {

            case R.id.ll_youxiaoqi:
                Keytools.closeKeyboard(base);
                pvTime1.show();

                break;
            case R.id.ll_zhandan:
                showDialogYinghang(1);
                break;
            case R.id.ll_huankuan:
                showDialogYinghang(2);
                break;


            case R.id.ll_kaihuhang:
                Keytools.closeKeyboard(base);
                // The bank picker needs list, which exists only after a card type has been
                // confirmed and the bank list has returned.
                if(list==null||list.size()==0){
                    tools.showToastCenter(base,"没有获取到开户行信息");
                    return;
                }
                mPresenter.showPickerView(base, list);
                break;
            // Requesting a code checks CVV, validity, billing day, repayment day and phone, in
            // that order. It stops at the first failure with a toast; only if all pass does the
            // presenter send a code to the phone.
            case R.id.cd_btn:
                if (TextUtils.isEmpty(sanwei)) {
                    tools.showToastCenter(base, "请填写卡背面末三位数字");
                    return;
                }
                if (TextUtils.equals(youxiaoqi1, "请选择日期")) {
                    tools.showToastCenter(base, "请选择银行卡有效期");
                    return;
                }
                if (TextUtils.equals(zhandan1, "请选择日期")) {
                    tools.showToastCenter(base, "请选择账单日");
                    return;
                }
                if (TextUtils.equals(huankuan1, "请按真实日期填写")) {
                    tools.showToastCenter(base, "请选择还款日");
                    return;
                }
                if (!tools.isMobile(kehu)) {
                    tools.showToastCenter(base, "请填写正确的手机号码");
                    return;
                }
                tools.logD("=========kahao==" + kahao);
                tools.logD("=========phone==" + kehu);
                tools.logD("=========(kaleixin) ==" + kaleixin);
                tools.logD("=========kaihuhang ==" + kaihuhang);
                mPresenter.getCode(base, kehu);
                break;
            // Submit runs the same checks as the code request, plus card number and bank, before
            // anything is sent.
            case R.id.sure:
                String yanzhen = edYanzhen.getText().toString();
                String shenfenz = this.shenfenz.getText().toString();
                tools.logD("=========youxiao==" + youxiaoqiformat);
                if (TextUtils.isEmpty(kahao)) {
                    tools.showToastCenter(base, "请填写卡号");
                    return;
                }
                if (TextUtils.equals(kaihuhang, "请选择开户行")) {
                    tools.showToastCenter(base, "请选择开户行");
                    return;
                }
                if (TextUtils.isEmpty(sanwei)) {
                    tools.showToastCenter(base, "请填写卡背面末三位数字");
                    return;
                }
                if (TextUtils.equals(youxiaoqi1, "请选择日期")) {
                    tools.showToastCenter(base, "请选择银行卡有效期");
                    return;
                }
                if (TextUtils.equals(zhandan1, "请选择日期")) {
                    tools.showToastCenter(base, "请选择账单日");
                    return;
                }
                if (TextUtils.equals(huankuan1, "请按真实日期填写")) {
                    tools.showToastCenter(base, "请选择还款日");
                    return;
                }

                if (!tools.isMobile(kehu)) {
                    tools.showToastCenter(base, "请填写正确的手机号码");
                    return;
                }

                // shenfenz here is the displayed ID text, and youxiaoqiformat carries the
                // reordered validity.
                mPresenter.getloadText(base, kaleixin, getToken(), basetUserinfo.getRealName(), shenfenz, kahao, kaihuhang, "", "", sanwei, zhandan1, huankuan1, youxiaoqiformat, kehu, yanzhen);
                break;
            // Camera capture needs the OCR token. The camera activity writes its photo to
            // FileUtil.getSaveFile, the same path onActivityResult reads back, and returns under
            // REQUEST_CODE_BANKCARD.
            case R.id.ll_carmer:
                if (!hasGotToken) {
                    tools.showToastCenter(base, "图片识别初始化失败,是手动输入银行卡号");
                    return;
                }
                Intent intent = new Intent(base, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(base).getAbsolutePath());
                intent.putExtra("contentType",
                        "bankCard");
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
            case R.id.ll_leixin:
                showDialogCard();

                break;
            case R.id.ll_kaihudiqu:

                // City data loads asynchronously from initData, so the picker opens only after
                // handlerMessage has set isLoaded.
                if(!isLoaded){
                    tools.showToastCenter(base,"城市数据正在加载中");
                    return;
                }
                Keytools.closeKeyboard(base);
                cityTools.showPickerView();

                break;
            default:

                break;

        }
    }


    @Override
    public void handlerMessage(Message message) {
        // Only the load-success message is acted on; any other what value leaves isLoaded false
        // and the region picker blocked.
        if (message.what == Configs.MSG_LOAD_SUCCESS) {
            isLoaded = true;
        }
    }

    @Override
    public void OnSelectAddressCallBack(ProviceBean options) {
        proviceBean = options;
        kaihudiqu.setText(proviceBean.getName());
    }

    @Override
    public void onSuccessShowData(BanklistBean bean) {
        // Replaces any previous list, so the bank picker and the OCR match use the list for the
        // latest confirmed card type.
        list = bean.getData().getList();

    }

    @Override
    public void onfailShow(String message) {
        tools.showToastCenter(base, message);
        ishassendmsg = false;
    }

    @Override
    public void kaihuhang(int options1, String text) {
        // options1 indexes list, so it must come from a picker built over the current list. The
        // displayed text is the picker's, not read from bean.
        bean = list.get(options1);
        kahuhang.setText(text);
    }


    @Override
    public void onSuccessYanzheng() {
        tools.showToastCenter(base, "验证码发送成功");
        ishassendmsg = true;
    }

    @Override
    public void uploadsuccess() {
        tools.showToastCenter(base, "信用卡添加成功");
        Intent intent = new Intent(base, CardMangerActivity.class);
        intent.putExtra("position", 2);
        if (TextUtils.equals(which, "shoukuan")) {
            intent.setClass(base, ShouKuanDetailActivity.class);
        } else if (TextUtils.equals(which, "huankuan")) {
            intent.setClass(base, ErQiHuanKuanActivity.class);
        }
        base.setResult(Activity.RESULT_OK, intent);
        base.finish();
    }

    @Override
    public void uploadfalse(String message) {
        ishassendmsg = false;
        tools.showToastCenterLong(base, message + ",请检查并重新获取验证码");
        edYanzhen.setText("");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Ties the camera result in onActivityResult back to the ll_carmer launch.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;

    /**
     * Requests the OCR access token. Success sets hasGotToken; an error is only printed, which
     * leaves camera recognition unavailable on this screen.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(base).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(),  "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition runs only after a successful return from the camera, on the same saved image
        // path the camera was given.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath()));
            OCR.getInstance(base).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    String.format("卡号：%s\n类型：%s\n发卡行：%s",
                            result.getBankCardNumber(),
                            result.getBankCardType().name(),
                            result.getBankName());
                    // Stops if the result is missing or the views are gone by the time the
                    // callback arrives.
                    if (result == null || edKahao == null || kahuhang == null || youxiaoqi == null) {
                        return;
                    }
                    // The raw JSON is parsed into CarBaidBean to read valid_date, which is used
                    // only when a bank in list matches.
                    CarBaidBean carBaidBean = new Gson().fromJson(result.getJsonRes(), CarBaidBean.class);
                    // A credit card fills the form. A debit card, or any other type, resets bank
                    // and validity and asks for another card. Every view update is posted with
                    // runOnUiThread.
                    if (result.getBankCardType() == BankCardResult.BankCardType.Credit) {
                        base.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                        boolean issame = false;
                        // The number is filled first. It is kept if list is null or empty or a
                        // bank matches; otherwise the no-match branch clears it.
                        edKahao.setText(!TextUtils.isEmpty(result.getBankCardNumber()) ? result.getBankCardNumber() : "");
                        String bankName = result.getBankName();
                        // Two OCR bank names are rewritten before they are matched against the
                        // deposit entries in list.
                        if (TextUtils.equals(bankName, "光大信用卡中心")) {
                            bankName = "中国光大银行";
                        } else if (TextUtils.equals(bankName, "浦东发展")) {
                            bankName = "浦发银行";
                        }

                        // The first deposit entry that contains bankName wins and the loop stops
                        // there. An empty bankName matches nothing, and with no list no match is
                        // tried and no toast appears.
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                String deposit = list.get(i).getDeposit();
                                tools.logD("==========deposit=" + deposit);
                                tools.logD("==========bankName=" + bankName);
                                if (!TextUtils.isEmpty(bankName) && deposit.contains(bankName)) {
                                    kahuhang.setText(deposit);
                                    String valid_date = carBaidBean.getResult().getValid_date();
                                    youxiaoqi.setText(valid_date);
                                    // "NO VALID", or any date that is not five characters long,
                                    // falls back to the placeholder. A five-character date such as
                                    // "07/30" stays shown, and youxiaoqiformat becomes "3007", the
                                    // same order the date picker produces.
                                    if (TextUtils.equals(valid_date, "NO VALID")) {
                                        youxiaoqi.setText("请选择日期");
                                    } else if(!TextUtils.isEmpty(valid_date)&&valid_date.length()==5){
                                        youxiaoqiformat = valid_date.substring(valid_date.length()-2) + valid_date.substring(0, 2);
                                    }else {
                                        youxiaoqi.setText("请选择日期");
                                    }
                                    issame = true;
                                    break;
                                }
                            }
                            // With no matching bank, the number, bank and validity are cleared and
                            // the user is asked to type the card in.
                            if (!issame) {
                                base.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tools.showToastCenterLong(base, "无法识别,请手动输入卡号");
                                        kahuhang.setText("请选择开户行");
                                        youxiaoqi.setText("请选择日期");
                                        edKahao.setText("");
                                    }
                                });

                            }


                        }
                            }
                        });
                    } else if (result.getBankCardType() == BankCardResult.BankCardType.Debit) {
                        base.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kahuhang.setText("请选择开户行");
                                youxiaoqi.setText("请选择日期");
                                tools.showToastCenter(base, "该卡是储蓄卡,请换成信用卡");
                            }
                        });
                    } else {
                        base.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kahuhang.setText("请选择开户行");
                                youxiaoqi.setText("请选择日期");
                                tools.showToastCenter(base, "无法识别,请重新拍照或者手动输入");
                            }
                        });
                    }
                }

                @Override
                public void onError(OCRError error) {
                    if (kahuhang == null || youxiaoqi == null) {
                        return;
                    }
                    base.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kahuhang.setText("请选择开户行");
                            youxiaoqi.setText("请选择日期");
                            tools.showToastCenterLong(base, "无法识别该银行卡,请重新拍照,或者手动输入银行卡");
                        }
                    });

                }
            });

        }


    }


    /**
     * Views of the dilog_zhandang bottom dialog, bound through
     * SingeXinYongkaActivity$ViewHolder_ViewBinding. Each dialog builder creates a fresh holder
     * every time its view is bound.
     */
    static class ViewHolder {
        @BindView(R.id.wv2)
        WheelView wv2;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rv_topbar)
        LinearLayout rvTopbar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
