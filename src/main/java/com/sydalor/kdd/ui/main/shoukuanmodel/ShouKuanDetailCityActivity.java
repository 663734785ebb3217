/*
 * Runs a payment-collection screen: it loads the user's cards into a swipeable pager, takes an
 * amount from an on-screen number keyboard, and after a chain of checks posts that amount to
 * ServiceURL.SHOUKUAN. The integer type from the launching intent is read once in initData and
 * decides which card list is requested, which add-card screen opens, whether a city is required,
 * and which amount limit applies. getFirst runs on each resume and fills listbean, the card that
 * upShowqian charges, and onPageSelected replaces it as the user swipes. City data loads through
 * CitySingleTools, and a handler message sets isLoaded before the city picker may open.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.Configs;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.ui.main.cardmodel.SingeXYAddActivity;
import com.sydalor.kdd.ui.main.cardmodel.SingeXinYongkaActivity;
import com.sydalor.kdd.ui.main.smartmodel.adapter.ZhengChangPlanAdapter;
import com.sydalor.kdd.ui.main.smartmodel.viewpager.CustPagerTransformer;
import com.sydalor.kdd.ui.main.tools.CitySingleTools;
import com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView2;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class ShouKuanDetailCityActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView, ViewPager.OnPageChangeListener, HandlerTools.OnReceiveMessageListener, CitySingleTools.SelectAddressCallBack {
      @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    private ZhengChangPlanAdapter mRepayPlanVpAdapter;
      @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView2 virtualKeyboardView;
    private GridView gridView;
    /**
     * Keyboard keys indexed by grid position; each entry's "name" value is the text that pressing
     * the key appends to the amount.
     */
    private ArrayList<Map<String, String>> valueList;
      @BindView(R.id.textAmount)
    EditText textAmount;
      @BindView(R.id.ll_citytop)
    LinearLayout llCitytop;
    /**
     * Read from the intent extra "type", defaulting to 0; the code tests 1, 2 and 3, and any other
     * value takes the not-3 paths and opens no add-card screen.
     */
    private int type;
    /**
     * Holds the most recently shown dialog; the button listeners dismiss through this field, so
     * each new dialog replaces the reference.
     */
    private  AlertDialog alertDialog;
    /**
     * The card charged by upShowqian; it is null until getFirst returns at least one card, and
     * sure() refuses to go on while it is null.
     */
    private CardBean.DataBean.ListBean listbean;
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the card list each time the screen returns to the foreground,
        // including after the add-card screen closes.
        getFirst();
    }
    @Override
    protected int setLayoutResId() {
        return R.layout.activity_shoudetailcity;
    }
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }
    @Override
    protected void initData() {
        mTitleBarLayout.setTitle("快捷收款");
        type = getIntent().getIntExtra("type", 0);
        // mHandler is passed to initJsonData; handlerMessage sets isLoaded only when the
        // MSG_LOAD_SUCCESS message arrives on that handler.
        cityTools = new CitySingleTools(base);
        mHandler = new HandlerTools.HandlerHolder(this);
        cityTools.initJsonData(mHandler);
        cityTools.setCitySelect(this);
    }
    @Override
    protected void initView() {
        tv_amount_tip.requestFocus();
        iniTitile();
        intivewpger();
        intikeyboad();

    }
    private void intikeyboad() {
        valueList = virtualKeyboardView.getValueList();
        ViewGroup.LayoutParams ps = virtualKeyboardView.getLayoutParams();
        // 110 + 55 + 55 = 220 dp, converted through tools.Dp2Px, plus 4.
        ps.height = (tools.Dp2Px(base, 110 + 55 + 55) + 4);
        virtualKeyboardView.setLayoutParams(ps);
        // On SDK 10 and below, TYPE_NULL blocks the soft keyboard. Newer versions hide it through
        // the window mode and turn off show-on-focus, so only the custom keyboard writes into the
        // field.
        if (Build.VERSION.SDK_INT <= 10) {
            textAmount.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {

                Class<EditText> cls = EditText.class;
                // The method is looked up by reflection; if the lookup or the call fails, the
                // exception is printed and only the window setting applies.
                Method setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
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
                String str = textAmount.getText().toString().trim();
                // Position 9 never appends anything; positions 10 and 11 do nothing while the
                // field is empty, so neither key can begin an amount.
                if (position == 11 && TextUtils.isEmpty(str)) {
                    return;
                }

                if (position == 10 && TextUtils.isEmpty(str)) {
                    return;
                }

                if (position == 9) {
                    return;
                }

                String value = textAmount.getText().toString().trim() + valueList.get(position).get("name");

                // For type 3 the amount is capped. For example, "999" plus "5" gives 9995, which
                // is over 1000, so a toast shows and the field becomes "1000"; "99" plus "5" gives
                // 995, which is kept.
                if (type == 3) {
                    if (Double.parseDouble(value) > 1000) {
                        tools.showToastCenter(base, "智能小额收款单笔不能大于1000");
                        textAmount.setText("1000");
                    } else {
                        textAmount.setText(value);
                    }
                } else {
                    textAmount.setText(value);
                }
                Editable ea = textAmount.getText();
                // setText puts the cursor at the start, so it is moved back to the end after each
                // key.
                textAmount.setSelection(ea.length());
            }
        });
        virtualKeyboardView.setOncilck(new VirtualKeyboardView2.Oncilck() {
            @Override
            public void delete() {
                String ea = textAmount.getText().toString().trim();
                // Deletes the last character of the trimmed text; an empty field is left as it is.
                if (ea.length() > 0) {
                    String ea2 = ea.substring(0, ea.length() - 1);
                    textAmount.setText(ea2);
                    Editable edt = textAmount.getText();
                    textAmount.setSelection(edt.length());
                }
            }

            @Override
            public void sure() {
                // The checks run in order: trading time window, selected card, city for type 3,
                // then a non-empty amount. The first check that fails ends the method, and panduan
                // shows its own dialog.
                if (panduan()) {
                    return;
                }
                if (listbean == null) {
                    tools.showToastCenter(base, "请先添加信用卡");
                    return;
                }
                if (type == 3) {
                    // If the city label still shows its placeholder text, no city has been picked
                    // yet.
                    if (TextUtils.equals(tvCity.getText().toString(), "请选择城市")) {
                        tools.showToastCenter(base, "请先选择城市");
                        return;
                    }
                }
                final String amount = textAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(amount)) {
                    if (type == 3) {
                        // For type 3, amounts up to and including 1000 get a confirm dialog;
                        // larger amounts only get a warning dialog and nothing is sent.
                        if (Double.parseDouble(amount) <= 1000) {

                            alertDialog = DialogClass.showDialogContentTwoText(base, "是否确定本次交易", "收款金额: " + amount + "元", "确定支付", "取消支付", new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View v) {
                                    alertDialog.dismiss();
                                    // Only the dialog's confirm button sends the payment, and it
                                    // dismisses the dialog first.
                                    upShowqian(amount);
                                }

                            });
                        } else {
                            alertDialog = DialogClass.showDialogContentTwoText(base, "温馨提示", "收款金额不能大于1000元", "确定", "取消", new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View v) {
                                    alertDialog.dismiss();
                                }

                            });
                        }
                    } else {
                        // For other types, an amount ending in "." (for example "100.") does
                        // nothing. Otherwise at least 100 leads to confirmation, and "99.5" shows
                        // the minimum warning.
                        String substring = amount.substring(amount.length() - 1, amount.length());
                        if (!TextUtils.equals(substring, ".")) {
                            if (Double.parseDouble(amount) >= 100) {

                                alertDialog = DialogClass.showDialogContentTwoText(base, "是否确定本次交易", "收款金额: " + amount + "元", "确定支付", "取消支付", new OnClickListenerNoDouble() {
                                    @Override
                                    public void onclick(View v) {
                                        alertDialog.dismiss();
                                        upShowqian(amount);
                                    }

                                });
                            } else {
                                alertDialog = DialogClass.showDialogContentTwoText(base, "温馨提示", "收款金额不能小于100元", "确定", "取消", new OnClickListenerNoDouble() {
                                    @Override
                                    public void onclick(View v) {
                                        alertDialog.dismiss();
                                    }

                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns true when the time is outside the window, after showing a dialog whose confirm
     * button closes the activity; callers stop on true.
     */
    private boolean panduan() {

        if (!isTimeIn()) {
            alertDialog = DialogClass.showDialogContentTwoText(base, "交易时间限制", "(交易时间: 早上9:00-晚上22:00)", "退出", "取消", new OnClickListenerNoDouble() {
                @Override
                public void onclick(View v) {
                    alertDialog.dismiss();
                    finish();
                }

            });
            return true;
        }
        return false;
    }

    private boolean isTimeIn() {
        Calendar  cl = Calendar.getInstance();
        int curH = cl.get(Calendar.HOUR_OF_DAY); // 24小时制.. 0-23
        int curMin = cl.get(Calendar.MINUTE);
        // Minutes since midnight. The window is 540 to 1320 inclusive, so 9:00 and 22:00 pass,
        // while 8:59 (539) and 22:01 (1321) fail.
        int current =  curH * 60 + curMin;
        if (current >= (9*60) && current<=(22*60)) {
            System.out.println("在范围内");
            return true;
        } else {
            return false;
        }

    }

    /**
     * Set only by handler message MSG_LOAD_SUCCESS; until then the city picker is refused.
     */
    private boolean isLoaded = false;
    private void intivewpger() {
        vpGuide.setPageTransformer(false, new CustPagerTransformer(this));
        vpGuide.addOnPageChangeListener(this);
    }

    private void iniTitile() {
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        tools.logD("=============onPageSelected=======" + arg0);
        // listbean follows the selected page by indexing the adapter's list, which getFirst
        // created from the same card list.
        listbean = mRepayPlanVpAdapter.getmList().get(arg0);

    }

    public void getFirst() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        // The request's "type" is always 1; the screen's own type is sent as "style", and only
        // when it is not 3.
        params.put("type",1);
        if(type!=3){
            params.put("style", type);
        }
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.CARDLIST, params, CardBean.class,
 new MyBaseMvpView<CardBean>() {

            @Override
            public void onSuccessShowData(CardBean response) {
                super.onSuccessShowData(response);
                List<CardBean.DataBean.ListBean> list = response.getData().getList();
                if (list!=null&&list.size()>=1) {
                    listbean = list.get(0);

                    mRepayPlanVpAdapter = new ZhengChangPlanAdapter(base, list);
                    // An offscreen limit equal to the list size keeps every card page alive.
                    vpGuide.setOffscreenPageLimit(list.size());
                    vpGuide.setCurrentItem(0);
                    vpGuide.setAdapter(mRepayPlanVpAdapter);
                    // The result is ignored here; with cards present, panduan only shows the time
                    // dialog when outside the window.
                    panduan();
                } else {
                    // With no cards, the add-card screen opens only inside the trading window.
                    // Request code 4 is what onActivityResult checks, and the bundle carries
                    // "which" plus the current type as "position".
                    if (panduan()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("which", "shoukuan");
                    bundle.putInt("position", type);
                    if (type == 1) {
                        GlobalTools.getInstance().showToastCenter(base, "请您先添加普通信用卡");
                        IntentTools.startActivityForResult(base, SingeXYAddActivity.class,bundle,4);
                    } else if (type == 2) {
                        GlobalTools.getInstance().showToastCenter(base, "请您先添加完美信用卡");
                        IntentTools.startActivityForResult(base, SingeXYAddActivity.class,bundle,4);
                    } else if (type == 3) {
                        IntentTools.startActivityForResult(base, SingeXinYongkaActivity.class,bundle,4);
                    }

                }
            }

            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                tools.showToastCenter(base, message);

            }

        });
    }

    public void upShowqian(final String amount) {
        /*
         * cardId: 卡ID
         * money: 收款金额
         * */
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("type", type);
        // listbean must be non-null here; sure() checks it before any dialog that leads to this
        // call.
        params.put("cardId", listbean.getId());
        params.put("money", amount);
        // The device IP comes from the preference key "iphoneip", with an empty string when it is
        // absent.
        params.put("ip", PreferenceUtil.getString("iphoneip", ""));
        if (type == 3) {
            // The city is sent only for type 3, as the text the picker callback placed in tvCity.
            params.put("city", tvCity.getText().toString());
        }
        tools.logD("========ip===" + PreferenceUtil.getString("iphoneip", ""));
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.SHOUKUAN, params,
 RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean response) {
                super.onSuccessShowData(response);
                // Clearing the field means the screen shows no amount when the user returns from
                // SuccessActivity.
                textAmount.setText("");
                IntentTools.startActivity(base, SuccessActivity.class);
            }

            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                tools.showToastCenter(base, message);
            }

        });
    }

    @BindView(R.id.tv_city)
    TextView tvCity;
    private CitySingleTools cityTools;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_amount_tip)
    TextView tv_amount_tip;

    @OnClick({R.id.ll_add, R.id.ll_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                // The picker is refused until the city data has signalled it is loaded.
                if (!isLoaded) {
                    tools.showToastCenter(base, "城市数据正在加载中");
                    return;
                }
                cityTools.showPickerView();
                break;
            // Opens the same add-card screens as the empty-list path in getFirst, but with no time
            // check or toast.
            case R.id.ll_add:
                Bundle bundle = new Bundle();
                bundle.putString("which", "shoukuan");
                bundle.putInt("position", type);
                if (type == 1) {
                    IntentTools.startActivityForResult(base, SingeXYAddActivity.class,bundle,4);
                } else if (type == 2) {
                    IntentTools.startActivityForResult(base, SingeXYAddActivity.class,bundle,4);
                } else if (type == 3) {
                    IntentTools.startActivityForResult(base, SingeXinYongkaActivity.class,bundle,4);
                }
                break;
        }
    }

    private HandlerTools.HandlerHolder mHandler;

    @Override
    public void handlerMessage(Message message) {
        // Other message codes are ignored.
        if (message.what == Configs.MSG_LOAD_SUCCESS) {
            isLoaded = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing pending messages stops any of them from being handled after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 4 and a "position" extra of 2 reloads here; onResume
        // reloads the list anyway when the screen returns.
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==4){
                int position = data.getIntExtra("position", 0);
                if(position==2){
                    getFirst();
                }

            }
        }
    }

    @Override
    public void OnSelectAddressCallBack(String sheng, String shi) {
        // Only the city name is shown and the province is dropped; sure() compares this text with
        // the placeholder, and upShowqian sends it.
        tvCity.setText(shi);
    }
}
