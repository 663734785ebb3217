/*
 * Lists online loan products in a three-column grid. When one is tapped, it posts the product to a
 * save endpoint and opens the returned URL in WebViewActivity. init builds the grid and the
 * adapter, and initData posts the token to ServiceURL.LOAN_ONLINE and feeds the response list into
 * mAdapter. Both requests go through MyOkhttpConnet with MyBaseMvpView callbacks, and the activity
 * itself is the adapter's click listener.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.adapter.GridAdapter;
import com.sydalor.kdd.mvp.b.LoanBean;
import com.sydalor.kdd.mvp.b.LoanSaveBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.view.GrideItemThreeDecoration;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class LoanOnlineActivity extends BaseGridActivity implements AAANullView, GridAdapter.OnLoanItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    private GridAdapter mAdapter;

    /**
     * Handed to postHttpRequest together with the list request; nothing else here uses it.
     */
    @BindView(R.id.failnetworkd)
    NetworkLayout mFailnetworkd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        MyOkhttpConnet.newInstance().postHttpRequest(mFailnetworkd, base, ServiceURL.LOAN_ONLINE,
                httpParams, LoanBean.class, new MyBaseMvpView<LoanBean>() {
                    @Override
                    public void onSuccessShowData(LoanBean bean) {
                        super.onSuccessShowData(bean);
                        List<LoanBean.DataBean> data = bean.getData();
                        // mAdapter is assigned in init, so this callback relies on init having run
                        // before the response arrives.
                        mAdapter.setData(data);
                    }

                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                        tools.showToastCenter(base, message);
                    }
                });

    }

    @Override
    protected void init() {
        iniTitile();
        // Three columns, with GrideItemThreeDecoration given 13dp converted to pixels by
        // tools.Dp2Px.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new GridAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        GrideItemThreeDecoration grideItemThreeDecoration = new GrideItemThreeDecoration(tools.Dp2Px(this, 13));
        mRecyclerView.addItemDecoration(grideItemThreeDecoration);
        // Registering this activity sends item taps to onItemClick below.
        mAdapter.setOnLoanItemClickListener(this);
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("网贷");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    /**
     * Entry point for other screens; it only needs a Context.
     */
    public static void start(Context base) {
        base.startActivity(new Intent(base, LoanOnlineActivity.class));
    }

    @Override
    public void onItemClick(View view, LoanBean.DataBean dataBean) {
        // The save request sends the token, the item's id as oemChannelId, and its product icon
        // path and name. The response's data becomes the "url" extra for WebViewActivity, with the
        // title 网贷.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("oemChannelId", dataBean.getId());
        httpParams.put("iconUrl", dataBean.getPlatformProduct().getIconPath());
        httpParams.put("iconName", dataBean.getName());
        MyOkhttpConnet.newInstance().loadNoText(this, ServiceURL.LOAN_SAVE, httpParams,
                LoanSaveBean.class, new MyBaseMvpView<LoanSaveBean>() {
                    @Override
                    public void onSuccessShowData(LoanSaveBean bean) {
                        super.onSuccessShowData(bean);
                        startActivity(new Intent(LoanOnlineActivity.this, WebViewActivity.class).putExtra("url", bean.getData()).putExtra("title", "网贷"));
                    }

                    @Override
                    public void onfailShow(String message) {
                        // Failure is left to the base callback; unlike the list request, no toast
                        // is shown here.
                        super.onfailShow(message);
                    }
                });

    }
}
