/*
 * Shows a two-column grid of entries loaded from ServiceURL.BANK_LIST and handles taps on them.
 * init builds the RecyclerView with its adapter and spacing, and initData posts the token to fetch
 * the list, whose success callback fills the adapter. A tapped entry whose redirect state is
 * "ACTIVATE" opens CardKindActivity with its id; any other entry posts its details to
 * ServiceURL.BANK_SAVE and opens the returned string as a URL in WebViewActivity.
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
import com.sydalor.kdd.base.adapter.NetApplyAdapter;
import com.sydalor.kdd.mvp.b.LoanSaveBean;
import com.sydalor.kdd.mvp.b.NetApplyBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.card_kind.CardKindActivity;
import com.sydalor.kdd.ui.main.view.GrideItemTwoDecoration;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class NetApplyActivity extends BaseGridActivity implements AAANullView, NetApplyAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.failnetworkd)
    NetworkLayout mFailnetworkd;
    /**
     * Created in init and used by the list callback, so the list response must arrive after init
     * has run or setData is called on null.
     */
    private NetApplyAdapter mAdapter;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        HttpParams httpParams = new HttpParams();
        // The list request sends only the user token.
        httpParams.put("token", getToken());
        MyOkhttpConnet.newInstance().postHttpRequest(mFailnetworkd, base, ServiceURL.BANK_LIST,
                httpParams, NetApplyBean.class, new MyBaseMvpView<NetApplyBean>() {
                    @Override
                    public void onSuccessShowData(NetApplyBean result) {
                        super.onSuccessShowData(result);
                        // The response list goes straight to the adapter, with no filtering or
                        // sorting here.
                        List<NetApplyBean.DataBean> data = result.getData();
                        mAdapter.setData(data);
                    }

                    @Override
                    public void onfailShow(String error) {
                        super.onfailShow(error);
                        // List failures show the error text as a centered toast.
                        tools.showToastCenter(base, error);
                    }
                });
    }

    @Override
    protected void init() {
        iniTitile();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new NetApplyAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // 13 dp goes through tools.Dp2Px before it reaches GrideItemTwoDecoration as the gap.
        int spacing = tools.Dp2Px(this, 13);
        mRecyclerView.addItemDecoration(new GrideItemTwoDecoration(spacing));
        mAdapter.setOnItemClickListener(this);
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("网申");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }


    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, NetApplyActivity.class));
    }

    @Override
    public void onItemClick(View view, NetApplyBean.DataBean data) {
        // The literal is on the left so a null redirect state falls to the else branch instead of
        // throwing.
        if ("ACTIVATE".equals(data.getRedirectState())) {
            CardKindActivity.start(this, data.getId());
        } else {
            // The save request carries the token with the entry's channel id, icon path and name.
            HttpParams params = new HttpParams();
            params.put("token", getToken());
            params.put("stationChannelId", data.getStationChannelId());
            params.put("iconUrl", data.getIconPath());
            params.put("iconName", data.getName());
            MyOkhttpConnet.newInstance().loadNoText(this, ServiceURL.BANK_SAVE, params,
                    LoanSaveBean.class, new MyBaseMvpView<LoanSaveBean>() {
                        @Override
                        public void onSuccessShowData(LoanSaveBean result) {
                            super.onSuccessShowData(result);
                            // The response's data string is passed as the "url" extra and a fixed
                            // title as "title" to the web page screen.
                            startActivity(new Intent(NetApplyActivity.this, WebViewActivity.class)
                                    .putExtra("url", result.getData()).putExtra("title", "信用卡申请"));
                        }

                        @Override
                        public void onfailShow(String error) {
                            // A save failure only calls super, so unlike the list request no toast
                            // is shown here.
                            super.onfailShow(error);
                        }
                    });
        }
    }
}
