/*
 * Tests the credit-card repayment plan flow, the repayment record pager, the home-screen alerts
 * and quick collection with its records, using Robolectric and the AppTestBase helpers. Most tests
 * first build their data by posting straight to the server through freshUser and serverPlan, then
 * log in and drive the screens. Screen changes go through open, which asserts the class that the
 * last intent targets and starts that activity. Views that depend on server answers are polled
 * with waitFor. Some tests set the default TimeZone through zoneAt or reset the GlobalVar popup
 * flags before login, and several finish by checking server state with a direct post.
 */
package com.sydalor.kdd.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.R;
import com.sydalor.kdd.GlobalVar;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.ui.main.dealmodel.DealActivity;
import com.sydalor.kdd.ui.main.huankuandetail.HkMainActivity;
import com.sydalor.kdd.ui.main.huankuandetail.fragment.AllFragment;
import com.sydalor.kdd.ui.main.huankuandetail.fragment.CFragment;
import com.sydalor.kdd.ui.main.huankuandetail.fragment.DFragment;
import com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailActivity;
import com.sydalor.kdd.ui.main.shoukuanmodel.SuccessActivity;
import com.sydalor.kdd.tools.ServiceURL;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.ui.main.smartmodel.ErQiHuanKuanActivity;
import com.sydalor.kdd.ui.main.smartmodel.HuanKuanPlanActivity;
import com.sydalor.kdd.ui.main.smartmodel.LiushuiDetailActivity;
import com.sydalor.kdd.ui.main.smartmodel.PlanSccessOrFaiActivity;

import java.time.LocalDate;
import java.util.Random;
import java.util.TimeZone;

import kddserver.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Smart repayment plans, plan records and alerts, quick collection and its records. */
public class PlansTest extends AppTestBase {
    /**
     * Supplies the four random digits that end each fresh user's ID card number.
     */
    static final Random RND = new Random();

    /** A fresh user: phone, password 123456, token, debit card id, credit card id. */
    static class User {
        /**
         * Set by freshUser; tests that fill in only phone log in to accounts that already exist on
         * the server.
         */
        String phone, token;
        /**
         * Filled from CARDLIST by card type; an id stays 0 if no card of that type is listed.
         */
        int debitId, creditId;
    }

    /** Registers a fresh user, verifies it with a debit card and adds a credit card due in dueIn days. */
    static User freshUser(int dueIn, boolean authorise) {
        User u = new User();
        // Every login in these tests uses the password 123456, so the account must be registered
        // with it.
        u.phone = freshUser("KD0001");
        // The token goes with every later post made for this user.
        u.token = post(ServiceURL.LOGIN_URL, "name", u.phone, "password", "123456").getAsJsonObject("data").get("token").getAsString();
        // The ID number is a fixed 14-digit prefix plus a random value from 1000 to 9999; for
        // example, nextInt returning 234 gives the ending 1234.
        post(ServiceURL.ADDDEBITCARD, "token", u.token, "cardno", cardNo("621700"), "phone", u.phone, "name", "测试",
                "idcard", "11010119900101" + (1000 + RND.nextInt(9000)), "deposit", "建设银行");
        // repaydate is only the day of the month dueIn days ahead, so it can wrap: ten days after
        // the 28th of a 31-day month gives 7, which is the 7th of the next month.
        post(ServiceURL.ADDXINGYONG, "token", u.token, "cardno", cardNo("622588"), "phone", u.phone, "deposit", "招商银行",
                "bankbill", "1", "repaydate", String.valueOf(LocalDate.now().plusDays(dueIn).getDayOfMonth()),
                "expired", "2808", "number", "123");
        // Type 1 is taken as the credit card and any other type as the debit card; if a type
        // appears more than once, the last one in the list wins.
        for (JsonElement c : post(ServiceURL.CARDLIST, "token", u.token).getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("type").getAsInt() == 1) {
                u.creditId = o.get("id").getAsInt();
            } else {
                u.debitId = o.get("id").getAsInt();
            }
        }
        if (authorise) {
            // Each pass number is authorised in two steps: the request returns a requestId in
            // respMessage, which is confirmed with the code read for this phone. serverPlan later
            // uses P1001 and the collection records test uses G2001.
            for (String pass : new String[]{"P1001", "G2001"}) {
                String req = post(ServiceURL.AUTHORIZECARD, "token", u.token, "cardid", "" + u.creditId, "passNo", pass)
                        .getAsJsonObject("data").get("respMessage").getAsString();
                post(ServiceURL.AUTHORIZECONFIRM, "token", u.token, "requestId", req, "identifycode", StandInServer.lastCode(u.phone));
            }
        }
        return u;
    }

    /** Makes a plan through the server (previewPlan, makePlan), its charges shifted by shiftDays; returns its id. */
    static String serverPlan(User u, String money, int shiftDays) {
        // Asks for a preview with the credit fixed at 5000, day 2, times 0 and mode 0; its list
        // holds the charges that the plan will be built from.
        JsonObject pre = post(ServiceURL.JiSuanYULAN, "token", u.token, "cardId", "" + u.creditId, "money", money,
                "edu", "5000", "day", "2", "times", "0", "mode", "0").getAsJsonObject("data");
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        // Each preview item is copied into a plan item, with money renamed to planMoney and charge
        // to planCharge.
        for (JsonElement e : pre.getAsJsonArray("list")) {
            JsonObject i = e.getAsJsonObject(), o = new JsonObject();
            o.add("planMoney", i.get("money"));
            o.add("planCharge", i.get("charge"));
            o.add("type", i.get("type"));
            // The time is parsed by turning the space into T and shifting it by shiftDays. When
            // the seconds are zero, toString stops at the minutes, so ":00" restores the seconds
            // field. A shift of -1 moves a 09:30 charge to 09:30:00 on the previous day, which
            // puts it in the past.
            o.addProperty("planTime", java.time.LocalDateTime.parse(i.get("time").getAsString().replace(' ', 'T'))
                    .plusDays(shiftDays).toString().replace('T', ' ') + ":00");
            items.add(o);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("cardId", "" + u.creditId);
        plan.addProperty("planMoney", money);
        plan.add("list", items);
        // The new plan's id is read from the first element of the data array.
        return post(ServiceURL.SUREPLANNEW, "token", u.token, "json", plan.toString(), "passNo", "P1001")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Logs in and clicks an entry of the service tab, returning the screen it opens. */
    static <T extends Activity> T fromService(User u, int entry, Class<T> screen) {
        Activity home = login(u.phone, "123456");
        // The entry view is waited for because the service tab may not be built when login
        // returns.
        waitFor(() -> home.findViewById(entry) != null);
        tap(home.findViewById(entry));
        return open(home, screen);
    }

    /** The list of a pager's page, once the page has its view. */
    static <F extends android.support.v4.app.Fragment> ListView list(android.support.v4.app.FragmentActivity a, Class<F> page) {
        // A one-element array lets the polling lambda hand the found list back out.
        ListView[] lv = new ListView[1];
        waitFor(() -> {
            for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                // The class must match exactly, and a page counts only once the pager has created
                // its view.
                if (f.getClass() == page && f.getView() != null) {
                    lv[0] = f.getView().findViewById(R.id.lv_order);
                }
            }
            return lv[0] != null;
        });
        return lv[0];
    }

    /** Rows of a list with a footer, once the server's answer has landed. */
    static ListView rows(ListView lv, int count) {
        // Footers are counted by the adapter, so a count of 0 waits until only the footer is left.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == count + lv.getFooterViewsCount());
        return lv;
    }

    static void tapRow(ListView lv, int position) {
        // Waits out the tap guard, then idles the main looper so the click handler and any dialog
        // it opens have run before the method returns.
        pastTapGuard();
        // The row view is built fresh from the adapter instead of being read from the laid-out
        // list.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        shadowOf(getMainLooper()).idle();
    }

    /** The view of the topmost showing dialog that has it. */
    static View dialogView(int id) {
        View[] found = new View[1];
        waitFor(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Searches from the last shown dialog back to the first, so the topmost showing dialog
            // that has the id wins. The assignment inside the condition keeps the view that was
            // found.
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && (found[0] = shown.get(i).findViewById(id)) != null) {
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The showing dialog whose message (text_2) holds the text. */
    static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View t = d.findViewById(R.id.text_2);
                // Only dialogs that are still showing and whose text_2 is a TextView are matched,
                // by a substring of its text.
                if (d.isShowing() && t instanceof TextView && ((TextView) t).getText().toString().contains(text)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next;
        try {
            // When nextScreen finds no screen, the AssertionError is thrown again with the latest
            // toast text added, since the app often reports a refusal through a toast.
            next = nextScreen(from);
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
        // Fails the test if the app opened any screen other than the expected one.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** A user's tap after reading the screen (the app drops taps within 600 ms of the last screen opened). */
    static void tap(View v) {
        pastTapGuard();
        // The tap guard runs first so that the click is not dropped by the app.
        click(v);
    }

    static View row(ListView lv, int position) {
        // Waits until the adapter has a row at position. The returned view is newly built, not the
        // one on screen.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > position);
        return lv.getAdapter().getView(position, null, lv);
    }

    /** The 一键还款 button of the first card row, once the card list has loaded its cards. */
    static View cardButton(CardMangerActivity cards) {
        ListView lv = cards.findViewById(R.id.jieji_lv);
        // The row's button appears only after the card list has loaded, so the lookup is retried
        // until tv_yue exists.
        waitFor(() -> row(lv, 0).findViewById(R.id.tv_yue) != null);
        return row(lv, 0).findViewById(R.id.tv_yue);
    }

    /** Logs in and opens the card manager from the service tab's 智能还款. */
    static CardMangerActivity cards(User u) {
        Activity home = login(u.phone, "123456");
        // Clicked without the tap guard, unlike fromService.
        waitFor(() -> home.findViewById(R.id.ll_zhinenghuankuan) != null);
        click(home, R.id.ll_zhinenghuankuan);
        return open(home, CardMangerActivity.class);
    }

    /** Types the amount and the credit on the keypad, confirms, and picks the first city. */
    static void fillPlan(ErQiHuanKuanActivity a, String amount, String edu) {
        GridView keys = ((com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView) a.findViewById(R.id.virtualKeyboardView)).getGridView();
        // Focus decides which field the keypad writes into, so each field is focused before its
        // digits are keyed in.
        a.findViewById(R.id.et_target).requestFocus();
        keyIn(keys, amount);
        a.findViewById(R.id.et_edu).requestFocus();
        keyIn(keys, edu);
        // Pressing the keypad's confirm button runs the app's checks on the amount and the credit.
        click(find(a.findViewById(R.id.virtualKeyboardView), "确定"));
    }

    static void keyIn(GridView keys, String digits) {
        for (char c : digits.toCharArray()) {
            // Keypad positions 0 to 8 hold the digits 1 to 9 and position 10 holds 0. For example,
            // "305" becomes the positions 2, 10 and 4.
            int pos = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, pos, pos);
        }
    }

    static void pickCity(Activity a) {
        // Waits until the city text no longer shows the locating placeholder, then opens the
        // picker and confirms it without changing its selection.
        waitFor(() -> !"定位中...".equals(text(a, R.id.tv_city)));
        click(a, R.id.ll_city);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(find(picker.getWindow().getDecorView(), "确定"));
    }

    @Test
    public void makesRepaymentPlanForCreditCard() {
        // The card is due in 10 days and is not authorised; the plan is confirmed in the UI
        // through the code dialog.
        User u = freshUser(10, false);
        CardMangerActivity cards = cards(u);
        click(cardButton(cards));
        ErQiHuanKuanActivity plan = open(cards, ErQiHuanKuanActivity.class);
        fillPlan(plan, "3000", "5000");
        // The next button is shown only after the entered amounts have been accepted.
        waitFor(() -> plan.findViewById(R.id.rl_btn_next).getVisibility() == View.VISIBLE);
        pickCity(plan);
        String city = text(plan, R.id.tv_city);
        assertTrue(text(plan, R.id.tv_3), text(plan, R.id.tv_3).endsWith("元"));
        click(plan, R.id.rl_btn_next);
        HuanKuanPlanActivity preview = open(plan, HuanKuanPlanActivity.class);
        click(preview, R.id.btn_next);
        // The code dialog is recognised by its et_content field, which is filled with the code
        // read for this phone.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_content) != null);
        Dialog sms = ShadowDialog.getLatestDialog();
        ((TextView) sms.findViewById(R.id.et_content)).setText(StandInServer.lastCode(u.phone));
        click(sms.findViewById(R.id.btn_sure));
        PlanSccessOrFaiActivity done = open(preview, PlanSccessOrFaiActivity.class);
        assertEquals("确定计划成功", ShadowToast.getTextOfLatestToast());
        tap(done.findViewById(R.id.btn_skill_plan));
        LiushuiDetailActivity detail = open(done, LiushuiDetailActivity.class);
        // Waits for the amount to load; the text starts with ¥ only after the server has answered.
        waitFor(() -> text(detail, R.id.tv_weihuan).startsWith("¥"));
        assertEquals("¥3000.00", text(detail, R.id.tv_weihuan));
        assertEquals("计划执行中", text(detail, R.id.tv_back_plan));
        assertTrue(city.length() > 0);
    }

    @Test
    public void listsRepaymentRecordsByStatusAndCancelsRunningPlan() {
        // The first plan is cancelled on the server and the second is left running. The All page
        // therefore lists 2 plans, and the due total is 3000 + 2000 = 5000.00, with nothing repaid
        // yet.
        User u = freshUser(10, true);
        post(ServiceURL.CANCELPLAN, "id", serverPlan(u, "3000", 0));
        serverPlan(u, "2000", 0);
        HkMainActivity hk = fromService(u, R.id.rl_huankuanjilu, HkMainActivity.class);
        rows(list(hk, AllFragment.class), 2);
        waitFor(() -> "5000.00".equals(text(hk, R.id.tv_yinghuan)));
        assertEquals("0.00", text(hk, R.id.tv_yihuan));
        assertEquals("5000.00", text(hk, R.id.tv_weihuan));
        android.support.v4.view.ViewPager pager = hk.findViewById(R.id.moretab_viewPager);
        // Page 3 lists only the cancelled plan and page 2 only the running one; each page's list
        // is looked up after the pager has been moved to it.
        pager.setCurrentItem(3);
        rows(list(hk, DFragment.class), 1);
        pager.setCurrentItem(2);
        ListView running = rows(list(hk, CFragment.class), 1);
        tapRow(running, 0);
        // Stopping takes two dialogs: the stop entry in the plan's dialog, then the confirm
        // button.
        tap(dialogView(R.id.ll_zhongzhi));
        click(dialogView(R.id.rl_btn_sure));
        waitFor(() -> "您的计划终止成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once stopped, the plan leaves the running page, and the server lists both plans under
        // status 2.
        rows(running, 0);
        assertEquals(2, post(ServiceURL.HUANKUANLIEBIAO, "token", u.token, "status", "2").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void stopsPlanFromItsDetail() {
        User u = freshUser(10, true);
        String id = serverPlan(u, "3000", 0);
        HkMainActivity hk = fromService(u, R.id.rl_huankuanjilu, HkMainActivity.class);
        tapRow(rows(list(hk, AllFragment.class), 1), 0);
        // The row's dialog must show the running state before stop is tapped.
        assertEquals("进行中", ((TextView) dialogView(R.id.dingdanzhuangtai)).getText().toString());
        tap(dialogView(R.id.btn_stop));
        LiushuiDetailActivity detail = open(hk, LiushuiDetailActivity.class);
        waitFor(() -> "¥3000.00".equals(text(detail, R.id.tv_weihuan)));
        assertEquals("还款进度0%", text(detail, R.id.tv_back_jindu_show));
        click(detail, R.id.ll_white_dian);
        // The cancel entry is in the popup window opened by the menu dot, not in a dialog.
        click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_quxiao_plan));
        tap(dialogView(R.id.sure));
        waitFor(() -> "计划已停止".equals(text(detail, R.id.tv_back_plan)));
        // The dialog and the detail screen both report the stop, and the server lists the stopped
        // plan under status 2 with the same id.
        assertEquals("计划已终止", ((TextView) dialogView(R.id.text1)).getText().toString());
        JsonObject plan = post(ServiceURL.HUANKUANLIEBIAO, "token", u.token, "status", "2").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(id, plan.get("id").getAsString());
    }

    @Test
    public void homeAlertsFailedPlansAndDueCardsOnce() {
        // The card is due in 2 days, and the plan's charges are shifted one day back. The home
        // screen then shows both the failed plan alert and the due-card tip.
        User u = freshUser(2, true);
        serverPlan(u, "3000", -1);
        // The popup flags are reset so that the home screen shows its alerts on this login.
        GlobalVar.popupState1 = GlobalVar.popupState2 = GlobalVar.popupState3 = false;
        login(u.phone, "123456");
        assertTrue(dialogWith("计划还款3000.00元，智能还款A通道执行异常").isShowing());
        Dialog stopped = dialogWith("原因:扣款失败，计划已被系统停止");
        // Waits until the server reports no stopped plans, so the failed plan alert is not
        // reported again.
        waitFor(() -> post(ServiceURL.LOGINDATA, "token", u.token).getAsJsonObject("data").getAsJsonArray("stopPlanList").size() == 0);
        tap(stopped.findViewById(R.id.btn_quxiao));
        Dialog tip = dialogWith("本月还款日已临近");
        // The due-card tip is still listed by the server after it has been shown.
        assertEquals(1, post(ServiceURL.LOGINDATA, "token", u.token).getAsJsonObject("data").getAsJsonArray("tipPlanList").size());
        tap(tip.findViewById(R.id.btn_quxiao));
        assertTrue(!tip.isShowing());
        // the app starts again: the tip was shown once and is not shown again
        GlobalVar.popupState1 = GlobalVar.popupState2 = GlobalVar.popupState3 = false;
        start(HomeActivity.class, new Intent());
        int[] idles = {0};
        // Lets the condition be polled 26 times to give any dialogs time to appear.
        waitFor(() -> ++idles[0] > 25);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View t = d.findViewById(R.id.text_2);
            // The test passes if no showing dialog has the tip text.
            assertTrue(!d.isShowing() || t == null || !((TextView) t).getText().toString().contains("本月还款日已临近"));
        }
    }

    @Test
    public void homeTipNamesEachDueCard() {
        User u = freshUser(2, false);
        // A second credit card due on the same day, so the tip has to name both banks.
        post(ServiceURL.ADDXINGYONG, "token", u.token, "cardno", cardNo("622202"), "phone", u.phone, "deposit", "工商银行",
                "bankbill", "1", "repaydate", String.valueOf(LocalDate.now().plusDays(2).getDayOfMonth()),
                "expired", "2808", "number", "123");
        GlobalVar.popupState1 = GlobalVar.popupState2 = GlobalVar.popupState3 = false;
        login(u.phone, "123456");
        String tip = ((TextView) dialogWith("本月还款日已临近").findViewById(R.id.text_2)).getText().toString();
        assertTrue(tip, tip.contains("招商银行") && tip.contains("工商银行"));
    }

    static ShouKuanDetailActivity collection(User u, String amount) {
        ShouKuanDetailActivity sk = fromService(u, R.id.ll_kuaijieshoukuan, ShouKuanDetailActivity.class);
        // The debit card chooser shows a masked number with "(*" once the user's cards have
        // loaded.
        waitFor(() -> text(sk, R.id.tv_choose_chuxuka).contains("(*"));
        pickCity(sk);
        keyIn(((com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView) sk.findViewById(R.id.virtualKeyboardView)).getGridView(), amount);
        click(find(sk.findViewById(R.id.virtualKeyboardView), "确定"));
        return sk;
    }

    @Test
    public void quickCollectionRecordsOrder() {
        User u = freshUser(10, false);
        // With zoneAt(12) the app's local time allows collection;
        // collectionOutsideTradingHoursIsRefused uses zoneAt(3) and is refused.
        TimeZone.setDefault(zoneAt(12));
        ShouKuanDetailActivity sk = collection(u, "2000");
        waitFor(() -> text(sk, R.id.tv_4).endsWith("元"));
        assertEquals("2000.00元", text(sk, R.id.tv_1));
        // The user is not authorised, so the first press opens a code dialog. After it closes, a
        // second press shows the amount confirmation and then another code dialog.
        click(sk, R.id.btn_next);
        ((TextView) dialogView(R.id.et_content)).setText(StandInServer.lastCode(u.phone));
        click(dialogView(R.id.rl_sure));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(sk, R.id.btn_next);
        assertEquals("本次交易收款金额：2000元", ((TextView) dialogView(R.id.text_1)).getText().toString());
        click(dialogView(R.id.rl_sure_jiaoyi));
        ((TextView) dialogView(R.id.et_content)).setText(StandInServer.lastCode(u.phone));
        click(dialogView(R.id.rl_sure));
        open(sk, SuccessActivity.class);
        // The first record in dataList is the collection just made; it is waiting to be credited.
        JsonObject order = post(ServiceURL.GATHERRECORD, "token", u.token).getAsJsonObject("data").getAsJsonArray("dataList")
                .get(0).getAsJsonObject();
        assertEquals("2000.00", order.get("money").getAsString());
        assertEquals("等待入账", order.get("statusName").getAsString());
    }

    @Test
    public void collectionCancelledAtItsCodeIsNotRecorded() {
        // The user is authorised, so the first press goes straight to the amount confirmation.
        User u = freshUser(10, true);
        TimeZone.setDefault(zoneAt(12));
        ShouKuanDetailActivity sk = collection(u, "2000");
        waitFor(() -> text(sk, R.id.tv_4).endsWith("元"));
        click(sk, R.id.btn_next);
        click(dialogView(R.id.rl_sure_jiaoyi));
        // Waits for the code dialog to appear before its cancel button is pressed.
        dialogView(R.id.et_content);
        click(dialogView(R.id.rl_quxiao));
        assertEquals("您已取消收款操作", ShadowToast.getTextOfLatestToast());
        // No record exists on the server for a collection cancelled at this step.
        assertEquals(0, post(ServiceURL.GATHERRECORD, "token", u.token).getAsJsonObject("data").getAsJsonArray("dataList").size());
    }

    @Test
    public void collectionRecordsListOrders() {
        User u = freshUser(10, true);
        for (String money : new String[]{"1000", "2500"}) {
            // Each collection is made directly on the server with pass G2001 from the credit card
            // to the debit card, then confirmed with the code.
            String req = post(ServiceURL.SHOUKUAN, "token", u.token, "type", "1", "cardId", "" + u.creditId, "cardId2", "" + u.debitId,
                    "money", money, "passNo", "G2001").getAsJsonObject("data").get("respMessage").getAsString();
            post(ServiceURL.SHOUKUANCONFIRM, "token", u.token, "requestId", req, "identifycode", StandInServer.lastCode(u.phone));
        }
        DealActivity deal = fromService(u, R.id.rl_shoukuanjilu, DealActivity.class);
        ListView lv = deal.findViewById(R.id.lv_deal);
        rows(lv, 2);
        // The newer record, 2500.00, is shown above 1000.00, and the first row shows the count for
        // both.
        assertEquals("2500.00", ((TextView) row(lv, 0).findViewById(R.id.tv_jine)).getText().toString());
        assertEquals("1000.00", ((TextView) row(lv, 1).findViewById(R.id.tv_jine)).getText().toString());
        assertEquals("共2笔", ((TextView) row(lv, 0).findViewById(R.id.tv_bishu)).getText().toString());
    }

    @Test
    public void collectionOutsideTradingHoursIsRefused() {
        TimeZone.setDefault(zoneAt(3));
        User u = new User();
        // An existing account; the trading hours check refuses before any card data is needed.
        u.phone = "13800000001";
        ShouKuanDetailActivity sk = fromService(u, R.id.ll_kuaijieshoukuan, ShouKuanDetailActivity.class);
        assertEquals("交易时间限制", ((TextView) dialogView(R.id.titel)).getText().toString());
        tap(dialogView(R.id.sure));
        // Confirming the refusal closes the collection screen.
        assertTrue(sk.isFinishing());
    }

    @Test
    public void collectionWithoutCreditCardAsksForOne() {
        TimeZone.setDefault(zoneAt(12));
        User u = new User();
        // An existing account with no credit card, so the screen asks for one to be added.
        u.phone = "13800000005";
        fromService(u, R.id.ll_kuaijieshoukuan, ShouKuanDetailActivity.class);
        assertEquals("请您先添加信用卡", ((TextView) dialogView(R.id.titel)).getText().toString());
        assertEquals("温馨提示", ((TextView) dialogView(R.id.main_titel)).getText().toString());
    }

    @Test
    public void collectionBelow100IsRefused() {
        TimeZone.setDefault(zoneAt(12));
        User u = new User();
        u.phone = "13800000001";
        // The app checks the amount only when the keypad is confirmed, and 99 is below the minimum
        // of 100.
        collection(u, "99");
        assertEquals("收款金额不能小于100元", ((TextView) dialogView(R.id.tite2)).getText().toString());
    }

    @Test
    public void planCreditBelowServerMinimumIsRefused() {
        User u = freshUser(10, false);
        CardMangerActivity cards = cards(u);
        click(cardButton(cards));
        ErQiHuanKuanActivity plan = open(cards, ErQiHuanKuanActivity.class);
        fillPlan(plan, "3000", "100");
        waitFor(() -> plan.<TextView>findViewById(R.id.et_edu).getHint() != null
                && plan.<TextView>findViewById(R.id.et_edu).getHint().toString().startsWith("可用额度不能低于"));
        // substring(8) drops the eight-character prefix of the hint and leaves the minimum, for
        // example 1234.
        String min = plan.<TextView>findViewById(R.id.et_edu).getHint().toString().substring(8);
        // The same amounts are sent with day 15. bondMin is cut to an int before it is compared,
        // so "1234.56" gives 1234.
        String bondMin = post(ServiceURL.JiSuanYULIU, "token", u.token, "money", "3000", "edu", "100", "day", "15", "times", "0")
                .getAsJsonObject("data").get("bondMin").getAsString();
        assertEquals(String.valueOf((int) Float.parseFloat(bondMin)), min);
        // With the credit refused, the next button stays hidden, and the dialog title ends with
        // the same minimum.
        assertEquals(View.GONE, plan.findViewById(R.id.rl_btn_next).getVisibility());
        assertTrue(((TextView) dialogView(R.id.titel)).getText().toString().endsWith(min));
    }

    @Test
    public void planAmountBelow1000IsRefused() {
        User u = freshUser(10, false);
        CardMangerActivity cards = cards(u);
        click(cardButton(cards));
        ErQiHuanKuanActivity plan = open(cards, ErQiHuanKuanActivity.class);
        // 900 is below the 1000 minimum; the app refuses it with a toast and the next button stays
        // hidden.
        fillPlan(plan, "900", "5000");
        assertEquals("还款金额不能低于1000", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, plan.findViewById(R.id.rl_btn_next).getVisibility());
    }
}
