/*
 * Loads a paged list from TEAMTUIGUANGDATA for a token and day, ten entries per page, and feeds it
 * to a TeamView3. getFirst fetches page 1 through postHttpRequest with a NetworkLayout and
 * delivers it via onSuccessShowData. refrshTravaeListRefrsh fetches a caller-chosen page through
 * loadmore and delivers it via onloadmore. A caller starts with getFirst and then asks for pageNo
 * 2, 3 and so on with the same day, and both paths route failures to the view's onfailShow.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.TeamTuiGuangBean;
import com.sydalor.kdd.mvp.v.TeamView3;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class TeamPresentr3 extends MVPBasePresenter<TeamView3> {
        private  TeamView3 mvpBaseView;
        public TeamPresentr3(TeamView3 mvpBaseView) {
            this.mvpBaseView=mvpBaseView;
        }

    /**
     * pageNo is passed through unchanged. Since getFirst already loaded page 1 at size 10, asking
     * for pageNo 3 here covers entries 21 to 30.
     */
    public void refrshTravaeListRefrsh(Activity context, String token, int day, int pageNo) {
        HttpParams params = new HttpParams();
        params.put("token",token,new boolean[0]);
        params.put("day", day, new boolean[0]);
        params.put("pageNo", pageNo,new boolean[0]);
        params.put("pageSize", 10,new boolean[0]);
        MyOkhttpConnet.newInstance().loadmore(context, ServiceURL.TEAMTUIGUANGDATA, params
                , TeamTuiGuangBean.class, new MyBaseMvpView<TeamTuiGuangBean>(){
            @Override
            public void onSuccessShowData(TeamTuiGuangBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onloadmore(bean);
            }

            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                mvpBaseView.onfailShow(text);
            }


        });
    }
    /**
     * pageNo is fixed at 1 and pageSize at 10, the same size used for later pages, so the page
     * boundaries of the two requests line up.
     */
    public void getFirst(NetworkLayout networkLayout,  Activity mActivity, String token,int day) {
        HttpParams params = new HttpParams();
        params.put("token",token,new boolean[0]);
        params.put("day", day, new boolean[0]);
        params.put("pageNo", 1,new boolean[0]);
        params.put("pageSize",10,new boolean[0]);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout,mActivity,
                ServiceURL.TEAMTUIGUANGDATA, params
                , TeamTuiGuangBean.class, new MyBaseMvpView<TeamTuiGuangBean>(){
            @Override
            public void onSuccessShowData(TeamTuiGuangBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onSuccessShowData(bean);
            }

            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                mvpBaseView.onfailShow(text);
            }


        });
    }
}
