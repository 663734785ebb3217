package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.TeamListBean;
import com.sydalor.kdd.mvp.v.TeamView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

/**
 * Presenter for the team user list. It keeps its own reference to the view so the request
 * callbacks can reach it.
 */
public class TeamPresentr extends MVPBasePresenter<TeamView> {
        private  TeamView mvpBaseView;
        public TeamPresentr(TeamView mvpBaseView) {
            this.mvpBaseView=mvpBaseView;
        }

    /**
     * token, day and type (the series: 0 new members, 1 verified, 2 VIP) are posted; day and type
     * are handed back so the view can tell which request a result answers.
     */
    public void getDataTeamList(NetworkLayout networkLayout,Activity context,String token,String day,int type)
    {
        HttpParams params = new HttpParams();
        // The empty boolean array passes no replace flag, so OkGo's default applies.
        params.put("token",token,new boolean[0]);
        params.put("day", day, new boolean[0]);
        params.put("type", type, new boolean[0]);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout,context,
                ServiceURL.HUIYUANUSERDATAList, params
                , TeamListBean.class, new MyBaseMvpView<TeamListBean>(){
            @Override
            public void onSuccessShowData(TeamListBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onrefrsh(bean,day,type);
            }

            // Failures stop at the base callback, and the view is not called.
            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
            }


        });
    }
    }
