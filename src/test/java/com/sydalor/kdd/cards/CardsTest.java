/*
 * Drives identity verification, settlement-card verification, ID photo upload, and credit and
 * debit card add, edit, delete and channel authorisation through the app's own activities under
 * Robolectric. The helpers at the top do three jobs: they set up a user with one card of each kind
 * through direct posts, they reach the card manager through home, the service tab and 智能还款, and
 * they read each ViewPager tab's rows out of its list adapter. Every tap goes through tap(), which
 * uses the shared static lastTap so that clicks stay at least 650 ms apart. Each step starts the
 * next activity from the intent the previous screen fired, so steps only work in order. SMS codes
 * are typed from StandInServer.lastCode after the app's 验证码发送成功 toast.
 */
package com.sydalor.kdd.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.RenZhengActivity;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuCardActivity;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuShenFenActivity;
import com.sydalor.kdd.ui.main.addxinyong.AddCardHuanKuandateActivity;
import com.sydalor.kdd.ui.main.addxinyong.AddXinyongCardActivity;
import com.sydalor.kdd.ui.main.addxinyong.AddXinyongPhoneActivity;
import com.sydalor.kdd.ui.main.addxinyong.AddXinyongShenFenActivity;
import com.sydalor.kdd.ui.main.cardmodel.XiuCardActivity;
import com.sydalor.kdd.ui.main.cardmodel.fragment.JiejikaFragment;
import com.sydalor.kdd.ui.main.cardmodel.fragment.XinyongkaFragment;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
import com.sydalor.kdd.ui.main.idcard.IdCardActivity;
import com.sydalor.kdd.ui.main.idcard.RenZhengSuccessActivity;
import com.sydalor.kdd.ui.main.idcard.UserInfoActivity;
import com.sydalor.kdd.ui.main.smartmodel.PipeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kddserver.StandInServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Identity verification and card jobs, driven through the app's own screens. */
public class CardsTest extends AppTestBase {

    /** A fresh user verified with a settlement card and holding one credit card (set up by direct posts). */
    static String userWithCards() throws Exception {
        // Both cards are posted with the new user's token before any screen opens. Tests using
        // this helper therefore start with exactly one row on each card-manager tab, which
        // creditCardAddedThroughFourStepsShowsInTheList and debitCardReplacedThenDeleted assert.
        String phone = freshUser("KD0001"), t = token(phone);
        post("bankcard/addDebitCard", "token", t, "name", "王五", "idcard", "110101199001011234",
                "cardno", "6217000000000121", "deposit", "建设银行", "phone", phone);
        // The credit card gets repaydate 23 and number 123. creditCardEditedThenDeleted later
        // changes these to 1 and 789 and checks that the list shows the new values.
        post("bankcard/addCreditCard", "token", t, "cardno", "6225880000000126", "deposit", "招商银行", "phone", phone,
                "bankbill", "5", "repaydate", "23", "expired", "2808", "number", "123");
        return phone;
    }

    /** Home, 服务 tab, 智能还款: the card manager. */
    static CardMangerActivity openCards(Activity home) {
        tap(home, R.id.main_service);
        tap(home, R.id.ll_zhinenghuankuan);
        // This assumes a verified user: for an unverified one the gate fires an AuthorizeActivity
        // intent instead, as unverifiedUserIsSentToVerification shows.
        return start(CardMangerActivity.class, next(home));
    }

    /**
     * The tab's fragment is found by type, not by position: page 0 maps to XinyongkaFragment and
     * any other value to JiejikaFragment. The first fragment of that type in the manager is
     * returned, and an AssertionError is thrown if the pager has not created it yet.
     */
    static Fragment page(CardMangerActivity cards, int page) {
        Class<?> c = page == 0 ? XinyongkaFragment.class : JiejikaFragment.class;
        for (Fragment f : cards.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return f;
        }
        throw new AssertionError("no tab " + page);
    }

    /** The rows the card list shows on a tab (0 信用卡, 1 储蓄卡), once the server's reply landed. */
    @SuppressWarnings("unchecked")
    static List<CardBean.DataBean.ListBean> rows(CardMangerActivity cards, int tab) {
        // the user swipes to the tab
        ((ViewPager) cards.findViewById(R.id.moretab_viewPager)).setCurrentItem(tab);
        // Running the queued main-looper tasks lets the pager create and attach the tab's fragment
        // before its view is looked up below.
        shadowOf(Looper.getMainLooper()).idle();
        // Both tabs use the same list id, jieji_lv, so the fragment returned by page() decides
        // which list is read.
        ListView lv = (ListView) page(cards, tab).getView().findViewById(R.id.jieji_lv);
        // A one-element array lets the lambda store the list it read, because a lambda can only
        // capture effectively final locals.
        List<CardBean.DataBean.ListBean>[] l = new List[1];
        // The ListView wraps the app's adapter in a HeaderViewListAdapter, so the adapter is
        // unwrapped first. The condition holds once the BaseUiAdapter's list is non-null; an empty
        // list also counts, which the delete tests rely on with isEmpty().
        waitUntil(() -> (l[0] = ((BaseUiAdapter<CardBean.DataBean.ListBean>)
                ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter()).getList()) != null);
        return l[0];
    }

    /** The view of one list row (as the list would show it). */
    static View row(CardMangerActivity cards, int tab, int position) {
        ListView lv = (ListView) page(cards, tab).getView().findViewById(R.id.jieji_lv);
        // getView with a null convertView builds a fresh row view from the adapter's data. Callers
        // therefore first call rows() so that the position exists.
        return lv.getAdapter().getView(position, null, lv);
    }

    /**
     * Wall-clock time of the last tap. Being static, it is shared by every test in the JVM; it
     * starts at 0, so the very first tap never sleeps.
     */
    private static long lastTap;

    /** A user's tap: at least 650 ms after the last one (the app ignores taps within 600 ms), then the click. */
    static void tap(View v) {
        // Example: a last tap at 10000 and a current time of 10200 gives wait = 450, so the thread
        // sleeps 450 ms. At a current time of 10700 the value is -50 and there is no sleep.
        long wait = lastTap + 650 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked so that callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        // The time is stamped before the click, so the gap is measured from the start of one click
        // to the start of the next.
        lastTap = System.currentTimeMillis();
        click(v);
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /**
     * Wraps nextScreen so that a screen which did not navigate fails with the latest toast text.
     * That text shows any validation message the screen raised instead.
     */
    static Intent next(Activity a) {
        try {
            return nextScreen(a);
        } catch (AssertionError e) {
            throw new AssertionError("no next screen; toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps a row that opens a picker, again while its data is still loading, until the picker shows. */
    static void openPicker(Activity a, int id) {
        // Remembered so the wait can tell a newly shown picker apart from a dialog left over from
        // earlier steps.
        Dialog before = ShadowDialog.getLatestDialog();
        waitUntil(() -> {
            // Each poll taps again, because a tap made while the picker's data is still loading
            // shows nothing. Because of tap()'s spacing, retries come at most about every 650 ms.
            tap(a, id);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d != before && d.isShowing();
        });
    }

    /** Clicks the view showing this text in the latest dialog (pickers' 确定). */
    static void clickInDialog(String text) {
        // Searches the whole decor view of the latest dialog for a view showing the text. This
        // needs a dialog to have been shown; otherwise d is null and the next line throws.
        Dialog d = ShadowDialog.getLatestDialog();
        tap(find(d.getWindow().getDecorView(), text));
    }

    /** On the debit-card screen: pick the first bank, type card and phone, confirm the SMS code. */
    static void addDebitCard(AddChuXuCardActivity card, String cardno, String phone, int button) {
        // Confirming the bank picker without changing it keeps its default entry, the first bank.
        openPicker(card, R.id.ll_yinhngka);
        clickInDialog("确定");
        type(card, R.id.ed_kahao, cardno);
        type(card, R.id.et_yuliushouji, phone);
        // The button differs by mode: btn_next when adding the card during verification,
        // btn_next_update when replacing a card.
        tap(card, button);
        waitToast("验证码发送成功");
        // The code dialog is taken only after the success toast, so it is the dialog that the send
        // opened.
        Dialog code = ShadowDialog.getLatestDialog();
        ((TextView) code.findViewById(R.id.et_content)).setText(StandInServer.lastCode(phone));
        // Submits the code the server last issued for this phone. debitCardFormChecksAndWrongCode
        // covers a wrong code.
        tap(code.findViewById(R.id.sure));
    }

    // ---------------------------------------------------------------- real-name verification

    @Test
    public void realNameVerificationLetsTheUserThroughTheGates() throws Exception {
        // A fresh user is unverified, so login lands on AuthorizeActivity; the cast on the next
        // line depends on that.
        String phone = freshUser("KD0001");
        AuthorizeActivity auth = (AuthorizeActivity) login(phone, "123456");
        assertEquals("未认证", ((TextView) auth.findViewById(R.id.tv_state)).getText().toString());

        tap(auth, R.id.btn_renzheng);
        Intent toShenFen = next(auth);
        AddChuXuShenFenActivity shenfen = start(AddChuXuShenFenActivity.class, toShenFen);
        type(shenfen, R.id.et_chuxu_name, "李四");
        type(shenfen, R.id.et_chuxu_shenfenz, "44030519900101123X");
        assertTrue(shenfen.findViewById(R.id.btn_next).isEnabled());
        tap(shenfen, R.id.btn_next);
        Intent toCard = next(shenfen);
        AddChuXuCardActivity card = start(AddChuXuCardActivity.class, toCard);
        addDebitCard(card, "6217000000000345", phone, R.id.btn_next);
        // Results are handed back innermost first: card screen to identity screen, then identity
        // screen to the authorize screen. Each uses the intent that opened the screen now
        // finishing.
        returnResult(card, shenfen, toCard);
        returnResult(shenfen, auth, toShenFen);

        // The state text changes asynchronously after the results land, so this waits instead of
        // asserting at once.
        waitUntil(() -> "已认证".equals(((TextView) auth.findViewById(R.id.tv_state)).getText().toString()));
        // Only the last character of the shown name is checked, so a masked or shortened display
        // still passes.
        assertTrue(((TextView) auth.findViewById(R.id.tv_name)).getText().toString().endsWith("四"));
        // Waiting for the saved user's flag ensures the gate below sees a verified user.
        waitUntil(() -> savedUser().getOidcState());
        // the 智能还款 gate now opens the card manager
        HomeActivity home = start(HomeActivity.class, new Intent());
        tap(home, R.id.main_service);
        tap(home, R.id.ll_zhinenghuankuan);
        // Only the target of the fired intent is checked; the card manager itself is not started.
        assertEquals(CardMangerActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void unverifiedUserIsSentToVerification() {
        // 13800000002 is the preloaded unverified account, whereas 13800000001 is the verified one
        // used by verifiedUserSeesVerifiedIdentity.
        login("13800000002", "123456");
        HomeActivity h = start(HomeActivity.class, new Intent());
        tap(h, R.id.main_service);
        tap(h, R.id.ll_zhinenghuankuan);
        assertEquals("请您先认证", ShadowToast.getTextOfLatestToast());
        assertEquals(AuthorizeActivity.class.getName(), next(h).getComponent().getClassName());
    }

    @Test
    public void verifiedUserSeesVerifiedIdentity() {
        login("13800000001", "123456");
        AuthorizeActivity auth = start(AuthorizeActivity.class, new Intent());
        waitUntil(() -> "已认证".equals(((TextView) auth.findViewById(R.id.tv_state)).getText().toString()));
        // Once verified, the verify button is hidden.
        assertEquals(View.GONE, auth.findViewById(R.id.btn_renzheng).getVisibility());
    }

    // ---------------------------------------------------------------- settlement card verification

    @Test
    public void bankCardVerificationMakesTheSettlementCard() throws Exception {
        String phone = freshUser("KD0001");
        // The identity is saved by a direct post, so RenZhengActivity opens with the name already
        // filled in and only the bank fields are entered on screen.
        post("user/saveIdcard", "token", token(phone), "name", "赵六", "idcard", "110101199203041231");
        login(phone, "123456");
        RenZhengActivity rz = start(RenZhengActivity.class, new Intent());
        assertEquals("赵六", ((TextView) rz.findViewById(R.id.et_name)).getText().toString());
        // The region and bank pickers are each confirmed with their default choice. The bank
        // picker's default is the bank that the assertion below expects.
        openPicker(rz, R.id.ll_kaihudiqu);
        clickInDialog("确定");
        assertFalse(((TextView) rz.findViewById(R.id.kaihudiqu)).getText().toString().isEmpty());
        openPicker(rz, R.id.ll_kaihuhang);
        clickInDialog("确定");
        assertEquals("招商银行", ((TextView) rz.findViewById(R.id.kahuhang)).getText().toString());
        type(rz, R.id.ed_kahao, "6214850000000122");
        type(rz, R.id.ed_zhihang, "南山支行");
        tap(rz, R.id.sure);
        waitToast("认证成功");
        // Success returns to home and stores the card number in the saved user.
        assertEquals(HomeActivity.class.getName(), next(rz).getComponent().getClassName());
        assertEquals("6214850000000122", savedUser().getOidcCardNo());

        // the page is now read-only and shows the server's record
        RenZhengActivity again = start(RenZhengActivity.class, new Intent());
        waitUntil(() -> "招商银行".equals(((TextView) again.findViewById(R.id.kahuhang)).getText().toString()));
        assertEquals("南山支行", ((TextView) again.findViewById(R.id.zhihang)).getText().toString());
    }

    @Test
    public void bankCardVerificationRefusesABadCardNumber() throws Exception {
        String phone = freshUser("KD0001");
        post("user/saveIdcard", "token", token(phone), "name", "赵六", "idcard", "110101199203041231");
        login(phone, "123456");
        RenZhengActivity rz = start(RenZhengActivity.class, new Intent());
        // With no card number, the screen refuses at once with a synchronous toast.
        tap(rz, R.id.sure);
        assertEquals("请填写卡号", ShadowToast.getTextOfLatestToast());
        // This number differs from the accepted 6214850000000122 only in its last digit. Its
        // refusal arrives asynchronously, hence waitToast.
        type(rz, R.id.ed_kahao, "6214850000000123");
        tap(rz, R.id.sure);
        waitToast("银行卡号格式错误");
        // A refused card leaves the saved card number empty.
        assertTrue(savedUser().getOidcCardNo().isEmpty());
    }

    // ---------------------------------------------------------------- ID photos

    static File photo(String name) throws Exception {
        // Writes a seven-byte file under the app's cache directory. try-with-resources closes the
        // stream before the file is handed to the app.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        return f;
    }

    @Test
    public void idPhotosAreUploadedThenTheIdentityIsShown() throws Exception {
        String phone = userWithCards();
        Activity home = login(phone, "123456");
        tap(home, R.id.main_service);
        // The same rl_woyaofenxiang entry opens IdCardActivity before the photos exist and
        // UserInfoActivity afterwards, which the second half of the test checks.
        tap(home, R.id.rl_woyaofenxiang);
        IdCardActivity id = start(IdCardActivity.class, next(home));
        // With no photos, next is refused locally.
        tap(id, R.id.btn_next);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        tap(id, R.id.rl_zheng);
        Intent pick = next(id);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery pick is answered directly, with an OK result carrying a file Uri.
        shadowOf(id).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("front.jpg"))));
        tap(id, R.id.rl_fan);
        shadowOf(id).receiveResult(next(id), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("back.jpg"))));
        tap(id, R.id.btn_next);
        waitToast("身份证照片上传成功");
        RenZhengSuccessActivity ok = start(RenZhengSuccessActivity.class, next(id));
        assertTrue(find(ok.getWindow().getDecorView(), "认证成功").isShown());
        assertEquals(View.GONE, ok.findViewById(R.id.ll_no_data).getVisibility());
        // After the upload, the saved user's ID-photo flag is 1.
        assertEquals(1, savedUser().getOidcIdpic());

        HomeActivity h = start(HomeActivity.class, new Intent());
        tap(h, R.id.main_service);
        tap(h, R.id.rl_woyaofenxiang);
        UserInfoActivity info = start(UserInfoActivity.class, next(h));
        assertEquals("王五", ((TextView) info.findViewById(R.id.tv_real_name_renzheng)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.ll_no_data).getVisibility());
    }

    // ---------------------------------------------------------------- card list

    @Test
    public void cardListShowsCreditAndDebitCardsFromServer() {
        Activity home = login("13800000001", "123456");
        CardMangerActivity cards = openCards(home);
        // Tab 0 holds credit cards and tab 1 debit cards of the preloaded verified account.
        assertEquals("6225880000000019", rows(cards, 0).get(0).getCardno());
        assertEquals("6217000000000014", rows(cards, 1).get(0).getCardno());
    }

    // ---------------------------------------------------------------- add a credit card

    @Test
    public void creditCardAddedThroughFourStepsShowsInTheList() throws Exception {
        String phone = userWithCards();
        CardMangerActivity cards = openCards(login(phone, "123456"));
        assertEquals(1, rows(cards, 0).size());
        // The add button lives inside the credit tab's fragment view, not in the activity's own
        // layout.
        tap(page(cards, 0).getView().findViewById(R.id.btn_add));
        AddXinyongShenFenActivity s1 = start(AddXinyongShenFenActivity.class, next(cards));
        type(s1, R.id.et_name, "王五");
        type(s1, R.id.et_shenfenz, "110101199203041231");
        type(s1, R.id.ed_kahao, "6225880000000340");
        tap(s1, R.id.btn_next);
        AddXinyongCardActivity s2 = start(AddXinyongCardActivity.class, next(s1));
        type(s2, R.id.et_housanwei, "456");
        tap(s2, R.id.btn_next);
        // Without an expiry date step 2 refuses; the date picker is then confirmed with its
        // default value.
        assertEquals("请选择有效期", ShadowToast.getTextOfLatestToast());
        tap(s2, R.id.et_youxiaoqi);
        clickInDialog("确定");
        tap(s2, R.id.btn_next);
        AddCardHuanKuandateActivity s3 = start(AddCardHuanKuandateActivity.class, next(s2));
        tap(s3, R.id.btn_next);
        assertEquals("请选择还款日", ShadowToast.getTextOfLatestToast());
        tap(s3, R.id.et_huankaunri);
        // btnSubmit confirms the repayment-day picker at its default day.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        tap(s3, R.id.btn_next);
        AddXinyongPhoneActivity s4 = start(AddXinyongPhoneActivity.class, next(s3));
        type(s4, R.id.et_yuliushouji, phone);
        tap(s4, R.id.btn_next);
        waitToast("信用卡添加成功");
        // After success the last step finishes itself. Waiting for that keeps the next openCards
        // from racing it.
        waitUntil(s4::isFinishing);

        CardMangerActivity again = openCards(start(HomeActivity.class, new Intent()));
        // The new card follows the card posted by userWithCards, so it is at index 1.
        waitUntil(() -> rows(again, 0).size() == 2);
        CardBean.DataBean.ListBean added = rows(again, 0).get(1);
        assertEquals("6225880000000340", added.getCardno());
        assertEquals("456", added.getNumber());
        // the screens send no bank: the server names it from the number
        assertEquals("招商银行", added.getDeposit());
    }

    @Test
    public void creditCardServerRefusalIsShown() throws Exception {
        String phone = userWithCards();
        login(phone, "123456");
        // The earlier steps' answers are passed as extras so the test starts on the last step. The
        // card number differs from the accepted 6225880000000340 only in its last digit.
        Intent i = new Intent().putExtra("name", "王五").putExtra("shenfen", "110101199203041231")
                .putExtra("kahao", "6225880000000341").putExtra("youxiaoqi", "08/28").putExtra("youxiaoqiformat", "2808")
                .putExtra("housanwei", "456").putExtra("huankaunri", "20");
        AddXinyongPhoneActivity s4 = start(AddXinyongPhoneActivity.class, i);
        // An empty phone field is refused locally before any request.
        type(s4, R.id.et_yuliushouji, "");
        tap(s4, R.id.btn_next);
        assertEquals("请输入预留手机号", ShadowToast.getTextOfLatestToast());
        type(s4, R.id.et_yuliushouji, phone);
        tap(s4, R.id.btn_next);
        waitToast("银行卡号格式错误");
        // After the refusal the screen stays open, so the user can correct the number.
        assertFalse(s4.isFinishing());
    }

    // ---------------------------------------------------------------- edit / delete a credit card

    @Test
    public void creditCardEditedThenDeleted() throws Exception {
        String phone = userWithCards();
        CardMangerActivity cards = openCards(login(phone, "123456"));
        // Called only for its wait: row() needs the list data to exist.
        rows(cards, 0);
        tap(row(cards, 0, 0).findViewById(R.id.ll_card));
        XiuCardActivity xiu = start(XiuCardActivity.class, next(cards));
        // A two-digit security code is refused; a three-digit one passes.
        type(xiu, R.id.et_safty_code, "78");
        tap(xiu, R.id.sure);
        assertEquals("请输入正确的安全码", ShadowToast.getTextOfLatestToast());
        type(xiu, R.id.et_safty_code, "789");
        tap(xiu, R.id.huankuan);
        // The repayment-day picker's default gives day 1, which the list check below expects.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        tap(xiu, R.id.sure);
        waitToast("信用卡修改成功");

        CardMangerActivity again = openCards(start(HomeActivity.class, new Intent()));
        // The reopened manager loads asynchronously, so this waits for the edited values.
        waitUntil(() -> "1".equals(rows(again, 0).get(0).getRepaydate()));
        assertEquals("789", rows(again, 0).get(0).getNumber());

        tap(row(again, 0, 0).findViewById(R.id.ll_card));
        XiuCardActivity del = start(XiuCardActivity.class, next(again));
        tap(del, R.id.tv_delete_manage);
        // Deleting asks for confirmation; sure in that dialog sends the delete.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        waitToast("信用卡删除成功");
        // The wait runs on the already open manager; rows() switches to tab 0 on each poll.
        waitUntil(() -> rows(again, 0).isEmpty());
    }

    // ---------------------------------------------------------------- debit card

    @Test
    public void debitCardReplacedThenDeleted() throws Exception {
        String phone = userWithCards();
        CardMangerActivity cards = openCards(login(phone, "123456"));
        assertEquals("6217000000000121", rows(cards, 1).get(0).getCardno());
        // rl_update on a debit row opens the card screen in replace mode, shown by the 更换储蓄卡
        // title.
        tap(row(cards, 1, 0).findViewById(R.id.rl_update));
        AddChuXuCardActivity card = start(AddChuXuCardActivity.class, next(cards));
        assertEquals("更换储蓄卡", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        addDebitCard(card, "6217000000000345", phone, R.id.btn_next_update);
        waitToast("储蓄卡更换成功");
        // Replacing the card also updates the card number in the saved user.
        waitUntil(() -> "6217000000000345".equals(savedUser().getOidcCardNo()));

        CardMangerActivity again = openCards(start(HomeActivity.class, new Intent()));
        // Exactly one debit row remains, so replacing swaps the card instead of adding a second
        // one.
        waitUntil(() -> rows(again, 1).size() == 1 && "6217000000000345".equals(rows(again, 1).get(0).getCardno()));
        tap(row(again, 1, 0).findViewById(R.id.iv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        waitToast("银行卡删除成功");
        waitUntil(() -> rows(again, 1).isEmpty());
        // the user swipes away and back: the reloaded empty tab offers to add a card
        rows(again, 0);
        // Switching to tab 0 and back to tab 1 reloads the debit tab; the add button is expected
        // only on that reloaded empty tab.
        rows(again, 1);
        waitUntil(() -> page(again, 1).getView().findViewById(R.id.btn_add).getVisibility() == View.VISIBLE);
    }

    @Test
    public void debitCardFormChecksAndWrongCode() throws Exception {
        String phone = userWithCards();
        login(phone, "123456");
        // The extras supply the verified identity, so this screen can be opened directly.
        AddChuXuCardActivity card = start(AddChuXuCardActivity.class, new Intent()
                .putExtra("name", "王五").putExtra("idcard", "110101199001011234").putExtra("titletype", 1));
        type(card, R.id.ed_kahao, "6217000000000345");
        tap(card, R.id.btn_next);
        // The missing bank is reported before the phone is looked at.
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        openPicker(card, R.id.ll_yinhngka);
        clickInDialog("确定");
        // A four-digit phone is refused locally.
        type(card, R.id.et_yuliushouji, "1234");
        tap(card, R.id.btn_next);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_yuliushouji, phone);
        tap(card, R.id.btn_next);
        waitToast("验证码发送成功");
        Dialog code = ShadowDialog.getLatestDialog();
        // Picks a code that differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = "000000".equals(StandInServer.lastCode(phone)) ? "111111" : "000000";
        ((TextView) code.findViewById(R.id.et_content)).setText(wrong);
        tap(code.findViewById(R.id.sure));
        waitToast("验证码错误");
        // After a wrong code the screen stays open.
        assertFalse(card.isFinishing());
    }

    // ---------------------------------------------------------------- channel authorisation

    @Test
    public void creditCardAuthorisedOnAChannelBySmsCode() throws Exception {
        String phone = userWithCards();
        CardMangerActivity cards = openCards(login(phone, "123456"));
        rows(cards, 0);
        // tv_tongdao on a credit row opens the channel list for that card.
        tap(row(cards, 0, 0).findViewById(R.id.tv_tongdao));
        PipeActivity pipe = start(PipeActivity.class, next(cards));
        ListView lv = (ListView) pipe.findViewById(R.id.pipe_listview);
        // Waits until at least one channel has loaded.
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        // A visible tv_qiamyue on the first channel shows that the card is not yet authorised
        // there.
        assertEquals(View.VISIBLE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_qiamyue).getVisibility());
        tap(lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_qiamyue));
        // The SMS dialog is recognised by its rl_sure view, so an earlier unrelated dialog cannot
        // satisfy the wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_sure) != null);
        Dialog sms = ShadowDialog.getLatestDialog();
        tap(sms.findViewById(R.id.rl_sure));
        // An empty code is refused locally without a request.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        String wrong = "000000".equals(StandInServer.lastCode(phone)) ? "111111" : "000000";
        ((TextView) sms.findViewById(R.id.et_content)).setText(wrong);
        tap(sms.findViewById(R.id.rl_sure));
        waitToast("验证码错误");
        ((TextView) sms.findViewById(R.id.et_content)).setText(StandInServer.lastCode(phone));
        tap(sms.findViewById(R.id.rl_sure));
        waitToast("授权成功");
        // A freshly built row with the button hidden shows that the adapter's data was updated
        // after authorisation.
        waitUntil(() -> lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_qiamyue).getVisibility() == View.GONE);
    }
}
