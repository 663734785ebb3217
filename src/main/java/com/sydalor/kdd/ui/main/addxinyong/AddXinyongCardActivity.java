/*
 * First form step: the user picks a date into et_youxiaoqi through a time picker and types text
 * into et_housanwei. The next button then sends both values, together with the details from the
 * launching Intent, to AddCardHuanKuandateActivity. initView reads the extras and builds the
 * picker. initData fills the date field, adds watchers that enable the button only while both
 * fields hold text, adds scroll handling for the keyboard and restores cached values. Both fields
 * are saved under "savaCardInfo" on every exit path, and a RESULT_OK from the next screen closes
 * this one with RESULT_OK.
 */
package com.sydalor.kdd.ui.main.addxinyong;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.p.AddCardPresentr;
import com.sydalor.kdd.mvp.v.AddCardView;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.ui.main.tools.TimeAndPlacePicker;
import com.sydalor.kdd.view.BounceScrollView;
import com.sydalor.kdd.view.weeltimeandplace.TimePickerView;

import java.util.Date;

public class AddXinyongCardActivity extends MVPBaseActivity<AddCardView, AddCardPresentr> implements AddCardView {

    @BindView(R.id.et_youxiaoqi)
    EditText et_youxiaoqi;
    @BindView(R.id.et_housanwei)
    EditText et_housanwei;
    @BindView(R.id.img_card)
    ImageView img_card;
    @BindView(R.id.ll_yinhngka)
    View ll_yinhngka;
    @BindView(R.id.seekBar_plan)
    SeekBar seekBar_plan;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_card_message)
    TextView tv_card_message;
    @BindView(R.id.ss_view)
    BounceScrollView ss_view;
    /**
     * Read from the launching Intent in initView; youxiaoqi also seeds the date field in initData.
     */
    private String kahao, shenfen, banknamecard, name, youxiaoqi;
    /**
     * Set only in the picker callback; until a date is picked it stays null and is forwarded that
     * way.
     */
    private String youxiaoqiformat;
    /**
     * Built once in initView and shown each time the date field is tapped.
     */
    private TimePickerView pvTime1;

    @Override
    protected AddCardPresentr createPresenter() {
        return new AddCardPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        BarUtils.setStatusBarLightMode(getWindow(), false);
        return R.layout.activity_add_xinyong_card2;
    }

    private void setCache() {
        // Both fields are saved with spaces removed under their own keys, and getCache restores
        // each one separately.
        tools.saveObject(base, "et_youxiaoqi", "savaCardInfo", et_youxiaoqi.getText().toString().trim().replaceAll(" ", ""));
        tools.saveObject(base, "et_housanwei", "savaCardInfo", et_housanwei.getText().toString().trim().replaceAll(" ", ""));
    }

    private void getCache() {
        String et_eff = (String) tools.readObject(base, "et_youxiaoqi", "savaCardInfo");
        String housanwei = (String) tools.readObject(base, "et_housanwei", "savaCardInfo");
        // A field whose key has no cached value keeps its current text.
        if (null != et_eff) {
            et_youxiaoqi.setText(et_eff);
        }
        if (null != housanwei) {
            et_housanwei.setText(housanwei);
        }

    }

    @Override
    protected void initData() {
        // The field is seeded from the Intent before getCache runs, so a cached value replaces it.
        et_youxiaoqi.setText(youxiaoqi);
        String t = et_youxiaoqi.getText().toString();
        String t3 = et_housanwei.getText().toString();
        // toString() does not return null, so this condition always holds and the button starts
        // disabled at 0.4 alpha.
        if (t3 != null || t != null) {
            btn_next.setEnabled(false);
            btn_next.setAlpha(0.4f);
        }
        // Both watchers apply the same rule: full opacity and enabled only when both fields are
        // non-empty. For example, a picked date with an empty second field leaves the button
        // disabled.
        et_youxiaoqi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String youxiaoqi = et_youxiaoqi.getText().toString();
                String housanwei = et_housanwei.getText().toString().trim().replace("", "");
                if (youxiaoqi != null && !youxiaoqi.equals("") && housanwei != null && !housanwei.equals("")) {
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

        // Repeats the same check, so an edit in either field updates the button.
        et_housanwei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String youxiaoqi = et_youxiaoqi.getText().toString();
                String housanwei = et_housanwei.getText().toString().trim().replace("", "");
                if (youxiaoqi != null && !youxiaoqi.equals("") && housanwei != null && !housanwei.equals("")) {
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

        // Clicking or touching the second field scrolls the form down, so the next button stays
        // visible above the keyboard.
        et_housanwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToShowSubmitBtn(ss_view);
            }
        });
        et_housanwei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToShowSubmitBtn(ss_view);
                // Returning false lets the normal touch handling, focus and cursor placement,
                // still run.
                return false;
            }
        });
        ll_yinhngka.setVisibility(View.GONE);
        // getCache runs after the watchers are attached, so restoring both fields enables the
        // button at once.
        getCache();
    }

    private void scrollToShowSubmitBtn(final ScrollView ss_view) {
        // Adjust-resize shrinks the window for the keyboard, and the scroll is posted afterwards
        // so it uses the resized layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ss_view.postDelayed(new Runnable() {
            public void run() {
                // Passes the view's own height as the target; ScrollView limits scrollTo to its
                // content range, so this lands at the bottom.
                scrollVertical(ss_view, ss_view.getHeight());
            }
        }, 100);
    }

    //垂直滑动
    protected void scrollVertical(final ScrollView scrollView, final int to) {
        // Adds a second 100 ms delay, so the scroll happens about 200 ms after the tap.
        scrollView.postDelayed(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, to);
            }
        }, 100L);
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        youxiaoqi = extras.getString("youxiaoqi");
        shenfen = extras.getString("shenfen");
        kahao = extras.getString("kahao");
        banknamecard = extras.getString("banknamecard");
        name = extras.getString("name");

        //弹出键盘
        et_housanwei.requestFocus();
        et_housanwei.setFocusableInTouchMode(true);
        // Consuming every touch keeps the seek bar fixed at the position set in the layout.
        seekBar_plan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        //时间选择器
        pvTime1 = TimeAndPlacePicker.initTimePickerKaihhu(base, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // The field shows the last two characters of t, a slash, then the characters at
                // indices 2 and 3; youxiaoqiformat joins those same two pieces in the reverse
                // order, with no slash.
                String t = tools.getTime(date);
                String month = t.substring(t.length() - 2) + "/" + t.substring(2, 4).trim();
                et_youxiaoqi.setText(month);
                youxiaoqiformat = t.substring(2, 4) + t.substring(t.length() - 2).trim();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK for request 1001 means the later screens finished, so this screen returns
        // RESULT_OK and closes as well.
        if(requestCode==1001&&resultCode==RESULT_OK){
            base.setResult(RESULT_OK);
            base.finish();
        }
    }

    @OnClick({R.id.ll_left, R.id.et_youxiaoqi, R.id.btn_next, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // ll_back saves both fields and returns RESULT_OK, while ll_left saves them and
                // finishes without a result.
                setCache();
                base.setResult(RESULT_OK);
                base.finish();
                break;
            case R.id.ll_left:
                setCache();
                finish();
                break;
            case R.id.et_youxiaoqi:
                // The keyboard is closed before the picker opens, so it doesn't cover the picker.
                Keytools.closeKeyboard(base);
                pvTime1.show();
                break;
            case R.id.btn_next:
                // The fields are cached before validation; the date field is checked first, and
                // the first empty field shows its toast and stops here.
                setCache();
                String youxiaoqi = et_youxiaoqi.getText().toString().trim();
                String housanwei = et_housanwei.getText().toString().trim();
                if (youxiaoqi.equals("") || youxiaoqi == null) {
                    tools.showToastCenter(base, "请选择有效期");
                    return;
                }
                if (housanwei.equals("") || housanwei == null) {
                    tools.showToastCenter(base, "请输入后三位数字");
                    return;
                }
                // youxiaoqi here is the trimmed field text, not the original extra, so a date
                // picked or typed on this screen is what gets forwarded.
                Intent intent = new Intent(base, AddCardHuanKuandateActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("youxiaoqi", youxiaoqi);
                intent.putExtra("banknamecard", banknamecard);
                intent.putExtra("shenfen", shenfen);
                intent.putExtra("kahao", kahao);
                intent.putExtra("youxiaoqiformat", youxiaoqiformat);
                intent.putExtra("housanwei", housanwei);
                // Request 1001 is the code onActivityResult matches to close this screen when the
                // flow completes.
                startActivityForResult(intent,1001);
                break;
        }
    }

    /**
     * Each AddCardView callback here has an empty body, so presenter results change nothing on
     * this screen.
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
