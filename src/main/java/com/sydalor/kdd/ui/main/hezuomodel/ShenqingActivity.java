/*
 * Shows the state of a cooperation application. initView posts the user's token to the CHECK
 * endpoint and reads a status from the reply. Status 4 relabels the button to 返回 (back) and shows
 * 申请在审核中 (application under review). Status 1 labels the button 申请合作 (apply for cooperation).
 * Statuses 2 and 3 pass the reply data to HezuoHasActivity and close this screen. A click on the
 * sure button then either finishes or opens HezuoshenqActivity, depending on the label the reply
 * left on it.
 */
package com.sydalor.kdd.ui.main.hezuomodel;
import com.sydalor.kdd.tools.ServiceURL;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.CheckBean;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.model.HttpParams;

/**
 * 合作申请
 */

public class ShenqingActivity extends MVPBaseActivity<AAANullView,AAAPresentr> implements AAANullView {


    /**
     * Filled by ShenqingActivity_ViewBinding. text1 and text2 are rewritten or hidden by the
     * status handling in getBankList.
     */
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.sure)
    Button sure;

    /**
     * The presenter is built with this activity as its view; no method in this class calls it.
     */
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initView() {
        iniTitile();
        getBankList();

    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("合作专区");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");

    }

    /**
     * The choice is made from the button's current label, which getBankList sets to 返回 only for
     * status 4. In every other case, including a click before the reply arrives, this opens
     * HezuoshenqActivity and closes this screen.
     */
    @OnClick(R.id.sure)
    public void onViewClicked() {
        if (TextUtils.equals(sure.getText().toString(),"返回")) {
            finish();
        } else {
            IntentTools.startActivityNodouble(base, HezuoshenqActivity.class);
            finish();
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_shenqing;
    }

    /**
     * Posts only the token to ServiceURL.CHECK and parses the reply as CheckBean. failnetworkd and
     * base come from the base activity.
     */
    public void getBankList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        tools.logD("=======getToken=======");
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.CHECK, httpParams, CheckBean.class, new MyBaseMvpView<CheckBean>() {
            @Override
            public void onSuccessShowData(CheckBean bean) {
                super.onSuccessShowData(bean);
                CheckBean.DataBean dataBean = bean.getData();
                // A status outside 1 to 4 matches no branch and leaves the screen as laid out.
                if (dataBean.getStatus() == 4) {
                    sure.setText("返回");
                    text1.setText("申请在审核中");
                    text2.setVisibility(View.INVISIBLE);
                } else if (dataBean.getStatus() == 1) {
                    sure.setText("申请合作");
                } else if (dataBean.getStatus() == 3) {
                    sure.setVisibility(View.INVISIBLE);
                    text1.setVisibility(View.INVISIBLE);
                    text2.setVisibility(View.INVISIBLE);
                    // Statuses 2 and 3 run the same code. The DataBean goes into the bundle as a
                    // Serializable under the key checkbean, so the receiving activity must read it
                    // by that key.
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("checkbean",dataBean);
                    IntentTools.startActivity(base, HezuoHasActivity.class,bundle);
                    finish();
                } else if (dataBean.getStatus() == 2) {
                    sure.setVisibility(View.INVISIBLE);
                    text1.setVisibility(View.INVISIBLE);
                    text2.setVisibility(View.INVISIBLE);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("checkbean",dataBean);
                    IntentTools.startActivity(base, HezuoHasActivity.class,bundle);
                    finish();
                }

            }

            // Only delegates to the base handling. The screen is left unchanged on failure, so the
            // button still leads to HezuoshenqActivity.
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /**
     * Empty; all loading starts from initView.
     */
    @Override
    protected void initData() {

    }

}
