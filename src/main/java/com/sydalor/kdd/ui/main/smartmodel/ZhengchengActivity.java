/*
 * Runs a repayment-plan setup screen whose "type" extra picks the title and a mode: style 1 for
 * types 1 and 2, style 2 for type 3, and in style 2 the presenter gets 1 instead of type. The
 * presenter's card list fills a ViewPager, and paging selects the current card and resets the
 * form. Ratio buttons take labels from getBilv and enabled state from getBilvEnable, and checking
 * one asks the presenter to compute the reserve. getPlan totals the plan and opens the plan
 * screen. With no cards, the add-card screen opens for request code 4, and a result with position
 * 2 reloads the cards.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.BilvBean;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.DataBean;
import com.sydalor.kdd.mvp.b.ListBean;
import com.sydalor.kdd.mvp.b.PlanBean;
import com.sydalor.kdd.mvp.b.YuLiuBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.cardmodel.SingeXYAddActivity;
import com.sydalor.kdd.ui.main.mvp.p.ZhengchangPresentr;
import com.sydalor.kdd.ui.main.mvp.v.ZhengchangView;
import com.sydalor.kdd.ui.main.smartmodel.adapter.ZhengChangPlanAdapter;
import com.sydalor.kdd.ui.main.smartmodel.viewpager.CustPagerTransformer;
import com.sydalor.kdd.ui.main.tools.TimeAndPlacePicker;
import com.sydalor.kdd.view.weeltimeandplace.TimePickerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 正常还款
 */
public class ZhengchengActivity extends MVPBaseActivity<ZhengchangView, ZhengchangPresentr>
        implements RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener, ZhengchangView {

    @BindView(R.id.step_a)
    LinearLayout stepA;
    @BindView(R.id.step_b)
    LinearLayout stepB;
    @BindView(R.id.step_c)
    LinearLayout stepC;
    @BindView(R.id.ll_step_d)
    LinearLayout llStepD;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_bond)
    TextView tvBond;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    /**
     * Label of the checked ratio button; initAllData empties it, and btn_next treats empty as no
     * ratio chosen.
     */
    private String mScaleNum;//选择还款还款比例
    @BindView(R.id.tv_pro)
    TextView tvPro;
    @BindView(R.id.rg)
    RadioGroup mRg;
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
    /**
     * The six ratio buttons in layout order; index i shows allscale.get(i).
     */
    private RadioButton[] buttons;
    @BindView(R.id.cb_savem)
    CheckBox cbSavem;
    @BindView(R.id.et_target)
    EditText etTarget;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    /**
     * Null until cards load; while null, every click except the add-card row is refused.
     */
    private CardBean.DataBean.ListBean listbean;//当前选择的信用卡
    /**
     * Ratio labels from getBilv; getBilvEnable matches allowed labels against it by index.
     */
    private List<String> allscale;//所有比例的集合
    private AlertDialog dialog;
    private TimePickerView pvTime2;//弹窗
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    private YuLiuBean.DataBean.ListBean bean;//预留数据
    private ZhengChangPlanAdapter mRepayPlanVpAdapter;
    private int type;//1-正常，2-完美，3-紧急
    /**
     * 1 for types 1 and 2, 2 for type 3; other type values leave it 0, which takes the
     * non-emergency branches.
     */
    private int style;//区分是正常完美 还是加急
    /**
     * Makes the tip dialog appear only on the first non-empty card load, not on reloads after
     * adding a card.
     */
    private boolean first = true;//第一次是否进来
    private boolean basegetbilv = false; //是否查询了比例


    @Override
    protected ZhengchangPresentr createPresenter() {
        // The activity is passed as the presenter's view, so presenter results come back through
        // the ZhengchangView callbacks below.
        return new ZhengchangPresentr(this, base);
    }


    /**
     * 初始化setContentViewId
     */
    @Override
    protected int setLayoutResId() {
        return R.layout.activity_zhengchang;
    }

    /**
     * Produces eight digits, year then month then day, with no separators; this is the end-time
     * text that replaces the placeholder.
     */
    public String getTime(Date date) {
        SimpleDateFormat f1 = new SimpleDateFormat("yyyyMMdd");
        return f1.format(date);

    }

    @Override
    protected void initData() {
        // Requires extras to be present; the value picks both the title and style.
        type = getIntent().getExtras().getInt("type");
        if (type == 1) {
            mTitleBarLayout.setTitle("正常还款");
            style = 1;
        } else if (type == 2) {
            mTitleBarLayout.setTitle("完美还款");
            style = 1;
        } else if (type == 3) {
            mTitleBarLayout.setTitle("紧急还款");
            style = 2;
        }
        // Emergency mode loads cards as type 1, so it uses the same cards as normal repayment.
        if (style == 2) {
            mPresenter.getFirst(failnetworkd, base, getToken(), 1, 1);
        } else {
            mPresenter.getFirst(failnetworkd, base, getToken(), 1, type);
        }

        cbSavem.setChecked(true);
        // Order fixes the index mapping used by getBilv and getBilvEnable.
        buttons = new RadioButton[6];
        buttons[0] = mRb1;
        buttons[1] = mRb2;
        buttons[2] = mRb3;
        buttons[3] = mRb4;
        buttons[4] = mRb5;
        buttons[5] = mRb6;
        tvStart.setText(tools.getDateStr("", 1));//初始化开始时间
        // A picked date overwrites the end-time placeholder, which is how btn_next learns the end
        // time was chosen.
        pvTime2 = TimeAndPlacePicker.initTimePicker(base, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvEnd.setText(getTime(date));
            }
        });
    }


    @Override
    protected void initView() {
        // All ratios start disabled; only getBilvEnable turns some on.
        mRb1.setEnabled(false);
        mRb2.setEnabled(false);
        mRb3.setEnabled(false);
        mRb4.setEnabled(false);
        mRb5.setEnabled(false);
        mRb6.setEnabled(false);

        iniTitile();
        intivewpger();
        mRg.setOnCheckedChangeListener(this);
        // Any change to the amount invalidates the end time, bond and ratio. Clearing the field to
        // empty resets nothing.
        etTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }


            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() >= 1) {
                    // Rewriting the text fires this watcher again, so leading zeros are stripped
                    // one per pass: "007" becomes "07", then "7", and only that last pass resets
                    // the form.
                    if ("0".equals(editable.toString().substring(0, 1))) {
                        etTarget.setText(editable.toString().substring(1));
                    } else {
                        initAllData(0);
                    }
                }

            }
        });
    }


    private void intivewpger() {
        // The false argument keeps the pages' normal drawing order.
        vpGuide.setPageTransformer(false, new CustPagerTransformer(this));
        vpGuide.addOnPageChangeListener(this);
    }

    private void iniTitile() {
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    /**
     * Each call inflates a new tip dialog and replaces the dialog field, so the confirm button and
     * onDestroy act on the latest one.
     */
    public void showDialogMain() {
        View inflate = View.inflate(base, R.layout.dialog_maintishi, null);
        ViewHolder holder = new ViewHolder(inflate);
        dialog = new AlertDialog.Builder(base).setView(inflate).setCancelable(true).show();
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        //对话框宽度为屏幕宽度的3/4
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 810.
        attributes.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog.getWindow().setAttributes(attributes);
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


    @OnClick({R.id.btn_next, R.id.tv_end, R.id.tv_pro, R.id.ll_add, R.id.tv_urgent, R.id.tv_start})
    public void onViewClicked(View view) {
        // Read before the switch. The placeholder texts "开始时间" and "结束时间" mean the time is still
        // unset, and a bond of "0.00" means no reserve has been computed.
        String planMoneyStr = etTarget.getText().toString();//金额
        String planStartTimeStr = tvStart.getText().toString();//开始时间
        String planEndTimeStr = tvEnd.getText().toString();//结束时间
        String planBond = tvBond.getText().toString(); //预留额度和手续费
        // Every clickable here except the add-card row, including the agreement and tip links, is
        // blocked until a card is selected.
        if (listbean == null && view.getId() != R.id.ll_add) {
            tools.showToastCenter(base, "请先添加信用卡");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // Checks run in order and stop at the first failure with a toast: amount, start,
                // end, ratio, bond, agreement.
                if (TextUtils.isEmpty(planMoneyStr)) {
                    tools.showToastCenter(base, "请先输入目标金额");
                    return;
                }
                if (TextUtils.equals("开始时间", planStartTimeStr)) {
                    tools.showToastCenter(base, "请先选择开始时间");
                    return;
                }
                if (TextUtils.equals("结束时间", planEndTimeStr)) {
                    tools.showToastCenter(base, "请先选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(mScaleNum)) {
                    tools.showToastCenter(base, "请选择执行比例");
                    return;
                }
                if (TextUtils.equals("0.00", planBond)) {
                    tools.showToastCenter(base, "预留额度和手续费不能为0");
                    return;
                }
                if (!cbSavem.isChecked()) {
                    tools.showToastCenter(base, "请勾选用户服务协议");
                    return;
                }
                break;

            // The end date can only be picked after the amount and start are set. The keyboard is
            // closed first so it does not cover the picker.
            case R.id.tv_end:
                if (TextUtils.isEmpty(planMoneyStr)) {
                    tools.showToastCenter(base, "请先输入目标金额");
                    return;
                }
                if (TextUtils.equals("开始时间", planStartTimeStr)) {
                    tools.showToastCenter(base, "请先选择开始时间");
                    return;
                }
                Keytools.closeKeybord(etTarget, base);
                pvTime2.show();
                break;

            case R.id.tv_pro:
                IntentTools.startActivityNodouble(base, XieYiActivity.class);
                break;
            case R.id.tv_urgent:
                showDialogMain();
                break;
            case R.id.ll_add:
                Bundle bundle = new Bundle();
                // Request code 4 is what onActivityResult listens for; the position mirrors the
                // type used to load cards.
                if (style == 2) {
                    bundle.putInt("position", 1);
                } else {
                    bundle.putInt("position", type);
                }
                bundle.putString("which", "huankuan");
                IntentTools.startActivityForResult(base, SingeXYAddActivity.class, bundle, 4);
                break;
            default:
                break;
        }
    }

    /**
     * 控件变化初始数据
     */
    public void initAllData(int resetType) {
        // Values 0 and 1 both clear the end time, and any other value keeps it. The bond, ratio
        // enablement and selection are reset in every case.
        if (resetType == 0) {
            tvEnd.setText("结束时间");
            tvBond.setText("0.00");
        } else if (resetType == 1) {
            tvEnd.setText("结束时间");
            tvBond.setText("0.00");
        }
        tvBond.setText("0.00");
        // Buttons stay disabled until a later getBilvEnable re-enables the allowed ones.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setEnabled(false);
        }
        // clearCheck fires onCheckedChanged with id -1, which finds no view, so no computation
        // request is sent.
        mRg.clearCheck();
        mScaleNum = "";
    }


    @Override
    public void onPageSelected(int position) {
        // The position indexes the adapter's card list, so the adapter must already be set by
        // onSuccessShowData.
        listbean = mRepayPlanVpAdapter.getmList().get(position);
        initAllData(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Looked up by id in the activity; a null result (such as after clearCheck) skips
        // everything.
        RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
        //根据ID获取RadioButton的实例
        if (checkedRadioButton != null) {
            mScaleNum = checkedRadioButton.getText().toString();
            String planMoneyStr = etTarget.getText().toString();
            // Only a newly checked button triggers the reserve computation, using the current
            // amount text and the ratio label.
            if (checkedRadioButton.isChecked()) {
                if (style == 2) {
                    mPresenter.jisuanyuliu(base, planMoneyStr, mScaleNum, 1, getToken());
                } else {
                    mPresenter.jisuanyuliu(base, planMoneyStr, mScaleNum, type, getToken());
                }
            }
        }
    }


    /**
     * Fields are filled from the dialog's inflated view, through the binding class, when the
     * holder is constructed.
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

    @Override
    public void onSuccessShowData(CardBean bean) {
        // Assumes the response data is present; only the list may be null or empty.
        List<CardBean.DataBean.ListBean> list = bean.getData().getList();
        if (list != null && list.size() > 0) {
            if (first) {
                showDialogMain();
                first = false;
            }
            // The first card is the selected one until the user pages.
            listbean = list.get(0);
            mRepayPlanVpAdapter = new ZhengChangPlanAdapter(this, list);
            // A limit equal to the card count keeps every card page alive instead of recreating
            // pages while swiping.
            vpGuide.setOffscreenPageLimit(list.size());
            vpGuide.setCurrentItem(0);
            vpGuide.setAdapter(mRepayPlanVpAdapter);

        } else {
            // No cards: the user is sent to add one, with a toast whose wording depends on the
            // mode.
            Bundle bundle = new Bundle();
            if (style == 2) {
                GlobalTools.getInstance().showToastCenter(base, "请您先添加普通信用卡");
                bundle.putInt("position", 1);
            } else {
                if (type == 1) {
                    GlobalTools.getInstance().showToastCenter(base, "请您先添加普通信用卡");
                } else {
                    GlobalTools.getInstance().showToastCenter(base, "请您先添加完美信用卡");
                }
                bundle.putInt("position", type);
            }
            bundle.putString("which", "huankuan");
            IntentTools.startActivityForResult(base, SingeXYAddActivity.class, bundle, 4);
        }

    }

    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored. Only request 4 returning position 2 reloads the cards,
        // which rebuilds the pager and reselects the first card.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 4) {
            // Requires a result intent whenever the result is OK; a missing position counts as 0
            // and does not reload.
            int position = data.getIntExtra("position", 0);
            if (position == 2) {
                if (style == 2) {
                    mPresenter.getFirst(failnetworkd, base, getToken(), 1, 1);
                } else {
                    mPresenter.getFirst(failnetworkd, base, getToken(), 1, type);
                }
            }
        }
    }

    @Override
    public void getBilv(BilvBean bilv) {
        // Labels are written by index, so a scale list longer than six throws out of bounds. A
        // shorter list leaves the remaining buttons with their layout text.
        if (bilv != null) {
            allscale = bilv.getData().getScale();
            if (allscale != null) {
                for (int i = 0; i < allscale.size(); i++) {
                    buttons[i].setText(allscale.get(i));
                }
                // Applying new labels also clears any earlier selection and disables every ratio.
                initAllData(0);
                basegetbilv = true;
            }
        }
    }

    @Override
    public void getBilvEnable(BilvBean bilv) {
        // Works only after getBilv has stored allscale; otherwise the buttons keep their current
        // state. Example: allscale [a, b, c] and scale [b] enables only the second button.
        List<String> scale = bilv.getData().getScale();
        if (allscale == null || scale == null) {
            return;
        }
        for (int i = 0; i < allscale.size(); i++) {
            String s = allscale.get(i);
            buttons[i].setEnabled(false);
            if (scale.contains(s)) {
                buttons[i].setEnabled(true);
            } else {
                buttons[i].setEnabled(false);
            }
        }
    }

    @Override
    public void getPlan(PlanBean plan) {
        String planMoneyStr = etTarget.getText().toString();//金额
        String planStartTimeStr = tvStart.getText().toString();//开始时间
        String planEndTimeStr = tvEnd.getText().toString();//结束时间
        Bundle bundle = new Bundle();
        DataBean data = plan.getData();
        List<ListBean> list = data.getList();
        // Exact decimal sums over entries of type 1 only: entries with actual money 100.50 and
        // 200.25 give "300.75" as allxiaofei, and entries of other types add nothing.
        BigDecimal allalsum = BigDecimal.ZERO;
        BigDecimal allbsum = BigDecimal.ZERO;
        List<BigDecimal> asum = new ArrayList<>();
        List<BigDecimal> bsum = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ListBean listBean = list.get(i);
            if (listBean.getType() == 1) {
                asum.add(new BigDecimal(listBean.getActualMoney()));
                bsum.add(new BigDecimal(listBean.getCharge()));
            }
        }
        for (BigDecimal aLong : asum) {
            allalsum = allalsum.add(aLong);
        }
        for (BigDecimal aLong1 : bsum) {
            allbsum = allbsum.add(aLong1);
        }
        bundle.putString("allxiaofei", allalsum + "");
        bundle.putString("allshouxu", allbsum + "");
        bundle.putInt("day", data.getDays());

        // The plan list itself must be serializable, or this cast throws.
        bundle.putSerializable("planbean", (Serializable) list);
        // The count, charge and bond come from the reserve bean, so it must be set before a plan
        // arrives.
        bundle.putString("qs", bean.getQs());
        bundle.putString("charge", bean.getCharge());
        bundle.putString("cardId", listbean.getId() + "");
        bundle.putString("type", type + "");
        bundle.putString("planMoney", planMoneyStr);
        bundle.putString("startTime", planStartTimeStr);
        bundle.putString("endTime", planEndTimeStr);
        bundle.putString("planBond", bean.getBond() + "");
        bundle.putString("planBondPer", mScaleNum);
        bundle.putString("planCharge", bean.getCharge() + "");
        bundle.putString("planCount", bean.getQs() + "");
        if (data != null) {
            // The setup screen finishes once the plan screen starts, so going back skips this
            // form.
            IntentTools.startActivity(base, HuanKuanPlanActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void getYuliu(YuLiuBean yuliu) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDestroy() {
        // Dismissing before destruction keeps a visible tip dialog from outliving its activity
        // window.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
    }

}
