/*
 * Handles the network side of a login screen: logging in with a name and password, asking the
 * server to send a verification code to a phone, and uploading a crash log file. The first two go
 * through MyOkhttpConnet.loadNoText and report to the LoginView. The upload calls OkGo directly
 * and reports only to the debug log and to the "errorsp" SharedPreferences. In those preferences,
 * the "errortags" key is cleared after a successful upload and set to the file path after a failed
 * one.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.b.LoginBean;
import com.sydalor.kdd.mvp.v.LoginView;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class LoginPresentr extends MVPBasePresenter<LoginView> {
    private LoginView mvpBaseView;

    public LoginPresentr(LoginView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    /**
     * 登陆
     */
    public void onNotext(Activity activity, String... args) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("name",args[0]);
        httpParams.put("password",args[1]);
        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.LOGIN_URL, httpParams, LoginBean.class, new MyBaseMvpView<LoginBean>() {
            @Override
            public void onSuccessShowData(LoginBean baseBean) {
                super.onSuccessShowData(baseBean);
                mvpBaseView.onSuccessShowData(baseBean);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.onfailShow(msg);
            }
        });
    }

    /**
     * 发送验证码
     */
    public void getmsg(Activity activity,String phone,String code) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone",phone);
        httpParams.put("code",code);
        // The type is always 0 for this request. Both the phone and the code come from the caller.
        httpParams.put("type",0);
        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.SEND_MES, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean baseBean) {
                super.onSuccessShowData(baseBean);
                // Only a signal reaches the view; the RetJsonBean is not read.
                mvpBaseView.sendmsg();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.onfailShow(msg);
            }
        });
    }

    /**
     * Never reports to the view. The outcome is visible only through the errortags preference and
     * the debug log.
     */
    public void uploadExceptionToServer(final Activity activity, final String file) {
        GlobalTools.getInstance().logD("======file" + file.length());
        SharedPreferences sp_error = activity.getSharedPreferences("errorsp", Context.MODE_PRIVATE);
        // One editor is created before the request and captured by both callbacks below. Each
        // callback writes errortags through it.
        final SharedPreferences.Editor editor = sp_error.edit();
        File logFile = new File(file);
        // File.length returns 0 for a missing file as well as an empty one. In either case nothing
        // is uploaded and the preference is left unchanged.
        if (logFile.length() > 0) {
            HttpParams httpParams = new HttpParams();
            // HttpParams holds the File itself, so it is sent as an uploaded file rather than as a
            // text field.
            httpParams.put("androidLog", logFile);
            GlobalTools.getInstance().logD("======httpParams" + httpParams);
            OkGo.post(ServiceURL.UPLOADFILE)
                    .params(httpParams)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            GlobalTools.getInstance().logD("======uploadExceptionToServer" + s);
                            //清空日志数据
                            editor.putString("errortags", "");
                            // commit writes synchronously, leaving errortags stored as an empty
                            // string after a successful upload.
                            editor.commit();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            GlobalTools.getInstance().logD("======uploadonError" + e.getMessage());
                            // Stores the path so the file stays recorded after a failed upload. A
                            // later successful upload clears it.
                            editor.putString("errortags", file);
                            editor.commit();
                        }
                    });
        }
    }
}
