/*
 * Collects a day of the month from a bottom-sheet wheel of "1" to "31", then sends it to
 * AddXinyongPhoneActivity together with the card details received from the previous screen.
 * initView reads the incoming extras. initData adds a text watcher that enables the next button
 * only while the field holds text, then restores a cached value. onViewClicked handles the two
 * back controls, the picker and the next button, and every exit path saves the field under the
 * "savaCardInfo" cache. When the next screen returns RESULT_OK for request 1001, this screen also
 * finishes with RESULT_OK, so the whole chain of screens closes.
 */
package com.sydalor.kdd.ui.main.addxinyong;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.p.AddCardPresentr;
import com.sydalor.kdd.mvp.v.AddCardView;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.view.weelview.TestAdapter;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class AddCardHuanKuandateActivity extends MVPBaseActivity<AddCardView, AddCardPresentr> implements AddCardView {

    @BindView(R.id.et_huankaunri)
    EditText et_huankaunri;
    @BindView(R.id.seekBar_plan)
    SeekBar seekBar_plan;
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * Values read from the launching Intent in initView and passed on unchanged to the next
     * screen; youxiaoqiformat and housanwei are supplied by AddXinyongCardActivity.
     */
    private String kahao, youxiaoqi, shenfen, name, banknamecard, youxiaoqiformat, housanwei;
    /**
     * Kept as a field so the submit and cancel handlers built inside the dialog can dismiss it.
     */
    private BottomDialog dialog3;
    private DialogClass bottomDialog3;
    /**
     * Value currently selected in the day wheel; it is copied into et_huankaunri only when the
     * dialog's submit button is pressed.
     */
    private String time;

    @Override
    protected AddCardPresentr createPresenter() {
        return new AddCardPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        BarUtils.setStatusBarLightMode(getWindow(),false);
        return R.layout.activity_add_card_huan_kuandate;
    }

    private void setCache() {
        // Stores the field with all spaces removed under key "et_huankaunri", so getCache can
        // restore it the next time this screen opens.
        tools.saveObject(base, "et_huankaunri", "savaCardInfo", et_huankaunri.getText().toString().trim().replaceAll(" ", ""));
    }

    private void getCache() {
        // The cache returns an Object, so the value is cast; null means nothing was saved, and the
        // field then keeps its current text.
        String et_huankaunri = (String) tools.readObject(base, "et_huankaunri", "savaCardInfo");
        if (null != et_huankaunri) {
            this.et_huankaunri.setText(et_huankaunri);
        }

    }

    @Override
    protected void initData() {

        String t = et_huankaunri.getText().toString();
        // getText().toString() does not return null, so this branch always runs and the button
        // starts disabled and dimmed.
        if (t != null||t!=null) {
            btn_next.setEnabled(false);
            btn_next.setAlpha(0.4f);
        }
        // Checks the button on every edit: any non-empty text, such as "15" from the picker,
        // enables it at full opacity, and empty text disables it at 0.4 alpha.
        et_huankaunri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String huankuanri = et_huankaunri.getText().toString();
                if (huankuanri != null && !huankuanri.equals("")) {
                    btn_next.setEnabled(true);
                    btn_next.setAlpha(1f);
                } else {
                    btn_next.setEnabled(false);
                    btn_next.setAlpha(0.4F);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
       // The cache is restored after the watcher is attached, so a saved value fires onTextChanged
       // and enables the button at once; in the reverse order the button would stay disabled.
       getCache();
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setVisibility(View.GONE);
        // getExtras() returns null for an Intent with no extras, so this screen must be started
        // with the card details bundled.
        Bundle extras = getIntent().getExtras();
        youxiaoqi = extras.getString("youxiaoqi");
        shenfen = extras.getString("shenfen");
        banknamecard = extras.getString("banknamecard");
        kahao = extras.getString("kahao");
        name = extras.getString("name");
        youxiaoqiformat = extras.getString("youxiaoqiformat");
        housanwei = extras.getString("housanwei");
        // Consuming every touch stops the user from dragging the seek bar, so it keeps the
        // position set in the layout.
        seekBar_plan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    @OnClick({R.id.ll_left, R.id.et_huankaunri, R.id.btn_next, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // ll_back saves the field and returns RESULT_OK, which the previous screen's
                // onActivityResult (request 1001) treats as completion, so it closes as well.
                setCache();
                base.setResult(RESULT_OK);
                base.finish();
                break;
            case R.id.ll_left:
                // ll_left saves the field but sets no result, so the previous screen stays open.
                setCache();
               finish();
                break;
            case R.id.et_huankaunri:
                // The keyboard is closed before the wheel sheet is shown, so the two don't
                // overlap.
                Keytools.closeKeybord(et_huankaunri, base);
                showDialogYinghang(2);
                break;
            case R.id.btn_next:
                // The field is cached before validation, so the value is kept even when the empty
                // check stops here.
                setCache();
                String huankuanri = et_huankaunri.getText().toString().trim();
                if (huankuanri.equals("") || huankuanri == null) {
                    tools.showToastCenter(base, "请选择还款日");
                    return;
                }
                // Passes on every incoming detail plus the chosen day under key "huankaunri";
                // request code 1001 is the code onActivityResult matches.
                Intent intent = new Intent(base, AddXinyongPhoneActivity.class);
                intent.putExtra("youxiaoqi", youxiaoqi);
                intent.putExtra("banknamecard", banknamecard);
                intent.putExtra("name", name);
                intent.putExtra("youxiaoqiformat", youxiaoqiformat);
                intent.putExtra("housanwei", housanwei);
                intent.putExtra("kahao", kahao);
                intent.putExtra("shenfen", shenfen);
                intent.putExtra("huankaunri", huankuanri);
                startActivityForResult(intent,1001);
                break;
        }
    }

    private void closeInputMethod() {
        /**隐藏键盘*/
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden for this field's window only when the input method reports it is
        // active.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(et_huankaunri.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the next screen means the flow finished, so this screen returns RESULT_OK
        // and closes, and each earlier screen does the same in turn.
        if(requestCode==1001&&resultCode==RESULT_OK){
            base.setResult(RESULT_OK);
            base.finish();
        }
    }

    private void showDialogYinghang(int type) {
        // A new bottom dialog is built on each tap, so the wheel and the time value are set up
        // fresh every time.
        dialog3 = DialogClass.showBottomDialog(base, R.layout.dilog_zhandang,
                new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        Button btnCancel = v.findViewById(R.id.btnCancel);
                        Button tv_submit = v.findViewById(R.id.btnSubmit);
                        WheelView wvn = v.findViewById(R.id.wv2);
                        List<UserBean> userBeanList = new ArrayList<>();
                        // i runs from 0 to 30, so the items are named "1" to "31"; index 14, for
                        // example, holds "15".
                        for (int i = 0; i < 31; i++) {
                            userBeanList.add(new UserBean(0, (i + 1) + ""));
                        }
                        // time is reset to the first item, so submitting without scrolling gives
                        // "1", even after an earlier cancel emptied it.
                        time = userBeanList.get(0).getName();
                        wvn.setAdapter(new TestAdapter(userBeanList));
                        wvn.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                time = userBeanList.get(index).getName();
                            }
                        });
                        tv_submit.setOnClickListener(new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                // setText fires the TextWatcher, which enables the next button.
                                et_huankaunri.setText(time);
                                dialog3.dismiss();
                            }
                        });
                        btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                // Cancel clears the pending choice and leaves the field as it was.
                                time = "";
                                dialog3.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Each AddCardView callback in this screen has an empty body, so presenter results cause no
     * change here.
     */
    @Override
    public void uploadsuccess() {

    }

    @Override
    public void onSuccessYanzheng() {

    }

    @Override
    public void onfailShow(String msg) {

    }

    @Override
    public void kaihuhang(int success, String msg) {

    }

    @Override
    public void onSuccessShowData(BanklistBean data) {

    }

    @Override
    public void uploadfalse(String msg) {

    }
}
