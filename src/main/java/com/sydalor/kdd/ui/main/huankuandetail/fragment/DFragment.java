/*
 * Shows one card's repayment plans, filtered to status 2, in a paged pull-to-refresh list, and
 * opens a detail bottom sheet when a plan is tapped. A refresh (onNotext) requests page 1,
 * publishes the response totals as a Mainbean event and replaces the list. A load-more
 * (refrshTravaeListRefrsh) requests the current pageNo and appends to the list. Both requests send
 * the same token, status, cardId and page size of 10, so the pages line up. The fragment also
 * listens on EventBus for Dbean events and reloads when the card name differs from kapian, the
 * name it last loaded for.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.PlanDetailBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.ui.main.huankuandetail.HkMainActivity;
import com.sydalor.kdd.ui.main.huankuandetail.adapter.HKDtaileListAD;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Dbean;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Mainbean;
import com.sydalor.kdd.ui.main.smartmodel.LiushuiDetailActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class DFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {
    @BindView(R.id.lv_order)
    ListView lvOrder;
    /**
     * Next page for load-more; reset to 1 on refresh, then replaced by the value each list helper
     * returns after a response.
     */
    private int pageNo = 1;
    private HKDtaileListAD hkDtaileListAD;
    private BottomDialog bottomDialog1;
    private BottomDialog bottomDialog2;
    /**
     * Row last tapped; the sheet's texts and its button click both read this shared field, so the
     * button uses whichever row was tapped most recently.
     */
    private PlanDetailBean.DataBean.ListBean listBean;
    /**
     * Card name the list was last loaded for; incoming Dbean events are compared with it so the
     * same card is not reloaded.
     */
    String kapian;
    HkMainActivity parentactivity;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_oriderdetail;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // getActivity is cast to HkMainActivity, so this fragment works only when hosted there;
        // the cardId for every request also comes from that activity.
        parentactivity = (HkMainActivity) getActivity();
        kapian = parentactivity.getXinyong();
        // Paired with the unregister in onDestroy, so Dbean events reach onMessageEvent from here
        // until the fragment is destroyed.
        EventBus.getDefault().register(this);
        tools.initRefreshLayout(mRefreshLayouts, true, true);
        hkDtaileListAD = new HKDtaileListAD(base);
        lvOrder.setAdapter(hkDtaileListAD);
        View bottom_ = View.inflate(base, R.layout.activity_bottom, null);
        // The footer is added with isSelectable false, so taps on it do not reach the item
        // listener, and with no header the positions map straight to adapter rows.
        lvOrder.addFooterView(bottom_, null, false);
        lvOrder.setOnItemClickListener(new OnItemClickListenerNoDouble() {
            @Override
            public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                listBean = hkDtaileListAD.getItem(position);
                int status = listBean.getStatus();
                showDialog(status);
            }
        });
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        mRefreshLayouts.autoRefresh();//自动刷新
        tools.initRefreshLayout(mRefreshLayouts, true, true);

        // Load-more requests the page in pageNo without resetting it, so the results are appended
        // to the current list.
        mRefreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refrshTravaeListRefrsh();
            }
        });
        // A pull-down, or an autoRefresh call such as the one in onMessageEvent, reaches this
        // listener, which reloads from page 1.
        mRefreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                onNotext();
            }
        });
    }

    /**
     * Bottom sheet with the tapped row's details and its status; its button opens
     * LiushuiDetailActivity for that row.
     */
    void showDialog(int status) {
        // A new bottom sheet is built on each tap; its view listener fills the sheet from listBean
        // once the sheet's layout is bound.
        bottomDialog1 = DialogClass.showBottomDialog((AppCompatActivity) base, R.layout.bottomdialog_, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View view) {
                ViewHolder views = new ViewHolder(view);
                // Of these four views only btn_stop is shown; the detail line, the image and
                // view_magine stay hidden.
                views.tvMingxi.setVisibility(View.GONE);
                views.img_zhongzhi.setVisibility(View.GONE);
                views.btnStop.setVisibility(View.VISIBLE);
                views.viewMagine.setVisibility(View.GONE);
                //订单编号
                views.dingdan.setText(listBean.getPlanNo());
                //namejie
                views.name.setText(GlobalTools.getInstance().settingName(listBean.getRealName()));
                //计划交易额
                views.renwu.setText(listBean.getPlanMoney());
                //预留金额
                views.yuliu.setText(listBean.getPlanBond());
                //预留比例
                views.bilie.setText(listBean.getPlanBondPer());

                // The start–end row is hidden when either time is empty, but time still gets the
                // joined text; for example, start "A" with an empty end gives "A至".
                if (TextUtils.isEmpty(listBean.getStartTime()) || TextUtils.isEmpty(listBean.getEndTime())) {
                    views.ll_huankuan.setVisibility(View.GONE);
                } else {
                    views.ll_huankuan.setVisibility(View.VISIBLE);
                }
                // Status 1 reads 已完成 and 0 reads 进行中; any other value, such as 2 in this filtered
                // list, reads 已停止.
                views.dingdanzhuangtai.setText(status == 1 ? "已完成" : status == 0 ? "进行中" : "已停止");
                views.time.setText(listBean.getStartTime() + "至" + listBean.getEndTime());
                //还款计划
                views.huankuanrenwu.setText((listBean.getPlanDay() + "天, " + " 预留额度" + listBean.getPlanBond() + ", " + " " + listBean.getPlanCount() + "期还款"));
                //创建时间
                views.chuangjtime.setText(listBean.getDctime());

                views.btnStop.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        Bundle b = new Bundle();
                        // The row's fields are passed under these keys, so LiushuiDetailActivity
                        // must read the same names; bankstatu is the only one stored as an int.
                        b.putString("id", listBean.getId());
                        b.putString("bankname", listBean.getBankName());
                        b.putString("bankno", listBean.getCardNo());
                        b.putInt("bankstatu", listBean.getStatus());
                        b.putString("bankplanday", listBean.getPlanDay());
                        b.putString("bankplanmoney", listBean.getPlanMoney());
                        b.putString("bankplantime", listBean.getDctime());
                        IntentTools.startActivityForResult(base, LiushuiDetailActivity.class, b, 1);
                    }
                });
            }

        });
    }

    /** 本页只列已停止的计划 (status 2)；AllFragment 不筛选 */
    void putStatus(HttpParams params) {
        params.put("status", 2);
    }

    /**
     * Delivered on the main thread, which the refresh-layout call below needs.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(Dbean event) {
        String yinghangkaname = event.getYinghangkaname();
        // TextUtils.equals treats two nulls as equal, so only a real change reloads. For example,
        // kapian "A" and an event "B" refresh once and set kapian to "B"; a second "B" event then
        // does nothing.
        if (!TextUtils.equals(yinghangkaname, kapian)) {
            mRefreshLayouts.autoRefresh();
            kapian = yinghangkaname;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the next page for the selected card and appends it.
     */
    public void refrshTravaeListRefrsh() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        putStatus(params);
        params.put("cardId", parentactivity.getCardId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.HUANKUANLIEBIAO, params, PlanDetailBean.class, new MyBaseMvpView<PlanDetailBean>() {

            @Override
            public void onSuccessShowData(PlanDetailBean data) {
                super.onSuccessShowData(data);
                if (data != null) {
                    List<PlanDetailBean.DataBean.ListBean> dingdanlist = data.getData().getList();
                    // The helper receives the rows, the adapter, the layout and the current page,
                    // and its return value becomes the page that the next load-more requests.
                    pageNo = tools.loadMoreOrderData(dingdanlist, hkDtaileListAD, mRefreshLayouts, pageNo);
                }
            }

            @Override
            public void onfailShow(String showText) {
                super.onfailShow(showText);
                tools.showToastCenter(base, showText);
                // Ends the load-more spinner as failed and leaves pageNo unchanged, so the next
                // load-more asks for the same page again.
                mRefreshLayouts.finishLoadMore(false);
            }
        });
    }

    public void onNotext() {
        pageNo = 1;
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        putStatus(params);
        params.put("cardId", parentactivity.getCardId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.HUANKUANLIEBIAO, params, PlanDetailBean.class, new MyBaseMvpView<PlanDetailBean>() {
            @Override
            public void onSuccessShowData(PlanDetailBean data) {
                super.onSuccessShowData(data);
                if (data != null) {
                    PlanDetailBean.DataBean beanData = data.getData();
                    // Posts getSumMoney, getUnMoney and getYhMoney in that order for Mainbean
                    // subscribers; the leading "" + turns each into a String whatever its type.
                    EventBus.getDefault().post(new Mainbean("" + beanData.getSumMoney(), "" + beanData.getUnMoney(), "" + beanData.getYhMoney()));
                    List<PlanDetailBean.DataBean.ListBean> dingdanlist = beanData.getList();
                    // Unlike PipeFragment, which passes null, this call passes failnetworkd; the
                    // returned value resets the page that the next load-more asks for.
                    pageNo = tools.loadRefreshData(dingdanlist, hkDtaileListAD, mRefreshLayouts, failnetworkd);
                }
            }

            @Override
            public void onfailShow(String showText) {
                super.onfailShow(showText);
                tools.showToastCenter(base, showText);
                // Ends the refresh spinner as failed; nothing here clears the adapter, so the rows
                // already shown stay.
                mRefreshLayouts.finishRefresh(false);
            }
        });
    }

    /**
     * Holds the bottom sheet's views, which ButterKnife.bind fills in the constructor; being
     * static, it keeps no reference to the fragment.
     */
    static class ViewHolder {
        @BindView(R.id.tv_mingxi)
        TextView tvMingxi;
        @BindView(R.id.dingdan)
        TextView dingdan;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.renwu)
        TextView renwu;
        @BindView(R.id.yuliu)
        TextView yuliu;
        @BindView(R.id.img_zhongzhi)
        ImageView img_zhongzhi;
        @BindView(R.id.bilie)
        TextView bilie;
        @BindView(R.id.dingdanzhuangtai)
        TextView dingdanzhuangtai;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ll_huankuan)
        LinearLayout ll_huankuan;
        @BindView(R.id.huankuanrenwu)
        TextView huankuanrenwu;
        @BindView(R.id.chuangjtime)
        TextView chuangjtime;
        @BindView(R.id.btn_stop)
        Button btnStop;
        @BindView(R.id.view_magine)
        View viewMagine;
        @BindView(R.id.btn_sure)
        Button btnSure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder for a layout with text_1 and two buttons; as a non-static inner class, each instance
     * also keeps a reference to its DFragment.
     */
    class ViewHolders {
        @BindView(R.id.text_1)
        TextView text1;
        @BindView(R.id.btn_stop)
        Button btnStop;
        @BindView(R.id.btn_sure)
        Button btnSure;

        ViewHolders(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
