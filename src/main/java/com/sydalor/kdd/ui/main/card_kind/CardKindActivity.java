/*
 * Shows a paged, pull-to-refresh list of credit card channels for one bank. When a row's apply
 * button is tapped, it saves the choice on the server and opens the returned page in a web view.
 * Callers launch it through start, which puts the bank id in the intent, and initView reads that
 * id and triggers the first refresh. Pull-down reloads page 1 through onNotext, and pull-up
 * appends the next page through refrshTravaeListRefrsh. Both handlers share pageNo, the adapter
 * and the refresh layout.
 */
package com.sydalor.kdd.ui.main.card_kind;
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
import com.sydalor.kdd.mvp.b.CardKindBean;
import com.sydalor.kdd.mvp.b.LoanSaveBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.ResUtil;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.weelview.UserBean;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 信用卡申请
 */
public class CardKindActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView, CardKindAD.OnApplyItemClickListener {
    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout llTitleBarLefe;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.lv_deal)
    ListView lvDeal;
    @BindView(R.id.failnetwork2)
    NetworkLayout failnetwork2;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    @BindView(R.id.ll_titel_color)
    LinearLayout llTitelColor;

    private List<UserBean> userBeanList2;

    private BottomDialog bottomDialog3;
    private String cardId;
    private String xinyong;
    private CardKindAD mCardKindAD;
    private String mBankId;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        // Reuses the apply-record layout. Every view bound above must exist in it, since each
        // binding is required.
        return R.layout.activity_apply_record;
    }

    @Override
    protected void initData() {
        userBeanList2 = new ArrayList<>();
        // The adapter gets this activity as its context, and the activity registers itself as the
        // apply listener, so taps reach onApplyItemClick.
        mCardKindAD = new CardKindAD(base);
        lvDeal.setAdapter(mCardKindAD);
        lvDeal.setDivider(ResUtil.getDrawable(R.drawable.divider_common_line));
        mCardKindAD.setOnApplyItemClickListener(this);
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        tools.initRefreshLayout(refreshLayout2, true, true);
        // Read before autoRefresh below so that the first request carries the bank id. It is null
        // if the activity was not opened through start.
        mBankId = getIntent().getStringExtra("bankId");
        refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
        // Fires the refresh listener, and so onNotext, to load the first page without the user
        // pulling.
        refreshLayout2.autoRefresh();
    }

    private void iniTitile() {
        tvContent.setText("信用卡申请");
    }

    @OnClick(R.id.ll_title_bar_lefe)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_bar_lefe:
                finish();
                break;
        }
    }

    /**
     * The page to request next. onNotext resets it to 1, and after each response it takes the
     * value the tools helpers return.
     */
    private int pageNo = 1;

    /**
     * Load-more handler. It requests page pageNo with ten items for the current bank, hands the
     * list to loadMoreOrderData, and stores that helper's return value as the next pageNo.
     */
    public void refrshTravaeListRefrsh() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", 10);
        httpParams.put("bankId", mBankId);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.BANK_CHANNEL_LIST, httpParams, CardKindBean.class, new MyBaseMvpView<CardKindBean>() {
            @Override
            public void onSuccessShowData(CardKindBean cardKindBean) {
                super.onSuccessShowData(cardKindBean);
                if (cardKindBean != null) {
                    List<CardKindBean.DataBean> list = cardKindBean.getData();
                    pageNo = tools.loadMoreOrderData(list, mCardKindAD, refreshLayout2, pageNo);
                }
            }

            @Override
            public void onfailShow(String errorMsg) {
                super.onfailShow(errorMsg);
                tools.showToastCenter(base, errorMsg);
                // Passing false ends the load-more state as failed. pageNo is left unchanged, so
                // the next pull asks for the same page again.
                refreshLayout2.finishLoadMore(false);
            }
        });
    }

    /**
     * Refresh handler. It always starts from page 1 with the same parameters as load-more. It
     * passes the list, adapter, layout and network-failure view to loadRefreshData and stores the
     * return value as pageNo.
     */
    public void onNotext() {
        pageNo = 1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", 10);
        httpParams.put("bankId", mBankId);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.BANK_CHANNEL_LIST, httpParams, CardKindBean.class, new MyBaseMvpView<CardKindBean>() {
            @Override
            public void onSuccessShowData(CardKindBean cardKindBean) {
                super.onSuccessShowData(cardKindBean);
                if (cardKindBean != null) {
                    List<CardKindBean.DataBean> list = cardKindBean.getData();
                    pageNo = tools.loadRefreshData(list, mCardKindAD, refreshLayout2, failnetwork2);
                }
            }

            @Override
            public void onfailShow(String errorMsg) {
                super.onfailShow(errorMsg);
                tools.showToastCenter(base, errorMsg);
                // Ends the refresh state as failed after showing the server's message.
                refreshLayout2.finishRefresh(false);
            }
        });
    }


    /**
     * The only entry point shown that sets the bankId extra that initView reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CardKindActivity.class);
        intent.putExtra("bankId", id);
        context.startActivity(intent);
    }

    /**
     * Saves the chosen channel with both of its ids, the icon URL and the name. On success it
     * opens WebViewActivity with the URL string from the response's data and a fixed title.
     */
    @Override
    public void onApplyItemClick(View view, CardKindBean.DataBean item) {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("stationChannelId", item.getStationChannelId());
        params.put("stationBankCardChannelId", item.getStationBankCardChannelId());
        params.put("iconUrl", item.getImgUrlPath());
        params.put("iconName", item.getName());
        MyOkhttpConnet.newInstance().loadNoText(this, ServiceURL.BANK_SAVE, params, LoanSaveBean.class, new MyBaseMvpView<LoanSaveBean>() {

            @Override
            public void onSuccessShowData(LoanSaveBean bean) {
                super.onSuccessShowData(bean);
                startActivity(new Intent(CardKindActivity.this, WebViewActivity.class)
                        .putExtra("url", bean.getData())
                        .putExtra("title", "信用卡申请"));
            }

            @Override
            public void onfailShow(String errorMsg) {
                super.onfailShow(errorMsg);
            }
        });
    }
}
