/*
 * Builds a screen that drafts a repayment plan for one card. The user types an amount and a limit
 * on an in-app number keyboard, and initAllData sends them to the presenter. getYuliu receives a
 * YuLiuBean whose data list holds the selectable options. One option is picked either by the
 * slider (changeView, mode 0) or by the custom date popup (changeView2, mode 1), and the pick is
 * kept in yuliuListBean. btnNext sends that choice through yulan, and getPlan totals the returned
 * entries and opens HuanKuanPlanActivity with request code 100. The fields bean, seekPoint, dates,
 * mode and times are shared by these steps, so getYuliu must have filled bean and seekPoint before
 * the slider or date popup is used.
 */
package com.sydalor.kdd.ui.main.smartmodel;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.hjq.permissions.XXPermissions;
import com.sydalor.kdd.Configs;
import com.sydalor.kdd.GlobalVar;
import com.sydalor.kdd.R;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.DataBean;
import com.sydalor.kdd.mvp.b.ListBean;
import com.sydalor.kdd.mvp.b.PlanBean;
import com.sydalor.kdd.mvp.b.RespBean;
import com.sydalor.kdd.mvp.b.YuLiuBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.PermissionUtils;
import com.sydalor.kdd.tools.bd.BDdwUtlis;
import com.sydalor.kdd.tools.bd.LocationDataBean;
import com.sydalor.kdd.tools.bd.OnBaiduLocationCallBack;
import com.sydalor.kdd.ui.main.mvp.p.ErQiHuanKuanPresentr;
import com.sydalor.kdd.ui.main.mvp.v.ErQiHuanKuanView;
import com.sydalor.kdd.ui.main.smartmodel.adapter.MonthAdapter;
import com.sydalor.kdd.ui.main.smartmodel.adapter.Pipe2AD;
import com.sydalor.kdd.ui.main.smartmodel.adapter.ZhengChangPlanAdapter;
import com.sydalor.kdd.ui.main.smartmodel.bean.PassBean;
import com.sydalor.kdd.ui.main.tools.CitySingleTools;
import com.sydalor.kdd.ui.main.view.MySeekBar;
import com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import mtopsdk.common.util.StringUtils;

public class ErQiHuanKuanActivity extends MVPBaseActivity<ErQiHuanKuanView, ErQiHuanKuanPresentr> implements ViewPager.OnPageChangeListener, ErQiHuanKuanView, HandlerTools.OnReceiveMessageListener, CitySingleTools.SelectAddressCallBack, OnBaiduLocationCallBack {
    @BindView(R.id.star_date)
    TextView star_date;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;
    @BindView(R.id.et_edu)
    EditText etEdu;
    @BindView(R.id.et_target)
    EditText etTarget;
    @BindView(R.id.seekBar)
    MySeekBar seekBar;
    @BindView(R.id.seekBar1)
    MySeekBar seekBar1;
    @BindView(R.id.seekBar2)
    MySeekBar seekBar2;
    @BindView(R.id.seekBar3)
    MySeekBar seekBar3;
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.tv_day_num)
    TextView tv_day_num;
    @BindView(R.id.tv_zidingyi)
    TextView tv_zidingyi;
    @BindView(R.id.step_a)
    LinearLayout stepA;
    @BindView(R.id.step_b)
    LinearLayout stepB;
    @BindView(R.id.step_c)
    LinearLayout stepC;
    @BindView(R.id.step_d)
    RelativeLayout stepD;
    @BindView(R.id.seekBar_tv1)
    TextView seekBar_tv1;
    @BindView(R.id.seekBar_tv2)
    TextView seekBar_tv2;
    @BindView(R.id.seekBar_tv_chaochu)
    TextView seekBar_tv_chaochu;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.seekBar_top1)
    TextView seekBar_top1;
    @BindView(R.id.seekBar_top2)
    TextView seekBar_top2;
    @BindView(R.id.seekBar_top3)
    TextView seekBar_top3;
    @BindView(R.id.rl_btn_next)
    RelativeLayout btnNext;
    @BindView(R.id.ll_passway)
    LinearLayout ll_passway;
    @BindView(R.id.ll_citytop)
    LinearLayout llCitytop;
    @BindView(R.id.img_level)
    ImageView img_level;
    @BindView(R.id.tv_passway)
    TextView tv_passway;
    @BindView(R.id.tv_riqi)
    TextView tv_riqi;
    @BindView(R.id.tv_zidingyi1)
    TextView tv_zidingyi1;
    @BindView(R.id.img_delete_huankuan)
    ImageView img_delete_huankuan;
    @BindView(R.id.img_delete_edu)
    ImageView img_delete_edu;
    /**
     * Shared by the date popup and the channel popup; each show method overwrites it, so
     * closePasswayPop dismisses whichever popup was created last.
     */
    private PopupWindow mPopupWindow;
    private GridView gridView;
    private ZhengChangPlanAdapter mRepayPlanVpAdapter;
    /**
     * Smallest usable limit, taken from bondMin in getYuliu and truncated to an int.
     */
    private int min;
    /**
     * Defaults of 1 and 10 apply until getYuliu copies the day range from the server; showDatePop
     * reads them, and so does the seekPoint layout.
     */
    private int dayMin = 1;
    private int dayMax = 10;
    /**
     * Card's last day, copied from listBean in initData; slider position 70 marks where this day
     * falls, and changeView compares each option's day against it.
     */
    private int dayLast = 0;

    /**
     * Number of selectable days up to dayLast, and days beyond it, both computed in getYuliu and
     * clamped at zero.
     */
    private int dayLeft = 0;
    private int dayRight = 0;

    private MonthAdapter adapter;

    /**
     * Set only by handlerMessage once city data has loaded; the city click refuses to open the
     * picker until then.
     */
    private boolean isLoaded = false;
    private HandlerTools.HandlerHolder mHandler;
    private CitySingleTools cityTools;
    private YuLiuBean.DataBean bean;
    private CardBean.DataBean.ListBean listBean;
    /**
     * Values of the current option: day is the option's day, qs and qs0 are its counts, and dayTv
     * is the day shown to the user.
     */
    private int day;
    private int qs;
    private int qs0;
    private int dayTv;
    /**
     * Slider position for each entry of bean.getDataList(), index for index, so entry i of the
     * list sits at seekPoint[i].
     */
    private int[] seekPoint;
    private String province;
    private YuLiuBean.DataBean.ListBean yuliuListBean;
    List<PassBean.Pass> passList;
    /**
     * 0 picks an option with the slider, 1 picks it from custom dates; tv_zidingyi and
     * tv_zidingyi1 switch it, and getYuliu and btnNext branch on it.
     */
    private int mode = 0;
    private BDdwUtlis mBDdwUtlis;
    /**
     * Which field the number keyboard writes into: 0 for etTarget, 1 for etEdu, set by the focus
     * listeners.
     */
    private int curPos = 0;
    /**
     * Choice from the three count buttons (0, 1 or 2), passed to initAllData and sent with yulan.
     */
    private int times;
    /**
     * Shared by the SMS dialog and the limit dialog; onDestroy dismisses it if it is still
     * showing.
     */
    private AlertDialog dialog;
    @BindView(R.id.ll_huankuancishu)
    LinearLayout ll_huankuancishu;
    @BindView(R.id.img_cishu1)
    ImageView img_cishu1;
    @BindView(R.id.img_cishu2)
    ImageView img_cishu2;
    @BindView(R.id.img_cishunormal)
    ImageView img_cishunormal;
    @BindView(R.id.rl_huankuancishu)
    RelativeLayout rl_huankuancishu;
    @BindView(R.id.rl_huankuancishu1)
    RelativeLayout rl_huankuancishu1;
    @BindView(R.id.rl_huankuancishu2)
    RelativeLayout rl_huankuancishu2;

    @BindView(R.id.tv_huankuancishunomal)
    TextView tv_huankuancishunomal;
    @BindView(R.id.tv_huankuancishu1)
    TextView tv_huankuancishu1;
    @BindView(R.id.tv_huankuancishu2)
    TextView tv_huankuancishu2;

    /**
     * Days picked in the date popup; initAllData sets it to null, so every recalculation drops the
     * custom pick.
     */
    private List<String> dates;
    /**
     * One map per keyboard cell; the "name" entry is the text that cell inserts.
     */
    private ArrayList<Map<String, String>> valueList;
    private Pipe2AD pipe2AD;

    @Override
    protected ErQiHuanKuanPresentr createPresenter() {
        return new ErQiHuanKuanPresentr(this, this.base);
    }
    /**
     * Formats the date as year, month and day digits with no separators; a new formatter is built
     * on each call.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }
    @Override
    protected void initData() {

        // The launching intent must carry a serializable card under "bean", or getExtras() fails
        // here; the pager starts with just that one card.
        listBean = (CardBean.DataBean.ListBean) getIntent().getExtras().getSerializable("bean");
        List<CardBean.DataBean.ListBean> list = new ArrayList<>();
        list.add(listBean);

        mRepayPlanVpAdapter = new ZhengChangPlanAdapter(ErQiHuanKuanActivity.this, list);
        vpGuide.setOffscreenPageLimit(1);
        vpGuide.setCurrentItem(0);
        vpGuide.setAdapter(mRepayPlanVpAdapter);
        // Swiping to another card runs onPageSelected, which swaps listBean and recalculates.
        vpGuide.addOnPageChangeListener(this);
        // dayLast is read once here; onPageSelected changes listBean but does not update it.
        dayLast = listBean.getLastday();

        cityTools = new CitySingleTools(base);
        mHandler = new HandlerTools.HandlerHolder(this);
        cityTools.initJsonData(mHandler);
        cityTools.setCitySelect(this);
        llCitytop.setVisibility(View.VISIBLE);
        // Default province until location or the city picker replaces it; getPlan forwards it.
        province = "广东省";
        mTitleBarLayout.setTitle("制定还款计划");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setBottomline(true);
        // Only the input step is visible at first; getYuliu or changeView reveals the later steps
        // once an option exists.
        stepB.setVisibility(View.GONE);
        stepC.setVisibility(View.GONE);
        stepD.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);


        // Shows the clear icon only while the amount field has text; the etEdu watcher below does
        // the same for the limit.
        etTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    img_delete_huankuan.setVisibility(View.GONE);
                } else {
                    img_delete_huankuan.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        img_delete_huankuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etTarget.setText("");
            }
        });
        img_delete_edu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etEdu.setText("");
            }
        });

        etEdu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    img_delete_edu.setVisibility(View.GONE);
                } else {
                    img_delete_edu.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Starts location and registers a listener that stops location after the first result or
     * error. A result fills the city and province; an error puts back the placeholder text that
     * btnNext rejects.
     */
    private void gotocatiion() {
        mBDdwUtlis.startLocation(0);
        mBDdwUtlis.setOnBaiduLocationCallBack(new OnBaiduLocationCallBack() {
            @Override
            public void onReceiveLocation(LocationDataBean locationDataBean, BDLocation location) {
                mBDdwUtlis.stopLocation();
                tvCity.setText(location.getCity());
                province = location.getProvince();
            }

            @Override
            public void onReceiveLocationErro() {
                mBDdwUtlis.stopLocation();
                tvCity.setText("请选择城市");
            }
        });
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_erqi;
    }

    @Override
    protected void initView() {
        intikeyboad();
        mBDdwUtlis = new BDdwUtlis(base);
        // Location starts at once when coarse location is already granted; otherwise it starts
        // only after the permission request succeeds, and a refusal leaves the placeholder city.
        if (!XXPermissions.isHasPermission(base, "android.permission.ACCESS_COARSE_LOCATION")) {
            PermissionUtils.getLocationtorPermisstion(base, new PermissionUtils.Permissions() {
                @Override
                public void getPermission(boolean isGet) {
                    if (isGet)
                        gotocatiion();
                    else {
                        tvCity.setText("请选择城市");
                    }
                }
            });
        } else {
            gotocatiion();
        }
        // The three lower bars ignore touch and only mirror the main seekBar, so the main bar
        // alone drives the selection.
        seekBar1.setTouch(false);
        seekBar2.setTouch(false);
        seekBar3.setTouch(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // While dragging, the top labels get layout weights i and 100-i, so seekBar_top2
            // follows the thumb; with i = 35 the weights are 35 and 65. Up to 70 the bar is blue
            // and bar 1 follows the thumb; above 70 it turns red and bar 1 stops at 70.
            // changeView(i, false) redraws only when i exactly equals a point in seekPoint.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                seekBar.setProgress(i);
                seekBar_top1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, i));
                seekBar_top3.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 100 - i));
                if (i <= 70) {
                    seekBar.setThumb(getResources().getDrawable(R.mipmap.img_huankuan_blue_indicator));
                    seekBar_top2.setBackground(getResources().getDrawable(R.drawable.corner_huankuan_blue));
                    seekBar1.setProgress(i);
                    seekBar2.setProgress(70);
                    seekBar3.setProgress(i);
                    tv_day_num.setTextColor(base.getResources().getColor(R.color.color_FF3674D0));
                } else {
                    seekBar.setThumb(getResources().getDrawable(R.mipmap.img_huankuan_red_indicator));
                    seekBar_top2.setBackground(getResources().getDrawable(R.drawable.corner_huankuan_red));
                    seekBar1.setProgress(70);
                    seekBar2.setProgress(70);
                    seekBar3.setProgress(i);
                    tv_day_num.setTextColor(base.getResources().getColor(R.color.color_FFFF5757));
                }
                changeView(i, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // On release the thumb snaps to an option through getNearestPoint, because dragging
            // rarely stops on an exact point.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                changeView(progress, true);
            }
        });
    }

    /**
     * Wires the in-app number keyboard to both fields and also attaches the focus listeners and
     * the btnNext handler.
     */
    private void intikeyboad() {
        valueList = virtualKeyboardView.getValueList();
        //锁定数字键盘高度
        ViewGroup.LayoutParams laps = virtualKeyboardView.getLayoutParams();
        // Height is fixed at 240dp plus 4 pixels.
        laps.height = tools.Dp2Px(base, 240) + 4;
        virtualKeyboardView.setLayoutParams(laps);

        // On API 10 and lower TYPE_NULL keeps the system keyboard away; newer APIs keep the input
        // type and instead hide the system keyboard.
        if (Build.VERSION.SDK_INT <= 10) {
            etTarget.setInputType(InputType.TYPE_NULL);
            etEdu.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The focus listeners and the next-button handler are attached inside this try. If the
            // reflective lookup throws, they are still registered.
            try {
                // setShowSoftInputOnFocus(false) is called by reflection so the fields keep their
                // cursor without opening the system keyboard; if the call fails, only a stack
                // trace is printed.
                try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(etTarget, false);
                setShowSoftInputOnFocus.invoke(etEdu, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Focusing the amount points the keyboard at it and hides steps C and D and the
                // next button, so no plan for the old input stays on screen while it is edited.
                etTarget.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            curPos = 0;
                            virtualKeyboardView.setVisibility(View.VISIBLE);
                            stepC.setVisibility(View.GONE);
                            stepD.setVisibility(View.GONE);
                            btnNext.setVisibility(View.GONE);
                        }
                    }
                });
                // Runs on both gaining and losing focus. An empty limit recalculates at once, and
                // initAllData sends "0" as the limit.
                etEdu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (TextUtils.isEmpty(etEdu.getText().toString())){

                            initAllData(0);
                        }
                        if (hasFocus) {
                            curPos = 1;
                            virtualKeyboardView.setVisibility(View.VISIBLE);
                            stepC.setVisibility(View.GONE);
                            stepD.setVisibility(View.GONE);
                            btnNext.setVisibility(View.GONE);
                        }
                    }
                });
                // Repeats the amount and limit checks from onViewClicked, then also requires a
                // card and a chosen city; the city text must differ from the placeholder and the
                // locating text.
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String target = etTarget.getText().toString();
                        String edu = etEdu.getText().toString();
                        if (target == null || target.length() == 0) {
                            tools.showToastCenter(base, "还款金额不能为空");
                            return;
                        }
                        String targetCache = etTarget.getText().toString();
                        if (Integer.valueOf(targetCache) < 1000) {
                            tools.showToastCenter(base, "还款金额不能低于1000");
                            return;
                        }
                        if (edu == null || edu.length() == 0) {
                            tools.showToastCenter(base, "可用额度不能为空");
                            return;
                        }
                        if (listBean == null){
                            tools.showToastCenter(base, "请先添加信用卡");
                            return;
                        }
                        String city=tvCity.getText().toString();
                        if (TextUtils.equals(city,"请选择城市")||TextUtils.equals(city,"定位中..."))
                        {

                            tools.showToastCenter(base, "请先选择城市");
                            return;
                        }
                        String dateStr=tools.listToString(dates,','); // 定制条  日期
                        // The local day shadows the field. In custom mode the day count sent is
                        // the number of picked dates, not the option's day.
                        int day = ErQiHuanKuanActivity.this.day; // 定制天
                        if(mode==1){
                            day = dates.size();
                        }
                        // yuliuListBean must already be set by changeView or changeView2, because
                        // its bond, charge, counts and xf values are sent with the request.
                        mPresenter.yulan(base, ""+listBean.getId(),
                                target,

                                edu,
                                day,
                                times,
                                mode,
                                dateStr,

                                yuliuListBean.getBond(),
                                yuliuListBean.getCharge(),
                                yuliuListBean.getQs(),
                                yuliuListBean.getQs0(),
                                yuliuListBean.getXf(),
                                getToken());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        gridView = virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

                // Cells 10 and 11 do nothing while the cursor is at the start of the active field,
                // and cell 9 never does anything. Every other cell inserts its "name" text at the
                // cursor.
                if (position == 11 || position == 10) {
                    if (curPos == 0 && etTarget.getSelectionStart() == 0) return;
                    if (curPos == 1 && etEdu.getSelectionStart() == 0) return;
                }
                if (position == 9) {
                    return;
                }
                if (curPos == 0) {
                    insertText(etTarget, valueList.get(position).get("name"));
                } else if (curPos == 1) {
                    insertText(etEdu, valueList.get(position).get("name"));
                }
            }
        });

        virtualKeyboardView.setOncilck(new VirtualKeyboardView.Oncilck() {
            @Override
            public void delete() {//回退按钮点击后，事件
                String sub0 = etTarget.getText().toString().trim();
                String sub1 = etEdu.getText().toString().trim();
                if (curPos == 0) {
                    if (sub0.length() > 0) {
                        if (etTarget.getSelectionStart() == 0) return;
                        deleteText(etTarget);
                    }
                } else if (curPos == 1) {
                    if (sub1.length() > 0) {
                        if (etEdu.getSelectionStart() == 0) return;
                        deleteText(etEdu);
                    }
                }
            }

            @Override
            public void sure() {
                // Confirming on the keyboard recalculates with times reset to 0.
                initAllData(0);
            }
        });

    }

    /**
     * Removes the single character in [cursor-1, cursor); for "1200" with the cursor at 4 this
     * leaves "120".
     */
    private void deleteText(EditText et) {
        if (!StringUtils.isEmpty(et.getText().toString())) {
            et.getText().delete(getEditTextCursorIndex(et) - 1, getEditTextCursorIndex(et));
        }
    }

    /**
     * Inserts at the cursor rather than appending, so an insert at position 0 of "200" with "1"
     * gives "1200".
     */
    private void insertText(EditText et, String text) {
        int index = et.getSelectionStart();
        Editable editable = et.getText();
        editable.insert(index, text);
    }

    private int getEditTextCursorIndex(EditText et) {
        return et.getSelectionStart();
    }
    /**
     * Recalculates the plan options. Leading zeros are stripped and written back with the cursor
     * at the end, e.g. "001200" becomes "1200". An empty amount returns silently, and an amount
     * below 1000 shows a toast. An empty limit is sent as "0", and timesChoice as times. dates
     * is cleared first, so custom dates must be picked again.
     */
    public void initAllData(int timesChoice) {
        dates = null;
        tv_riqi.setText("自定义日期");
        String target = etTarget.getText().toString();
        String edu = etEdu.getText().toString();
        String newtarget = target.replaceAll("^(0+)", "");
        String newedu = edu.replaceAll("^(0+)", "");


        if (newtarget == null || newtarget.length() == 0) {
            return;
        }
        if (Integer.valueOf(newtarget) < 1000) {
            tools.showToastCenter(base, "还款金额不能低于1000");
            return;
        }
        String targetCache = newtarget.replaceAll("^(0+)", "");
        // setText rewrites the field with its leading zeros removed, and setSelection then puts
        // the cursor back at the end, since setText moves it.
        etTarget.setText(targetCache);
        etTarget.setSelection(targetCache.length());
        if (newedu == null || newedu.length() == 0) {
            // The card's last day plus 5 is sent; a last day of 20 sends 25.
            mPresenter.jisuanyuliu(base, targetCache, "0",listBean.getLastday()+5, timesChoice, getToken());
            return;
        }
        String eduCache = newedu.replaceAll("^(0+)", "");
        etEdu.setText(eduCache);
        etEdu.setSelection(eduCache.length());
        mPresenter.jisuanyuliu(base,targetCache, eduCache, listBean.getLastday()+5, timesChoice, getToken());
    }
    /**
     * Every click here first runs the same amount and limit checks, so even the city picker and
     * channel list stay closed until both fields are valid.
     */
    @OnClick({R.id.ll_city, R.id.tv_zidingyi, R.id.tv_zidingyi1,R.id.rl_huankuancishu, R.id.rl_huankuancishu1, R.id.rl_huankuancishu2,
            R.id.ll_passway, R.id.ll_rechoosedate})
    public void onViewClicked(View view) {
        String target = etTarget.getText().toString();
        String edu = etEdu.getText().toString();
        if (target == null || target.length() == 0) {
            tools.showToastCenter(base, "还款金额不能为空");
            return;
        }
        String targetCache = etTarget.getText().toString();
        if (Integer.valueOf(targetCache) < 1000) {
            tools.showToastCenter(base, "还款金额不能低于1000");
            return;
        }
        if (edu == null || edu.length() == 0) {
            tools.showToastCenter(base, "可用额度不能为空");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_passway:
                // isFastClick ignores a second tap within one second, so the popup is not
                // requested twice.
                if (isFastClick()) {
                    getPassWay(true);
                }
                break;
            case R.id.ll_city:
                if (listBean==null){
                    tools.showToastCenter(base, "请先添加信用卡");
                    return;
                }
                if (!isLoaded) {
                    tools.showToastCenter(base, "城市数据正在加载中");
                    return;
                }
                Keytools.closeKeybord(etTarget, base);
                cityTools.showPickerView();
                break;
            case R.id.ll_rechoosedate:
                if (isFastClick()) {
                    showDatePop();
                }
                break;
            // Each count button highlights itself, resets the other two, stores times and
            // recalculates; this only changes the result in custom mode, where the count row is
            // visible.
            case R.id.rl_huankuancishu:
                tv_huankuancishunomal.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                rl_huankuancishu.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_selector));
                tv_huankuancishu1.setTextColor(getResources().getColor(R.color.color_000E1E));
                rl_huankuancishu1.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_noselector));

                tv_huankuancishu2.setTextColor(getResources().getColor(R.color.color_000E1E));
                rl_huankuancishu2.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_noselector));
                times=0;
                initAllData(times);
                img_cishunormal.setVisibility(View.VISIBLE);
                img_cishu1.setVisibility(View.GONE);
                img_cishu2.setVisibility(View.GONE);
                break;
            case R.id.rl_huankuancishu1:
                tv_huankuancishunomal.setTextColor(getResources().getColor(R.color.color_000E1E));
                rl_huankuancishu.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_noselector));
                tv_huankuancishu1.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                rl_huankuancishu1.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_selector));

                tv_huankuancishu2.setTextColor(getResources().getColor(R.color.color_000E1E));
                rl_huankuancishu2.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_noselector));
                times=1;
                initAllData(times);
                img_cishunormal.setVisibility(View.GONE);
                img_cishu1.setVisibility(View.VISIBLE);
                img_cishu2.setVisibility(View.GONE);
                break;
            case R.id.rl_huankuancishu2:

                tv_huankuancishunomal.setTextColor(getResources().getColor(R.color.color_000E1E));
                rl_huankuancishu.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_noselector));
                tv_huankuancishu1.setTextColor(getResources().getColor(R.color.color_000E1E));
                rl_huankuancishu1.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_noselector));
                tv_huankuancishu2.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                rl_huankuancishu2.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_selector));
                times=2;
                initAllData(times);
                img_cishunormal.setVisibility(View.GONE);
                img_cishu1.setVisibility(View.GONE);
                img_cishu2.setVisibility(View.VISIBLE);
                break;
            // Switches to custom dates: mode 1, the count row replaces the slider step, and the
            // count resets to the first button.
            case R.id.tv_zidingyi:
                mode = 1;
                ll_huankuancishu.setVisibility(View.VISIBLE);
                stepB.setVisibility(View.GONE);
                tv_huankuancishunomal.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                rl_huankuancishu.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_selector));
                tv_huankuancishu1.setTextColor(getResources().getColor(R.color.color_000E1E));
                rl_huankuancishu1.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_noselector));

                tv_huankuancishu2.setTextColor(getResources().getColor(R.color.color_000E1E));
                rl_huankuancishu2.setBackground(getResources().getDrawable(R.drawable.corner_btn_huankuancishu_noselector));
                times=0;
                initAllData(times);
                break;
            // Returns to slider mode and recalculates; getYuliu then rebuilds the slider.
            case R.id.tv_zidingyi1:
                mode = 0;
                ll_huankuancishu.setVisibility(View.GONE);
                stepB.setVisibility(View.VISIBLE);
                times=0;
                initAllData(times);
                break;
            default:
                break;
        }

    }

    /**
     * Static, so it is shared by every instance and by both callers. Every call stores the time,
     * even a rejected one: taps at 0, 600 and 1200 ms return true, false, false, because the last
     * tap is only 600 ms after the one before it.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public static boolean isFastClick() {
        boolean isflag = false;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            isflag = true;
        }
        lastClickTime = currentTime;
        return isflag;
    }

    /**
     * Puts the img_zidingyi icon on the left of the given text view.
     */
    private void ShowImageviewLeft(TextView tv) {
        Drawable drawable = base.getResources().getDrawable(R.mipmap.img_zidingyi);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        // 使用代码设置图片
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Dims the window to 0.8 alpha while the calendar is open and restores 1.0 on dismiss. The day
     * range moves up by one when qs0 is non-zero, the same shift getYuliu applies to the shortest
     * day.
     */
    private void showDatePop() {
        View mHomeView = LayoutInflater.from(base).inflate(R.layout.activity_carder, null);
        mPopupWindow = new PopupWindow(mHomeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.8f;
        window.setAttributes(params);
        TextView tv_content = (TextView) mHomeView.findViewById(R.id.tv_content);
        TextView tv_quxiao = (TextView) mHomeView.findViewById(R.id.tv_quxiao);
        TextView tv_sure = (TextView) mHomeView.findViewById(R.id.tv_sure);
        RecyclerView rv_calendar = (RecyclerView) mHomeView.findViewById(R.id.rv_calendar);
        rv_calendar.setLayoutManager(new LinearLayoutManager(this));
        int min=  qs0==0?dayMin: dayMin+1;
        int max=  qs0==0?dayMax: dayMax+1;
        adapter = new MonthAdapter(this,dates,dayLast,5,  min,  max, qs0==0?false:true,tv_content);
        rv_calendar.setAdapter(adapter);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // Only a non-null selection is kept; it then closes the popup and picks the option whose
        // day count equals the number of dates.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> selectDates = adapter.getSelectDates();
                if (selectDates!=null) {
                    dates = selectDates;
                    tv_riqi.setText("已选" + dates.size() + "天");
                    mPopupWindow.dismiss();
                    changeView2(dates.size());
                }
            }
        });


        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                window.setAttributes(params);
            }
        });
        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches the channel list for the current card; a null response leaves passList unchanged,
     * and the popup opens only when isShow is true.
     */
    private void getPassWay(boolean isShow) {
        int cardId = listBean.getId();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken(), new boolean[0]);
        httpParams.put("cardId", cardId, new boolean[0]);
        MyOkhttpConnet.newInstance().loadmoreBase(base, ServiceURL.GETCARDPASS,
                httpParams, PassBean.class, new MyBaseMvpView<PassBean>() {
                    @Override
                    public void onSuccessShowData(PassBean data) {
                        super.onSuccessShowData(data);
                        if (data != null) {
                            passList = data.getData();
                            if (isShow)
                                showPasswayPop();
                        }
                    }

                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                    }
                });
    }

    /**
     * Lists passList in a bottom popup with the same dimming and restore as the date popup.
     */
    private void showPasswayPop() {
        View mHomeView = LayoutInflater.from(base).inflate(R.layout.activity_passway, null);
        mPopupWindow = new PopupWindow(mHomeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.8f;
        window.setAttributes(params);
        ImageView iv_close = (ImageView) mHomeView.findViewById(R.id.iv_close);
        ListView pipe_listview = mHomeView.findViewById(R.id.pipe_listview);
        pipe2AD = new Pipe2AD(ErQiHuanKuanActivity.this);
        pipe2AD.setList(passList);
        pipe_listview.setAdapter(pipe2AD);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                window.setAttributes(params);
            }
        });
        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void closePasswayPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Closes the channel popup and keeps passNo, which onSubmitSms later sends; this call must
     * happen first. The reply type chooses the step: H5 or URL opens a web page, SMS asks for a
     * code with the reply message as the request id, OK shows success, and any other type shows
     * the reply message.
     */
    public void showAuthorizeWeb(PassBean.Pass pass) {

        closePasswayPop();
        passNo = pass.getPassNo();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken(), new boolean[0]);
        httpParams.put("cardno", listBean.getCardno(), new boolean[0]);
        httpParams.put("cardid", listBean.getId(), new boolean[0]);
        httpParams.put("passNo", passNo, new boolean[0]);
        MyOkhttpConnet.newInstance().load(ServiceURL.AUTHORIZECARD,
                base, httpParams, RespBean.class, new MyBaseMvpView<RespBean>() {
                    @Override
                    public void onSuccessShowData(RespBean data) {
                        super.onSuccessShowData(data);
                        RespBean.Resp resp = data.getData();
                        if ("H5".equals(resp.getRespType())) {
                            startActivity(new Intent(base, WebViewActivity.class)
                                    .putExtra("h5", data.getData().getRespMessage())
                                    .putExtra("title", "信用卡授权"));
                        } else if ("URL".equals(resp.getRespType())) {
                            startActivity(new Intent(base, WebViewActivity.class)
                                    .putExtra("url", data.getData().getRespMessage())
                                    .putExtra("title", "信用卡授权"));
                        } else if ("SMS".equals(resp.getRespType())) {
                            showSmsDialog(resp.getRespMessage());
                        } else if ("OK".equals(resp.getRespType())) {
                            tools.showToastCenter(base, "信用卡授权成功");
                        } else {
                            tools.showToastCenter(base, resp.getRespMessage());
                        }

                    }

                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                        tools.showToastCenter(base, "信用卡授权失败");
                    }
                }, "正在请求通道授权...");
    }

    /**
     * The dialog takes three quarters of the screen width, so a 1080 pixel screen gives 810. It
     * ignores taps outside but can still be closed with back.
     */
    public void showSmsDialog(String requestid) {
        View view = View.inflate(base, R.layout.dialog_shoukuan_dialog, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.text_neirong);
        TextView tvPhone = view.findViewById(R.id.text_yanzhengma);
        TextView btnSure = view.findViewById(R.id.btn_sure);
        TextView btnCancel = view.findViewById(R.id.btn_quxiao);
        RelativeLayout rlCancel = view.findViewById(R.id.rl_quxiao);
        RelativeLayout rlSure = view.findViewById(R.id.rl_sure);
        EditText et_content=view.findViewById(R.id.et_content);
        ImageView img_huankuan_delete=view.findViewById(R.id.img_huankuan_delete);

        dialog = new android.support.v7.app.AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        int width = GlobalTools.getInstance().getPhoneWidth(base);
        p.width = width * 3 / 4; //宽度
        dialog.getWindow().setAttributes(p);
        tvPhone.setText("验证码已发送至"+ tools.settingphone(listBean.getPhone()));

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // An empty code is rejected before any request is sent.
        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sms = et_content.getText().toString();
                if (TextUtils.isEmpty(sms)) {
                    tools.showToastCenter(base, "验证码不能为空");
                    return;
                }
                onSubmitSms(sms, requestid);


            }
        });
        img_huankuan_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    String passNo;
    /**
     * Confirms the SMS code with the passNo stored by showAuthorizeWeb. A respCode of 1 closes the
     * dialog; any other code leaves it open and shows the reply message.
     */
    public void onSubmitSms(String sms, String requestid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken(), new boolean[0]);
        httpParams.put("requestId", requestid, new boolean[0]);
        httpParams.put("identifycode", sms, new boolean[0]);
        httpParams.put("cardno", listBean.getCardno(), new boolean[0]);
        httpParams.put("cardId", listBean.getId(), new boolean[0]);
        httpParams.put("passNo", passNo, new boolean[0]);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.AUTHORIZECONFIRM,
                httpParams, RespBean.class, new MyBaseMvpView<RespBean>() {
                    @Override
                    public void onSuccessShowData(RespBean data) {
                        super.onSuccessShowData(data);
                        if (data.getData().getRespCode() == 1) {
                            dialog.dismiss();
                            tools.showToastCenter(base, "授权成功");
                        } else {
                            tools.showToastCenter(base, data.getData().getRespMessage());
                        }
                    }

                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                        tools.showToastCenter(base, message);
                    }
                });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Takes the card at the new page and recalculates with count 0, without changing the times
     * field.
     */
    @Override
    public void onPageSelected(int i) {
        listBean = mRepayPlanVpAdapter.getmList().get(i);
        initAllData(0);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Replaces the pager with every returned card and selects the first; an empty or null list
     * keeps the current card.
     */
    @Override
    public void onSuccessShowData(CardBean bean) {
        List<CardBean.DataBean.ListBean> list = bean.getData().getList();
        if (list != null && list.size() > 0) {
            listBean = list.get(0);

            mRepayPlanVpAdapter = new ZhengChangPlanAdapter(ErQiHuanKuanActivity.this, list);
            vpGuide.setOffscreenPageLimit(list.size());
            vpGuide.setCurrentItem(0);
            vpGuide.setAdapter(mRepayPlanVpAdapter);
        }
    }

    /**
     * Hides every step after the inputs, so a failed request leaves no stale option on screen.
     */
    @Override
    public void onfailShow(String message) {
        tools.showToastCenterLong(base, message);
        stepB.setVisibility(View.GONE);
        stepC.setVisibility(View.GONE);
        stepD.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
    }

    /**
     * Stores the options, then checks the limit against bondMin. A float string such as "1500.9"
     * becomes 1500. An empty limit only updates the hint; a limit below the minimum, such as 800
     * against 1000, also opens a dialog. In both cases the later steps are hidden.
     */
    @Override
    public void getYuliu(YuLiuBean yuLiuBean) {
        bean = yuLiuBean.getData();
        String edu = etEdu.getText().toString();
        min = (int) Float.valueOf(bean.getBondMin()).floatValue();

        if (TextUtils.isEmpty(edu) || min > Integer.valueOf(edu)) {
            if (!TextUtils.isEmpty(edu)){
                showYinsiDialog(min);
            }
            etEdu.setHint("可用额度不能低于" + min);
            stepB.setVisibility(View.GONE);
            stepC.setVisibility(View.GONE);
            stepD.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            return;
        }
        dayMin = bean.getDayMin();
        dayMax = bean.getDayMax();
        qs0=bean.getQs0();
        if(mode==0) { // 非自定义还款模式
            int sdayMin = qs0==0?dayMin: dayMin+1; // 最小天
            int lqs0 = qs0;
            int sdayMax =dayMax; // 最大天
            seekBar_tv1.setText("最短"+sdayMin+ "天(省费用)");
            seekBar_tv2.setText("还款日(省额度)");
            stepB.setVisibility(View.VISIBLE);
            ll_huankuancishu.setVisibility(View.GONE);
            stepC.setVisibility(View.VISIBLE);
            stepD.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            // With dayMin 1, dayMax 10 and dayLast 6 this gives dayLeft = 6 - 1 + 1 = 6 and
            // dayRight = 10 - 6 = 4.
            dayLeft = Math.max(0, Math.min(dayLast, dayMax) - dayMin + 1);
            dayRight = Math.max(0, dayMax - Math.max(dayMin, dayLast));
            List<YuLiuBean.DataBean.ListBean> list = bean.getDataList();
            // 每个可选天数在进度条上的位置：还款日之前分布在0~70，之后每天占6
            seekPoint = new int[list.size()];
            // Integer division places the points. Tracing dayLeft 6 with ten options: indices 0 to
            // 5 get (i+1)*70/6 = 11, 23, 35, 46, 58, 70, and indices 6 to 9 get 70 + (i+1-6)*6 =
            // 76, 82, 88, 94. When dayMax is below dayLast, every point stays under 70.
            for (int i = 0; i < list.size(); i++) {
                if (dayMax < dayLast) {
                    seekPoint[i] = (i + 1) * 70 / (dayLeft + 1);
                } else if (dayLeft > 0 && i < dayLeft) {
                    seekPoint[i] = (i + 1) * 70 / dayLeft;
                } else if (i >= dayLeft && dayMin <= dayLast + 1) {
                    seekPoint[i] = 70 + (i + 1 - dayLeft) * 6;
                } else if (dayMin > dayLast + 1) {
                    seekPoint[i] = 70 + (dayMin + i - dayLast) * 6;
                }
            }
            // Starts the slider at the first point above 50; with the points traced above, that is
            // 58, index 4.
            changeView(50, true);
        }else{ // 自定义还款模式
            virtualKeyboardView.setVisibility(View.GONE);
            etTarget.clearFocus();
            etEdu.clearFocus();
            ll_huankuancishu.setVisibility(View.VISIBLE);
            stepB.setVisibility(View.GONE);
            stepC.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
        }
    }
    /**
     * Tells the user the smallest allowed limit; unlike the SMS dialog, a tap outside closes it.
     */
    public void showYinsiDialog(int min) {
        View view = View.inflate(base, R.layout.dialog_contenhuankuan, null);
        TextView titel=view.findViewById(R.id.titel);
        titel.setText("根据您的还款金额和还款日计算，可用额度不能低于"+min);
        TextView cance = (TextView) view.findViewById(R.id.cance);

        dialog = new android.support.v7.app.AlertDialog.Builder(base)
                .setView(view)
                .setCancelable(true)
                .show();
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        int width = GlobalTools.getInstance().getPhoneWidth(base);
        p.width = width * 3 / 4; //宽度
        dialog.getWindow().setAttributes(p);
        cance.setFocusable(false);
        cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns the first index whose point is above pro, not the numerically closest one, and falls
     * back to the last index. For pro 50 with the points 11, 23, 35, 46, 58 the result is index 4.
     */
    private int getNearestPoint(int pro) {
        int i;
        for (i = 0; i < seekPoint.length - 1; i++) {
            if (pro < seekPoint[i]) {
                return i;
            }
        }
        return i;
    }

    /**
     * Exact match only, -1 otherwise; during a drag this keeps the view from changing between
     * points.
     */
    private int getPoint(int pro) {
        for (int i = 0; i < seekPoint.length; i++) {
            if (pro == seekPoint[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With change true the progress snaps to an option; with false it must hit a point exactly or
     * nothing happens. The chosen entry sets yuliuListBean, qs, qs0 and day, and the thumb is
     * moved onto its point.
     */
    public void changeView(int progress, boolean change) {
        int nearesetPoint;
        if (change) {
            nearesetPoint = getNearestPoint(progress);
        } else {
            nearesetPoint = getPoint(progress);
            if (nearesetPoint == -1) {
                return;
            }
        }
        virtualKeyboardView.setVisibility(View.GONE);
        etTarget.clearFocus();
        etEdu.clearFocus();
        stepC.setVisibility(View.VISIBLE);
        stepD.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        yuliuListBean = bean.getDataList().get(nearesetPoint);
        qs = Integer.valueOf(yuliuListBean.getQs());
        qs0=Integer.valueOf(yuliuListBean.getQs0());
        day = Integer.valueOf(yuliuListBean.getDay());
        // The shown day count is one more when qs0 is non-zero; day 7 with qs0 1 shows 8.
        dayTv=  qs0==0?day : day+1;
        seekBar.setProgress(seekPoint[nearesetPoint]);
        seekBar_top1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, seekPoint[nearesetPoint]));
        seekBar_top3.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 100 - seekPoint[nearesetPoint]));
        seekBar_top2.setText(tools.settingxnyongdateyue(yuliuListBean.getDate()));
        // The start label is the option's end date minus dayTv-1 days, counting both ends: dayTv 5
        // with an end on the 20th shows the 16th. A date that fails to parse leaves the old label.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String s= yuliuListBean.getDate();
        try {
            Date date = sdf.parse(s);
            Calendar rightNow = Calendar.getInstance();
            rightNow.setTime(date);
            rightNow.add(Calendar.DATE, 1-(dayTv)); // 从截止日期往前推出开始日期
            SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日");
            Date date2=rightNow.getTime();
            String jiezhiDate=monthDayFormat.format(date2);
            star_date.setText(jiezhiDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Levels 0 to 5 each pick an icon; any other level keeps the previous image.
        Integer level=getBasetUserinfo().getVipLevel();
        if(level==0){
            img_level.setImageResource(R.mipmap.img_putonghuiyuan);
        }else if(level==1){
            img_level.setImageResource(R.mipmap.img_vip);
        }else if(level==2){
            img_level.setImageResource(R.mipmap.img_svip);
        }else if(level==3){
            img_level.setImageResource(R.mipmap.img_qudai);
        }else if(level==4){
            img_level.setImageResource(R.mipmap.img_shidai);
        }else if(level==5){
            img_level.setImageResource(R.mipmap.img_shengdai);
        }
        tv_1.setText("(共" + qs + "笔) ");
        tv_2.setText( dayTv+ "天");
        tv_3.setText(yuliuListBean.getBond() + "元");
        tv_4.setText("(总费用" + yuliuListBean.getCharge() + "元，返现" + yuliuListBean.getRebate() + "元) ");
        // The difference is rounded half up to two decimals. Example: charge 12.5 and rebate 2.5
        // show as 10.00.
        BigDecimal sub = new BigDecimal(yuliuListBean.getCharge()).subtract(new BigDecimal(yuliuListBean.getRebate()));
        tv_5.setText(sub.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        // The shortest or longest tag appears only at the first or last index, and never when
        // there is a single option.
        String nearest="";
        if(seekPoint.length==1){
            nearest="";
        }else if(nearesetPoint == 0 ){
            nearest="最短";
        }else if(nearesetPoint == seekPoint.length-1){
            nearest="最长";
        }else{
            nearest="";
        }
        tv_day_num.setText( "("+dayTv+"天"+nearest+")");

        // Compares the raw day, not dayTv, with dayLast: day 8 and dayLast 6 show 2 days over and
        // red text.
        if (day > dayLast) {
            seekBar_tv_chaochu.setText("超出还款日" + (day - dayLast) + "天");
            tv_day_num.setTextColor(getResources().getColor(R.color.color_FFFF5757));
        } else {
            seekBar_tv_chaochu.setText("");
            tv_day_num.setTextColor(getResources().getColor(R.color.color_FF3674D0));
        }
    }
    /**
     * Picks the first option whose days value equals the number of picked dates; if none matches,
     * yuliuListBean keeps its earlier value. The parameter shadows the field, so this.qs gets the
     * option's count while tv_2 shows the date count. The slider is not touched.
     */
    public void changeView2(int qs) {
        virtualKeyboardView.setVisibility(View.GONE);
        etTarget.clearFocus();
        etEdu.clearFocus();
        stepC.setVisibility(View.VISIBLE);
        stepD.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        List<YuLiuBean.DataBean.ListBean> list = bean.getDataList();
        for(int i =0;i<list.size();i++){
            YuLiuBean.DataBean.ListBean item =list.get(i);
            if(qs ==  Integer.valueOf(item.getDays())){
                yuliuListBean = item;
                break;
            }
        }
        this.qs = Integer.valueOf(yuliuListBean.getQs());
        qs0=Integer.valueOf(yuliuListBean.getQs0());
        day = Integer.valueOf(yuliuListBean.getDay());
        Integer level=getBasetUserinfo().getVipLevel();
        if(level==0){
            img_level.setImageResource(R.mipmap.img_putonghuiyuan);
        }else if(level==1){
            img_level.setImageResource(R.mipmap.img_vip);
        }else if(level==2){
            img_level.setImageResource(R.mipmap.img_svip);
        }else if(level==3){
            img_level.setImageResource(R.mipmap.img_qudai);
        }else if(level==4){
            img_level.setImageResource(R.mipmap.img_shidai);
        }else if(level==5){
            img_level.setImageResource(R.mipmap.img_shengdai);
        }
        tv_1.setText("(共" + this.qs + "笔) ");
        tv_2.setText(qs + "天");
        tv_3.setText(yuliuListBean.getBond() + "元");
        tv_4.setText("(总费用" + yuliuListBean.getCharge() + "元，返现" + yuliuListBean.getRebate() + "元) ");
        BigDecimal sub = new BigDecimal(yuliuListBean.getCharge()).subtract(new BigDecimal(yuliuListBean.getRebate()));
        tv_5.setText(sub.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");



    }

    @Override
    public void getPlan(PlanBean data) {
        // Stores the plan's passNo in GlobalVar.MER_PASSNO, then forwards the amount, card, city
        // and option values to the plan screen.
        int requireIdpic=data.getData().getRequireIdpic();
        if (data.getData() != null) {
            GlobalVar.MER_PASSNO = data.getData().getPassNo();
        }else
            GlobalVar.MER_PASSNO=null;
        String planMoney= etTarget.getText().toString();
        Bundle bundle = new Bundle();
        DataBean datee = data.getData();
        List<ListBean> list = datee.getList();
        BigDecimal bd1 = BigDecimal.ZERO; // 消费总金额
        BigDecimal bd2 = BigDecimal.ZERO; // 刷卡手续费
        BigDecimal bd3 = BigDecimal.ZERO; // 笔数费
        BigDecimal bd4 = BigDecimal.ZERO; // 刷卡返现
        BigDecimal bd5 = BigDecimal.ZERO; // 笔数返现
        BigDecimal bd6 = BigDecimal.ZERO; // 总返现
        BigDecimal bd7 = BigDecimal.ZERO; // 总手续费
        List<BigDecimal> bd1List = new ArrayList<BigDecimal>();
        List<BigDecimal> bd2List = new ArrayList<BigDecimal>();
        List<BigDecimal> bd3List = new ArrayList<BigDecimal>();
        List<BigDecimal> bd4List = new ArrayList<BigDecimal>();
        List<BigDecimal> bd5List = new ArrayList<BigDecimal>();
        // Type 1 entries add to the amount, charge and rebate sums, type 2 entries add to the
        // per-count charge and rebate sums, and other types are skipped. With type 1 charges 3.00
        // and 2.50 and one type 2 charge of 1.00, the total fee bd7 is 5.50 + 1.00 = 6.50.
        for(int i=0; i<list.size(); i++){
            ListBean temp = list.get(i);
            if(temp.getType()==1){ // 刷卡流水
                bd1List.add(new BigDecimal(temp.getActualMoney()));
                bd2List.add(new BigDecimal (temp.getCharge()));
                bd4List.add(new BigDecimal (temp.getRebate()));
            }else if(temp.getType()==2){ //总笔数费用流水
                bd3List.add(new BigDecimal (temp.getCharge()));
                bd5List.add(new BigDecimal (temp.getRebate()));
            }
        }

        for(BigDecimal tbd1 : bd1List){ // 总刷卡金额
            bd1 = bd1.add(tbd1);
        }
        for(BigDecimal tbd2 : bd2List){ // 刷卡手续费
            bd2 = bd2.add(tbd2);
        }
        for(BigDecimal tbd3 : bd3List){ // 笔数费
            bd3 = bd3.add(tbd3);
        }
        for(BigDecimal tbd4 : bd4List){ // 返现
            bd4 = bd4.add(tbd4);
        }
        for(BigDecimal tbd5 : bd5List){ // 笔数返现
            bd5 = bd5.add(tbd5);
        }

        bd7 = bd2.add(bd3);
        bd6  = bd4.add(bd5);
        String city =tvCity.getText().toString();
        bundle.putString("city",city);
        bundle.putString("province",province);
        bundle.putString("allxiaofei", bd1+""); // 总消费
        bundle.putString("allshouxu", bd7+""); // 总手续费
        bundle.putString("shuxu", bd2+""); // 刷卡手续费
        bundle.putString("bishu", bd3+""); // 笔数费
        bundle.putString("allFanxian", bd6+""); // 总返现
        bundle.putString("fanxian", bd4+""); // 刷卡返现
        bundle.putString("fanxian2", bd5+""); // 笔数返现
        bundle.putInt("day", datee.getDays());
        bundle.putSerializable("planbean", (Serializable) list);
        bundle.putSerializable("listBean", listBean);
        bundle.putString("qs", yuliuListBean.getQs());
        bundle.putString("charge", yuliuListBean.getCharge());
        bundle.putString("cardId", listBean.getId() + "");
        bundle.putString("planMoney",planMoney);
        bundle.putString("planBond", yuliuListBean.getBond()+"");
        bundle.putString("planCharge",yuliuListBean.getCharge()+"");
        bundle.putString("planCount", yuliuListBean.getQs()+"");
        bundle.putString("cardno", listBean.getCardno());
        bundle.putString("cardid", listBean.getId() + "");
        bundle.putString("phone", listBean.getPhone());
        bundle.putInt("requireIdpic",requireIdpic);
        if (datee != null) {
            // Request code 100 lets onActivityResult recognise this screen's result.
            IntentTools.startActivityForResult(base, HuanKuanPlanActivity.class, bundle, 100);
        }

    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Configs.MSG_LOAD_SUCCESS:
                // mHandler is the handler given to cityTools.initJsonData. MSG_LOAD_SUCCESS unlocks
                // the city picker.
                isLoaded = true;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the plan screen returns 100, this screen passes 100 on to its own caller and
        // closes, so both screens close together.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity. Pending handler messages are then dropped and location is stopped,
        // so no callback reaches the closed screen.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mBDdwUtlis != null) {
            mBDdwUtlis.stopLocation();
        }
    }

    /**
     * A picked address replaces both the province and the city text that btnNext checks and
     * getPlan forwards.
     */
    @Override
    public void OnSelectAddressCallBack(String province, String address) {
        this.province = province;
        tvCity.setText(address);
    }

    /**
     * Puts back the placeholder city, which btnNext then rejects until a city is picked.
     */
    @Override
    public void onReceiveLocationErro() {
        tvCity.setText("请选择城市");
    }

    @Override
    public void onReceiveLocation(LocationDataBean bean, BDLocation myBDLocation) {

    }

    /**
     * Holds four text views and a button, bound from the given view by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.text_1)
        TextView text1;
        @BindView(R.id.text_2)
        TextView text2;
        @BindView(R.id.text_3)
        TextView text3;
        @BindView(R.id.text_4)
        TextView text4;
        @BindView(R.id.btn_sure)
        Button btn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
