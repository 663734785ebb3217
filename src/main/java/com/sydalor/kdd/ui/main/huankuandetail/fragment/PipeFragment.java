/*
 * Shows the pass list for one card in a pull-to-refresh list with no paging. Each load finds the
 * plan id of the first entry in the user's error plan list whose card id matches the host
 * PipeActivity's card. It sends the token, the cardId and that plan id to the card-pass service
 * and hands the returned passes to the shared refresh helper. A failure shows a toast and ends the
 * refresh as failed.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.support.annotation.NonNull;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.smartmodel.PipeActivity;
import com.sydalor.kdd.ui.main.smartmodel.adapter.PipeAD;
import com.sydalor.kdd.ui.main.smartmodel.bean.PassBean;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 管道详情
 */
public class PipeFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.pipe_listview)
    ListView pipe_listview;

    private PipeAD pipeAD;
    private int requireIdpic;
    PipeActivity parentactivity;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_pipe_fragment;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {

        pipeAD = new PipeAD(base);
        pipe_listview.setAdapter(pipeAD);

    }

    @Override
    protected void initView() {
        // The host is cast to PipeActivity here, before refrsh reads its card id; hosting this
        // fragment elsewhere fails at this cast.
        parentactivity = (PipeActivity) getActivity();
        hideFlmTitleBarLayout();
        tools.initRefreshLayout(mRefreshLayouts, true, true);
        mRefreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refrsh();
            }
        });
        // Loads once directly on start; later loads come only from a pull-down, as no load-more
        // listener is set.
        refrsh();
    }

    public void refrsh() {
        int cardId = parentactivity.getCardId();
        // Stays empty when the list is null or no plan matches; when several plans match, the
        // first one wins.
        String planid = "";
        List<UserInfor.Plan> errorplanlst = getBasetUserinfo().getErrorPlanList();
        if (errorplanlst != null) {
            for (int i = 0; i < errorplanlst.size(); i++) {
                UserInfor.Plan plan = errorplanlst.get(i);
                // Plan card ids are parsed from strings here; a non-numeric id throws
                // NumberFormatException and stops the load.
                int carid = Integer.valueOf(plan.getCardId());
                if (carid == cardId) {
                    planid = plan.getPlanId();
                    break;
                }
            }
        }
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("cardId", cardId);
        params.put("planId", planid);
        MyOkhttpConnet.newInstance().loadmoreBase(base, ServiceURL.GETCARDPASS, params, PassBean.class, new MyBaseMvpView<PassBean>() {
            @Override
            public void onSuccessShowData(PassBean data) {
                super.onSuccessShowData(data);
                if (data != null) {
                    List<PassBean.Pass> passes = data.getData();
                    // The helper's returned page number is ignored, since this list never pages.
                    tools.loadRefreshData(passes, pipeAD, mRefreshLayouts, null);
                }
            }

            @Override
            public void onfailShow(String showText) {
                super.onfailShow(showText);
                tools.showToastCenter(base, showText);
                mRefreshLayouts.finishRefresh(false);
            }
        });
    }
}
