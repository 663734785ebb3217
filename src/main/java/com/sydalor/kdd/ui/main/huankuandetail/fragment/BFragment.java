/*
 * Shows a paged list of plan rows for the card the host HkMainActivity currently holds, with
 * pull-to-refresh, load-more and a bottom detail dialog when a row is tapped. Refresh (onNotext)
 * resets pageNo to 1, requests the first page with status 1 and pageSize 10, posts the totals as a
 * Mainbean event and hands the rows to tools.loadRefreshData. Load-more (refrshTravaeListRefrsh)
 * requests the current pageNo and lets tools.loadMoreOrderData append rows and return the next
 * page number. A Bbean event naming a different card triggers a new refresh; the fragment joins
 * EventBus in initData and leaves it in onDestroy.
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
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.ui.main.huankuandetail.HkMainActivity;
import com.sydalor.kdd.ui.main.huankuandetail.adapter.HKDtaileListAD;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Bbean;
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

public class BFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.lv_order)
    ListView lvOrder;
    /**
     * Page to request on the next load-more; set to 1 by refresh and otherwise replaced by the
     * value the tools helpers return.
     */
    private int pageNo = 1;


    private HKDtaileListAD hkDtaileListAD;
    /**
     * Card name last seen, first taken from the host activity and then compared with each Bbean
     * event to decide whether to reload.
     */
    String kapian;
    HkMainActivity parentactivity;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected void initData() {
        // The host must be an HkMainActivity or this cast throws; the activity is kept because
        // every request reads its card id.
        parentactivity = (HkMainActivity) getActivity();
        kapian = parentactivity.getXinyong();
        EventBus.getDefault().register(this);


        tools.initRefreshLayout(mRefreshLayouts, true, true);
        hkDtaileListAD = new HKDtaileListAD(base);
        lvOrder.setAdapter(hkDtaileListAD);


        // The footer is added after the adapter, so it sits at position getCount(), one past the
        // last data row.
        View inflate = View.inflate(base, R.layout.activity_bottom, null);

        lvOrder.addFooterView(inflate);


        lvOrder.setOnItemClickListener(new OnItemClickListenerNoDouble() {
            @Override
            public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips taps on the footer: with 10 rows the footer is position 10, and 10 >= 10
                // returns before getItem.
                if (position >= hkDtaileListAD.getCount()) {
                    return;
                }
                // Kept in a field because the dialog's bindView and the detail button read the row
                // later, after this callback has returned.
                listBean = hkDtaileListAD.getItem(position);


                showDialog(listBean.getStatus());
            }

        });
    }

    /**
     * Row from the last tap; each tap overwrites it, and showDialog and its button read it.
     */
    private PlanDetailBean.DataBean.ListBean listBean;


    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        // Starts a refresh, which reaches onNotext through the refresh listener set below.
        mRefreshLayouts.autoRefresh();
        tools.initRefreshLayout(mRefreshLayouts, true, true);


        mRefreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches whatever page pageNo currently holds.
                refrshTravaeListRefrsh();
            }
        });

        mRefreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads from page 1.
                onNotext();
            }
        });
    }

    private BottomDialog bottomDialog1;


    private BottomDialog bottomDialog2;

    /**
     * Builds a bottom dialog from bottomdialog_ and, once its view exists, binds a ViewHolder and
     * fills it from listBean.
     */
    void showDialog(final int status) {
        bottomDialog1 = DialogClass.showBottomDialog((AppCompatActivity) base,
                R.layout.bottomdialog_, new BottomDialog.ViewListener() {

                    @Override
                    public void bindView(View v) {
                        ViewHolder viewHolder = new ViewHolder(v);
                        // The margin view, detail text and image are hidden and the stop button
                        // shown for every row.
                        viewHolder.viewMagine.setVisibility(View.GONE);
                        viewHolder.tvMingxi.setVisibility(View.GONE);

                        viewHolder.img_zhongzhi.setVisibility(View.GONE);
                        viewHolder.btnStop.setVisibility(View.VISIBLE);

                        // The plan time block is shown only when both start and end times are
                        // non-empty; an empty start time hides it.
                        if (TextUtils.isEmpty(listBean.getStartTime()) || TextUtils.isEmpty(listBean.getEndTime())) {
                            viewHolder.ll_huankuan.setVisibility(View.GONE);
                        } else {
                            viewHolder.ll_huankuan.setVisibility(View.VISIBLE);
                        }


                        viewHolder.dingdan.setText(listBean.getPlanNo());

                        // The real name passes through GlobalTools.settingName before display
                        // instead of being shown as stored.
                        viewHolder.name.setText(GlobalTools.getInstance().settingName(listBean.getRealName()));
                        viewHolder.renwu.setText(listBean.getPlanMoney());
                        viewHolder.yuliu.setText(listBean.getPlanBond());


                        viewHolder.bilie.setText(listBean.getPlanBondPer());


                        // The status text is a fixed string; the row's status value is not used to
                        // pick it.
                        viewHolder.dingdanzhuangtai.setText("已完成");


                        // Start and end times are joined with a fixed separator; when either is
                        // empty this text sits in the hidden block.
                        viewHolder.time.setText(listBean.getStartTime() + "至" + listBean.getEndTime());

                        // Combines planDay, planBond and planCount with fixed wording between them
                        // into one summary line.
                        viewHolder.huankuanrenwu.setText(listBean.getPlanDay() + "天,  预留额度" + listBean.getPlanBond() +",  " + listBean.getPlanCount() + "期还款");

                        viewHolder.chuangjtime.setText("");
                        viewHolder.chuangjtime.setText(listBean.getDctime());



                        // The stop button opens LiushuiDetailActivity with the row's id, bank,
                        // card, status, plan day, money and time; bankstatu is the one int extra,
                        // all others are strings.
                        viewHolder.btnStop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Bundle bundle = new Bundle();
                                bundle.putString("id", listBean.getId());
                                bundle.putString("bankname", listBean.getBankName());
                                bundle.putString("bankno", listBean.getCardNo());
                                bundle.putInt("bankstatu", listBean.getStatus());
                                bundle.putString("bankplanday", listBean.getPlanDay());

                                bundle.putString("bankplanmoney", listBean.getPlanMoney());
                                bundle.putString("bankplantime", listBean.getDctime());


                                IntentTools.startActivity(base, LiushuiDetailActivity.class, bundle);

                            }
                        });

                    }
                });
    }


    /**
     * Static, so it holds no reference to the fragment; every bound id is required, so the dialog
     * layout must contain each one or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.dingdan)
        TextView dingdan;
        @BindView(R.id.name)
        TextView name;


        @BindView(R.id.renwu)
        TextView renwu;

        @BindView(R.id.bilie)
        TextView bilie;
        @BindView(R.id.dingdanzhuangtai)
        TextView dingdanzhuangtai;

        @BindView(R.id.view_magine)
        View viewMagine;

        @BindView(R.id.btn_stop)
        Button btnStop;
        @BindView(R.id.btn_sure)
        Button btnSure;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.tv_mingxi)
        TextView tvMingxi;
        @BindView(R.id.img_zhongzhi)
        ImageView img_zhongzhi;
        @BindView(R.id.huankuanrenwu)
        TextView huankuanrenwu;
        @BindView(R.id.yuliu)
        TextView yuliu;

        @BindView(R.id.ll_huankuan)
        LinearLayout ll_huankuan;


        @BindView(R.id.chuangjtime)
        TextView chuangjtime;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Non-static inner holder that binds the stop and confirm buttons and text_1 from a given
     * view.
     */
    class ViewHolders {


        @BindView(R.id.btn_stop)
        Button btnStop;
        @BindView(R.id.btn_sure)
        Button btnSure;
        @BindView(R.id.text_1)
        TextView text1;

        ViewHolders(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Runs on the main thread and reloads only when the card name changes; TextUtils.equals treats
     * two nulls as equal. With kapian "A", an event with "B" refreshes and stores "B", and a
     * second "B" event does nothing. The refresh itself reads the card id from the host activity,
     * not kapian.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(Bbean event) {
        if (!android.text.TextUtils.equals(event.getYinghangkaname(),kapian)){
               mRefreshLayouts.autoRefresh();
               kapian= event.getYinghangkaname();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 加载更多
     */
    public void refrshTravaeListRefrsh() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        // Same query as refresh except that pageNo keeps its current value instead of being reset.
        params.put("status", 1);
        params.put("cardId", parentactivity.getCardId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);

        MyOkhttpConnet.newInstance().loadmore(base,
                ServiceURL.HUANKUANLIEBIAO, params, PlanDetailBean.class, new MyBaseMvpView<PlanDetailBean>() {
                    @Override
                    public void onSuccessShowData(PlanDetailBean bean) {
                        super.onSuccessShowData(bean);
                        // bean.getData() is assumed non-null once the bean itself is.
                        if (bean != null) {

                            List<PlanDetailBean.DataBean.ListBean> list = bean.getData().getList();
                            // The helper appends the rows and returns the page number to use next.
                            pageNo = tools.loadMoreOrderData(list, hkDtaileListAD, mRefreshLayouts, pageNo);
                        }
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        tools.showToastCenter(base, msg);
                        // Ends the load-more spinner with a failed result so the user can try
                        // again.
                        mRefreshLayouts.finishLoadMore(false);

                    }
                });

    }

    public void onNotext() {

        // Reset before the params are built, so page 1 is requested and later load-more calls
        // continue from the value the helper returns.
        pageNo = 1;
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("status", 1);
        params.put("cardId", parentactivity.getCardId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);

        MyOkhttpConnet.newInstance().loadmore(base,
                ServiceURL.HUANKUANLIEBIAO, params, PlanDetailBean.class, new MyBaseMvpView<PlanDetailBean>() {
                    @Override
                    public void onSuccessShowData(PlanDetailBean bean) {
                        super.onSuccessShowData(bean);
                        if (bean != null) {

                            PlanDetailBean.DataBean beanData = bean.getData();
                            // Totals are sent as strings through "" + value, so a value of 12.5
                            // arrives as "12.5" for whoever listens for Mainbean.
                            EventBus.getDefault().post(new Mainbean("" + beanData.getSumMoney(), "" + beanData.getUnMoney(), "" + beanData.getYhMoney()));
                            List<PlanDetailBean.DataBean.ListBean> list = beanData.getList();
                            // failnetworkd is passed so the helper can handle the empty or failed
                            // view; its return value becomes the next load-more page.
                            pageNo = tools.loadRefreshData(list, hkDtaileListAD, mRefreshLayouts, failnetworkd);
                        }
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        tools.showToastCenter(base, msg);
                        // Ends the refresh animation with a failed result after showing the
                        // message.
                        mRefreshLayouts.finishRefresh(false);

                    }
                });


    }


    @Override
    protected int setLayoutResID() {
        return R.layout.activity_oriderdetail;
    }
}
