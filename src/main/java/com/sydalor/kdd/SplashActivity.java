/*
 * Shows the splash layout while it fetches app info from the init endpoint. On success it stores
 * the info in GlobalVar.appInfo and checks for a saved login. It then opens HomeActivity if one is
 * found, otherwise LoginActivity, and closes itself. On failure it only shows a toast and stays on
 * this screen; it does not retry.
 */
package com.sydalor.kdd;

import android.app.Activity;
import android.os.Bundle;

import com.lzy.okgo.model.HttpParams;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.AppInfoBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.ServiceURL;

/**
 * 启动页: 调用初始化接口保存 app 信息, 有登录记录进首页, 否则进登录页
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MyOkhttpConnet.newInstance().loadNoText(this, ServiceURL.INIT_URL, new HttpParams(), AppInfoBean.class, new MyBaseMvpView<AppInfoBean>() {
            @Override
            public void onSuccessShowData(AppInfoBean bean) {
                GlobalVar.appInfo = bean.getData();
                // Uses the same key and file names as MyApp.reloadUserData; any saved object,
                // however old, counts as logged in.
                Object login = GlobalTools.getInstance().readObject(SplashActivity.this, "savaLoginKey", "savaLoginSpname");
                IntentTools.startActivity(SplashActivity.this, login != null ? HomeActivity.class : LoginActivity.class);
                // Finishing removes the splash from the back stack, so Back on the next screen
                // does not return here.
                finish();
            }

            @Override
            public void onfailShow(String string) {
                GlobalTools.getInstance().showToastBottomError(SplashActivity.this, string);
            }
        });
    }
}
