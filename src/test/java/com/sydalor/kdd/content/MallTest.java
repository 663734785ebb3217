/*
 * Drives the 商城 tab and the goods screens one user path per test. mall() logs in and waits for the
 * mall page, goods() checks that the next intent targets GoodsActivity before starting it, and
 * row, title and count lookups come from ContentTest's static helpers. Lists fill from server
 * replies, so each check on rows waits for the adapter count the test expects: one hot row, one
 * grid cell, two 聚划算 goods, none for 天猫超市 or for the keyword 冰箱.
 */
package com.sydalor.kdd.content;

import static com.sydalor.kdd.content.ContentTest.count;
import static com.sydalor.kdd.content.ContentTest.firstPage;
import static com.sydalor.kdd.content.ContentTest.row;
import static com.sydalor.kdd.content.ContentTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.ui.home.activity.GoodsActivity;
import com.sydalor.kdd.ui.home.activity.GoodsDetailActivity;
import com.sydalor.kdd.ui.home.activity.SearchViewActivity;
import com.sydalor.kdd.ui.home.inline_fragment.GoodsFragment;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

/** 商城: browse, search, goods detail and buying on Taobao. */
public class MallTest extends AppTestBase {

    /** The logged-in user's home screen on its 商城 tab. */
    static Activity mall() {
        // Clicking main_mall switches the home screen to the mall tab; waiting for firstPage keeps
        // callers from reading views of a page that does not exist yet.
        Activity home = login("13800000001", "123456");
        click(home, R.id.main_mall);
        waitFor(() -> firstPage(home) != null);
        return home;
    }

    static GoodsActivity goods(Activity from) {
        Intent next = nextScreen(from);
        // Comparing class names first makes a wrong route fail with the name of the screen
        // actually reached, instead of a later cast or lookup error.
        assertEquals(GoodsActivity.class.getName(), next.getComponent().getClassName());
        return start(GoodsActivity.class, next);
    }

    static ListView list(View page, int id) {
        // Casts without a check, so an id that names some other view type throws
        // ClassCastException.
        return (ListView) page.findViewById(id);
    }

    @Test
    public void browseTheMall() {
        Activity home = mall();
        View first = firstPage(home);
        ListView hot = list(first, R.id.home_listview);
        android.widget.GridView grid = first.findViewById(R.id.gv_goods);
        // Both the hot list and the goods grid must hold exactly one row; waiting on both in one
        // condition keeps either from being read before its reply arrives.
        waitFor(() -> hot.getAdapter().getCount() == 1 && grid.getAdapter().getCount() == 1);
        assertNotNull(find(row(hot, 0), "移动电源 10000mAh"));
        // The grid cell is built straight from the adapter with no convert view, so the check does
        // not need the grid to have laid out children.
        assertNotNull(find(grid.getAdapter().getView(0, null, grid), "智能手环"));

        // the 女装 tab pages its own material through GoodsPresenter
        click(find(home.findViewById(R.id.magic_indicator), "女装"));
        // A one-slot array lets the lambda hand the found list back, since a captured local must
        // be effectively final.
        ListView[] women = new ListView[1];
        waitFor(() -> {
            for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
                // More than one GoodsFragment can be attached; only one with a view and a visible
                // user hint counts, and a later match in the loop replaces an earlier one.
                if (f instanceof GoodsFragment && f.getView() != null && f.getUserVisibleHint()) {
                    women[0] = f.getView().findViewById(R.id.goos_listview);
                }
            }
            // The condition is checked again until the visible tab's list exists and holds its
            // single row.
            return women[0] != null && women[0].getAdapter().getCount() == 1;
        });
        assertNotNull(find(row(women[0], 0), "碎花连衣裙"));

        // a shortcut opens the goods list of its material
        click(first.findViewById(R.id.rl_jihuasuan));
        GoodsActivity goods = goods(home);
        assertEquals("聚划算", title(goods));
        waitFor(() -> count(goods, R.id.goos_listview) == 2);
        // Index 1 is the second of the two 聚划算 goods.
        assertNotNull(find(row(goods.findViewById(R.id.goos_listview), 1), "保温杯 500ml"));
    }

    @Test
    public void searchGoodsAndKeepTheHistory() {
        Activity home = mall();
        click(home, R.id.ll_search);
        SearchViewActivity search = start(SearchViewActivity.class, nextScreen(home));
        type(search, R.id.et_search, "耳机");
        click(search, R.id.btn_search);
        GoodsActivity goods = goods(search);
        // The title prefixes the searched keyword with "淘宝搜索：".
        assertEquals("淘宝搜索：耳机", title(goods));
        waitFor(() -> count(goods, R.id.goos_listview) == 1);
        assertNotNull(find(row(goods.findViewById(R.id.goos_listview), 0), "无线蓝牙耳机"));

        // A new SearchViewActivity from an empty intent must list the keyword just searched, so
        // the history outlives the screen that recorded it.
        SearchViewActivity again = start(SearchViewActivity.class, new Intent());
        assertNotNull(find(again.findViewById(R.id.fl_history), "耳机"));
        click(again, R.id.btn_clear);
        // Clearing asks for confirmation in a popup window; tv_sure in that popup's content view
        // confirms it.
        click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        assertEquals("搜索历史清除成功", ShadowToast.getTextOfLatestToast());
        // A third, new screen shows the history is gone from storage, not only from the screen
        // that cleared it.
        assertNull(find(start(SearchViewActivity.class, new Intent()).findViewById(R.id.fl_history), "耳机"));
    }

    @Test
    public void searchNeedsWordsAndMayFindNothing() {
        // No login is needed here; the search screen is started directly.
        SearchViewActivity search = start(SearchViewActivity.class, new Intent());
        // An empty search field gives a toast and opens no goods screen.
        click(search, R.id.btn_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        type(search, R.id.et_search, "冰箱");
        click(search, R.id.btn_search);
        GoodsActivity goods = goods(search);
        // An empty result shows as zero rows together with a visible failnetworkds view; both are
        // awaited in one condition.
        waitFor(() -> count(goods, R.id.goos_listview) == 0
                && goods.findViewById(R.id.failnetworkds).getVisibility() == View.VISIBLE);
    }

    @Test
    public void shortcutWithNoGoodsShowsNone() {
        Activity home = mall();
        // The 天猫超市 shortcut opens a goods screen whose list stays empty.
        click(firstPage(home).findViewById(R.id.rl_tianmaochaoshi));
        GoodsActivity goods = goods(home);
        assertEquals("天猫超市", title(goods));
        waitFor(() -> count(goods, R.id.goos_listview) == 0
                && goods.findViewById(R.id.failnetworkds).getVisibility() == View.VISIBLE);
    }

    @Test
    public void goodsDetailBuysOnTaobaoPage() {
        Activity home = mall();
        click(firstPage(home).findViewById(R.id.rl_jihuasuan));
        GoodsActivity goods = goods(home);
        waitFor(() -> count(goods, R.id.goos_listview) == 2);
        // the row's picture comes from the server (an address the app makes https), in place of the placeholder
        ImageView pic = ((ListView) goods.findViewById(R.id.goos_listview)).getChildAt(0).findViewById(R.id.iv_image);
        // getCreatedFromResId is Robolectric's record of the resource a drawable came from, so the
        // wait ends once the row's image is no longer the placeholder resource.
        waitFor(() -> shadowOf(pic.getDrawable()).getCreatedFromResId() != R.drawable.ic_placeholder);
        click(row(goods.findViewById(R.id.goos_listview), 0));
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, nextScreen(goods));
        assertEquals("无线蓝牙耳机", ((TextView) detail.findViewById(R.id.tv_head_content)).getText().toString());
        // 129.00 less the 20 coupon
        assertEquals("¥109", ((TextView) detail.findViewById(R.id.tv_use_quan_price)).getText().toString());
        // ll_buy starts a WebViewActivity that carries the page to open in its "url" extra.
        click(detail, R.id.ll_buy);
        Intent web = nextScreen(detail);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://huodong.m.taobao.com", web.getStringExtra("url"));
        // Starting the web screen from that same intent checks the title it shows.
        assertEquals("淘宝下载", title(start(WebViewActivity.class, web)));
    }

    @Test
    public void guestMustLogInToBuy() {
        // Backing out of the login screen without logging in leads to HomeActivity as a guest.
        LoginActivity login = openLogin();
        click(login, R.id.rl_back);
        Activity home = start(HomeActivity.class, nextScreen(login));
        // The page must exist and its hot list hold a row before row 0 can be clicked.
        waitFor(() -> firstPage(home) != null && list(firstPage(home), R.id.home_listview).getAdapter().getCount() > 0);
        click(row(list(firstPage(home), R.id.home_listview), 0));
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, nextScreen(home));
        // As a guest, tv_lijilingqu gives the toast, sends the user to LoginActivity and finishes
        // the detail screen.
        click(detail, R.id.tv_lijilingqu);
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextScreen(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }
}
