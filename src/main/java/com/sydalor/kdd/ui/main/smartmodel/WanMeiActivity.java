/*
 * Runs the credit-card repayment setup screen: a pager of card pages, a target amount field, start
 * and end date pickers, a row of rate buttons and a city picker. initData builds both pickers and
 * hands a HandlerHolder to cityTools.initJsonData, then waits in handlerMessage for
 * MSG_LOAD_SUCCESS. initView disables the rates, shows the tips dialog and wires the pager and
 * listeners. Changing the amount or the start date calls initAllData, which puts later steps back
 * to their placeholders. The guards in onViewClicked enforce the order amount, then start, then
 * end, and hold the city picker back until the data is ready.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydalor.kdd.Configs;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.BilvBean;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.PlanBean;
import com.sydalor.kdd.mvp.b.YuLiuBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.mvp.p.ZhengchangPresentr;
import com.sydalor.kdd.ui.main.mvp.v.ZhengchangView;
import com.sydalor.kdd.ui.main.smartmodel.adapter.RepayPlanVpAdapter;
import com.sydalor.kdd.ui.main.smartmodel.bean.CreditBean;
import com.sydalor.kdd.ui.main.smartmodel.bean.ProviceBean;
import com.sydalor.kdd.ui.main.smartmodel.viewpager.CustPagerTransformer;
import com.sydalor.kdd.ui.main.tools.CityTools;
import com.sydalor.kdd.ui.main.tools.TimeAndPlacePicker;
import com.sydalor.kdd.view.weeltimeandplace.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WanMeiActivity extends MVPBaseActivity<ZhengchangView, ZhengchangPresentr>
        implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, ZhengchangView, HandlerTools.OnReceiveMessageListener, CityTools.SelectAddressCallBack {


    @BindView(R.id.vp_guide)
    ViewPager vpGuide;

    @BindView(R.id.et_target)
    EditText etTarget;

    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_pro)
    TextView tvPro;

    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.step_a)
    LinearLayout stepA;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.rb_1)
    RadioButton mRb1;

    @BindView(R.id.rb_2)
    RadioButton mRb2;

    @BindView(R.id.rb_3)
    RadioButton mRb3;

    @BindView(R.id.rb_4)
    RadioButton mRb4;

    @BindView(R.id.rb_5)
    RadioButton mRb5;

    @BindView(R.id.rb_6)
    RadioButton mRb6;

    @BindView(R.id.rg)
    RadioGroup mRg;

    @BindView(R.id.step_b)
    LinearLayout stepB;

    @BindView(R.id.tv_tip2)
    TextView tvTip2;

    @BindView(R.id.tv_urgent)
    TextView tvUrgent;

    @BindView(R.id.tv_bond)
    TextView tvBond;

    @BindView(R.id.step_c)
    LinearLayout stepC;

    @BindView(R.id.cb_savem)
    CheckBox cbSavem;


    @BindView(R.id.ll_agree)
    LinearLayout llAgree;

    @BindView(R.id.ll_step_d)
    LinearLayout llStepD;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.btn_next)
    Button btnNext;

    private CityTools cityTools;
    private TimePickerView pvTime1;
    private TimePickerView pvTime2;
    private AlertDialog dialog;


    private RepayPlanVpAdapter mRepayPlanVpAdapter;
    /**
     * Set from the checked rate button's label by onCheckedChanged, and put back to 0 by
     * initAllData.
     */
    private int mScaleNum;//费率百分比


    /**
     * Card entries shown as pager pages; filled in intivewpger and handed to RepayPlanVpAdapter,
     * and its size also sets the off-screen page limit.
     */
    private List<CreditBean.DataBean.CardListBean> mCardList;
    /**
     * Created in initData and passed to cityTools.initJsonData; its messages come back to
     * handlerMessage, and onDestroy clears its queue.
     */
    private HandlerTools.HandlerHolder mHandler;
    /**
     * Only handlerMessage sets this to true, when what == MSG_LOAD_SUCCESS. Until then, clicks on
     * the city views just show a toast.
     */
    private boolean isLoaded = false;

    @Override
    protected ZhengchangPresentr createPresenter() {
        return new ZhengchangPresentr(this, base);
    }

    @Override
    protected void initData() {
        //创建时间选择器
        pvTime1 = TimeAndPlacePicker.initTimePicker(base, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvStart.setText(tools.getTime(date));
                initAllData(1);//处理选择开始时间之后可手动选择结束时间并重置金额，费率等相关数据
            }
        });
        pvTime2 = TimeAndPlacePicker.initTimePicker(base, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvEnd.setText(tools.getTime(date));
            }
        });

        //城市联动
        cityTools = new CityTools(base);
        // The holder must exist before initJsonData receives it.
        mHandler = new HandlerTools.HandlerHolder(this);
        cityTools.initJsonData(mHandler);
        cityTools.setCitySelect(this);


    }

    @Override
    protected void initView() {
        //禁用费率
        mRb1.setEnabled(false);
        mRb2.setEnabled(false);
        mRb3.setEnabled(false);
        mRb4.setEnabled(false);
        mRb5.setEnabled(false);
        mRb6.setEnabled(false);

        iniTitile();
        showDialogMain();
        intivewpger();
        mRg.setOnCheckedChangeListener(this);

        //目标金额监听改变
        etTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //变化后的数值不为空
                if (s.toString().length() >= 1) {
                    // A leading zero is cut off, and setText runs this watcher again on the
                    // shorter text: "007" becomes "07", then "7", and only that last pass reaches
                    // initAllData(0). A lone "0" becomes empty and resets nothing.
                    if ("0".equals(s.toString().substring(0, 1))) {
                        etTarget.setText(s.toString().substring(1));
                    } else {
                        initAllData(0);//处理目标金额改变后重置所有数据
                    }
                }
            }
        });
    }

    private void intivewpger() {
        mCardList = new ArrayList<>();
        mCardList.add(new CreditBean.DataBean.CardListBean("12", "测试1", "平安银行", "823283823688273873", "", "", "https://cdn.example/upload/app/card.png", "", ""));
        mCardList.add(new CreditBean.DataBean.CardListBean("12", "测试2", "平安银行", "823283823688273873", "", "", "https://cdn.example/upload/app/card.png", "", ""));
        mCardList.add(new CreditBean.DataBean.CardListBean("12", "测试3", "平安银行", "823283823688273873", "", "", "https://cdn.example/upload/app/card.png", "", ""));
        mCardList.add(new CreditBean.DataBean.CardListBean("12", "测试4", "平安银行", "823283823688273873", "", "", "https://cdn.example/upload/app/card.png", "", ""));
        vpGuide.setPageTransformer(false, new CustPagerTransformer(this));
        mRepayPlanVpAdapter = new RepayPlanVpAdapter(this, mCardList);
        vpGuide.setAdapter(mRepayPlanVpAdapter);
        // The off-screen limit equals the list size, four here, so every page stays built while
        // the user swipes.
        vpGuide.setOffscreenPageLimit(mCardList.size());
        vpGuide.addOnPageChangeListener(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_wanmei;
    }


    private void iniTitile() {
        mTitleBarLayout.setTitle("信用卡还款");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    public void showDialogMain() {
        // The tips layout is inflated fresh on each call, and its ViewHolder binds the four texts
        // and the button from it.
        View view = View.inflate(base, R.layout.dialog_maintishi, null);
        ViewHolder holder = new ViewHolder(view);
        // The window is changed after show(): a transparent background and a new width go into its
        // current attributes. The dialog field always holds the most recent dialog, which is the
        // one onDestroy dismisses.
        dialog = new AlertDialog.Builder(base).setView(view).setCancelable(true).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width is three quarters of the screen width in integer math: 1080 px gives 1080 * 3 / 4
        // = 810 px.
        wlp.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog.getWindow().setAttributes(wlp);
        holder.btn.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
            }
        });
        holder.text1.setText(getResources().getString(R.string.yaodian1));
        holder.text2.setText(getResources().getString(R.string.yaodian2));
        holder.text3.setText(getResources().getString(R.string.yaodian3));
        holder.text4.setText(getResources().getString(R.string.yaodian4));
    }

    @OnClick({R.id.tv_start, R.id.tv_end, R.id.tv_urgent, R.id.btn_next, R.id.tv_pro, R.id.tv_city, R.id.image_city})
    public void onViewClicked(View view) {
        // The target amount is read once for all branches, but only the start and end cases check
        // it.
        String target = etTarget.getText().toString();
        switch (view.getId()) {
            case R.id.tv_start:
                if (TextUtils.isEmpty(target)) {
                    tools.showToastCenter(base, "请先输入目标金额");
                    return;
                }
                Keytools.closeKeybord(etTarget, base);
                pvTime1.show();
                break;
            case R.id.tv_end:
                String start = tvStart.getText().toString();
                if (TextUtils.isEmpty(target)) {
                    tools.showToastCenter(base, "请先输入目标金额");
                    return;
                }
                // This literal must match the placeholder initAllData writes into tvStart, so the
                // end picker opens only once a real start date has replaced it.
                if (TextUtils.equals("开始时间", start)) {
                    tools.showToastCenter(base, "请先选择开始时间");
                    return;
                }
                Keytools.closeKeybord(etTarget, base);
                pvTime2.show();
                break;
            case R.id.tv_city:
                if (isLoaded == false) {
                    tools.showToastCenter(base, "城市数据正在加载中");
                    return;
                }
                Keytools.closeKeybord(etTarget, base);
                cityTools.showPickerView();
                break;
            case R.id.image_city:
                if (isLoaded == false) {
                    tools.showToastCenter(base, "城市数据正在加载中");
                    return;
                }
                Keytools.closeKeybord(etTarget, base);
                cityTools.showPickerView();
                break;
            case R.id.tv_urgent:
                showDialogMain();
                break;
            // btn_next goes straight to HuanKuanPlanActivity, and none of the guards above apply
            // to it. tv_pro is bound to this method but has no case, so a tap on it does nothing.
            case R.id.btn_next:
                IntentTools.startActivityNodouble(base, HuanKuanPlanActivity.class);
                break;
        }
    }


    /**
     * Holds the tips dialog's four texts and its button; ButterKnife.bind fills them from the
     * inflated view and throws if an id is missing.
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

    /**
     * 目标值改变 处理所有数据  type类型 0表示当目标金额发生变化时重置所有任务   1表示开始时间选择后 重置所有其他数据
     */
    public void initAllData(int type) {
        // Type 0 clears both dates, type 1 only the end date, and any other value neither; the
        // rest of the reset runs for every type.
        if (type == 0) {
            tvStart.setText("开始时间");
            tvEnd.setText("结束时间");
        } else if (type == 1) {
            tvEnd.setText("结束时间");
        }
        // Shared reset: bond back to "0.00", rate buttons disabled, mScaleNum to 0 and the save
        // box unchecked. The RadioGroup's checked button stays as it was.
        tvBond.setText("0.00");
        mRb1.setEnabled(false);
        mRb2.setEnabled(false);
        mRb3.setEnabled(false);
        mRb4.setEnabled(false);
        mRb5.setEnabled(false);
        mRb6.setEnabled(false);
        mScaleNum = 0;
        cbSavem.setChecked(false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is looked up in the whole activity, and the label minus its last
        // character is parsed as an integer: a label such as "8%" gives 8. A remainder that is not
        // a whole number makes Integer.valueOf throw NumberFormatException.
        RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
        String showPoint = checkedRadioButton.getText().toString();
        mScaleNum = Integer.valueOf(showPoint.substring(0, showPoint.length() - 1));
    }

    @Override
    public void getBilvEnable(BilvBean bilvBean) {

    }

    @Override
    public void getBilv(BilvBean bilvBean) {

    }

    @Override
    public void getPlan(PlanBean planBean) {

    }

    @Override
    public void getYuliu(YuLiuBean yuLiuBean) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void OnSelectAddressCallBack(ProviceBean proviceBean) {
        // Only the province bean's name is shown; nothing else from the selection is kept.
        tvCity.setText(proviceBean.getName());
    }

    @Override
    public void onSuccessShowData(CardBean cardBean) {

    }

    @Override
    public void onfailShow(String error) {

    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Configs.MSG_LOAD_SUCCESS:
                // MSG_LOAD_SUCCESS means the city data is ready. Other message codes are ignored.
                isLoaded = true;
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that its window does not outlive the
        // activity.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
        // With a null token every pending callback and message is dropped, so a late load result
        // cannot reach handlerMessage after destroy.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }
}
