/*
 * Collects a person's name and ID number, either typed or read by Baidu OCR from a photo of an ID
 * card front, then opens AddChuXuCardActivity with them and relays its success to the caller. Two
 * text watchers enable Next only while both fields are non-empty and the trimmed ID text is
 * exactly 21 characters, and they show each field's clear icon while it has text. Field values are
 * written to a cache group "savaCardInfo" when the user taps ll_left or Next, and they are
 * restored in initData. Scanning asks for an OCR token on first use, launches the OCR camera, and
 * on return runs recognition on the saved image to fill both fields.
 */
package com.sydalor.kdd.ui.main.addchuxu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.p.AddJiejiCardPresentr;
import com.sydalor.kdd.mvp.v.AddJiejiCardView;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.FileUtil;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;

import java.io.File;

public class AddChuXuShenFenActivity extends MVPBaseActivity<AddJiejiCardView, AddJiejiCardPresentr> implements AddJiejiCardView {


    @BindView(R.id.et_chuxu_name)
    EditText et_chuxu_name;
    @BindView(R.id.et_chuxu_shenfenz)
    EditText et_chuxu_shenfenz;
    @BindView(R.id.img_delete_add_name)
    ImageView img_delete_add_name;
    @BindView(R.id.img_delete_add_shenfen)
    ImageView img_delete_add_shenfen;
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * Read in initView; initData dereferences it, so initData needs initView to have run first.
     */
    private UserInfor basetUserinfo;
    /**
     * Set to false when the native camera helper reports an init error.
     */
    private boolean isshenfenz=true;
    /**
     * Becomes true once an OCR access token arrives; it decides whether a scan requests a token
     * and whether onDestroy releases the native camera helper.
     */
    private boolean hasGotToken;
    //调用摄像头扫描
    private static final int REQUEST_CODE_CAMERA = 102;


    @Override
    protected AddJiejiCardPresentr createPresenter() {
        return new AddJiejiCardPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        BarUtils.setStatusBarLightMode(getWindow(),false);
        return R.layout.activity_add_chu_xu_card;
    }

    /**
     * Both values lose all spaces, not only the outer ones, before saving; for example "12 34 " is
     * stored as "1234", under the keys et_name and et_shenfenz.
     */
    private void setCache(){
        tools.saveObject(base, "et_name", "savaCardInfo", et_chuxu_name.getText().toString().trim().replaceAll(" ", ""));
        tools.saveObject(base, "et_shenfenz", "savaCardInfo", et_chuxu_shenfenz.getText().toString().trim().replaceAll(" ", ""));
    }
    private void getCache(){
        // readObject can yield null when nothing was saved, and a field is then left as it is.
        String s_et_name = (String) tools.readObject(base, "et_name", "savaCardInfo");
        String s_et_shenfenz = (String) tools.readObject(base, "et_shenfenz", "savaCardInfo");
        if (s_et_name!=null){
            et_chuxu_name.setText(s_et_name);
        }
        if (s_et_shenfenz!=null){
            et_chuxu_shenfenz.setText(s_et_shenfenz);
        }


    }

    @Override
    protected void initData() {

            // This enables Next from the stored profile alone; the watchers recompute the state on
            // the next edit of either field.
            String realName = basetUserinfo.getRealName();
            if (basetUserinfo.getIdcard()!=null&&realName!=null){
                btn_next.setEnabled(true);
                btn_next.setAlpha(1.0f);
            }
        et_chuxu_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String name = et_chuxu_name.getText().toString();
                String shenfen = et_chuxu_shenfenz.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    img_delete_add_name.setVisibility(View.GONE);
                }else {
                    img_delete_add_name.setVisibility(View.VISIBLE);
                }
                // Example: a name "A" and an ID of 21 characters enables Next at full opacity,
                // while 20 or 22 characters disables it at alpha 0.4. The name is not trimmed
                // here, so a name made only of spaces still counts as non-empty.
                if (name!=null&&!name.equals("")&&shenfen!=null&&!shenfen.equals("")&&shenfen.length()==21){
                    btn_next.setEnabled(true);
                    btn_next.setAlpha(1.0f);
                }else {
                    btn_next.setEnabled(false);
                    btn_next.setAlpha(0.4f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_chuxu_shenfenz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String shenfen = et_chuxu_shenfenz.getText().toString().trim().replace("", "");
                String name = et_chuxu_name.getText().toString();
                // The ID text is trimmed first, so an ID field holding only spaces hides its clear
                // icon.
                if (TextUtils.isEmpty(shenfen)){
                    img_delete_add_shenfen.setVisibility(View.GONE);
                }else {
                    img_delete_add_shenfen.setVisibility(View.VISIBLE);
                }
                if (shenfen!=null&&!shenfen.equals("")&&name!=null&&!name.equals("")&&shenfen.length()==21){
                    btn_next.setEnabled(true);
                    btn_next.setAlpha(1.0f);
                }else {
                    btn_next.setEnabled(false);
                    btn_next.setAlpha(0.4f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
       // Runs after both watchers are attached, so restored text fires them and sets Next and the
       // clear icons to match.
       getCache();
    }

    @Override
    protected void initView() {
        basetUserinfo = getBasetUserinfo();
        mTitleBarLayout.setVisibility(View.GONE);


    }

    private void initAccessTokenWithAkSkShenfen() {
        // The token request is asynchronous; on success the native camera helper is started with
        // the OCR license obtained for this activity.
        OCR.getInstance(base).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
                CameraNativeHelper.init(AddChuXuShenFenActivity.this, OCR.getInstance(AddChuXuShenFenActivity.this).getLicense(),
                        new CameraNativeHelper.CameraNativeInitCallback() {
                            @Override
                            public void onError(int errorCode, Throwable e) {
                                // Codes 10, 11 and 12 skip the toast, and any other code shows it
                                // on the UI thread, because this callback may run off it. In every
                                // case isshenfenz is cleared.
                                switch (errorCode) {
                                    case 10:
                                    case 11:
                                    case 12:
                                        break;
                                    default:
                                        String msg = String.valueOf(errorCode);
                                        AddChuXuShenFenActivity.this.runOnUiThread(new Runnable() {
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
               // A token failure is printed and shown to the user. hasGotToken stays false.
               error.printStackTrace();
               AddChuXuShenFenActivity.this.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       tools.showToastCenter(base, "身份证扫描初始化错误");
                   }
               });

            }
        }, getApplicationContext(), "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }
    @OnClick({R.id.ll_left, R.id.img_chuxu_shenfen, R.id.img_delete_add_name, R.id.img_delete_add_shenfen,R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Saves the typed values before finishing, so they come back the next time this screen
            // opens.
            case R.id.ll_left:
                setCache();
                finish();
                break;
            case R.id.btn_next:
                // The name is only trimmed, while the ID also loses inner spaces. The cache is
                // written before validation, so input that is rejected here is still kept.
                String name = et_chuxu_name.getText().toString().trim();
                String shenfen = et_chuxu_shenfenz.getText().toString().trim().replaceAll(" ", "");
                setCache();
                if (name.equals("")||name==null) {
                    tools.showToastCenter(base,"请输入姓名");
                    return;
                }
                if (shenfen.equals("")||shenfen==null) {
                    tools.showToastCenter(base,"请填写身份证号");
                    return;
                }
                // position and titletype are both 1; request code 1001 is matched in
                // onActivityResult to handle the card screen's success.
                Bundle bundle = new Bundle();
                bundle.putInt("position",1);
                bundle.putString("name", name);
                bundle.putString("idcard",shenfen);
                bundle.putInt("titletype",1);
                IntentTools.startActivityForResult(base, AddChuXuCardActivity.class,bundle,1001);
                break;
            case R.id.img_delete_add_name:
                et_chuxu_name.setText("");
                break;
            case R.id.img_delete_add_shenfen:
                et_chuxu_shenfenz.setText("");
                break;
            case R.id.img_chuxu_shenfen:
                // The token request runs asynchronously, and the camera starts at once without
                // waiting for it.
                if (!hasGotToken) {
                    initAccessTokenWithAkSkShenfen();
                }
                Intent shenfenZ = new Intent(AddChuXuShenFenActivity.this, CameraActivity.class);
                // The camera writes its photo to this path; onActivityResult rebuilds the same
                // path with FileUtil.getSaveFile to read the photo back.
                File shenfenfile = FileUtil.getSaveFile(getApplication());
                shenfenZ.putExtra("outputFilePath", shenfenfile.getAbsolutePath());
                shenfenZ.putExtra("nativeEnable",
                        true);
                shenfenZ.putExtra("nativeEnableManual",
                        true);
                String contentType = "IDCardFront";
                // onActivityResult reads contentType from the returned intent and runs recognition
                // only when it equals IDCardFront.
                shenfenZ.putExtra("contentType", contentType);
                startActivityForResult(shenfenZ, REQUEST_CODE_CAMERA);
            break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

                 // 身份证正面拍照
                if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
                    if (data != null) {
                        String contentType = data.getStringExtra("contentType");
                        // The path is taken from FileUtil again rather than from the result
                        // intent, so it must match the path given to the camera.
                        String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                        if (!TextUtils.isEmpty(contentType)) {
                            if ("IDCardFront".equals(contentType)) {
                                recIDCard("front", filePath);
                            }
                        }
                    }
                }

        // When the card screen succeeds, this screen shows a toast, returns RESULT_OK with
        // position 1 to its caller and closes.
        if (requestCode==1001&&resultCode==RESULT_OK){
            tools.showToastCenter(base,"儲蓄卡添加成功");
            Intent intent = new Intent(base, CardMangerActivity.class);
            intent.putExtra("position",1);
            base.setResult(RESULT_OK,intent);
            base.finish();

        }
    }
    /**
     * Recognition uses direction detection and image quality 20 on the photo at filePath;
     * idCardSide is passed as "front" from onActivityResult.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // The result arrives asynchronously, so both fields are null-checked in case the views
        // were unbound after the user left.
        OCR.getInstance(AddChuXuShenFenActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                tools.logD("===========result==" + result);
                if (et_chuxu_shenfenz != null&&et_chuxu_name!=null) {
                    if (result != null){
                        // A missing value becomes empty text. Setting
                        // the text fires the watchers, so Next is re-checked.
                        et_chuxu_shenfenz.setText(result.getIdNumber()==null?"":""+result.getIdNumber());
                        et_chuxu_name.setText(result.getName()==null?"":""+result.getName());
                    }

                }
            }
            // Only the ID field is cleared and the name is kept; clearing the ID fires its
            // watcher, which disables Next.
            @Override
            public void onError(OCRError error) {
                // 识别失败
                if (et_chuxu_shenfenz != null&&et_chuxu_name!=null) {
                    et_chuxu_shenfenz.setText("");
                    AddChuXuShenFenActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tools.showToastCenterLong(base,"身份证扫描失败,请再次扫描或者手动输入");

                        }
                    });

                }

            }
        });

    }
    @Override
    public void onDestroy() {
        // CameraNativeHelper.init runs only after a token arrives, which is also when hasGotToken
        // becomes true, so release is skipped if init never happened.
        if (hasGotToken) {
            CameraNativeHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onSuccessShowData(BanklistBean banklistBean) {

    }

    @Override
    public void kaihuhang(int flag, String bankName) {

    }

    @Override
    public void onSuccessYanzheng() {

    }

    @Override
    public void uploadsuccess() {

    }

    @Override
    public void uploadfail(String msg) {

    }

    @Override
    public void onfailShow(String msg) {

    }
}
