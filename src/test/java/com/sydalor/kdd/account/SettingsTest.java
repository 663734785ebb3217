/*
 * Covers the mine tab and settings screen of logged-in users: log out, the user details shown,
 * dialing the referrer, clearing the cache, changing the bound phone, uploading an avatar and a
 * stale token. Tests reach their screens through the AccountBase helpers home, mineTab and
 * settings. Server effects are checked by logging in again, querying with server, or downloading
 * the uploaded photo. popupView gives the content of the latest popup, which the logout
 * confirmation and the avatar source chooser use.
 */
package com.sydalor.kdd.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.SplashActivity;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.ServiceURL;
import com.sydalor.kdd.ui.home.activity.SetViewActivity;
import com.sydalor.kdd.ui.home.activity.UpdatePhoneActivity;
import com.sydalor.kdd.ui.home.activity.UpdatePhoneLoginActivity;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;

import java.io.File;
import java.nio.file.Files;

import kddserver.StandInServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Log out, change the bound phone, avatar, settings, and login expiry (status 1000). */
public class SettingsTest extends AccountBase {

    private static View popupView() {
        // Takes the most recent popup of the application, so it relies on the click just before
        // having opened one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void logoutClearsLoginAndOpensLoginScreen() {
        // The fixed account 13800000001 with password 123456 is the verified user without a
        // referrer.
        SetViewActivity set = settings("13800000001", "123456");
        click(set, R.id.bt_tianjia);
        // Logging out needs confirming in the popup before anything happens.
        click(popupView().findViewById(R.id.tv_ok));
        assertEquals(LoginActivity.class.getName(), nextScreen(set).getComponent().getClassName());
        assertNull(savedUser());
        assertTrue(set.isFinishing());
        // the launcher now opens the login screen
        assertNotNull(openLogin());
    }

    @Test
    public void settingsShowUserAndDoTheirOddJobs() throws Exception {
        String phone = freshUser("KD0001", "abc123");
        HomeActivity home = home(phone, "abc123");
        Fragment mine = mineTab(home);
        // For a logged-in user the mine tab hides the login prompt and the logged-out image.
        assertFalse(mine.getView().findViewById(R.id.tv_login).isShown());
        assertFalse(mine.getView().findViewById(R.id.img_unlogin).isShown());
        click(mine.getView().findViewById(R.id.tv_fz));
        assertEquals("邀请码已复制", toast());
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the user's zcm on the clipboard as the first item of the primary
        // clip.
        assertEquals(savedUser().getZcm(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(mine.getView().findViewById(R.id.iv_set));
        SetViewActivity set = follow(home, SetViewActivity.class);
        assertEquals("未认证", ((TextView) set.findViewById(R.id.tv_1)).getText().toString());
        // The phone is masked as its first three digits, four stars, then the digits from index 7:
        // "13812345678" shows as "138****5678".
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), ((TextView) set.findViewById(R.id.tv_2)).getText().toString());
        // The referrer shown is 13800000001, the owner of invite code KD0001.
        assertEquals("13800000001", ((TextView) set.findViewById(R.id.tv_3)).getText().toString());

        click(set, R.id.view_3);
        // The row starts ACTION_DIAL with a tel: URI, which opens the dialer with the number
        // without calling.
        Intent dial = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        // A 100-byte file under the cache's img folder gives clearing something to delete.
        File cached = new File(set.getCacheDir(), "img/old.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[100]);
        Dialog before = ShadowDialog.getLatestDialog();
        click(set, R.id.view_5);
        assertFalse(cached.exists());
        // Clearing shows a new dialog, told apart from any earlier one by assertNotSame.
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("缓存清理成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.image)).getDrawable());

        click(set, R.id.view_6);
        // Account deletion only shows a toast.
        assertEquals("注销账号功能暂不开放", toast());
    }

    @Test
    public void verifiedUserWithoutReferrerHidesDialRow() {
        SetViewActivity set = settings("13800000001", "123456");
        assertEquals("已认证", ((TextView) set.findViewById(R.id.tv_1)).getText().toString());
        // Without a referrer the row is GONE, so the dial view inside it is not shown either.
        assertEquals(View.GONE, set.findViewById(R.id.ll_view3).getVisibility());
        assertFalse(set.findViewById(R.id.view_3).isShown());
    }

    @Test
    public void boundPhoneIsChangedAndNewPhoneLogsIn() throws Exception {
        String phone = freshUser("KD0001", "abc123");
        String newPhone = freshPhone();
        SetViewActivity set = settings(phone, "abc123");
        click(set, R.id.view_2);
        UpdatePhoneActivity show = follow(set, UpdatePhoneActivity.class);
        // The expected text comes from GlobalTools.settingphone itself, not a literal, so the test
        // follows whatever format it produces.
        assertEquals(GlobalTools.settingphone(phone), ((TextView) show.findViewById(R.id.tv_phone)).getText().toString());
        click(show, R.id.btn_login_update);
        UpdatePhoneLoginActivity update = follow(show, UpdatePhoneLoginActivity.class);
        type(update, R.id.et_update_phone, newPhone);
        click(update, R.id.cd_btn_update);
        waitToast("验证码发送成功");
        type(update, R.id.et_update_yanzhengma, StandInServer.lastCode(newPhone));
        click(update, R.id.btn_update_next);
        waitToast("手机号更换成功");
        // The saved user may be updated after the toast, so the name is waited for.
        waitUntil(() -> newPhone.equals(savedUser().getName()));
        assertTrue(update.isFinishing());

        assertTrue(login(newPhone, "abc123") instanceof AuthorizeActivity);
        // The old phone is now unknown to the server, so logging in with it gets the
        // not-registered message.
        failsLogin(phone, "abc123", "该手机号未注册");
    }

    @Test
    public void phoneChangeChecksInputAndRefusesUsedPhoneAndWrongCode() {
        String phone = freshUser("KD0001", "abc123");
        login(phone, "abc123");
        UpdatePhoneLoginActivity update = start(UpdatePhoneLoginActivity.class, null);
        click(update, R.id.cd_btn_update);
        // An empty phone is refused locally, so the toast is read at once.
        assertEquals("请先填写手机号", toast());
        type(update, R.id.et_update_phone, "13800000001");
        click(update, R.id.cd_btn_update);
        // A phone already in use is refused by the server, so this toast is waited for.
        waitToast("该手机号已注册");
        String newPhone = freshPhone();
        type(update, R.id.et_update_phone, newPhone);
        click(update, R.id.btn_update_next);
        // Next without a code is refused locally before any request.
        assertEquals("请输入验证码", toast());
        click(update, R.id.cd_btn_update);
        waitToast("验证码发送成功");
        type(update, R.id.et_update_yanzhengma, StandInServer.lastCode(newPhone).equals("000000") ? "111111" : "000000");
        click(update, R.id.btn_update_next);
        waitToast("验证码错误");
        // After the failed change the saved user still has the old phone.
        assertEquals(phone, savedUser().getName());
    }

    @Test
    public void avatarPickedFromGalleryIsUploaded() throws Exception {
        String phone = freshUser("KD0001", "abc123");
        HomeActivity home = home(phone, "abc123");
        Fragment mine = mineTab(home);
        click(mine.getView().findViewById(R.id.img_moren_head));
        click(popupView().findViewById(R.id.tv_tuku));
        // Choosing the gallery starts an ACTION_PICK activity for a result.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File image = new File(home.getCacheDir(), "me.jpg");
        byte[] bytes = "avatar-bytes".getBytes("UTF-8");
        Files.write(image.toPath(), bytes);
        // The pick result is a file URI to known bytes, which the app then uploads.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitToast("头像上传成功");
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.iv_tx_mine).getVisibility());

        // The photo URL comes from the server's LOGINDATA reply for the user's token; downloading
        // it must give back exactly the bytes picked.
        String photo = server(ServiceURL.LOGINDATA, "token", savedUser().getToken())
                .getAsJsonObject("data").get("photo").getAsString();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(photo).build()).execute()) {
            assertArrayEquals(bytes, r.body().bytes());
        }
    }

    @Test
    public void staleLoginOpensLoginScreen() throws Exception {
        String phone = freshUser("KD0001", "abc123");
        login(phone, "abc123");
        UserInfor user = savedUser();
        // The token field is private, so it is set by reflection before the user is saved again.
        java.lang.reflect.Field token = UserInfor.class.getDeclaredField("token");
        token.setAccessible(true);
        token.set(user, "stale");
        // Saved under the same key and preferences name that savedUser reads, so the next launch
        // uses the stale token.
        GlobalTools.getInstance().saveObject(RuntimeEnvironment.getApplication(), "savaLoginKey", "savaLoginSpname", user);

        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity home = start(HomeActivity.class, nextScreen(splash));
        // With the stale token, HomeActivity sends the user to LoginActivity with a timeout toast,
        // clears the saved user and finishes.
        assertEquals(LoginActivity.class.getName(), nextScreen(home).getComponent().getClassName());
        assertEquals("登录超时,请重新登录", toast());
        assertNull(savedUser());
        assertTrue(home.isFinishing());
    }
}
