/*
 * Runs a two-step phone registration screen. In step one the user enters a phone number, requests
 * an SMS code and submits the two; on success the phone and code rows are hidden and the password
 * and invitation-code rows are shown. The final submit goes through the presenter with an area
 * code taken from a location fix. Text watchers keep each step's button disabled and dimmed until
 * its fields are valid. The checked code is saved between steps and removed after registration
 * succeeds.
 */
package com.sydalor.kdd;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Intent;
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

import com.baidu.location.BDLocation;
import com.hjq.permissions.XXPermissions;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.GetCodeBean;
import com.sydalor.kdd.mvp.b.RegiserNextBean;
import com.sydalor.kdd.mvp.b.ResiterBean;
import com.sydalor.kdd.mvp.p.ResiterPresentr;
import com.sydalor.kdd.mvp.v.ResiterView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.PermissionUtils;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.tools.bd.BDdwUtlis;
import com.sydalor.kdd.tools.bd.LocationDataBean;
import com.sydalor.kdd.tools.bd.OnBaiduLocationCallBack;
import com.sydalor.kdd.view.CountDownButton;
import com.lzy.okgo.model.HttpParams;

public class RegisterActivity extends MVPBaseActivity<ResiterView, ResiterPresentr> implements ResiterView {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_login_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.cd_btn)
    CountDownButton cdBtn;
    @BindView(R.id.et_yaoqingma)
    EditText etYaoqingma;
    @BindView(R.id.btn_regster_next)
    Button btnRegsterNext;
    @BindView(R.id.btn_quite_regster)
    Button btn_quite_regster;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_username)
    LinearLayout ll_username;
    @BindView(R.id.ll_login_yanzhengma)
    LinearLayout ll_login_yanzhengma;
    @BindView(R.id.ll_register_pwd)
    LinearLayout ll_register_pwd;
    @BindView(R.id.ll_register_yqm)
    LinearLayout ll_register_yqm;
    @BindView(R.id.img_cha)
    ImageView img_cha;
    /**
     * These are filled by the location callback; only areaCode is sent to the server, and it stays
     * empty if no fix has arrived before the final submit.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    private String areaCode = "";
    private BDdwUtlis mBDdwUtlis;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected ResiterPresentr createPresenter() {
        return new ResiterPresentr(this);
    }

    @Override
    protected void initData() {
        // Location starts only once coarse location permission is held, either already or after
        // the prompt; on denial a toast is shown and areaCode stays empty.
        mBDdwUtlis = new BDdwUtlis(base);
        if (XXPermissions.isHasPermission(base, "android.permission.ACCESS_COARSE_LOCATION")) {
            gotocatiion();
        } else {
            PermissionUtils.getLocationtorPermisstion(base, new PermissionUtils.Permissions() {
                @Override
                public void getPermission(boolean isOK) {
                    if (isOK) {
                        gotocatiion();
                    } else {
                        tools.showToast(base, "获取定位权限失败");
                    }
                }
            });
        }
    }

    private void gotocatiion() {
        mBDdwUtlis.startLocation(0);
        // Both callbacks stop location as soon as one result or error arrives, so tracking does
        // not keep running after the first report.
        mBDdwUtlis.setOnBaiduLocationCallBack(new OnBaiduLocationCallBack() {
            @Override
            public void onReceiveLocation(LocationDataBean locationDataBean, BDLocation location) {
                mBDdwUtlis.stopLocation();
                province = locationDataBean.getProvince();
                city = locationDataBean.getCity();
                area = locationDataBean.getDistrict();//区
                String cityCode = location.getCityCode();
                String countryCode = location.getCountryCode();
                areaCode = location.getAdCode();
                tools.logD("============" + cityCode + "=" + countryCode + "=" + areaCode);
            }

            @Override
            public void onReceiveLocationErro() {
                mBDdwUtlis.stopLocation();
            }
        });
    }

    @Override
    protected void initView() {

        iniTitile();

        // Both step buttons start disabled at 40% alpha; the text watchers below are what enable
        // them.
        btnRegsterNext.setEnabled(false);
        btnRegsterNext.setAlpha(0.4f);

        btn_quite_regster.setEnabled(false);
        btn_quite_regster.setAlpha(0.4f);

        cdBtn.setEnabled(true);
        // Each time the countdown starts or finishes, intiBtn recolors the button if it is
        // enabled.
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


        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text so spaces sit only at indexes 3 and 8, and drops spaces typed
                // anywhere else; typing 13812345678 shows as "138 1234 5678".
                if (null == s || s.length() == 0) {
                    return;
                }
                // Format the phone number as "xxx xxxx xxxx"
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        builder.append(s.charAt(i));
                        // When the builder reaches 4 or 9 characters and the last one is not a
                        // space, a space is inserted before it. For example, "1381" becomes "138
                        // 1".
                        if (builder.length() == 4 || builder.length() == 9) {
                            if (builder.charAt(builder.length() - 1) != ' ') {
                                builder.insert(builder.length() - 1, ' ');
                            }
                        }
                    }
                }
                // The text is written back only when formatting changed it. setText fires this
                // watcher again, and the equality check is what stops the loop once the text is
                // formatted.
                if (!builder.toString().equals(s.toString())) {
                    // The cursor starts one past the edit. If a space now sits at the edit point,
                    // it moves forward on insertion (before == 0) or back on deletion; otherwise a
                    // one-character deletion moves it back. Typing the 4th digit at start 3 gives
                    // "138 1", where charAt(3) is a space and before is 0, so the cursor lands at
                    // 5, after the new digit.
                    int index = start + 1;
                    if (builder.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    etUsername.setText(builder.toString());
                    etUsername.setSelection(index);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

                // Step one needs exactly 11 digits once spaces are removed, plus a 6-character
                // code. The code field's watcher applies the same rule, so editing either field
                // re-evaluates the button.
                String strUsername = etUsername.getText().toString().trim().replaceAll(" ", "");
                String strYanzhengma = etYanzhengma.getText().toString();
                if (!TextUtils.isEmpty(strUsername) && strUsername.length() == 11
                        && !TextUtils.isEmpty(strYanzhengma) && strYanzhengma.length() == 6) {
                    btnRegsterNext.setEnabled(true);
                    btnRegsterNext.setAlpha(1f);
                } else {
                    btnRegsterNext.setEnabled(false);
                    btnRegsterNext.setAlpha(0.4f);
                }
            }
        });

        etYanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strUsername = etUsername.getText().toString().trim().replaceAll(" ", "");
                String strYanzhengma = etYanzhengma.getText().toString();
                if (!TextUtils.isEmpty(strUsername) && strUsername.length() == 11
                        && !TextUtils.isEmpty(strYanzhengma) && strYanzhengma.length() == 6) {
                    btnRegsterNext.setEnabled(true);
                    btnRegsterNext.setAlpha(1f);
                } else {
                    btnRegsterNext.setEnabled(false);
                    btnRegsterNext.setAlpha(0.4f);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The final button needs only a non-empty password and invitation code, with no
                // length rule; the invitation-code watcher mirrors this check.
                String strPassword = etPassword.getText().toString();
                String strYaoqingma = etYaoqingma.getText().toString();
                if (!TextUtils.isEmpty(strPassword) && !TextUtils.isEmpty(strYaoqingma)) {
                    btn_quite_regster.setEnabled(true);
                    btn_quite_regster.setAlpha(1f);
                } else {
                    btn_quite_regster.setEnabled(false);
                    btn_quite_regster.setAlpha(0.4f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etYaoqingma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strPassword = etPassword.getText().toString();
                String strYaoqingma = etYaoqingma.getText().toString();
                if (!TextUtils.isEmpty(strPassword) && !TextUtils.isEmpty(strYaoqingma)) {
                    btn_quite_regster.setEnabled(true);
                    btn_quite_regster.setAlpha(1f);
                } else {
                    btn_quite_regster.setEnabled(false);
                    btn_quite_regster.setAlpha(0.4f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    private void intiBtn() {
        // Restores the active text color only while the countdown button is enabled.
        if (cdBtn.isEnabled()) {
            cdBtn.setTextColor(getResources().getColor(R.color.color_FF3674D0));
        }
    }


    private void iniTitile() {
        // The shared title bar from the base activity is hidden because this layout has its own
        // back control.
        mTitleBarLayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.cd_btn, R.id.btn_regster_next, R.id.btn_quite_regster, R.id.rl_back, R.id.tv_pwd_login, R.id.tv_xieyi, R.id.tv_yinsi})
    public void onViewClicked(View view) {
        // Spaces are stripped, so a formatted "138 1234 5678" is sent as 13812345678.
        String phone = etUsername.getText().toString().trim().replaceAll(" ", "");
        String code = etYanzhengma.getText().toString();
        String pwds = etPassword.getText().toString().trim();
        switch (view.getId()) {
            case R.id.cd_btn:
                // With an empty phone the countdown is disabled, so the tap starts no timer;
                // otherwise getCode enables the countdown only when its request succeeds.
                if (TextUtils.isEmpty(phone)) {
                    tools.showToastCenter(base, "请先填写手机号", 255);
                    cdBtn.setEnableCountDown(false);
                } else {
                    getCode(phone);
                }

                break;
            case R.id.btn_regster_next:
                getNext(phone, code, 0);

                break;
            case R.id.btn_quite_regster:
                String userphone = etUsername.getText().toString().trim().replaceAll(" ", "");

                String pwd = etPassword.getText().toString();
                String yqm = etYaoqingma.getText().toString();
                // The code is read back from the object getNext saved, not from the field, because
                // the code row is hidden by this step.
                String regcode = (String) tools.readObject(base, "et_yanzhnegma", "savauserregistercode");
                mPresenter.onNotextNew(base, 0, userphone, pwd, regcode, yqm, areaCode);
                break;
            case R.id.rl_back:
            case R.id.tv_pwd_login:
                finish();
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(base, WebViewActivity.class).
                        putExtra("url", "https://www.service.example/xieyi.html").
                        putExtra("title", "用户协议"));
                break;
            case R.id.tv_yinsi:
                startActivity(new Intent(base, WebViewActivity.class).
                        putExtra("url", "https://www.service.example/yinsi.html").
                        putExtra("title", "隐私政策"));
                break;
        }
    }


    /**
     * Posts phone and code to the code-check endpoint. On success it switches the visible rows to
     * step two and stores the code; on failure it shows the error icon and message and leaves step
     * one in place.
     */
    private void getNext(String phone, String code, final int type) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("type", 0);
        MyOkhttpConnet.newInstance()
                .loadNoText(base, ServiceURL.REGISTERCODE, params, RegiserNextBean.class, new MyBaseMvpView<RegiserNextBean>() {
                    @Override
                    public void onSuccessShowData(RegiserNextBean regiserNextBean) {
                        super.onSuccessShowData(regiserNextBean);
                        tv_tishi.setText("");
                        img_cha.setVisibility(View.GONE);
                        btnRegsterNext.setVisibility(View.GONE);
                        btn_quite_regster.setVisibility(View.VISIBLE);
                        ll_username.setVisibility(View.GONE);
                        ll_login_yanzhengma.setVisibility(View.GONE);
                        ll_register_pwd.setVisibility(View.VISIBLE);
                        ll_register_yqm.setVisibility(View.VISIBLE);
                        // Saved here so the final submit can still send the code after its field
                        // is hidden.
                        tools.saveObject(base, "et_yanzhnegma", "savauserregistercode", code);

                    }

                    @Override
                    public void onfailShow(String errerMessage) {
                        super.onfailShow(errerMessage);
                        img_cha.setVisibility(View.VISIBLE);
                        img_cha.setBackgroundResource(R.mipmap.img_register_cha);
                        tv_tishi.setText(errerMessage);
                    }
                });
    }


    @Override
    public void onSuccessShowData(ResiterBean resiterBean) {
        // Only trim is applied here, so the stored name keeps the formatting spaces, e.g. "138
        // 1234 5678".
        PreferenceUtil.put("name", etUsername.getText().toString().trim());
        PreferenceUtil.put("password", etPassword.getText().toString().trim());

        tools.showToastCenter(base, "注册成功", 255);
        // The saved code is removed once registration succeeds, so a later registration starts
        // without it.
        tools.removeObject(base, "et_yanzhnegma", "savauserregistercode");
        finish();
    }

    @Override
    public void onfailShow(String errerMessage) {
        img_cha.setVisibility(View.VISIBLE);
        img_cha.setBackgroundResource(R.mipmap.img_register_cha);
        tv_tishi.setText(errerMessage);
        etYanzhengma.setText("");
    }

    @Override
    public void sendmsg() {
        // Called by the presenter after the SMS request it sent succeeds.
        tools.showToastCenter(base, "验证码发送成功", 255);
    }

    /***************
     *
     * 获取验证码请求
     */
    public void getCode(final String phone) {
        // Checks the phone with the server first. On success it enables and formats the countdown
        // and hands the returned md5code with the phone to the presenter, which sends the SMS. On
        // failure it resets the label and color, disables the countdown and shows the error.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        MyOkhttpConnet.newInstance().
                loadNoText(base, ServiceURL.CHECKPHONECODE, params, GetCodeBean.class, new MyBaseMvpView<GetCodeBean>() {


                    @Override
                    public void onSuccessShowData(GetCodeBean getCodeBean) {
                        super.onSuccessShowData(getCodeBean);
                        cdBtn.setEnableCountDown(true);
                        cdBtn.setCountDownFormat("重新发送(%ds)");
                        cdBtn.setTextColor(base.getResources().getColor(R.color.color_9E9EA8));
                        GetCodeBean.DataBean dataBean = getCodeBean.getData();
                        mPresenter.getmsg(base, phone, dataBean.getMd5code());
                    }

                    @Override
                    public void onfailShow(String errerMessage) {
                        super.onfailShow(errerMessage);
                        cdBtn.setCountDownFormat("获取验证码");
                        cdBtn.setTextColor(base.getResources().getColor(R.color.color_FF3674D0));
                        cdBtn.setEnableCountDown(false);
                        img_cha.setVisibility(View.VISIBLE);
                        img_cha.setBackgroundResource(R.mipmap.img_register_cha);
                        tv_tishi.setText(errerMessage);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location in case the screen closes before any fix arrived; the null check covers
        // destruction before initData ran.
        if (mBDdwUtlis != null) {
            mBDdwUtlis.stopLocation();
        }
    }
}
