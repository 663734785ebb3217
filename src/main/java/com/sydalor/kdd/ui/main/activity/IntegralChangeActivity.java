/*
 * Shows a banner image and three buttons that open the exchange flow, the apply record list or the
 * calculator. It pairs with AAANullView and AAAPresentr. Its logic lives in initData, which loads
 * the banner from a cached list, and in onViewClicked.
 */
package com.sydalor.kdd.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.ui.main.apply_record.ApplyRecordActivity;

import java.util.List;

/**
 * 积分兑换
 */
public class IntegralChangeActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.image)
    ImageView image;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // The cached object is cast to List<String> without a check. Only its first URL is used,
        // and a missing or empty list leaves image as laid out.
        List<String> bannerhuan = (List<String>) tools.readObject(base, "bannerhuan", "bannerhuansp");
        if (bannerhuan != null && bannerhuan.size() > 0) {
            Gm.loadUrlBanerImage(bannerhuan.get(0), image);
        }
    }

    @Override
    protected void initView() {
        iniTitile();

    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("积分兑换");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @OnClick({R.id.tv_change, R.id.tv_record, R.id.tv_calculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                ExChangeOneActivity.start(base);
                break;
            case R.id.tv_record:
                // Unlike the other two screens, ApplyRecordActivity takes an extra argument, here
                // 2.
                ApplyRecordActivity.start(IntegralChangeActivity.this, 2);
                break;
            case R.id.tv_calculate:
                CalculateActivity.start(base);
                break;
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_integral_change;
    }
}
