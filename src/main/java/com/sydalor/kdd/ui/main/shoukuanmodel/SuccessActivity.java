/*
 * Shows a submission result screen and leads back to DealActivity. initView reads an int "type"
 * extra and fills the title and the two text views from it. The btn_skill click opens DealActivity
 * and finishes this screen so it leaves the back stack.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.dealmodel.DealActivity;

public class SuccessActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;

    /**
     * Stays 0 when there are no extras or no "type" key, because the field default and
     * Bundle.getInt's default are both 0.
     */
    private int type;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_success;

    }

    @Override
    protected void initData() {

    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initView() {
        iniTitile();
    }

    /**
     * 标题的设置
     */
    private void iniTitile() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // Type 0 shows a hint line in text2, while type 1 empties it. Any other value skips
        // setTitle and leaves both texts as the layout set them.
        if (type == 0) {
            mTitleBarLayout.setTitle("收款结果");
            text1.setText("提交成功");
            text2.setText("请在收款记录查询收款结果");
        } else if (type == 1) {
            text1.setText("提交成功");
            text2.setText("");
            mTitleBarLayout.setTitle("收款结果");
        }

        // The back arrow is shown whatever the type.
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");

    }


    @OnClick(R.id.btn_skill)
    public void onViewClicked() {
        IntentTools.startActivity(base, DealActivity.class);
        finish();
    }

}
