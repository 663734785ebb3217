/*
 * Runs the add-credit-card form: it prefills name, ID and phone from the stored user, lets the
 * user pick card type, bill and repayment days, bank, region and expiry through wheel and picker
 * dialogs, and submits the lot through AddCardPresentr, which answers through the AddCardView
 * callbacks below. Confirming a card type asks the presenter for a bank list, and that list feeds
 * both the bank picker and the OCR bank-name match. A camera scan is allowed only after the OCR
 * token init succeeded; its photo is recognised in onActivityResult and fills card number, bank
 * and expiry. City data loads asynchronously and unlocks the region picker through a handler
 * message.
 */
package com.sydalor.kdd.ui.main.cardmodel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.p.AddCardPresentr;
import com.sydalor.kdd.mvp.v.AddCardView;
import com.sydalor.kdd.tools.ButtonUtils;
import com.sydalor.kdd.tools.FileUtil;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.SoftKeyBoardListener;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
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
 * Serves as the presenter's view, as the receiver of city-load messages and as the region-pick
 * callback, so the fields below are shared by the presenter callbacks, dialog handlers and the OCR
 * callback.
 */
public class XinyongAddFragment extends BaseFragmentRefresh<AddCardView, AddCardPresentr> implements AddCardView, HandlerTools.OnReceiveMessageListener,
        CityTools.SelectAddressCallBack {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shenfenz)
    TextView shenfenz;
    @BindView(R.id.shouji)
    ContentWithSpaceEditText shouji;
    @BindView(R.id.ed_kahao)
    ContentWithSpaceEditText edKahao;
    @BindView(R.id.ll_leixin)
    LinearLayout llLeixin;
    @BindView(R.id.ll_kaihuhang)
    LinearLayout llKaihuhang;
    @BindView(R.id.ll_kaihudiqu)
    LinearLayout llKaihudiqu;
    @BindView(R.id.ll_youxiaoqi)
    LinearLayout llYouxiaoqi;
    @BindView(R.id.leixin)
    TextView leixin;
    @BindView(R.id.kahuhang)
    TextView kahuhang;
    @BindView(R.id.kaihudiqu)
    TextView kaihudiqu;
    @BindView(R.id.youxiaoqi)
    TextView youxiaoqi;
    @BindView(R.id.ed_yanzhen)
    EditText edYanzhen;
    @BindView(R.id.ll_yanzheng)
    LinearLayout llYanzheng;
    @BindView(R.id.cd_btn)
    CountDownButton cdBtn;
    @BindView(R.id.sure)
    RelativeLayout sure;
    @BindView(R.id.ed_sanwei)
    EditText edSanwei;
    @BindView(R.id.zhandan)
    TextView zhandan;
    @BindView(R.id.huankuan)
    TextView huankuan;
    @BindView(R.id.ll_zhandan)
    LinearLayout llZhandan;
    @BindView(R.id.ll_huankuan)
    LinearLayout llHuankuan;
    @BindView(R.id.viewPublishZW)
    View viewPublishZW;
    /**
     * Expiry picker built in initView and shown from the expiry row.
     */
    private TimePickerView pvTime1;
    /**
     * Set true when a code was sent and back to false after a send failure or a failed upload.
     */
    private boolean ishassendmsg;
    /**
     * Becomes true only in the OCR token success callback; until then the camera row refuses to
     * open.
     */
    private boolean hasGotToken;
    /**
     * Matched in onActivityResult to tell the bank-card camera result apart.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;

    /**
     * Last region chosen through OnSelectAddressCallBack.
     */
    private ProviceBean proviceBean;
    private CityTools cityTools;
    /**
     * Bank list from the latest onSuccessShowData; null until the first card-type confirm returns,
     * and indexed by the bank picker's option.
     */
    private List<BanklistBean.DataBean.ListBean> listKaihu;
    /**
     * Shared by both wheel dialogs; each show overwrites it, so the button handlers dismiss
     * whichever dialog was opened last.
     */
    private BottomDialog bottomDialog3;
    private UserInfor basetUserinfo;
    /**
     * Expiry in YYMM form sent on submit; filled by the picker or by OCR and null until one of
     * them runs.
     */
    private String youxiaoqiformat;
    /**
     * Created in initData and handed to cityTools so its load message reaches handlerMessage.
     */
    private HandlerTools.HandlerHolder mHandler;
    /**
     * Bank entry picked through kaihuhang.
     */
    private BanklistBean.DataBean.ListBean bean;
    //滚轮当前选中的值
    private String time;
    //卡类型：1 普通 2 完美
    private int kaleixin = 1;
    /**
     * Set by handlerMessage when city data has loaded; guards the region picker.
     */
    private boolean isLoaded = false;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragmet_xincaradd_;
    }

    @Override
    protected void initData() {
        // Starts OCR token init asynchronously; hasGotToken flips only in its success callback.
        initAccessTokenWithAkSk();
        // Shows the spacer view while the keyboard is up and hides it when it closes; the null
        // checks skip callbacks that arrive while the bound field is not set.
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
        // The handler must exist before initJsonData so the load-complete message can reach
        // handlerMessage and set isLoaded; setCitySelect routes picks to OnSelectAddressCallBack.
        cityTools = new CityTools(base);
        mHandler = new HandlerTools.HandlerHolder(this);
        cityTools.initJsonData(mHandler);
        cityTools.setCitySelect(this);

        // Prefills the read-only name and ID labels and the phone field from the stored user; the
        // phone field takes getName().
        basetUserinfo = getBasetUserinfo();
        name.setText(tools.settingName((basetUserinfo.getRealName())));
        shenfenz.setText(basetUserinfo.getIdcard());
        shouji.setText(basetUserinfo.getName());
    }

    @Override
    protected AddCardPresentr createPresenter() {
        return new AddCardPresentr(this);
    }

    @Override
    protected void initView() {
        // Clearing the card number, including the reset done when a card type is confirmed, puts
        // the expiry label back to its placeholder.
        edKahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();

                if (trim == null || trim.equals("")) {
                    youxiaoqi.setText("请选择有效期");
                }
            }
        });
        // Hides the shared title bar, then wires the code button before the expiry picker is
        // built.
        hideFlmTitleBarLayout();
        inticutdown();

        //有效期选择器，显示为 MM/YY，提交格式为 YYMM
        pvTime1 = TimeAndPlacePicker.initTimePickerKaihhu(base, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both values come from one formatted string: the label joins the last two
                // characters, a slash and the characters at index 2 and 3, while the submit value
                // joins index 2 and 3 with the last two, giving the two orders named above.
                String time = tools.getTime(date);
                youxiaoqi.setText(time.substring(time.length() - 2) + "/" + time.substring(2, 4).trim());
                youxiaoqiformat = time.substring(2, 4) + time.substring(time.length() - 2).trim();
            }
        });

    }

    /**
     * The code button starts disabled and stays enabled only while the phone text, with spaces
     * removed, passes tools.isMobile.
     */
    private void inticutdown() {
        cdBtn.setEnabled(false);
        // Countdown start and finish both recolour the button from its current enabled state.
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
                // Spaces are stripped first because the phone field's text can contain them; an
                // invalid number disables the button and turns its text white.
                cdBtn.setEnabled(tools.isMobile(s.toString().trim().replaceAll(" ", "")));

                if (cdBtn.isEnabled()) {
                    cdBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else
                    cdBtn.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    /**
     * Primary colour when enabled, white when disabled, the same rule the phone watcher uses.
     */
    private void intiBtn() {
        if (cdBtn.isEnabled()) {
            cdBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else
            cdBtn.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Opens the card-type wheel with two entries; wheel index 0 maps to kaleixin 1 and index 1 to
     * kaleixin 2.
     */
    void showDialogCard() {
        bottomDialog3 = DialogClass.showBottomDialog((AppCompatActivity) base,
                R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View view) {
                        ViewHolder viewHolder = new ViewHolder(view);
                        List<UserBean> userBeanList2 = new ArrayList<>();
                        UserBean userBean = new UserBean(0, "信用卡-普通/智能");
                        userBeanList2.add(userBean);
                        UserBean userBean2 = new UserBean(0, "信用卡-完美/智能");
                        userBeanList2.add(userBean2);
                        //默认选中第一项
                        time = userBeanList2.get(0).getName();
                        // Opening resets kaleixin to 1 to match the preselected first entry,
                        // before any confirm or cancel.
                        kaleixin = 1;
                        viewHolder.wv2.setAdapter(new TestAdapter(userBeanList2));
                        viewHolder.wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                time = userBeanList2.get(index).getName();
                                // For example, scrolling to the second entry gives index 1, so
                                // kaleixin becomes 2.
                                kaleixin = index + 1;
                            }
                        });
                        viewHolder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                //确定
                                leixin.setText(time);
                                // Confirming clears bank, expiry and card number so nothing picked
                                // for the previous type stays, then fetches the bank list with the
                                // code tied to the type; onSuccessShowData later replaces
                                // listKaihu.
                                kahuhang.setText("请选择开户行");
                                youxiaoqi.setText("请选择有效期");
                                edKahao.setText("");

                                // Only kaleixin 1 or 2 triggers a fetch; the two codes are passed
                                // to the presenter as given.
                                if (kaleixin == 1) {
                                    mPresenter.getBankLists(base, 1, getToken(), "1000");
                                } else if (kaleixin == 2) {
                                    mPresenter.getBankLists(base, 1, getToken(), "1010");
                                }

                                bottomDialog3.dismiss();
                            }
                        });
                        viewHolder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                //取消
                                time = "";
                                // Cancel restores the type that matches the leixin label.
                                kaleixin = TextUtils.equals(leixin.getText().toString(), "信用卡-完美/智能") ? 2 : 1;
                                // Cancel leaves every label as it was, since only kaleixin was
                                // restored.
                                bottomDialog3.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Wheel of days for the bill day when type is 1 and for the repayment day for any other type;
     * the chosen text goes straight into the matching label.
     */
    void showDialogYinghang(int type) {
        bottomDialog3 = DialogClass.showBottomDialog((AppCompatActivity) base,
                R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View view) {
                        ViewHolder viewHolder = new ViewHolder(view);
                        List<UserBean> userBeanList2 = new ArrayList<>();
                        // Indexes 0 to 30 produce the names "1" to "31", so wheel index 4 yields
                        // "5".
                        for (int i = 0; i < 31; i++) {
                            UserBean userBean = new UserBean(0, i + 1 + "");
                            userBeanList2.add(userBean);
                        }
                        //默认选中第一项
                        time = userBeanList2.get(0).getName();
                        viewHolder.wv2.setAdapter(new TestAdapter(userBeanList2));
                        viewHolder.wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                time = userBeanList2.get(index).getName();
                            }
                        });
                        viewHolder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                //确定
                                if (type == 1) {
                                    zhandan.setText(time);
                                } else {
                                    huankuan.setText(time);
                                }

                                bottomDialog3.dismiss();
                            }
                        });
                        viewHolder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                //取消
                                time = "";
                                // Cancel clears the shared selection but leaves both day labels
                                // unchanged.
                                bottomDialog3.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Handles every row and button of the form; rows open pickers, the code button sends an SMS
     * code and sure submits.
     */
    @OnClick({R.id.cd_btn, R.id.ll_carmer, R.id.ll_leixin, R.id.ll_huankuan, R.id.ll_kaihudiqu, R.id.ll_kaihuhang, R.id.ll_youxiaoqi,
            R.id.ll_zhandan, R.id.sure})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any dialog opens or request is sent.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        //通用
        String phone = shouji.getText().toString().trim().replaceAll(" ", "");
        // Card number and phone lose their spaces so the presenter gets bare digits.
        String kahao = edKahao.getText().toString().trim().replaceAll(" ", "");
        String leixins = leixin.getText().toString();
        String kaihuhang = kahuhang.getText().toString();
        String kaihudiqu = this.kaihudiqu.getText().toString();
        String sanwei = edSanwei.getText().toString();
        String youxiao = youxiaoqi.getText().toString().trim();
        String zhandans = zhandan.getText().toString();
        String huankuans = huankuan.getText().toString();

        switch (view.getId()) {
            case R.id.ll_carmer:
                // The camera cannot open until the OCR token callback has set hasGotToken; the
                // toast tells the user to type the number instead.
                if (!hasGotToken) {
                    tools.showToastCenter(base, "图片识别初始化失败,是手动输入银行卡号");
                    return;
                }
                // 跳转到拍摄界面
                Intent intent = new Intent(base, CameraActivity.class);
                // The camera writes its photo to FileUtil.getSaveFile; onActivityResult reads that
                // same path back for recognition.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(base).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
            case R.id.ll_leixin:
                showDialogCard();
                break;
            case R.id.ll_zhandan:
                showDialogYinghang(1);
                break;
            case R.id.ll_huankuan:
                showDialogYinghang(2);
                break;
            case R.id.ll_kaihudiqu:
                //开户地区
                if (!isLoaded) {
                    // The region picker stays unavailable until handlerMessage has seen the
                    // load-complete message.
                    tools.showToastCenter(base, "城市数据正在加载中");
                    return;
                }
                Keytools.closeKeyboard(base);
                cityTools.showPickerView();
                break;
            case R.id.ll_kaihuhang:
                //开户行
                Keytools.closeKeyboard(base);
                // An empty or missing bank list means no card type has been confirmed yet or the
                // fetch returned nothing.
                if (listKaihu == null || listKaihu.size() == 0) {
                    tools.showToastCenter(base, "没有获取到开户行信息");
                    return;
                }
                // The presenter shows the picker over listKaihu and reports the pick back through
                // kaihuhang(option, str).
                mPresenter.showPickerView(base, listKaihu);
                break;
            case R.id.ll_youxiaoqi:
                Keytools.closeKeyboard(base);
                pvTime1.show();
                break;
            case R.id.cd_btn:
                // Sending a code needs the same fields as submit except the bank; each check
                // compares a label with its placeholder text, so a label still showing its
                // placeholder stops the flow with a toast.
                if (TextUtils.isEmpty(sanwei)) {
                    tools.showToastCenter(base, "请填写卡背面末三位数字");
                    return;
                } else if (TextUtils.equals(youxiao, "请选择有效期")) {
                    tools.showToastCenter(base, "请选择银行卡有效期");
                    return;
                } else if (TextUtils.equals(zhandans, "请选择日期")) {
                    tools.showToastCenter(base, "请选择账单日");
                    return;
                } else if (TextUtils.equals(huankuans, "请按真实日期填写")) {
                    tools.showToastCenter(base, "请选择还款日");
                    return;
                } else if (!tools.isMobile(phone)) {
                    tools.showToastCenter(base, "请填写正确的手机号码");
                    return;
                }
                tools.logD("=========kahao==" + kahao);
                tools.logD("=========phone==" + phone);
                tools.logD("=========(kaleixin) ==" + kaleixin);
                tools.logD("=========kaihuhang ==" + kaihuhang);
                // The success or failure of the send comes back through onSuccessYanzheng or
                // onfailShow.
                mPresenter.getCode(base, phone);
                break;
            case R.id.sure:
                // Submit checks, in order, security code, bank, expiry, bill day, repayment day
                // and phone, and stops at the first one that fails.
                String yan = edYanzhen.getText().toString();
                String shenfenzheng = shenfenz.getText().toString();
                tools.logD("=========youxiao==" + youxiaoqiformat);
                if (TextUtils.isEmpty(sanwei)) {
                    tools.showToastCenter(base, "请填写卡背面末三位数字");
                    return;
                } else if (TextUtils.equals(kaihuhang, "请选择开户行")) {
                    tools.showToastCenter(base, "请选择开户行");
                    return;
                } else if (TextUtils.equals(youxiao, "请选择有效期")) {
                    tools.showToastCenter(base, "请选择银行卡有效期");
                    return;
                } else if (TextUtils.equals(zhandans, "请选择日期")) {
                    tools.showToastCenter(base, "请选择账单日");
                    return;
                } else if (TextUtils.equals(huankuans, "请按真实日期填写")) {
                    tools.showToastCenter(base, "请选择还款日");
                    return;
                } else if (!tools.isMobile(phone)) {
                    tools.showToastCenter(base, "请填写正确的手机号码");
                    return;
                }

                // Sends type, token, real name, ID, card number, bank, two empty strings, security
                // code, bill day, repayment day, the YYMM expiry and the phone number, plus the
                // SMS code; the result arrives in uploadsuccess or uploadfalse.
                mPresenter.getloadText(base, kaleixin, getToken(), basetUserinfo.getRealName()
                        , shenfenzheng, kahao, kaihuhang, "", "", sanwei, zhandans, huankuans, youxiaoqiformat, phone, yan);

                break;

        }
    }

    /**
     * Only the load-success message is acted on; any other message is ignored.
     */
    @Override
    public void handlerMessage(Message msg) {
        //城市数据加载完成
        if (msg.what == Configs.MSG_LOAD_SUCCESS) {
            isLoaded = true;
        }
    }

    @Override
    public void OnSelectAddressCallBack(ProviceBean proviceBean) {
        this.proviceBean = proviceBean;
        kaihudiqu.setText(proviceBean.getName());
    }

    @Override
    public void onSuccessShowData(BanklistBean banklistBean) {
        // Replaces the bank list wholesale; a bank label chosen from the old list is cleared
        // separately by the type confirm.
        listKaihu = banklistBean.getData().getList();
    }

    @Override
    public void onfailShow(String str) {
        // Failures from the presenter are shown as a toast and mark the code as not sent.
        tools.showToastCenter(base, str);
        ishassendmsg = false;
    }

    @Override
    public void kaihuhang(int option, String str) {
        // The option index is only meaningful against the list that was passed to showPickerView.
        bean = listKaihu.get(option);
        kahuhang.setText(str);
    }

    @Override
    public void onSuccessYanzheng() {
        // Marks the code as sent; the countdown itself is driven by CountDownButton.
        tools.showToastCenter(base, "验证码发送成功");
        ishassendmsg = true;
    }

    @Override
    public void uploadsuccess() {
        // Returns RESULT_OK with position 2 to the host activity and closes it, so the caller can
        // select the matching list.
        tools.showToastCenter(base, "信用卡添加成功");
        Intent intent = new Intent(base, CardMangerActivity.class);
        intent.putExtra("position", 2);
        base.setResult(Activity.RESULT_OK, intent);
        base.finish();
    }

    @Override
    public void uploadfalse(String msg) {
        // After a failed upload the code is marked unsent and the code field cleared, so a new
        // code must be requested.
        ishassendmsg = false;
        tools.showToastCenterLong(base, msg + ",请检查并重新获取验证码");
        edYanzhen.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every queued message and callback so handlerMessage does not run after the
        // fragment is destroyed.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }


    private void initAccessTokenWithAkSk() {
        // On success hasGotToken allows the camera row; on error the flag stays false and the
        // stack trace is printed.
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
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a completed bank-card capture is recognised; a cancelled camera does nothing.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            BankCardParams param = new BankCardParams();
            // Reads the photo from the same save path the camera intent was given.
            param.setImageFile(new File(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath()));
            OCR.getInstance(base).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(final BankCardResult result) {
                    // Builds a readable summary of number, type and bank for the debug log.
                    String res = String.format("卡号：%s\n类型：%s\n发卡行：%s", result.getBankCardNumber(), result.getBankCardType().name(), result.getBankName());

                    tools.logD("============res=" + res);
                    tools.logD("============res=" + result.getJsonRes());

                    // Stops if recognition gave no result or the target views are unset.
                    if (result == null || edKahao == null || kahuhang == null || youxiaoqi == null) {
                        return;
                    }
                    // The raw JSON is parsed separately to get the validity date, which the
                    // BankCardResult getters used here do not supply.
                    CarBaidBean carBaidBean = new Gson().fromJson(result.getJsonRes(), CarBaidBean.class);

                    // Only credit cards fill the form; debit cards and unknown types reset bank
                    // and expiry and show a toast. View changes are posted with runOnUiThread so
                    // they happen on the UI thread whichever thread delivers the callback.
                    if (result.getBankCardType() == BankCardResult.BankCardType.Credit) {
                        base.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                        // An empty recognised number clears the card field.
                        edKahao.setText(!TextUtils.isEmpty(result.getBankCardNumber()) ? result.getBankCardNumber() : "");

                        String bankName = result.getBankName();
                        youxiaoqi.setText(carBaidBean.getResult().getValid_date().trim());
                        String valid_date = carBaidBean.getResult().getValid_date();
                        if (!TextUtils.isEmpty(valid_date) && valid_date.length() == 5) {
                            // OCR dates of exactly 5 characters are turned from MM/YY into YYMM:
                            // "09/27" becomes "27" + "09" = "2709". For any other length,
                            // the label goes back to its placeholder.
                            youxiaoqiformat = valid_date.substring(valid_date.length() - 2) + valid_date.substring(0, 2).trim();
                        } else {
                            youxiaoqi.setText("请选择有效期");
                        }
                        // Two recognised bank names are rewritten before matching so they can be
                        // found inside the deposit names of the bank list.
                        if (TextUtils.equals(bankName, "光大信用卡中心")) {
                            bankName = "中国光大银行";
                        } else if (TextUtils.equals(bankName, "浦东发展")) {
                            bankName = "浦发银行";
                        }
                        // Without a bank list the scan keeps the number and expiry it set but
                        // cannot pick a bank.
                        if (listKaihu == null || listKaihu.size() <= 0) {
                            return;
                        }

                        boolean ishaskaihuhang = false;
                        // The first deposit name that contains the recognised bank name wins, so
                        // the list order decides between several matches.
                        for (int i = 0; i < listKaihu.size(); i++) {
                            BanklistBean.DataBean.ListBean listBean = listKaihu.get(i);
                            String deposit = listBean.getDeposit();
                            tools.logD("==========deposit=" + deposit);
                            tools.logD("==========bankName=" + bankName);

                            if (!TextUtils.isEmpty(bankName) && deposit.contains(bankName)) {
                                String valid_date1 = carBaidBean.getResult().getValid_date();
                                Log.d("fjkdhagdjf", "onResult:" + valid_date1);
                                kahuhang.setText(deposit);
                                // Sets the label to the recognised MM/YY date, replacing the text
                                // set from the same date above. Lengths other than 5 and
                                // "NO VALID" drop the label back to the placeholder.
                                youxiaoqi.setText(valid_date1.trim());
                                // A "NO VALID" date sends the label back to its placeholder and
                                // leaves youxiaoqiformat as it was.
                                if (TextUtils.equals(valid_date1, "NO VALID")) {
                                    youxiaoqi.setText("请选择有效期");
                                } else if (!TextUtils.isEmpty(valid_date1) && valid_date1.length() == 5) {
                                    youxiaoqiformat = valid_date1.substring(valid_date1.length() - 2) + valid_date1.substring(0, 2).trim();
                                } else {
                                    youxiaoqi.setText("请选择有效期");
                                }
                                ishaskaihuhang = true;
                                tools.logD("===========youxiaoqiformat=" + youxiaoqiformat);
                                break;
                            }
                        }
                        // When no deposit matched, the whole scan is undone: number, bank and
                        // expiry go back to empty or placeholder.
                        if (!ishaskaihuhang) {
                            base.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tools.showToastCenterLong(base, "无法识别,请手动输入卡号");
                                    kahuhang.setText("请选择开户行");
                                    youxiaoqi.setText("请选择有效期");
                                    edKahao.setText("");
                                }
                            });
                        }
                            }
                        });
                    } else if (result.getBankCardType() == BankCardResult.BankCardType.Debit) {
                        // A debit card is refused and the user is asked for a credit card.
                        base.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kahuhang.setText("请选择开户行");
                                youxiaoqi.setText("请选择有效期");
                                tools.showToastCenter(base, "该卡是储蓄卡,请换成信用卡");
                            }
                        });

                    } else {
                        // Any other card type counts as unrecognised.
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

                @Override
                public void onError(OCRError error) {
                    // On a recognition error the bank and expiry labels reset and the user is
                    // asked to retake the photo or type the number.
                    if (kahuhang == null || youxiaoqi == null) {
                        return;
                    }
                    base.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kahuhang.setText("请选择开户行");
                            youxiaoqi.setText("请选择有效期");
                            tools.showToastCenterLong(base, "无法识别该银行卡,请重新拍照,或者手动输入银行卡");
                        }
                    });
                }
            });
        }
    }

    /**
     * Binds the wheel dialog layout; both showDialogCard and showDialogYinghang build a new one
     * for each dialog they open.
     */
    public static class ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rv_topbar)
        LinearLayout rvTopbar;
        @BindView(R.id.wv2)
        WheelView wv2;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;

        /**
         * Binding goes through the generated ViewBinding, so every annotated view must exist in
         * the dialog layout.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
