/*
 * Offers three payment options behind a bank card check. It reuses the activity_shoukuan layout
 * and the same title and banner setup as the two-option choice screen, and adds tv_zhineng as a
 * third option. Each click first reads the user's oidcCardNo. If it is empty, a toast is shown and
 * RenZhengActivity opens. Otherwise the chosen option starts its detail screen with a "type"
 * extra.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.activity.RenZhengActivity;

import java.util.List;

public class ShoukuanErQIActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_zhineng)
    TextView tvZhineng;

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
        // The list cast is unchecked, and only element 0 is used. A null or empty list leaves
        // image untouched.
        List<String> banerlist_ti = (List<String>) tools.readObject(base, "bannershow", "bannershowsp");
        if (banerlist_ti != null) {
            if (banerlist_ti.size() > 0) {
                Gm.loadUrlBanerImage(banerlist_ti.get(0), image);
            }
        }
    }

    @OnClick({R.id.tv_zhengchang, R.id.tv_wanmei, R.id.tv_zhineng})
    public void onViewClicked(View view) {
        // TextUtils.isEmpty treats null and "" alike. A user with no card number on record is sent
        // to RenZhengActivity whichever option was tapped, and no detail screen starts.
        if (TextUtils.isEmpty(getBasetUserinfo().getOidcCardNo())) {
            tools.showToastCenter(base, "请先完成银行卡认证！");
            IntentTools.startActivity(base, RenZhengActivity.class);
        } else {
            Bundle bundle = new Bundle();
            // Types 1 and 2 open ShouKuanDetailActivity, while type 3 opens
            // ShouKuanDetailCityActivity instead. An unmatched id starts nothing.
            switch (view.getId()) {
                case R.id.tv_zhengchang:
                    bundle.putInt("type", 1);
                    IntentTools.startActivity(base, ShouKuanDetailActivity.class, bundle);
                    break;
                case R.id.tv_wanmei:
                    bundle.putInt("type", 2);
                    IntentTools.startActivity(base, ShouKuanDetailActivity.class, bundle);
                    break;
                case R.id.tv_zhineng:
                    bundle.putInt("type", 3);
                    IntentTools.startActivity(base, ShouKuanDetailCityActivity.class, bundle);
                    break;
            }
        }
    }

}
