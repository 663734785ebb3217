/*
 * Fetches a list of entries from the BANK_LIST endpoint and shows them in a four-column grid;
 * tapping one opens its search URL in a web view titled 进度查询. init builds the grid and creates the
 * adapter, and initData posts the token and passes the response's data to that adapter. The
 * adapter must therefore exist before the response arrives. On failure the message is shown as a
 * centered toast, and mFailnetworkd is handed to the request helper along with the call.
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
import com.sydalor.kdd.base.adapter.ProgressQueryAdapter;
import com.sydalor.kdd.mvp.b.NetApplyBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.view.GrideItemFourDecoration;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ProgressQueryActivity extends BaseGridActivity implements AAANullView, ProgressQueryAdapter.OnItemClickListener {


    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.failnetworkd)
    NetworkLayout mFailnetworkd;
    /**
     * Created in init; the success callback writes into it, so it must exist by the time data
     * returns.
     */
    private ProgressQueryAdapter mAdapter;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // The only request parameter is the user's token from getToken.
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        //拉取数据
        MyOkhttpConnet.newInstance().postHttpRequest(mFailnetworkd,base, ServiceURL.BANK_LIST, params, NetApplyBean.class, new MyBaseMvpView<NetApplyBean>() {
            @Override
            public void onSuccessShowData(NetApplyBean netApplyBean) {
                super.onSuccessShowData(netApplyBean);
                // The response's list goes to the adapter unchanged.
                List<NetApplyBean.DataBean> data = netApplyBean.getData();
                //填充数据
                mAdapter.setData(data);
            }

            @Override
            public void onfailShow(String failmes) {
                // The base handling runs first, then the failure message is shown as a centered
                // toast.
                super.onfailShow(failmes);
                tools.showToastCenter(base,failmes);
            }
        });
    }

    @Override
    protected void init() {
        //初始化标题栏
        iniTitile();
        //初始化RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ProgressQueryAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new GrideItemFourDecoration(tools.Dp2Px(this,8)));
        //Item点击事件
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * 初始化标题栏
     */
    private void iniTitile() {
        mTitleBarLayout.setTitle("进度查询");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    /**
     * Convenience launcher with no extras, since this screen reads none.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ProgressQueryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onItemClick(View v, NetApplyBean.DataBean item) {
        // Each tap opens the tapped item's own search URL; the title shown is always the same.
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("url",item.getSearchUrl())
                .putExtra("title","进度查询"));
    }
}
