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

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的消息: list, read, delete, and the unread badge on the home grid. */
public class MessagesTest extends AppTestBase {
    private static int seq;

    /** Registers a fresh user through the server's endpoints (ticket, SMS code, registerNew) and logs in through the app. */
    static String freshUser() {
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000 + seq++) % 100000000);
        register(phone, "123456", "KD0001");
        login(phone, "123456");
        return phone;
    }

    static JSONObject post(String path, String... kv) throws Exception {
        return new JSONObject(server(path, kv).toString());
    }

    static MyMsgActivity openMessages() {
        MyMsgActivity msg = start(MyMsgActivity.class, new Intent());
        ListView lv = msg.findViewById(R.id.lv);
        waitUntil(() -> lv.getAdapter().getCount() > 0);
        return msg;
    }

    static String rowTitle(ListView lv, int pos) {
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void openingAnUnreadMessageShowsItAndClearsTheBadge() {
        freshUser();
        MainActivity main = start(MainActivity.class, new Intent());
        GridView grid = main.findViewById(R.id.cgvMyOtherInfo1);
        MainGridAD ad = (MainGridAD) grid.getAdapter();
        assertTrue(ad.isShow());

        MyMsgActivity msg = openMessages();
        ListView lv = msg.findViewById(R.id.lv);
        assertEquals("欢迎加入", rowTitle(lv, 0));
        lv.performItemClick(null, 0, 0);
        Intent detail = nextScreen(msg);
        ZhuanDtailActivity shown = start(ZhuanDtailActivity.class, detail);
        assertEquals("消息详情", ((TextView) shown.findViewById(R.id.tv_title_bar_content)).getText().toString());
        assertEquals("欢迎加入", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(ad.isShow());
        // the server keeps it read
        waitUntil(() -> {
            try {
                return post("user/loginData", "token", token()).getJSONObject("data").getInt("newsNum") == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void editModeMarksReadThenDeletes() {
        freshUser();
        MyMsgActivity msg = openMessages();
        ListView lv = msg.findViewById(R.id.lv);
        click(msg, R.id.ll_title_bar_right);
        lv.performItemClick(null, 0, 0);
        click(msg, R.id.tv_yidu);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // the list reloads from the server and draws the message as read
        waitFor(() -> ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_title))
                .getCurrentTextColor() == android.graphics.Color.parseColor("#80565656"));

        click(msg, R.id.ll_title_bar_right);
        lv.performItemClick(null, 0, 0);
        click(msg, R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        waitFor(() -> lv.getAdapter().getCount() == 0);
    }

    @Test
    public void editModeActionsNeedASelection() {
        freshUser();
        MyMsgActivity msg = openMessages();
        click(msg, R.id.ll_title_bar_right);
        click(msg, R.id.tv_yidu);
        assertEquals("当前没有选中的消息", ShadowToast.getTextOfLatestToast());
    }

    static String token() {
        return ((com.sydalor.kdd.UserInfor) com.sydalor.kdd.tools.GlobalTools.getInstance().readObject(
                org.robolectric.RuntimeEnvironment.getApplication(), "savaLoginKey", "savaLoginSpname")).getToken();
    }
}
