/*
 * Runs a quick card-to-card collection screen. The user types an amount on an in-app number pad,
 * picks a credit card (type 1) and a savings card (type 2) from the lists getFirst loads, and
 * picks a city from location or a picker. The pad's confirm key validates the input and requests a
 * fee quote, which changeView shows together with the next button. The next button may first
 * require an ID photo or a card authorization (checkCardAuthorize, showAuthorizeWeb,
 * showSmsDialog, onSubmitSms), then confirms in upShowqian and submits in upShowqian2, which can
 * hand off to a web page or an SMS code step. The chosen cards, passNo, passType, requireIdpic,
 * city and province are fields that these steps share.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.hjq.permissions.XXPermissions;
import com.sydalor.kdd.Configs;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.RespBean;
import com.sydalor.kdd.mvp.b.ShouKuanBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.PermissionUtils;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.tools.bd.BDdwUtlis;
import com.sydalor.kdd.tools.bd.LocationDataBean;
import com.sydalor.kdd.tools.bd.OnBaiduLocationCallBack;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuCardActivity;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuShenFenActivity;
import com.sydalor.kdd.ui.main.addxinyong.AddXinyongShenFenActivity;
import com.sydalor.kdd.ui.main.idcard.IdCardActivity;
import com.sydalor.kdd.ui.main.tools.CitySingleTools;
import com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView;
import com.sydalor.kdd.view.weelview.TestAdapter;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;
import com.lzy.okgo.model.HttpParams;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import me.shaohui.bottomdialog.BottomDialog;

import mtopsdk.common.util.StringUtils;

/**
 * Receives the city-data load result through handlerMessage and city picks through
 * OnSelectAddressCallBack.
 */
public class ShouKuanDetailActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView, HandlerTools.OnReceiveMessageListener, CitySingleTools.SelectAddressCallBack {
    private GridView gridView;
    /**
     * Key maps taken from the virtual keyboard; the grid click handler inserts the "name" entry of
     * the tapped position.
     */
    private ArrayList<Map<String, String>> valueList;
    @BindView(R.id.tv_choose_xinyongka)
    TextView tv_choose_xinyongka;
    @BindView(R.id.tv_choose_chuxuka)
    TextView tv_choose_chuxuka;
    private BottomDialog bottomDialog3;
    /**
     * Type-1 cards from getFirst, shown in the credit-card picker; userBeanList2 holds the type-2
     * cards for the savings-card picker. getFirst appends to both.
     */
    private List<UserBean> userBeanList = new ArrayList<>();
    private List<UserBean> userBeanList2 = new ArrayList<>();

    /**
     * Wheel indexes into userBeanList and userBeanList2, reset to 0 whenever the matching picker
     * opens.
     */
    private int selectIdx = 0;
    private int selectIdx2 = 0;
    /**
     * Chosen cards, null until getFirst finds at least one card of each type; checkData refuses to
     * go on while either is null.
     */
    private UserBean curBean;
    private UserBean curBean2;
    private AlertDialog alertDialog;
    private CitySingleTools cityTools;
    private HandlerTools.HandlerHolder mHandler;
    private boolean isLoaded = false;
    private EditText et_content;
    /**
     * Holds the dialog built most recently by showDialogRen or showSmsDialog; onSubmitSms
     * dismisses it.
     */
    private AlertDialog dialog;
    private AlertDialog dialogshoukuan;
    /**
     * Sent as "type" with the quote and submit requests; nothing in this class reassigns it.
     */
    private int type = 1;

    private UserInfor basetUserinfo;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        mTitleBarLayout.setTitle("快捷收款");
        // cityTools parses the city JSON and reports to mHandler, which ends in handlerMessage
        // setting isLoaded; the city picker stays blocked until then.
        cityTools = new CitySingleTools(base);
        mHandler = new HandlerTools.HandlerHolder(this);
        cityTools.initJsonData(mHandler);
        cityTools.setCitySelect(this);
        llCitytop.setVisibility(View.VISIBLE);
        // Default province, kept until the location callback or the city picker replaces it.
        province = "广东省";
        // Loads the user's cards right away, so the pickers and the default cards exist before any
        // quote.
        getFirst();
    }

    @BindView(R.id.tv_0)
    TextView tv_0;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.step_c)
    LinearLayout stepC;


    @BindView(R.id.ll_choose_xinyonhgka)
    LinearLayout ll_choose_xinyonhgka;
    @BindView(R.id.ll_zhuanru_chuxuka)
    LinearLayout ll_zhuanru_chuxuka;
    private BDdwUtlis mBDdwUtlis;

    @Override
    protected void initView() {
        basetUserinfo = getBasetUserinfo();
        mBDdwUtlis = new BDdwUtlis(base);
        // Location starts only with the coarse-location permission; otherwise the permission is
        // requested, and a refusal leaves the placeholder city text, which checkData rejects.
        if (!XXPermissions.isHasPermission(base, "android.permission.ACCESS_COARSE_LOCATION")) {
            PermissionUtils.getLocationtorPermisstion(base, new PermissionUtils.Permissions() {
                @Override
                public void getPermission(boolean isOpen) {
                    if (isOpen) {
                        gotocatiion();
                    } else {
                        tvCity.setText("请选择城市");
                    }
                }
            });
        } else {
            gotocatiion();
        }
        iniTitile();
        intikeyboad();
        // Outside trading hours this shows the exit dialog; nothing follows the call, so the
        // return only ends the method.
        if (panduan()) return;


    }

    /**
     * Fetches one location. Both callbacks stop the client, so it runs once: success fills tvCity
     * and province, and an error restores the placeholder text that checkData refuses.
     */
    private void gotocatiion() {
        mBDdwUtlis.startLocation(0);
        mBDdwUtlis.setOnBaiduLocationCallBack(new OnBaiduLocationCallBack() {
            @Override
            public void onReceiveLocation(LocationDataBean locationDataBean, BDLocation bdLocation) {
                mBDdwUtlis.stopLocation();
                tvCity.setText(bdLocation.getCity());
                province = bdLocation.getProvince();
            }

            @Override
            public void onReceiveLocationErro() {
                mBDdwUtlis.stopLocation();
                tvCity.setText("请选择城市");
            }
        });
    }

    /**
     * Requests a fee quote for the current amount and cards. It stops early when panduan or
     * checkData fails. On success changeView shows the breakdown and the next button; on failure
     * the message is toasted, the keypad comes back, and the breakdown and button hide.
     */
    public void initAllData() {
        if (panduan()) return;

        if (!checkData()) return;
        // Leading zeros are stripped only after checkData passed, so only padding goes, e.g.
        // "00150" becomes "150". The text is written back and the cursor moved to its end so that
        // later key presses append.
        String money = textAmount.getText().toString().replaceAll("^(0+)", "");
        textAmount.setText(money);
        textAmount.setSelection(money.length());

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("type", type);
        httpParams.put("cardId", curBean.getCardId());
        httpParams.put("cardId2", curBean2.getCardId());
        httpParams.put("money", money);

        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.JISUANSHOUKUAN, httpParams, ShouKuanBean.class, new MyBaseMvpView<ShouKuanBean>() {
            @Override
            public void onSuccessShowData(ShouKuanBean s) {
                super.onSuccessShowData(s);
                changeView(s);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
                virtualKeyboardView.setVisibility(View.VISIBLE);
                stepC.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks the user to provide an ID photo. Confirm opens IdCardActivity while this screen stays
     * open; cancel only closes the dialog.
     */
    private void showDialogRen() {
        View view = View.inflate(base, R.layout.dialog_add_shoukuan, null);
        TextView text_1 = view.findViewById(R.id.text_1);
        TextView text_2 = view.findViewById(R.id.text_2);
        TextView btn_quxiao = view.findViewById(R.id.btn_quxiao);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        RelativeLayout rl_quxiao = view.findViewById(R.id.rl_quxiao);
        RelativeLayout rl_sure = view.findViewById(R.id.rl_sure);
        dialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();
        dialog.setCanceledOnTouchOutside(false);//点击dialog外面的时候，dialog不会消失
        Window window = dialog.getWindow();
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is three quarters of the screen width in integer math, e.g. 1080 px gives 810
        // px.
        attributes.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog.getWindow().setAttributes(attributes);

        rl_quxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
            }
        });

        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                IntentTools.startActivity(base, IdCardActivity.class);
            }
        });
    }

    /**
     * Switches from entering the amount to reviewing the quote and fills the breakdown from the
     * response: member level name, bond, total charge with rebate, net fee and real amount. It
     * also stores passNo, passType and requireIdpic, which the next button and the later requests
     * read, so they always come from the last successful quote.
     */
    public void changeView(ShouKuanBean shouKuanBean) {
        // Hiding the keypad and showing stepC and btnNext switches to the review state; the click
        // handler on the amount field reverses it.
        virtualKeyboardView.setVisibility(View.GONE);
        stepC.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);

        ShouKuanBean.DataBean data = shouKuanBean.getData();
        UserInfor basetUserinfo = getBasetUserinfo();
        tv_0.setText(basetUserinfo.getVipName());
        tv_1.setText(data.getBond() + "元");
        tv_2.setText("(总费用" + data.getCharge() + "元，返现" + data.getRebate() + "元) ");
        // Net fee is charge minus rebate, e.g. 5.40 − 1.20 = 4.20. The difference is rounded half
        // up to two decimals.
        tv_3.setText((new BigDecimal(data.getCharge()).subtract(new BigDecimal(data.getRebate())).setScale(2, BigDecimal.ROUND_HALF_UP)) + "元");
        tv_4.setText(data.getRealMoney() + "元");
        passNo = data.getPassNo();
        passType = data.getPassType();
        requireIdpic = data.getRequireIdpic();
    }

    /**
     * 获取光标当前位置
     */
    private int getEditTextCursorIndex(EditText mEditText) {
        // Uses the selection end, so with a range selected, deleteText removes the character just
        // before its end.
        return mEditText.getSelectionEnd();
    }

    /**
     * 光标位置,插入内容
     *
     * @param editText
     * @param value
     */
    private void insertText(EditText editText, String value) {
        // Inserts at the selection start and leaves any selected text in place.
        int index = editText.getSelectionStart();
        Editable editable = editText.getText();
        editable.insert(index, value);
    }

    /**
     * 光标位置,删除数值
     *
     * @param et
     */
    private void deleteText(EditText et) {
        // Removes the one character before the cursor, e.g. "150" with the cursor at 3 becomes
        // "15". The caller's delete() already returns at cursor 0, where the start of this range
        // would be -1.
        if (!StringUtils.isEmpty(et.getText().toString())) {
            et.getText().delete(getEditTextCursorIndex(et) - 1,
                    getEditTextCursorIndex(et));
        }
    }

    /**
     * Ties the in-app keypad to textAmount. The system keyboard is kept from showing, tapping the
     * amount field brings the keypad back and hides the quote, grid taps insert key text at the
     * cursor, the delete key removes one character and the confirm key requests a quote. It also
     * installs the next-button handler that starts the submit path.
     */
    private void intikeyboad() {
        valueList = virtualKeyboardView.getValueList();

        ViewGroup.LayoutParams lp = virtualKeyboardView.getLayoutParams();
        lp.height = tools.Dp2Px(base, 240) + 4;
        virtualKeyboardView.setLayoutParams(lp);

        // On SDK 10 and below the field gets no input type, so no system keyboard opens; on later
        // levels the window hides the soft input, and showing it on focus is turned off.
        if (Build.VERSION.SDK_INT <= 10) {
            textAmount.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                // setShowSoftInputOnFocus is called through reflection; any exception is printed
                // and setup goes on.
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(textAmount, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This listener and the next-button listener are registered on SDK 11 and above,
                // even if the reflective call throws.
                textAmount.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        virtualKeyboardView.setVisibility(View.VISIBLE);
                        stepC.setVisibility(View.GONE);
                        btnNext.setVisibility(View.GONE);
                    }
                });

                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkData()) return;
                        basetUserinfo = getBasetUserinfo();
                        // An ID photo is needed when the last quote requires one and the user has
                        // none. Otherwise passType 1 goes through card authorization before the
                        // confirm dialog, and any other value goes straight to that dialog.
                        if (requireIdpic == 1 && basetUserinfo.getOidcIdpic() == 0) {
                            showDialogRen();
                        } else {
                            if (passType == 1) {
                                checkCardAuthorize();
                            } else {
                                upShowqian();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        gridView = virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 11 || position == 10) {//10、11两个键不能输入在首位
                    if (textAmount.getSelectionStart() == 0) {
                        return;
                    }
                }
                // Position 9 inserts nothing.
                if (position != 9) {
                    insertText(textAmount, valueList.get(position).get("name"));
                }
            }
        });

        virtualKeyboardView.setOncilck(new VirtualKeyboardView.Oncilck() {

            @Override
            public void delete() {
                String chart = textAmount.getText().toString().trim();
                // With the cursor at 0 there is nothing before it to delete.
                if (textAmount.getSelectionStart() == 0) {
                    return;
                }
                if (chart.length() > 0) {
                    deleteText(textAmount);
                }
            }

            @Override
            public void sure() {
                // An empty amount gets a toast here, because checkData inside initAllData would
                // reject it without any message.
                if (TextUtils.isEmpty(textAmount.getText().toString().trim())) {
                    tools.showToastCenter(base, "请输入收款金额");
                    return;
                }
                initAllData();
            }
        });
    }

    /**
     * Set by changeView from the quote and sent with the submit, authorization and SMS-confirm
     * requests.
     */
    String passNo;
    /**
     * Copied from tvCity by checkData and sent with the submit request.
     */
    private String city;
    private String province;
    /**
     * A value of 1 makes the next button run checkCardAuthorize first; changeView sets it.
     */
    int passType = 0;
    private int requireIdpic;


    /**
     * Checks, in this order, that both cards are chosen, that the amount is non-empty and does not
     * end in ".", that it lies between 100 and 10000 inclusive, and that a real city is shown. The
     * empty and trailing-dot cases return false with no message; every other failure shows a toast
     * or dialog. Success hides the keypad. For example "12." fails silently, "50" and "10000.5"
     * fail with a dialog, and "100" passes.
     */
    private boolean checkData() {
        String qianMoney = textAmount.getText().toString().trim();
        city = tvCity.getText().toString();


        if (curBean == null) {
            tools.showToastCenter(base, "请先添加信用卡");
            return false;
        }
        if (curBean2 == null) {
            tools.showToastCenter(base, "请先添加储蓄卡");
            return false;
        }

        if (TextUtils.isEmpty(qianMoney)) {
            return false;
        }
        String substring = qianMoney.substring(qianMoney.length() - 1, qianMoney.length());
        if (TextUtils.equals(substring, ".")) {
            return false;
        }
        if (Double.parseDouble(qianMoney) > 10000) {
            alertDialog = DialogClass.showDialogContentTwoText(base, "温馨提示", "单次收款金额不能大于1万元", "确定", "取消", new OnClickListenerNoDouble() {
                @Override
                public void onclick(View v) {
                    alertDialog.dismiss();
                }
            });
            return false;
        }
        if (Double.parseDouble(qianMoney) < 100) {
            alertDialog = DialogClass.showDialogContentTwoText(base, "温馨提示", "收款金额不能小于100元", "确定", "取消", new OnClickListenerNoDouble() {
                @Override
                public void onclick(View v) {
                    alertDialog.dismiss();
                }
            });
            return false;
        }
        if (TextUtils.equals(city, "请选择城市") || TextUtils.equals(city, "定位中...")) {
            tools.showToastCenter(base, "请先选择城市");
            return false;
        }
        virtualKeyboardView.setVisibility(View.GONE);
        return true;
    }

    /**
     * Returns true when the current time is outside trading hours, after showing a dialog whose
     * confirm button closes the screen; callers stop when it returns true.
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

    private boolean isTimeIn() {//是否在交易时间
        Calendar calendar = Calendar.getInstance();
        // Compares minutes since midnight with 540 and 1320, both inclusive: 21:30 is 1290 and
        // passes, 22:00 is 1320 and passes, while 22:01 (1321) and 08:59 (539) fail.
        int hours = calendar.get(Calendar.HOUR_OF_DAY) * 60;
        int minutes = calendar.get(Calendar.MINUTE) + hours;
        if (minutes >= 9 * 60 && minutes <= 22 * 60) {
            System.out.println("在范围内");
            return true;
        }
        return false;
    }

    private void iniTitile() {
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_shoudetail;
    }

    //获取所有卡数据
    public void getFirst() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("pageSize", 100);
        // Requests up to 100 cards. Each card is labelled and sorted by type; then the flow either
        // sends the user to add a missing card type or selects the first card of each type.
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.CARDLIST, httpParams, CardBean.class, new MyBaseMvpView<CardBean>() {
            @Override
            public void onSuccessShowData(CardBean cardBean) {
                super.onSuccessShowData(cardBean);
                List<CardBean.DataBean.ListBean> list = cardBean.getData().getList();
                if (list != null && list.size() > 0) {
                    for (CardBean.DataBean.ListBean saoMayIndexBeanMyCardList1 : list) {
                        String deposit = saoMayIndexBeanMyCardList1.getDeposit();
                        String cardno = saoMayIndexBeanMyCardList1.getCardno();
                        // The label is the deposit field plus the last four digits of the card
                        // number, e.g. deposit "Bank" and cardno "12345678" give "Bank(*5678)".
                        String s1 = deposit + "(*" + cardno.substring(cardno.length() - 4) + ")";
                        UserBean userBean = new UserBean(0, s1);
                        userBean.setCardId(saoMayIndexBeanMyCardList1.getId() + "");
                        userBean.setCardNo(saoMayIndexBeanMyCardList1.getCardno());
                        userBean.setPhone(saoMayIndexBeanMyCardList1.getPhone());
                        // Cards of any type other than 1 or 2 appear in neither picker.
                        if (saoMayIndexBeanMyCardList1.getType() == 1) {
                            userBeanList.add(userBean);
                        } else if (saoMayIndexBeanMyCardList1.getType() == 2) {
                            userBeanList2.add(userBean);
                        }
                    }
                }
                // A missing credit card is handled before a missing savings card. Both buttons
                // close this screen; the add button first launches the add flow with request code
                // 4.
                if (userBeanList.size() == 0) {
                    alertDialog = DialogClass.showDialogContentOneButtons(base, "", "请您先添加信用卡", "取消", "前往添加", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 1);
                            IntentTools.startActivityForResult(base, AddXinyongShenFenActivity.class, bundle, 4);
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            finish();
                        }
                    });
                    return;
                }

                if (userBeanList2.size() == 0) {
                    alertDialog = DialogClass.showDialogContentOneButtons(base, "", "请您先添加储蓄卡", "取消", "前往添加", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            UserInfor userInfor = (UserInfor) GlobalTools.getInstance().readObject(base,
                                    "savaLoginKey", "savaLoginSpname");
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            // With getOidc 0 the user goes to the identity step first; otherwise
                            // the identity number and real name from the stored login go straight
                            // to the card form.
                            if (userInfor.getOidc() == 0) {
                                IntentTools.startActivityForResult(base, AddChuXuShenFenActivity.class, bundle, 4);
                            } else {
                                bundle.putString("idcard", userInfor.getIdcard());
                                bundle.putString("name", userInfor.getRealName());
                                bundle.putInt("titletype", 1);
                                IntentTools.startActivityForResult(base, AddChuXuCardActivity.class, bundle, 4);
                            }
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            finish();
                        }
                    });
                    return;
                }

                // The first card of each type is the default until a picker changes it.
                curBean = userBeanList.get(0);
                curBean2 = userBeanList2.get(0);

                tv_choose_xinyongka.setText(curBean.getName());
                tv_choose_chuxuka.setText(curBean2.getName());
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });
    }

    /**
     * Shows a confirm dialog with the entered amount; only its confirm button goes on, to
     * upShowqian2.
     */
    public void upShowqian() {
        String qianMoney = textAmount.getText().toString().trim();

        View view = View.inflate(base, R.layout.dialog_add_jiaoyi, null);
        TextView text_1 = view.findViewById(R.id.text_1);
        TextView btn_quxiao = view.findViewById(R.id.btn_quxiao);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        RelativeLayout rl_quxiao = view.findViewById(R.id.rl_quxiao_jiaoyi);
        RelativeLayout rl_sure = view.findViewById(R.id.rl_sure_jiaoyi);
        final AlertDialog jiaoyiDialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();
        jiaoyiDialog.setCanceledOnTouchOutside(false);//点击dialog外面的时候，dialog不会消失
        text_1.setText("本次交易收款金额：" + qianMoney + "元");
        Window window = jiaoyiDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        jiaoyiDialog.getWindow().setAttributes(attributes);

        rl_quxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                jiaoyiDialog.dismiss();
            }
        });

        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiaoyiDialog.dismiss();
                upShowqian2();
            }
        });
    }

    /**
     * Submits the collection with the quote's passNo, the device IP from preferences ("" when
     * unset), city and province. respCode 0 shows the message and stops. Otherwise respType
     * decides the next step: H5 content or a URL opens WebViewActivity, SMS opens the code dialog
     * with respMessage as its request id, OK clears the amount, opens SuccessActivity and closes
     * this screen, and any other type is toasted.
     */
    public void upShowqian2() {
        String qianMoney = textAmount.getText().toString().trim();

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("type", type);
        httpParams.put("cardId", curBean.getCardId());
        httpParams.put("cardId2", curBean2.getCardId());
        httpParams.put("money", qianMoney);
        httpParams.put("passNo", passNo);
        String iphoneip = PreferenceUtil.getString("iphoneip", "");
        httpParams.put("ip", iphoneip);
        httpParams.put("city", city);
        httpParams.put("province", province);

        MyOkhttpConnet.newInstance().load(ServiceURL.SHOUKUAN, base, httpParams, RespBean.class, new MyBaseMvpView<RespBean>() {
            @Override
            public void onSuccessShowData(RespBean respBean) {
                super.onSuccessShowData(respBean);
                RespBean.Resp resp = respBean.getData();
                if (resp.getRespCode() == 0) {
                    tools.showToastCenter(base, resp.getRespMessage());
                    return;
                }

                if ("H5".equals(resp.getRespType())) {
                    startActivity(new Intent(base, WebViewActivity.class)
                            .putExtra("h5", respBean.getData().getRespMessage())
                            .putExtra("title", "信用卡快捷收款"));
                } else if ("URL".equals(resp.getRespType())) {
                    startActivity(new Intent(base, WebViewActivity.class)
                            .putExtra("url", respBean.getData().getRespMessage())
                            .putExtra("title", "信用卡快捷收款"));
                } else if ("SMS".equals(resp.getRespType())) {
                    showSkSmsDialog(resp.getRespMessage());
                } else if ("OK".equals(resp.getRespType())) {
                    ShouKuanDetailActivity.this.textAmount.setText("");
                    IntentTools.startActivity(base, SuccessActivity.class);
                    finish();
                } else {
                    tools.showToastCenter(base, resp.getRespMessage());
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        }, "正在发起收款请求...");

    }

    /**
     * Collects the SMS code for the submit step. The confirm listener keeps requestid and sends it
     * with the code. The text shows the credit card's phone as formatted by
     * GlobalTools.settingphone. The close icon dismisses quietly, cancel also shows a toast, and
     * an empty code keeps the dialog open with a toast.
     */
    public void showSkSmsDialog(String requestid) {
        View view = View.inflate(base, R.layout.dialog_shoukuan_dialog, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView text_neirong = view.findViewById(R.id.text_neirong);
        TextView text_yanzhengma = view.findViewById(R.id.text_yanzhengma);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        TextView btn_quxiao = view.findViewById(R.id.btn_quxiao);
        RelativeLayout rl_quxiao = view.findViewById(R.id.rl_quxiao);
        RelativeLayout rl_sure = view.findViewById(R.id.rl_sure);
        et_content = view.findViewById(R.id.et_content);
        ImageView img_huankuan_delete = view.findViewById(R.id.img_huankuan_delete);

        dialogshoukuan = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();
        dialogshoukuan.setCanceledOnTouchOutside(false);//点击dialog外面的时候，dialog不会消失
        Window window = dialogshoukuan.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialogshoukuan.getWindow().setAttributes(attributes);

        text_yanzhengma.setText("验证码已发送至" + GlobalTools.settingphone(curBean.getPhone()));

        img_huankuan_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshoukuan.dismiss();
            }
        });

        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshoukuan.dismiss();
                tools.showToastCenter(base, "您已取消收款操作");

            }
        });

        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_content.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    tools.showToastCenter(base, "验证码不能为空");
                    return;
                }
                onSubmitSkSms(input, requestid);
            }
        });
    }

    /**
     * Confirms the submit with the SMS code. respCode 1 closes the dialog, clears the amount and
     * opens SuccessActivity while this screen stays; any other code keeps the dialog open for
     * another try. A request failure shows a fixed error toast and closes the dialog.
     */
    public void onSubmitSkSms(String input, String requestid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("requestId", requestid);
        httpParams.put("identifycode", input);
        httpParams.put("token", getToken());
        httpParams.put("passNo", passNo);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.SHOUKUANCONFIRM, httpParams, RespBean.class, new MyBaseMvpView<RespBean>() {
            @Override
            public void onSuccessShowData(RespBean respBean) {
                super.onSuccessShowData(respBean);
                if (respBean.getData().getRespCode() == 1) {
                    dialogshoukuan.dismiss();
                    textAmount.setText("");
                    IntentTools.startActivity(base, SuccessActivity.class);
                } else {
                    tools.showToastCenter(base, respBean.getData().getRespMessage());
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, "收款错误");
                dialogshoukuan.dismiss();
            }
        });
    }


    @OnClick({R.id.ll_choose_xinyonhgka, R.id.ll_zhuanru_chuxuka, R.id.ll_citytop, R.id.ll_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_xinyonhgka:
                showDialogYinghang();
                break;
            case R.id.ll_zhuanru_chuxuka:
                showDialogYinghang2();
                break;
            case R.id.ll_city:
                // isLoaded is set by handlerMessage once city JSON parsing reports MSG_LOAD_SUCCESS.
                if (!isLoaded) {
                    tools.showToastCenter(base, "城市数据正在加载中");
                    return;
                }
                cityTools.showPickerView();
                break;


        }
    }

    /**
     * Bottom picker for the credit card. The wheel lists userBeanList, selection events update
     * selectIdx, and confirm stores that card in curBean, shows its label and runs initAllData
     * again for a new quote.
     */
    private void showDialogYinghang() {
        // Only onItemSelected changes selectIdx, so confirming with no selection event picks the
        // first card.
        selectIdx = 0;
        bottomDialog3 = DialogClass.showBottomDialog(base, R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ViewHolder viewHolder = new ViewHolder(v);
                viewHolder.tvTitle.setText("请选择信用卡");
                viewHolder.btnSubmit.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                viewHolder.wv2.setAdapter(new TestAdapter(userBeanList));
                viewHolder.wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        selectIdx = index;
                    }
                });
                viewHolder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog3.dismiss();
                        //获取当前界面中WheelView当前选中的值
                        curBean = userBeanList.get(selectIdx);
                        tv_choose_xinyongka.setText(curBean.getName());
                        initAllData();
                    }
                });
                viewHolder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog3.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The same picker for the savings card, working on userBeanList2, selectIdx2 and curBean2.
     */
    private void showDialogYinghang2() {
        selectIdx2 = 0;
        bottomDialog3 = DialogClass.showBottomDialog(base, R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ViewHolder viewHolder = new ViewHolder(v);
                viewHolder.tvTitle.setText("请选择储蓄卡");
                viewHolder.btnSubmit.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                viewHolder.wv2.setAdapter(new TestAdapter(userBeanList2));
                viewHolder.wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        selectIdx2 = index;
                    }
                });
                viewHolder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog3.dismiss();
                        //获取当前界面中WheelView当前选中的值
                        curBean2 = userBeanList2.get(selectIdx2);
                        tv_choose_chuxuka.setText(curBean2.getName());
                        initAllData();
                    }
                });
                viewHolder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog3.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Holds the picker layout's views. ButterKnife.bind fills them through
     * ShouKuanDetailActivity$ViewHolder_ViewBinding, so each id must exist in the inflated layout.
     */
    static class ViewHolder {
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;
        @BindView(R.id.wv2)
        WheelView wv2;
        @BindView(R.id.rv_topbar)
        LinearLayout rvTopbar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending messages so that a late city-load message no longer reaches this
            // screen.
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4:
                    // Request code 4 is the one the add-card launches in getFirst use; a position
                    // extra of 2 reloads the card lists.
                    int position = data.getIntExtra("position", 0);
                    if (position == 2) {
                        getFirst();
                    }
                    break;
            }
        }
    }


    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_citytop)
    LinearLayout llCitytop;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    @BindView(R.id.textAmount)
    EditText textAmount;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @Override
    public void handlerMessage(Message message) {
        // Other message codes are ignored.
        if (message.what == Configs.MSG_LOAD_SUCCESS) {
            isLoaded = true;
        }
    }

    @Override
    public void OnSelectAddressCallBack(String province, String city) {

        // The province goes to the field sent with the submit; the city goes to tvCity, which
        // checkData later copies into city.
        this.province = province;
        tvCity.setText(city);
    }

    /**
     * Asks whether the chosen cards are authorized for passNo. respCode 1 goes on to the confirm
     * dialog, and any other code starts authorization in showAuthorizeWeb. A request failure only
     * shows a toast.
     */
    public void checkCardAuthorize() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("cardid", curBean.getCardId());
        httpParams.put("cardid2", curBean2.getCardId());
        httpParams.put("cardno", curBean.getCardNo());
        httpParams.put("passNo", passNo);

        MyOkhttpConnet.newInstance().load(ServiceURL.CHECKCARD, base, httpParams, RespBean.class, new MyBaseMvpView<RespBean>() {
            @Override
            public void onSuccessShowData(RespBean respBean) {
                super.onSuccessShowData(respBean);
                if (respBean.getData().getRespCode() == 1) {
                    upShowqian();
                } else {
                    showAuthorizeWeb();
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        }, "正在查询信用卡授权状态...");
    }


    /**
     * Starts card authorization and follows respType as upShowqian2 does, except that there is no
     * respCode check and OK shows a success toast and goes on to the confirm dialog.
     */
    public void showAuthorizeWeb() {
        String qianMoney = textAmount.getText().toString().trim();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("cardid", curBean.getCardId());
        httpParams.put("cardid2", curBean2.getCardId());
        httpParams.put("cardno", curBean.getCardNo());
        httpParams.put("passNo", passNo);
        MyOkhttpConnet.newInstance().load(ServiceURL.AUTHORIZECARD, base, httpParams, RespBean.class, new MyBaseMvpView<RespBean>() {
            @Override
            public void onSuccessShowData(RespBean respBean) {
                super.onSuccessShowData(respBean);
                RespBean.Resp resp = respBean.getData();
                if ("H5".equals(resp.getRespType())) {
                    startActivity(new Intent(base, WebViewActivity.class)
                            .putExtra("h5", respBean.getData().getRespMessage())
                            .putExtra("title", "信用卡授权"));
                } else if ("URL".equals(resp.getRespType())) {
                    startActivity(new Intent(base, WebViewActivity.class)
                            .putExtra("url", respBean.getData().getRespMessage())
                            .putExtra("title", "信用卡授权"));
                } else if ("SMS".equals(resp.getRespType())) {
                    showSmsDialog(resp.getRespMessage());
                } else if ("OK".equals(resp.getRespType())) {
                    tools.showToastCenter(base, "信用卡授权成功");
                    upShowqian();
                } else {
                    tools.showToastCenter(base, resp.getRespMessage());
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        }, "正在请求通道授权...");
    }

    /**
     * Code dialog for authorization. It reuses the dialog field and fills et_content1, so
     * onSubmitSms dismisses it on success. The close icon and cancel both dismiss without a toast.
     */
    public void showSmsDialog(String requestid) {
        View view = View.inflate(base, R.layout.dialog_shoukuan_dialog, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView text_neirong = view.findViewById(R.id.text_neirong);
        TextView text_yanzhengma = view.findViewById(R.id.text_yanzhengma);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        TextView btn_quxiao = view.findViewById(R.id.btn_quxiao);
        RelativeLayout rl_quxiao = view.findViewById(R.id.rl_quxiao);
        RelativeLayout rl_sure = view.findViewById(R.id.rl_sure);
        et_content1 = view.findViewById(R.id.et_content);
        ImageView img_huankuan_delete = view.findViewById(R.id.img_huankuan_delete);

        dialog = new AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();
        dialog.setCanceledOnTouchOutside(false);//点击dialog外面的时候，dialog不会消失
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog.getWindow().setAttributes(attributes);

        text_yanzhengma.setText("验证码已发送至" + GlobalTools.settingphone(curBean.getPhone()));

        img_huankuan_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_content1.getText().toString();

                if (TextUtils.isEmpty(input)) {
                    tools.showToastCenter(base, "验证码不能为空");
                    return;
                }
                onSubmitSms(input, requestid);

            }
        });

    }

    /**
     * Code input of the authorization dialog, kept apart from et_content, which showSkSmsDialog
     * uses.
     */
    private EditText et_content1;

    /**
     * Confirms authorization with the code, both card ids and the card number. respCode 1 only
     * closes the dialog and does not open the confirm dialog itself; any other code keeps the
     * dialog open and shows the message.
     */
    public void onSubmitSms(String input, String requestid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("requestId", requestid);
        httpParams.put("identifycode", input);
        httpParams.put("cardId", curBean.getCardId());
        httpParams.put("cardId2", curBean2.getCardId());
        httpParams.put("cardno", curBean.getCardNo());
        httpParams.put("passNo", passNo);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.AUTHORIZECONFIRM, httpParams, RespBean.class, new MyBaseMvpView<RespBean>() {
            @Override
            public void onSuccessShowData(RespBean respBean) {
                super.onSuccessShowData(respBean);
                if (respBean.getData().getRespCode() == 1) {
                    dialog.dismiss();
                } else {
                    tools.showToastCenter(base, respBean.getData().getRespMessage());
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });

    }
}
