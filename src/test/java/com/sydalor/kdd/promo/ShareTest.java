package com.sydalor.kdd.promo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.home.fragment.ShareFragment;
import com.sydalor.kdd.ui.main.activity.MyUpDateActivity;
import com.sydalor.kdd.ui.main.activity.TuiGuangActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The share tab's posters and invite link (分享). */
public class ShareTest extends AppTestBase {

    /** Opens the share sheet of the given button and taps its entry (sheet clicks are throttled to one per 600 ms). */
    static void pickInSheet(Activity screen, int button, int entry) {
        click(screen, button);
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView grid = sheet.findViewById(R.id.bottom_grid);
        pastTapGuard();
        grid.performItemClick(grid.getAdapter().getView(entry, null, grid), entry, entry);
        waitUntil(() -> !sheet.isShowing());
    }

    static int posters(Activity screen) {
        View root = screen.getWindow().getDecorView();
        if (screen instanceof HomeActivity) { // the service tab has a banner with the same id
            for (Fragment f : ((HomeActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof ShareFragment) root = f.getView();
            }
        }
        RecyclerView pager = (RecyclerView) ((ViewGroup) root.findViewById(R.id.recycler)).getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    @Test
    public void shareTabShowsPostersCopiesCodeSavesAndShares() {
        Activity home = login("13800000001", "123456");
        click(home, R.id.main_share);
        assertEquals("邀请码：KD0001", ((TextView) home.findViewById(R.id.tv_yqm)).getText().toString());
        waitUntil(() -> posters(home) == 2);

        click(home, R.id.tv_fz);
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("KD0001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // 保存本地 writes the poster into the pictures folder
        File pictures = home.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        int before = pictures.exists() ? pictures.list().length : 0;
        pickInSheet(home, R.id.bt_tianjia, 0);
        assertEquals("图片成功保存本地", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, pictures.list().length);

        // 微信好友: no WeChat client here, so the share reports its failure
        pickInSheet(home, R.id.bt_tianjia, 1);
        waitUntil(() -> "分享失败:微信客户端未安装".equals(ShadowToast.getTextOfLatestToast()));
        // the invite link to 微信朋友圈
        pickInSheet(home, R.id.bt_link, 1);
        waitUntil(() -> "分享失败微信客户端未安装".equals(ShadowToast.getTextOfLatestToast()));
        // the threads that reported the failures end once their toasts are shown
        waitUntil(() -> Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
                .noneMatch(frame -> frame.getMethodName().equals("showText")));
    }

    /** The invite dialog's 推广 opens the posters screen, which shows the server's posters. */
    @Test
    public void promotionPostersOpenFromTheInviteDialog() {
        MyUpDateActivity up = UpgradeTest.openUpgrade("13800000002");
        click(up, R.id.tv_tuijian);
        Dialog invite = ShadowDialog.getLatestDialog();
        assertEquals("我的推荐码:   KD0002", ((TextView) invite.findViewById(R.id.tv_tuijianma)).getText().toString());
        click(invite.findViewById(R.id.ll_1));
        TuiGuangActivity posters = start(TuiGuangActivity.class, nextScreen(up));
        waitUntil(() -> posters(posters) == 2);
    }
}
