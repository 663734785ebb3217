package com.sydalor.kdd.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.SplashActivity;
import com.sydalor.kdd.ui.home.activity.SetViewActivity;

import org.robolectric.shadows.ShadowToast;

/** Helpers of the account tests: fresh users posted straight to the server, toasts, the saved login. */
abstract class AccountBase extends AppTestBase {

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in, then opens the app again from the launcher, which goes to HomeActivity with the saved login. */
    static HomeActivity home(String phone, String password) {
        login(phone, password);
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity home = start(HomeActivity.class, nextScreen(splash));
        RadioGroup tabs = home.findViewById(R.id.main_rg);
        waitUntil(() -> tabs.getCheckedRadioButtonId() == R.id.main_service);
        return home;
    }

    /** The 我的 tab of HomeActivity. */
    static Fragment mineTab(HomeActivity home) {
        click(home, R.id.main_mine);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("MineFragment")) {
                return f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Opens the settings screen from the 我的 tab of a logged-in user. */
    static SetViewActivity settings(String phone, String password) {
        HomeActivity home = home(phone, password);
        click(mineTab(home).getView().findViewById(R.id.iv_set));
        return follow(home, SetViewActivity.class);
    }

    /** Logs in on the login screen and waits for the server's refusal in the red tip. */
    static void failsLogin(String phone, String password, String refusal) throws InterruptedException {
        LoginActivity login = openLogin();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        pastTapGuard(); // the login button ignores a second tap within 600 ms of the last
        click(login, R.id.btn_login);
        TextView tip = login.findViewById(R.id.tv_tishi);
        waitUntil(() -> refusal.equals(tip.getText().toString()));
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = nextScreen(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }
}
