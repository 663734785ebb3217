/*
 * Follows jobs started from the logged-in home screen: a goods coupon text made and copied, the
 * Tianxia credit and partner card web pages, and a system notice followed by the update dialog.
 * shown and find search the dialogs Robolectric has recorded for one still showing the text. The
 * notice test changes the server's app info and restores it in finally.
 */
package com.sydalor.kdd.lion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.home.activity.GoodsDetailActivity;
import com.sydalor.kdd.ui.home.activity.SharWenDangActivity;
import com.sydalor.kdd.ui.home.webview.WebViewBaseActivity;
import com.sydalor.kdd.ui.main.activity.MakeCardActivity;

import kddserver.StandInServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs reached from the home screen: coupon text, mall orders, Tianxia credit, card application, notices. */
public class LionHomeTest extends LionBase {

    static HomeActivity home() {
        // login returns the screen it reached, cast here to HomeActivity.
        return (HomeActivity) login("13800000001", "123456");
    }

    @Test
    public void goodsCouponTextIsMadeAndCopied() {
        HomeActivity home = home();
        click(home, R.id.main_mall);
        // The mall row must be shown before tap can find it by text.
        waitFor(() -> shows(home, "移动电源 10000mAh"));
        tap(home, "移动电源 10000mAh");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, nextScreen(home));
        click(detail, R.id.ll_share);
        SharWenDangActivity share = open(SharWenDangActivity.class, nextScreen(detail));
        // The share screen shows the price after the coupon.
        assertEquals("【券后价】 ¥ 59", ((TextView) share.findViewById(R.id.tv_price)).getText().toString());
        TextView text = share.findViewById(R.id.fl_base_jump_bottom).findViewById(R.id.tv_text);
        // The coupon text arrives later; waiting for the leading "￥" marks it as filled.
        waitUntil(() -> text.getText().toString().startsWith("￥"));
        click(share, R.id.btn_copy);
        assertEquals("口令已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the shown text exactly.
        assertEquals(text.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tianxiaCreditPageLoads() {
        HomeActivity home = home();
        click(home, R.id.img_xinyong);
        WebViewBaseActivity page = open(WebViewBaseActivity.class, nextScreen(home));
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The credit page loads an address on the m.tianxiaxinyong.cn host.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://m.tianxiaxinyong.cn/"));
    }

    @Test
    public void partnerCardPageLoadsTheServersUrl() {
        HomeActivity home = home();
        click(home, R.id.img_shangxueyuan);
        MakeCardActivity page = open(MakeCardActivity.class, nextScreen(home));
        WebView web = page.findViewById(R.id.web_make_card);
        // The address comes from a server reply, so the wait ends at the first load.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/manage/page/credit"));
    }

    @Test
    public void systemNoticeShowsOnceThenTheUpdate() {
        // Status 7, a notice text and a newer version make the first home screen show the notice
        // and then the update.
        StandInServer.appInfo("sysStatus", "7");
        StandInServer.appInfo("sysContent", "今晚22点系统维护");
        StandInServer.appInfo("androidVersion", "99.0.0");
        try {
            home();
            Dialog notice = shown("今晚22点系统维护");
            // Confirming the notice is what brings up the update dialog.
            click(notice.findViewById(R.id.sure));
            Dialog update = shown("发现新版本,邀请您升级体验");
            click(update.findViewById(R.id.sure));
            // Confirming the update gives this toast in the test environment.
            assertEquals("请下载浏览器", ShadowToast.getTextOfLatestToast());
            // Clearing recorded dialogs leaves only those from the second home screen for find.
            ShadowDialog.reset();
            start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
            // A second home screen with the same server info shows no notice.
            assertNull("the notice shows once", find("今晚22点系统维护"));
        } finally {
            // Restored even on failure, so later tests see no notice and no update.
            StandInServer.appInfo("sysStatus", "0");
            StandInServer.appInfo("androidVersion", "1");
        }
    }

    static Dialog shown(String text) {
        Dialog d = find(text);
        // Fails with the text when no showing dialog holds it.
        assertTrue("no dialog shows " + text, d != null && d.isShowing());
        return d;
    }

    static Dialog find(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown and then closed are skipped; the first still showing with
            // the text is returned, null when none.
            if (d.isShowing() && com.sydalor.kdd.AppTestBase.find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }
}
