/*
 * Walks the promotion material feed from the home screen. The list loads two items, and a long
 * press copies an item's text to the clipboard. 转发 saves the images and shows a summary dialog.
 * Tapping an image opens the big photo screen at that index, and its save reports success. Rows
 * come from the adapter's getView, so their listeners run without the row being laid out in the
 * list.
 */
package com.sydalor.kdd.promo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.activity.FriendActivity;
import com.sydalor.kdd.ui.main.activity.PhotoBigActivity;
import com.sydalor.kdd.ui.main.view.FriendsCircleImageLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The promotion material feed (朋友圈精品). */
public class FriendFeedTest extends AppTestBase {

    @Test
    public void feedListsMaterialCopiesTextAndSavesImages() {
        Activity home = login("13800000001", "123456");
        click(home, R.id.rl_tuiguangsucai);
        FriendActivity feed = start(FriendActivity.class, nextScreen(home));
        ListView lv = feed.findViewById(R.id.lv);
        // The feed fills after the screen opens; the server provides two items.
        waitUntil(() -> lv.getAdapter().getCount() == 2);
        View row = lv.getAdapter().getView(0, null, lv);
        TextView text = row.findViewById(R.id.titel);
        assertEquals("智能还款，轻松管理信用卡账单。", text.getText().toString());

        // The long press copies the text, and both the toast and the clipboard content are
        // checked.
        text.performLongClick();
        assertEquals("文本已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) feed.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("智能还款，轻松管理信用卡账单。", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // 转发: both images are fetched, the first is saved with the invite QR code, then a summary shows
        click(row.findViewById(R.id.rl_zhuanfa));
        // The summary dialog appears only after the images are handled, so the test waits until it
        // is showing before reading it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("分享文案已复制", ((TextView) d.findViewById(R.id.tv_wenben)).getText().toString());
        assertEquals("成功保存2张图片至手机相册", ((TextView) d.findViewById(R.id.tv_pic)).getText().toString());

        // an image opens the big photo screen, whose 保存 saves it
        FriendsCircleImageLayout images = row.findViewById(R.id.friends_image_layout);
        click(images.getChildAt(1));
        Intent big = nextScreen(feed);
        // Tapping the second image passes index 1 as position.
        assertEquals(1, big.getIntExtra("position", -1));
        PhotoBigActivity photo = start(PhotoBigActivity.class, big);
        click(photo, R.id.tv_save);
        // Saving finishes after the tap and reports through a toast, so the test waits for it.
        waitUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
