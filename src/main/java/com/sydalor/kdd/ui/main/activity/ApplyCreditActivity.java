/*
 * Credit-card application screen. It shows the first image URL from a locally stored list as a
 * banner and offers three actions. These open the application page, the application records
 * (started with argument 1) or the progress query page.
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
 * 申请信用卡
 */
public class ApplyCreditActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView{

    @BindView(R.id.image)
    ImageView image;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // Reads a list stored under the keys "bannerhuan"/"bannerhuansp"; if it is null or empty,
        // the image view keeps whatever the layout shows.
        List<String> bannerhuan = (List<String>) tools.readObject(base,"bannerhuan","bannerhuansp");
        if(bannerhuan!=null&&bannerhuan.size()>0){
            String imgUrl = bannerhuan.get(0);
            // Only the first entry is shown, even if the list holds more.
            Gm.loadUrlBanerImage(imgUrl,image);
        }
    }

    @Override
    protected void initView() {
        iniTitile();
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("信用卡申请");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_apply_credit;
    }


    @OnClick({R.id.tv_apply, R.id.tv_record, R.id.tv_progress})
    public void onViewClicked(View view) {
        // Each of the three ids bound to this method in the binding class opens a different
        // screen; other ids do nothing.
        switch (view.getId()) {
            case R.id.tv_apply:
                NetApplyActivity.start(this);
                break;
            case R.id.tv_record:
                ApplyRecordActivity.start(this, 1);
                break;
            case R.id.tv_progress:

                ProgressQueryActivity.start(this);
                break;
        }
    }
}
