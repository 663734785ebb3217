/*
 * Runs the phone-number login screen. It restores the remember flag and saved credentials from
 * preferences, groups the phone field as 3-4-4 digits, and enables login only once the inputs pass
 * length checks. The login call goes to the presenter, and results return through
 * onSuccessShowData or onfailShow. On startup it uploads stored error tags and shows a terms and
 * privacy prompt until that prompt is accepted. Verification codes take two steps: a code token is
 * fetched for the phone, then passed on with the phone, to the presenter on the main form and to
 * the send-message endpoint in the reset-password sheet, whose dialog and countdown button live in
 * fields shared with later callbacks.
 */
package com.sydalor.kdd;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.b.GetCodeBean;
import com.sydalor.kdd.mvp.b.LoginBean;
import com.sydalor.kdd.mvp.p.LoginPresentr;
import com.sydalor.kdd.mvp.v.LoginView;
import com.sydalor.kdd.tools.ButtonUtils;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.PermissionUtils;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.view.CountDownButton;
import com.lzy.okgo.model.HttpParams;

/**
 * Acts as both the activity and the LoginView handed to its own presenter, so view callbacks such
 * as onSuccessShowData and sendmsg land on this instance.
 */
public class LoginActivity extends MVPBaseActivity<LoginView, LoginPresentr> implements LoginView {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    /**
     * Phone number with spaces removed, as last submitted by login(), kept so onSuccessShowData
     * can save it when remembering is on.
     */
    private String name;
    /**
     * Raw password from the last login() call, saved alongside name when remembering is on.
     */
    private String password;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    /**
     * Mirror of the remember control, set from preferences in initData and flipped by its click
     * listener.
     */
    private boolean isCheck;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.tv_forgetpwd)
    TextView tvForgetpwd;
    @BindView(R.id.cb_savemim)
    RadioButton checkBox;
    @BindView(R.id.img_cha)
    ImageView img_cha;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.rl_register)
    RelativeLayout rl_register;
    @BindView(R.id.cd_btn)
    CountDownButton cd_btn;
    @BindView(R.id.login_ll)
    RelativeLayout loginLl;
    /**
     * Reset-password dialog created in getForgetPwd and dismissed by onNotextzhaohui on success,
     * so that request only makes sense after the sheet has been shown.
     */
    private AlertDialog dialog;
    /**
     * Countdown button inside the reset sheet, looked up again on each getForgetPwd call;
     * intiForgetBtn and getCodePwd's callbacks act on whichever sheet was built last.
     */
    private CountDownButton cd_btn_forget_pwd;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.ll_mima)
    LinearLayout ll_mima;
    @BindView(R.id.et_login_yanzhengma)
    EditText et_login_yanzhengma;
    @BindView(R.id.ll_login_yanzhengma)
    LinearLayout ll_login_yanzhengma;
    @BindView(R.id.delete_username)
    ImageButton deleteUsername;
    @BindView(R.id.delete_userpwd)
    ImageButton delete_userpwd;
    @BindView(R.id.img_pwd_close)
    ImageButton img_pwd_close;
    @BindView(R.id.img_pwd_open)
    ImageButton img_pwd_open;
    private int eyes = 0;
    /**
     * Set true when the password is shown as plain text and false when it is masked again.
     */
    private boolean isOpen = true;

    @Override
    protected LoginPresentr createPresenter() {
        // Hands this activity, which implements LoginView, to the presenter as its view.
        return new LoginPresentr(this);
    }

    @Override
    protected void initData() {
        // Cleared on entry and set true again only in onSuccessShowData after a successful login.
        GlobalVar.LoginState = false;
        // Read once for the debug log; the branch below queries the permission again.
        boolean hasIt = XXPermissions.isHasPermission(base, Permission.Group.STORAGE);
        tools.logD("======booleanhas" + hasIt);
        if (!XXPermissions.isHasPermission(base, Permission.Group.STORAGE)) {
            // The callback uploads stored error tags whatever success value it receives, so the
            // upload is attempted after the prompt whether or not storage access was granted.
            PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                @Override
                public void getPermission(boolean success) {
                    SharedPreferences errorsp = base.getSharedPreferences("errorsp", MODE_PRIVATE);
                    String string = errorsp.getString("errortags", "");
                    if (!TextUtils.isEmpty(string)) {
                        mPresenter.uploadExceptionToServer(base, string);
                    }
                }
            });
        } else {
            // With the permission already held the same upload runs at once; an empty or missing
            // errortags value skips it.
            SharedPreferences errorsp = base.getSharedPreferences("errorsp", MODE_PRIVATE);
            String string = errorsp.getString("errortags", "");
            boolean empty = TextUtils.isEmpty(string);
            tools.logD("======string" + empty);
            if (!TextUtils.isEmpty(string)) {
                mPresenter.uploadExceptionToServer(base, string);
            }
        }
        // Any stored value other than 0 leaves remember on, including the -1 default on first run;
        // e.g. -1 gives isCheck true and a checked box.
        int remember = PreferenceUtil.getInt("remember", -1); // -1是无值
        Log.d("恢复备份的数据", "initData: " + remember);
        if (remember == 0) {
            isCheck = false;
        } else {
            isCheck = true;
        }
        checkBox.setChecked(isCheck);
        // A RadioButton stays checked when tapped, so the listener flips isCheck itself and
        // applies it, letting a tap clear the box as well as set it.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheck = !isCheck;
                checkBox.setChecked(isCheck);
            }
        });
        // onSuccessShowData removes these keys when remember is off, so in that case both fields
        // start empty.
        String name = PreferenceUtil.getString("name", "");
        String pwd = PreferenceUtil.getString("password", "");
        etUsername.setText(name);
        etPassword.setText(pwd);
        // The prompt comes back on every start until its agree button stores acceptYinsi; closing
        // it with Back stores nothing.
        boolean acceptYinsi = PreferenceUtil.getBoolean("acceptYinsi", false);
        if (!acceptYinsi) {
            showYinsiDialog();
        }
        //焦点变化时切换清空按钮和眼睛按钮的显示
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //获得焦点
                    delete_userpwd.setVisibility(View.GONE);
                    img_pwd_close.setVisibility(View.GONE);
                } else {
                    //失去焦点
                    delete_userpwd.setVisibility(View.VISIBLE);
                    img_pwd_close.setVisibility(View.VISIBLE);
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //获得焦点
                    deleteUsername.setVisibility(View.GONE);
                } else {
                    //失去焦点
                    deleteUsername.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a prompt whose text holds two clickable spans that open the agreement and privacy
     * pages in WebViewActivity; agreeing stores acceptYinsi, refusing ends the process.
     */
    public void showYinsiDialog() {
        View view = View.inflate(base, R.layout.dialog_contentonelogin, null);
        TextView title = view.findViewById(R.id.titel);
        TextView title_title = view.findViewById(R.id.main_titel);
        EditText ed_content = view.findViewById(R.id.et_content);
        TextView sure = view.findViewById(R.id.sure);
        TextView cance = view.findViewById(R.id.cance);
        title_title.setText("温馨提示");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("亲爱的用户：\n" +
                "　　感谢您使用海星优淘！\n" +
                "　　我们非常重视您的个人信息和隐私安全。为了更好的保障您的个人权益，在您使用我们的产品前，请您认真阅读、充分理解 《用户协议》 、 《隐私政策》 的全部内容，如您同意，请点击”同意”开始接受我们的产品和服务。");
        //-------------------------------------------------用户协议
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(base, WebViewActivity.class).putExtra("url", "https://www.shop-app.example/xieyi.html").putExtra("title", "用户协议"));
            }
        };
        // Span bounds are fixed character offsets into the appended text, 77 to 84 here and 86 to
        // 92 below, so any change to the wording must move them too.
        ssb.setSpan(clickableSpan, 77, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //------------------------------------------隐私政策
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(base, WebViewActivity.class).putExtra("url", "https://www.shop-app.example/yinsi.html").putExtra("title", "隐私政策"));
            }
        };
        ssb.setSpan(clickableSpan1, 86, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setGravity(Gravity.LEFT);
        title.setText(ssb);
        // LinkMovementMethod routes taps on the spans to their onClick; without it the text
        // renders but the spans do not react.
        title.setMovementMethod(LinkMovementMethod.getInstance());
        title.setText(ssb);
        AlertDialog show = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();

        Window window = show.getWindow();
        // A transparent window background leaves only the inflated layout's own background drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = GlobalTools.getInstance().getPhoneWidth(base);
        // Three quarters of the screen width, multiplying before dividing; e.g. 1080 px gives 3240
        // / 4 = 810 px.
        layoutParams.width = width * 3 / 4;
        show.getWindow().setAttributes(layoutParams);

        sure.setText("同意");
        cance.setText("拒绝");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
                // Stored only on agreement, so initData skips the prompt on later starts.
                PreferenceUtil.putBoolean("acceptYinsi", true);
            }
        });
        cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing finishes this screen and then stops the whole process with status 0.
                base.finish();
                System.exit(0);
            }
        });
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setVisibility(View.GONE);
        // The SMS countdown button is recolored from its enabled state both when counting starts
        // and when it ends.
        cd_btn.setFinishTimedown(new CountDownButton.FinishTimedown() {
            @Override
            public void finish() {
                intiBtn();
            }

            @Override
            public void start() {
                intiBtn();
            }
        });
        // Login starts disabled and dimmed; the watchers below enable it once the inputs pass
        // their length checks.
        btnLogin.setEnabled(false);
        btnLogin.setAlpha(0.4f);
        etUsername.addTextChangedListener(new TextWatcher() {
            // Rebuilds the phone text as 3-4-4 digit groups with spaces at indexes 3 and 8. E.g.
            // typing a fourth digit after "138" gives s = "1381"; i = 0..2 append "138", i = 3
            // appends '1' to reach length 4, and since that char is not a space a space is
            // inserted before it, giving "138 1".
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() != 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        // A space survives only at incoming positions 3 or 8; any other space is
                        // dropped, so stray spaces vanish on the next edit.
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                            continue;
                        } else {
                            sb.append(s.charAt(i));
                            // At builder length 4 or 9 the last char should be the separator; if
                            // it is a digit, a space is inserted in front of it.
                            if ((sb.length() == 4 || sb.length() == 9)) {
                                char c = sb.charAt(sb.length() - 1);
                                if (c == ' ') {
                                    continue;
                                } else {
                                    sb.insert(sb.length() - 1, ' ');
                                }
                            }
                        }
                    }
                    // Only a changed result is written back, so the setText below re-enters this
                    // method once, finds the text already grouped and stops there.
                    if (!sb.toString().equals(s.toString())) {
                        // Cursor placement: in the "1381" case start is 3 and before is 0, sb has
                        // a space at 3, so index goes 4 then 5, after the new digit. Deleting that
                        // space instead gives before 1 and index 3, leaving the cursor just ahead
                        // of the re-inserted space.
                        int index = start + 1;
                        if (sb.charAt(start) == ' ') {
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
                        etUsername.setText(sb.toString());
                        etUsername.setSelection(index);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Login is enabled only when the phone without spaces is exactly 11 chars and the
            // password at least 6; e.g. "138 1234 5678" strips to 11 digits. The password watcher
            // repeats this rule so an edit to either field can complete it.
            public void afterTextChanged(Editable s) {
                String name = etUsername.getText().toString().trim().replaceAll(" ", "");
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(name) || name.length() != 11 || TextUtils.isEmpty(password) || password.length() < 6) {
                    btnLogin.setEnabled(false);
                    btnLogin.setAlpha(0.4f);
                } else {
                    btnLogin.setEnabled(true);
                    btnLogin.setAlpha(1.0f);
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                String name = etUsername.getText().toString().trim().replaceAll(" ", "");
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(name) || name.length() != 11 || TextUtils.isEmpty(password) || password.length() < 6) {
                    btnLogin.setEnabled(false);
                    btnLogin.setAlpha(0.4f);
                } else {
                    btnLogin.setEnabled(true);
                    btnLogin.setAlpha(1.0f);
                }
            }
        });
        et_login_yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Code-login form of the same rule, with the code field (at least 6 chars) in
                // place of the password.
                String name = etUsername.getText().toString().trim().replaceAll(" ", "");
                String yanzhengma = et_login_yanzhengma.getText().toString();
                if (TextUtils.isEmpty(name) || name.length() != 11 || TextUtils.isEmpty(yanzhengma) || yanzhengma.length() < 6) {
                    btnLogin.setEnabled(false);
                    btnLogin.setAlpha(0.4f);
                } else {
                    btnLogin.setEnabled(true);
                    btnLogin.setAlpha(1.0f);
                }
            }
        });
        //----------------------------------------名字框是否显示清空按钮
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty phone field makes its clear button INVISIBLE rather than GONE, so the
                // row keeps its layout space.
                if (s.length() > 0) {
                    deleteUsername.setVisibility(View.VISIBLE);
                } else {
                    deleteUsername.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //-------------------------------------------密码框是否显示清空按钮
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    delete_userpwd.setVisibility(View.VISIBLE);
                } else {
                    delete_userpwd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //----------------------------------------密码变眼睛是否显示
        img_pwd_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the open-eye icon and swaps the masking for a transformation that leaves
                // the password readable.
                img_pwd_close.setVisibility(View.GONE);
                img_pwd_open.setVisibility(View.VISIBLE);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isOpen = true;
            }
        });
        img_pwd_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the closed-eye icon and masks the password again.
                img_pwd_close.setVisibility(View.VISIBLE);
                img_pwd_open.setVisibility(View.GONE);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isOpen = false;
            }
        });
    }

    /**
     * Colors the SMS countdown button blue while enabled and gray otherwise; called from its start
     * and finish callbacks so the color follows the countdown.
     */
    private void intiBtn() {
        if (cd_btn.isEnabled()) {
            cd_btn.setTextColor(getResources().getColor(R.color.color_FF3674D0));
        } else {
            cd_btn.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * Same coloring for the reset sheet's countdown button, which getForgetPwd must already have
     * assigned.
     */
    private void intiForgetBtn() {
        if (cd_btn_forget_pwd.isEnabled()) {
            cd_btn_forget_pwd.setTextColor(getResources().getColor(R.color.color_FF3674D0));
        } else {
            cd_btn_forget_pwd.setTextColor(getResources().getColor(R.color.gray));
        }
    }


    @OnClick({R.id.tv_regist, R.id.btn_login, R.id.tv_forgetpwd, R.id.cd_btn, R.id.tv_xieyi, R.id.tv_yinsi, R.id.rl_back
            , R.id.ll_mima, R.id.delete_username, R.id.delete_userpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_regist:
                IntentTools.startActivityNodouble(base, RegisterActivity.class);
                break;
            case R.id.btn_login:
                // Repeat taps inside ButtonUtils' fast-click window are dropped, so one burst of
                // taps sends one login request.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    login();
                }
                break;
            case R.id.tv_forgetpwd:
                getForgetPwd();
                break;
            case R.id.cd_btn:
                // A code is requested only for a phone of exactly 11 chars once spaces are
                // removed; failing checks switch the countdown off before returning, while passing
                // switches it on before getCode runs.
                String phone = etUsername.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    cd_btn.setEnableCountDown(false);
                    tools.showToastCenter(base, "两次密码输入不一致,请重新输入", 255);
                    return;
                }
                if (phone.length() != 11) {
                    cd_btn.setEnableCountDown(false);
                    tools.showToastCenter(base, "请输入正确的手机号", 255);
                    return;
                }
                cd_btn.setEnableCountDown(true);
                getCode(phone);
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(base, WebViewActivity.class).putExtra("url", "https://www.shop-app.example/xieyi.html").putExtra("title", "用户协议"));
                break;
            case R.id.tv_yinsi:
                startActivity(new Intent(base, WebViewActivity.class).putExtra("url", "https://www.shop-app.example/yinsi.html").putExtra("title", "隐私政策"));
                break;
            case R.id.rl_back:
                // Opens HomeActivity and finishes this screen so it is not left on the stack.
                IntentTools.startActivity(base, HomeActivity.class);
                finish();
                break;
            case R.id.ll_mima:
                // Switches the form to password login: password and agreement rows shown, code row
                // and this switch row hidden.
                llPassword.setVisibility(View.VISIBLE);
                ll_login_yanzhengma.setVisibility(View.GONE);
                ll_xieyi.setVisibility(View.VISIBLE);
                ll_mima.setVisibility(View.GONE);
                rl_register.setVisibility(View.VISIBLE);
                break;
            case R.id.delete_username:
                etUsername.setText("");
                // Restores focusability before requesting focus so the cursor lands back in the
                // emptied phone field.
                etUsername.setFocusable(true);
                etUsername.setFocusableInTouchMode(true);
                etUsername.requestFocus();
                break;
            case R.id.delete_userpwd:
                etPassword.setText("");
                // Clearing the password also hides the open-eye icon.
                img_pwd_open.setVisibility(View.GONE);
                break;
            default:
        }
    }


    /**
     * Inflates a new reset-password sheet on each call and wires its countdown button to the
     * two-step code request and its submit button to onNotextzhaohui.
     */
    private void getForgetPwd() {
        View view = View.inflate(base, R.layout.activity_forget, null);

        EditText et_username_pwd = view.findViewById(R.id.et_username_pwd);
        EditText et_password_pwd = view.findViewById(R.id.et_password_pwd);
        EditText et_passworagain_pwd = view.findViewById(R.id.et_passworagain_pwd);
        EditText et_yanzhengma_pwd = view.findViewById(R.id.et_yanzhengma_pwd);
        cd_btn_forget_pwd = view.findViewById(R.id.cd_btn_forget_pwd);
        Button btn_zhaohui_pwd = view.findViewById(R.id.btn_zhaohui_pwd);
        // Submit starts disabled; only the code field's watcher enables it.
        btn_zhaohui_pwd.setEnabled(false);
        btn_zhaohui_pwd.setAlpha(0.4f);
        // Asks the activity window to keep the keyboard visible while the sheet is in use.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)    //点击返回键是否关闭
                .show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Pinned to the bottom edge and widened to MATCH_PARENT further down, so the dialog spans
        // the full width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Waits 300 ms off the main thread and then toggles the keyboard on the UI thread, giving
        // the dialog time to appear first.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(300);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) base.getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });
            }
        }).start();

//点击外部取消关闭
        dialog.setCanceledOnTouchOutside(true);
        // Dismissal toggles the keyboard once more, pairing with the delayed toggle above.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ((InputMethodManager) base.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }
        });
        et_yanzhengma_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Submit is enabled only with an 11-char phone and non-empty password, confirmation
            // and code; the check runs only on edits to the code field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String xinshouname = et_username_pwd.getText().toString();
                String password = et_password_pwd.getText().toString();
                String passwordcongxin = et_passworagain_pwd.getText().toString();
                String yanzhengma = et_yanzhengma_pwd.getText().toString();
                if (TextUtils.isEmpty(xinshouname) || xinshouname.length() != 11 || TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordcongxin) || TextUtils.isEmpty(yanzhengma)) {
                    btn_zhaohui_pwd.setEnabled(false);
                    btn_zhaohui_pwd.setAlpha(0.4f);
                } else {
                    btn_zhaohui_pwd.setEnabled(true);
                    btn_zhaohui_pwd.setAlpha(1.0f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度可设置全屏
        dialog.getWindow().setAttributes(layoutParams);
        // The fresh button starts enabled; its countdown callbacks recolor it through
        // intiForgetBtn.
        cd_btn_forget_pwd.setEnabled(true);
        cd_btn_forget_pwd.setFinishTimedown(new CountDownButton.FinishTimedown() {
            @Override
            public void finish() {
                intiForgetBtn();
            }

            @Override
            public void start() {
                intiForgetBtn();
            }
        });
        cd_btn_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each failed check shows a toast and turns the countdown off so the button does
                // not start counting; passing them all requests the code through getCodePwd.
                String xinshouname = et_username_pwd.getText().toString();
                String password = et_password_pwd.getText().toString();
                String passwordcongxin = et_passworagain_pwd.getText().toString();
                String yanzhengma = et_yanzhengma_pwd.getText().toString();
                if (TextUtils.isEmpty(xinshouname)) {
                    tools.showToastCenter(base, "请输入手机号", 255);
                    cd_btn_forget_pwd.setEnableCountDown(false);
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    tools.showToastCenter(base, "请先填写密码", 255);
                    cd_btn_forget_pwd.setEnableCountDown(false);
                    return;
                } else if (TextUtils.isEmpty(passwordcongxin)) {
                    tools.showToastCenter(base, "请先填写确认密码", 255);
                    cd_btn_forget_pwd.setEnableCountDown(false);
                    return;
                } else if (!TextUtils.equals(passwordcongxin, password)) {
                    tools.showToastCenter(base, "两次密码输入不一致,请重新输入", 255);
                    cd_btn_forget_pwd.setEnableCountDown(false);
                    return;
                } else if (!TextUtils.isEmpty(yanzhengma)) {
                    tools.showToastCenter(base, "请输入验证码", 255);
                    cd_btn_forget_pwd.setEnableCountDown(false);
                    return;
                }
                getCodePwd(xinshouname);
            }
        });
        btn_zhaohui_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String yanzhengma = et_yanzhengma_pwd.getText().toString();
                String xinshouname = et_username_pwd.getText().toString();
                String password = et_password_pwd.getText().toString();
                String passwordcongxin = et_passworagain_pwd.getText().toString();
                // Submission checks run in order (phone format, code, password, confirmation,
                // match), and the first failure shows its toast and stops.
                if (!tools.isMobile(xinshouname)) {
                    tools.showToastCenter(base, "请填写正确的手机号码", 200);
                    return;
                } else if (TextUtils.isEmpty(yanzhengma)) {
                    tools.showToastCenter(base, "请填写验证码", 200);
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    tools.showToastCenter(base, "请填写密码", 200);
                    return;
                } else if (TextUtils.isEmpty(passwordcongxin)) {
                    tools.showToastCenter(base, "请填写确认密码", 255);
                    return;
                } else if (!TextUtils.equals(passwordcongxin, password)) {
                    tools.showToastCenter(base, "两次密码输入不一致,请重新输入", 255);
                    return;
                }
                onNotextzhaohui(base, xinshouname, yanzhengma, password);
            }
        });
    }

    /**
     * Posts phone, newPwd and code to the reset endpoint; success toasts and dismisses the dialog
     * field, so getForgetPwd must have created it, while failure shows the server message and
     * leaves the sheet open.
     */
    public void onNotextzhaohui(final Activity activity, final String xinshouname, final String yanzhengma, final String pwd) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", xinshouname);
        httpParams.put("newPwd", pwd);
        httpParams.put("code", yanzhengma);
        String url = ServiceURL.FORGETPWD;
        MyOkhttpConnet.newInstance().loadNoText(activity, url, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                tools.showToastCenter(base, "找回密码成功", 200);
                dialog.dismiss();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg, 200);
            }
        });
    }

    /**
     * First step of the reset code flow: fetches a code token for the phone, then starts the SMS
     * request through getmsgforget and allows the countdown; failure shows the message and keeps
     * the countdown off.
     */
    private void getCodePwd(String xinshouname) {
        HttpParams params = new HttpParams();
        params.put("phone", xinshouname);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.MD5COD, params, GetCodeBean.class, new MyBaseMvpView<GetCodeBean>() {
            @Override
            public void onSuccessShowData(GetCodeBean bean) {
                super.onSuccessShowData(bean);
                GetCodeBean.DataBean data = bean.getData();
                getmsgforget(base, xinshouname, data.getMd5code());
                cd_btn_forget_pwd.setEnableCountDown(true);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg, 200);
                cd_btn_forget_pwd.setEnableCountDown(false);
            }
        });
    }

    /**
     * Second step: posts the phone, the token as code and type 1 to the send-message endpoint;
     * success reuses sendmsg's toast, and failure goes to this activity's onfailShow, which writes
     * to the login page's hint row.
     */
    private void getmsgforget(MVPBaseActivity base, String xinshouname, String data) {
        HttpParams params = new HttpParams();
        params.put("phone", xinshouname);
        params.put("code", data);
        params.put("type", 1);
        String url = ServiceURL.SEND_MES;
        MyOkhttpConnet.newInstance().loadNoText(base, url, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {

            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                LoginActivity.this.sendmsg();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                LoginActivity.this.onfailShow(msg);
            }
        });
    }

    /**
     * Main-form first step: the token returned for the phone is passed with the same phone to the
     * presenter's getmsg.
     */
    private void getCode(String name) {
        HttpParams params = new HttpParams();
        params.put("phone", name);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.MD5COD, params, GetCodeBean.class, new MyBaseMvpView<GetCodeBean>() {
            @Override
            public void onSuccessShowData(GetCodeBean bean) {
                super.onSuccessShowData(bean);
                GetCodeBean.DataBean data = bean.getData();
                mPresenter.getmsg(base, name, data.getMd5code());
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg, 255);
            }
        });
    }

    /**
     * Submits the phone with spaces removed and the raw password through the presenter; both are
     * kept in fields for onSuccessShowData to save.
     */
    private void login() {
        name = etUsername.getText().toString();
        password = etPassword.getText().toString();
        if (TextUtils.isEmpty(name)) {
            tools.showToastCenter(base, "请填写手机号码");
            return;
        }
        name = name.trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(password)) {
            tools.showToastCenter(base, "请填写手机密码");
            return;
        }
        mPresenter.onNotext(base, name, password);
    }

    @Override
    public void onSuccessShowData(LoginBean loginBean) {
        // Clears any earlier failure mark and message from the hint row.
        img_cha.setVisibility(View.GONE);
        tv_tishi.setText("");
        UserInfor data = loginBean.getData();
        GlobalTools.getInstance().showToastBootomSucces(LoginActivity.this, "登录成功!");
        // Persists the returned user data under the savaLoginKey key in the savaLoginSpname store.
        tools.saveObject(base, "savaLoginKey", "savaLoginSpname", loginBean.getData()); // 保存用户信息到本地
        GlobalVar.LoginState = true;
        // Remember on stores 1 plus phone and password for initData to prefill; off stores 0 and
        // removes both keys, so the next start shows empty fields and an unchecked box.
        if (checkBox.isChecked()) {
            PreferenceUtil.putInt("remember", 1);
            PreferenceUtil.put("name", name);
            PreferenceUtil.put("password", password);
        } else {
            PreferenceUtil.putInt("remember", 0);
            PreferenceUtil.remove("name", "password");
        }
        // Routing: null data goes to HomeActivity; otherwise, unless the name equals this fixed
        // number, renzhengType "0" opens AuthorizeActivity and "1" opens HomeActivity, and any
        // other value starts nothing before this screen finishes.
        if (null != data && !data.getName().equals("13000000000")) {
            if (data.getRenzhengType().equals("0")) {
                IntentTools.startActivity(base, AuthorizeActivity.class);
            } else if (data.getRenzhengType().equals("1")) {
                IntentTools.startActivity(base, HomeActivity.class);
            }
        } else {
            IntentTools.startActivity(base, HomeActivity.class);
        }
        finish();

    }

    @Override
    public void onfailShow(String msg) {
        // Failure shows the cross icon with the message in the hint row; onSuccessShowData clears
        // both.
        img_cha.setVisibility(View.VISIBLE);
        img_cha.setBackgroundResource(R.mipmap.img_register_cha);
        tv_tishi.setText(msg);

    }

    @Override
    public void sendmsg() {
        // View callback for a sent code; getmsgforget also calls it directly after the reset
        // flow's SMS request succeeds.
        tools.showToastCenter(base, "验证码发送成功", 255);
    }

    @Override
    protected int setLayoutResId() {
        // Layout that must hold every view id bound by the BindView fields above.
        return R.layout.activity_login;
    }

}
