/*
 * Result screen shown after a repayment plan is made. initData hides the title bar, reads the plan
 * fields from the intent extras, and shows the success image and texts when the status is 0. Its
 * "view plan" button opens LiushuiDetailActivity with the same fields under request code 100. Both
 * back controls return result 100. When the detail screen answers request 100 with result 100,
 * this screen also returns 100 and finishes, so the code is passed on to the screen below.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;

public class PlanSccessOrFaiActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.img_plan_result)
    ImageView img_plan_result;
    @BindView(R.id.tv1_plan_desc1)
    TextView tv1_plan_desc1;
    @BindView(R.id.tv1_plan_desc2)
    TextView tv1_plan_desc2;
    @BindView(R.id.btn_skill_plan)
    Button btn_skill_plan;
    @BindView(R.id.btn_skill_back)
    Button btn_skill_back;
    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout ll_title_bar_lefe;

    private int  statu;//只写了计划成功的界面

    /**
     * Filled from the extras in initData and passed on unchanged to LiushuiDetailActivity;
     * bankplantime1 is never assigned.
     */
    private String bankplantime1, bankname, id,bankplanday,bankplanmoney,bankplantime,bankno;

    @Override
    protected void initData() {
        mTitleBarLayout.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is missing, so an intent without "bankstatu" still
        // gets the success view.
        statu = extras.getInt("bankstatu");
        bankplantime = extras.getString("bankplantime");
        bankname = extras.getString("bankname");
        id = extras.getString("id");
        bankplanday = extras.getString("bankplanday");
        bankplanmoney = extras.getString("bankplanmoney");
        bankplantime = extras.getString("bankplantime");
        bankno= extras.getString("bankno");

        // For any other status, the image and texts keep whatever the layout gives them.
        if (statu == 0) {
            img_plan_result.setBackgroundResource(R.mipmap.plan_success);
            tv1_plan_desc1.setText("计划制定成功");
            tv1_plan_desc2.setText("您的计划制定成功");
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_plan_sccess_or_fai;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @OnClick({R.id.btn_skill_plan, R.id.btn_skill_back, R.id.ll_title_bar_lefe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_skill_plan://查看计划
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("bankname", bankname);
                bundle.putString("bankno", bankno);
                bundle.putInt("bankstatu", statu);
                bundle.putString("bankplanday", bankplanday);
                bundle.putString("bankplanmoney", bankplanmoney);
                bundle.putString("bankplantime", bankplantime);
                // Passes the fixed value 100 under "chuanzhi" along with the plan fields.
                bundle.putInt("chuanzhi", 100);
                IntentTools.startActivityForResult(base, LiushuiDetailActivity.class, bundle, 100);
                break;
            case R.id.btn_skill_back://返回
                // Result 100 is the code that onActivityResult here looks for, so returning it
                // lets a screen that started this one with the same code close in turn.
                setResult(100);
                finish();
                break;
            case R.id.ll_title_bar_lefe:
                setResult(100);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100; a plain back from the detail screen gives a different result
        // code, so this screen stays open.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100);
            finish();
        }
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }
}
