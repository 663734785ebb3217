/*
 * Shows a searchable, paged list of records fetched from ServiceURL.SHANGHULIST (10 per page, type
 * 1) inside a HezuoHasActivity host, whose bean picks the adapter mode. Pull-to-refresh (onNotext)
 * and search (getShopInfo) both restart at page 1, load-more (refrshTravaeListRefrsh) asks for the
 * page held in pageNo, and all three send the shared keyword field, so paging keeps following the
 * last search term. Row buttons open a confirm dialog and then start ShenJiHehuorActivity with a
 * Bundle describing the upgrade. A Shanghubean EventBus event with its refresh flag set reloads
 * the list, with registration in initData and unregistration in onDestroy.
 */
package com.sydalor.kdd.ui.main.hezuomodel.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.CheckBean;
import com.sydalor.kdd.mvp.b.HeZuoBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.hezuomodel.HezuoHasActivity;
import com.sydalor.kdd.ui.main.hezuomodel.ShenJiHehuorActivity;
import com.sydalor.kdd.ui.main.hezuomodel.adapter.ShangListAD;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Shanghubean;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.SearchEditTexts;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class shanghuFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView, SearchEditTexts.OnSearchClickListener {


    @BindView(R.id.etSearchString)
    SearchEditTexts etSearchString;
    @BindView(R.id.failnetworkshanghu)
    NetworkLayout failnetworkshanghu;
    @BindView(R.id.lv_order)
    ListView             lvOrder;


    /**
     * Next page to request on load-more; a first page that returns rows sets it to 2, an empty
     * search result puts it back to 1, and the refresh and load-more helpers return its new value.
     */
    private int    pageNo = 1;
    /**
     * Filter sent with every request; it stays null until a search or an emptied search box sets
     * it, so the first refresh sends a null keyword.
     */
    private String keyword;
    /**
     * Holds the most recent dialog so that its confirm listener can dismiss it; each click
     * replaces it.
     */
    private AlertDialog      alertDialog;
    /**
     * Copy of the host activity's bean; its status and type pick the adapter mode, and its city or
     * province code goes into the upgrade Bundle.
     */
    private CheckBean.DataBean bean;
    ShangListAD shangListAD;

    public shanghuFragment() {

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_shanghu;
    }

    @Override
    protected void initData() {
        // Registers for Shanghubean events; onDestroy unregisters, so the two calls must stay
        // paired.
        EventBus.getDefault().register(this);
        tools.initRefreshLayout(mRefreshLayouts, true, true);
        mRefreshLayouts.autoRefresh();
        mRefreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
                                                  @Override
                                                  public void onLoadMore(RefreshLayout refreshlayout) {
                                                      refrshTravaeListRefrsh(keyword);
                                                  }
                                              }
        );

        mRefreshLayouts.setOnRefreshListener(new OnRefreshListener() {
                                                 @Override
                                                 public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                                                     // Passes the current keyword, so refreshing after a
                                                     // search reloads that search from page 1 instead of
                                                     // the full list.
                                                     onNotext(keyword);
                                                 }
                                             }
        );
        // The cast requires the fragment to be hosted by HezuoHasActivity, otherwise it throws
        // ClassCastException.
        bean = ((HezuoHasActivity) getActivity()).getBean();
        // Maps the bean to adapter mode: status 2 gives mode 2; status 3 gives mode 2, 3 or 4 for
        // type "ADL", "CDL" or "PDL". Any other combination leaves shangListAD unassigned.
        if (bean.getStatus() == 2) {
            shangListAD = new ShangListAD(base, 2);
        } else if (bean.getStatus() == 3) {
            if (TextUtils.equals(bean.getType(), "ADL")) {
                shangListAD = new ShangListAD(base, 2);
            } else if (TextUtils.equals(bean.getType(), "CDL")) {  //市
                shangListAD = new ShangListAD(base, 3);
            } else if (TextUtils.equals(bean.getType(), "PDL")) { //省
                shangListAD = new ShangListAD(base, 4);
            }
        }
        lvOrder.setAdapter(shangListAD);
        shangListAD.setClickbutton(new ShangListAD.Clickbutton() {
            @Override
            public void clickOne(final int position) {
                //升级为合伙人
                alertDialog = DialogClass.showDialogContent(base, "是否升级为合伙人", "是", "否", new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        alertDialog.dismiss();
                        Bundle bundle = new Bundle();
                        // Bundle mode 1 marks this path; the second button sends mode 2 together
                        // with the host's type and a region code.
                        bundle.putInt("type", 1);//模式
                        bundle.putSerializable("bean", shangListAD.getList().get(position));
                        IntentTools.startActivity(base, ShenJiHehuorActivity.class, bundle);
                    }
                });

            }

            @Override
            public void clickTwo(final int position) {
                // Only adapter modes 3 and 4 react to the second button; in mode 2 it does
                // nothing.
                if (shangListAD.getType() == 3) {//市代理
                    alertDialog = DialogClass.showDialogContentDiQuOne(base, "升级该用户为?", "区代理", new OnClickListenerNoDouble() {
                        @Override
                        public void onclick(View v) {
                            alertDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);//模式
                            bundle.putString("mainshenfen", bean.getType());//主模式
                            // Mode 3 passes the bean's city code under "cityId".
                            bundle.putString("cityId", bean.getCityCode());
                            bundle.putSerializable("bean", shangListAD.getList().get(position));
                            IntentTools.startActivity(base, ShenJiHehuorActivity.class, bundle);
                        }
                    });


                } else if (shangListAD.getType() == 4) {//省代理
                    alertDialog = DialogClass.showDialogContentDiQuOne(base, "升级该用户为?", "区代理", new OnClickListenerNoDouble() {
                        @Override
                        public void onclick(View v) {
                            alertDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);//模式
                            bundle.putString("mainshenfen", bean.getType());//主模式
                            // Mode 4 puts the province code under the same "cityId" key, so the
                            // receiving screen gets a province code whenever "mainshenfen" is
                            // "PDL".
                            bundle.putString("cityId", bean.getProvinceCode());
                            bundle.putSerializable("bean", shangListAD.getList().get(position));
                            IntentTools.startActivity(base, ShenJiHehuorActivity.class, bundle);
                        }
                    });
                }

            }

        });
        etSearchString.setOnSearchClickListener(this);
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        etSearchString.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box resets keyword to "" and triggers a refresh, which
                // restores the unfiltered list through onNotext.
                if (s.length() < 1) {
                    GlobalTools.getInstance().logD("========3=");
                    keyword = "";
                    mRefreshLayouts.autoRefresh();  //如果输入框内容为空刷新
                }
            }
        });

    }

    @Override
    public void onSearchClick(View view) {
        keyword = etSearchString.getText().toString();
        // An empty search is ignored here because afterTextChanged already reloads the list when
        // the box is emptied.
        if (!keyword.equals("")) {
            getShopInfo(keyword);
        }

    }


    /**
     * Runs a first-page search through postHttpRequest with the error layout, replacing the
     * adapter's list directly without going through the refresh layout.
     */
    public void getShopInfo(String keyword1) {

        pageNo = 1;
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("keyword", keyword1);
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("type", 1);

        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkshanghu, base, ServiceURL.SHANGHULIST, params, HeZuoBean.class, new MyBaseMvpView<HeZuoBean>() {
            @Override
            public void onSuccessShowData(HeZuoBean data) {
                super.onSuccessShowData(data);
                List<HeZuoBean.DataBean> list = data.getData();
                // With rows, pageNo becomes 2 so the next load-more asks for page 2; with none,
                // pageNo goes back to 1 and the error layout shows its empty state.
                if (list != null && list.size() > 0) {
                    pageNo = 2;
                    shangListAD.setList(list);
                } else {
                    pageNo = 1;
                    failnetworkshanghu.setEmtyLayout();
                }

            }

            @Override
            public void onfailShow(String data) {
                super.onfailShow(data);
                tools.showToastCenter(base, data);
            }
        });
    }


    //上拉加载更多数据
    public void refrshTravaeListRefrsh(final String keyword1) {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("keyword", keyword1);
        // Sends pageNo without changing it first; the load-more helper's return value becomes the
        // next page number.
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("type", 1);

        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.SHANGHULIST, params, HeZuoBean.class, new MyBaseMvpView<HeZuoBean>() {
            @Override
            public void onSuccessShowData(HeZuoBean data) {
                super.onSuccessShowData(data);
                if (data != null) {
                    List<HeZuoBean.DataBean> list = data.getData();
                    pageNo = tools.loadMoreOrderData(list, shangListAD, mRefreshLayouts, pageNo);         //上拉加载更多数据
                }
            }

            @Override
            public void onfailShow(String data) {
                super.onfailShow(data);
                // Passes false to finishLoadMore to stop the load-more indicator and report a
                // failed load; pageNo is unchanged, so the next pull asks for the same page again.
                mRefreshLayouts.finishLoadMore(false);
            }
        });

    }

    //刷新数据
    public void onNotext(String keyword1) {

        // Refresh always restarts from the first page; loadRefreshData's return value then becomes
        // the page number for the next load-more.
        pageNo = 1;
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("keyword", keyword1);
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("type", 1);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.SHANGHULIST, params, HeZuoBean.class, new MyBaseMvpView<HeZuoBean>() {
            @Override
            public void onSuccessShowData(HeZuoBean data) {
                super.onSuccessShowData(data);
                if (data != null) {
                    List<HeZuoBean.DataBean> list = data.getData();
                    pageNo = tools.loadRefreshData(list, shangListAD, mRefreshLayouts, failnetworkshanghu);  //刷新加载数据的方法
                }
            }

            @Override
            public void onfailShow(String data) {
                super.onfailShow(data);
                // Passes false to finishRefresh to stop the refresh indicator and report a
                // failure; the adapter keeps its previous rows.
                mRefreshLayouts.finishRefresh(false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(Shanghubean bean) {
        if (bean.isRefresh()) {
            mRefreshLayouts.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
