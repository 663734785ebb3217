/*
 * Shows the 智能还款 screen with a banner and seven buttons, six of which put an integer "type" extra
 * into a bundle. Every click then runs the same check: it reads the user info from the base
 * activity and starts ErQiHuanKuanActivity with the bundle only when a card number is stored.
 * Otherwise it shows a toast and opens RenZhengActivity. The banner is the first entry of the list
 * stored under the "bannerhuan" and "bannerhuansp" keys.
 */
package com.sydalor.kdd.ui.main.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.GlobalVar;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.smartmodel.ErQiHuanKuanActivity;

import java.util.List;

public class SmartHuanErqQiActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.image)
    ImageView image;
    private AlertDialog dialog;
    private UserInfor basetUserinfo;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // Unchecked cast of the stored object; nothing is loaded when the list is null or empty.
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
        return R.layout.activity_smarterqi;
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("智能还款");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @OnClick({R.id.tv_zhengchang, R.id.tv_zhineng_one, R.id.tv_zhineng_more, R.id.tv_wanmei, R.id.tv_jinji,
        R.id.tv_wanmei_more, R.id.tv_yue})
    public void onViewClicked(View view) {
        // Each click starts from an empty Bundle; only the six matched ids put a "type" value into
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Type values are not in button order. For example, tv_jinji sends 6 and
            // tv_wanmei_more sends 4, so ErQiHuanKuanActivity depends on these exact numbers.
            case R.id.tv_zhengchang:
                bundle.putInt("type", 5);
                break;
            case R.id.tv_zhineng_one:
                bundle.putInt("type", 1);
                break;
            case R.id.tv_zhineng_more:
                bundle.putInt("type", 2);
                break;
            case R.id.tv_wanmei:
                bundle.putInt("type", 3);
                break;
            case R.id.tv_jinji:
                bundle.putInt("type", 6);
                break;
            case R.id.tv_wanmei_more:
                bundle.putInt("type", 4);
                break;
        }
        if (GlobalVar.MER_PASSNO == null) {
            tools.showToastCenter(base, "暂无可用通道！");
        }
        // The user info is read again on each click and kept in the field.
        basetUserinfo = getBasetUserinfo();
        // TextUtils.isEmpty treats a null card number like an empty one. In both cases a toast is
        // shown and RenZhengActivity is started with no bundle instead of ErQiHuanKuanActivity.
        if (!TextUtils.isEmpty(basetUserinfo.getOidcCardNo())) {
            IntentTools.startActivity(base, ErQiHuanKuanActivity.class, bundle);
        } else {
            tools.showToastCenter(base, "请先完成银行卡认证！");
            IntentTools.startActivity(base, RenZhengActivity.class);
        }

    }
}
