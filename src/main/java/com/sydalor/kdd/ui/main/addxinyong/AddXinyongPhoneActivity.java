/*
 * Collects a reserved phone number for a credit card and submits it with card details passed in
 * the intent extras. initView reads the extras and the base user info, and initData wires the
 * input watcher and restores a cached phone. onViewClicked saves the input to a cache before
 * leaving or submitting. After a successful upload the cached card entries are removed, and the
 * screen closes with RESULT_OK once user data has been reloaded.
 */
package com.sydalor.kdd.ui.main.addxinyong;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.p.AddCardPresentr;
import com.sydalor.kdd.mvp.v.AddCardView;
import com.sydalor.kdd.tools.BarUtils;

public class AddXinyongPhoneActivity extends MVPBaseActivity<AddCardView, AddCardPresentr> implements AddCardView {
    @BindView(R.id.img_phone_cha)
    ImageView img_phone_cha;
    @BindView(R.id.seekBar_plan)
    SeekBar seekBar_plan;
    @BindView(R.id.et_yuliushouji)
    EditText et_yuliushouji;
    @BindView(R.id.btn_next)
    Button btn_next;

    //上个界面传过来的值
    private UserInfor basetUserinfo;
    /**
     * Filled from the intent extras in initView and passed unchanged to the presenter on submit.
     */
    private String youxiaoqi;
    private String huankaunri;
    private String shenfen;
    private String banknamecard;
    private String kahao;
    private String name;
    private String youxiaoqiformat;
    private String housanwei;


    private boolean ishassendmsg;


    @Override
    public void onSuccessShowData(BanklistBean mBanklistBean) {

    }

    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg);
        ishassendmsg = false;
    }

    @Override
    public void onSuccessYanzheng() {

    }

    @Override
    public void kaihuhang(int cardId, String allcardname) {

    }

    @Override
    protected AddCardPresentr createPresenter() {
        return new AddCardPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        BarUtils.setStatusBarLightMode(getWindow(), false);
        return R.layout.activity_add_xinyong_phone;
    }


    private void cleanCache() {
        // Removes five keys under "savaCardInfo", four of which this class never writes, so all of
        // those saved entries are gone after a successful add.
        tools.removeObject(base, "et_yuliushouji", "savaCardInfo");
        tools.removeObject(base, "et_huankaunri", "savaCardInfo");
        tools.removeObject(base, "et_youxiaoqi", "savaCardInfo");
        tools.removeObject(base, "et_housanwei", "savaCardInfo");
        tools.removeObject(base, "ed_kahao", "savaCardInfo");
    }

    //保存用户输入缓存
    private void setCache() {
        // Spaces are stripped before saving, so an entry of "12 34" is cached as "1234".
        tools.saveObject(base, "et_yuliushouji", "savaCardInfo", et_yuliushouji.getText().toString().trim().replaceAll(" ", ""));
    }

    //获取用户输入的缓存
    private void getCache() {
        // Null when nothing was saved; in that case the field keeps its current text.
        String phone = (String) tools.readObject(base, "et_yuliushouji", "savaCardInfo");

        if (phone != null) {
            et_yuliushouji.setText(phone);

        }
    }

    @Override
    protected void initData() {
        // Needs basetUserinfo from initView. This text is set before the watcher is attached, so
        // it does not update the button or the clear icon.
        et_yuliushouji.setText(basetUserinfo.getName());
        et_yuliushouji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = et_yuliushouji.getText().toString();
                // An empty field disables the next button, dims it to 40% opacity and hides the
                // clear icon; any text restores full opacity and shows the icon.
                if (input == null || input.equals("")) {
                    btn_next.setEnabled(false);
                    btn_next.setAlpha(0.4f);
                    img_phone_cha.setVisibility(View.GONE);
                } else {
                    btn_next.setEnabled(true);
                    btn_next.setAlpha(1f);
                    img_phone_cha.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the watcher is attached, so a restored phone replaces the text set above and
        // enables the button.
        getCache();
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setVisibility(View.GONE);

        // A missing key only yields null from getString, but a null bundle makes the calls below
        // throw.
        Bundle bundle = getIntent().getExtras();

        youxiaoqi = bundle.getString("youxiaoqi");
        shenfen = bundle.getString("shenfen");
        kahao = bundle.getString("kahao");
        banknamecard = bundle.getString("banknamecard");
        name = bundle.getString("name");
        youxiaoqiformat = bundle.getString("youxiaoqiformat");
        housanwei = bundle.getString("housanwei");
        huankaunri = bundle.getString("huankaunri");
        basetUserinfo = getBasetUserinfo();

        // Consuming every touch stops the user from dragging the seek bar, so its position only
        // changes from code.
        seekBar_plan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @OnClick({R.id.btn_next, R.id.ll_left, R.id.ll_back, R.id.img_phone_cha})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // ll_left closes without setting a result, while ll_back reports RESULT_OK to the
            // caller; both save the input first.
            case R.id.ll_left:
                setCache();
                finish();
                break;
            case R.id.ll_back:
                setCache();
                base.setResult(RESULT_OK);
                base.finish();
                break;
            case R.id.btn_next:
                setCache();

                // Uses the same trimming as setCache, so the cached value and the submitted value
                // match.
                String yuliushouji = et_yuliushouji.getText().toString().trim().replaceAll(" ", "");
                if (yuliushouji.equals("") || yuliushouji == null) {
                    tools.showToastCenter(base, "请输入预留手机号");
                    return;
                }

                // Sends the extras read in initView plus the trimmed phone; the remaining
                // positions are filled with fixed literals and empty strings.
                mPresenter.getloadText(base, 1, getToken(), name, shenfen, kahao, "", "", "", housanwei, "1", huankaunri, youxiaoqi, yuliushouji, "");


                break;
            case R.id.img_phone_cha:
                // Clearing the text fires the watcher, which disables the button and hides this
                // icon.
                et_yuliushouji.setText("");
                break;
        }
    }

    @Override
    public void uploadsuccess() {
        tools.showToastCenter(base, "信用卡添加成功");
        // Removes the saved phone, so reopening this screen does not restore it.
        cleanCache();
        // The screen closes only inside the callback, so it stays open until the reload reports
        // back.
        MyApp.getAppInstance().reloadUserData(base, new MyApp.OnCallBack() {
            @Override
            public void callBack(Object o) {
                base.setResult(RESULT_OK);
                base.finish();
            }
        });
    }

    @Override
    public void uploadfalse(String msg) {
        ishassendmsg = false;
        tools.showToastCenterLong(base, msg);
    }
}
