/*
 * Drives the team screen end to end against the server for a logged-in user: member counts and
 * lists on the first two pager pages, search and filtering, upgrading a direct member, and the
 * password-locked statistics page. Each test first creates its users through AppTestBase helpers,
 * so the server state it checks against is its own. The static helpers find pager pages by tag,
 * read list rows and chart points, and reach the latest popup. Most steps wait on a condition
 * rather than asserting at once, because the screens fill in from asynchronous replies.
 */
package com.sydalor.kdd.money;

import static com.sydalor.kdd.money.EarningsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.R;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.ui.main.activity.MyTuanduiActivity;
import com.sydalor.kdd.ui.main.fragment.ChartFragment;
import com.sydalor.kdd.ui.main.fragment.JiaoYiDataFragment;
import com.sydalor.kdd.ui.main.fragment.TuanDuiDataFragment;
import com.sydalor.kdd.ui.main.fragment.TuiGuangDataFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的团队: member counts and lists, upgrading a member, team statistics behind the data password. */
public class TeamTest extends AppTestBase {

    /**
     * Reaches the team screen the way a user does, with two taps on the home screen, then starts
     * the screen the last tap requested.
     */
    static MyTuanduiActivity openTeam(Activity home) {
        click(home, R.id.main_service);
        click(home, R.id.rl_tuandui);
        return start(MyTuanduiActivity.class, nextScreen(home));
    }

    /** The pager's page at this position (直接, 间接, 数据统计). */
    static Fragment page(MyTuanduiActivity team, int i) {
        // This is the tag FragmentPagerAdapter gives the page it creates at position i, so the
        // lookup returns null until the pager has made that page.
        return team.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
    }

    /** Searches once the page's list is idle: the list ignores a reload while its refresh still runs. */
    static void search(View page, String keyword) {
        SmartRefreshLayout refresh = (SmartRefreshLayout) page.findViewById(R.id.refreshLayouts);
        waitFor(() -> refresh.getState() == RefreshState.None);
        TextView s = (TextView) page.findViewById(R.id.etSearchString);
        s.setText(keyword);
        // Only the Enter key-down is dispatched, so the test relies on the search firing on that
        // event alone.
        s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Joins each row's phone with a space and trims the trailing one. One row gives exactly that
     * phone, which the equals checks below rely on, and an empty list gives "".
     */
    static String phones(View list) {
        StringBuilder b = new StringBuilder();
        for (Object x : rows(list)) b.append(((ShangHuBean.DataBean) x).getPhone()).append(' ');
        return b.toString().trim();
    }

    static PopupWindow popup() {
        // Robolectric tracks the latest popup window on the application, so a call made right
        // after a click returns the menu that click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static List<Entry> points(View page) {
        LineChart chart = (LineChart) page.findViewById(R.id.lcv_team);
        // Reads the first data set only; with no chart data yet this throws, which is why callers
        // first wait for getData() to be non-null.
        return ((LineDataSet) chart.getData().getDataSets().get(0)).getValues();
    }

    @Test
    public void teamShowsDirectAndIndirectMembersAndAMemberIsUpgraded() throws Exception {
        // The indirect user registers with the direct user's own code (zcm), which puts it one
        // level below the logged-in user.
        String direct = freshUser("KD0001");
        String indirect = freshUser(userData(direct).get("zcm").getAsString());
        Activity home = login("13800000001", "123456");
        MyTuanduiActivity team = openTeam(home);
        // The expected counts come from the server: childZt is the direct count and child minus
        // childZt is the indirect one. For example, child 5 and childZt 3 should show 3 and 2.
        JsonObject counts = post("user/userDataExt", "token", token()).getAsJsonObject("data");
        int zt = counts.get("childZt").getAsInt();
        // Waiting on tv_zhijie first lets the next line assert tv_jianjie at once, since the test
        // expects both to be filled by then.
        waitFor(() -> String.valueOf(zt).equals(EarningsTest.text(team.getWindow().getDecorView(), R.id.tv_zhijie)));
        assertEquals(String.valueOf(counts.get("child").getAsInt() - zt), EarningsTest.text(team.getWindow().getDecorView(), R.id.tv_jianjie));

        View zhijie = page(team, 0).getView(), list = zhijie.findViewById(R.id.lv_order);
        waitFor(() -> phones(list).contains(direct));
        search(zhijie, direct);
        waitFor(() -> phones(list).equals(direct));
        click(team, R.id.ll_jianjie);
        View jianjie = page(team, 1).getView(), list2 = jianjie.findViewById(R.id.lv_order);
        waitFor(() -> phones(list2).contains(indirect));
        // A direct member's phone finds nothing on the indirect page, so the search is scoped to
        // that page's level.
        search(jianjie, direct);
        waitFor(() -> rows(list2).isEmpty());
        search(jianjie, indirect);
        waitFor(() -> phones(list2).equals(indirect));
        // a tap on the search box's right end, where its delete icon is, clears it
        TextView box = (TextView) jianjie.findViewById(R.id.etSearchString);
        android.graphics.Rect r = new android.graphics.Rect();
        box.getGlobalVisibleRect(r);
        // Down and up at the same point form a tap, 2 pixels inside the box's right edge and at
        // half its height.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.right - 2, r.centerY(), 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, r.right - 2, r.centerY(), 0));
        assertEquals("", box.getText().toString());

        // 用户筛选: the new member is a 普通用户, not a VIP
        click(team, R.id.ll_zhijie);
        click(zhijie.findViewById(R.id.ll_all));
        click(popup().getContentView().findViewById(R.id.rl_vip));
        // The list is expected to empty after the VIP filter, because the only direct member has
        // no VIP level yet.
        waitFor(() -> rows(list).isEmpty());
        click(zhijie.findViewById(R.id.ll_all));
        click(popup().getContentView().findViewById(R.id.rl_putong));
        waitFor(() -> phones(list).equals(direct));

        // the row dials the member, and upgrades it to a level below mine
        ListView lv = (ListView) list;
        // Asks the adapter for a freshly built row rather than an on-screen one, so its buttons
        // can be clicked without a layout pass.
        View row = lv.getAdapter().getView(0, null, lv);
        click(row.findViewById(R.id.btn_call));
        Intent dial = shadowOf(team).getNextStartedActivity();
        assertEquals("tel:" + direct, dial.getData().toString());
        click(row.findViewById(R.id.btn_upgrade));
        ListView levels = (ListView) popup().getContentView().findViewById(R.id.listview);
        // Three levels are offered; position 2 is the one the confirm dialog names as SVIP.
        assertEquals(3, levels.getAdapter().getCount());
        click(levels.getAdapter().getView(2, null, levels).findViewById(R.id.tv_upgrade));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.tite2)).getText().toString().endsWith("升级为SVIP吗？"));
        // Lets the app's repeat-tap window pass, so the click on sure is not dropped as a double
        // tap.
        pastTapGuard();
        click(confirm.findViewById(R.id.sure));
        waitFor(() -> "升级成功".equals(ShadowToast.getTextOfLatestToast()));
        // the list reloads: no longer a 普通用户, now among the VIPs at level 2
        waitFor(() -> rows(list).isEmpty());
        click(zhijie.findViewById(R.id.ll_all));
        click(popup().getContentView().findViewById(R.id.rl_vip));
        // getVipLevel is compared as the string "2", not as a number.
        waitFor(() -> phones(list).equals(direct) && "2".equals(((ShangHuBean.DataBean) rows(list).get(0)).getVipLevel()));
    }

    /** A leader with one member who joined today, logged in through the app, on the 数据统计 page. */
    static ChartFragment openStatistics(String[] leader) throws Exception {
        // The leader is a verified user under KD0001, and the fresh user registers with the
        // leader's code. leader[0] carries the login name back to the caller, because the return
        // value is the fragment.
        JsonObject l = userData(verifiedUser("KD0001"));
        freshUser(l.get("zcm").getAsString());
        leader[0] = l.get("name").getAsString();
        MyTuanduiActivity team = openTeam(login(leader[0], "123456"));
        click(team, R.id.ll_shujutongji);
        ChartFragment chart = (ChartFragment) page(team, 2);
        // The statistics page opens locked; waiting for ll_mima to show gives setPassword the
        // state it needs.
        waitFor(() -> chart.getView().findViewById(R.id.ll_mima).getVisibility() == View.VISIBLE);
        return chart;
    }

    /**
     * Fills both password fields and taps next. Values that differ get the mismatch toast right
     * away, with no server round trip, as the last test asserts without waiting.
     */
    static void setPassword(ChartFragment chart, String pwd1, String pwd2) {
        View v = chart.getView();
        ((TextView) v.findViewById(R.id.edit_pwd1)).setText(pwd1);
        ((TextView) v.findViewById(R.id.edit_pwd2)).setText(pwd2);
        click(v.findViewById(R.id.btn_next));
    }

    /**
     * Only sets the text of the latest dialog's password grid, with no confirm tap; the prompt is
     * expected to act on the full entry.
     */
    static void enterPassword(String pwd) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_pwd)).setText(pwd);
    }

    @Test
    public void statisticsOpenWithTheDataPasswordAndShowTheServersNumbers() throws Exception {
        String[] leader = new String[1];
        ChartFragment chart = openStatistics(leader);
        setPassword(chart, "246810", "246810");
        waitFor(() -> "您的数据密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        enterPassword("246810");
        waitFor(() -> chart.getView().findViewById(R.id.moretab_viewPager).getVisibility() == View.VISIBLE);

        Fragment[] tabs = new Fragment[3];
        // Tabs are picked by fragment type, so the order getFragments returns does not matter.
        for (Fragment f : chart.getChildFragmentManager().getFragments()) {
            if (f instanceof TuanDuiDataFragment) tabs[0] = f;
            if (f instanceof TuiGuangDataFragment) tabs[1] = f;
            if (f instanceof JiaoYiDataFragment) tabs[2] = f;
        }
        // The indicator's first child holds one view per tab, and clicking child 1 or 2 switches
        // to that tab.
        ViewGroup tabViews = (ViewGroup) ((ViewGroup) chart.getView().findViewById(R.id.moretab_indicator)).getChildAt(0);
        // 团队数据: one member joined today
        View users = tabs[0].getView();
        waitFor(() -> "1人".equals(EarningsTest.text(users, R.id.tv_today_month_zhuce)));
        waitFor(() -> ((LineChart) users.findViewById(R.id.lcv_team)).getData() != null);
        List<Entry> days = points(users);
        assertEquals(7, days.size());
        // Of the 7 daily points, index 6 is today, which holds the one member who joined.
        assertEquals(1f, days.get(6).getY(), 0f);
        // 实名人数 picked on the wheel (the row under the chosen one): the new member is not verified
        click(users.findViewById(R.id.ll_chat_zhuce_qiehaun));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View wheel = sheet.findViewById(R.id.wv2);
        // 0.7 of the wheel's height lies below its centre. On a wheel 200 pixels tall the tap
        // lands at y 140.
        float below = wheel.getHeight() * 0.7f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, below, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, below, 0));
        // With 实名人数 chosen, today's point drops to 0, because the new member has not been
        // verified.
        waitFor(() -> "实名人数".equals(EarningsTest.text(users, R.id.tv_chat)) && points(users).get(6).getY() == 0f);
        click(sheet.findViewById(R.id.btnCancel));

        // 推广报表: nobody joined yesterday; this month the leader brought one
        click(tabViews.getChildAt(1));
        View promo = tabs[1].getView();
        View ranks = promo.findViewById(R.id.lv);
        click(promo.findViewById(R.id.tv_month));
        waitFor(() -> rows(ranks).size() == 1);
        click(promo.findViewById(R.id.tv_yesterday));
        // An empty ranking list or a visible failure view both count as "nobody yesterday".
        waitFor(() -> rows(ranks).isEmpty() || promo.findViewById(R.id.failnetwork2).getVisibility() == View.VISIBLE);

        // 交易数据: the 30-day chart holds the server's daily team volume
        click(tabViews.getChildAt(2));
        View deals = tabs[2].getView();
        // the 7-day chart it opens with lands first, so it can't overwrite the 30-day one
        waitFor(() -> ((LineChart) deals.findViewById(R.id.lcv_team)).getData() != null && points(deals).size() == 7);
        click(deals.findViewById(R.id.tv_month_day));
        waitFor(() -> ((LineChart) deals.findViewById(R.id.lcv_team)).getData() != null && points(deals).size() == 30);
        // The expected values are fetched fresh with day 30 and compared in order, point i against
        // day i, to within 0.001.
        JsonArray serverDays = post("statis/dealList", "token", token(), "day", "30").getAsJsonArray("data");
        for (int i = 0; i < 30; i++)
            assertEquals(serverDays.get(i).getAsJsonObject().get("amount").getAsFloat(), points(deals).get(i).getY(), 0.001f);
    }

    @Test
    public void mismatchedOrWrongDataPasswordKeepsStatisticsLocked() throws Exception {
        ChartFragment chart = openStatistics(new String[1]);
        // The two entries differ in their last digit.
        setPassword(chart, "135790", "135791");
        assertEquals("两次密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        setPassword(chart, "135790", "135790");
        waitFor(() -> "您的数据密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Keeping the prompt lets the wait below notice the new dialog that a wrong password
        // brings up.
        Dialog prompt = ShadowDialog.getLatestDialog();
        enterPassword("000000");
        waitFor(() -> ShadowDialog.getLatestDialog() != prompt);
        // After a wrong password the statistics pager stays GONE.
        assertEquals(View.GONE, chart.getView().findViewById(R.id.moretab_viewPager).getVisibility());
        // 重试 opens the prompt again, and the right password unlocks
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        enterPassword("135790");
        waitFor(() -> chart.getView().findViewById(R.id.moretab_viewPager).getVisibility() == View.VISIBLE);
    }
}
