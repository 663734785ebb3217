/*
 * Shows the payment-choice screen: a title bar, a banner image and two options that each open
 * ShouKuanDetailActivity. initView sets up the title bar and loads the first banner URL into
 * image. A click on tv_zhengchang or tv_wanmei builds a Bundle whose "type" value tells the detail
 * screen which option was picked.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;

import java.util.List;

/**
 * 收款选择界面
 */

public class ShoukuanActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView{
    @BindView(R.id.image)
    ImageView image;
    @Override
    protected int setLayoutResId() {
        return R.layout.activity_shoukuan;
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
        mTitleBarLayout.setTitle("快捷收款");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        // The result of tools.readObject for these two keys is cast unchecked to a string list.
        // Only element 0 is used, and a null or empty list leaves the image as the layout set it.
        List<String> banerlist_ti = (List<String>) tools.readObject(base, "bannershow", "bannershowsp");
        if (banerlist_ti != null) {
            if (banerlist_ti.size() > 0) {
                Gm.loadUrlBanerImage(banerlist_ti.get(0), image);
            }
        }
    }

    @OnClick({R.id.tv_zhengchang, R.id.tv_wanmei})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // tv_zhengchang passes type 1 and tv_wanmei passes type 2. Any other id falls through and
        // starts nothing.
        switch (view.getId()) {
            case R.id.tv_zhengchang:
                bundle.putInt("type",1);
                IntentTools.startActivity(base,ShouKuanDetailActivity.class,bundle);
                break;
            case R.id.tv_wanmei:
                bundle.putInt("type",2);
                IntentTools.startActivity(base,ShouKuanDetailActivity.class,bundle);
                break;
        }
    }


}
