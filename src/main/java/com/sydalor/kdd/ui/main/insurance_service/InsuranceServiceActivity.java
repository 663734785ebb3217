/*
 * Shows a paged list of insurance promotions fetched from ServiceURL.SECURE_LIST ten at a time,
 * with pull-to-refresh and load-more. initView wires the refresh layout and calls autoRefresh, so
 * the first page loads through onNotext; load-more runs refrshTravaeListRefrsh with the current
 * pageNo. On success both hand the rows to tools helpers that update the adapter and layout and
 * return the page number kept in pageNo. Tapping apply in a row opens WebViewActivity on the row's
 * url.
 */
package com.sydalor.kdd.ui.main.insurance_service;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.SecureListBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 保险推广  界面
 */
public class InsuranceServiceActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView, InsuranceServiceAD.onItemApplyListener {
    /**
     * Page number sent with the next request: set to 1 before each refresh, then replaced by the
     * value the tools helper returns after a successful load; a failed load leaves it unchanged,
     * so the next load-more asks for the same page again.
     */
    private int pageNo = 1;

    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout llTitleBarLefe;
    @BindView(R.id.lv_deal)
    ListView mListView;
    @BindView(R.id.ll_titel_color)
    LinearLayout llTitelColor;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.failnetwork2)
    NetworkLayout failnetwork2;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;

    private InsuranceServiceAD mInsuranceServiceAD;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(InsuranceServiceActivity.this);
    }

    @Override
    protected void initData() {
        // The activity registers itself as the apply listener, so taps on a row's apply button
        // land in onApplyClick.
        mInsuranceServiceAD = new InsuranceServiceAD(base);
        mInsuranceServiceAD.setOnItemDeleteClickListener(this);
        mListView.setAdapter(mInsuranceServiceAD);
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        tools.initRefreshLayout(refreshLayout2, true, true);
        refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refrshTravaeListRefrsh();
            }
        });
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onNotext();
            }
        });
        iniTitile();

        // autoRefresh starts the refresh animation and fires the refresh listener set above, so
        // that listener must be registered before this call.
        refreshLayout2.autoRefresh();
    }

    private void iniTitile() {
        tvContent.setText("保险推广");
    }

    @OnClick({R.id.ll_title_bar_lefe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_bar_lefe:
                finish();
                break;
        }
    }

    /**
     * Load-more request for the page in pageNo, with the user token and a page size of 10.
     */
    public void refrshTravaeListRefrsh() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", 10);

        String url = ServiceURL.SECURE_LIST;
        MyOkhttpConnet.newInstance().loadmore(base, url, httpParams, SecureListBean.class, new MyBaseMvpView<SecureListBean>() {
            @Override
            public void onSuccessShowData(SecureListBean bean) {
                super.onSuccessShowData(bean);
                if (bean != null) {
                    List<SecureListBean.DataBean> data = bean.getData();
                    // loadMoreOrderData receives the current page and its return value becomes the
                    // page for the next load-more.
                    pageNo = tools.loadMoreOrderData(data, mInsuranceServiceAD, refreshLayout2, pageNo);
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
                // Ends the load-more state marked as failed so the user can pull again.
                refreshLayout2.finishLoadMore(false);
            }
        });
    }

    public void onNotext() {
        // Reset before the parameters are built, so a refresh always asks for page 1.
        pageNo = 1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", 10);
        String url = ServiceURL.SECURE_LIST;
        MyOkhttpConnet.newInstance().loadmore(base, url, httpParams, SecureListBean.class, new MyBaseMvpView<SecureListBean>() {
            @Override
            public void onSuccessShowData(SecureListBean bean) {
                super.onSuccessShowData(bean);
                if (bean != null) {
                    List<SecureListBean.DataBean> data = bean.getData();
                    // Unlike load-more, loadRefreshData also gets the NetworkLayout failnetwork2,
                    // and its return value sets pageNo for the following load-more.
                    pageNo = tools.loadRefreshData(data, mInsuranceServiceAD, refreshLayout2, failnetwork2);
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
                // Ends the refresh state marked as failed; pageNo stays 1.
                refreshLayout2.finishRefresh(false);
            }
        });
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_apply_record;
    }

    /**
     * Entry point for other screens: starts this activity from the given context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InsuranceServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onApplyClick(String url) {
        startActivity(
                new Intent(base, WebViewActivity.class)
                        .putExtra("url", url)
                        .putExtra("title", "保险推广")
        );
    }
}
