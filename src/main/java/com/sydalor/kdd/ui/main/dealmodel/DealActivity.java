/*
 * Shows a paged list of records from the GATHERRECORD service for one chosen card, with a bottom
 * wheel dialog for switching cards. On start, initView asks CARDLIST for the user's cards; on
 * success the wheel entries are built, the first entry is applied and autoRefresh is called, whose
 * refresh listener runs onNotext to load page one. Pulling up runs refrshTravaeListRefrsh for the
 * next page. Both loaders send the shared cardId and pageNo fields. Submitting a different card in
 * the dialog rewrites cardId and reloads through the same refresh path.
 */
package com.sydalor.kdd.ui.main.dealmodel;
import com.sydalor.kdd.tools.ServiceURL;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.HuanKuanRecoedBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.dealmodel.adapter.DealAD;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.weelview.TestAdapter;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Implements AAANullView itself, so createPresenter hands this activity to AAAPresentr.
 */
public class DealActivity extends MVPBaseActivity<AAANullView,AAAPresentr> implements AAANullView {
    @BindView(R.id.lv_deal)
    ListView lvDeal;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_titel_color)
    LinearLayout llTitelColor;
    @BindView(R.id.failnetwork2)
    NetworkLayout failnetwork2;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    /**
     * The page to request next. onNotext resets it to 1, and each successful load replaces it with
     * the value returned by the tools helpers.
     */
    private  int pageNo=1;
    private BottomDialog bottomDialog3;
    /**
     * Wheel entries: index 0 is the all-cards entry with cardId "0", followed by one entry per
     * card from CARDLIST. The list is therefore non-empty once getFirst succeeds.
     */
    private List<UserBean> userBeanList2;
    private DealAD dealAD;
    /**
     * Sent as the cardId parameter of every record request. It stays null until getFirst succeeds
     * or a card is submitted in the dialog.
     */
    private String cardId;
    private String xinyong;
    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout llTitleBarLefe;
    @BindView(R.id.ll_right)
    LinearLayout llRight;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_deal;
    }

    @Override
    protected void initData() {
        // Created empty here and filled only in getFirst's success callback.
        userBeanList2 = new ArrayList<>();
        dealAD=new DealAD(base);
        lvDeal.setAdapter(dealAD);
        View inflate = View.inflate(base, R.layout.activity_bottom, null);
        lvDeal.addFooterView(inflate);
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        // The picker trigger stays invisible, and so takes no taps, until the card list arrives;
        // this keeps showDialogYinghang from reading an empty userBeanList2.
        llRight.setVisibility(View.INVISIBLE);
        tools.initRefreshLayout(refreshLayout2,true,true);
        refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                refrshTravaeListRefrsh();
            }
        });
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Manual pull-to-refresh and every autoRefresh call end up here and start again
                // from page one.
                onNotext();
            }
        });
        // The card request starts after both listeners are attached, because its success calls
        // autoRefresh and relies on the refresh listener to load records.
        getFirst();
    }
    /**
     * The wheel only records the pending pick; xinyong, cardId, tvRight and the records change
     * only when the submit button is pressed.
     */
    void showDialogYinghang(){

        bottomDialog3 = DialogClass.showBottomDialog(base, R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                // A new ViewHolder binds the views of this dialog instance each time the dialog is
                // shown.
                final ViewHolder viewHolder = new ViewHolder(v);
                viewHolder.tvTitle.setText("请滚动选择");
                viewHolder.btnSubmit.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                TestAdapter testAdapter2=new TestAdapter(userBeanList2);
                viewHolder.wv2.setAdapter(testAdapter2);
                //传递信用卡默认值
                final String[] picked = {userBeanList2.get(0).getName(), userBeanList2.get(0).getCardId()};
                viewHolder.wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        picked[0] = userBeanList2.get(index).getName();
                        picked[1] = userBeanList2.get(index).getCardId();
                    }
                });
                viewHolder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog3.dismiss();
                        String s = tvRight.getText().toString();
                        // Submitting the card already shown only closes the dialog and sends no
                        // request. The comparison is by label, so two cards with the same label
                        // count as equal.
                        if (TextUtils.equals(s,picked[0]))return;;
                        xinyong = picked[0];
                        cardId = picked[1];
                        tvRight.setText(xinyong);
                        //全部信用卡的卡id为0
                        if (TextUtils.equals(xinyong,"全部信用卡")){
                            // Whenever the all-cards label is chosen, cardId is set to "0", the
                            // same id getFirst gives that entry.
                            cardId="0";
                        }
                        failnetwork2.setHasGetMsgVisible();
                        // autoRefresh goes through the refresh listener to onNotext, which reloads
                        // page one for the new cardId.
                        refreshLayout2.autoRefresh();
                    }
                });
                viewHolder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog3.dismiss();
                    }
                });
            }

        });
    }

    @OnClick({R.id.ll_title_bar_lefe, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_bar_lefe:
                DealActivity.this.finish();
                break;
            case R.id.ll_right:
                showDialogYinghang();
                break;
        }
    }
    /**
     * Requests page pageNo, ten records per page, for the current cardId and appends it:
     * addDataBean gets false here, and loadMoreOrderData returns the next pageNo.
     */
    public void refrshTravaeListRefrsh() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("cardId", cardId);
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.GATHERRECORD, params, HuanKuanRecoedBean.class, new MyBaseMvpView<HuanKuanRecoedBean>() {
            @Override
            public void onSuccessShowData(HuanKuanRecoedBean bean) {
                super.onSuccessShowData(bean);
                if (bean!=null){
                    HuanKuanRecoedBean.DataBean data = bean.getData();
                    dealAD.addDataBean(data,false);
                    List<HuanKuanRecoedBean.DataList> dataList = data.getDataList();
                    pageNo=tools.loadMoreOrderData(dataList,dealAD,refreshLayout2,pageNo);
                }
            }
            @Override
            public void onfailShow(String failMsg) {
                super.onfailShow(failMsg);
                tools.showToastCenter(base,failMsg);
                // Ends the load-more as failed. pageNo was not advanced, so the next pull asks for
                // the same page again.
                refreshLayout2.finishLoadMore(false);
            }
        });

    }

    /**
     * Reloads from page one: addDataBean gets true here, and loadRefreshData, given failnetwork2,
     * returns the pageNo for the next load-more.
     */
    public void onNotext() {
        //最新
        pageNo=1;
        HttpParams params = new HttpParams();
            params.put("token", getToken());
            params.put("cardId", cardId);
            params.put("pageNo", pageNo);
            params.put("pageSize", 10);
            MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.GATHERRECORD, params, HuanKuanRecoedBean.class, new MyBaseMvpView<HuanKuanRecoedBean>() {
                @Override
                public void onSuccessShowData(HuanKuanRecoedBean bean) {
                    super.onSuccessShowData(bean);
                    if (bean!=null){
                        HuanKuanRecoedBean.DataBean data = bean.getData();
                        dealAD.addDataBean(data,true);
                        List<HuanKuanRecoedBean.DataList> dataList = data.getDataList();
                        pageNo=tools.loadRefreshData(dataList,dealAD,refreshLayout2,failnetwork2);

                    }
                }
                @Override
                public void onfailShow(String failMsg) {
                    super.onfailShow(failMsg);
                    tools.showToastCenter(base,failMsg);
                    // Ends the refresh as failed after the toast. addDataBean is not called, so
                    // the adapter keeps the data it already had.
                    refreshLayout2.finishRefresh(false);
                }
            });

    }

    /**
     * Asks CARDLIST for the user's cards with type 1, passing failnetwork2 to the request helper
     * along with the params.
     */
    public void getFirst() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("type", 1);
        MyOkhttpConnet.newInstance().postHttpRequest(failnetwork2,base, ServiceURL.CARDLIST, params, CardBean.class, new MyBaseMvpView<CardBean>() {
            @Override
            public void onSuccessShowData(CardBean bean) {
                super.onSuccessShowData(bean);
                llRight.setVisibility(View.VISIBLE);
                List<CardBean.DataBean.ListBean> list = bean.getData().getList();
                // Entry 0 stands for all cards, with id "0".
                UserBean userBean=new UserBean(0,"全部信用卡");
                userBean.setCardId("0");
                userBeanList2.add(userBean);
                for (int i = 0; i < list.size(); i++) {
                    CardBean.DataBean.ListBean listBean = list.get(i);
                    String bankCladName = listBean.getDeposit();
                    String cardno = listBean.getCardno();
                    // Cards of style "1" or "2" get the last four characters of cardno appended.
                    // For example, deposit "Bank" with cardno "6222000011112345" becomes
                    // "Bank(*2345)". Cards of any other style keep the plain deposit name.
                    if (TextUtils.equals(listBean.getStyle(),"1")){
                        bankCladName=bankCladName+"(*"+cardno.substring(cardno.length() - 4)+")";
                    }else if (TextUtils.equals(listBean.getStyle(),"2")){
                        bankCladName=bankCladName+"(*"+cardno.substring(cardno.length() - 4)+")";
                    }
                    UserBean userBean2=new UserBean(0,bankCladName);
                    userBean2.setCardId(list.get(i).getId()+"");
                    userBeanList2.add(userBean2);
                }
                // The all-cards entry was just added, so this branch always runs on success: it
                // applies entry 0 and starts the first page load.
                if (userBeanList2.size()>0){
                    xinyong=userBeanList2.get(0).getName();
                    tvRight.setText(xinyong);
                    cardId=userBeanList2.get(0).getCardId();
                    refreshLayout2.autoRefresh();
                }

            }
            @Override
            public void onfailShow(String failMsg) {
                super.onfailShow(failMsg);
                // On failure the picker trigger stays invisible, so the dialog cannot be opened
                // while the wheel list is empty.
                llRight.setVisibility(View.INVISIBLE);
                tools.showToastCenter(base,failMsg);
            }
        });
    }

    //银行卡
    static class ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;
        @BindView(R.id.wv2)
        WheelView wv2;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.rv_topbar)
        LinearLayout rvTopbar;

        /**
         * The view passed in is the dialog layout supplied by DialogClass's bindView callback.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
