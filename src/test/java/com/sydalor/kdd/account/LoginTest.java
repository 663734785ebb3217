/*
 * Covers login and registration through the login and register screens against StandInServer. One
 * account logs in to AuthorizeActivity, with its name and password kept in preferences; a wrong
 * password leaves no saved user; the login button stays disabled until the phone has eleven digits
 * and the password six characters. Registration runs SMS code, then password and invite code.
 * Codes are read back with StandInServer.lastCode, and wrong codes are picked so they always
 * differ from it.
 */
package com.sydalor.kdd.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.RegisterActivity;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.tools.PreferenceUtil;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;

import kddserver.StandInServer;

import org.junit.Test;

/** Log in and register. */
public class LoginTest extends AccountBase {

    @Test
    public void unverifiedUserLogsInToAuthorizeAndIsRemembered() {
        Activity next = login("13800000002", "123456");
        assertTrue(next instanceof AuthorizeActivity);
        UserInfor user = savedUser();
        assertEquals("13800000002", user.getName());
        // The saved user must carry a token, not only the name.
        assertFalse(user.getToken().isEmpty());
        assertEquals("13800000002", PreferenceUtil.getString("name", ""));
        assertEquals("123456", PreferenceUtil.getString("password", ""));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        failsLogin("13800000001", "654321", "用户名或密码错误");
        assertNull(savedUser());
    }

    @Test
    public void loginButtonNeedsElevenDigitsAndSixCharacters() {
        LoginActivity login = openLogin();
        // Ten digits, one short of eleven, keep the button disabled even with a six-character
        // password; the next step tries eleven digits with five characters.
        type(login, R.id.et_username, "1380000000");
        type(login, R.id.et_password, "123456");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "12345");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "123456");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void newUserRegistersThenLogsIn() {
        String phone = freshPhone();
        LoginActivity login = openLogin();
        click(login, R.id.tv_regist);
        RegisterActivity reg = follow(login, RegisterActivity.class);
        type(reg, R.id.et_username, phone);
        click(reg, R.id.cd_btn);
        waitToast("验证码发送成功");
        // The code is read only after the success toast, so the send has reached the server.
        type(reg, R.id.et_login_yanzhengma, StandInServer.lastCode(phone));
        click(reg, R.id.btn_regster_next);
        // The password and invite-code part only appears once the code is accepted, so typing into
        // it waits until it is shown.
        waitUntil(() -> reg.findViewById(R.id.ll_register_yqm).isShown());
        type(reg, R.id.et_password, "abc123");
        type(reg, R.id.et_yaoqingma, "KD0001");
        click(reg, R.id.btn_quite_regster);
        waitToast("注册成功");
        assertTrue(reg.isFinishing());

        assertTrue(login(phone, "abc123") instanceof AuthorizeActivity);
        // Registering with invite code KD0001 makes 13800000001 the new user's parent phone.
        assertEquals("13800000001", savedUser().getParentPhone());
    }

    @Test
    public void registerRefusesKnownPhoneWrongCodeAndUnknownInviteCode() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_regist);
        RegisterActivity reg = follow(login, RegisterActivity.class);
        TextView tip = reg.findViewById(R.id.tv_tishi);
        type(reg, R.id.et_username, "13800000001");
        click(reg, R.id.cd_btn);
        // A registered phone is refused at the send step, in the tip text rather than a toast.
        waitUntil(() -> "该手机号已注册".equals(tip.getText().toString()));

        String phone = freshPhone();
        type(reg, R.id.et_username, phone);
        click(reg, R.id.cd_btn);
        waitToast("验证码发送成功");
        String code = StandInServer.lastCode(phone);
        // If the sent code is "000000", "111111" is typed, otherwise "000000", so the typed code
        // never matches.
        type(reg, R.id.et_login_yanzhengma, code.equals("000000") ? "111111" : "000000");
        click(reg, R.id.btn_regster_next);
        waitUntil(() -> "验证码错误".equals(tip.getText().toString()));

        // After the refusal the same screen still accepts the right code and moves on.
        type(reg, R.id.et_login_yanzhengma, code);
        click(reg, R.id.btn_regster_next);
        waitUntil(() -> reg.findViewById(R.id.ll_register_yqm).isShown());
        type(reg, R.id.et_password, "abc123");
        type(reg, R.id.et_yaoqingma, "NOSUCH");
        click(reg, R.id.btn_quite_regster);
        waitUntil(() -> "邀请码不存在".equals(tip.getText().toString()));
        // Unlike a successful registration, a refused invite code leaves the screen open.
        assertFalse(reg.isFinishing());
    }
}
