/*
 * Runs a bank-card verification screen in two modes, chosen by whether the cached user already has
 * a verified card number. In read-only mode it hides the inputs and fills labels from the record
 * returned through areadyRenzheng; otherwise it prefills name, ID and phone, collects card details
 * and submits them through the presenter. Camera capture plus OCR can fill the ID number, name,
 * card number and bank. Shared flags decide what may open: an OCR token gates the card camera,
 * native camera setup gates ID scanning, and a handler message gates the area picker. The bank
 * list from onSuccessShowData feeds both the bank picker and OCR bank matching.
 */
package com.sydalor.kdd.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.sydalor.kdd.Configs;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.AreadyBean;
import com.sydalor.kdd.mvp.b.AuthorizeBean;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.b.RenZhengBean;
import com.sydalor.kdd.mvp.b.RespBean;
import com.sydalor.kdd.mvp.b.UpLoadBean;
import com.sydalor.kdd.mvp.p.RenzhengPresentr;
import com.sydalor.kdd.mvp.v.RenzhengView;
import com.sydalor.kdd.tools.FileUtil;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.SoftKeyBoardListener;
import com.sydalor.kdd.ui.main.smartmodel.bean.ProviceBean;
import com.sydalor.kdd.ui.main.tools.CityTools;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;

import java.io.File;
import java.util.List;

/**
 * Acts as the presenter's view (RenzhengView), receives the chosen area from CityTools, and
 * receives handler messages that report when city data has finished loading.
 */
public class RenZhengActivity extends MVPBaseActivity<RenzhengView, RenzhengPresentr> implements RenzhengView, CityTools.SelectAddressCallBack, HandlerTools.OnReceiveMessageListener {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shenfenz)
    TextView shenfenz;
    @BindView(R.id.kahao)
    TextView kahao;
    @BindView(R.id.kahuhang)
    TextView kahuhang;
    @BindView(R.id.kaihudiqu)
    TextView kaihudiqu;
    @BindView(R.id.zhihang)
    TextView zhihang;
    @BindView(R.id.tv_shouji)
    TextView tvShouji;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_shenfenz)
    ContentWithSpaceEditText etShenfenz;
    @BindView(R.id.ed_kahao)
    ContentWithSpaceEditText edKahao;
    @BindView(R.id.ed_zhihang)
    EditText edZhihang;
    @BindView(R.id.shouji)
    ContentWithSpaceEditText shouji;

    @BindView(R.id.ll_kaihudiqu)
    LinearLayout llKaihudiqu;
    @BindView(R.id.ll_kaihuhang)
    LinearLayout llKaihuhang;
    @BindView(R.id.sure)
    Button sure;

    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;


    /**
     * Bank entries from the presenter; null until onSuccessShowData runs, and kaihuhang indexes
     * into it by picker position.
     */
    private List<BanklistBean.DataBean.ListBean> list;
    /**
     * Currently chosen bank entry; null means no bank is chosen, and submission then sends an
     * empty deposit string instead of the label text.
     */
    BanklistBean.DataBean.ListBean bean;
    /**
     * Last area chosen in the picker; submission reads the area from the kaihudiqu label instead
     * of this field.
     */
    ProviceBean proviceBean;
    private UserInfor userinfo;

    private HandlerTools.HandlerHolder mHandler;

    private CityTools chengTools;
    private boolean chengisLoaded = false;

    @BindView(R.id.ll_shenfenz)
    LinearLayout llShenfenz;
    @BindView(R.id.ll_carmer)
    LinearLayout llCarmer;

    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_tishi2)
    TextView tvTishi2;
    @BindView(R.id.viewPublishZW)
    View viewPublishZW;


    // 相机请求识别码
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Distinguishes the bank-card capture from the ID-card capture (REQUEST_CODE_CAMERA) in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;

    /**
     * Becomes true only in the OCR token success callback, and the bank-card camera will not open
     * before then.
     */
    private boolean hasGotToken = false;
    /**
     * Starts true and is cleared only when native camera setup reports an error, after which the
     * ID scan row shows a toast instead of opening the camera.
     */
    boolean isshenfenz = true;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_renzhen;
    }

    @Override
    protected RenzhengPresentr createPresenter() {
        return new RenzhengPresentr(this);
    }

    @Override
    protected void initData() {

        // The cached user must be read before the branch below, because a non-empty getOidcCardNo
        // selects read-only mode. The OCR token request starts here so it can finish before the
        // user taps a camera row.
        userinfo = getBasetUserinfo();
        initAccessTokenWithAkSk();
        Log.d("dfjgvsdfjbsdjf", "initData: "+userinfo.getOidcCardNo());

        // A stored card number means verification already happened, so the editable widgets are
        // hidden and the plain labels are shown instead.
        if (!TextUtils.isEmpty(userinfo.getOidcCardNo())) {
            mTitleBarLayout.setTitle("认证资料");//设置标题
            tvTishi.setText("*资料已经认证无法更改");
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            etName.setVisibility(View.GONE);
            llShenfenz.setVisibility(View.GONE);
            llCarmer.setVisibility(View.GONE);
            etShenfenz.setVisibility(View.GONE);
            edKahao.setVisibility(View.GONE);
            edZhihang.setVisibility(View.GONE);
            shouji.setVisibility(View.GONE);
            sure.setVisibility(View.GONE);


            // Disabling the rows keeps their click handlers from opening the bank or area pickers
            // in read-only mode.
            llKaihudiqu.setEnabled(false);
            llKaihuhang.setEnabled(false);

            kahao.setVisibility(View.VISIBLE);
            shenfenz.setVisibility(View.VISIBLE);
            tvTishi2.setVisibility(View.GONE);
            // Uses the overload without the extra argument; the form branch below passes an
            // additional 2.
            mPresenter.getBankList(failnetworkd, base, getToken());


        } else {
            mTitleBarLayout.setTitle("银行卡认证");//设置标题
            tvTishi.setText("*1.建议使用四大行等主流银行完成认证");
            etName.setText(userinfo.getRealName());
            etShenfenz.setText(userinfo.getIdcard());
            shouji.setText(userinfo.getName());

            // Prefilled name and ID cannot take keyboard focus. The ID scan row is also hidden
            // here, so it is not visible in either branch.
            etName.setFocusable(false);
            etShenfenz.setFocusable(false);
            llShenfenz.setVisibility(View.GONE);
            mPresenter.getBankList(failnetworkd, base, 2, getToken());
        }


        // City data loads through the handler. handlerMessage sets chengisLoaded on what ==
        // MSG_LOAD_SUCCESS, and until then the area picker will not open.
        mHandler = new HandlerTools.HandlerHolder(this);
        // The handler passed to initJsonData receives the load-complete message, and setCitySelect
        // routes the picker's choice to OnSelectAddressCallBack.
        chengTools = new CityTools(base);
        chengTools.initJsonData(mHandler);
        chengTools.setCitySelect(this);
    }

    @Override
    protected void initView() {
        iniTitile();

        // Shows a spacer view while the soft keyboard is visible and hides it again when the
        // keyboard closes. The null checks cover callbacks that arrive after the views are
        // unbound.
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
    }

    private void iniTitile() {
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @OnClick({R.id.ll_kaihuhang, R.id.ll_kaihudiqu, R.id.sure, R.id.ll_shenfenz, R.id.ll_carmer})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // ID-card front scan: the camera writes to the shared save file, and onActivityResult
            // passes that file to recIDCard.
            case R.id.ll_shenfenz:
                if (!isshenfenz) {
                    tools.showToastCenter(base, "身份证自动扫描初始化失败,请手动输入身份证");
                    return;
                }
                // 拍照
                Intent intent = new Intent(this, CameraActivity.class);
                // Both camera flows write to the same FileUtil.getSaveFile path, and the result
                // handlers read back from that same path, so recognition always uses the latest
                // capture.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);

                break;
            case R.id.ll_carmer:
                // Without the OCR token, recognition calls cannot run, so the user is told to type
                // the card number instead.
                if (!hasGotToken) {
                    tools.showToastCenter(base, "图片识别初始化失败,是手动输入银行卡号");
                    return;
                }
                Intent intent1 = new Intent(base, CameraActivity.class);
                intent1.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(base)
                                .getAbsolutePath());
                intent1.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent1, REQUEST_CODE_BANKCARD);
                break;
            case R.id.ll_kaihudiqu:
                // City data loads asynchronously; tapping the row before MSG_LOAD_SUCCESS arrives
                // only shows a loading toast.
                if (!chengisLoaded) {
                    tools.showToastCenter(base, "城市数据正在加载中");
                    return;
                }
                Keytools.closeKeyboard(base);
                chengTools.showPickerView();
                break;
            case R.id.sure:
                String name = etName.getText().toString();
                // Spaces are removed before validation and upload, so an input such as "1381 2345
                // 678" becomes "13812345678".
                String idNo = etShenfenz.getText().toString().trim().replaceAll(" ", "");
                String cardno = edKahao.getText().toString().trim().replaceAll(" ", "");
                String branch = edZhihang.getText().toString();
                String phone = shouji.getText().toString().trim().replaceAll(" ", "");

                String deposit = kahuhang.getText().toString();
                String area = kaihudiqu.getText().toString();
                // Checks run in order and stop at the first failure: name, ID format, card number,
                // then phone. Branch, area and bank are not checked.
                if (TextUtils.isEmpty(name)) {
                    tools.showToastCenter(base, "请填写姓名");
                    return;
                }
                if (!tools.verForm(idNo)) {
                    tools.showToastCenter(base, "请填写正确的身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(cardno)) {
                    tools.showToastCenter(base, "请填写卡号");
                    return;
                }
                if (!tools.isMobile(phone)) {
                    tools.showToastCenter(base, "请填写填写正确的手机号码");
                    return;
                }
                // The deposit text is sent only when a bank entry was chosen, because otherwise
                // the label may still hold the placeholder. The presenter reports back through
                // uploadsuccess or onfailShow.
                mPresenter.getloadText(base, 1, getToken(), name, idNo, cardno, bean == null ? "" : deposit, "", area, branch, phone, "", "");
                break;
            case R.id.ll_kaihuhang:
                Keytools.closeKeyboard(base);
                // The picker needs the bank list, and its selection returns through
                // kaihuhang(position, deposit).
                if (list == null || list.size() == 0) {
                    tools.showToastCenter(base, "没有获取到开户行信息");
                    return;
                }
                mPresenter.showPickerView(base, list);

                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == Configs.MSG_LOAD_SUCCESS) {
            chengisLoaded = true;
        }
    }

    @Override
    public void OnSelectAddressCallBack(ProviceBean proviceBean) {
        // Only the label text is used when the form is submitted.
        this.proviceBean = proviceBean;
        kaihudiqu.setText(proviceBean.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are cleared so city-load messages are not delivered after destruction.
        // The native camera state set up in the token callback is also released here.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        CameraNativeHelper.release();
    }


    @Override
    public void onSuccessShowData(BanklistBean data) {

        // Replaces the list used by both the bank picker and OCR bank matching.
        list = data.getData().getList();
    }

    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg);
    }

    @Override
    public void kaihuhang(int position, String deposit) {
        // Position must index the same list that was handed to showPickerView. A stale or replaced
        // list could pick the wrong entry or go out of range.
        bean = list.get(position);
        kahuhang.setText(deposit);
    }

    @Override
    public void uploadsuccess(UpLoadBean upLoadbean) {

        tools.showToastCenter(base, "认证成功");
        // Storing the card number in the cached user means the next initData takes the read-only
        // branch. The app is then exited and restarted at the home screen.
        userinfo.setOidcCardNo(edKahao.getText().toString().trim().replaceAll(" ", ""));
        tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userinfo);
        MyApp.getAppInstance().exitApp();
        IntentTools.startActivity(base, HomeActivity.class);


    }

    @Override
    public void areadyRenzheng(AreadyBean areadyBean) {


        RenZhengBean renzhenbean = areadyBean.getData();
        // The tools helpers mask the name, ID and card number before they are displayed.
        name.setText(tools.settingName(renzhenbean.getName()));
        shenfenz.setText(tools.settingID(renzhenbean.getIdcard()));
        kahao.setText(tools.settingCardHide(renzhenbean.getCardno()));
        kahuhang.setText(renzhenbean.getDeposit());
        kaihudiqu.setText(renzhenbean.getArea());
        zhihang.setText(renzhenbean.getBranch());
        tvShouji.setText(renzhenbean.getPhone());


    }


    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // On a token, the flag is set first and native camera support is then initialised with the
        // OCR license. On a token error only the stack trace is printed, so hasGotToken stays
        // false and both card scanning and native setup are skipped.
        OCR.getInstance(base).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                                                          @Override
                                                          public void onResult(AccessToken result) {
                                                              String token = result.getAccessToken();
                                                              hasGotToken = true;

                                                              CameraNativeHelper.init(RenZhengActivity.this, OCR.getInstance(RenZhengActivity.this)
                                                                      .getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
                                                                  @Override
                                                                  public void onError(int errorCode, Throwable e) {
                                                                      switch (errorCode) {
                                                                          case 10:
                                                                          case 11:
                                                                          case 12:
                                                                              break;
                                                                          default:
                                                                              break;
                                                                      }
                                                                      // The toast is posted through runOnUiThread.
                                                                      // isshenfenz is then cleared so later ID-scan taps
                                                                      // show the manual-entry toast.
                                                                      runOnUiThread(new Runnable() {
                                                                          @Override
                                                                          public void run() {
                                                                              tools.showToastCenter(base, "身份证扫描初始化错误");
                                                                          }
                                                                      });
                                                                      isshenfenz = false;
                                                                  }
                                                              });
                                                          }

                                                          @Override
                                                          public void onError(OCRError error) {
                                                              error.printStackTrace();

                                                          }
                                                      },
                getApplicationContext(), "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    @Override
    public void onCallback(AuthorizeBean authorizeBean) {

    }

    @Override
    public void gotoRenzheng(RespBean respBean) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles a successful bank-card capture by running card OCR on the shared save file; a
        // cancelled capture does nothing.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            // 识别成功回调，银行卡识别
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath()));
            OCR.getInstance(base).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    // Returns early when there is no result or when the views are already unbound.
                    if (result == null || edKahao == null || kahuhang == null) {
                        return;
                    }
                    // Credit cards are rejected and any chosen bank is cleared, so only a debit
                    // card can be auto-filled.
                    if (result.getBankCardType() == BankCardResult.BankCardType.Credit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.showToastCenter(base, "该卡是信用卡,请换成储蓄卡");
                                bean = null;
                                kahuhang.setText("请选择开户行");
                            }
                        });

                        return;
                    }
                    if (result.getBankCardType() == BankCardResult.BankCardType.Debit) {

                        // A debit card fills the card number, using an empty string when OCR
                        // returned none.
                        edKahao.setText(!TextUtils.isEmpty(result.getBankCardNumber()) ? result.getBankCardNumber() : "");
                        String bankName = result.getBankName();
                        /**
                         * 如果识别出对应的银行卡，选中对应开户行
                         */
                        if (list != null && list.size() > 0) {

                            boolean hasKahuhang = false;
                            for (int i = 0; i < list.size(); i++) {
                                BanklistBean.DataBean.ListBean bankbean = list.get(i);

                                String deposit = bankbean.getDeposit();
                                if (!TextUtils.isEmpty(bankName) && deposit.contains(bankName)) {
                                    bean = bankbean;
                                    kahuhang.setText(deposit);
                                    hasKahuhang = true;
                                    break;
                                }

                            }
                            // If no entry matches, the freshly filled card number is cleared as
                            // well, and the user is asked to type it by hand.
                            if (!hasKahuhang) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        edKahao.setText("");
                                        tools.showToastCenterLong(base, "无法识别,请手动输入卡号");
                                        bean = null;
                                        kahuhang.setText("请选择开户行");
                                    }
                                });

                            }


                        }


                    } else {
                        // Any card type other than credit or debit leaves the number untouched but
                        // clears the bank choice.
                        bean = null;
                        kahuhang.setText("请选择开户行");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.showToastCenter(base, "无法识别,请重新拍照或者手动输入");
                            }
                        });
                    }

                }

                @Override
                public void onError(OCRError error) {
                    // An unbound label means the screen is gone, so the error is dropped silently.
                    if (kahuhang == null) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            bean = null;
                            kahuhang.setText("请选择开户行");

                            tools.showToastCenterLong(base, "无法识别该银行卡,请重新拍照,或者手动输入银行卡");
                        }
                    });


                }
            });


        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only a result tagged as an ID-card front is recognised; other content types, and
                // a missing extra, are ignored.
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    }
                }
            }

        }

    }

    /**
     * 身份证识别
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Sends the captured image for ID-card OCR and writes the ID number and name into the
        // form.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        // Direction detection lets a rotated photo still be read; the image quality value of 20 is
        // passed to the SDK as is.
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result leaves both fields as they were, while a present result overwrites
                // both, using an empty string for any missing part.
                tools.logD("===========result==" + result);
                if (etShenfenz == null) {
                    return;
                }
                if (result != null) {
                    etShenfenz.setText(result.getIdNumber() == null ? "" : result.getIdNumber() + "");
                    etName.setText(result.getName() == null ? "" : result.getName() + "");
                }
            }

            @Override
            public void onError(OCRError error) {
                if (etShenfenz == null) {
                    return;
                }
                // On failure only the ID number is cleared; the name field keeps its previous
                // value.
                etShenfenz.setText("");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.showToastCenterLong(base, "身份证扫描失败,请再次扫描或者手动输入");

                    }
                });

            }
        });
    }

}
