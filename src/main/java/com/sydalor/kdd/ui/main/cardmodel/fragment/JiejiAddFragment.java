/*
 * Runs a form for adding a debit card. On start it fills the holder's name, ID number and phone
 * from the logged-in user, asks the presenter for the bank list, and starts loading city data; the
 * city loader reports completion through a handler message. The card number can be typed, or read
 * from a camera photo by the OCR SDK, in which case the recognised bank name is matched against
 * the loaded bank list. The code button sends an SMS code only once every field is filled, and the
 * submit button sends the form plus that code to the presenter. Presenter callbacks then show
 * toasts, store the bank list, or close the hosting activity with a result.
 */
package com.sydalor.kdd.ui.main.cardmodel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.sydalor.kdd.Configs;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.p.AddJiejiCardPresentr;
import com.sydalor.kdd.mvp.v.AddJiejiCardView;
import com.sydalor.kdd.tools.ButtonUtils;
import com.sydalor.kdd.tools.FileUtil;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.SoftKeyBoardListener;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.ui.main.smartmodel.bean.ProviceBean;
import com.sydalor.kdd.ui.main.tools.CityTools;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;
import com.sydalor.kdd.view.CountDownButton;

import java.io.File;
import java.util.List;

/**
 * Description:   借记卡添加
 */
public class JiejiAddFragment extends BaseFragmentRefresh<AddJiejiCardView, AddJiejiCardPresentr> implements AddJiejiCardView, HandlerTools.OnReceiveMessageListener, CityTools.SelectAddressCallBack {

    /**
     * Logged-in user, read in initData; submit also sends its raw real name, so it must be set
     * before the sure case can run.
     */
    private UserInfor basetUserinfo;
    Unbinder unbinder;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shenfenz)
    TextView shenfenz;
    @BindView(R.id.ed_kahao)
    ContentWithSpaceEditText edKahao;
    @BindView(R.id.kahuhang)
    TextView kahuhang;
    @BindView(R.id.ll_kaihuhang)
    LinearLayout llKaihuhang;
    @BindView(R.id.kaihudiqu)
    TextView kaihudiqu;
    @BindView(R.id.ll_kaihudiqu)
    LinearLayout llKaihudiqu;
    @BindView(R.id.ed_zhihang)
    EditText edZhihang;
    @BindView(R.id.shouji)
    ContentWithSpaceEditText shouji;
    @BindView(R.id.sure)
    RelativeLayout sure;
    @BindView(R.id.viewPublishZW)
    View viewPublishZW;
    @BindView(R.id.ed_yanzhen)
    EditText edYanzhen;
    @BindView(R.id.cd_btn)
    CountDownButton cdBtn;
    /**
     * Set by onSuccessYanzheng and cleared by uploadfail and onfailShow.
     */
    private boolean ishassendmsg;

    //初始化token
    private boolean hasGotToken = false;
    /**
     * Identifies the camera result in onActivityResult.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;

    /**
     * Bank list from onSuccessShowData. It is null until the presenter answers, so the bank picker
     * and the OCR match both check it first. kaihuhang indexes it by picker position, so the
     * picker must be built from this same list in this order.
     */
    private List<BanklistBean.DataBean.ListBean> list;
    private CityTools chengTools;
    ProviceBean proviceBean;
    /**
     * Chosen bank entry, set either by the picker or by the OCR name match.
     */
    BanklistBean.DataBean.ListBean bean;
    /**
     * Only handlerMessage sets this, on MSG_LOAD_SUCCESS; until then the region picker refuses to
     * open.
     */
    private boolean chengisLoaded=false;
    /**
     * Receives the city loader's completion message; its pending messages are dropped in
     * onDestroy.
     */
    private HandlerTools.HandlerHolder mHandler;


    @Override
    protected void initData() {
        // Token request is asynchronous; hasGotToken stays false until it succeeds, which keeps
        // the camera option refused.
        initAccessTokenWithAkSk();
        basetUserinfo = getBasetUserinfo();
        // The shown name goes through GlobalTools.settingName, while submit sends getRealName
        // unchanged.
        name.setText(GlobalTools.settingName(basetUserinfo.getRealName()));
        // Phone field is prefilled with the account's getName value; the isMobile checks later run
        // on it.
        shouji.setText(basetUserinfo.getName());
        shenfenz.setText(basetUserinfo.getIdcard());
        // The answer arrives in onSuccessShowData, or in onfailShow on failure.
        mPresenter.getBankList(failnetworkd, base, 2, getToken());
        // Shows the spacer view while the soft keyboard is open and hides it on close; the null
        // checks cover callbacks that arrive after the view bindings have been cleared.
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
        // Created before initJsonData because the city loader posts its completion to this
        // handler.
        mHandler = new HandlerTools.HandlerHolder(this);
        chengTools = new CityTools(base);
        chengTools.initJsonData(mHandler);
        // A chosen region comes back through OnSelectAddressCallBack.
        chengTools.setCitySelect(this);
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        // The code button starts disabled and is only enabled by the phone watcher.
        inticutdown();
        // Registers spacer toggling for keyboard show and hide.
        SoftKeyBoardListener.setListener(base, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewPublishZW.setVisibility(View.VISIBLE);

            }

            @Override
            public void keyBoardHide(int height) {
                viewPublishZW.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both countdown callbacks recolour the button from its enabled state, and the phone watcher
     * enables it only for a valid mobile number.
     */
    private void inticutdown() {
        cdBtn.setEnabled(false);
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

                // Spaces are stripped before the check, so a grouped entry such as "138 0000 0000"
                // is tested as "13800000000".
                cdBtn.setEnabled(tools.isMobile(s.toString().trim().replaceAll(" ", "")));
                if (cdBtn.isEnabled()) {
                    cdBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    cdBtn.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * Primary colour when enabled, white when disabled; the same mapping the phone watcher uses.
     */
    private void intiBtn() {
        if (cdBtn.isEnabled()) {
            cdBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            cdBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }


    @Override
    protected AddJiejiCardPresentr createPresenter() {
        return new AddJiejiCardPresentr(this);
    }


    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_jiejiadd;
    }

    /**
     * One handler for five views. Fast repeat clicks are dropped first, then all field values are
     * read once up front: card number and phone with spaces removed, branch, bank and region text
     * as shown.
     */
    @OnClick({R.id.ll_carmer, R.id.ll_kaihuhang, R.id.ll_kaihudiqu, R.id.sure, R.id.cd_btn})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        String shoujis = shouji.getText().toString().trim().replaceAll(" ", "");
        String kahaos = edKahao.getText().toString().trim().replaceAll(" ", "");
        String zhihang = edZhihang.getText().toString();
        String kahuhang1 = kahuhang.getText().toString();
        String kaihudiqu1 = kaihudiqu.getText().toString();

        switch (view.getId()) {
            // Submit checks only card number and phone. Bank label, branch and code go to the
            // presenter as they are, the region is not sent, and four positions are passed as
            // empty strings.
            case R.id.sure:
                String shenfen = shenfenz.getText().toString();
                String yanzheng = edYanzhen.getText().toString();

                if (TextUtils.isEmpty(kahaos)) {
                    tools.showToastCenter(base, "请填写卡号");
                    return;
                }
                if (!tools.isMobile(shoujis)) {
                    tools.showToastCenter(base, "请填写填写正确的手机号码");
                    return;
                }
                mPresenter.getloadText(base, getToken(), basetUserinfo.getRealName(), shenfen, kahaos,
                        kahuhang1, "", "", zhihang, shoujis, "", "", yanzheng);
                break;
            // Refused until the OCR token has arrived. The camera writes its photo to
            // FileUtil.getSaveFile, the same path onActivityResult later reads back.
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
                JiejiAddFragment.this.startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
            // Closes the keyboard before showing the picker; the picker needs a non-empty bank
            // list, and its choice returns through kaihuhang.
            case R.id.ll_kaihuhang:
                Keytools.closeKeyboard(base);
                if (list == null || list.size() == 0) {
                    tools.showToastCenter(base, "没有获取到开户行信息");
                    return;
                }
                mPresenter.showPickerView(base, list);
                break;
            // Blocked until the city data has finished loading.
            case R.id.ll_kaihudiqu:
                if (chengisLoaded==false){
                     tools.showToastCenter(base,"城市数据正在加载中");
                    return;
                }
                Keytools.closeKeyboard(base);
                chengTools.showPickerView();
                break;
            // A code is sent only when every field is set; bank and region labels that still hold
            // their placeholder text count as unset.
            case R.id.cd_btn:
                if (TextUtils.isEmpty(kahaos)) {
                    tools.showToastCenter(base, "请填写卡号");
                    return;
                }
                if (TextUtils.isEmpty(zhihang)) {
                    tools.showToastCenter(base, "请填写支行");
                    return;
                }
                if (!tools.isMobile(shoujis)) {
                    tools.showToastCenter(base, "请填写填写正确的手机号码");
                    return;
                }
                // Unset is detected by exact text match against the same placeholder that the OCR
                // failure paths write back into this label.
                if (TextUtils.equals(kahuhang1, "请选择开户行")
                        ) {
                    tools.showToastCenter(base, "请选择开户行");
                    return;
                }
                if (TextUtils.equals(kaihudiqu1, "请选择开户地区")) {
                    tools.showToastCenter(base, "请选择开户地区");
                    return;
                }
                mPresenter.getCode(base, shoujis);
                break;
        }
    }

    @Override
    public void handlerMessage(Message message) {
        // The only message acted on is the city loader's success signal.
        if (message.what == Configs.MSG_LOAD_SUCCESS){
            chengisLoaded = true;
        }
    }

    /**
     * Removes pending messages so a late city-load message is not handled after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void OnSelectAddressCallBack(ProviceBean proviceBean) {
        // Keeps the chosen region and shows its name.
        this.proviceBean = proviceBean;
        kaihudiqu.setText(proviceBean.getName());
    }

    @Override
    public void kaihuhang(int options1, String s) {
        // options1 is the picker position used directly on list; for example, choosing the third
        // row reads list.get(2).
        bean = list.get(options1);
        kahuhang.setText(s);
    }

    @Override
    public void onSuccessYanzheng() {
        tools.showToastCenter(base, "验证码发送成功");
        ishassendmsg = true;
    }

    /**
     * Reports RESULT_OK with position 1 to the caller and closes the hosting activity.
     */
    @Override
    public void uploadsuccess() {
        tools.showToastCenter(base, "借记卡添加成功");
        Intent intent = new Intent(base, CardMangerActivity.class);
        intent.putExtra("position", 1);
        base.setResult(base.RESULT_OK, intent);
        base.finish();
    }

    /**
     * A failed submit clears the typed code and resets ishassendmsg, so the user must request a
     * new code.
     */
    @Override
    public void uploadfail(String err) {
        ishassendmsg = false;
        tools.showToastCenterLong(base, err+",请检查并重新获取验证码");
        edYanzhen.setText("");
    }

    @Override
    public void onSuccessShowData(BanklistBean bean) {
        // Replaces the whole list; any earlier bean entry stays until a new choice.
        list = bean.getData().getList();
    }

    @Override
    public void onfailShow(String err) {
        tools.showToastCenter(base, err);
        ishassendmsg = false;
    }


    /**
     * 以AK/SK方式初始化
     */
    private void initAccessTokenWithAkSk() {
        // Only a successful token sets hasGotToken; an error just prints the stack trace, leaving
        // the camera option refused.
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
        }, getApplicationContext(), "YOUR_OCR_API_KEY",
                "YOUR_OCR_SECRET_KEY");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result is handled; the saved photo file is sent for bank card
        // recognition.
        if ((requestCode == REQUEST_CODE_BANKCARD) && resultCode == Activity.RESULT_OK) {
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath()));
            // 调用银行卡识别接口
            OCR.getInstance(base).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(final BankCardResult result) {
                    // The result is dropped if the view bindings were cleared while recognition
                    // ran.
                    if (result != null && edKahao != null && kahuhang != null) {
                        // Three outcomes by card type: a credit card is rejected and the bank
                        // label reset, a debit card fills the form, any other type asks for a
                        // retake. Every view update is posted with runOnUiThread.
                        if (result.getBankCardType() == BankCardResult.BankCardType.Credit) {
                            base.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tools.showToastCenter(base, "该卡是信用卡,请换成储蓄卡");
                                    kahuhang.setText("请选择开户行");
                                }
                            });
                            return;
                        } else if (result.getBankCardType() == BankCardResult.BankCardType.Debit) {
                            base.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                            //银行卡号
                            edKahao.setText(!TextUtils.isEmpty((result.getBankCardNumber())) ? (result.getBankCardNumber()) : "");
                            //银行名称
                            String bankName = result.getBankName();
                            // With no bank list loaded, the recognised number stays and the bank
                            // label is left as it was.
                            if (list != null && list.size() > 0) {
                                boolean isCarkind = false;
                                for (int i = 0; i < list.size(); i++) {
                                    BanklistBean.DataBean.ListBean listBean = list.get(i);
                                    String deposit = listBean.getDeposit();
                                    tools.logD("==========deposit=" + deposit);
                                    tools.logD("==========bankName=" + bankName);
                                    // The first entry whose deposit text contains the OCR bank
                                    // name wins; for example, a bank name "X Bank" matches a
                                    // deposit entry "X Bank Ltd". An empty bank name never
                                    // matches.
                                    if (!TextUtils.isEmpty(bankName) && deposit.contains(bankName)) {
                                        bean = listBean;
                                        kahuhang.setText(deposit);
                                        isCarkind = true;
                                        break;
                                    }
                                }
                                // When nothing matches, the number that was just filled is cleared
                                // again and the bank label is reset.
                                if (!isCarkind) {
                                    base.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tools.showToastCenterLong(base, "无法识别,请手动输入卡号");
                                            kahuhang.setText("请选择开户行");
                                            edKahao.setText("");
                                        }
                                    });

                                }
                            }
                                }
                            });

                        } else {
                            base.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kahuhang.setText("请选择开户行");
                                    tools.showToastCenter(base, "无法识别,请重新拍照或者手动输入");
                                }
                            });
                        }
                    }

                }

                @Override
                public void onError(OCRError error) {
                    // Returns early if the bindings are gone; otherwise resets the bank label and
                    // asks for a retake or manual entry.
                    if (kahuhang == null) {
                        return;
                    }
                    base.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kahuhang.setText("请选择开户行");
                            tools.showToastCenterLong(base, "无法识别该银行卡,请重新拍照,或者手动输入银行卡");
                        }
                    });

                }
            });
        }

    }


}
