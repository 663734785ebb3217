/*
 * Tests the 收益 tab of HomeActivity and the screens it opens: earnings rows and balance, a row's
 * searchable records in AllActivity, withdrawals through TiXianActivity, and TiXianRecordsActivity
 * with its status and date filters. rows reads an adapter's backing list, unwrapping a header
 * adapter, and text reads screen text while skipping list rows, which reuse ids. richUser makes
 * one user with a reward to withdraw and caches its name in a system property, so tests in the
 * same JVM share it and its withdrawals add up.
 */
package com.sydalor.kdd.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.AllBean;
import com.sydalor.kdd.mvp.b.RecordTiXianBean;
import com.sydalor.kdd.mvp.b.ShouYiItem;
import com.sydalor.kdd.ui.home.fragment.MoneyFragment;
import com.sydalor.kdd.ui.main.activity.AllActivity;
import com.sydalor.kdd.ui.main.activity.TiXianActivity;
import com.sydalor.kdd.ui.main.shouyimodel.TiXianRecordsActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** 收益 tab: earnings and their records, withdrawal to Alipay, withdrawal records. */
public class EarningsTest extends AppTestBase {

    /**
     * A verified user (debit card added) whose referred member used an activation code, which paid it the
     * server's reward. Made once per JVM; returns its login data.
     */
    static JsonObject richUser() throws Exception {
        // The system property is the JVM-wide cache; once set, only fresh login data for that name
        // is fetched.
        String made = System.getProperty("money.rich");
        if (made != null) return userData(made);
        JsonObject a = userData(verifiedUser("KD0001"));
        // The second user registers with the first user's zcm, making it the referred member whose
        // activation pays the reward.
        JsonObject b = userData(freshUser(a.get("zcm").getAsString()));
        // Status starts at 1 so the loop runs; i = 6 tries code JH8888006 and i = 7 tries
        // JH8888007, stopping at the first that returns status 0.
        int status = 1;
        for (int i = 6; i <= 7 && status != 0; i++)
            status = server("promote/activation", "token", b.get("token").getAsString(), "id", "JH888800" + i).get("status").getAsInt();
        // Fails here when neither code was accepted, before any name is cached.
        assertEquals("an activation code is left", 0, status);
        // Cached only after an activation succeeded, so a failed attempt is retried by the next
        // caller.
        System.setProperty("money.rich", a.get("name").getAsString());
        return userData(a.get("name").getAsString());
    }

    /** Home, 收益 tab, once its MYPROFIT reply has filled the rows. */
    static MoneyFragment openMoney(Activity home) {
        click(home, R.id.main_money);
        // A one-slot array lets the lambda hand back the fragment it finds.
        MoneyFragment[] f = new MoneyFragment[1];
        waitUntil(() -> {
            for (Fragment x : ((HomeActivity) home).getSupportFragmentManager().getFragments())
                if (x instanceof MoneyFragment) f[0] = (MoneyFragment) x;
            // The fragment, its view and at least one earnings row must all exist before callers
            // read amounts.
            return f[0] != null && f[0].getView() != null && rows(f[0].getView().findViewById(R.id.gridview)).size() > 0;
        });
        return f[0];
    }

    /** The rows an adapter view holds (empty until the first reply). */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(View list) {
        ListAdapter a = ((ListView) list).getAdapter();
        // A list with header views wraps its adapter in HeaderViewListAdapter; unwrapping reaches
        // the BaseUiAdapter that holds the beans.
        if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        List<T> l = ((BaseUiAdapter<T>) a).getList();
        // A null backing list becomes a new empty list, so size() and isEmpty() work before the
        // first reply.
        return l == null ? new java.util.ArrayList<T>() : l;
    }

    /** The screen's own text view with this id (list rows reuse ids, so rows are skipped). */
    static String text(View root, int id) {
        // Depth-first in child order, returning the first match and null when none matches.
        if (root.getId() == id && root instanceof TextView) return ((TextView) root).getText().toString();
        // AdapterView subtrees are not entered, so a row's view with the same id is never
        // returned.
        if (root instanceof ViewGroup && !(root instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String t = text(((ViewGroup) root).getChildAt(i), id);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the first view showing this text. */
    static boolean clickText(View root, String text) {
        // Unlike text, this descends into every ViewGroup, AdapterViews included, and clicks only
        // the first match; the result says whether a click happened.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    static void pick(ListView list, String item) {
        // Items are compared by String.valueOf, so the menu's items must print as their label; the
        // first equal item is clicked and a missing one throws.
        for (int i = 0; i < list.getCount(); i++)
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(null, i, i);
                return;
            }
        throw new AssertionError("no item " + item);
    }

    /** Searches once the list's last refresh is over (a refresh that is running ignores another), and waits for the reply. */
    static void search(AllActivity all, String keyword) {
        // The refresh layout is read from the private field refreshLayoutMy by reflection.
        SmartRefreshLayout refresh = ReflectionHelpers.getField(all, "refreshLayoutMy");
        // Waiting for the idle state first keeps the search from being dropped by a refresh still
        // running.
        waitFor(() -> refresh.getState() == RefreshState.None && quiet());
        TextView search = (TextView) all.findViewById(R.id.etSearchString);
        search.setText(keyword);
        // Only an Enter key-down event is sent; the field reacts to that to start the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Returns only after the search's own refresh is over, so callers see its result.
        waitFor(() -> refresh.getState() == RefreshState.None && quiet());
    }

    static TiXianActivity openWithdraw(Activity home, MoneyFragment money) {
        click(money.getView().findViewById(R.id.tv_tixian));
        TiXianActivity w = start(TiXianActivity.class, nextScreen(home));
        // The tip text starting with "1. 单笔提现" marks the withdrawal rules as loaded.
        waitFor(() -> text(w.getWindow().getDecorView(), R.id.textTip).startsWith("1. 单笔提现"));
        return w;
    }

    @Test
    public void earningsShowTheServersProfitAndEachRowOpensItsSearchableRecords() {
        Activity home = login("13800000001", "123456");
        MoneyFragment money = openMoney(home);
        View v = money.getView();
        List<ShouYiItem> items = rows(v.findViewById(R.id.gridview));
        assertEquals("商户还款", items.get(1).getName());
        // Row 1 is 商户还款 with 6.50 from the server.
        assertEquals("6.50", items.get(1).getMoney());
        // the balance is the server's profit total less withdrawals, truncated to cents
        BigDecimal sum = new BigDecimal(text(v, R.id.tv_shouyi));
        // tv_shouyi must equal row 0 plus 6.50; with row 0 at 120.00 it would have to read 126.50,
        // and since BigDecimal.equals compares scale the text needs the same number of decimals.
        assertEquals(sum, new BigDecimal(items.get(0).getMoney()).add(new BigDecimal("6.50")));
        String balance = text(v, R.id.tv_money);
        // The open icon masks both amounts as ****; the close icon brings the balance back.
        click(v.findViewById(R.id.img_shouyi_open));
        assertEquals("****", text(v, R.id.tv_money));
        assertEquals("****", text(v, R.id.tv_shouyi));
        click(v.findViewById(R.id.img_shouyi_close));
        assertEquals(balance, text(v, R.id.tv_money));

        // 推广奖励 row: its records, then a keyword search on the member's name
        ((ListView) v.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        // Row 0 of the earnings list is the 推广奖励 row.
        AllActivity all = start(AllActivity.class, nextScreen(home));
        waitFor(() -> rows(all.findViewById(R.id.lv_order)).size() > 0);
        List<AllBean.DataList> l = rows(all.findViewById(R.id.lv_order));
        // Every record of this row has type "3", and one is 李四's 120.00.
        assertTrue(l.stream().allMatch(x -> "3".equals(x.getType())));
        assertTrue(l.stream().anyMatch(x -> "李四".equals(x.getUserName()) && "120.00".equals(x.getBenefitMoney())));
        // the first row heads its month with the month's total
        ListView lv = all.findViewById(R.id.lv_order);
        // Skipping the header views builds the first data row.
        View first = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        // tv_yue is the first seven characters of the row's executeTime, its year and month.
        assertEquals(l.get(0).getExecuteTime().substring(0, 7), ((TextView) first.findViewById(R.id.tv_yue)).getText().toString());
        // The month total has exactly two decimals.
        assertTrue(((TextView) first.findViewById(R.id.tv_bishu)).getText().toString().matches("共收佣金: \\d+\\.\\d{2}"));
        search(all, "李四");
        waitFor(() -> rows(all.findViewById(R.id.lv_order)).stream().allMatch(x -> "李四".equals(((AllBean.DataList) x).getUserName())));
        search(all, "没有这个人");
        // A name no record has empties the list.
        waitFor(() -> rows(all.findViewById(R.id.lv_order)).isEmpty());
    }

    @Test
    public void withdrawalIsRecordedPendingAndTheBalanceFollows() throws Exception {
        JsonObject rich = richUser();
        Activity home = login(rich.get("name").getAsString(), "123456");
        MoneyFragment money = openMoney(home);
        BigDecimal before = new BigDecimal(text(money.getView(), R.id.tv_money));
        // The reward must leave at least 20 to withdraw.
        assertTrue(before.compareTo(new BigDecimal("20")) >= 0);
        TiXianActivity w = openWithdraw(home, money);
        type(w, R.id.account, "zhaoliu@alipay.test");
        type(w, R.id.textAmount, "20");
        click(w, R.id.btn_tixian);
        // Withdrawing asks for confirmation first; the request is sent only from its sure button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确定本次交易", ((TextView) confirm.findViewById(R.id.titel)).getText().toString());
        pastTapGuard();
        click(confirm.findViewById(R.id.sure));
        waitUntil(() -> "提现操作成功,请等待工作人员审核".equals(ShadowToast.getTextOfLatestToast()));
        // With 120.00 before, 100.00 is left; toPlainString keeps the scale so the text compares
        // equal.
        String left = before.subtract(new BigDecimal("20")).toPlainString();
        // The tab's balance follows without reopening it.
        assertEquals(left, text(money.getView(), R.id.tv_money));
        // on the same screen the old balance is now more than is left
        waitUntil(AppTestBase::quiet);
        // The dialog recorded now lets the check below prove that no new confirmation was opened.
        Dialog shown = ShadowDialog.getLatestDialog();
        type(w, R.id.textAmount, before.toPlainString());
        click(w, R.id.btn_tixian);
        assertEquals("超出可提现余额", text(w.getWindow().getDecorView(), R.id.textTip));
        // The amount is stopped by the tip before any confirmation dialog.
        assertTrue(ShadowDialog.getLatestDialog() == shown);
        JsonObject rec = post("profit/withDrawInfo", "token", rich.get("token").getAsString(), "pageNo", "1", "pageSize", "20");
        JsonObject last = rec.getAsJsonArray("data").get(0).getAsJsonObject();
        // The server lists the newest withdrawal first, with two decimals and type "1".
        assertEquals("20.00", last.get("amount").getAsString());
        assertEquals("1", last.get("type").getAsString());
        assertEquals("zhaoliu@alipay.test", last.get("cardNo").getAsString());
    }

    @Test
    public void withdrawalBelowTheMinimumOrAboveTheBalanceIsStopped() {
        Activity home = login("13800000001", "123456");
        MoneyFragment money = openMoney(home);
        String balance = text(money.getView(), R.id.tv_money);
        click(money.getView().findViewById(R.id.img_shouyi_open)); // amounts masked
        TiXianActivity w = openWithdraw(home, money);
        // The withdrawal screen shows the real balance even while the tab masks it.
        assertEquals("(可提金额: " + balance + "元)", text(w.getWindow().getDecorView(), R.id.tv_ketijine));
        Dialog before = ShadowDialog.getLatestDialog();
        type(w, R.id.account, "zhangsan@alipay.test");
        type(w, R.id.textAmount, "5");
        click(w, R.id.btn_tixian);
        // 5 is below the 10.00 minimum, so only the tip changes.
        assertEquals("提现金额不能少于10.00", text(w.getWindow().getDecorView(), R.id.textTip));
        type(w, R.id.textAmount, "100000");
        click(w, R.id.btn_tixian);
        // 100000 exceeds the balance and is stopped the same way.
        assertEquals("超出可提现余额", text(w.getWindow().getDecorView(), R.id.textTip));
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void withdrawalRecordsFilterByStatusAndDate() throws Exception {
        JsonObject rich = richUser();
        // A withdrawal of 10 posted straight to the server gives the list a newest row.
        post("profit/withDraw", "token", rich.get("token").getAsString(), "cardNo", "zhaoliu@alipay.test", "branch", "支付宝", "money", "10");
        Activity home = login(rich.get("name").getAsString(), "123456");
        click(openMoney(home).getView().findViewById(R.id.tv_jilu));
        TiXianRecordsActivity r = start(TiXianRecordsActivity.class, nextScreen(home));
        View lv = r.findViewById(R.id.lv_order);
        waitFor(() -> rows(lv).size() > 0);
        RecordTiXianBean.DataBean first = (RecordTiXianBean.DataBean) rows(lv).get(0);
        assertEquals("10.00", first.getAmount());
        assertEquals("1", first.getType());

        // Tab 0 filters by status and tab 1 by date; each opens a dropdown menu.
        ViewGroup tabs = (ViewGroup) r.findViewById(R.id.tabs);
        click(tabs.getChildAt(0));
        pick(menuList(r, 0), "已结算");
        // The new withdrawal has type "1", and 已结算 leaves no rows.
        waitFor(() -> rows(lv).isEmpty());
        click(tabs.getChildAt(0));
        pick(menuList(r, 0), "待结算");
        waitFor(() -> rows(lv).size() > 0);

        // 自定义 dates: the pickers start on today, so today's pending rows stay
        click(tabs.getChildAt(1));
        pick(menuList(r, 1), "自定义");
        // Two date pickers follow one another, start then end; confirming both unchanged keeps
        // today's range.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The date tab shows the chosen range, joined by 至.
        waitFor(() -> rows(lv).size() > 0 && ((TextView) tabs.getChildAt(1)).getText().toString().contains("至"));
        assertTrue(rows(lv).stream().allMatch(x -> "1".equals(((RecordTiXianBean.DataBean) x).getType())));
    }

    /** The list of the dropdown menu at this tab. */
    static ListView menuList(TiXianRecordsActivity r, int tab) {
        // The fragment at index tab in the manager's list is taken as that tab's menu; its root
        // view is the list.
        Fragment f = r.getSupportFragmentManager().getFragments().get(tab);
        return (ListView) f.getView();
    }
}
