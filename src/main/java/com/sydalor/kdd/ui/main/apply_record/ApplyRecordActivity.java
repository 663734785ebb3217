/*
 * Shows a paged list of application records for one record type, loaded from the LOAN_RECORD
 * service into an ApplyRecordAD adapter. start() passes the type as an intent extra, and initView
 * reads it and wires the refresh layout. It then calls autoRefresh, so the first page loads
 * through onNotext. Pulling down calls onNotext, which resets pageNo to 1. Scrolling to the end
 * calls refrshTravaeListRefrsh, which requests the current pageNo. Both share pageNo, mType and
 * the adapter, and each stores the page number returned by the tools helper.
 */
package com.sydalor.kdd.ui.main.apply_record;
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
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.ApplyRecordBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.apply_record.adapter.ApplyRecordAD;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ApplyRecordActivity extends MVPBaseActivity<AAANullView,AAAPresentr> implements AAANullView {

    @BindView(R.id.lv_deal)
    ListView mListView;
    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout llTitleBarLefe;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_titel_color)
    LinearLayout llTitelColor;
    /**
     * The page number sent with the next request. onNotext resets it to 1, and after every
     * successful load it is replaced by the value returned from the tools helper.
     */
    private int pageNo = 1;
    private ApplyRecordAD mApplyRecordAD;
    @BindView(R.id.failnetwork2)
    NetworkLayout failnetwork2;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    /**
     * The record type from the "type" extra, 0 if absent. It is sent as the type parameter with
     * every request and handed to the adapter.
     */
    private int mType;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        mApplyRecordAD = new ApplyRecordAD(base, mType);
        mListView.setAdapter(mApplyRecordAD);
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        // Read before autoRefresh below, because every request built from here on includes mType.
        mType = getIntent().getIntExtra("type", 0);
        tools.initRefreshLayout(refreshLayout2, true, true);
        refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refrshTravaeListRefrsh();
            }
        });
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onNotext();
            }
        });
        iniTitile();
        // autoRefresh fires the refresh listener set above, so the first page is fetched as soon
        // as the screen opens.
        refreshLayout2.autoRefresh();

    }

    private void iniTitile() {
        tvContent.setText("申请记录");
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
     * Requests the page in pageNo, 10 records at a time, and on success lets
     * tools.loadMoreOrderData add the rows to the adapter and decide the next page number.
     */
    public void refrshTravaeListRefrsh() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("type", mType);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.LOAN_RECORD, params, ApplyRecordBean.class, new MyBaseMvpView<ApplyRecordBean>() {
            @Override
            public void onSuccessShowData(ApplyRecordBean applyRecordBean) {
                super.onSuccessShowData(applyRecordBean);
                if (applyRecordBean != null) {
                    List<ApplyRecordBean.DataBean.ListBean> list = applyRecordBean.getData().getList();
                    pageNo = tools.loadMoreOrderData(list, mApplyRecordAD, refreshLayout2, pageNo);
                }
            }

            @Override
            public void onfailShow(String toastinfo) {
                super.onfailShow(toastinfo);
                tools.showToastCenter(base, toastinfo);
                // Ends the load-more indicator as failed. pageNo is left unchanged, so the next
                // load-more asks for the same page again.
                refreshLayout2.finishLoadMore(false);
            }
        });
    }

    public void onNotext() {
        // The reset comes before the params are built, so a pull-to-refresh always restarts from
        // the first page even after load-more has advanced pageNo.
        pageNo = 1;
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("type", mType);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.LOAN_RECORD, params, ApplyRecordBean.class, new MyBaseMvpView<ApplyRecordBean>() {
            @Override
            public void onSuccessShowData(ApplyRecordBean applyRecordBean) {
                super.onSuccessShowData(applyRecordBean);
                if (applyRecordBean != null) {
                    List<ApplyRecordBean.DataBean.ListBean> list = applyRecordBean.getData().getList();
                    // Unlike the load-more path, this helper also gets failnetwork2, and it does
                    // not take the old pageNo, so the new value comes only from its own result.
                    pageNo = tools.loadRefreshData(list, mApplyRecordAD, refreshLayout2, failnetwork2);
                }
            }

            @Override
            public void onfailShow(String toastinfo) {
                super.onfailShow(toastinfo);
                tools.showToastCenter(base, toastinfo);
                // Ends the refresh indicator as failed. pageNo stays at 1.
                refreshLayout2.finishRefresh(false);
            }
        });

    }

    /**
     * The given type becomes the "type" extra that initView reads into mType.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ApplyRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_apply_record;
    }


}
