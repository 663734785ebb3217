/*
 * Shows a paged, searchable list of HeZuoBean.DataBean rows fetched from ServiceURL.SHANGHULIST,
 * and lets the user open ShenJiHehuorActivity to set settlement for a row or to upgrade it.
 * initData registers with EventBus, sets up the refresh layout and reads the owner's
 * CheckBean.DataBean from the hosting HezuoHasActivity. It also installs the adapter's two button
 * callbacks. Pull-to-refresh calls onNotext, load-more calls refrshTravaeListRefrsh and the search
 * action calls getShopInfo. All three share pageNo and keyword, so load-more continues from the
 * page counter that the last search or refresh left behind. A Tuanduibean event with isRefresh
 * true reloads the list, and onDestroy unregisters from EventBus.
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
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.hezuomodel.HezuoHasActivity;
import com.sydalor.kdd.ui.main.hezuomodel.ShenJiHehuorActivity;
import com.sydalor.kdd.ui.main.hezuomodel.adapter.ShangtuanListAD;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Tuanduibean;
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

/**
 * Implements AAANullView so that createPresenter can pass the fragment to AAAPresentr, and
 * OnSearchClickListener so that the search box's search action reaches onSearchClick.
 */
public class tuanduiFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView, SearchEditTexts.OnSearchClickListener {


    @BindView(R.id.etSearchString)
    SearchEditTexts etSearchString;
    @BindView(R.id.failnetworkshanghu)
    NetworkLayout failnetworkshanghu;
    @BindView(R.id.lv_order)
    ListView lvOrder;
    ShangtuanListAD shangtuanListAD;
    /**
     * Next page to request on load-more. It is reset to 1 before a search or refresh and set to 2
     * after a non-empty search result; otherwise it takes whatever the tools helpers return.
     */
    private int pageNo=1;
    /**
     * Search text shared by all three requests; it is null until the user presses search or clears
     * the box, and clearing the box sets it to "".
     */
    private String keyword;
    private AlertDialog alertDialog;
    /**
     * The hosting activity's CheckBean.DataBean, read once in initData; its type and status decide
     * what the row buttons allow.
     */
    private CheckBean.DataBean bean;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; without this registration onMessageEvent never
        // receives Tuanduibean events.
        EventBus.getDefault().register(this);
        tools.initRefreshLayout(mRefreshLayouts,true,true);
        mRefreshLayouts.autoRefresh();
        mRefreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load-more keeps the current keyword and asks for the current pageNo.
                refrshTravaeListRefrsh(keyword);
            }
        });
        mRefreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 with the current keyword.
                onNotext(keyword);
            }
        });
        // Casting to HezuoHasActivity means any other host activity throws ClassCastException
        // here.
        bean = ((HezuoHasActivity) getActivity()).getBean();
        shangtuanListAD=new ShangtuanListAD(base);
        lvOrder.setAdapter(shangtuanListAD);
        // The adapter's setShow(false) is applied only when the owner's type is "HHR"; for any
        // other type the adapter keeps its default.
        if(TextUtils.equals(bean.getType(),"HHR")) {
            shangtuanListAD.setShow(false);
        }
        shangtuanListAD.setClickbutton(new ShangtuanListAD.Clickbutton() {
            @Override
            public void clickOne(int position) {
                // alertDialog keeps the latest dialog so the confirm handler can dismiss it. The
                // row is fixed at tap time, so the dialog acts on the row that was tapped.
                HeZuoBean.DataBean clickbean = shangtuanListAD.getList().get(position);
                // Confirming sends type 3 and the tapped row under the key "bean" to
                // ShenJiHehuorActivity.
                alertDialog = DialogClass.showDialogContent(base, "是否设定结算", "是", "否", new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        alertDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",3);
                        bundle.putSerializable("bean",clickbean);
                        IntentTools.startActivity(base, ShenJiHehuorActivity.class,bundle);
                    }
                });
            }

            @Override
            public void clickTwo(int position) {
                // As in clickOne, the row is fixed at tap time, so the dialog acts on the row
                // that was tapped.
                HeZuoBean.DataBean clickbean = shangtuanListAD.getList().get(position);
                // The tap does anything only when the owner's status is 3. An ADL owner always
                // gets a toast. A CDL owner can upgrade an HHR row and gets a toast for an ADL
                // row. A PDL owner can upgrade HHR or ADL rows and gets a toast for a CDL row.
                // Every other combination does nothing.
                if(bean.getStatus()==3){
                    if (TextUtils.equals(bean.getType(), "ADL")) {
                        tools.showToastCenter(base,"您是区代理，无法提升用户权限");
                    } else if (TextUtils.equals(bean.getType(), "CDL")) {
                        if(TextUtils.equals(clickbean.getType(),"HHR")) {
                            alertDialog = DialogClass.showDialogContentDiQuOne(base, "升级该用户为?", "区代理", new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View view) {
                                    alertDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type",4);
                                    bundle.putString("mainshenfen",bean.getType());
                                    // A CDL owner sends its city code as "cityId", while both PDL
                                    // branches send the province code under the same key.
                                    bundle.putString("cityId",bean.getCityCode());
                                    bundle.putSerializable("bean",clickbean);
                                    IntentTools.startActivity(base, ShenJiHehuorActivity.class,bundle);
                                }
                            });
                        }else if (TextUtils.equals(clickbean.getType(), "ADL")) {
                            tools.showToastCenter(base,"该用户已经是区代理，无法提升用户权限");
                        }
                    } else if (TextUtils.equals(bean.getType(), "PDL")) {
                        if(TextUtils.equals(clickbean.getType(),"HHR")) {
                            alertDialog = DialogClass.showDialogContentDiQuOne(base, "升级该用户为?", "区代理", new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View view) {
                                    alertDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    // Type 4 goes with "mainshenfen", which carries the owner's
                                    // type, and the tapped row goes under "bean".
                                    bundle.putInt("type",4);
                                    bundle.putString("mainshenfen",bean.getType());
                                    bundle.putString("cityId",bean.getProvinceCode());
                                    bundle.putSerializable("bean",clickbean);
                                    IntentTools.startActivity(base, ShenJiHehuorActivity.class,bundle);
                                }
                            });
                        }else if (TextUtils.equals(clickbean.getType(), "ADL")) {
                            // This bundle is the same as in the HHR branch above; only the
                            // dialog's option label and the row inside "bean" differ.
                            alertDialog = DialogClass.showDialogContentDiQuOne(base, "升级该用户为?", "市代理", new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View view) {
                                    alertDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type",4);
                                    bundle.putString("mainshenfen",bean.getType());
                                    bundle.putString("cityId",bean.getProvinceCode());
                                    bundle.putSerializable("bean",clickbean);
                                    IntentTools.startActivity(base, ShenJiHehuorActivity.class,bundle);
                                }
                            });
                        } else if (TextUtils.equals(clickbean.getType(), "CDL")) {
                            tools.showToastCenter(base,"该用户已经是市代理，无法提升用户权限");
                        }
                    }
                }
            }
        });
        // Routes the search box's search action to onSearchClick.
        etSearchString.setOnSearchClickListener(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_shanghu;
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        /**
         * 输入框监听
         */
        etSearchString.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box triggers anything: keyword becomes "" and autoRefresh reloads
                // the full list through the refresh listener, without pressing search. Typing
                // alone never searches.
                if (s.length() < 1) {
                    keyword="";
                    mRefreshLayouts.autoRefresh();
                }
            }
        });
    }

    @Override
    public void onSearchClick(View view) {
        keyword = etSearchString.getText().toString();
        // Empty text is ignored here because the TextWatcher already reloads when the box is
        // emptied.
        if(!keyword.equals("")){
            getShopInfo(keyword);
        }
    }

    /**
     * Starts a new search from page 1. Unlike onNotext, it goes through postHttpRequest with
     * failnetworkshanghu instead of loadmore.
     */
    public void getShopInfo(String keyword) {
        pageNo = 1;
        HttpParams httpParams =new HttpParams();
        httpParams.put("token",getToken());
        httpParams.put("keyword",keyword);
        httpParams.put("pageNo",pageNo);
        httpParams.put("pageSize",10);
        // pageSize 10 and type 2 are sent in the same way by all three requests.
        httpParams.put("type",2);
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkshanghu, base,
                ServiceURL.SHANGHULIST, httpParams,HeZuoBean.class, new MyBaseMvpView<HeZuoBean>() {
                    @Override
                    public void onSuccessShowData(HeZuoBean bean) {
                        super.onSuccessShowData(bean);
                        List<HeZuoBean.DataBean> data = bean.getData();
                        // A non-empty result replaces the adapter's list and sets pageNo to 2, so
                        // the next load-more asks for page 2. A null or empty result keeps pageNo
                        // at 1 and shows the empty layout without calling setList.
                        if(data!=null && data.size()>0) {
                            pageNo =2;
                            shangtuanListAD.setList(data);
                        } else {
                            pageNo=1;
                            failnetworkshanghu.setEmtyLayout();
                        }
                    }

                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                        // On failure only the message is shown; pageNo stays at 1.
                        tools.showToastCenter(base,message);
                    }
                });
    }

    /**
     * Requests page pageNo with the current keyword and hands the rows, adapter, refresh layout
     * and pageNo to tools.loadMoreOrderData, whose return value becomes the next pageNo.
     */
    public void refrshTravaeListRefrsh(String keyword) {
        HttpParams httpParams =new HttpParams();
        httpParams.put("token",getToken());
        httpParams.put("keyword",keyword);
        httpParams.put("pageNo",pageNo);
        httpParams.put("pageSize",10);
        httpParams.put("type",2);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.SHANGHULIST,
                httpParams,HeZuoBean.class,new MyBaseMvpView<HeZuoBean>(){

                    @Override
                    public void onSuccessShowData(HeZuoBean bean) {
                        super.onSuccessShowData(bean);
                        List<HeZuoBean.DataBean> data;
                        // A null bean leaves pageNo unchanged.
                        if (bean != null) {
                            data = bean.getData();
                            pageNo = tools.loadMoreOrderData(data, shangtuanListAD, mRefreshLayouts, pageNo);
                        }
                    }

                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                        // The load-more is marked as failed and pageNo is unchanged, so the next
                        // load-more asks for the same page again.
                        mRefreshLayouts.finishLoadMore(false);
                    }
                });
    }

    /**
     * Restarts from page 1 with the current keyword, which is null before any search or clearing;
     * tools.loadRefreshData receives the result and returns the new pageNo.
     */
    public void onNotext(String keyword) {
        pageNo = 1;
        HttpParams httpParams =new HttpParams();
        httpParams.put("token",getToken());
        httpParams.put("keyword",keyword);
        httpParams.put("pageNo",pageNo);
        httpParams.put("pageSize",10);
        httpParams.put("type",2);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.SHANGHULIST,
                httpParams,HeZuoBean.class,new MyBaseMvpView<HeZuoBean>(){

                    @Override
                    public void onSuccessShowData(HeZuoBean bean) {
                        super.onSuccessShowData(bean);
                        List<HeZuoBean.DataBean> data;
                        if (bean != null) {
                            data = bean.getData();
                            pageNo = tools.loadRefreshData(data, shangtuanListAD, mRefreshLayouts, failnetworkshanghu);
                        }
                    }

                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                        // Ends the refresh as failed; pageNo stays at 1.
                        mRefreshLayouts.finishRefresh(false);
                    }
                });
    }

    /**
     * Delivered on the main thread because the handler starts a refresh on a view.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(Tuanduibean tuanduibean) {
        if (tuanduibean.isRefresh()) {
            mRefreshLayouts.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

}
