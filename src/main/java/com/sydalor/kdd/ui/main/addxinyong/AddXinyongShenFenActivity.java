/*
 * Collects a holder's name, an ID number and a card number, filling them by hand or from OCR
 * camera scans, and passes them to AddXinyongCardActivity. Field text is cached across visits: it
 * is saved on back and on Next, and read back in initView before the user profile overrides name
 * and ID. A bank card scan depends on an OCR token request made at startup; the hasGotToken flag
 * records it. Scan results arrive in onActivityResult, which reads the shared save file and fills
 * the fields. When the next screen returns OK, this screen returns OK to its caller and closes.
 */
package com.sydalor.kdd.ui.main.addxinyong;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.google.gson.Gson;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.p.AddCardPresentr;
import com.sydalor.kdd.mvp.v.AddCardView;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.FileUtil;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.ui.main.view.cardblankview.CarBaidBean;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;

import java.io.File;

/**
 * The AddCardView callbacks in this class have empty bodies, so the AddCardPresentr built in
 * createPresenter has no visible effect on this screen.
 */
public class AddXinyongShenFenActivity extends MVPBaseActivity<AddCardView, AddCardPresentr> implements AddCardView {

    @BindView(R.id.ll_left)
    RelativeLayout ll_left;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_shenfenz)
    ContentWithSpaceEditText et_shenfenz;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.seekBar_plan)
    SeekBar seekBar_plan;
    @BindView(R.id.tv_shenfenzheng)
    TextView tv_shenfenzheng;
    @BindView(R.id.img_add_shenfen)
    ImageView img_add_shenfen;
    @BindView(R.id.img_add_card)
    ImageView img_add_card;
    @BindView(R.id.img_delete_add_shenfen)
    ImageView img_delete_add_shenfen;
    @BindView(R.id.img_delete_add_name)
    ImageView img_delete_add_name;
    @BindView(R.id.img_delete_add_card)
    ImageView img_delete_add_card;
    @BindView(R.id.ed_kahao)
    ContentWithSpaceEditText ed_kahao;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Set on each back press that shows the confirm dialog; the two dialog buttons read this field
     * to dismiss it.
     */
    private AlertDialog dialog;
    private SharedPreferences sharedPreferences;
    private UserInfor basetUserinfo;
    /**
     * Set to true only inside the OCR token success callbacks; the bank card scan button refuses
     * to open the camera while it is false.
     */
    private boolean hasGotToken;
    /**
     * Request codes that tell the two camera results apart in onActivityResult; the next screen
     * uses the literal 1001 instead.
     */
    private int REQUEST_CODE_BANKCARD=111;
    private int REQUEST_CODE_CAMERA=102;
    /**
     * Filled only by a successful bank card scan and null until then; it is passed to the next
     * screen unchanged.
     */
    private String banknamecard;
    /**
     * Set to false by the native camera init error callback whatever the error code.
     */
    private boolean isshenfenz =true;
    /**
     * Valid date taken from the bank card scan JSON and trimmed; null when no scan has succeeded.
     */
    private String youxiaoqi;

    @Override
    public void onSuccessShowData(BanklistBean banklistBean) {

    }

    @Override
    protected AddCardPresentr createPresenter() {
        return new AddCardPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        // Sets the status bar mode as a side effect each time the base class asks for the layout
        // id.
        BarUtils.setStatusBarLightMode(getWindow(), false);
        return R.layout.activity_add_xinyong_card;
    }

    @Override
    protected void initData() {
        // Each of the three watchers shows or hides its own clear icon and then recomputes the
        // Next button from all three fields.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    img_delete_add_name.setVisibility(View.VISIBLE);
                } else {
                    img_delete_add_name.setVisibility(View.GONE);
                }
                String name = et_name.getText().toString();
                // Example: "1234 5678 9012 3456 78" is trimmed and has its spaces removed to give
                // 18 characters, which meets the length test above the condition.
                String shenfen = et_shenfenz.getText().toString().trim().replaceAll(" ", "");
                String kahao = ed_kahao.getText().toString();
                // This watcher enables Next only when the ID text, with spaces removed, is exactly
                // 18 characters long. The ID and card watchers below only check for non-empty
                // text.
                if (name != null && !name.equals("") && shenfen != null && !shenfen.equals("") && shenfen.length() == 18 && !kahao.equals("") && kahao != null) {
                    btn_next.setEnabled(true);
                    btn_next.setAlpha(1f);
                } else {
                    btn_next.setEnabled(false);
                    btn_next.setAlpha(0.4f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Unlike the ID and card listeners, this one shows the clear icon on focus even when the
        // name is empty.
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    img_delete_add_name.setVisibility(View.VISIBLE);
                } else {
                    img_delete_add_name.setVisibility(View.GONE);
                }
            }
        });
        // The focus listener tests the text present when focus changes.
        et_shenfenz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(et_shenfenz.getText().toString().trim())) {
                    img_delete_add_shenfen.setVisibility(View.VISIBLE);
                    img_add_shenfen.setVisibility(View.VISIBLE);
                } else {
                    img_delete_add_shenfen.setVisibility(View.GONE);
                    img_add_shenfen.setVisibility(View.GONE);
                }
            }
        });
        // The scan icon is shown in both branches, so the user can always scan an ID again; only
        // the clear icon follows the text.
        et_shenfenz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    img_delete_add_shenfen.setVisibility(View.VISIBLE);
                    img_add_shenfen.setVisibility(View.VISIBLE);
                } else {
                    img_delete_add_shenfen.setVisibility(View.GONE);
                    img_add_shenfen.setVisibility(View.VISIBLE);
                }
                String name = et_name.getText().toString();
                String shenfen = et_shenfenz.getText().toString().trim().replaceAll(" ", "");
                String kahao = ed_kahao.getText().toString();
                if (name != null && !name.equals("") && shenfen != null && !shenfen.equals("") && !kahao.equals("") && kahao != null) {
                    btn_next.setEnabled(true);
                    btn_next.setAlpha(1f);
                } else {
                    btn_next.setEnabled(false);
                    btn_next.setAlpha(0.4f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // As for the ID field, focus changes test the current card text.
        ed_kahao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(ed_kahao.getText().toString().trim())) {
                    img_delete_add_card.setVisibility(View.VISIBLE);
                    img_add_card.setVisibility(View.VISIBLE);
                } else {
                    img_delete_add_card.setVisibility(View.GONE);
                    img_add_card.setVisibility(View.GONE);
                }
            }
        });
        // The card watcher uses the same Next rule as the ID watcher and always leaves the scan
        // icon visible.
        ed_kahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    img_delete_add_card.setVisibility(View.VISIBLE);
                } else {
                    img_delete_add_card.setVisibility(View.GONE);
                }
                img_add_card.setVisibility(View.VISIBLE);
                String name = et_name.getText().toString();
                String shenfen = et_shenfenz.getText().toString().trim().replaceAll(" ", "");
                String kahao = ed_kahao.getText().toString();
                if (name != null && !name.equals("") && shenfen != null && !shenfen.equals("") && !kahao.equals("") && kahao != null) {
                    btn_next.setEnabled(true);
                    btn_next.setAlpha(1f);
                } else {
                    btn_next.setEnabled(false);
                    btn_next.setAlpha(0.4f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Stores the three values, trimmed and with spaces removed, under separate keys in the
     * "savaCardInfo" store. Both callers run it before any emptiness check, so empty text is
     * passed to saveObject too.
     */
    private void setCache(){
        tools.saveObject(base,"et_name","savaCardInfo",et_name.getText().toString().trim().replaceAll(" ", ""));
        tools.saveObject(base,"et_shenfenz","savaCardInfo",et_shenfenz.getText().toString().trim().replaceAll(" ", ""));
        tools.saveObject(base,"ed_kahao","savaCardInfo",ed_kahao.getText().toString().trim().replaceAll(" ", ""));
    }
    /**
     * Restores the cached values; a null read leaves that field as it is, so a first visit shows
     * empty fields.
     */
    private void getCache() {
        String name = (String) tools.readObject(base,"et_name","savaCardInfo");
        String shenfen = (String) tools.readObject(base,"et_shenfenz","savaCardInfo");
        String kahao = (String) tools.readObject(base,"ed_kahao","savaCardInfo");
        if (name!=null){
            et_name.setText(name);
        }
        if (shenfen!=null){
            et_shenfenz.setText(shenfen);
        }
        if (kahao!=null){
            ed_kahao.setText(kahao);
        }

    }
    @Override
    protected void initView() {
        // The cache is read first so that a profile name and ID, when present, replace the cached
        // ones; the card number can only come from the cache.
        getCache();
        basetUserinfo = getBasetUserinfo();
        String realName = basetUserinfo.getRealName();
        String idcard = basetUserinfo.getIdcard();
        // Read after getCache, so a cached card number counts toward enabling Next below.
        String kahao = ed_kahao.getText().toString();
        // If either profile value is present, the else branch runs and locks both fields. For
        // example, a name with no ID fills the name, leaves the ID empty, and disables both.
        if (TextUtils.isEmpty(realName) && TextUtils.isEmpty(idcard)) {
            // Of the focus requests here the last one wins, and ed_kahao asks for focus after this
            // branch, so the card field ends up focused in both cases.
            et_name.requestFocus();
            et_name.setFocusableInTouchMode(true);
            et_shenfenz.requestFocus();
            et_shenfenz.setFocusableInTouchMode(true);

        } else {
            et_name.setText(realName);
            et_shenfenz.setText(idcard);
            et_name.setTextColor(getResources().getColor(R.color.gray));
            tv_name.setTextColor(getResources().getColor(R.color.gray));
            tv_shenfenzheng.setTextColor(getResources().getColor(R.color.gray));
            et_shenfenz.setTextColor(getResources().getColor(R.color.gray));
            et_name.setEnabled(false);
            et_shenfenz.setEnabled(false);
            img_delete_add_name.setVisibility(View.GONE);
            img_delete_add_shenfen.setVisibility(View.GONE);
            img_add_shenfen.setVisibility(View.GONE);
            img_add_card.setVisibility(View.VISIBLE);

        }
        ed_kahao.requestFocus();
        ed_kahao.setFocusableInTouchMode(true);
        // Next is enabled only when name, ID and card fields all hold text.
        if (!TextUtils.isEmpty(et_name.getText().toString()) && !TextUtils.isEmpty(et_shenfenz.getText().toString().trim()) && !TextUtils.isEmpty(kahao)) {
            btn_next.setEnabled(true);
            btn_next.setAlpha(1f);
        } else {
            btn_next.setEnabled(false);
            btn_next.setAlpha(0.4f);
        }
        // Hides the title bar supplied by the base activity; the layout's own ll_left view handles
        // back.
        mTitleBarLayout.setVisibility(View.GONE);
        // Starts the token request at startup so the bank card scan button can check hasGotToken
        // later.
        initAccessTokenWithAkSk(); //百度识别
        // Consuming every touch keeps the progress bar from being dragged; it stays a display
        // only.
        seekBar_plan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Requests a token again and, on success, starts the native camera helper with the SDK
     * license. The ID scan click calls this and launches the camera at once, without waiting for
     * either callback.
     */
    private void initAccessTokenWithAkSkShenfen() {
        OCR.getInstance(base).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                String token = result.getAccessToken();
                hasGotToken=true;
                CameraNativeHelper.init(AddXinyongShenFenActivity.this, OCR.getInstance(AddXinyongShenFenActivity.this).getLicense(),
                        new CameraNativeHelper.CameraNativeInitCallback() {
                            @Override
                            public void onError(int errorCode, Throwable e) {
                                String msg;
                                // Codes 10 to 12 fall through with no toast; any other code shows
                                // a toast, and every code then sets isshenfenz to false.
                                switch (errorCode) {
                                    case 10:
                                    case 11:
                                    case 12:
                                        break;
                                    default:
                                        msg = String.valueOf(errorCode);
                                        // Posted to the main thread because a toast must be shown
                                        // from a thread with a looper.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                tools.showToastCenter(base, "身份证扫描初始化错误");
                                            }
                                        });
                                        break;
                                }
                                isshenfenz=false;
                            }
                        });
            }


            @Override
            public void onError(OCRError error) {
                // On failure only the stack trace is printed and hasGotToken stays false, so bank
                // card scans stay blocked.
                error.printStackTrace();
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");

    }
    /**
     * Only records that a token arrived; the token string itself is not used here.
     */
    private void initAccessTokenWithAkSk() {
        //初始化
        OCR.getInstance(base).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                String token = result.getAccessToken();
                hasGotToken=true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * One handler covers back, the three clear icons, the two scan icons and Next, dispatched by
     * view id.
     */
    @OnClick({R.id.ll_left,R.id.img_add_shenfen,R.id.img_add_card,R.id.btn_next,R.id.img_delete_add_name,R.id.img_delete_add_shenfen,R.id.img_delete_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // The values are cached before the dialog appears, so they are kept whether the
                // user confirms or cancels.
                setCache();
                String name = et_name.getText().toString().trim();
                String shenfenZ = et_shenfenz.getText().toString().trim().replaceAll(" ", "");
                String kahao = ed_kahao.getText().toString().trim().replaceAll(" ", "");
                // With all three fields empty the screen closes at once; otherwise a confirm
                // dialog asks first.
                if (TextUtils.isEmpty(name)&&TextUtils.isEmpty(shenfenZ)&&TextUtils.isEmpty(kahao)) {
                    finish();
                    return;
                }else {
                    View dialogView = View.inflate(base, R.layout.dialog_addwenbensave, null);
                    TextView text1 = dialogView.findViewById(R.id.text_1);
                    TextView text2 = dialogView.findViewById(R.id.text_2);
                    TextView btnQuxiao = dialogView.findViewById(R.id.btn_quxiao);
                    TextView btn_sure = dialogView.findViewById(R.id.btn_sure);

                    dialog = new AlertDialog.Builder(base)
                            .setView(dialogView)
                            .setCancelable(true)
                            .show();
                    // The back key can still cancel the dialog, but a tap outside it does not.
                    dialog.setCanceledOnTouchOutside(false);
                    Window window = dialog.getWindow();
                    // 设置背景
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = window.getAttributes();
                    // Example: a screen width of 1080 gives 1080 * 3 / 4 = 810; multiplying before
                    // dividing keeps integer division from losing more than the final remainder.
                    int phoneWidth = GlobalTools.getInstance().getPhoneWidth(base);
                    // 设置宽度
                    params.width = phoneWidth * 3 / 4;
                    dialog.getWindow().setAttributes(params);
                    // 设置点击事件
                    btnQuxiao.setOnClickListener(new OnClickListenerNoDouble() {
                        @Override
                        public void onclick(View v) {
                            dialog.dismiss();
                        }
                    });
                    btn_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }


                break;
            case R.id.img_delete_add_name:
                et_name.setText("");
                break;
            case R.id.img_delete_add_shenfen:
                et_shenfenz.setText("");
                break;
            case R.id.img_delete_add_card:
                ed_kahao.setText("");
                break;
            // Token and native camera set-up run in the same tap as the camera launch. The photo
            // goes to FileUtil's save file, which onActivityResult reads back.
            case R.id.img_add_shenfen:
                //开始识别
                initAccessTokenWithAkSkShenfen();
                Intent intent = new Intent(this, CameraActivity.class);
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
            case R.id.img_add_card:
                // Shows a toast and returns when no token has arrived, leaving manual entry.
                if (!hasGotToken) {
                    tools.showToastCenter(base, "图片识别初始化失败,是手动输入银行卡号");
                    return;
                }
                Intent intent2 = new Intent(base, CameraActivity.class);
                // Uses the same save file as the ID scan, so each capture overwrites the last one.
                intent2.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(base).getAbsolutePath());
                intent2.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent2, REQUEST_CODE_BANKCARD);
                break;
            case R.id.btn_next:
                // The checks run in order name, ID, card, and the first empty one shows its toast
                // and stops.
                String s = et_name.getText().toString().trim();
                String s1 = et_shenfenz.getText().toString().trim().replaceAll(" ","");
                String s2 = ed_kahao.getText().toString().trim().replaceAll(" ","");
                // Cached before validation, so even a failed Next keeps the current text.
                setCache();
                if (!s.equals("")&&s!=null) {
                    if (!s1.equals("")&&s1!=null) {
                        if (!s2.equals("")&&s2!=null) {
                            // youxiaoqi and banknamecard are null here unless a bank card scan
                            // succeeded.
                            Intent intent1=new Intent(base,AddXinyongCardActivity.class);
                            intent1.putExtra("name",s);
                            intent1.putExtra("shenfen",s1);
                            intent1.putExtra("kahao",s2);
                            intent1.putExtra("youxiaoqi",youxiaoqi);
                            intent1.putExtra("banknamecard",banknamecard);
                            // Started for a result so that an OK return can close this screen
                            // through the 1001 branch below.
                            startActivityForResult(intent1,1001);
                        }else {
                            tools.showToastCenter(base,"请填写银行卡号");
                            return;
                        }
                    }else {
                        tools.showToastCenter(base,"请填写身份证号");
                        return;
                    }
                }else {
                    tools.showToastCenter(base,"请输入姓名");
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode==REQUEST_CODE_BANKCARD&&resultCode==RESULT_OK){
            // 发起银行卡识别
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath()));//文件路径
            OCR.getInstance(base).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    if (result != null) {
                        // The formatted summary is only written to the log.
                        String str = String.format(
                                "卡号：%s\n类型：%s\n发卡行：%s",
                                result.getBankCardNumber(), result.getBankCardType().name(),
                                result.getBankName());
                        tools.logD("============res="+str);
                        Gson gson = new Gson();
                        // The raw JSON is parsed again with Gson because the valid date is read
                        // from CarBaidBean and not from BankCardResult.
                        CarBaidBean carBaidBean = gson.fromJson(result.getJsonRes(), CarBaidBean.class);
                        //银行卡号
                        String cardNumber = !TextUtils.isEmpty(result.getBankCardNumber()) ? result.getBankCardNumber() : "";
                        /**
                         * 银行卡
                         */
                        ed_kahao.setText(cardNumber);
                        //有效期 valid_date
                        youxiaoqi=carBaidBean.getResult().getValid_date().trim();
                        //银行卡名称 bank_name
                        banknamecard=result.getBankName();


                    }
                }
                @Override
                public void onError(OCRError error) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tools.showToastCenterLong(base, "银行卡扫描失败,请再次扫描或者手动输入");
                        }
                    });
                }
            });
        }else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // A null intent ends the method here; the 1001 check below cannot apply to this
            // request code anyway.
            if (intent == null) {
                return;
            }
            String contentType = intent.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // Only the front side is recognised; any other content type is ignored.
            if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                recIDCard("front", filePath);
            }
        }
        // Returns OK with position 1 to whoever started this screen. The intent names
        // CardMangerActivity but is only result data, and setResult does not launch it.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            //回到卡页面


            Intent intent1 = new Intent(base, CardMangerActivity.class);
            intent1.putExtra("position",1);
            base.setResult(base.RESULT_OK, intent1);
            base.finish();
        }
    }

    /**
     * 身份证 扫描处理
     *
     * @param idCardSide
     * @param filePath
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Sends the saved photo for ID recognition with direction detection on and image quality
        // 20; matches fill the ID and name fields.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                tools.logD("===========result=="+result);
                // Returns early when the bound field is null, so a late callback does not touch
                // the views.
                if (et_shenfenz == null){
                    return;
                }
                if (result != null) {
                    // A field that was not recognised is set to empty text.
                    et_shenfenz.setText(result.getIdNumber() != null ? "" + result.getIdNumber() : "");
                    et_name.setText(result.getName() != null ? "" + result.getName() : "");
                }
            }

            @Override
            public void onError(OCRError error) {
                if (et_shenfenz == null){
                    return;
                }
                // On failure only the ID field is cleared; the name is left as it was.
                et_shenfenz.setText("");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.showToastCenterLong(base, "身份证扫描失败,请再次扫描或者手动输入");
                    }
                });
            }

        });
    }
    @Override
    public void onDestroy() {
        // Releases the native camera helper that initAccessTokenWithAkSkShenfen may have started,
        // before the base class tears down.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    @Override
    public void kaihuhang(int type, String kaihuhang) {

    }

    @Override
    public void onSuccessYanzheng() {

    }

    @Override
    public void uploadsuccess() {

    }

    @Override
    public void uploadfalse(String meg) {

    }

    @Override
    public void onfailShow(String s) {

    }
}
