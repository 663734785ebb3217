/*
 * Shows the user's bank cards from CardPresentr in a ListView with a footer add button, and
 * handles deleting and editing rows. initData registers on EventBus, builds the adapter and wires
 * its delete and edit callbacks, and initView adds the footer. Each lazy resume, and each
 * JieDikabean event of type 1, asks the presenter to reload with the value 2. The presenter
 * answers through onSuccessShowData, onfailShow or deleteSuccess. The footer button and the edit
 * callback both read the saved login object and, depending on getOidc, open either the identity
 * step or the card form with request code 4.
 */
package com.sydalor.kdd.ui.main.cardmodel.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.p.CardPresentr;
import com.sydalor.kdd.mvp.v.CardView;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.EvenBean.JieDikabean;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuCardActivity;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuShenFenActivity;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.ui.main.cardmodel.adpter.JiejCardListAD;
import com.sydalor.kdd.view.NetworkLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class JiejikaFragment extends BaseFragmentRefresh<CardView, CardPresentr> implements CardView {


    /**
     * Same value as Activity.RESULT_OK.
     */
    private static final int RESULT_OK = -1;
    /**
     * These three fields are filled by JiejikaFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.jieji_lv)
    ListView jiejiLv;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.failnetworkds)
    NetworkLayout failnetworkds;
    /**
     * Holds the rows on screen and a show flag that is set from the footer, the edit callback and
     * JieDikabean events.
     */
    private JiejCardListAD cardMangeAdapter;
    private AlertDialog alertDialog;
    private CardMangerActivity activity;
    /**
     * Only tested for null to tell whether the latest list had any rows.
     */
    private CardBean.DataBean.ListBean bean;
    /**
     * Kept as a field so onSuccessShowData can hide the footer button. That method relies on
     * initView having already set it.
     */
    private LinearLayout btn_add;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_jiejika;
    }

    @Override
    protected CardPresentr createPresenter() {
        return new CardPresentr(this);
    }

    @Override
    protected void initData() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // The cast throws ClassCastException if the host activity is not a CardMangerActivity.
        activity = (CardMangerActivity) getActivity();
        cardMangeAdapter = new JiejCardListAD(base, 1);
        jiejiLv.setAdapter(cardMangeAdapter);
        cardMangeAdapter.setDeleteItem(new JiejCardListAD.DeleteItem() {
            @Override
            public void deletitem(final int position) {
                // Only the confirm listener is passed. The delete request runs only after the user
                // confirms.
                alertDialog = DialogClass.showDialogContent(base, "是否删除该储蓄卡?", "确定", "取消", new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View view) {
                                // The row is looked up when the user confirms, and its numeric id
                                // is turned into a string by concatenating it with "". The
                                // position is passed along too, and deleteSuccess removes a row by
                                // index.
                                mPresenter.onNotext(base, getToken(), "" + cardMangeAdapter.getList().get(position).getId(), position);
                                alertDialog.dismiss();
                            }
                        }
                );
            }

            @Override
            public void edititem(int position, int id) {
                // Clears the adapter's show flag before leaving, as the footer add button also
                // does.
                cardMangeAdapter.setShow(false);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                UserInfor UserInfors = (UserInfor) GlobalTools.getInstance().readObject(base, "savaLoginKey", "savaLoginSpname");
                // getOidc 0 opens the identity step with only "position". Any other value opens
                // the card form with the stored id card and real name, plus titletype 2 and the
                // card id. The footer's add path sends titletype 1 and no id.
                if (UserInfors.getOidc() == 0) {
                    IntentTools.startActivityForResult(base, AddChuXuShenFenActivity.class, bundle, 4);
                } else {
                    bundle.putString("idcard", UserInfors.getIdcard());
                    bundle.putString("name", UserInfors.getRealName());
                    bundle.putInt("titletype", 2);
                    bundle.putInt("id", id);
                    IntentTools.startActivityForResult(base, AddChuXuCardActivity.class, bundle, 4);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Inflated with no parent. It becomes the list's footer, so it scrolls after the last
        // card.
        View view = View.inflate(getActivity(), R.layout.item_add_chuxu, null);
        btn_add = (LinearLayout) view.findViewById(R.id.btn_add);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardMangeAdapter.setShow(false);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                UserInfor UserInfors = (UserInfor) GlobalTools.getInstance().readObject(base, "savaLoginKey", "savaLoginSpname");
                if (UserInfors.getOidc() == 0) {
                    IntentTools.startActivityForResult(base, AddChuXuShenFenActivity.class, bundle, 4);
                } else {
                    bundle.putString("idcard", UserInfors.getIdcard());
                    bundle.putString("name", UserInfors.getRealName());
                    bundle.putInt("titletype", 1);
                    IntentTools.startActivityForResult(base, AddChuXuCardActivity.class, bundle, 4);
                }

            }
        });
        jiejiLv.addFooterView(view);
        hideFlmTitleBarLayout();

    }

    /**
     * 接收 推送消息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(JieDikabean dikabean) {
        // Type 1 reloads the list. Any other type only sets the adapter's show flag from
        // getIssave.
        if (dikabean.getType() == 1) {
            mPresenter.getFirst(failnetworkds, base, getToken(), 2);
        } else {
            cardMangeAdapter.setShow(dikabean.getIssave());
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Reloads on every lazy resume, so changes made in the add or edit screens show up on
        // return.
        mPresenter.getFirst(failnetworkds, base, getToken(), 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccessShowData(CardBean cardBean) {
        List<CardBean.DataBean.ListBean> list = cardBean.getData().getList();
        // A null list leaves the adapter's previous rows in place, but the no-data view and the
        // add button are still shown below.
        if (list != null) {
            cardMangeAdapter.setList(list);
        }
        // After the loop, bean holds the last element, or null when the list is null or empty.
        bean = null;
        for (int i = 0; list != null && i < list.size(); i++) {
            bean = list.get(i);
        }
        // Example: two cards leave bean non-null, so both the no-data view and the add button are
        // hidden. An empty list makes both visible.
        if (bean != null) {
            ll_no_data.setVisibility(View.GONE);
            btn_add.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            btn_add.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onfailShow(String s) {
        tools.showToastCenter(base, s);
    }

    @Override
    public void deleteSuccess(int i) {
        // Removes the row at index i. Deleting the last card leaves size 0, which switches
        // failnetworkds to its empty layout rather than showing ll_no_data.
        cardMangeAdapter.removeItem(i);
        List<CardBean.DataBean.ListBean> data = cardMangeAdapter.getList();
        if (data != null) {
            if (data.size() == 0) {
                failnetworkds.setEmtyLayout();
            }
        }
        // The success toast is shown whether or not the list became empty.
        tools.showToastCenter(base, "银行卡删除成功");
    }

}
