/*
 * Shows a list of eleven order rows and opens bottom sheets from it. Tapping a row opens an action
 * sheet: its stop button leads to a second confirmation sheet, and its detail text opens
 * LiushuiDetailActivity. The title bar's right button opens a third sheet with a wheel of fifteen
 * bank labels. The chosen label is kept in yinghang and shown as a toast on submit. Each sheet is
 * stored in a field so that the click listeners inside it can dismiss it later.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.ui.main.smartmodel.adapter.OrderListAD;
import com.sydalor.kdd.ui.main.smartmodel.bean.TextBean;
import com.sydalor.kdd.view.TitleBarLayout;
import com.sydalor.kdd.view.weelview.TestAdapter;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Acts as its own view, passing itself to the presenter built in createPresenter.
 */
public class OrdermiangxiActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    /**
     * Filled by OrdermiangxiActivity_ViewBinding from the lv_order id in activity_oriderdetail.
     */
    @BindView(R.id.lv_order)
    ListView lvOrder;


    private OrderListAD orderListAD;
    /**
     * The sheet references are read later by their own button listeners to dismiss them. Each show
     * call overwrites its field, so only the latest sheet of each kind is reachable.
     */
    private BottomDialog bottomDialog1;
    private BottomDialog bottomDialog2;
    private BottomDialog bottomDialog3;
    /**
     * Holder of the row sheet bound most recently; replaced every time the row sheet's view binds.
     */
    private ViewHolder holders;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        orderListAD = new OrderListAD(base);
        // Row 0 gets a false flag and rows 1 to 10 a true one, giving eleven rows in total.
        orderListAD.addItem(new TextBean(false));
        for (int i = 0; i < 10; i++) {
            orderListAD.addItem(new TextBean(true));
        }
        lvOrder.setAdapter(orderListAD);

        lvOrder.setOnItemClickListener(new OnItemClickListenerNoDouble() {
            @Override
            public void onitemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the inverse of the tapped row's flag, so tapping row 0 passes true and
                // any later row passes false.
                showDialog(!orderListAD.getList().get(i).isIshshow());
            }
        });
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        iniTitile();
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("订单明细");
        mTitleBarLayout.setRightColor(getResources().getColor(R.color.color_FF3674D0));
        //设置左
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        // Passes 0 where the left side passes a drawable, and labels the right button with text;
        // tapping it opens the bank picker sheet.
        mTitleBarLayout.setRightShow(true, 0, "选择银行");
        //设置右按钮监听
        mTitleBarLayout.setmOnRightListener(new TitleBarLayout.OnRightListener() {
            @Override
            public void onRightListener() {
                showDialogYinghang();
            }
        });
    }

    /**
     * Last bank label picked in the picker sheet. It is reset to empty on cancel and set to the
     * first entry whenever the picker binds.
     */
    private String yinghang = "";

    /**
     * Opens the row action sheet. Stop closes it and chains to the stop sheet, sure only closes
     * it, and the detail text opens LiushuiDetailActivity.
     */
    void showDialog(boolean ishshow) {
        bottomDialog1 = DialogClass.showBottomDialog(base, R.layout.bottomdialog_, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View view) {
                holders = new ViewHolder(view);
                holders.btnStop.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        // Closes this sheet before showing the stop sheet, so the two are not open
                        // at the same time.
                        bottomDialog1.dismiss();
                        showDialogStop();

                    }
                });
                holders.btnSure.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog1.dismiss();
                    }
                });
                //查看明细
                holders.tvmingxi.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        IntentTools.startActivity(base, LiushuiDetailActivity.class);
                        // Dismissed after the detail screen is started, so the sheet is already
                        // gone when the user returns.
                        bottomDialog1.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Static, unlike the other two holders, so it keeps no link to the activity. ButterKnife.bind
     * fills its fields through OrdermiangxiActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        @BindView(R.id.dingdan)
        TextView dingdan;
        @BindView(R.id.tv_mingxi)
        TextView tvmingxi;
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
        @BindView(R.id.btn_stop)
        Button btnStop;
        @BindView(R.id.btn_sure)
        Button btnSure;


        ViewHolder(View view) {
            // Binds against the sheet's inflated view rather than the activity, so the ids resolve
            // inside the sheet layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Confirmation sheet reached only from the row sheet's stop button.
     */
    void showDialogStop() {
        bottomDialog2 = DialogClass.showBottomDialog(base, R.layout.dialog_bottomstop, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View view) {

                // This local holder shadows the holders field, so the row sheet's holder is left
                // untouched.
                ViewHolders holders = new ViewHolders(view);
                holders.btnStop.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        // Opens a further dialog through DialogClass, then closes this sheet.
                        DialogClass.showDialogTwo(base, "", "");
                        bottomDialog2.dismiss();
                    }
                });
                holders.btnSure.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog2.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Inner holder for the stop sheet, bound through OrdermiangxiActivity$ViewHolders_ViewBinding.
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
     * 选择银行
     */
    void showDialogYinghang() {
        // Runs on each open: it rebuilds the fifteen entries, numbered 0 to 14 after the bank
        // label, each with the launcher icon, and resets the selection.
        bottomDialog3 = DialogClass.showBottomDialog(base, R.layout.dilog_yinghang, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View view) {
                ViewHolderss holderss = new ViewHolderss(view);
                List<UserBean> userBeanList2 = new ArrayList<>();

                for (int i = 0; i < 15; i++) {
                    userBeanList2.add(new UserBean(R.drawable.ic_launcher, "建设银行" + i));

                }

                // Preselects entry 0, so submitting without scrolling still shows a name: the
                // label ending in 0.
                yinghang = userBeanList2.get(0).getName();
                holderss.wv2.setAdapter(new TestAdapter(userBeanList2));
                holderss.wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // The wheel index is used directly as a list position, so selecting
                        // position 3 stores the label ending in 3.
                        yinghang = userBeanList2.get(index).getName();

                    }
                });

                holderss.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        // Shows the current choice as a toast; the value stays in yinghang after
                        // the sheet closes.
                        tools.showToast(base, yinghang);
                        bottomDialog3.dismiss();

                    }
                });
                holderss.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        // Cancel empties the choice, and it stays empty until the picker is opened
                        // again.
                        yinghang = "";
                        bottomDialog3.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Holder for the bank picker sheet, bound through
     * OrdermiangxiActivity$ViewHolderss_ViewBinding.
     */
    class ViewHolderss {
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;
        @BindView(R.id.wv2)
        WheelView wv2;
        @BindView(R.id.rv_topbar)
        LinearLayout rvTopbar;

        ViewHolderss(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected int setLayoutResId() {
        // This layout must contain lv_order, or the activity's binding fails with an exception.
        return R.layout.activity_oriderdetail;
    }
}
