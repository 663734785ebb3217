/*
 * Checks 我的消息 against server state: an unread message lights the badge of the MainActivity grid,
 * opening it shows the detail and clears the badge locally and on the server, and edit mode marks
 * read or deletes a selected row. openMessages waits for the first reply so row 0 can be read, and
 * rowTitle builds a row straight from the adapter. Each test starts with a new user from
 * freshUser.
 */
package com.sydalor.kdd.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.MainActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.activity.MyMsgActivity;
import com.sydalor.kdd.ui.main.activity.ZhuanDtailActivity;
import com.sydalor.kdd.ui.main.adapter.MainGridAD;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的消息: list, read, delete, and the unread badge on the home grid. */
public class MessagesTest extends AppTestBase {
    static MyMsgActivity openMessages() {
        // Started from an empty intent; returning only once the list holds a row lets callers
        // index row 0 without waiting again.
        MyMsgActivity msg = start(MyMsgActivity.class, new Intent());
        ListView lv = msg.findViewById(R.id.lv);
        waitUntil(() -> lv.getAdapter().getCount() > 0);
        return msg;
    }

    static String rowTitle(ListView lv, int pos) {
        // Builds the row with no convert view and reads its tv_title, so it works for rows that
        // are not laid out.
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void openingAnUnreadMessageShowsItAndClearsTheBadge() {
        login(freshUser("KD0001"), "123456");
        MainActivity main = start(MainActivity.class, new Intent());
        GridView grid = main.findViewById(R.id.cgvMyOtherInfo1);
        // Keeping this adapter lets the later isShow() check see a change made while the message
        // screens were open.
        MainGridAD ad = (MainGridAD) grid.getAdapter();
        assertTrue(ad.isShow());

        MyMsgActivity msg = openMessages();
        ListView lv = msg.findViewById(R.id.lv);
        assertEquals("欢迎加入", rowTitle(lv, 0));
        // A null view and id 0 still run the list's item listener for position 0 as a tap would.
        lv.performItemClick(null, 0, 0);
        Intent detail = nextScreen(msg);
        ZhuanDtailActivity shown = start(ZhuanDtailActivity.class, detail);
        assertEquals("消息详情", ((TextView) shown.findViewById(R.id.tv_title_bar_content)).getText().toString());
        assertEquals("欢迎加入", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        // The badge adapter turns off as soon as the message has been opened.
        assertFalse(ad.isShow());
        // the server keeps it read
        waitUntil(() -> post("user/loginData", "token", token()).getAsJsonObject("data").get("newsNum").getAsInt() == 0);
    }

    @Test
    public void editModeMarksReadThenDeletes() {
        login(freshUser("KD0001"), "123456");
        MyMsgActivity msg = openMessages();
        ListView lv = msg.findViewById(R.id.lv);
        // ll_title_bar_right enters edit mode, where the row-0 click selects the message for the
        // tv_yidu action.
        click(msg, R.id.ll_title_bar_right);
        lv.performItemClick(null, 0, 0);
        click(msg, R.id.tv_yidu);
        // The action waits for the dialog's sure button before it reaches the server.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // the list reloads from the server and draws the message as read
        waitFor(() -> ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_title))
                .getCurrentTextColor() == android.graphics.Color.parseColor("#80565656"));

        // Edit mode is entered and row 0 selected again, this time for tv_delete; the list must
        // then reload empty.
        click(msg, R.id.ll_title_bar_right);
        lv.performItemClick(null, 0, 0);
        click(msg, R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        waitFor(() -> lv.getAdapter().getCount() == 0);
    }

    @Test
    public void editModeActionsNeedASelection() {
        login(freshUser("KD0001"), "123456");
        MyMsgActivity msg = openMessages();
        click(msg, R.id.ll_title_bar_right);
        // With no row selected, tv_yidu only gives the toast.
        click(msg, R.id.tv_yidu);
        assertEquals("当前没有选中的消息", ShadowToast.getTextOfLatestToast());
    }
}
