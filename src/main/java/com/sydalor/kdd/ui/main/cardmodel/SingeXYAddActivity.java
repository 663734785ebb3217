/*
 * Runs a form for adding one credit card. It shows the user's stored identity, fetches a bank list
 * from AddCardPresentr, and collects card number, bank, region, validity, billing and repayment
 * days, phone and SMS code, then sends them to the presenter. The presenter answers through the
 * AddCardView callbacks, which store the bank list, track whether a code was sent and close the
 * screen with a result. Region picking waits for a load message on the handler. A camera row lets
 * Baidu OCR fill the number, bank and validity of a recognised credit card.
 */
package com.sydalor.kdd.ui.main.cardmodel;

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
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.SoftKeyBoardListener;
import com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailActivity;
import com.sydalor.kdd.ui.main.smartmodel.ZhengchengActivity;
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
 * 单个信用卡 添加 页面
 */


public class SingeXYAddActivity extends MVPBaseActivity<AddCardView, AddCardPresentr> implements AddCardView, HandlerTools.OnReceiveMessageListener, CityTools.SelectAddressCallBack {

    /**
     * Request code that onActivityResult matches to pick out the camera capture started from the
     * ll_carmer row.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shenfenz)
    TextView shenfenz;
    @BindView(R.id.shouji)
    ContentWithSpaceEditText shouji;
    @BindView(R.id.cd_btn)
    CountDownButton cdBtn;
    @BindView(R.id.ll_yanzheng)
    LinearLayout llYanzheng;
    @BindView(R.id.leixin)
    TextView leixin;
    @BindView(R.id.kaihudiqu)
    TextView kaihudiqu;
    @BindView(R.id.ll_kaihudiqu)
    LinearLayout llKaihudiqu;
    @BindView(R.id.kahuhang)
    TextView kahuhang;
    @BindView(R.id.ll_kaihuhang)
    LinearLayout llKaihuhang;
    @BindView(R.id.ll_youxiaoqi)
    LinearLayout llYouxiaoqi;
    @BindView(R.id.zhandan)
    TextView zhandan;
    @BindView(R.id.ll_zhandan)
    LinearLayout llZhandan;
    @BindView(R.id.huankuan)
    TextView huankuan;
    @BindView(R.id.ll_huankuan)
    LinearLayout llHuankuan;
    @BindView(R.id.ll_leixin)
    LinearLayout llLeixin;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.youxiaoqi)
    TextView youxiaoqi;
    @BindView(R.id.ed_kahao)
    ContentWithSpaceEditText edKahao;
    @BindView(R.id.ed_sanwei)
    EditText edSanwei;
    @BindView(R.id.ed_yanzhen)
    EditText edYanzhen;
    @BindView(R.id.viewPublishZW)
    View viewPublishZW;
    /**
     * 卡的类型 有普通和完美
     */
    private int types = 1;//1:普通，2：完美

    /**
     * Month/year picker built in initView; the validity row only calls show on it, so initView
     * must have run before that row is tapped.
     */
    private TimePickerView pvTime1;
    /**
     * Day chosen on the wheel of the billing/repayment dialog; preset to the first entry whenever
     * the dialog binds, and emptied on cancel.
     */
    private String time;
    private UserInfor basetUserinfo;
    /**
     * Validity sent to the presenter as two year digits followed by two month digits, set by the
     * picker or by OCR. It stays null until one of them succeeds and keeps its last value when the
     * visible field is reset to its prompt.
     */
    private String youxiaoqiformat;
    /**
     * Set only by handlerMessage; the region row will not open the picker until it is true.
     */
    private boolean isLoaded = false;
    private CityTools cityTools;
    private HandlerTools.HandlerHolder mHandler;
    /**
     * Bank entries from onSuccessShowData; null until that callback runs, which the bank row and
     * the OCR matching both check for.
     */
    private List<BanklistBean.DataBean.ListBean> list;
    /**
     * Last region picked in OnSelectAddressCallBack; its name is what the region row shows.
     */
    ProviceBean proviceBean;
    /**
     * Kept in a field so that the dialog's own button listeners, created inside bindView, can
     * dismiss it.
     */
    private BottomDialog bottomDialog3;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_singlecaradd_;
    }


    @Override
    protected void initData() {
        // Starts the OCR token request; its callback sets hasGotToken later, and the camera row
        // refuses to open until then.
        initAccessTokenWithAkSk();
        // Card kind and return target come from the launching intent's extras. A position other
        // than 1 or 2 sets no title and requests no bank list.
        types = getIntent().getExtras().getInt("position");
        which = getIntent().getExtras().getString("which");
        // Both kinds make the same bank list request and differ only in the code string passed
        // last; the answer arrives in onSuccessShowData.
        if (types == 1) {
            leixin.setText("信用卡-普通/智能");
            mTitleBarLayout.setTitle("普通信用卡");
            //获取银行列表
            mPresenter.getBankListshas(failnetworkd, base, 1, getToken(), "1000");
        } else if (types == 2) {
            leixin.setText("信用卡-完美/智能");
            mTitleBarLayout.setTitle("完美信用卡");
            //获取银行列表
            mPresenter.getBankListshas(failnetworkd, base, 1, getToken(), "1010");
        }
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        // The placeholder view viewPublishZW is shown while the soft keyboard is open and hidden
        // when it closes; the null checks skip the change when the view is absent.
        SoftKeyBoardListener.setListener(base, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (viewPublishZW != null)
                    viewPublishZW.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                if (viewPublishZW != null)
                    viewPublishZW.setVisibility(View.GONE);
            }
        });

        // initJsonData is handed mHandler, whose messages reach handlerMessage; a MSG_LOAD_SUCCESS
        // there sets isLoaded. setCitySelect routes the user's choice to OnSelectAddressCallBack.
        cityTools = new CityTools(base);
        mHandler = new HandlerTools.HandlerHolder(this);
        cityTools.initJsonData(mHandler);
        cityTools.setCitySelect(this);
        //展示用户信息
        basetUserinfo = getBasetUserinfo();
        // Only the real name passes through GlobalTools.settingName. The ID number is shown as
        // stored, and the phone field is prefilled from the user's getName value.
        name.setText(GlobalTools.settingName(basetUserinfo.getRealName()));
        shenfenz.setText(basetUserinfo.getIdcard());
        shouji.setText(basetUserinfo.getName());

    }

    @Override
    protected void initView() {
        // Wires the code button so that it is enabled only while the phone field holds a valid
        // mobile number.
        inticutdown();

        pvTime1 = TimeAndPlacePicker.initTimePickerKaihhu(base, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // For a getTime string such as 2027-09, the field shows 09/27 (the last two
                // characters, a slash, then characters 2–3), and youxiaoqiformat becomes 2709. OCR
                // results are converted to this same year-then-month layout.
                String time = tools.getTime(date);
                youxiaoqi.setText(time.substring(time.length() - 2) + "/" + time.substring(2, 4));
                youxiaoqiformat = time.substring(2, 4) + time.substring(time.length() - 2);
            }
        });
    }

    private void inticutdown() {

        // Starts disabled; only the phone watcher below enables it.
        cdBtn.setEnabled(false);
        // At both the start and the end of a countdown, the text colour is re-synced with the
        // button's enabled state.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces inserted by ContentWithSpaceEditText are stripped before the mobile test,
                // so a formatted entry like 138 0000 0000 is checked as 13800000000.
                cdBtn.setEnabled(tools.isMobile(s.toString().trim().replaceAll(" ", "")));
                intiBtn();
            }
        });

    }

    /**
     * Primary colour when the code button is enabled, white when disabled; called after each
     * enable change so that colour and state stay in step.
     */
    private void intiBtn() {
        if (cdBtn.isEnabled()) {
            cdBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            cdBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    protected AddCardPresentr createPresenter() {
        return new AddCardPresentr(this);
    }


    /*
        选择账单日/还款日弹出框
    */
    void showDialogYinghang(int type) {
        bottomDialog3 = DialogClass.showBottomDialog(base, R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ViewHolder holder = new ViewHolder(v);
                List<UserBean> userBeanList = new ArrayList<>();
                // Offers the days 1 to 31; every entry has id 0, and only the name is read back.
                for (int i = 0; i < 31; i++) {
                    userBeanList.add(new UserBean(0, "" + (i + 1)));
                }
                // Preset to the first entry, so Submit without scrolling yields 1 rather than a
                // value left over from an earlier dialog.
                time = userBeanList.get(0).getName();
                holder.wv2.setAdapter(new TestAdapter(userBeanList));
                holder.wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        time = userBeanList.get(position).getName();
                    }
                });
                holder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        // type 1 writes the billing day; any other value writes the repayment day.
                        if (type == 1)
                            zhandan.setText(time);
                        else
                            huankuan.setText(time);
                        bottomDialog3.dismiss();
                    }
                });
                holder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        // Cancel empties the pending choice but leaves both day fields as they
                        // were.
                        time = "";
                        bottomDialog3.dismiss();
                    }
                });
            }
        });


    }

    @OnClick({R.id.cd_btn, R.id.ll_kaihudiqu, R.id.ll_kaihuhang, R.id.ll_youxiaoqi, R.id.ll_zhandan, R.id.ll_huankuan, R.id.sure, R.id.ll_carmer})
    public void onViewClicked(View view) {
        // Taps inside the ButtonUtils double-click window are dropped before any field is read.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Every field is read up front for each row. Card number and phone lose their display
        // spaces, and the other texts are compared against their prompt strings to detect a choice
        // not yet made.
        String phone = shouji.getText().toString().trim().replaceAll(" ", "");
        String kahao = edKahao.getText().toString().trim().replaceAll(" ", "");
        String kaihuhang = kahuhang.getText().toString();
        String kaihudiqu = this.kaihudiqu.getText().toString();
        String edsanwei = edSanwei.getText().toString();
        String youxiaoqi = this.youxiaoqi.getText().toString();
        String zhandan = this.zhandan.getText().toString();
        String huankuan = this.huankuan.getText().toString();
        switch (view.getId()) {
            // Requesting an SMS code checks the other fields in order and stops at the first
            // failure with a toast. Success is reported to onSuccessYanzheng and failure to
            // onfailShow.
            case R.id.cd_btn:
                if (TextUtils.isEmpty(kahao)) {
                    tools.showToastCenter(base, "请填写卡号");
                    return;
                }
                if (TextUtils.equals(kaihuhang, "请选择开户行")) {
                    tools.showToastCenter(base, "请选择开户行");
                    return;
                }
                if (TextUtils.equals(kaihudiqu, "请选择开户地区")) {
                    tools.showToastCenter(base, "请选择开户地区");
                    return;
                }
                if (TextUtils.isEmpty(edsanwei)) {
                    tools.showToastCenter(base, "请填写卡背面末三位数字");
                    return;
                }
                if (TextUtils.equals(youxiaoqi, "请选择有效期")) {
                    tools.showToastCenter(base, "请选择银行卡有效期");
                    return;
                }
                if (TextUtils.equals(zhandan, "请选择日期")) {
                    tools.showToastCenter(base, "请选择账单日");
                    return;
                }
                if (TextUtils.equals(huankuan, "请按真实日期填写")) {
                    tools.showToastCenter(base, "请选择还款日");
                    return;
                }
                if (!tools.isMobile(phone)) {
                    tools.showToastCenter(base, "请填写正确的手机号码");
                    return;
                }
                tools.logD("=========kahao==" + kahao);
                tools.logD("=========phone==" + phone);
                mPresenter.getCode(base, phone);
                break;
            case R.id.ll_kaihudiqu:
                // Until city data has loaded, only a toast appears.
                if (!isLoaded) {
                    tools.showToastCenter(base, "城市数据正在加载中");
                    return;
                }
                Keytools.closeKeyboard(base);
                cityTools.showPickerView();
                break;
            case R.id.ll_kaihuhang:
                Keytools.closeKeyboard(base);
                // The picker's choice comes back through kaihuhang(position, name), which indexes
                // this same list.
                if (list==null||list.size() == 0) {
                    tools.showToastCenter(base, "没有获取到开户行信息");
                    return;
                }
                mPresenter.showPickerView(base, list);
                break;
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
            // Submission repeats the code-request checks except the bank and region ones, and
            // sends the SMS code exactly as typed. The outcome arrives at uploadsuccess or
            // uploadfalse.
            case R.id.sure:
                String yanzheng = edYanzhen.getText().toString();
                String cardid = shenfenz.getText().toString();
                tools.logD("=========youxiao==" + youxiaoqiformat);
                if (TextUtils.isEmpty(kahao)) {
                    tools.showToastCenter(base, "请填写卡号");
                    return;
                }

                if (TextUtils.isEmpty(edsanwei)) {
                    tools.showToastCenter(base, "请填写卡背面末三位数字");
                    return;
                }
                if (TextUtils.equals(youxiaoqi, "请选择有效期")) {
                    tools.showToastCenter(base, "请选择银行卡有效期");
                    return;
                }

                if (TextUtils.equals(zhandan, "请选择日期")) {
                    tools.showToastCenter(base, "请选择账单日");
                    return;
                }
                if (TextUtils.equals(huankuan, "请按真实日期填写")) {
                    tools.showToastCenter(base, "请选择还款日");
                    return;
                }
                if (!tools.isMobile(phone)) {
                    tools.showToastCenter(base, "请填写正确的手机号码");
                    return;
                }
                // The two empty strings fill getloadText parameters this screen gives no value
                // for; the validity is passed in its year-then-month form.
                mPresenter.getloadText(base, types, getToken(), basetUserinfo.getRealName(), cardid, kahao, kaihuhang, "", "", edsanwei, zhandan, huankuan, youxiaoqiformat, phone, yanzheng);
                break;
            case R.id.ll_carmer:
                // The camera is offered only after the OCR token callback has succeeded.
                if (!hasGotToken) {
                    tools.showToastCenter(base, "图片识别初始化失败,是手动输入银行卡号");
                    return;
                }
                Intent intent = new Intent(base, CameraActivity.class);
                // The camera writes its picture to FileUtil.getSaveFile, the same path
                // onActivityResult reads back for recognition.
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(base).getAbsolutePath());
                intent.putExtra("contentType",
                        "bankCard");
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
        }
    }

    /*
             handler 接收到消息
         */
    @Override
    public void handlerMessage(Message msg) {
        // MSG_LOAD_SUCCESS from the city loader marks the region data as ready; other messages
        // are ignored.
        switch (msg.what) {
            case Configs.MSG_LOAD_SUCCESS:
                // The region row checks this flag before opening the picker.
                isLoaded = true;
                break;
        }
    }

    /**
     * 选择了地址
     *
     * @param provice
     */
    @Override
    public void OnSelectAddressCallBack(ProviceBean provice) {
        proviceBean = provice;
        kaihudiqu.setText(provice.getName());
    }

    private String which;

    /**
     * 获取银行列表成功
     * @param bankListbean
     */
    @Override
    public void onSuccessShowData(BanklistBean bankListbean) {
        // Replaces the list used by the bank picker, by kaihuhang and by the OCR bank match.
        list = bankListbean.getData().getList();
    }


    /**
     * 失败
     * @param msg
     */
    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg);
        // Any presenter failure reported here, including a failed code request, marks that no code
        // is outstanding.
        ishassendmsg = false;
    }

    @Override
    public void kaihuhang(int position, String name) {
        // position indexes the current list, so the picker must have been built from this same
        // list.
        bean = list.get(position);
        kahuhang.setText(name);
    }

    BanklistBean.DataBean.ListBean bean;

    private boolean ishassendmsg;

    /**
     * 显示发送验证码成功
     */
    @Override
    public void onSuccessYanzheng() {
        tools.showToastCenter(base, "验证码发送成功");
        // Records that a code was sent; onfailShow and uploadfalse reset the flag.
        ishassendmsg = true;
    }

    @Override
    public void uploadsuccess() {
        tools.showToastCenter(base, "信用卡添加成功");
        Intent intent = new Intent();
        // The result intent names a screen only when which is shoukuan or huankuan; otherwise it
        // carries just the extra. In both cases the caller receives RESULT_OK and position 2.
        if (TextUtils.equals(which, "shoukuan"))
            intent.setClass(base, ShouKuanDetailActivity.class);
        else if (TextUtils.equals(which, "huankuan"))
            intent.setClass(base, ZhengchengActivity.class);
        intent.putExtra("position", 2);
        base.setResult(base.RESULT_OK, intent);
        base.finish();
    }

    @Override
    public void uploadfalse(String strjson) {
        tools.showToastCenterLong(base, strjson + ",请检查并重新获取验证码");
        // The typed code is cleared because a rejected submission needs a fresh code, as the toast
        // asks.
        edYanzhen.setText("");
        ishassendmsg = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending city-loader messages so that handlerMessage is not called after the screen
        // is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Holds the day-wheel dialog's views, bound through SingeXYAddActivity$ViewHolder_ViewBinding;
     * a new holder is made on each bindView call.
     */
    static class ViewHolder {
        @BindView(R.id.wv2)
        WheelView wv2;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;
        @BindView(R.id.rv_topbar)
        LinearLayout rvTopbar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ================================================================================================================================   照相
     *
     */
    private boolean hasGotToken = false;

    private void initAccessTokenWithAkSk() {
        // Exchanges the API key and secret for an OCR access token. Only success sets hasGotToken;
        // an error just prints its trace and leaves the camera row blocked.
        OCR.getInstance(base).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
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
        // Only a completed bank-card capture starts recognition; any other request or result code
        // is ignored.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath()));
            // 调用银行卡识别服务
            OCR.getInstance(base).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(final BankCardResult result) {
                    String message = String.format("卡号：%s\n类型：%s\n发卡行：%s",
                            result.getBankCardNumber(), result.getBankCardType().name(), result.getBankName());
                    // The form is left untouched when the result or any of the target views is
                    // null.
                    if (result != null && edKahao != null && kahuhang != null && youxiaoqi != null) {
                        // The raw JSON is parsed separately because the valid date is read from it
                        // through CarBaidBean.
                        CarBaidBean beans = new Gson().fromJson(result.getJsonRes(), CarBaidBean.class);
                        // Only credit cards fill the form; debit and other types reset bank and
                        // validity to their prompts. All view changes are posted with
                        // runOnUiThread.
                        if (result.getBankCardType() == BankCardResult.BankCardType.Credit) {
                            base.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                            edKahao.setText(TextUtils.isEmpty(result.getBankCardNumber()) ? "" : result.getBankCardNumber());
                            boolean isHas = false;
                            String name = result.getBankName();
                            String ocrValidDate = beans.getResult().getValid_date();
                            youxiaoqi.setText(ocrValidDate);
                            // A five-character date such as 09/27 becomes 2709 (the last two
                            // characters, then the first two); any other value puts the prompt
                            // back.
                            if (!TextUtils.isEmpty(ocrValidDate) && ocrValidDate.length() == 5)
                                youxiaoqiformat = ocrValidDate.substring(ocrValidDate.length() - 2) + ocrValidDate.substring(0, 2);
                            else
                                youxiaoqi.setText("请选择有效期");
                            // These two OCR bank names are rewritten into the forms that are
                            // matched against the bank list.
                            if (TextUtils.equals(name, "光大信用卡中心")) {
                                name = "中国光大银行";
                            } else if (TextUtils.equals(name, "浦东发展")) {
                                name = "浦发银行";
                            }
                            // With no bank list loaded, only the card number and the validity
                            // are filled and no mismatch prompt appears.
                            if (list != null && list.size() > 0) {
                                // The first entry whose deposit text contains the recognised name
                                // wins. Its text goes into the bank field and the validity is
                                // parsed again; NO VALID or a wrong length reverts to the prompt.
                                for (int i = 0; i < list.size(); i++) {
                                    String deposit = list.get(i).getDeposit();
                                    tools.logD("==========deposit=" + deposit);
                                    tools.logD("==========bankName=" + name);
                                    if (!TextUtils.isEmpty(name) && deposit.contains(name)) {
                                        isHas = true;
                                        kahuhang.setText(deposit);
                                        String validDate = beans.getResult().getValid_date();
                                        youxiaoqi.setText(validDate);
                                        if (TextUtils.equals(validDate, "NO VALID")) {
                                            youxiaoqi.setText("请选择有效期");
                                        } else {
                                            if (!TextUtils.isEmpty(validDate) && validDate.length() == 5)
                                                youxiaoqiformat = validDate.substring(validDate.length() - 2) + validDate.substring(0, 2);
                                            else {
                                                youxiaoqi.setText("请选择有效期");
                                            }
                                        }
                                        tools.logD("===========youxiaoqiformat=" + youxiaoqiformat);
                                        break;
                                    }
                                }
                                // With no match, the card number is cleared and bank and validity
                                // return to their prompts, so no half-filled card remains.
                                if (!isHas) {
                                    base.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //没有匹配到开户行,提示手动输入
                                            tools.showToastCenterLong(base, "无法识别,请手动输入卡号");
                                            kahuhang.setText("请选择开户行");
                                            youxiaoqi.setText("请选择有效期");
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
                                    youxiaoqi.setText("请选择有效期");
                                    tools.showToastCenter(base, "该卡是储蓄卡,请换成信用卡");
                                }
                            });
                        } else {
                            base.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kahuhang.setText("请选择开户行");
                                    youxiaoqi.setText("请选择有效期");
                                    tools.showToastCenter(base, "无法识别,请重新拍照或者手动输入");
                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(OCRError error) {
                    // A recognition error resets bank and validity and asks the user to retake the
                    // photo or type the card.
                    base.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (kahuhang != null && youxiaoqi != null) {
                                kahuhang.setText("请选择开户行");
                                youxiaoqi.setText("请选择有效期");
                                tools.showToastCenterLong(base, "无法识别该银行卡,请重新拍照,或者手动输入银行卡");
                            }
                        }
                    });
                }
            });
        }
    }

}
