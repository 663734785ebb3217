/*
 * Checks the VIP level page for three kinds of account: an ordinary user with paid and free
 * upgrade pages, an agent with its next level, and the top level with dividend progress. openVip
 * logs in, reaches the home screen and starts the page from the intent its service entry records.
 * page polls the fragment manager until a fragment of the requested type has built a view holding
 * the given id. The local text overload reads a fragment's text view.
 */
package com.sydalor.kdd.promo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.home.activity.ShareActivity;
import com.sydalor.kdd.ui.main.activity.MyVipActivity;
import com.sydalor.kdd.ui.main.fragment.ShengdaiFirstFragment;
import com.sydalor.kdd.ui.main.fragment.VipFirstFragment;
import com.sydalor.kdd.ui.main.fragment.VipSecondFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP level page (VIP升级), opened from the service tab. */
public class VipTest extends AppTestBase {

    /**
     * Falls back to starting the home screen when login lands elsewhere, as
     * UpgradeTest.openUpgrade does.
     */
    static MyVipActivity openVip(String phone) {
        Activity first = login(phone, "123456");
        Activity home = first instanceof HomeActivity ? first : start(HomeActivity.class, new Intent());
        click(home, R.id.rl_vipshengji);
        return start(MyVipActivity.class, nextScreen(home));
    }

    /** The pager's page of the given type, once its content (the view id) is there. */
    static <T extends Fragment> T page(MyVipActivity vip, Class<T> type, int id) {
        // A one-slot array carries the match out of the lambda.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : vip.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view holds the id; if several match, the last
                // one in manager order is kept.
                if (type.isInstance(f) && f.getView() != null && f.getView().findViewById(id) != null) {
                    found[0] = f;
                }
            }
            // Keeps waiting until a match exists, because a pager fragment builds its view only
            // when the pager reaches it.
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Throws NullPointerException if the fragment has no view yet, so callers get fragments
     * through page first.
     */
    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void ordinaryUserSeesPaidAndFreeUpgrade() {
        MyVipActivity vip = openVip("13800000002");
        // The rate text arrives from the server after the page opens, so the test waits for it to
        // be non-empty.
        waitUntil(() -> text(vip, R.id.tv_feilv).length() > 0);
        assertEquals("当前费率: 0.85%", text(vip, R.id.tv_feilv));
        assertEquals("升级VIP 每万元立省10元", text(vip, R.id.tv_lisheng));
        VipFirstFragment paid = page(vip, VipFirstFragment.class, R.id.tv_price);
        // 99 matches the ¥99 shown in the pay sheet below.
        assertEquals("99", text(paid, R.id.tv_price));
        // VIP's collection share: 0.65% - 0.60% of each 10000 yuan
        assertEquals("5元/万", text(paid, R.id.tv_vip_shoukuanfenrun));
        ((ViewPager) vip.findViewById(R.id.moretab_viewPager)).setCurrentItem(1);
        VipSecondFragment free = page(vip, VipSecondFragment.class, R.id.tv_midden_update);
        // The free page counts the invitations still needed for VIP.
        assertEquals("还差3人可升级VIP", text(free, R.id.tv_midden_update));
        assertEquals("0.75%", text(free, R.id.tv_vip_huankuan_feilv));
        assertEquals("5元/万", text(free, R.id.tv_vip_shoukuanfenrun));

        // 付费升级 ends unpaid
        click(paid.getView().findViewById(R.id.img_yaoqing));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("支付： ¥99", ((TextView) sheet.findViewById(R.id.tv_money)).getText().toString());
        click(sheet.findViewById(R.id.btn_sure));
        waitUntil(() -> "支付暂不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The unpaid order leaves vipLevel at 0.
        assertEquals(0, userData("13800000002").get("vipLevel").getAsInt());

        // 免费升级: invite, which opens the share screen
        click(free.getView().findViewById(R.id.img_invite));
        // The invite opens the share screen with this user's code, and the screen loads the same
        // two posters as the share tab.
        ShareActivity share = start(ShareActivity.class, nextScreen(vip));
        assertEquals("邀请码：KD0002", text(share, R.id.tv_yqm));
        waitUntil(() -> ShareTest.posters(share) == 2);
    }

    @Test
    public void agentSeesItsNextLevelAndInvites() {
        MyVipActivity vip = openVip("13800000001");
        // Level data arrives from the server, so the title is awaited before anything is read.
        waitUntil(() -> text(vip, R.id.tv_title).length() > 0);
        assertEquals("区代", text(vip, R.id.tv_title));
        assertEquals("升级市代", text(vip, R.id.tv_yaoqing_shengji));
        // Progress toward 市代 is shown as a percentage, next to a target of 30 people.
        assertEquals("35%", text(vip, R.id.tv_shengji_percent));
        assertEquals("/30人", text(vip, R.id.tv_last_people));
        assertEquals("0.60%", text(vip, R.id.tv_putong_huankuan_feilv));
        assertEquals("0.55%", text(vip, R.id.tv_vip_huankuan_feilv));
        click(vip, R.id.rl_bottom_button);
        assertEquals(ShareActivity.class.getName(), nextScreen(vip).getComponent().getClassName());
    }

    @Test
    public void topLevelSeesItsDividendProgress() {
        MyVipActivity vip = openVip("13800000005");
        waitUntil(() -> text(vip, R.id.tv_shengji).length() > 0);
        // The top level offers no further upgrade and shows dividend progress instead.
        assertEquals("您已是最高等级", text(vip, R.id.tv_shengji));
        ShengdaiFirstFragment fenhong = page(vip, ShengdaiFirstFragment.class, R.id.tv_last_people_fenhong);
        // The fragment's view can exist before its text arrives, so there is a second wait.
        waitUntil(() -> text(fenhong, R.id.tv_last_people_fenhong).length() > 0);
        assertEquals("/2人", text(fenhong, R.id.tv_last_people_fenhong));
        assertEquals("0", text(fenhong, R.id.tv_midden_yaoqing_fenhong));
    }
}
