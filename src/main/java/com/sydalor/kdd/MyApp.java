/*
 * Process-wide Application object that holds several pieces of shared state. It keeps a static
 * handle to itself and a list of open activities, which other code adds to and which loses each
 * activity when it is destroyed. It can fetch the logged-in user's data again, and it installs a
 * crash handler that writes a log file. onCreate sets the static instance before anything else
 * runs, and the crash handler reads it back through getAppInstance. Saved login data is read and
 * written through GlobalTools under the key and file names "savaLoginKey" and "savaLoginSpname",
 * the same ones SplashActivity reads.
 */
package com.sydalor.kdd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.LoginBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.ServiceURL;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Application: 全局实例、页面栈、重新拉取登录用户信息、崩溃日志
 */
public class MyApp extends Application {

    /**
     * Set in onCreate; static so code without a Context can reach the Application.
     */
    private static MyApp instance;
    /**
     * Makes a second call to initCrashHandler a no-op. Without it the new handler would wrap the
     * earlier one, and each crash would be logged twice.
     */
    private static boolean crashHandlerSet;
    /**
     * Holds the activities passed to addActivity; onActivityDestroyed, exitApp and
     * exitAppExceptMain are the only places that remove entries.
     */
    private final List<Activity> activityList = new ArrayList<>();

    public static MyApp getAppInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // OkGo is set up here, before any screen sends a request through it.
        OkGo.init(this);
        // Installed early in onCreate so that crashes during the later startup steps are logged
        // too.
        initCrashHandler();
        // 刷新控件默认的头部和底部 (a layout with none of its own never starts its auto refresh)
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new com.scwang.smart.refresh.header.ClassicsHeader(context));
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new com.scwang.smart.refresh.footer.ClassicsFooter(context));
        // 页面销毁时移出页面栈
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Keeps the list from holding destroyed activities even if exitApp is never
                // called; remove does nothing for an activity that was never added.
                activityList.remove(activity);
            }
        });
    }

    /**----------------------页面栈-----------------------*/

    public void addActivity(Activity activity) {
        // Adding the same activity twice leaves a single entry.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /** 关闭所有页面 */
    public void exitApp() {
        // Loops over a copy so that changes to activityList during finishing cannot break the
        // loop. Activities already finishing are not finished a second time.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once instead of waiting for each onActivityDestroyed callback.
        activityList.clear();
    }

    /** 关闭除首页(HomeActivity)外的所有页面 */
    public void exitAppExceptMain() {
        // Loops over a copy because the loop itself removes entries; every HomeActivity stays both
        // open and in the list.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!(activity instanceof HomeActivity)) {
                activityList.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**----------------------用户信息-----------------------*/

    /**
     * 用保存的token重新拉取用户信息(loginData), 覆盖本地保存后回调新的UserInfor; callBack 可为 null
     */
    public void reloadUserData(final Activity activity, final OnCallBack callBack) {
        // With no saved login there is nothing to refresh: the method returns without a request,
        // and callBack is not called.
        UserInfor saved = (UserInfor) GlobalTools.getInstance().readObject(activity, "savaLoginKey", "savaLoginSpname");
        if (saved == null) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", saved.getToken());
        // Only the saved token is sent; the data that comes back replaces the whole saved object.
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.LOGINDATA, params, LoginBean.class, new MyBaseMvpView<LoginBean>() {
            @Override
            public void onSuccessShowData(LoginBean bean) {
                super.onSuccessShowData(bean);
                UserInfor data = bean.getData();
                // Saved under the same key and file name read above, so later reads, including
                // SplashActivity's, see the new data.
                GlobalTools.getInstance().saveObject(activity, "savaLoginKey", "savaLoginSpname", data);
                if (callBack != null) {
                    callBack.callBack(data);
                }
            }
        });
    }

    /**
     * Receives the newly fetched UserInfor typed as Object, so the receiver has to cast it back.
     */
    public interface OnCallBack {
        void callBack(Object o);
    }

    /**----------------------崩溃日志-----------------------*/

    /**
     * 未捕获异常写入日志文件, 路径存到 errorsp/errortags, 下次打开登录页时上传; 然后交给原来的处理器
     */
    private void initCrashHandler() {
        if (crashHandlerSet) {
            return;
        }
        crashHandlerSet = true;
        // The handler that was in place before this one; it is kept so each crash still reaches it
        // after logging, whatever it does.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    MyApp app = getAppInstance();
                    File dir = new File(app.getFilesDir(), "crash");
                    dir.mkdirs();
                    // The same stamp, to the second, names the file and starts its first line.
                    String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
                    File file = new File(dir, "crash_" + time + ".log");
                    PrintWriter pw = new PrintWriter(new FileWriter(file));
                    pw.println(time + " thread " + t.getName());
                    e.printStackTrace(pw);
                    pw.close();
                    // commit writes synchronously, unlike apply, so the path is stored before the
                    // earlier handler can end the process. Only the newest path is kept; each
                    // crash overwrites the previous one.
                    app.getSharedPreferences("errorsp", Context.MODE_PRIVATE).edit()
                            .putString("errortags", file.getAbsolutePath()).commit();
                } catch (Exception ignored) {
                    // 写日志失败时仍交给原处理器
                }
                // Runs even when logging threw, so a failed file write does not keep the crash
                // from reaching the earlier handler.
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
