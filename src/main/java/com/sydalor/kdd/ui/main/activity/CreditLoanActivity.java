/*
 * The loan entry screen. It shows a banner from a locally cached list, an entry to
 * LoanOnlineActivity, and an entry to the application records of the loan kind. Clicks are bound
 * with ButterKnife's @OnClick, which binds through the ids tv_loan and tv_record in
 * activity_credit_loan. The switch in onViewClicked then tells the two entries apart by view id.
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
 * 大额贷款：横幅 + 网贷产品入口 + 申请记录。
 */
public class CreditLoanActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.image)
    ImageView image;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // 与信用卡申请页一样，横幅取本地缓存的第一张
        List<String> bannerhuan = (List<String>) tools.readObject(base, "bannerhuan", "bannerhuansp");
        // If the cache is missing or empty, no banner is loaded and the image keeps whatever the
        // layout gives it.
        if (bannerhuan != null && bannerhuan.size() > 0) {
            Gm.loadUrlBanerImage(bannerhuan.get(0), image);
        }
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setTitle("大额贷款");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_credit_loan;
    }

    @OnClick({R.id.tv_loan, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_loan:
                LoanOnlineActivity.start(this);
                break;
            case R.id.tv_record:
                // 贷款记录自成一类（1 为信用卡申请，2 为积分兑换）
                ApplyRecordActivity.start(this, 3);
                break;
        }
    }
}
