/*
 * Supplies the main screen with data: a menu adapter built locally, a banner list and login data
 * fetched from the server, and the device's public IP saved to preferences. Server replies pass
 * through MyOkhttpConnet into anonymous MyBaseMvpView callbacks, which run the base handler and
 * then forward to the MainView kept from the constructor. The IP lookup uses OkGo directly and
 * writes its result under the "iphoneip" preference key instead of notifying the view. Banners and
 * login data reach the view through different success methods but share onfailShow.
 */
package com.sydalor.kdd.ui.main.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.BannerBean;
import com.sydalor.kdd.mvp.b.LoginBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.ui.main.adapter.MainGridAD;
import com.sydalor.kdd.ui.main.mvp.v.MainView;
import com.sydalor.kdd.ui.main.seclectapp.FunctionItem;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MianPresentr extends MVPBasePresenter<MainView> {
    private MainView mvpBaseView;

    public MianPresentr(MainView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    /**
     * 初始化菜单数据
     */
    public MainGridAD intiad(Context context) {
        // A new adapter is created on every call, so repeated calls never add items to an earlier
        // adapter.
        final MainGridAD ad = new MainGridAD(context);
        // Nine items are added in this fixed order, each with a label, a boolean flag, an icon
        // name and the same colour string; three of them pass false for the flag.
        ad.addItem(new FunctionItem("智能还款", true, "ic_intelligentrepayment", "#86c751"));
        ad.addItem(new FunctionItem("还款记录", true, "ic_detailsofrepayment", "#86c751"));
        ad.addItem(new FunctionItem("我要升级", false, "ic_upgrade_application", "#86c751"));
        ad.addItem(new FunctionItem("快捷收款", true, "ic_merchantreceivables", "#86c751"));
        ad.addItem(new FunctionItem("收款记录", true, "ic_transactionrecord", "#86c751"));
        ad.addItem(new FunctionItem("卡片管理", true, "ic_cardmanagement", "#86c751"));
        ad.addItem(new FunctionItem("系统公告", false, "ic_systembulletin", "#86c751"));
        ad.addItem(new FunctionItem("我的消息", true, "ic_mymassege", "#86c751"));
        ad.addItem(new FunctionItem("更多功能", false, "ic_all", "#86c751"));

        return ad;
    }

    /**
     * 刷新轮播图
     */
    public void refrshTravaeListRefrsh(Activity activity) {
        // The banner request sends no parameters, so the params object stays empty.
        HttpParams params = new HttpParams();
        // This request goes through loadmore rather than postHttpRequest, so no NetworkLayout is
        // passed.
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.CAROUSELLIST, params, BannerBean.class, new MyBaseMvpView<BannerBean>() {
            @Override
            public void onSuccessShowData(BannerBean bannerBean) {
                super.onSuccessShowData(bannerBean);
                mvpBaseView.onSuccessShowData(bannerBean);
            }

            @Override
            public void onfailShow(String fail) {
                super.onfailShow(fail);
                mvpBaseView.onfailShow(fail);
            }
        });

    }

    /**
     * 获取公网ip
     *
     * @param context
     */
    public void GetNetIp(Context context) {
        // The request is tagged with the context, which lets OkGo cancel it by that tag.
        OkGo.get("http://pv.sohu.com/cityjson").tag(context).execute(new StringCallback() {
            @Override
            public void onSuccess(String idata, Call call, Response response) {


                GlobalTools.getInstance().logD("========ips=====" + idata);
                // An empty or null reply stores nothing and leaves any earlier "iphoneip" value in
                // place, unlike the failure paths below, which store an empty string.
                if (!TextUtils.isEmpty(idata)) {
                    // The response wraps a JSON object; cut out the part between the braces
                    int start = idata.indexOf("{");
                    int end = idata.indexOf("}");
                    if (start < 0 || end < start) {
                        PreferenceUtil.put("iphoneip", "");
                        return;
                    }
                    // Because the cut stops at the first '}', an object that contains a nested
                    // object is truncated and then fails to parse, which also stores an empty
                    // string.
                    String data = idata.substring(start, end + 1);

                    String ip = "";
                    JSONObject object = null;
                    try {
                        object = new JSONObject(data);
                    } catch (JSONException e) {
                        PreferenceUtil.put("iphoneip", "");
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // getString throws when the "cip" key is absent, so a missing key ends
                        // with an empty string stored.
                        ip = object.getString("cip");
                        GlobalTools.getInstance().logD("========ip=====" + ip);
                        PreferenceUtil.put("iphoneip", ip);
                    } catch (JSONException e) {
                        PreferenceUtil.put("iphoneip", "");
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A network error also clears the stored IP to an empty string.
                PreferenceUtil.put("iphoneip", "");
                GlobalTools.getInstance().logD("========Exception=====" + e.getMessage());

            }
        });
    }


    /**
     * 获取登录信息
     *
     */
    public void getLoginData(NetworkLayout networkLayout, Activity activity, String token) {
        HttpParams params = new HttpParams();
        params.put("token", token, new boolean[0]);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout,activity, ServiceURL.LOGINDATA, params, LoginBean.class, new MyBaseMvpView<LoginBean>() {
            @Override
            public void onSuccessShowData(LoginBean loginBean) {
                super.onSuccessShowData(loginBean);

                // Login data has its own view method because the banner call already uses
                // onSuccessShowData.
                mvpBaseView.onSuccessLoginData(loginBean);
            }

            @Override
            public void onfailShow(String fail) {
                super.onfailShow(fail);
                mvpBaseView.onfailShow(fail);
            }
        });

    }
}
