/*
 * Exercises the forgot-password dialog on the login screen, the login-password screen and the
 * data-password screen against StandInServer. Each test makes its own user with freshUser and
 * invite code KD0001. After a successful change it logs in with the new password and uses
 * failsLogin to see the old one refused. The Dialog overload of type sets text on an EditText
 * inside the dialog, since the inherited helper takes an activity.
 */
package com.sydalor.kdd.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.home.activity.SetViewActivity;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.XiugaiDataPwdActivity;
import com.sydalor.kdd.ui.main.activity.XiugaiPwdActivity;

import kddserver.StandInServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Forgot password, change the login password, change the data password. */
public class PasswordTest extends AccountBase {

    /**
     * The dialog is taken as the latest one right after the click, so this relies on the click
     * having opened it.
     */
    private static Dialog forgetDialog(LoginActivity login) {
        click(login, R.id.tv_forgetpwd);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The cast fails if the id names a view that is not an EditText.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsReplacedBySmsCode() throws Exception {
        String phone = freshUser("KD0001", "old123");
        Dialog d = forgetDialog(openLogin());
        type(d, R.id.et_username_pwd, phone);
        type(d, R.id.et_password_pwd, "new123");
        type(d, R.id.et_passworagain_pwd, "new123");
        // The same button sends the code after checking the fields, as the next test shows step by
        // step.
        click(d.findViewById(R.id.cd_btn_forget_pwd));
        waitToast("验证码发送成功");
        type(d, R.id.et_yanzhengma_pwd, StandInServer.lastCode(phone));
        click(d.findViewById(R.id.btn_zhaohui_pwd));
        waitToast("找回密码成功");
        // A successful reset closes the dialog.
        assertFalse(d.isShowing());

        assertTrue(login(phone, "new123") instanceof AuthorizeActivity);
        failsLogin(phone, "old123", "用户名或密码错误");
    }

    @Test
    public void forgetDialogChecksInputAndServerRefusesWrongCode() {
        String phone = freshUser("KD0001", "old123");
        Dialog d = forgetDialog(openLogin());
        click(d.findViewById(R.id.cd_btn_forget_pwd));
        // Field checks run before any request, so the toast is read at once instead of waited for.
        assertEquals("请输入手机号", toast());
        type(d, R.id.et_username_pwd, phone);
        type(d, R.id.et_password_pwd, "new123");
        type(d, R.id.et_passworagain_pwd, "new124");
        click(d.findViewById(R.id.cd_btn_forget_pwd));
        // "new123" against "new124" is caught locally before anything is sent.
        assertEquals("两次密码输入不一致,请重新输入", toast());
        // a code already in its field stops a new one being sent
        type(d, R.id.et_passworagain_pwd, "new123");
        type(d, R.id.et_yanzhengma_pwd, "999999");
        click(d.findViewById(R.id.cd_btn_forget_pwd));
        assertEquals("请输入验证码", toast());
        // Emptying the code field lets the send go through.
        type(d, R.id.et_yanzhengma_pwd, "");
        click(d.findViewById(R.id.cd_btn_forget_pwd));
        waitToast("验证码发送成功");
        String code = StandInServer.lastCode(phone);
        // Picks a code that always differs from the sent one, as in the register test.
        type(d, R.id.et_yanzhengma_pwd, code.equals("000000") ? "111111" : "000000");
        click(d.findViewById(R.id.btn_zhaohui_pwd));
        waitToast("验证码错误");
        // A refused code leaves the dialog open for another try.
        assertTrue(d.isShowing());
    }

    @Test
    public void loginPasswordChangeSendsUserBackToLogin() throws Exception {
        String phone = freshUser("KD0001", "old123");
        SetViewActivity set = settings(phone, "old123");
        click(set, R.id.view_4);
        XiugaiPwdActivity change = follow(set, XiugaiPwdActivity.class);
        type(change, R.id.et_oldpwd, "old123");
        type(change, R.id.et_password, "new123");
        type(change, R.id.et_passwordagain, "new123");
        click(change, R.id.btn_zhaohui);
        waitToast("密码修改成功,请重新登录");
        // After the change the screen opens LoginActivity and the saved user is gone.
        assertEquals(LoginActivity.class.getName(), nextScreen(change).getComponent().getClassName());
        assertEquals(null, savedUser());

        assertTrue(login(phone, "new123") instanceof AuthorizeActivity);
        failsLogin(phone, "old123", "用户名或密码错误");
    }

    @Test
    public void loginPasswordChangeChecksInputAndOldPassword() {
        String phone = freshUser("KD0001", "old123");
        login(phone, "old123");
        // Started directly with a null intent after logging in, skipping the settings screen.
        XiugaiPwdActivity change = start(XiugaiPwdActivity.class, null);
        click(change, R.id.btn_zhaohui);
        // An empty old password is caught locally, before the mismatch check.
        assertEquals("请填写旧密码", toast());
        type(change, R.id.et_oldpwd, "bad123");
        type(change, R.id.et_password, "new123");
        type(change, R.id.et_passwordagain, "new124");
        click(change, R.id.btn_zhaohui);
        assertEquals("两次密码输入不一致,请重新输入", toast());
        type(change, R.id.et_passwordagain, "new123");
        click(change, R.id.btn_zhaohui);
        // With the new passwords matching, the wrong old password "bad123" is only refused by the
        // server, so the toast is waited for.
        waitToast("原密码错误");
        assertFalse(change.isFinishing());
    }

    @Test
    public void dataPasswordIsSetThenChanged() {
        String phone = freshUser("KD0001", "old123");
        SetViewActivity set = settings(phone, "old123");
        click(set, R.id.view_shuju);
        XiugaiDataPwdActivity first = follow(set, XiugaiDataPwdActivity.class);
        // A new user's first data-password change accepts "000000" as the old password.
        type(first, R.id.et_oldpwd, "000000");
        type(first, R.id.et_password, "111111");
        type(first, R.id.et_passwordagain, "111111");
        click(first, R.id.btn_zhaohui);
        waitToast("数据密码修改成功");
        assertTrue(first.isFinishing());

        // The second change refuses "000000" because the data password is now "111111", then
        // accepts "111111".
        XiugaiDataPwdActivity second = start(XiugaiDataPwdActivity.class, null);
        type(second, R.id.et_oldpwd, "000000");
        type(second, R.id.et_password, "222222");
        type(second, R.id.et_passwordagain, "222222");
        click(second, R.id.btn_zhaohui);
        waitToast("原密码错误");
        type(second, R.id.et_oldpwd, "111111");
        click(second, R.id.btn_zhaohui);
        waitToast("数据密码修改成功");
        assertTrue(second.isFinishing());
    }
}
