/*
 * Drives the content screens through Robolectric: system notices, tutorials and the video library,
 * feedback, web pages, the about page and customer-service chat. The tests assert on list counts,
 * row texts, toasts and the extras of fired intents. Small helpers read a list's item count, build
 * a row view, read the title bar and log in the preloaded verified user. Most tests then start the
 * activity named by the captured intent. Stored feedback is checked by reading StandInServer's
 * private static feedback list through reflection.
 */
package com.sydalor.kdd.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.chat.ChatActivity;
import com.sydalor.kdd.ui.main.activity.ContactUsActivity;
import com.sydalor.kdd.ui.main.activity.GongGaoActivity;
import com.sydalor.kdd.ui.main.activity.NewBieActivity;
import com.sydalor.kdd.ui.main.activity.PhotoBigActivity2;
import com.sydalor.kdd.ui.main.activity.VideoActivity;
import com.sydalor.kdd.ui.main.activity.YiJianActivity;
import com.sydalor.kdd.ui.main.activity.ZhuanDtailActivity;

import kddserver.StandInServer;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 系统公告, 新手教程/视频库, 意见反馈, 网页, 关于我们, 在线客服. */
public class ContentTest extends AppTestBase {

    static int count(Activity a, int listId) {
        ListView lv = a.findViewById(listId);
        // Returns -1 while the list or its adapter does not exist yet. A count-based wait then
        // keeps waiting instead of throwing.
        return lv == null || lv.getAdapter() == null ? -1 : lv.getAdapter().getCount();
    }

    /** The mall's first page (FirstFragment) in the home screen. */
    static View firstPage(Activity home) {
        // A FirstFragment counts only once its view exists and contains rl_zaixiankefu. Null means
        // the page is not ready, which guestChatFromTheMallNeedsLogin waits on.
        for (android.support.v4.app.Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.sydalor.kdd.ui.home.inline_fragment.FirstFragment && f.getView() != null
                    && f.getView().findViewById(R.id.rl_zaixiankefu) != null) {
                return f.getView();
            }
        }
        return null;
    }

    static View row(ListView lv, int pos) {
        return lv.getAdapter().getView(pos, null, lv);
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title_bar_content)).getText().toString();
    }

    static Activity home() {
        Activity home = login("13800000001", "123456");
        // The verified account must land on home, not on a verification screen.
        assertTrue(home instanceof HomeActivity);
        return home;
    }

    @Test
    public void systemNoticesListAndOpen() {
        home();
        GongGaoActivity gg = start(GongGaoActivity.class, new Intent());
        ListView lv = gg.findViewById(R.id.lv);
        // The server returns two notices; the first row shows the maintenance notice.
        waitUntil(() -> lv.getAdapter().getCount() == 2);
        assertTrue(find(row(lv, 0), "系统维护公告") != null);
        // An item click at position 0 opens the detail screen for the first notice.
        lv.performItemClick(null, 0, 0);
        ZhuanDtailActivity d = start(ZhuanDtailActivity.class, nextScreen(gg));
        assertEquals("公告详情", title(d));
        assertEquals("本周六凌晨2点至4点系统维护，期间暂停服务。", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void tutorialsFromTheServiceTab() {
        Activity home = home();
        click(home, R.id.rl_xinshoujiaocheng);
        NewBieActivity nb = start(NewBieActivity.class, nextScreen(home));
        waitFor(() -> count(nb, R.id.lv_deal) == 1);
        // The text tab is selected through its indicator before its list is counted.
        click(find(nb.findViewById(R.id.moretab_indicator), "图文教程"));
        waitFor(() -> count(nb, R.id.lv) == 2);
        ListView videos = nb.findViewById(R.id.lv_deal);
        ListView texts = nb.findViewById(R.id.lv);
        assertTrue(find(row(videos, 0), "视频教程：添加信用卡") != null);
        // Position 1 is the second text tutorial. Its intent carries an image url ending in
        // guide2.png, and PhotoBigActivity2 shows that tutorial's title.
        texts.performItemClick(null, 1, 1);
        Intent next = nextScreen(nb);
        assertEquals(PhotoBigActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/manage/img/guide2.png"));
        PhotoBigActivity2 big = start(PhotoBigActivity2.class, next);
        assertEquals("新手入门：快捷收款", ((TextView) big.findViewById(R.id.tv_title)).getText().toString());

        VideoActivity lib = start(VideoActivity.class, new Intent());
        ListView lv = lib.findViewById(R.id.lv_deal);
        waitUntil(() -> lv.getAdapter().getCount() == 1);
    }

    @Test
    public void feedbackIsStoredWithItsTag() throws Exception {
        login(freshUser("KD0001"), "123456");
        YiJianActivity yj = start(YiJianActivity.class, new Intent());
        click(find(yj.findViewById(R.id.ftlTravelType), "绑卡"));
        type(yj, R.id.ed_liuyan, "绑卡时收不到验证码");
        click(yj, R.id.sure);
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), "反馈成功") != null;
        });
        // feedback is a private static field, so it is read through reflection; the newest entry
        // is the last element.
        java.lang.reflect.Field f = StandInServer.class.getDeclaredField("feedback");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> rows = (List<Map<String, Object>>) f.get(null);
        Map<String, Object> last = rows.get(rows.size() - 1);
        assertEquals("绑卡", last.get("type"));
        assertEquals("绑卡时收不到验证码", last.get("content"));
    }

    @Test
    public void feedbackNeedsADescription() {
        home();
        YiJianActivity yj = start(YiJianActivity.class, new Intent());
        click(yj, R.id.sure);
        assertEquals("请填写详细描述", ShadowToast.getTextOfLatestToast());
        // blank text passes the screen's check; the server refuses it
        type(yj, R.id.ed_liuyan, "   ");
        click(yj, R.id.sure);
        // The server's refusal arrives asynchronously, so this waits for the toast instead of
        // asserting at once.
        waitUntil(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void webPagesFromLoginAndTheGrid() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_xieyi);
        Intent next = nextScreen(login);
        WebViewActivity web = start(WebViewActivity.class, next);
        assertEquals("用户协议", title(web));
        WebView wv = find(web.getWindow().getDecorView(), WebView.class);
        // The agreement link loads a fixed page into the screen's WebView.
        assertEquals("https://www.shop-app.example/xieyi.html", shadowOf(wv).getLastLoadedUrl());

        Activity home = login("13800000001", "123456");
        // Calls IntentTools.goToActivity directly with the grid label instead of tapping the grid.
        // It should fire a WebViewActivity intent for the FAQ page.
        com.sydalor.kdd.tools.IntentTools.goToActivity("常见问题", home);
        next = nextScreen(home);
        assertEquals("https://www.service.example/html/faq", next.getStringExtra("url"));
        assertEquals("常见问题", title(start(WebViewActivity.class, next)));
    }

    @Test
    public void aboutUsFromMine() {
        Activity home = home();
        click(home, R.id.main_mine);
        // view_5 on the mine tab opens the about page.
        click(home, R.id.view_5);
        ContactUsActivity about = start(ContactUsActivity.class, nextScreen(home));
        assertEquals("关于我们", title(about));
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("KDD V"));
    }

    @Test
    public void customerServiceChatOpensAfterChatLogin() {
        Activity home = home();
        click(home, R.id.ll_kefu);
        Intent next = nextScreen(home);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("在线客服", next.getStringExtra("titleName"));
        // The chat intent carries the title, the flag to show nicknames and the logged-in user's
        // name.
        assertTrue(next.getBooleanExtra("showUserNick", false));
        assertEquals("张三", next.getStringExtra("userName"));
    }

    @Test
    public void guestChatFromTheMallNeedsLogin() {
        LoginActivity login = openLogin();
        // Backing out of login without logging in opens home as a guest.
        click(login, R.id.rl_back);
        Activity home = start(HomeActivity.class, nextScreen(login));
        waitFor(() -> firstPage(home) != null);
        click(firstPage(home).findViewById(R.id.rl_zaixiankefu));
        // A guest tapping online service gets a login prompt and is redirected to LoginActivity.
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextScreen(home).getComponent().getClassName());
    }
}
