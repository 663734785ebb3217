/*
 * Exercises MainActivity's function grid through LionBase.grid and tapGrid: the banner, a cell
 * opening its screen, the verification gate for 13800000002, a closed function's dialog, the
 * update dialog when the server reports a newer Android version, and editing the chosen apps on
 * SelectAppActivity. The update test changes the server's app info and restores it in finally, so
 * later tests see version "1" again.
 */
package com.sydalor.kdd.lion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.sydalor.kdd.MainActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.activity.ApplyCreditActivity;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.GongGaoActivity;
import com.sydalor.kdd.ui.main.activity.SelectAppActivity;
import com.sydalor.kdd.ui.main.seclectapp.FunctionItem;

import kddserver.StandInServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The function grid of MainActivity: banner, cells opening their screens, gates, and the edited selection. */
public class LionGridTest extends LionBase {

    @Test
    public void gridShowsTheBannerAndOpensScreens() {
        MainActivity main = grid("13800000001");
        // The banner is the first child of the R.id.recycler container; its adapter is set only
        // after a reply, hence the wait.
        RecyclerView banner = (RecyclerView) ((ViewGroup) main.findViewById(R.id.recycler)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null);
        // The banner is expected to hold two items.
        assertEquals(2, banner.getAdapter().getItemCount());
        open(GongGaoActivity.class, tapGrid(main, "系统公告"));
    }

    @Test
    public void unverifiedUserIsSentToVerification() {
        MainActivity main = grid("13800000002");
        // The same cell sends an unverified user to AuthorizeActivity with a toast instead of
        // opening the notices.
        open(AuthorizeActivity.class, tapGrid(main, "系统公告"));
        assertEquals("请您先认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedFunctionSaysItIsNotOpenYet() {
        MainActivity main = grid("13800000001");
        SelectAppActivity all = open(SelectAppActivity.class, tapGrid(main, "更多功能"));
        tap(all, "我的会员");
        // A function not open yet answers with a dialog, not a new screen.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该功能暂未开放，敬请期待") != null);
    }

    @Test
    public void newerVersionAnswersAGridTapWithTheUpdate() {
        // A version far above the app's own makes the update check fire.
        StandInServer.appInfo("androidVersion", "99.0.0");
        try {
            grid("13800000001");
            // the first opening shows the guide; the update check runs from the second on
            MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            // Clearing recorded dialogs makes getLatestDialog return only one shown after the grid
            // tap.
            ShadowDialog.reset();
            pastTapGuard();
            ((GridView) main.findViewById(R.id.cgvMyOtherInfo1)).performItemClick(null, 0, 0);
            View update = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(find(update, "版本检测更新") != null && find(update, main.getString(R.string.updatecontent)) != null);
        } finally {
            // Restored even when an assertion fails, so other tests do not meet the update dialog.
            StandInServer.appInfo("androidVersion", "1");
        }
    }

    @Test
    public void selectionEditedSavedAndShownOnTheGrid() {
        MainActivity main = grid("13800000001");
        SelectAppActivity all = open(SelectAppActivity.class, tapGrid(main, "更多功能"));
        // The title-bar button enters editing here; the second click below leaves it and saves.
        click(all, R.id.ll_title_bar_right);
        RecyclerView mine = all.findViewById(R.id.recyclerViewExist);
        // Editing only happens when 信用卡申请 is not already chosen, so a rerun finds it in place.
        if (find(mine, "信用卡申请") == null) {
            // While 8 or more apps are chosen the first one is removed, making room for the added
            // one.
            while (mine.getAdapter().getItemCount() >= 8) {
                click(mine.getChildAt(0).findViewById(R.id.btn));
            }
            // The add button is the btn in the parent of the name's text view in the all-apps
            // list.
            click(((View) find(all.findViewById(R.id.recyclerViewAll), "信用卡申请").getParent()).findViewById(R.id.btn));
            assertTrue(find(mine, "信用卡申请") != null);
        }
        click(all, R.id.ll_title_bar_right);
        GridView grid = main.findViewById(R.id.cgvMyOtherInfo1);
        // The grid is reloaded after saving; the condition looks through its items by name until
        // the new app appears.
        waitUntil(() -> {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if ("信用卡申请".equals(((FunctionItem) grid.getAdapter().getItem(i)).getName())) {
                    return true;
                }
            }
            return false;
        });
        // The new cell opens its screen like any other.
        open(ApplyCreditActivity.class, tapGrid(main, "信用卡申请"));
    }
}
