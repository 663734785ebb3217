/*
 * Covers the membership upgrade screen: activation codes, refused codes, the block for users
 * already above ordinary, and the self-pay sheet that ends unpaid. openUpgrade logs in and starts
 * the home screen if login lands elsewhere. It then waits for the mall tab to build its upgrade
 * entry and starts the upgrade screen from the recorded intent. CoopTest and ShareTest start from
 * it as well. activate opens the code dialog, types the code and confirms. Results are checked
 * both on screen and in the server's user data.
 */
package com.sydalor.kdd.promo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.activity.MyUpDateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Upgrade membership (我要升级) by activation code or by self-pay. */
public class UpgradeTest extends AppTestBase {

    /** Logs a user in from the launcher, goes on to the home screen's mall tab and opens 会员升级. */
    static MyUpDateActivity openUpgrade(String phone) {
        Activity first = login(phone, "123456");
        Activity home = first instanceof HomeActivity ? first : start(HomeActivity.class, new Intent());
        click(home, R.id.main_mall);
        // The mall tab's content is built after the tab switch, so the entry can be missing right
        // after the click.
        waitUntil(() -> home.findViewById(R.id.rl_huiyuanshengji) != null);
        click(home, R.id.rl_huiyuanshengji);
        return start(MyUpDateActivity.class, nextScreen(home));
    }

    /** Types a code into the activation dialog and confirms it. */
    static void activate(MyUpDateActivity up, String code) {
        click(up, R.id.tv_jihuoma);
        // After tv_jihuoma the activation dialog is the most recent dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edittext)).setText(code);
        click(d.findViewById(R.id.btn_sure));
    }

    @Test
    public void activationCodeRaisesTheLevel() {
        String phone = freshUser("KD0001");
        MyUpDateActivity up = openUpgrade(phone);
        // A fresh user starts at 普通用户.
        assertEquals("当前等级:  普通用户", text(up, R.id.tv_yonghu));
        activate(up, "JH8888001");
        waitUntil(() -> "邀请码激活成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("当前等级:  VIP用户", text(up, R.id.tv_yonghu));
        // vipLevel 1 on the server matches the VIP用户 label.
        assertEquals(1, userData(phone).get("vipLevel").getAsInt());
    }

    @Test
    public void emptyOrSpentCodeIsRefused() {
        String other = freshUser("KD0001");
        // Another user spends this code first, so it is already used when this user tries it.
        server("promote/activation", "token", userData(other).get("token").getAsString(), "id", "JH8888002");
        String phone = freshUser("KD0001");
        MyUpDateActivity up = openUpgrade(phone);
        activate(up, "");
        // The empty code is refused on the screen, so the toast is read without waiting.
        assertEquals("请填写邀请码", ShadowToast.getTextOfLatestToast());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        activate(up, "JH8888002");
        waitUntil(() -> "激活码无效或已使用".equals(ShadowToast.getTextOfLatestToast()));
        // The spent code leaves the level at 0.
        assertEquals(0, userData(phone).get("vipLevel").getAsInt());
    }

    @Test
    public void vipUserNeedsNoUpgrade() {
        MyUpDateActivity up = openUpgrade("13800000001");
        click(up, R.id.tv_jihuoma);
        // Each entry checks the level and refuses with its own toast.
        assertEquals("您已经不是普通用户,无需升级", ShadowToast.getTextOfLatestToast());
        click(up, R.id.tv_zizhu);
        assertEquals("您已经不是普通用户,无需自助升级", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selfPayEndsUnpaidAndTheLevelStays() {
        String phone = freshUser("KD0001");
        MyUpDateActivity up = openUpgrade(phone);
        click(up, R.id.tv_zizhu);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("支付： ¥99", ((TextView) sheet.findViewById(R.id.tv_money)).getText().toString());
        click(sheet.findViewById(R.id.btn_sure));
        waitUntil(() -> "支付暂不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // the same with WeChat pay
        ShadowToast.reset();
        pastTapGuard();
        click(up, R.id.tv_zizhu);
        Dialog wx = ShadowDialog.getLatestDialog();
        // Selects WeChat pay in the sheet before confirming.
        click(wx.findViewById(R.id.ll_weixin));
        click(wx.findViewById(R.id.btn_sure));
        waitUntil(() -> "支付暂不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // Both unpaid attempts leave the label and the server level unchanged.
        assertEquals("当前等级:  普通用户", text(up, R.id.tv_yonghu));
        assertEquals(0, userData(phone).get("vipLevel").getAsInt());
    }
}
