/*
 * Follows jobs reached from 全部应用 through LionBase.openApp: card applications with their bank,
 * card-kind, record and progress screens, large loans, points exchange with its calculator, and
 * insurance. Screens are started with open, which fails when an intent targets another class, and
 * rows are tapped by their text through tap and tapIn. Later taps on a hub screen that was already
 * tapped are preceded by pastTapGuard. Web pages are checked by the URL their WebView last loaded,
 * which loaded returns.
 */
package com.sydalor.kdd.lion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.ui.main.activity.ApplyCreditActivity;
import com.sydalor.kdd.ui.main.activity.CalculateActivity;
import com.sydalor.kdd.ui.main.activity.CreditLoanActivity;
import com.sydalor.kdd.ui.main.activity.ExChangeOneActivity;
import com.sydalor.kdd.ui.main.activity.ExChangeTwoActivity;
import com.sydalor.kdd.ui.main.activity.IntegralChangeActivity;
import com.sydalor.kdd.ui.main.activity.LoanOnlineActivity;
import com.sydalor.kdd.ui.main.activity.NetApplyActivity;
import com.sydalor.kdd.ui.main.activity.ProgressQueryActivity;
import com.sydalor.kdd.ui.main.apply_record.ApplyRecordActivity;
import com.sydalor.kdd.ui.main.card_kind.CardKindActivity;
import com.sydalor.kdd.ui.main.insurance_service.InsuranceServiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs reached from the function grid: card applications, large loans, points exchange, insurance. */
public class LionApplyTest extends LionBase {

    @Test
    public void creditCardApplicationHub() {
        // openApp logs in 13800000001 and goes through 更多功能 before tapping the named app.
        ApplyCreditActivity hub = open(ApplyCreditActivity.class, openApp("信用卡申请"));
        click(hub, R.id.tv_apply);
        NetApplyActivity banks = open(NetApplyActivity.class, nextScreen(hub));
        waitFor(() -> shows(banks, "交通银行"));
        tap(banks, "招商银行");
        Intent web = nextScreen(banks);
        // 招商银行 opens a web page at once, with nothing after "11-", while 交通银行 below leads to a
        // card-kind list first.
        assertTrue(web.getStringExtra("url").endsWith("/page/bank?ref=11-"));
        tap(banks, "交通银行");
        // nextScreen(banks) now returns the intent of the second tap, not the 招商银行 page.
        CardKindActivity kinds = open(CardKindActivity.class, nextScreen(banks));
        waitFor(() -> shows(kinds, "交行标准卡"));
        // tapIn clicks the tv_apply button inside the row that shows 交行标准卡.
        tapIn(kinds, "交行标准卡", R.id.tv_apply);
        WebViewActivity page = open(WebViewActivity.class, nextScreen(kinds));
        assertTrue(loaded(page).endsWith("/page/bank?ref=12-121"));

        // The hub activity was tapped before; the guard lets this later tap through.
        pastTapGuard();
        click(hub, R.id.tv_record);
        ApplyRecordActivity records = open(ApplyRecordActivity.class, nextScreen(hub));
        // Both taps earlier in this test appear as records: the card kind and the bank whose page
        // opened directly.
        waitFor(() -> shows(records, "交行标准卡") && shows(records, "招商银行"));
        pastTapGuard();
        click(hub, R.id.tv_progress);
        ProgressQueryActivity progress = open(ProgressQueryActivity.class, nextScreen(hub));
        waitFor(() -> shows(progress, "招商银行"));
        tap(progress, "招商银行");
        // A progress row opens the bank's progress page by URL.
        assertTrue(nextScreen(progress).getStringExtra("url").endsWith("/page/progress1"));
    }

    @Test
    public void largeLoanAppliedAndRecorded() {
        // server() logs in directly only to get a token for the next call.
        String token = server("user/login", "name", "13800000001", "password", "123456").getAsJsonObject("data").get("token").getAsString();
        // Saves a card application for the same user, so the record screen can show that card
        // records are kept out of loan records.
        server("lion/bankSave", "token", token, "stationChannelId", "12", "stationBankCardChannelId", "121", "iconName", "交行标准卡");
        CreditLoanActivity loans = open(CreditLoanActivity.class, openApp("大额贷款"));
        click(loans, R.id.tv_loan);
        LoanOnlineActivity list = open(LoanOnlineActivity.class, nextScreen(loans));
        waitFor(() -> shows(list, "极速借款"));
        tap(list, "极速借款");
        WebViewActivity page = open(WebViewActivity.class, nextScreen(list));
        assertTrue(loaded(page).endsWith("/page/loan?ref=22"));
        pastTapGuard();
        click(loans, R.id.tv_record);
        ApplyRecordActivity records = open(ApplyRecordActivity.class, nextScreen(loans));
        waitFor(() -> shows(records, "极速借款"));
        // !shows means no view on the record screen shows the card name.
        assertTrue("card applications are not loans", !shows(records, "交行标准卡"));
        // the row's picture is the product's icon
        View row = find(records.getWindow().getDecorView(), "极速借款");
        // Climbs from the text view until its parent is the AdapterView, leaving row as the list
        // row itself.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        // The tag on iv_pic is read by reflection for a field named model, the source the picture
        // was requested from; String.valueOf keeps a null model from throwing.
        assertTrue(String.valueOf(ReflectionHelpers.<Object>getField(row.findViewById(R.id.iv_pic).getTag(), "model")).endsWith("/img/l2.png"));
    }

    @Test
    public void pointsExchangedAndPriced() {
        IntegralChangeActivity points = open(IntegralChangeActivity.class, openApp("积分兑换"));
        click(points, R.id.tv_change);
        ExChangeOneActivity one = open(ExChangeOneActivity.class, nextScreen(points));
        waitFor(() -> shows(one, "银行积分"));
        // Products of type PHONE must not appear on the first exchange screen.
        assertTrue("PHONE products are left out", !shows(one, "移动积分"));
        tap(one, "银行积分");
        ExChangeTwoActivity two = open(ExChangeTwoActivity.class, nextScreen(one));
        // tv_num states how many products the chosen kind has; one is expected.
        waitUntil(() -> "（共1种）".equals(((TextView) two.findViewById(R.id.tv_num)).getText().toString()));
        // The input field stays hidden until fl_form is clicked.
        assertFalse(two.findViewById(R.id.et_content).isShown());
        // the steps are a page the server serves
        WebView steps = find(two.getWindow().getDecorView(), WebView.class);
        // String.valueOf turns a still-null URL into "null", so endsWith can be called before any
        // page has loaded.
        waitUntil(() -> String.valueOf(shadowOf(steps).getLastLoadedUrl()).endsWith("/page/score/3201"));
        click(two, R.id.fl_form);
        assertTrue(two.findViewById(R.id.et_content).isShown());
        click(two, R.id.tv_submit);
        // Submitting with an empty field gives a toast and stays on the screen.
        assertEquals("兑换内容不能为空", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_content, "DH-8842-1190");
        click(two, R.id.tv_submit);
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit finishes the exchange screen.
        assertTrue(two.isFinishing());

        pastTapGuard();
        click(points, R.id.tv_record);
        ApplyRecordActivity records = open(ApplyRecordActivity.class, nextScreen(points));
        // The exchange just submitted appears in the points records.
        waitFor(() -> shows(records, "银行积分"));

        pastTapGuard();
        click(points, R.id.tv_calculate);
        CalculateActivity calc = open(CalculateActivity.class, nextScreen(points));
        click(calc, R.id.btn_calculate);
        // Calculating before a product is chosen gives a toast.
        assertEquals("请选择兑换产品", ShadowToast.getTextOfLatestToast());
        pastTapGuard();
        click(calc, R.id.tv_product);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first product in the dialog's list is chosen before the points are entered.
        type(calc, R.id.et_score, "50000");
        pastTapGuard();
        click(calc, R.id.btn_calculate);
        TextView money = calc.findViewById(R.id.tv_money);
        waitUntil(() -> money.getText().toString().contains("约可兑换"));
        // 50000 points at 0.006 per ten thousand give 5 × 0.006 = 0.03, the amount in the text.
        assertEquals("每万积分0.006元，约可兑换0.03元", money.getText().toString());
    }

    @Test
    public void insuranceOpensTheFirstPolicyAndListsAll() {
        Intent page = openApp("保险服务");
        // The 保险服务 app goes straight to a web page for the first policy, titled 保险推广.
        assertEquals("保险推广", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/page/secure1"));
        // The full policy list is opened directly with an empty intent.
        InsuranceServiceActivity list = start(InsuranceServiceActivity.class, new Intent());
        waitFor(() -> shows(list, "意外险"));
        // The apply button of the 意外险 row opens its own page, secure2.
        tapIn(list, "意外险", R.id.tv_apply);
        assertTrue(nextScreen(list).getStringExtra("url").endsWith("/page/secure2"));
    }

    static String loaded(WebViewActivity page) {
        // Takes the WebView that find locates under the screen's decor view; Robolectric's shadow
        // reports the last URL passed to it, null when none.
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        return shadowOf(web).getLastLoadedUrl();
    }
}
