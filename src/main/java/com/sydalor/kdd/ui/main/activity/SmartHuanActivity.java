/*
 * Shows a screen titled 智能还款 with a banner image and four buttons. Three of them start
 * ZhengchengActivity, each with its own integer "type" extra, and the fourth shows a dialog
 * through DialogClass. The banner source is the list stored under the "bannerhuan" and
 * "bannerhuansp" keys, and only its first entry is used.
 */
package com.sydalor.kdd.ui.main.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.smartmodel.ZhengchengActivity;

import java.util.List;

public class SmartHuanActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.image)
    ImageView image;
    private AlertDialog dialog;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        // The stored object is cast unchecked to List<String>. When the read yields null or an
        // empty list, the image keeps whatever the layout gives it.
        List<String> bannerhuans = (List<String>) tools.readObject(base, "bannerhuan", "bannerhuansp");

        if (bannerhuans != null && bannerhuans.size() > 0) {
            Gm.loadUrlBanerImage(bannerhuans.get(0), image);
        }
    }

    @Override
    protected void initView() {
        iniTitile();
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_smarthuan;
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("智能还款");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @OnClick({R.id.tv_zhengchang, R.id.tv_jinji, R.id.tv_wanmei, R.id.tv_yue})
    public void onViewClicked(View view) {
        // A new Bundle is created for each click; only the three ZhengchengActivity branches put a
        // value into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_zhengchang:
                // Type values do not follow the case order: tv_jinji sends 3 and tv_wanmei sends
                // 2, so ZhengchengActivity depends on these exact numbers, not on button position.
                bundle.putInt("type", 1);
                IntentTools.startActivity(base, ZhengchengActivity.class, bundle);
                break;
            case R.id.tv_jinji:
                bundle.putInt("type", 3);
                IntentTools.startActivity(base, ZhengchengActivity.class, bundle);
                break;
            case R.id.tv_wanmei:
                bundle.putInt("type", 2);
                IntentTools.startActivity(base, ZhengchengActivity.class, bundle);
                break;
            case R.id.tv_yue:
                DialogClass.showDialog(base);
                break;
        }
    }


}
