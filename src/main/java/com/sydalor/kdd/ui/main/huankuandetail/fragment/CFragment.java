/*
 * Shows a paged list of plan rows for the card chosen in the host HkMainActivity, with
 * pull-to-refresh and load-more sharing the pageNo counter. A refresh resets pageNo to 1, requests
 * page 1, posts the three money totals from the response as a Mainbean event and hands the rows to
 * the refresh helper. Load-more requests the current pageNo. Tapping a row stores it in listBean,
 * which the bottom detail sheet, the stop confirmation and the cancel request all read later, so
 * each of them acts on the last tapped row. A Cbean event naming a different card starts a new
 * refresh.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.PlanDetailBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.ui.main.huankuandetail.HkMainActivity;
import com.sydalor.kdd.ui.main.huankuandetail.adapter.HKDtaileListAD;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Cbean;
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

public class CFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {
    /**
     * The next page to request. It starts at 1, onNotext resets it to 1, and after each successful
     * load it takes the value returned by the tools helper.
     */
    private int pageNo = 1;
    /**
     * The host activity. Every request reads getCardId from it.
     */
    HkMainActivity parentactivity;
    @BindView(R.id.lv_order)
    ListView lvOrder;

    private HKDtaileListAD hkDtaileListAD;
    /**
     * The card name last seen. Each Cbean event is compared with it to decide whether to refresh.
     */
    String kapian;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_oriderdetail;
    }

    @Override
    protected void initData() {
        // The cast throws ClassCastException unless the fragment is hosted by an HkMainActivity.
        parentactivity = (HkMainActivity) getActivity();
        kapian = parentactivity.getXinyong();
        // Paired with the unregister in onDestroy. Without that pair the bus would keep delivering
        // Cbean events to a destroyed fragment.
        EventBus.getDefault().register(this);
        tools.initRefreshLayout(mRefreshLayouts, true, true);

        hkDtaileListAD = new HKDtaileListAD(base);
        lvOrder.setAdapter(hkDtaileListAD);
        View view = View.inflate(base, R.layout.activity_bottom, null);
        // The footer is added as not selectable, so taps on it do not reach the item listener.
        // With no header views, the click position indexes the adapter directly.
        lvOrder.addFooterView(view, null, false);
        lvOrder.setOnItemClickListener(new OnItemClickListenerNoDouble() {

            @Override
            public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                // Kept in a field rather than passed along, because the sheet's click handlers and
                // canle read it later, after this click has returned.
                listBean = hkDtaileListAD.getItem(position);

                showDialog(listBean.getStatus());
            }
        });
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        // Starts the first load. The refresh listener set below routes refreshes to onNotext.
        mRefreshLayouts.autoRefresh();
        tools.initRefreshLayout(mRefreshLayouts, true, true);
        mRefreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                refrshTravaeListRefrsh();
            }
        });
        mRefreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout mrefreshLayout) {//刷新
                // A refresh goes through onNotext, which restarts paging from page 1.
                onNotext();
            }
        });
    }

    /**
     * Holder for a layout with a text_1 label and stop and sure buttons. ButterKnife.bind in the
     * constructor fills its fields.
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

    /**
     * Holder for the detail bottom sheet built in showDialog. Binding in the constructor throws if
     * the sheet layout lacks any of these ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_mingxi)
        TextView tvMingxi;
        @BindView(R.id.dingdan)
        TextView dingdan;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.img_zhongzhi)
        ImageView img_zhongzhi;
        @BindView(R.id.ll_zhongzhi)
        LinearLayout ll_zhongzhi;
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
     * The last tapped row. It is null until the first tap, so showDialog, the confirm path of
     * showDialogStop and canle all rely on a tap having happened first.
     */
    private PlanDetailBean.DataBean.ListBean listBean;
    /**
     * Kept as a field so the click handlers inside the sheet's own view can dismiss it.
     */
    private BottomDialog bottomDialog1;
    private BottomDialog bottomDialog2;

    void showDialog(final int status) {
        // Builds the bottom sheet. bindView fills the holder from listBean when the sheet's view
        // is bound.
        bottomDialog1 = DialogClass.showBottomDialog((AppCompatActivity) base, R.layout.bottomdialog_, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ViewHolder holder = new ViewHolder(v);
                holder.tvMingxi.setVisibility(View.VISIBLE);
                holder.ll_zhongzhi.setVisibility(View.VISIBLE);
                holder.btnStop.setVisibility(View.VISIBLE);
                holder.dingdan.setText(listBean.getPlanNo());
                holder.name.setText(GlobalTools.getInstance().settingName(listBean.getRealName()));
                holder.renwu.setText(listBean.getPlanMoney());
                holder.yuliu.setText(listBean.getPlanBond());
                holder.bilie.setText(listBean.getPlanBondPer());
                holder.dingdanzhuangtai.setText("进行中");

                // The period row is shown only when both start and end times are non-empty. For
                // example, an empty start time hides it, although the time text below is still
                // set.
                if (!TextUtils.isEmpty(listBean.getStartTime()) && !TextUtils.isEmpty(listBean.getEndTime())) {
                    holder.ll_huankuan.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_huankuan.setVisibility(View.GONE);
                }
                holder.time.setText(listBean.getStartTime() + "至" + listBean.getEndTime());
                // Joins plan days, reserved amount and installment count into one line. For
                // example, planDay "30", planBond "500" and planCount "6" give 30天,  预留额度500,
                // 6期还款.
                holder.huankuanrenwu.setText(listBean.getPlanDay() + "天,  预留额度" + listBean.getPlanBond() + ",  " + listBean.getPlanCount() + "期还款");
                holder.chuangjtime.setText("");
                holder.chuangjtime.setText(listBean.getDctime());

                // The stop row closes the sheet before opening the stop confirmation, so only one
                // dialog is on screen.
                holder.ll_zhongzhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog1.dismiss();
                        showDialogStop();

                    }
                });

                // Passes the row's id, bank name, card number, status and plan values to
                // LiushuiDetailActivity with request code 1.
                holder.btnStop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog1.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", listBean.getId());
                        bundle.putString("bankname", listBean.getBankName());
                        bundle.putString("bankno", listBean.getCardNo());
                        bundle.putInt("bankstatu", listBean.getStatus());
                        bundle.putString("bankplanday", listBean.getPlanDay());
                        bundle.putString("bankplanmoney", listBean.getPlanMoney());
                        bundle.putString("bankplantime", listBean.getDctime());
                        IntentTools.startActivityForResult(base, LiushuiDetailActivity.class, bundle, 1);
                    }
                });
            }
        });
    }

    void showDialogStop() {
        View view = View.inflate(base, R.layout.dialog_bottomstop, null);
        TextView btnSure = (TextView) view.findViewById(R.id.btn_sure);
        TextView btnStop = (TextView) view.findViewById(R.id.btn_stop);

        RelativeLayout rl_btn_quxiao = (RelativeLayout) view.findViewById(R.id.rl_btn_quxiao);
        RelativeLayout rl_btn_sure = (RelativeLayout) view.findViewById(R.id.rl_btn_sure);

        // setCancelable(true) lets back or an outside tap close the dialog without stopping the
        // plan.
        final AlertDialog alertDialog = new AlertDialog.Builder(base).setView(view).setCancelable(true).show();
        //通过下面的方式可以隐藏系统的背景
        Window dialogWindow = alertDialog.getWindow();
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Sets the dialog width to three quarters of the phone width. Multiplying before dividing
        // keeps the value: 1080 * 3 / 4 = 810, whereas 3 / 4 alone is 0 in int arithmetic.
        attributes.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        alertDialog.getWindow().setAttributes(attributes);
        rl_btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        rl_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before sending the cancel request for listBean.
                alertDialog.dismiss();
                canle();

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)  //事件
    public void onMessageEvent(Cbean cbean) {
        String yinghangkaname = cbean.getYinghangkaname();
        // TextUtils.equals treats two nulls as equal. Example: with kapian "A", an event carrying
        // "B" refreshes and stores "B", and a second "B" event does nothing.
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

    //上拉加载更多
    public void refrshTravaeListRefrsh() {
        // Uses the same query as onNotext (status 0, this card, page size 10) but with the current
        // pageNo, so a refresh in between restarts paging.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("status", 0);
        httpParams.put("cardId", parentactivity.getCardId());
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.HUANKUANLIEBIAO, httpParams, PlanDetailBean.class, new MyBaseMvpView<PlanDetailBean>() {
            @Override
            public void onSuccessShowData(PlanDetailBean list) {
                super.onSuccessShowData(list);
                if (list != null) {
                    List<PlanDetailBean.DataBean.ListBean> objs = list.getData().getList();
                    // The helper's return value becomes pageNo for the next load-more.
                    pageNo = tools.loadMoreOrderData(objs, hkDtaileListAD, mRefreshLayouts, pageNo);
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Ends the load-more animation as failed. pageNo is left unchanged, so the next
                // load-more asks for the same page.
                mRefreshLayouts.finishLoadMore(false);
            }
        });
    }


    //下拉刷新
    public void onNotext() {
        // Reset before the params are built, so this request is always for page 1.
        pageNo = 1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("status", 0);
        httpParams.put("cardId", parentactivity.getCardId());
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", 10);

        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.HUANKUANLIEBIAO, httpParams, PlanDetailBean.class, new MyBaseMvpView<PlanDetailBean>() {
            @Override
            public void onSuccessShowData(PlanDetailBean list) {
                super.onSuccessShowData(list);
                if (list != null) {
                    PlanDetailBean.DataBean data = list.getData();
                    //总金额，未还款金额，已还款
                    EventBus.getDefault().post(new Mainbean("" + data.getSumMoney(), "" + data.getUnMoney(), "" + data.getYhMoney()));
                    List<PlanDetailBean.DataBean.ListBean> objs = data.getList();
                    // The rows and failnetworkd go to loadRefreshData, and its return value
                    // becomes the page for the next load-more.
                    pageNo = tools.loadRefreshData(objs, hkDtaileListAD, mRefreshLayouts, failnetworkd);
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
                // Marks the refresh as failed after showing the server message.
                mRefreshLayouts.finishRefresh(false);
            }
        });
    }

    //终止计划
    public void canle() {

        HttpParams httpParams = new HttpParams();
        // Only the id of the last tapped row is sent.
        httpParams.put("id", listBean.getId());


        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.CANCELPLAN, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                tools.showToastCenter(base, "您的计划终止成功");
                // On success the list is reloaded through the refresh listener, so the rows and
                // totals are fetched again from page 1.
                mRefreshLayouts.autoRefresh();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // On failure only the message is shown, and the list is left as it is.
                tools.showToastCenter(base, msg);
            }
        });
    }
}
