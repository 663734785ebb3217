/*
 * Shows a paged list of PlanDetailBean entries for the card id supplied by the host
 * HkSingleActivity, fetched from the HUANKUANLIEBIAO service with status 3. Pull-down refresh
 * calls onNotext, which restarts at page 1. Load-more calls refrshTravaeListRefrsh, which requests
 * the stored pageNo. Both hand the result to the shared tools helper, which updates hkListAD and
 * the refresh layout and returns the new pageNo. Tapping a row copies that entry's fields into a
 * Bundle and opens LiushuiDetailActivity for a result. showDialog fills a bottom sheet from the
 * last tapped entry through ViewHolder.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.sydalor.kdd.ui.main.cardmodel.adpter.XinYongCardListAD;
import com.sydalor.kdd.ui.main.huankuandetail.HkSingleActivity;
import com.sydalor.kdd.ui.main.huankuandetail.adapter.HKDtaileListAD;
import com.sydalor.kdd.ui.main.huankuanplanlist.activity.adapter.HKListAD;
import com.sydalor.kdd.ui.main.smartmodel.LiushuiDetailActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class SingleFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {
    @BindView(R.id.lv_order)
    ListView lvOrder;
    /**
     * Page sent with the next load-more request. onNotext resets it to 1, and after each
     * successful load it is replaced by the value the tools helper returns.
     */
    private int pageNo = 1;
    private XinYongCardListAD cardMangeAdapter;
    private HKDtaileListAD hkDtaileListAD;
    private HKListAD hkListAD;
    /**
     * Entry from the last row tap. showDialog reads it, so a row must have been tapped before that
     * sheet is built.
     */
    private PlanDetailBean.DataBean.ListBean listBean;
    /**
     * bottomDialog1 holds the sheet built by showDialog so that the click handlers inside it can
     * dismiss it.
     */
    private BottomDialog bottomDialog2, bottomDialog1;
    /**
     * Host activity, cast in initData. Both request methods read the card id from it, so they
     * depend on initData having run.
     */
    HkSingleActivity parentactivity;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        parentactivity = (HkSingleActivity) getActivity();
        cardMangeAdapter = new XinYongCardListAD(base, 2);
        tools.initRefreshLayout(mRefreshLayouts, true, true);
        hkListAD = new HKListAD(base);
        // hkListAD is the adapter that both the refresh and load-more callbacks fill.
        lvOrder.setAdapter(hkListAD);
        lvOrder.setOnItemClickListener(new OnItemClickListenerNoDouble() {
            @Override
            public void onitemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the tapped entry in listBean so that showDialog can use it after the tap.
                listBean = hkListAD.getItem(i);
                Bundle bundle = new Bundle();
                bundle.putString("id", listBean.getId());
                bundle.putString("bankname", listBean.getBankName());
                bundle.putString("bankno", listBean.getCardNo());
                bundle.putInt("bankstatu", listBean.getStatus());
                bundle.putString("bankplanday", listBean.getPlanDay());
                bundle.putString("bankplanmoney", listBean.getPlanMoney());
                bundle.putString("bankplantime", listBean.getDctime());
                // Request code 1 tags the result from the detail screen. Status is put as an int,
                // and the other fields are put as strings.
                IntentTools.startActivityForResult(base, LiushuiDetailActivity.class, bundle, 1);
            }
        });
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
//       先刷新一次数据
        mRefreshLayouts.autoRefresh();
        tools.initRefreshLayout(mRefreshLayouts, true, true);
        // Load-more fetches the page held in pageNo and lets the helper append it.
        mRefreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refrshTravaeListRefrsh();
            }
        });
        // Pull-down refresh restarts the list from page 1 through onNotext.
        mRefreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onNotext();
            }
        });
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_oriderdetail;
    }

    void showDialog() {
        // The sheet uses the bottomdialog_ layout. bindView receives its root view, which
        // ViewHolder binds by id. base must be an AppCompatActivity for the cast to succeed.
        bottomDialog1 = DialogClass.showBottomDialog((AppCompatActivity) base, R.layout.bottomdialog_, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                SingleFragment.ViewHolder holder = new SingleFragment.ViewHolder(v);
                // Hides the stop button and viewMagine, leaving the confirm button and the
                // tvMingxi link as the usable controls.
                holder.btnStop.setVisibility(View.GONE);
                holder.viewMagine.setVisibility(View.GONE);
                holder.dingdan.setText(listBean.getPlanNo());
                GlobalTools.getInstance();
                // The real name passes through GlobalTools.settingName before it is shown. The
                // getInstance call before it discards its result.
                holder.name.setText(GlobalTools.settingName(listBean.getRealName()));
                holder.renwu.setText(listBean.getPlanMoney());
                holder.yuliu.setText(listBean.getPlanBond());
                holder.bilie.setText(listBean.getPlanBondPer());
                // The status label is fixed text and is not taken from listBean.getStatus().
                holder.dingdanzhuangtai.setText("已停止");
                // Start and end time are joined into one line with a separator character between
                // them.
                holder.time.setText(listBean.getStartTime() + "至" + listBean.getEndTime());
                // Combines plan day count, plan bond and plan count into one line. Any null getter
                // result appears as the text "null" because of string concatenation.
                holder.huankuanrenwu.setText(listBean.getPlanDay() + "天,  预留额度" + listBean.getPlanBond() + ",  " + listBean.getPlanCount() + "期还款");
                holder.chuangjtime.setText(listBean.getDctime());
                holder.btnStop.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog1.dismiss();
                    }
                });
                holder.btnSure.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog1.dismiss();
                    }
                });
                holder.tvMingxi.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        // Dismisses the sheet first, then opens the detail screen. Unlike the row
                        // tap, this passes only id, card number and plan day and does not wait for
                        // a result.
                        bottomDialog1.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", listBean.getId());
                        bundle.putString("bankno", listBean.getCardNo());
                        bundle.putString("bankplanday", listBean.getPlanDay());
                        IntentTools.startActivity(base, LiushuiDetailActivity.class, bundle);
                    }
                });
            }
        });
    }


    /**
     * Load-more request: it sends token, status 3, card id, the current pageNo and page size 10.
     * On success, tools.loadMoreOrderData appends the rows and returns the page to request next.
     * On failure, a centered toast shows the error and load-more ends as unsuccessful.
     */
    public void refrshTravaeListRefrsh() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("status", 3);
        params.put("cardId", parentactivity.getCardId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(base,
                ServiceURL.HUANKUANLIEBIAO,
                params, PlanDetailBean.class, new MyBaseMvpView<PlanDetailBean>() {
                    @Override
                    public void onSuccessShowData(PlanDetailBean data) {
                        super.onSuccessShowData(data);
                        // Only the outer bean is checked for null. data.getData() is dereferenced
                        // directly.
                        if (data != null) {
                            List<PlanDetailBean.DataBean.ListBean> lists = data.getData().getList();
                            pageNo = tools.loadMoreOrderData(lists, hkListAD, mRefreshLayouts, pageNo);
                        }
                    }

                    @Override
                    public void onfailShow(String errorDetail) {
                        super.onfailShow(errorDetail);
                        tools.showToastCenter(base, errorDetail);
                        // false stops the load-more indicator and marks that load as failed.
                        mRefreshLayouts.finishLoadMore(false);
                    }
                });
    }

    /**
     * Refresh request: it matches load-more but sets pageNo to 1 first, so the list restarts from
     * the first page. On success, tools.loadRefreshData, which also receives failnetworkd, updates
     * the list and its return value becomes the new pageNo.
     */
    public void onNotext() {
        pageNo = 1;
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("status", 3);
        params.put("cardId", parentactivity.getCardId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(base,
                ServiceURL.HUANKUANLIEBIAO,
                params, PlanDetailBean.class, new MyBaseMvpView<PlanDetailBean>() {
                    @Override
                    public void onSuccessShowData(PlanDetailBean data) {
                        super.onSuccessShowData(data);
                        if (data != null) {
                            List<PlanDetailBean.DataBean.ListBean> lists = data.getData().getList();
                            pageNo = tools.loadRefreshData(lists, hkListAD, mRefreshLayouts, failnetworkd);
                        }
                    }

                    @Override
                    public void onfailShow(String errorDetail) {
                        super.onfailShow(errorDetail);
                        tools.showToastCenter(base, errorDetail);
                        // false stops the pull-down indicator and marks the refresh as failed.
                        mRefreshLayouts.finishRefresh(false);
                    }
                });
    }

    /**
     * Inner, non-static holder for a view with text_1, btn_stop and btn_sure. Its constructor
     * binds all three through SingleFragment$ViewHolders_ViewBinding.
     */
    class ViewHolders {
        @BindView(R.id.btn_stop)
        Button btnStop;
        @BindView(R.id.text_1)
        TextView text1;
        @BindView(R.id.btn_sure)
        Button btnSure;

        ViewHolders(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static holder for the bottom sheet views built in showDialog. Its constructor binds every
     * field through SingleFragment$ViewHolder_ViewBinding and fails if any id is absent from the
     * inflated view.
     */
    static class ViewHolder {
        @BindView(R.id.dingdan)
        TextView dingdan;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.renwu)
        TextView renwu;
        @BindView(R.id.yuliu)
        TextView yuliu;
        @BindView(R.id.bilie)
        TextView bilie;
        @BindView(R.id.dingdanzhuangtai)
        TextView dingdanzhuangtai;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.huankuanrenwu)
        TextView huankuanrenwu;
        @BindView(R.id.chuangjtime)
        TextView chuangjtime;
        @BindView(R.id.tv_mingxi)
        TextView tvMingxi;
        @BindView(R.id.btn_stop)
        Button btnStop;
        @BindView(R.id.btn_sure)
        Button btnSure;
        @BindView(R.id.view_magine)
        View viewMagine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
