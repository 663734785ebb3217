/*
 * Opens app screens directly by Intent, after a login, and checks what they show or send against
 * the server. open() clears ButtonUtils' static lastClickTime before each start, so a screen's
 * first click is not taken for a double tap of an earlier test. pick() and fillCreditCard()
 * instead sleep past that window between taps. The credit-card helpers are shared by the
 * repayment, card-add and collection tests. Two tests change the JVM's default time zone so that
 * trading hours hold.
 */
package com.sydalor.kdd.orphan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.ForgetActivity;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.TextActivity;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.ui.home.fragment.Mall2Fragment;
import com.sydalor.kdd.ui.main.activity.FillInfoActivity;
import com.sydalor.kdd.ui.main.activity.HelpActivity;
import com.sydalor.kdd.ui.main.activity.LoanOnlineActivity;
import com.sydalor.kdd.ui.main.activity.MyShangHuActivity;
import com.sydalor.kdd.ui.main.activity.MyShouYiActivity;
import com.sydalor.kdd.ui.main.activity.WordsActivity;
import com.sydalor.kdd.ui.main.activity.ZhuanQianActivity;
import com.sydalor.kdd.ui.main.idcard.RenZhengSuccessActivity;
import com.sydalor.kdd.ui.main.insurance_service.InsuranceServiceActivity;
import com.sydalor.kdd.ui.main.shouyimodel.ChooseTimeActivity;
import com.sydalor.kdd.ui.main.smartmodel.OrdermiangxiActivity;
import com.sydalor.kdd.ui.main.smartmodel.WanMeiActivity;
import com.sydalor.kdd.ui.main.smartmodel.XieYiActivity;

import kddserver.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screens nothing in the app opens, started by an Intent with the extras their code reads. */
public class UnreachedScreensTest extends AppTestBase {

    /** Opening a screen comes well after the last tap: the app's shared double-tap window (ButtonUtils) has passed. */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // Goes through reflection, so renaming the field in ButtonUtils breaks every test here;
        // zero puts the last click far enough in the past.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.sydalor.kdd.tools.ButtonUtils.class, "lastClickTime", 0L);
        // setClass changes the caller's Intent itself and returns it, so extras and target travel
        // together.
        return start(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    static Adapter rows(Activity a, int id, int atLeast) {
        AdapterView<?> lv = (AdapterView<?>) a.findViewById(id);
        // Waits for at least atLeast rows and not an exact count, so the callers that care assert
        // the exact count afterwards.
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= atLeast);
        return lv.getAdapter();
    }

    static void clickRow(Activity a, int id, int position) {
        ListView lv = (ListView) a.findViewById(id);
        // The row view is built fresh from the adapter, and idling the main looper runs the work
        // the click posted before the caller asserts.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void staticAndDemoPagesOpen() {
        login("13800000001", "123456");
        TextActivity demo = open(TextActivity.class, new Intent());
        assertEquals(12, rows(demo, R.id.listview, 12).getCount());
        // the clickable toast takes a tap on its 查看
        ListView toasts = demo.findViewById(R.id.listview);
        // A null view is enough for performItemClick here; position 2 is the row that shows the
        // clickable toast.
        toasts.performItemClick(null, 2, 2);
        click(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "查看"));
        // The toast's click is proven only by its log line under the tag "MainActivity".
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.equals("toast clicked!!!")));
        assertEquals("用户协议", text(open(XieYiActivity.class, new Intent()), R.id.tv_title_bar_content));
        FillInfoActivity fill = open(FillInfoActivity.class, new Intent());
        assertEquals("13800000001", text(fill, R.id.et_phone));
        assertTrue(text(fill, R.id.tv_name).endsWith("三"));
        RenZhengSuccessActivity ok = open(RenZhengSuccessActivity.class, new Intent());
        click(ok, R.id.btn_next);
        // The single tap on btn_next is expected to close the success screen.
        assertTrue(ok.isFinishing());
        OrdermiangxiActivity order = open(OrdermiangxiActivity.class, new Intent());
        assertEquals(11, rows(order, R.id.lv_order, 11).getCount());
        WanMeiActivity wanmei = open(WanMeiActivity.class, new Intent());
        click(wanmei, R.id.btn_next);
        // WanMeiActivity's next button starts HuanKuanPlanActivity, which is checked by class
        // name.
        assertEquals("com.sydalor.kdd.ui.main.smartmodel.HuanKuanPlanActivity",
                shadowOf(wanmei).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgetScreenResetsThePassword() throws Exception {
        String phone = freshUser("KD0001");
        openLogin();
        ForgetActivity f = open(ForgetActivity.class, new Intent());
        type(f, R.id.et_username_pwd, phone);
        type(f, R.id.et_password_pwd, "654321");
        type(f, R.id.et_passworagain_pwd, "654321");
        click(f, R.id.cd_btn_forget_pwd);
        waitToast("验证码发送成功");
        // The code is the one the server last issued for this phone, so the request on the line
        // above must have succeeded first.
        type(f, R.id.et_yanzhengma_pwd, StandInServer.lastCode(phone));
        click(f, R.id.btn_zhaohui_pwd);
        waitToast("找回密码成功");
        assertTrue(f.isFinishing());
        // A status of 0 from a direct server login with the new password shows the reset reached
        // the server.
        assertEquals(0, server("user/login", "name", phone, "password", "654321").get("status").getAsInt());
    }

    @Test
    public void forgetScreenChecksInputAndRefusesAWrongCode() throws Exception {
        String phone = freshUser("KD0001");
        openLogin();
        ForgetActivity f = open(ForgetActivity.class, new Intent());
        type(f, R.id.et_username_pwd, phone);
        type(f, R.id.et_password_pwd, "654321");
        type(f, R.id.et_passworagain_pwd, "654322");
        click(f, R.id.cd_btn_forget_pwd);
        // Asserted without waiting: the mismatch is caught on the screen before any request.
        assertEquals("两次密码输入不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        type(f, R.id.et_passworagain_pwd, "654321");
        type(f, R.id.et_yanzhengma_pwd, "000000");
        click(f, R.id.btn_zhaohui_pwd);
        // Any non-empty toast other than the mismatch counts as the refusal, so the server's exact
        // wording is not pinned.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().isEmpty()
                && !"两次密码输入不一致,请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!f.isFinishing());
        // The old password still logging in shows that the wrong code changed nothing.
        assertEquals(0, server("user/login", "name", phone, "password", "123456").get("status").getAsInt());
    }

    @Test
    public void chooseTimeHandsBackTheChosenRange() {
        login("13800000001", "123456");
        ChooseTimeActivity c = open(ChooseTimeActivity.class, new Intent());
        click(c.findViewById(R.id.tv_finish));
        // The month is read after tv_finish is tapped, then used below as the prefix of the end
        // date.
        String month = text(c, R.id.tv_time);
        click(c, R.id.tv_choose);
        assertEquals("按日选择", text(c, R.id.tv_choose));
        String from = text(c, R.id.tv_starttime), to = text(c, R.id.tv_endtime);
        click(c.findViewById(R.id.ll_title_bar_right));
        Intent back = shadowOf(c).getResultIntent();
        // Day selection sends type "2", with start and end exactly as the screen showed them.
        assertEquals("2", back.getStringExtra("type"));
        assertEquals(from, back.getStringExtra("starttime"));
        assertEquals(to, back.getStringExtra("endtime"));
        assertTrue(to.startsWith(month));
    }

    @Test
    public void helpNoticeAndDocumentListsShowTheServersContent() {
        login("13800000001", "123456");
        assertEquals(2, rows(open(HelpActivity.class, new Intent()), R.id.lv, 2).getCount());
        // The type extra picks the list: type 0 shows one entry and type 1 shows two.
        assertEquals(1, rows(open(ZhuanQianActivity.class, new Intent().putExtra("type", 0)), R.id.lv, 1).getCount());
        assertEquals(2, rows(open(ZhuanQianActivity.class, new Intent().putExtra("type", 1)), R.id.lv, 2).getCount());
        WordsActivity words = open(WordsActivity.class, new Intent());
        rows(words, R.id.lv, 2);
        clickRow(words, R.id.lv, 0);
        assertTrue(shadowOf(words).getNextStartedActivity().getStringExtra("url").endsWith("/img/guide1.png"));
    }

    @Test
    public void insuranceListOpensAProductPage() {
        login("13800000001", "123456");
        InsuranceServiceActivity ins = open(InsuranceServiceActivity.class, new Intent());
        // the list starts with the refresh layout's own (animated) auto refresh
        waitFor(() -> ((AdapterView<?>) ins.findViewById(R.id.lv_deal)).getAdapter().getCount() == 2);
        // Returns at once, because the wait above already saw two rows.
        Adapter a = rows(ins, R.id.lv_deal, 2);
        View row = a.getView(0, null, (ViewGroup) ins.findViewById(R.id.lv_deal));
        assertNotNull(find(row, "账户安全险"));
    }

    @Test
    public void loanGridOpensTheLoanPage() {
        login("13800000001", "123456");
        LoanOnlineActivity loan = open(LoanOnlineActivity.class, new Intent());
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) loan.findViewById(R.id.recycleView);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Without a measure and layout the RecyclerView has no child views, and getChildAt(0)
        // would be null; 1080 by 1920 gives it room for its rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        click(rv.getChildAt(0));
        Intent web = nextScreen(loan);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("网贷", web.getStringExtra("title"));
    }

    @Test
    public void memberAndEarningsScreensShowTheServersCounts() {
        login("13800000001", "123456");
        MyShangHuActivity team = open(MyShangHuActivity.class, new Intent());
        // Only waits for the count to arrive, shown with the "人" suffix, without checking its
        // value.
        waitUntil(() -> text(team, R.id.tv_zhijie).endsWith("人"));
        MyShouYiActivity earn = open(MyShouYiActivity.class, new Intent());
        Adapter a = rows(earn, R.id.gridview, 5);
        assertEquals(5, a.getCount());
        clickRow(earn, R.id.gridview, 0);
        Intent all = shadowOf(earn).getNextStartedActivity();
        // The first grid item passes its name, "分润总额", to the screen it starts.
        assertEquals("分润总额", all.getStringExtra("name"));
    }

    /** Clicks after ButtonUtils' double-click window, then clicks the 确定 of the dialog it opened. */
    static void pick(Activity a, int id, String ok) throws Exception {
        pick(a.getWindow().getDecorView(), id, ok);
    }

    static void pick(View root, int id, String ok) throws Exception {
        // A real 1.1 second sleep, which the doc comment above takes as longer than ButtonUtils'
        // double-click window.
        Thread.sleep(1100);
        shadowOf(getMainLooper()).idle(); // the replies that came in meanwhile (bank list, cities) are shown
        Dialog before = ShadowDialog.getLatestDialog();
        click(root.findViewById(id));
        // Waits for a newer dialog than the one before the click and requires it to be showing,
        // then taps its button by text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok));
    }

    /** Fills an add-credit-card form (pickers through their 确定), asks for the SMS code and submits it. */
    static String fillCreditCard(View v, String phone, boolean pickKind) throws Exception {
        if (pickKind) pick(v, R.id.ll_leixin, "确定");
        // The card number is the prefix plus the phone from index 5. For 13800000001 that gives
        // "6225880000000001", passed through cardNo, so each phone gets its own card.
        String no = cardNo("6225880000" + phone.substring(5));
        ((TextView) v.findViewById(R.id.ed_kahao)).setText(no);
        ((TextView) v.findViewById(R.id.shouji)).setText(phone);
        // The bank and region pickers need server data, so each attempt that throws counts as "not
        // yet" and is retried. Every attempt costs pick's 1.1 second sleep.
        waitUntil(() -> { try { pick(v, R.id.ll_kaihuhang, "确定"); return true; } catch (Throwable e) { return false; } });
        waitUntil(() -> { try { pick(v, R.id.ll_kaihudiqu, "确定"); return true; } catch (Throwable e) { return false; } });
        ((TextView) v.findViewById(R.id.ed_sanwei)).setText("321");
        pick(v, R.id.ll_youxiaoqi, "确定");
        pick(v, R.id.ll_zhandan, "确定");
        pick(v, R.id.ll_huankuan, "确定");
        // Each tap on the form is spaced past the double-click window, including the code request
        // and the final submit.
        Thread.sleep(1100);
        click(v.findViewById(R.id.cd_btn));
        waitToast("验证码发送成功");
        ((TextView) v.findViewById(R.id.ed_yanzhen)).setText(StandInServer.lastCode(phone));
        Thread.sleep(1100);
        click(v.findViewById(R.id.sure));
        waitToast("信用卡添加成功");
        // The number is returned so callers can look the card up on the server.
        return no;
    }

    @Test
    public void repaymentAsksForACardAndShowsItOnceAdded() throws Exception {
        String phone = verifiedUser("KD0001");
        login(phone, "123456");
        com.sydalor.kdd.ui.main.activity.SmartHuanActivity smart = open(com.sydalor.kdd.ui.main.activity.SmartHuanActivity.class, new Intent());
        click(smart, R.id.tv_zhengchang);
        Intent toPlan = nextScreen(smart);
        com.sydalor.kdd.ui.main.smartmodel.ZhengchengActivity plan = start(com.sydalor.kdd.ui.main.smartmodel.ZhengchengActivity.class, toPlan);
        // A user with no credit card gets this toast, and the plan screen then starts the add-card
        // screen with which=huankuan.
        waitToast("请您先添加普通信用卡");
        Intent toAdd = nextScreen(plan);
        assertEquals("huankuan", toAdd.getStringExtra("which"));
        com.sydalor.kdd.ui.main.cardmodel.SingeXYAddActivity add = start(com.sydalor.kdd.ui.main.cardmodel.SingeXYAddActivity.class, toAdd);
        assertEquals("普通信用卡", text(add, R.id.tv_title_bar_content));
        fillCreditCard(add.getWindow().getDecorView(), phone, false);
        // Hands the add screen's result back to the plan screen, which is what triggers its card
        // reload.
        returnResult(add, plan, toAdd);
        // the plan screen reloads the cards and now has one to plan on
        android.support.v4.view.ViewPager cards = (android.support.v4.view.ViewPager) plan.findViewById(R.id.vp_guide);
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        click(plan, R.id.btn_next);
        waitToast("请先输入目标金额");
        // with an amount, the end time is picked on its wheel
        type(plan, R.id.et_target, "3000");
        click(plan, R.id.tv_end);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // With no wheel movement the end date is today in yyyyMMdd.
        assertEquals(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), text(plan, R.id.tv_end));
    }

    static void key(android.widget.GridView keys, String name) {
        for (int i = 0; i < keys.getAdapter().getCount(); i++) {
            // Keyboard items are maps; the key is found by its "name" label. A missing label fails
            // with an AssertionError naming it.
            if (name.equals(((java.util.Map<?, ?>) keys.getAdapter().getItem(i)).get("name"))) {
                keys.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void smallCollectionTakesTheAmountForTheChosenCity() throws Exception {
        String phone = verifiedUser("KD0001");
        // The card is added on the server before login, so the payment screen loads exactly one
        // card.
        server("bankcard/addCreditCard", "token", token(phone), "cardno", cardNo("6225880000" + phone.substring(5)),
                "deposit", "招商银行", "phone", phone, "bankbill", "5", "repaydate", "23", "expired", "2808", "number", "123");
        login(phone, "123456");
        // trading hours are 9:00-22:00 local time: run at noon somewhere
        java.util.TimeZone.setDefault(zoneAt(12));
        com.sydalor.kdd.ui.main.shoukuanmodel.ShoukuanErQIActivity choose = open(com.sydalor.kdd.ui.main.shoukuanmodel.ShoukuanErQIActivity.class, new Intent());
        click(choose, R.id.tv_zhineng);
        Intent toPay = nextScreen(choose);
        // The 智能 entry opens the payment screen with type 3.
        assertEquals(3, toPay.getIntExtra("type", 0));
        com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailCityActivity pay = start(com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailCityActivity.class, toPay);
        android.support.v4.view.ViewPager cards = (android.support.v4.view.ViewPager) pay.findViewById(R.id.vp_guide);
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        android.widget.GridView keys = ((com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView) pay.findViewById(R.id.virtualKeyboardView)).getGridView();
        View sure = find(pay.findViewById(R.id.virtualKeyboardView), "确定");
        key(keys, "5");
        key(keys, "0");
        key(keys, "0");
        click(sure);
        // 500 with no city yet gets this toast at once, with no request.
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        // Taps the city row again until a new dialog appears, because the city list may still be
        // loading.
        waitUntil(() -> { Dialog d = ShadowDialog.getLatestDialog(); click(pay, R.id.ll_city);
            return ShadowDialog.getLatestDialog() != d; });
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(sure);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定支付"));
        assertEquals("com.sydalor.kdd.ui.main.shoukuanmodel.SuccessActivity", nextScreen(pay).getComponent().getClassName());
        // After payment the amount field is cleared.
        assertEquals("", text(pay, R.id.textAmount));
        JsonObject order = server("gather/gatherRecordSum", "token", token(phone), "pageNo", "1")
                .getAsJsonObject("data").getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals(text(pay, R.id.tv_city), order.get("city").getAsString());
        assertEquals("等待入账", order.get("statusName").getAsString());
    }

    @Test
    public void smallCollectionIsCappedAt1000() {
        login("13800000001", "123456");
        com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailCityActivity pay = open(
                com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailCityActivity.class, new Intent().putExtra("type", 3));
        android.widget.GridView keys = ((com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView) pay.findViewById(R.id.virtualKeyboardView)).getGridView();
        // The keys build 1, 15, 150, then 1500. That is over 1000, so the toast fires and the
        // amount stays at "1000".
        for (String k : new String[]{"1", "5", "0", "0"}) key(keys, k);
        assertEquals("智能小额收款单笔不能大于1000", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", text(pay, R.id.textAmount));
    }

    @Test
    public void cardAddScreenAddsACreditCard() throws Exception {
        String phone = verifiedUser("KD0001");
        login(phone, "123456");
        com.sydalor.kdd.ui.main.cardmodel.CardAddActivity add = open(com.sydalor.kdd.ui.main.cardmodel.CardAddActivity.class,
                new Intent().putExtra("position", 1));
        assertEquals("添加信用卡", text(add, R.id.tv_title_bar_content));
        View form = null;
        for (android.support.v4.app.Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.sydalor.kdd.ui.main.cardmodel.fragment.XinyongAddFragment) form = f.getView();
        }
        // form is null if no XinyongAddFragment is attached, and the first pick would then throw.
        String no = fillCreditCard(form, phone, true);
        assertTrue(add.isFinishing());
        // Card type 1 is listed on the server, and the new number must appear in the reply.
        assertTrue(server("bankcard/listCard", "token", token(phone), "type", "1").toString().contains(no));
    }

    @Test
    public void smallCollectionWithoutACardAddsOneFirst() throws Exception {
        String phone = verifiedUser("KD0001");
        login(phone, "123456");
        // trading hours are 9:00-22:00 local time: run at noon somewhere
        java.util.TimeZone.setDefault(zoneAt(12));
        com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailCityActivity pay = open(
                com.sydalor.kdd.ui.main.shoukuanmodel.ShouKuanDetailCityActivity.class, new Intent().putExtra("type", 3));
        // With no card, the payment screen starts the add screen at once, tagged which=shoukuan.
        Intent toAdd = nextScreen(pay);
        assertEquals("shoukuan", toAdd.getStringExtra("which"));
        com.sydalor.kdd.ui.main.cardmodel.SingeXinYongkaActivity add = start(com.sydalor.kdd.ui.main.cardmodel.SingeXinYongkaActivity.class, toAdd);
        fillCreditCard(add.getWindow().getDecorView(), phone, true);
        // After the result comes back, the payment screen reloads and shows the one new card.
        returnResult(add, pay, toAdd);
        android.support.v4.view.ViewPager cards = (android.support.v4.view.ViewPager) pay.findViewById(R.id.vp_guide);
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
    }

    @Test
    public void secondRepaymentMenuOpensThePlanForTheChosenKind() {
        login("13800000001", "123456");
        com.sydalor.kdd.ui.main.activity.SmartHuanErqQiActivity menu = open(com.sydalor.kdd.ui.main.activity.SmartHuanErqQiActivity.class, new Intent());
        click(menu, R.id.tv_wanmei_more);
        Intent plan = nextScreen(menu);
        assertEquals("com.sydalor.kdd.ui.main.smartmodel.ErQiHuanKuanActivity", plan.getComponent().getClassName());
        // The 完美 entry sends type 4 to ErQiHuanKuanActivity.
        assertEquals(4, plan.getIntExtra("type", 0));
    }

    @Test
    public void secondRepaymentMenuSendsAUserWithoutACardToVerification() {
        // This second account is used here as one with no bank card, which sends it to
        // RenZhengActivity with a toast.
        login("13800000002", "123456");
        com.sydalor.kdd.ui.main.activity.SmartHuanErqQiActivity menu = open(com.sydalor.kdd.ui.main.activity.SmartHuanErqQiActivity.class, new Intent());
        click(menu, R.id.tv_zhineng_one);
        assertEquals("请先完成银行卡认证！", ShadowToast.getTextOfLatestToast());
        assertEquals("com.sydalor.kdd.ui.main.activity.RenZhengActivity", nextScreen(menu).getComponent().getClassName());
    }

    @Test
    public void mallTabShowsGoodsAndOpensLists() {
        login("13800000001", "123456");
        FragmentActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Mall2Fragment mall = new Mall2Fragment();
        // commitNow attaches the fragment right away, and the idle that follows runs its posted
        // loads before the click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        shadowOf(getMainLooper()).idle();
        click(mall.getView().findViewById(R.id.rl_taobao));
        Intent goods = shadowOf(host).getNextStartedActivity();
        // The tap passes the fragment's first default material id as the "mid" extra.
        assertEquals(Mall2Fragment.MATERIALID_DEFAULT_1, goods.getLongExtra("mid", 0));
    }
}
