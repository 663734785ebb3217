/*
 * Lets the user add a debit card, or replace an existing one, by collecting three things: the card
 * number (typed, or read from a photo through Baidu OCR), the opening bank chosen from a list the
 * presenter fetches, and the reserved phone number. Submitting asks the presenter to send a
 * verification SMS. onSuccessYanzheng then opens a code dialog whose confirm button calls
 * getloadText, and the presenter reports the outcome through uploadsuccess or uploadfail. In
 * replace mode, uploadsuccess first deletes the old card, then calls itself again with id cleared.
 * The bank list in list and the chosen entry in bean are shared by the picker, the OCR handler and
 * submission.
 */
package com.sydalor.kdd.ui.main.addchuxu;

import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.baidu.ocr.ui.camera.CameraActivity;
import com.lzy.okgo.model.HttpParams;
import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.p.AddJiejiCardPresentr;
import com.sydalor.kdd.mvp.v.AddJiejiCardView;
import com.sydalor.kdd.tools.FileUtil;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.ServiceURL;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.ui.main.view.CircleImageView;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;

import java.io.File;
import java.util.List;

/**
 * 添加 / 更换储蓄卡：卡号（可拍照识别）、开户行、预留手机号，发送绑卡短信验证码后提交。
 * titletype 1 添加，2 更换（id 为原卡 id）。
 */
public class AddChuXuCardActivity extends MVPBaseActivity<AddJiejiCardView, AddJiejiCardPresentr> implements AddJiejiCardView {
    @BindView(R.id.ed_kahao)
    ContentWithSpaceEditText ed_kahao;
    @BindView(R.id.et_yuliushouji)
    EditText et_yuliushouji;
    @BindView(R.id.tv_card_message)
    TextView tv_card_message;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_card)
    CircleImageView img_card;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_next_update)
    Button btn_next_update;
    @BindView(R.id.ll_yinhngka)
    LinearLayout ll_yinhngka;
    @BindView(R.id.ll_tishi)
    LinearLayout ll_tishi;
    @BindView(R.id.img_phone_cha)
    ImageView img_phone_cha;
    @BindView(R.id.img_delete_add_chucu)
    ImageView img_delete_add_chucu;

    /**
     * Request code for the camera launch; onActivityResult ignores every other request code.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;
    private String name;
    private String idcard;
    /**
     * Only the value 2 selects replace mode. Any other value, including 0 when the activity starts
     * without extras, behaves as add.
     */
    private int titletype;
    /**
     * Id of the card being replaced. With 0, uploadsuccess skips deletion, and it is reset to 0
     * after a successful delete so the recursive call takes the finish path.
     */
    private int id;
    /**
     * Bank list from the presenter. It stays null until onSuccessShowData runs, which is why the
     * picker row and the OCR matcher check it first.
     */
    private List<BanklistBean.DataBean.ListBean> list;
    /**
     * Selected bank. It is null until kaihuhang runs, and submission refuses while it is null; its
     * deposit string is what getloadText sends.
     */
    private BanklistBean.DataBean.ListBean bean;
    /**
     * Set only by the OCR token callback. The camera button refuses to open until it is true, and
     * a token error leaves it false.
     */
    private boolean hasGotToken;
    /**
     * Kept as a field because the confirm listener needs it to find the code input and to dismiss
     * the dialog.
     */
    private AlertDialog codeDialog;

    @Override
    protected AddJiejiCardPresentr createPresenter() {
        return new AddJiejiCardPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_add_chu_xu_card2;
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setVisibility(View.GONE);
        // Without extras, titletype and id keep their field default 0, so the getInt defaults only
        // apply when a bundle is present.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            name = extras.getString("name");
            idcard = extras.getString("idcard");
            titletype = extras.getInt("titletype", 1);
            id = extras.getInt("id", 0);
        }
        // Both buttons go to the same branch of onViewClicked, so the mode here only changes the
        // title and which button is visible.
        if (titletype == 2) {
            tv_title.setText("更换储蓄卡");
            btn_next.setVisibility(View.GONE);
            btn_next_update.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("添加储蓄卡");
            btn_next.setVisibility(View.VISIBLE);
            btn_next_update.setVisibility(View.GONE);
        }
        // 开户行一行：点击弹出银行选择
        ll_yinhngka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Keytools.closeKeyboard(base);
                // Guards against tapping before the bank list has arrived or after it came back
                // empty.
                if (list == null || list.size() == 0) {
                    tools.showToastCenter(base, "没有获取到开户行信息");
                    return;
                }
                mPresenter.showPickerView(base, list);
            }
        });
        // Each watcher shows its clear icon while the field has text and hides it when the field
        // is empty.
        ed_kahao.addTextChangedListener(new DeleteWatcher(img_delete_add_chucu));
        et_yuliushouji.addTextChangedListener(new DeleteWatcher(img_phone_cha));
    }

    @Override
    protected void initData() {
        // The bank list request and the OCR token request run independently, and neither waits for
        // the other. The bank list lands in onSuccessShowData.
        mPresenter.getBankList(failnetworkd, base, 2, getToken());
        // On error, only the stack trace is printed. Manual entry still works, but the camera
        // button keeps refusing.
        OCR.getInstance(base).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    @OnClick({R.id.btn_next, R.id.btn_next_update, R.id.img_phone_cha, R.id.img_delete_add_chucu, R.id.ll_left, R.id.img_chuxu_kahao, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_phone_cha:
                et_yuliushouji.setText("");
                break;
            case R.id.img_delete_add_chucu:
                ed_kahao.setText("");
                break;
            case R.id.img_chuxu_kahao:
                if (!hasGotToken) {
                    tools.showToastCenter(base, "图片识别初始化失败,是手动输入银行卡号");
                    return;
                }
                Intent intent = new Intent(base, CameraActivity.class);
                // The camera writes its photo to this path, and onActivityResult reads it back
                // through the same FileUtil.getSaveFile call.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(base).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
            case R.id.btn_next:
            case R.id.btn_next_update:
                // Validation runs in order: card number, then bank, then phone. The first failure
                // shows a toast and stops before any SMS is sent.
                String kahao = getKahao();
                String phone = getPhone();
                if (TextUtils.isEmpty(kahao)) {
                    tools.showToastCenter(base, "请填写卡号");
                    return;
                }
                if (bean == null) {
                    tools.showToastCenter(base, "请选择开户行");
                    return;
                }
                if (!tools.isMobile(phone)) {
                    tools.showToastCenter(base, "请填写正确的手机号码");
                    return;
                }
                // 先发绑卡短信，发送成功后弹出验证码输入框
                mPresenter.onyanzhen(base, kahao, phone, getToken());
                break;
        }
    }

    private String getKahao() {
        // Trims the text and removes every space, so "6222 0200 1234" becomes "622202001234". Both
        // the SMS request and the final upload use this form.
        return ed_kahao.getText().toString().trim().replaceAll(" ", "");
    }

    private String getPhone() {
        return et_yuliushouji.getText().toString().trim().replaceAll(" ", "");
    }

    @Override
    public void onSuccessYanzheng() {
        tools.showToastCenter(base, "验证码发送成功");
        codeDialog = DialogClass.showDialogEditOneButtons(base, "短信验证", "请输入预留手机号收到的验证码", "取消", "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The input is looked up inside the dialog's own view. An empty code keeps
                        // the dialog open so the user can retry.
                        EditText et_content = (EditText) codeDialog.findViewById(R.id.et_content);
                        String code = et_content.getText().toString().trim();
                        if (TextUtils.isEmpty(code)) {
                            tools.showToastCenter(base, "验证码不能为空");
                            return;
                        }
                        codeDialog.dismiss();
                        // Card number and phone are read again from the fields at confirm time, so
                        // any edits made after the SMS was sent are what gets submitted.
                        mPresenter.getloadText(base, getToken(), name, idcard, getKahao(), bean.getDeposit(),
                                "", "", "", getPhone(), "", "", code);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        codeDialog.dismiss();
                    }
                });
    }

    @Override
    public void uploadsuccess() {
        // Replace path: the add has already succeeded, and the old card is deleted before the
        // success message.
        if (titletype == 2 && id > 0) {
            // 更换：新卡已添加，再删除原卡（结算卡随之转到新卡）
            HttpParams params = new HttpParams();
            params.put("token", getToken());
            params.put("id", id);
            // On success, clearing id makes the recursive uploadsuccess skip this branch and
            // finish. On failure, only a toast shows and the activity stays open.
            MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.DELETCARD, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
                @Override
                public void onSuccessShowData(RetJsonBean bean) {
                    id = 0;
                    uploadsuccess();
                }

                @Override
                public void onfailShow(String msg) {
                    tools.showToastCenter(base, msg);
                }
            });
            return;
        }
        // titletype 2 reaches this line only after the delete, or directly when no positive id was
        // passed in.
        tools.showToastCenter(base, titletype == 2 ? "储蓄卡更换成功" : "储蓄卡添加成功");
        // 刷新本地用户信息（结算卡号）后返回，卡片管理页按 position 1 刷新储蓄卡列表
        MyApp.getAppInstance().reloadUserData(base, new MyApp.OnCallBack() {
            @Override
            public void callBack(Object o) {
                Intent intent = new Intent(base, CardMangerActivity.class);
                intent.putExtra("position", 1);
                base.setResult(RESULT_OK, intent);
                base.finish();
            }
        });
    }

    @Override
    public void uploadfail(String msg) {
        tools.showToastCenterLong(base, msg);
    }

    @Override
    public void kaihuhang(int options1, String deposit) {
        // options1 is an index into list. The OCR handler passes its loop index here too, so both
        // callers depend on the same list order.
        bean = list.get(options1);
        tv_card_message.setText(deposit);
        // Updates img_card for the chosen deposit name, alongside the text label.
        tools.addxinyongidcardback(base, deposit, img_card);
    }

    @Override
    public void onSuccessShowData(BanklistBean banklistBean) {
        // Replaces the list wholesale. A bean picked from an earlier list is kept as it was.
        list = banklistBean.getData().getList();
    }

    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and unrelated requests stop here, so no recognition is attempted.
        if (requestCode != REQUEST_CODE_BANKCARD || resultCode != RESULT_OK) {
            return;
        }
        BankCardParams param = new BankCardParams();
        // Reads the file the camera was told to write to in onViewClicked.
        param.setImageFile(new File(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath()));
        OCR.getInstance(base).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(final BankCardResult result) {
                // The view updates are posted with runOnUiThread, so they run on the main thread
                // whichever thread the SDK calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view may already be unbound when the result arrives; in that case
                        // the result is dropped.
                        if (result == null || ed_kahao == null) {
                            return;
                        }
                        // Any card not reported as Debit is rejected, and the number field is left
                        // as it was.
                        if (result.getBankCardType() != BankCardResult.BankCardType.Debit) {
                            tools.showToastCenter(base, "该卡不是储蓄卡,请换成储蓄卡");
                            return;
                        }
                        ed_kahao.setText(result.getBankCardNumber());
                        // 识别出的银行在列表里就直接选中
                        if (list != null && !TextUtils.isEmpty(result.getBankName())) {
                            for (int i = 0; i < list.size(); i++) {
                                // Substring match in list order, and the first hit wins. A
                                // recognised name "X" matches a deposit such as "X分行". With no
                                // hit, the bank stays unselected and the user must pick it.
                                if (list.get(i).getDeposit().contains(result.getBankName())) {
                                    kaihuhang(i, list.get(i).getDeposit());
                                    break;
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(OCRError error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.showToastCenterLong(base, "无法识别该银行卡,请重新拍照,或者手动输入银行卡");
                    }
                });
            }
        });
    }

    /** 有内容时显示清除按钮 */
    private static class DeleteWatcher implements TextWatcher {
        /**
         * The clear icon this watcher toggles; each watched field gets its own instance.
         */
        private final View delete;

        DeleteWatcher(View delete) {
            this.delete = delete;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // INVISIBLE, not GONE, so the icon keeps its space and the layout does not shift while
            // typing.
            delete.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
