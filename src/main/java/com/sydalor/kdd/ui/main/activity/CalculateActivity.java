/*
 * The points calculator. initData loads the exchange products and showProducts lets the user pick
 * one in a dialog. The calculate button checks that a product and a score are present, then asks
 * the server for that product's price. setPrice reads the score field again and computes the
 * amount. Picking a product clears the old result, so an amount is never shown next to a different
 * product.
 */
package com.sydalor.kdd.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.PriceBean;
import com.sydalor.kdd.mvp.b.ScoreListBean;
import com.sydalor.kdd.mvp.p.CalculatePresenter;
import com.sydalor.kdd.mvp.v.CalculateView;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;

import java.math.BigDecimal;
import java.util.List;

/**
 * 积分计算：选兑换产品、输入积分数，按服务器给出的每万积分价格算出可兑换金额。
 */
public class CalculateActivity extends MVPBaseActivity<CalculateView, CalculatePresenter> implements CalculateView {
    private TextView tv_product;
    private EditText et_score;
    private TextView tv_money;
    /**
     * The product list from the server. It stays null until onSuccessShowData arrives, and
     * showProducts reports a null or empty list as having no products.
     */
    private List<ScoreListBean.DataBean> mList;
    /**
     * The chosen product. The calculate button refuses to run while it is null.
     */
    private ScoreListBean.DataBean mSelected;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CalculateActivity.class));
    }

    @Override
    protected CalculatePresenter createPresenter() {
        return new CalculatePresenter(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_calculate;
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setTitle("积分计算");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        tv_product = BaseFindView(R.id.tv_product);
        et_score = BaseFindView(R.id.et_score);
        tv_money = BaseFindView(R.id.tv_money);
        tv_product.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                showProducts();
            }
        });
        BaseFindView(R.id.btn_calculate).setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                if (mSelected == null) {
                    tools.showToastCenter(base, "请选择兑换产品");
                    return;
                }
                // Only emptiness is checked here. The text is parsed as a BigDecimal later, in
                // setPrice.
                if (TextUtils.isEmpty(et_score.getText().toString().trim())) {
                    tools.showToastCenter(base, "请输入积分数量");
                    return;
                }
                mPresenter.getPrice(base, getToken(), mSelected.getId());
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getBankList(failnetworkd, base, getToken());
    }

    private void showProducts() {
        if (mList == null || mList.size() == 0) {
            tools.showToastCenter(base, "没有获取到兑换产品");
            return;
        }
        // The dialog entries follow list order, so the clicked index maps straight back into
        // mList.
        String[] names = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            names[i] = mList.get(i).getPlatformProduct().getName();
        }
        new AlertDialog.Builder(base).setTitle("选择兑换产品").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSelected = mList.get(which);
                tv_product.setText(mSelected.getPlatformProduct().getName());
                tv_money.setText("");
            }
        }).show();
    }

    @Override
    public void onSuccessShowData(ScoreListBean bean) {
        // Replaces the whole list. An earlier selection in mSelected stays as it is.
        mList = bean.getData();
    }

    @Override
    public void setPrice(PriceBean priceBean) {
        // 价格为每万积分可兑换的金额
        BigDecimal price = new BigDecimal(priceBean.getData().getPrice());
        // The score is read when the price arrives, so an edit made after pressing the button is
        // the one used.
        BigDecimal score = new BigDecimal(et_score.getText().toString().trim());
        // The amount is score × price / 10000, kept to 2 decimals and truncated rather than
        // rounded. Example: 35000 points at 12.5 gives 43.75. 33333 points at 12.5 gives 41.66625,
        // shown as 41.66.
        BigDecimal money = score.multiply(price).divide(new BigDecimal(10000), 2, BigDecimal.ROUND_DOWN);
        tv_money.setText("每万积分" + price.toPlainString() + "元，约可兑换" + money.toPlainString() + "元");
    }

    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg);
    }
}
