/*
 * Wraps OkGo HTTP calls for activities: each request method may check connectivity, may show a
 * loading dialog or a NetworkLayout error view, sends the URL tagged with the activity, and hands
 * the string response back through a MyBaseMvpView. Most methods first parse the body as a
 * RetJsonData envelope and compare its status with HTTP_CODE and HTTP_FAIL. Only on success do
 * they parse the same body again into the caller's class. A status equal to HTTP_FAIL usually
 * clears the saved login, exits the app and opens LoginActivity. The status codes are shared
 * static fields, so every request and caller sees the same values.
 */
package com.sydalor.kdd.tools;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonData;
import com.sydalor.kdd.base.bean.UploadBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.dialog.LoadingDailog;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

public class MyOkhttpConnet {

    /**
     * Status value that marks a successful envelope, and every success check in this class
     * compares against it. As a static int with no initializer it is 0 until something assigns it.
     */
    public static int HTTP_CODE;
    /**
     * Envelope status treated as an expired login. It is tested after HTTP_CODE, so it only has
     * effect when it differs from that value.
     */
    public static int HTTP_FAIL = 1000;
    /**
     * Shared instance handed out by newInstance. It is public, so callers can also read or replace
     * it directly.
     */
    public static MyOkhttpConnet myOkhttpConnet;

    /**
     * Creates the shared instance on the first call, while the field is null, and returns the
     * stored instance on later calls.
     */
    public static MyOkhttpConnet newInstance() {
        if (myOkhttpConnet == null) {
            synchronized (MyOkhttpConnet.class) {
                myOkhttpConnet = new MyOkhttpConnet();
            }
        }
        return myOkhttpConnet;
    }

    /**
     * 判断当前是否有网络连接,有返回1,没有返回0
     *
     * @param context
     * @return
     */
    public int isNetConnecteds(Context context) {
        // Asks the system ConnectivityManager for the active network, so the Context passed in
        // must be able to supply that service.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // With no active network the info is null, so both that case and a network that is present
        // but not connected report 0.
        if (info != null && info.isConnected()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 带重新加载的网络请求
     *
     * @param context
     * @param url
     * @param params
     * @param classOfT
     * @param iBaseMvpView
     * @param <T>
     */
    public <T> void postHttpRequest(final NetworkLayout failnetworkd, Activity context, final String url, final HttpParams params, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView) {
        // Runs the request at once, then registers a reload callback that repeats it with the same
        // URL, params, type and view. A retry from the error layout therefore resends the
        // identical request.
        requestData(failnetworkd, url, context, params, classOfT, iBaseMvpView);
        failnetworkd.setOnReloadListeners(new NetworkLayout.NoNetWorkLayoutCallback() {
            @Override
            public void reloadData() {
                requestData(failnetworkd, url, context, params, classOfT, iBaseMvpView);
            }
        });
    }

    /**
     * Does one attempt for postHttpRequest and reports its state through the NetworkLayout, so the
     * user can retry from there.
     */
    private <T> void requestData(final NetworkLayout failnetworkd, final String url, final Activity context, final HttpParams params, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView) {
        int isnet = isNetConnecteds(context);
        // Called before the connectivity check, so every attempt, reloads included, starts with
        // setAgainGetMsg whatever the outcome.
        failnetworkd.setAgainGetMsg();
        // With no network the method stops here: the layout shows its error state and message, no
        // request is sent, and the view callback is not invoked for this attempt.
        if (isnet == 0) {
            failnetworkd.setNonetWorkVisible();
            GlobalTools.getInstance().showToastBottomError(context, "当前没有可用网络");
            failnetworkd.setNetwork_tvText("当前没有可用网络");
            return;
        }
        GlobalTools.getInstance().logD("=========Http:url====" + url);
        GlobalTools.getInstance().logD("=========Http:params====" + params.toString());
        // Tagging with the activity lets OkGo cancel all of that activity's pending requests
        // together by that tag.
        OkGo.<String>post(url)
                .tag(context)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        failnetworkd.setHasGetMsgVisible();
                        Gson gson = new Gson();
                        MyOkhttpConnet.i("===========", s);
                        // The body is read first only as the common envelope, to get its status
                        // and message; the typed parse waits until the status says success.
                        RetJsonData normalData = gson.fromJson(s, RetJsonData.class);
                        if (normalData != null) {
                            failnetworkd.setHasGetMsgVisible();
                            // Branch order matters: success comes first, then the exact token
                            // message, then HTTP_FAIL. For example, a body with status 1000 and
                            // that message takes the second branch, shows the message and does not
                            // log the user out.
                            if (normalData.getStatus() == HTTP_CODE) {
                                // The full body is parsed again into classOfT. Gson ignores JSON
                                // fields the class lacks, so the class only needs the fields it
                                // uses.
                                T data = gson.fromJson(s, classOfT);
                                iBaseMvpView.onSuccessShowData(data);
                            } else if ("token不能为空".equals(normalData.getMsg())) {
                                iBaseMvpView.onfailShow(normalData.getMsg());
                                failnetworkd.setNonetWorkVisible();
                            } else if (normalData.getStatus() == HTTP_FAIL) {
                                GlobalTools.getInstance().showToastWarning(context, "登录超时,请重新登录");
                                // Stores null under the login key, replacing any saved login,
                                // before the app exits and LoginActivity opens.
                                GlobalTools.getInstance().saveObject(context, "savaLoginKey", "savaLoginSpname", null);
                                MyApp.getAppInstance().exitApp();
                                IntentTools.startActivity(context, LoginActivity.class);
                            } else {
                                // Any other status shows the server's own message in the layout
                                // and passes it to the view.
                                failnetworkd.setNetwork_tvText(normalData.getMsg());
                                failnetworkd.setNonetWorkVisible();
                                iBaseMvpView.onfailShow(normalData.getMsg());
                            }


                        } else {
                            // 返回内容无法解析时没有msg可用
                            iBaseMvpView.onfailShow("连接服务器异常！");
                            failnetworkd.setNetwork_tvText("连接服务器异常！");
                            failnetworkd.setNonetWorkVisible();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Transport failures only update the layout and the view callback is not
                        // told. The connectivity check is repeated here to tell a lost connection
                        // from a server-side failure.
                        failnetworkd.setNonetWorkVisible();
                        if (isNetConnecteds(context) == 0) {
                            failnetworkd.setNetwork_tvText("网络好像失踪了!");
                        } else {
                            failnetworkd.setNetwork_tvText("连接服务器异常！");
                        }
                    }
                });
    }


    /**
     * 带文字加载的网络请求
     *
     * @param context
     * @param url
     * @param params
     * @param classOfT
     * @param iBaseMvpView
     * @param <T>
     */
    public <T> void load(final String url, final Activity context, final HttpParams params, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView, final String dialogText) {
        // Returns before the dialog is created, so the no-network path leaves nothing to dismiss.
        if (isNetConnecteds(context) == 0) {
            GlobalTools.getInstance().showToastBottomError(context, "当前没有可用网络");
            return;
        }
        GlobalTools.getInstance().logD("=========httpurl====" + url);
        // The dialog is dismissed first in both onSuccess and onError, so it closes on every
        // completed response.
        LoadingDailog showloaddialog = DialogClass.showloaddialog(dialogText, context);
        GlobalTools.getInstance().logD("========httpParams====" + params);
        OkGo.<String>post(url)
                .tag(context)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        showloaddialog.dismiss();
                        Gson gson = new Gson();
                        GlobalTools.getInstance().logD("========1=====" + s);
                        // Same envelope-then-typed parse as requestData, but with no error layout:
                        // failures reach the view only through onfailShow.
                        RetJsonData normalData = gson.fromJson(s, RetJsonData.class);
                        if (normalData == null) {
                            iBaseMvpView.onfailShow("连接服务器异常！");
                            return;
                        }
                        if (normalData.getStatus() == HTTP_CODE) {
                            T data = gson.fromJson(s, classOfT);
                            iBaseMvpView.onSuccessShowData(data);
                        } else if (normalData.getStatus() == HTTP_FAIL) {
                            GlobalTools.getInstance().showToastWarning(context, "登录超时,请重新登录");
                            MyApp.getAppInstance().exitApp();
                            GlobalTools.getInstance().saveObject(context, "savaLoginKey", "savaLoginSpname", null);
                            // Unlike the other methods, this logout path exits the app before
                            // clearing the saved login, and it uses IntentTools.outactivity rather
                            // than startActivity.
                            IntentTools.outactivity(context, LoginActivity.class);
                        } else {
                            iBaseMvpView.onfailShow(normalData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showloaddialog.dismiss();
                        // Errors only produce a toast: the view is not called, and the repeated
                        // connectivity check picks between the two messages.
                        if (isNetConnecteds(context) == 0) {
                            GlobalTools.getInstance().showToastBottomError(context, "网络出错了!");
                        } else {
                            GlobalTools.getInstance().showToastBottomError(context, "网络繁忙!");
                        }
                    }
                });
    }

    /**
     * 不带文字加载的网络请求
     *
     * @param context
     * @param url
     * @param params
     * @param classOfT
     * @param iBaseMvpView
     * @param <T>
     */
    public <T> void loadNoText(Activity context, String url, final HttpParams params, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView) {
        if (isNetConnecteds(context) == 0) {
            GlobalTools.getInstance().showToastBottomError(context, "当前没有可用网络");
            return;
        }
        GlobalTools.getInstance().logD("========httpurl====" + url);
        // Same flow as load, except that the loading dialog shows no text.
        LoadingDailog showloaddialog = DialogClass.showloaddialogNotext(context);
        GlobalTools.getInstance().logD("========httpParams====" + params);
        OkGo.<String>post(url)
                .tag(context)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        showloaddialog.dismiss();
                        Gson gson = new Gson();
                        GlobalTools.getInstance().logD("========1=====" + s);
                        RetJsonData normalData = gson.fromJson(s, RetJsonData.class);
                        if (normalData == null) {
                            iBaseMvpView.onfailShow("连接服务器异常！");
                            return;
                        }
                        if (normalData.getStatus() == HTTP_CODE) {
                            T data = gson.fromJson(s, classOfT);
                            iBaseMvpView.onSuccessShowData(data);
                        } else if (normalData.getStatus() == HTTP_FAIL) {
                            GlobalTools.getInstance().showToastWarning(context, "登录超时,请重新登录");
                            MyApp.getAppInstance().exitApp();
                            GlobalTools.getInstance().saveObject(context, "savaLoginKey", "savaLoginSpname", null);
                            IntentTools.startActivity(context, LoginActivity.class);
                        } else {
                            iBaseMvpView.onfailShow(normalData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showloaddialog.dismiss();
                        if (isNetConnecteds(context) == 0) {
                            GlobalTools.getInstance().showToastBottomError(context, "网络出错了!");
                        } else {
                            GlobalTools.getInstance().showToastBottomError(context, "网络繁忙!");
                        }
                    }
                });
    }


    public <T> void loadNoTextGet(Activity context, String url, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView) {
        if (isNetConnecteds(context) == 0) {
            GlobalTools.getInstance().showToastBottomError(context, "当前没有可用网络");
            return;
        }
        GlobalTools.getInstance().logD("========httpurl====" + url);
        LoadingDailog showloaddialog = DialogClass.showloaddialogNotext(context);
        // A GET with no params object, so any query values must already be in the URL. Response
        // handling matches loadNoText.
        OkGo.<String>get(url)
                .tag(context)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        showloaddialog.dismiss();
                        Gson gson = new Gson();
                        GlobalTools.getInstance().logD("========1=====" + s);
                        RetJsonData normalData = gson.fromJson(s, RetJsonData.class);
                        if (normalData == null) {
                            iBaseMvpView.onfailShow("连接服务器异常！");
                            return;
                        }
                        if (normalData.getStatus() == HTTP_CODE) {
                            T data = gson.fromJson(s, classOfT);
                            iBaseMvpView.onSuccessShowData(data);
                        } else if (normalData.getStatus() == HTTP_FAIL) {
                            GlobalTools.getInstance().showToastWarning(context, "登录超时,请重新登录");
                            MyApp.getAppInstance().exitApp();
                            GlobalTools.getInstance().saveObject(context, "savaLoginKey", "savaLoginSpname", null);
                            IntentTools.startActivity(context, LoginActivity.class);
                        } else {
                            iBaseMvpView.onfailShow(normalData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showloaddialog.dismiss();
                        if (isNetConnecteds(context) == 0) {
                            GlobalTools.getInstance().showToastBottomError(context, "网络出错了!");
                        } else {
                            GlobalTools.getInstance().showToastBottomError(context, "网络繁忙!");
                        }
                    }
                });
    }


    /**
     * 图片上传
     *
     * @param url
     * @param context
     * @param params
     * @param classOfT
     * @param iBaseMvpView
     */
    public <T> void upload(String url, final Activity context, final HttpParams params, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView, final String dialogText) {

        if (isNetConnecteds(context) == 0) {
            GlobalTools.getInstance().showToastBottomError(context, "当前没有可用网络");
            return;
        }
        GlobalTools.getInstance().logD("=========1====" + url);
        LoadingDailog showloaddialog = DialogClass.showloaddialog(dialogText, context);
        // isMultipart(true) makes OkGo send the params as multipart form data even when none of
        // them is a file.
        OkGo.<String>post(url)
                .tag(context)
                .isMultipart(true)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        showloaddialog.dismiss();
                        Gson gson = new Gson();
                        GlobalTools.getInstance().logD("========1=====" + s);
                        RetJsonData normalData = gson.fromJson(s, RetJsonData.class);
                        if (normalData == null) {
                            iBaseMvpView.onfailShow("连接服务器异常！");
                            return;
                        }
                        if (normalData.getStatus() == HTTP_CODE) {
                            T data = gson.fromJson(s, classOfT);
                            iBaseMvpView.onSuccessShowData(data);
                        } else if (normalData.getStatus() == HTTP_FAIL) {
                            GlobalTools.getInstance().showToastWarning(context, "登录超时,请重新登录");
                            MyApp.getAppInstance().exitApp();
                            GlobalTools.getInstance().saveObject(context, "savaLoginKey", "savaLoginSpname", null);
                            IntentTools.startActivity(context, LoginActivity.class);
                        } else {
                            iBaseMvpView.onfailShow(normalData.getMsg());
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showloaddialog.dismiss();
                        if (isNetConnecteds(context) == 0) {
                            GlobalTools.getInstance().showToastBottomError(context, "网络出错了!");
                        } else {
                            GlobalTools.getInstance().showToastBottomError(context, "网络繁忙!");
                        }
                    }
                });
    }


    public <T> void uploadTwo(String url, final Activity context, final HttpParams params, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView, final String dialogText) {

        if (isNetConnecteds(context) == 0) {
            GlobalTools.getInstance().showToastBottomError(context, "当前没有可用网络");
            return;
        }
        GlobalTools.getInstance().logD("=========1====" + url);
        LoadingDailog showloaddialog = DialogClass.showloaddialog(dialogText, context);
        OkGo.<String>post(url)
                .tag(context)
                .isMultipart(true)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        showloaddialog.dismiss();
                        Gson gson = new Gson();
                        GlobalTools.getInstance().logD("========1=====" + s);
                        // Success here is judged by UploadBean's success flag rather than the
                        // status envelope. As a result HTTP_FAIL never triggers a logout, and
                        // every failure shows the same fixed message.
                        UploadBean normalData = gson.fromJson(s, UploadBean.class);
                        if (normalData != null && normalData.getSuccess()) {
                            T data = gson.fromJson(s, classOfT);
                            iBaseMvpView.onSuccessShowData(data);
                        } else {
                            iBaseMvpView.onfailShow("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showloaddialog.dismiss();
                        if (isNetConnecteds(context) == 0) {
                            GlobalTools.getInstance().showToastBottomError(context, "网络出错了!");
                        } else {
                            GlobalTools.getInstance().showToastBottomError(context, "网络繁忙!");
                        }
                    }
                });
    }


    /**
     * 更多的请求，不做封装
     *
     * @param context
     * @param url
     * @param params
     * @param classOfT
     * @param iBaseMvpView
     * @param <T>
     */
    public <T> void loadmore(Activity context, String url, final HttpParams params, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView) {

        // Has no connectivity check and no dialog; the request is sent straight away.
        GlobalTools.getInstance().logD("=========Http:url====" + url);
        GlobalTools.getInstance().logD("=========Http:params====" + params.toString());

        OkGo.<String>post(url)
                .tag(context)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        GlobalTools.getInstance().logD("========Http:result=====" + s);
                        RetJsonData normalData = gson.fromJson(s, RetJsonData.class);
                        if (normalData == null) {
                            iBaseMvpView.onfailShow("连接服务器异常！");
                            return;
                        }
                        if (normalData.getStatus() == HTTP_CODE) {
                            T data = gson.fromJson(s, classOfT);
                            iBaseMvpView.onSuccessShowData(data);
                        } else if (normalData.getStatus() == HTTP_FAIL) {
                            GlobalTools.getInstance().showToastWarning(context, "登录超时,请重新登录");
                            MyApp.getAppInstance().exitApp();
                            GlobalTools.getInstance().saveObject(context, "savaLoginKey", "savaLoginSpname", null);
                            IntentTools.startActivity(context, LoginActivity.class);
                        } else {
                            iBaseMvpView.onfailShow(normalData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Unlike the dialog methods, errors here also reach the view, with the
                        // exception's message, before the toast.
                        iBaseMvpView.onfailShow(e.getMessage());
                        if (isNetConnecteds(context) == 0) {
                            GlobalTools.getInstance().showToastBottomError(context, "网络出错了!");
                        } else {
                            GlobalTools.getInstance().showToastBottomError(context, "网络繁忙!");
                        }
                    }
                });
    }


    /**
     * 分段打印出log日志
     */
    public static void i(String tag, String msg) {
        // Chunk size is 2001 minus the tag length. For the tag of eleven '=' used above the limit
        // is 1990, so a 4500-character body is logged as 1990, 1990 and a final 520 characters.
        int maxLength = 2001 - tag.length();

        // Only text strictly longer than the limit is split. The remainder, or a message no longer
        // than the limit, is logged once after the loop.
        while (msg.length() > maxLength) {
            String logContent = msg.substring(0, maxLength);
            msg = msg.substring(maxLength);
            GlobalTools.getInstance().logi(tag, logContent);
        }
        GlobalTools.getInstance().logi(tag, msg);
    }


    public <T> void loadmoreBase(Activity context, String url, final HttpParams params, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView) {

        GlobalTools.getInstance().logD("=========base====" + url);

        // Skips the envelope check and parses the body straight into the caller's class, so
        // HTTP_FAIL never triggers a logout here.
        OkGo.<String>post(url)
                .tag(context)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        GlobalTools.getInstance().logD("========base=====" + s);
                        T data = null;
                        // Because the exception is caught, a malformed body still lands in
                        // onSuccessShowData and never in onfailShow, so implementers must check
                        // for null.
                        try {
                            data = gson.fromJson(s, classOfT);
                        } catch (Exception e) {
                            // 解析失败时回调null
                        }
                        iBaseMvpView.onSuccessShowData(data);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        iBaseMvpView.onfailShow(e.getMessage());
                        if (isNetConnecteds(context) == 0) {
                            GlobalTools.getInstance().showToastBottomError(context, "网络出错了!");
                        } else {
                            GlobalTools.getInstance().showToastBottomError(context, "网络繁忙!");
                        }
                    }
                });
    }
}
