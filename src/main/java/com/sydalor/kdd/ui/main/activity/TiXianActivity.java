/*
 * Lets the user request a withdrawal of balance to an account. The screen receives the available
 * balance as an intent extra and loads a withdrawal configuration (a minimum amount and a tip
 * text) from the server into data1. The amount is typed on an in-layout numeric keypad, while the
 * account field uses the system keyboard, and focus listeners switch between the two. Text
 * watchers enable the submit button only when both fields are filled, and keep the tip line
 * showing either the config text or a red validation message. Submitting re-validates, asks for
 * confirmation in a dialog and posts the request; on success it lowers the local balance and
 * broadcasts it on EventBus.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.AreadyBean;
import com.sydalor.kdd.mvp.b.RenZhengBean;
import com.sydalor.kdd.mvp.b.TiXianBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.EvenBean.TiXianEvenBean;
import com.sydalor.kdd.ui.main.adapter.TixianTwoAdapter;
import com.sydalor.kdd.ui.main.smartmodel.viewpager.CustPagerTransformer;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView;
import com.lzy.okgo.model.HttpParams;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import mtopsdk.common.util.StringUtils;

public class TiXianActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {
    @BindView(R.id.ll_midden)
    LinearLayout ll_midden;

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.btn_tixian)
    Button btn_tixian;
    @BindView(R.id.ll_num_keyboard)
    LinearLayout ll_num_keyboard;
    @BindView(R.id.textTip)
    TextView tvTip;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.account)
    EditText textAccount;
    @BindView(R.id.textAmount)
    EditText textAmount;
    @BindView(R.id.tv_ketijine)
    TextView tvKetijine;
    TixianTwoAdapter tiXianAD;
    /**
     * Kept in a field because the dialog's own confirm listener needs it to dismiss the dialog
     * before sending the request.
     */
    private AlertDialog alertDialog;
    private int type;
    private AlertDialog dialog;
    /**
     * Available balance as a decimal string, first taken from the "money" intent extra and then
     * reduced after each successful withdrawal. It is parsed with Double.parseDouble in the checks
     * and subtracted with GlobalTools.sub.
     */
    private String money;
    private UserInfor userInfo;
    /**
     * Withdrawal config from getTiXian. It stays null until the first response succeeds, and while
     * it is null both the submit handler and the amount watcher skip the minimum and balance
     * checks.
     */
    private TiXianBean.DataBean data1;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    /**
     * 初始化显示键盘
     */
    private void initKey() {
        // The account field uses the system keyboard. Gaining focus hides the custom keypad and
        // toggles the soft input; losing focus hides the keypad and closes the soft keyboard
        // through the field's window token.
        textAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    {
                        textAccount.requestFocus();
                        textAccount.setFocusableInTouchMode(true);
                        ll_num_keyboard.setVisibility(View.GONE);
                        InputMethodManager inputManager = (InputMethodManager) base.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    ll_num_keyboard.setVisibility(View.GONE);
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(textAccount, InputMethodManager.SHOW_FORCED);
                    inputManager.hideSoftInputFromWindow(textAccount.getWindowToken(), 0);  //强制关闭软键盘

                }
            }
        });
        // The amount field uses the custom keypad instead. Each focus gain rebuilds it through
        // intikeyboad, which also replaces the grid and delete/confirm listeners set earlier.
        textAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_num_keyboard.setVisibility(View.VISIBLE);
                    intikeyboad();
                } else {
                    // On losing focus, focus is handed back to the account field, which fires that
                    // field's own focus listener as well.
                    textAccount.requestFocus();
                    textAccount.setFocusableInTouchMode(true);
                    InputMethodManager inputManager = (InputMethodManager) base.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    ll_num_keyboard.setVisibility(View.GONE);
                }
            }
        });
    }

    // 初始化数字键盘
    private ArrayList<Map<String, String>> valueList;
    private GridView gridView;

    /**
     * Sizes the keypad and stops the system keyboard from appearing for textAmount, then wires the
     * key grid and the delete/confirm callbacks. valueList holds the grid's entries, and each
     * entry's "name" value is the text that key appends.
     */
    private void intikeyboad() {
        valueList = virtualKeyboardView.getValueList();
        ViewGroup.LayoutParams params = virtualKeyboardView.getLayoutParams();
        // The height is 240dp converted to pixels plus 4 pixels, so it follows the screen density.
        params.height = tools.Dp2Px(base, 240.0F) + 4;
        virtualKeyboardView.setLayoutParams(params);
        // 获取当前sdk版本号
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // 判断屏蔽键盘
        if (sdkVersion <= 10) {
            // On API 10 and below the field gets no input type, so no soft keyboard is bound to
            // it.
            textAmount.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                // setShowSoftInputOnFocus is looked up by reflection and called with false, so
                // focusing the field does not open the system keyboard. If the lookup or the call
                // throws, the exception is only printed.
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(textAmount, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        gridView = virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String amount = textAmount.getText().toString().trim();
                // Position 11 does nothing on an empty field. Position 10 does nothing when the
                // text is exactly "0", so that key appends nothing after a lone zero.
                if (position == 11 && TextUtils.isEmpty(amount)) {
                    return;
                }
                if (position == 10 && amount.length() == 1 && TextUtils.equals(amount.substring(0, 1), "0")) {
                    return;
                }
                // Position 9 is appended at most once. On an empty field the text becomes "0." and
                // the method returns early, and once the text contains "." further presses change
                // nothing. For example, "12" becomes "12" plus the key's name, but "12.5" stays as
                // it is.
                if (position == 9) {
                    String s = textAmount.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        textAmount.setText("0.");
                        Editable etext = textAmount.getText();
                        int start = etext.length();
                        textAmount.setSelection(start);
                        return;
                    }
                    if (!s.contains(".")) {
                        s += valueList.get(position).get("name");
                        textAmount.setText(s);
                    }

                } else {
                    // Every other position appends its name to the end of the trimmed text,
                    // wherever the cursor is.
                    String s = textAmount.getText().toString().trim() + valueList.get(position).get("name");
                    textAmount.setText(s);
                }
                // The cursor is moved to the end of the new text so the next delete removes the
                // last character.
                Editable etext = textAmount.getText();
                int start = etext.length();
                textAmount.setSelection(start);
            }
        });
        //设置删除和确定
        virtualKeyboardView.setOncilck(new VirtualKeyboardView.Oncilck() {
            @Override
            public void delete() {
                if (textAmount.getText().toString().trim().length() > 0) {
                    // With the cursor at 0 there is no character before it, and deleteText would
                    // otherwise be asked to delete the range -1 to 0.
                    if (textAmount.getSelectionStart() == 0) {
                        return;
                    }
                    deleteText(textAmount);
                }
            }

            @Override
            public void sure() {
                // Confirm hides the keypad and clears focus from both fields.
                ll_num_keyboard.setVisibility(View.GONE);
                textAmount.clearFocus();
                textAccount.clearFocus();
            }
        });
    }

    // 删除已输入的内容
    private void deleteText(EditText tText) {
        String text = tText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!StringUtils.isEmpty(text)) {
            // Removes the one character just before the cursor. For example, "12.5" with the
            // cursor at 4 becomes "12.". Reading the cursor index also hides img_delete.
            tText.getText().delete(getEditTextCursorIndex(tText) - 1, getEditTextCursorIndex(tText));
        }
    }

    // 获取光标位置
    private int getEditTextCursorIndex(EditText mNumEdit) {
        // Side effect: every cursor read hides the clear button. The amount watcher shows it again
        // when text remains.
        img_delete.setVisibility(View.GONE);
        return mNumEdit.getSelectionStart();
    }

    private void intivewpger() {
        // The pager starts hidden; getBankList is what gives it an adapter.
        vpGuide.setVisibility(View.GONE);
        vpGuide.setPageTransformer(false, new CustPagerTransformer(this));
    }


    private void iniTitile() {
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }


    /**
     * Posts the token to the info endpoint and shows the single returned RenZhengBean as a
     * one-item list in the pager, so setOffscreenPageLimit receives 1. On failure the message is
     * shown as a centred toast.
     */
    public void getBankList(NetworkLayout networkLayout, Activity mActivity, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout, mActivity, ServiceURL.INFO, httpParams, AreadyBean.class, new MyBaseMvpView<AreadyBean>() {
            @Override
            public void onSuccessShowData(AreadyBean bean) {
                super.onSuccessShowData(bean);
                RenZhengBean data = bean.getData();
                List<RenZhengBean> lists = new ArrayList<>();
                lists.add(data);
                //展示数据
                tiXianAD = new TixianTwoAdapter(base, lists);
                vpGuide.setOffscreenPageLimit(lists.size());
                vpGuide.setCurrentItem(0);
                vpGuide.setAdapter(tiXianAD);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });
    }


    /**
     * Sends the withdrawal with a fixed branch value. On failure the server message goes to the
     * tip line in red.
     */
    public void upShowqian(String cardNo, double money) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("cardNo", cardNo);
        httpParams.put("branch", "支付宝");
        httpParams.put("money", money);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.WITHDRAW, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean success) {
                super.onSuccessShowData(success);
                // The amount subtracted from the balance is re-read from textAmount when the
                // response arrives; it is not taken from the money argument.
                String s = textAmount.getText().toString();
                tvKetijine.setText("可提金额: " + GlobalTools.sub(TiXianActivity.this.money, s));
                // The new balance is shown, stored in the field and posted as a TiXianEvenBean, in
                // that order.
                TiXianActivity.this.money = GlobalTools.sub(TiXianActivity.this.money, s);
                // 通知收益页更新可提金额
                EventBus.getDefault().post(new TiXianEvenBean(TiXianActivity.this.money));
                // Clearing the amount runs the amount watcher, which disables the button and
                // reloads the config.
                textAmount.setText("");
                tools.showToastCenter(base, "提现操作成功,请等待工作人员审核");
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tvTip.setText(msg);
                tvTip.setTextColor(getResources().getColor(R.color.color_FF5757));
            }
        });

    }

    //获取提现配置
    private void getTiXian() {
        // Fetches the withdrawal config with empty parameters. Success stores it in data1 and
        // shows its content in grey on the tip line, replacing any red validation message; failure
        // shows the message in red.
        HttpParams httpParams = new HttpParams();
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.WITHDRAW_CONFIG, httpParams, TiXianBean.class, new MyBaseMvpView<TiXianBean>() {
            @Override
            public void onSuccessShowData(TiXianBean success) {
                super.onSuccessShowData(success);
                data1 = success.getData();
                String content = data1.getContent();
                tvTip.setText(content);
                tvTip.setTextColor(getResources().getColor(R.color.color_9E9EA8));
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tvTip.setText(msg);
                tvTip.setTextColor(getResources().getColor(R.color.color_FF5757));
            }
        });
    }


    @OnClick({R.id.btn_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tixian:
                userInfo = getBasetUserinfo();

                String amount = textAmount.getText().toString().trim();
                String account = textAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    tools.showToastCenter(base, "请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    tools.showToastCenter(base, "请输入提现金额");
                    return;
                }
                // Without the loaded config there is no minimum to compare with, so the click is
                // ignored with no message.
                if (data1 == null) {
                    return;
                }
                String price = data1.getPrice();
                // Checks run in this order and stop at the first failure: account, amount, config,
                // minimum, then a trailing "." or non-positive value (silent), then the balance.
                // With price "10", amount "5" shows the minimum message. With balance "100.00",
                // amount "150" shows the over-balance message.
                if (Double.parseDouble(amount) < Double.parseDouble(price)) {
                    tvTip.setText("提现金额不能少于" + data1.getPrice());
                    tvTip.setTextColor(getResources().getColor(R.color.color_FF5757));
                    return;
                }
                if (TextUtils.isEmpty(amount)||TextUtils.equals(amount.substring(amount.length()-1, amount.length()),".")||Double.parseDouble(amount)<=0) {//0或以小数点结尾
                    return;
                }
                if(Double.parseDouble(amount)>Double.parseDouble(money)){
                    tvTip.setText("超出可提现余额");
                    tvTip.setTextColor(getResources().getColor(R.color.color_FF5757));
                    return;
                }
                // Nothing is sent until the user confirms. The account and amount captured here
                // are what the request uses.
                alertDialog = DialogClass.showDialogContentTwoText(base, "是否确定本次交易", "提现金额: " + amount + "元", "确定提现", "取消提现", new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        alertDialog.dismiss();
                        upShowqian(account, Double.parseDouble(amount));
                    }
                });
                break;

        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initData() {
        mTitleBarLayout.setTitle("提现");
        mTitleBarLayout.setBottomline(false);

        // The balance comes from the "money" extra of the launching intent.
        money = getIntent().getExtras().getString("money");
        tvKetijine.setText("(可提金额: " + (money) + "元)");
        userInfo = getBasetUserinfo();
        tv_all.setOnClickListener(v -> {
            // The all button copies the whole balance into the amount field unless the balance is
            // exactly "0.00".
            if (money.equals("0.00")) {
                return;
            }
            textAmount.setText(money + "");
        });
        name.setText(userInfo.getRealName());
        String zfbAccount = userInfo.getZfbAccount();
        // With a saved account, the custom keypad is shown right away and the account is
        // prefilled.
        if (!TextUtils.isEmpty(zfbAccount)) {
            ll_num_keyboard.setVisibility(View.VISIBLE);
            intikeyboad();
            textAccount.setText(zfbAccount);
        } else if (TextUtils.isEmpty(zfbAccount)) {
            // Without a saved account, the account field takes focus and the soft keyboard is
            // forced open after a 200 ms delay on a Timer thread.
            ll_num_keyboard.setVisibility(View.GONE);
            textAccount.requestFocus();
            textAccount.setFocusableInTouchMode(true);
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(textAccount, InputMethodManager.SHOW_FORCED);
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }, 200);

        }
        // initKey and the watchers below are attached after the focus request and the prefill
        // above, so those steps do not pass through them.
        initKey();
        textAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    img_delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the submit button state and the tip on every amount change; an empty
                // amount also reloads the config.
                String amount = textAmount.getText().toString().trim();
                String account = textAccount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    getTiXian();
                }
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(amount)) {
                    btn_tixian.setEnabled(false);
                    btn_tixian.setAlpha((float) 0.4);
                } else {
                    btn_tixian.setEnabled(true);
                    btn_tixian.setAlpha((float) 1.0);
                }
                if (data1 == null) {
                    return;
                }
                String price = data1.getPrice();
                // This local money shadows the field: it is the entered amount, or "0.00" when
                // empty, while the balance is read as TiXianActivity.this.money. An empty field
                // therefore compares 0 against the minimum and shows the minimum message until the
                // reload it started replaces the tip.
                String money = "".equals(amount) ? "0.00" : amount;
                if (Double.parseDouble(money) < Double.parseDouble(price)) {
                    tvTip.setText("提现金额不能少于" + data1.getPrice());
                    tvTip.setTextColor(getResources().getColor(R.color.color_FF5757));
                } else if (!TextUtils.isEmpty(amount) && !TextUtils.equals(amount.substring(amount.length() - 1, amount.length()), ".") && Double.parseDouble(amount) > 0 && Double.parseDouble(amount) > Double.parseDouble(TiXianActivity.this.money)) {
                    tvTip.setText("超出可提现余额");
                    tvTip.setTextColor(getResources().getColor(R.color.color_FF5757));
                } else {
                    // Any other valid amount reloads the config, whose success handler resets the
                    // tip to the config text.
                    getTiXian();
                }


            }
        });
        textAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = textAmount.getText().toString().trim();
                String account = textAccount.getText().toString().trim();
                // Mirrors the amount watcher's button rule, so typing in either field can enable
                // submitting.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(amount)) {
                    btn_tixian.setEnabled(false);
                    btn_tixian.setAlpha((float) 0.4);
                } else {
                    btn_tixian.setEnabled(true);
                    btn_tixian.setAlpha((float) 1.0);
                }
            }
        });
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the amount triggers the amount watcher, which disables the submit
                // button and reloads the config.
                textAmount.setText("");
                img_delete.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initView() {
        iniTitile();
        intivewpger();
        // Loads the config so data1 is available for the checks, and keeps the button disabled and
        // dimmed until both fields have text.
        getTiXian();

        btn_tixian.setAlpha((float) 0.4);
        btn_tixian.setEnabled(false);
    }
}
