/*
 * Shows the card list that CardPresentr loads with the value 1 in a ListView. The list's footer
 * offers adding a card and an identity entry. initData builds the adapter, and its edit callback
 * opens XiuCardActivity with the selected row. initView starts a refresh, builds the footer from
 * the stored user's getOidcIdpic value and registers on EventBus. Each Xinyongbean event and each
 * lazy resume reloads the list. Results come back through onSuccessShowData, onfailShow and
 * deleteSuccess.
 */
package com.sydalor.kdd.ui.main.cardmodel.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.p.CardPresentr;
import com.sydalor.kdd.mvp.v.CardView;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.EvenBean.Xinyongbean;
import com.sydalor.kdd.ui.main.addxinyong.AddXinyongShenFenActivity;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.ui.main.cardmodel.XiuCardActivity;
import com.sydalor.kdd.ui.main.cardmodel.adpter.XinYongCardListAD;
import com.sydalor.kdd.ui.main.idcard.IdCardActivity;
import com.sydalor.kdd.ui.main.idcard.UserInfoActivity;
import com.sydalor.kdd.view.NetworkLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class XinyongkaFragment extends BaseFragmentRefresh<CardView, CardPresentr> implements CardView {


    /**
     * Bound by id once the layout is inflated. It stays null until then.
     */
    @BindView(R.id.jieji_lv)
    ListView jiejiLv;
    private AlertDialog alertDialog;
    private CardMangerActivity activity;
    private XinYongCardListAD cardMangeAdapter;
    /**
     * Only tested for null to tell whether the latest list had rows.
     */
    private CardBean.DataBean.ListBean bean;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.failnetworkds)
    NetworkLayout failnetworkds;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_xinyongka;
    }


    @Override
    protected CardPresentr createPresenter() {
        return new CardPresentr(this);
    }


    @Override
    protected void initData() {
        // The cast throws ClassCastException if the host activity is not a CardMangerActivity.
        activity = (CardMangerActivity) getActivity();
        cardMangeAdapter = new XinYongCardListAD(base, 2);
        jiejiLv.setAdapter(cardMangeAdapter);
        cardMangeAdapter.setDeleteItem(new XinYongCardListAD.DeleteItem() {
            @Override
            public void edititem(int position, int background) {
                Bundle bundle = new Bundle();
                bundle.putInt("kapian", 2);
                bundle.putInt("back", background);
                bundle.putSerializable("bean", cardMangeAdapter.getList().get(position));
                IntentTools.startActivityForResult(base, XiuCardActivity.class, bundle, 4);
            }

            @Override
            public void skill(int id) {
            }


        });

    }

    @Override
    protected void initView() {
        // Starts the refresh layout inherited from the base class as soon as the view is built.
        mRefreshLayouts.autoRefresh();
        // Read once and captured as final. The footer icon and the identity button's target stay
        // fixed until initView runs again.
        final int oidcIdpic = getBasetUserinfo().getOidcIdpic();
        View view = View.inflate(getActivity(), R.layout.item_add_xinyong, null);
        LinearLayout btn_add = (LinearLayout) view.findViewById(R.id.btn_add);
        LinearLayout btn_add_shenfen = (LinearLayout) view.findViewById(R.id.btn_add_shenfen);
        ImageView img_add_shenfen = (ImageView) view.findViewById(R.id.img_add_shenfen);
        //0 未实名  1 已实名
        if (oidcIdpic == 1) {
            img_add_shenfen.setBackgroundResource(R.mipmap.img_shiming);
        } else if (oidcIdpic == 0) {
            img_add_shenfen.setBackgroundResource(R.mipmap.img_add);
        }
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardMangeAdapter.setShow(false);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1);
                // Uses the activity as context and request code 1001, unlike the request code 4
                // used for editing.
                IntentTools.startActivityForResult(getActivity(), AddXinyongShenFenActivity.class, bundle, 1001);
            }
        });
        btn_add_shenfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (oidcIdpic == 1) {
                    IntentTools.startActivity(base, UserInfoActivity.class);
                } else if (oidcIdpic == 0) {
                    Bundle bundle = new Bundle();
                    IntentTools.startActivity(base, IdCardActivity.class, bundle);
                }
            }
        });


        jiejiLv.addFooterView(view);
        hideFlmTitleBarLayout();
        // Registered here rather than in initData, and unregistered in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setEvent(Xinyongbean XiuCardbackbean) {
        // The event's contents are ignored. Any Xinyongbean simply triggers a reload.
        mPresenter.getFirst(failnetworkds, base, getToken(), 1);

    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Reloads on every lazy resume, so edits made in XiuCardActivity show up on return.
        mPresenter.getFirst(failnetworkds, base, getToken(), 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccessShowData(CardBean cardBean) {
        List<CardBean.DataBean.ListBean> list = cardBean.getData().getList();
        // A null list leaves the adapter's previous rows showing, while the no-data view is still
        // made visible below.
        if (list != null) {
            cardMangeAdapter.setList(list);
        }
        // bean ends as the last element. An empty or null list leaves it null and shows the
        // no-data view.
        bean = null;
        for (int i = 0; list != null && i < list.size(); i++) {
            bean = list.get(i);
        }
        // Example: one card leaves bean non-null, so ll_no_data is hidden. Here the footer's add
        // buttons stay visible in both cases.
        if (bean != null) {
            ll_no_data.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onfailShow(String s) {
        // Shows the presenter's failure message as a centered toast.
        tools.showToastCenter(base, s);
    }

    @Override
    public void deleteSuccess(int i) {

        // The row is removed. The no-data view is shown once no rows remain.
        cardMangeAdapter.removeItem(i);
        // Only a list that becomes empty changes visibility. Removing a row never hides
        // ll_no_data.
        List<CardBean.DataBean.ListBean> data = cardMangeAdapter.getList();
        if (data != null) {
            int size = data.size();
            if (size == 0) {
                ll_no_data.setVisibility(View.VISIBLE);
            }
        }
        // The success toast is shown after every removal.
        tools.showToastCenter(base, "信用卡删除成功");

    }


}
