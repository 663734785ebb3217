/*
 * Drives the service tab's banner through to the web page it opens, then calls that page's script
 * bridge the way page script would. openBanner taps the first banner and reads the intent the home
 * screen started for a result. gotoView finds the page's WebView, looks up the object registered
 * under "android" and invokes its gotoView by reflection. It then drains the main looper so the
 * bridge's posted work has run before any assertion. The tests feed the page's result code back to
 * the home screen by hand to see where it routes, and check that the pay action leaves the level
 * unchanged.
 */
package com.sydalor.kdd.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.home.activity.ShareActivity;
import com.sydalor.kdd.ui.home.webview.WebViewBaseActivity;
import com.sydalor.kdd.ui.main.activity.MyVipActivity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The service tab's banner page and its script bridge (share / vip / pay). */
public class BannerPageTest extends AppTestBase {

    /** Taps the first banner of the service tab and returns the page it opened for a result. */
    static Intent openBanner(Activity home) {
        // The banner list is taken as the first child of the recycler container, so this cast
        // depends on the layout's child order.
        RecyclerView banner = (RecyclerView) ((ViewGroup) home.findViewById(R.id.recycler)).getChildAt(0);
        // The adapter is filled after the screen opens; clicking before a child view exists would
        // pass a null view.
        waitUntil(() -> banner.getAdapter() != null && banner.getChildCount() > 0);
        // Pins the banner count at two, so a changed feed fails here rather than as a missing
        // click target.
        assertEquals(2, banner.getAdapter().getItemCount());
        click(banner.getChildAt(0));
        // Reads the for-result queue because the page reports back through its result code, which
        // the tests later hand to the home screen.
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    /** Calls the page bridge's gotoView as the page's script would. */
    static void gotoView(WebViewBaseActivity page, String params) {
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // A null here, for example after the interface is renamed, makes the getClass call below
        // throw NullPointerException.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        try {
            // getMethod finds only public methods, so the bridge's gotoView must stay public for
            // this lookup.
            Method m = bridge.getClass().getMethod("gotoView", String.class);
            m.invoke(bridge, params);
        } catch (ReflectiveOperationException e) {
            // Rethrown as AssertionError so a missing or renamed bridge method shows as a test
            // failure.
            throw new AssertionError(e);
        }
        // The bridge's effects, such as finishing the page and setting its result, are only
        // checked after the main looper has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerPageOpensShareAndVipScreens() {
        Activity home = login("13800000001", "123456");
        Intent open = openBanner(home);
        assertEquals("user", open.getStringExtra("type"));
        assertEquals("新用户活动", open.getStringExtra("title"));
        // The url must end in the activity page path with a 32-digit lowercase hex token.
        assertTrue(open.getStringExtra("url").matches(".*/page/activity\\?token=[0-9a-f]{32}"));
        WebViewBaseActivity page = start(WebViewBaseActivity.class, open);
        assertEquals(open.getStringExtra("url"), shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        gotoView(page, "share");
        // "share" finishes the page with result code 1000 instead of opening the share screen
        // itself.
        assertTrue(page.isFinishing());
        assertEquals(1000, shadowOf(page).getResultCode());
        // Robolectric does not deliver the result on its own; handing it over drives the home
        // screen's result handling, which starts the share screen.
        shadowOf(home).receiveResult(open, 1000, null);
        assertEquals(ShareActivity.class.getName(), nextScreen(home).getComponent().getClassName());

        // A second open is needed because the first page has finished.
        Intent again = openBanner(home);
        WebViewBaseActivity page2 = start(WebViewBaseActivity.class, again);
        gotoView(page2, "vip");
        assertEquals(1001, shadowOf(page2).getResultCode());
        shadowOf(home).receiveResult(again, 1001, null);
        assertEquals(MyVipActivity.class.getName(), nextScreen(home).getComponent().getClassName());
    }

    @Test
    public void pagePayEndsUnpaid() {
        Activity first = login("13800000002", "123456");
        // When login lands on another screen, the home screen is started directly.
        Activity home = first instanceof HomeActivity ? first : start(HomeActivity.class, new Intent());
        WebViewBaseActivity page = start(WebViewBaseActivity.class, openBanner(home));
        // Here the parameter is a JSON object whose data field names the action, unlike the bare
        // words in the other test.
        gotoView(page, "{\"data\":\"pay\"}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("支付： ¥99", ((TextView) sheet.findViewById(R.id.tv_money)).getText().toString());
        click(sheet.findViewById(R.id.btn_sure));
        waitUntil(() -> "支付暂不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The unpaid order leaves vipLevel at 0 in the server's data.
        assertEquals(0, userData("13800000002").get("vipLevel").getAsInt());
    }
}
