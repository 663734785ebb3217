/*
 * Covers the cooperation flow. A user applies for a role and then sees the review status, the form
 * rejects missing fields, and existing partners or city agents upgrade their members. openCoop
 * reuses UpgradeTest.openUpgrade and walks the invite dialog to the cooperation screen. memberRow
 * searches a member list until exactly one row is left. Several tests first set up server state
 * with server(...) calls using tokens from userData, drive the screens against that state, and
 * then re-read coop/coopList to check the stored type. pastTapGuard sits before taps that closely
 * follow an earlier one.
 */
package com.sydalor.kdd.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.activity.MyUpDateActivity;
import com.sydalor.kdd.ui.main.hezuomodel.HezuoHasActivity;
import com.sydalor.kdd.ui.main.hezuomodel.HezuoshenqActivity;
import com.sydalor.kdd.ui.main.hezuomodel.ShenJiHehuorActivity;
import com.sydalor.kdd.ui.main.hezuomodel.ShenqingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cooperation / agency (合作专区): apply, then a partner manages its members. */
public class CoopTest extends AppTestBase {

    /** 会员升级 -> 邀请好友 -> 申请合作: the cooperation screen, once its status has arrived. */
    static ShenqingActivity openCoop(String phone) {
        // Entering through the upgrade screen means openCoop also logs the phone in.
        MyUpDateActivity up = UpgradeTest.openUpgrade(phone);
        click(up, R.id.tv_tuijian);
        // After tv_tuijian the invite dialog is the latest dialog, and its ll_3 entry starts the
        // cooperation screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_3));
        // Robolectric only records the start, so the screen is created here from the recorded
        // intent.
        return start(ShenqingActivity.class, nextScreen(up));
    }

    /** Submits the open wheel sheet with its first entry. */
    static void submitWheel() {
        // The wheel sheet was opened by the tap just before, so the guard has to pass before its
        // submit button is tapped.
        pastTapGuard();
        // Nothing is scrolled, so the submitted value is the wheel's first entry, which callers
        // assert (合伙人, 0.5, 南山区).
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
    }

    @Test
    public void userAppliesAndTheApplicationIsUnderReview() {
        // A fresh user registered with code KD0001 has no application yet, so the button first
        // reads 申请合作.
        String phone = freshUser("KD0001");
        ShenqingActivity coop = openCoop(phone);
        // The button text arrives with the status from the server; tapping earlier could hit a
        // different action.
        waitUntil(() -> "申请合作".equals(text(coop, R.id.sure)));
        pastTapGuard();
        click(coop, R.id.sure);
        HezuoshenqActivity form = start(HezuoshenqActivity.class, nextScreen(coop));
        // The form is prefilled with the logged-in phone.
        assertEquals(phone, text(form, R.id.phone));

        click(form, R.id.ll_jibie);
        submitWheel();
        assertEquals("合伙人", text(form, R.id.jibie));
        click(form, R.id.ll_quyu);
        // The area picker is confirmed by its 确定 text without moving it, so its default selection
        // gives the district asserted below.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("广东省广州市天河区", text(form, R.id.quyu));
        type(form, R.id.ed_liuyan, "想做本区合伙人");
        pastTapGuard();
        click(form, R.id.sure);
        // The confirmation dialog appears only after the server answers, so the test waits for its
        // text1 view.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text1) != null);
        assertEquals("提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text1)).getText().toString());
        // the screen stays under its confirmation until the dialog's button closes it
        assertFalse(form.isFinishing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertTrue(form.isFinishing());

        // Reopening the cooperation screen shows the pending application as reported by the
        // server.
        ShenqingActivity again = start(ShenqingActivity.class, new Intent());
        waitUntil(() -> "申请在审核中".equals(text(again, R.id.text1)));
        assertEquals("返回", text(again, R.id.sure));
    }

    @Test
    public void applicationNeedsLevelAreaAndMessage() {
        login("13800000002", "123456");
        HezuoshenqActivity form = start(HezuoshenqActivity.class, new Intent());
        click(form, R.id.sure);
        // Toasts are read with no wait, so these checks run on the screen. They follow the order
        // level, area, message, and each tap reports only the first missing one.
        assertEquals("请选择意向代理级别", ShadowToast.getTextOfLatestToast());
        click(form, R.id.ll_jibie);
        submitWheel();
        pastTapGuard();
        click(form, R.id.sure);
        assertEquals("请选择意向代理区域", ShadowToast.getTextOfLatestToast());
        click(form, R.id.ll_quyu);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        pastTapGuard();
        click(form, R.id.sure);
        assertEquals("请填写留言", ShadowToast.getTextOfLatestToast());
        // After all three refusals the form is still open.
        assertFalse(form.isFinishing());
    }

    /** Searches the partner's member list for this phone; returns its row once it is the only one. */
    static View memberRow(HezuoHasActivity list, String member) {
        ListView members = list.findViewById(R.id.lv_order);
        TextView search = list.findViewById(R.id.etSearchString);
        waitFor(() -> members.getAdapter().getCount() > 0);
        // Dispatching Enter submits the search, after which the list must shrink to exactly the
        // searched member.
        search.setText(member);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> members.getAdapter().getCount() == 1);
        // getView with a null convertView builds a detached row; clicks on it still run the
        // adapter's listeners.
        return members.getAdapter().getView(0, null, members);
    }

    @Test
    public void partnerUpgradesAVipMemberToPartner() {
        String member = freshUser("KD0001");
        // Activating a code makes the fresh member a VIP before the partner opens its list, which
        // matches the VIP用户 label asserted below.
        server("promote/activation", "token", userData(member).get("token").getAsString(), "id", "JH8888004");

        ShenqingActivity coop = openCoop("13800000001");
        // For an account that is already a partner, the cooperation screen forwards to the member
        // list instead of the application form.
        Intent has = nextScreen(coop);
        assertEquals(HezuoHasActivity.class.getName(), has.getComponent().getClassName());
        HezuoHasActivity list = start(HezuoHasActivity.class, has);
        // Kept so the reload after the upgrade can be checked on the same list.
        ListView members = list.findViewById(R.id.lv_order);
        View row = memberRow(list, member);
        assertEquals("VIP用户", ((TextView) row.findViewById(R.id.tv_huiyuan)).getText().toString());
        assertEquals("我的直推", ((TextView) row.findViewById(R.id.tv_style)).getText().toString());

        click(row.findViewById(R.id.tv_hehuo));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否升级为合伙人", ((TextView) ask.findViewById(R.id.titel)).getText().toString());
        pastTapGuard();
        click(ask.findViewById(R.id.sure));
        // Confirming the dialog starts the upgrade screen from the list.
        ShenJiHehuorActivity upgrade = start(ShenJiHehuorActivity.class, nextScreen(list));
        // The range comes from the server; with no rate set for this partner it starts at 0.5,
        // against 0.55 in partnerRatesStartFromItsOwn.
        waitUntil(() -> "可设定区间为: 0.5%-0.65%".equals(text(upgrade, R.id.tv_huanlirun)));
        click(upgrade, R.id.rl_huan);
        submitWheel();
        // The wheel's first entry is the range's lower bound, 0.5.
        assertEquals("0.5", text(upgrade, R.id.tv_huan));
        pastTapGuard();
        click(upgrade, R.id.sure);
        waitUntil(() -> "合伙人升级成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success the upgrade screen finishes itself.
        assertTrue(upgrade.isFinishing());
        // the partner's list reloads and shows the member's new standing
        waitFor(() -> members.getAdapter().getCount() == 1 && "合伙人".equals(((TextView) members.getAdapter()
                .getView(0, null, members).findViewById(R.id.tv_huiyuan)).getText().toString()));
    }

    /** A city agent's 升级代理 for a VIP member stops at the screen's own check while no area is picked. */
    @Test
    public void areaAgentUpgradeNeedsAnArea() {
        String member = freshUser("KD0003");
        String agent = userData("13800000003").get("token").getAsString();
        // The member's row id on the agent's list, which user/upgradeChild needs.
        String id = server("coop/coopList", "token", agent, "type", "1", "keyword", member, "pageNo", "1", "pageSize", "10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Level 1 makes the member a VIP directly, which matches the VIPYH type checked at the
        // end.
        server("user/upgradeChild", "token", agent, "id", id, "level", "1");

        HezuoHasActivity list = start(HezuoHasActivity.class, nextScreen(openCoop("13800000003")));
        click(memberRow(list, member).findViewById(R.id.tv_daili));
        pastTapGuard();
        // In this dialog the cance button, not sure, leads on to the upgrade screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cance));
        ShenJiHehuorActivity upgrade = start(ShenJiHehuorActivity.class, nextScreen(list));
        // With no area picked, the screen shows its placeholder.
        assertEquals("请选择地区", text(upgrade, R.id.tv_diqu));
        click(upgrade, R.id.sure);
        assertEquals("请设置代理区域", ShadowToast.getTextOfLatestToast());
        // Lets outstanding work settle before checking that the server kept the member's type.
        waitUntil(AppTestBase::quiet);
        assertFalse(upgrade.isFinishing());
        // The type is still VIPYH, so the refused upgrade changed nothing on the server.
        assertEquals("VIPYH", server("coop/coopList", "token", agent, "type", "1", "keyword", member, "pageNo", "1", "pageSize", "10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("type").getAsString());
    }

    /** A partner's choices for its member start from its own rate, which its upline set. */
    @Test
    public void partnerRatesStartFromItsOwn() {
        String partner = freshUser("KD0001"), top = userData("13800000001").get("token").getAsString();
        String pid = server("coop/coopList", "token", top, "type", "1", "keyword", partner, "pageNo", "1", "pageSize", "10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The upline sets the partner's rate to 0.55, which becomes the low end of the range the
        // partner can offer.
        server("coop/coopChange", "token", top, "id", pid, "type", "1", "repaymentRate", "0.55");
        // The member registers with the partner's own zcm code, so it appears on the partner's
        // list.
        String member = freshUser(userData(partner).get("zcm").getAsString());
        String mid = server("coop/coopList", "token", userData(partner).get("token").getAsString(), "type", "1", "keyword", member,
                "pageNo", "1", "pageSize", "10").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The upgrade is made with the top account's token, turning the member into a VIP without
        // the partner's screens.
        server("user/upgradeChild", "token", top, "id", mid, "level", "1");

        ShenqingActivity coop = openCoop(partner);
        HezuoHasActivity list = start(HezuoHasActivity.class, nextScreen(coop));
        ListView members = list.findViewById(R.id.lv_order);
        // The partner's list holds only this member, so no search is needed.
        waitFor(() -> members.getAdapter().getCount() == 1);
        click(members.getAdapter().getView(0, null, members).findViewById(R.id.tv_hehuo));
        pastTapGuard();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        ShenJiHehuorActivity upgrade = start(ShenJiHehuorActivity.class, nextScreen(list));
        // 0.55 from the upline's change replaces the 0.5 floor seen in
        // partnerUpgradesAVipMemberToPartner.
        waitUntil(() -> "可设定区间为: 0.55%-0.65%".equals(text(upgrade, R.id.tv_huanlirun)));
    }

    /** A city agent makes one of its partners an area agent (提升权限), picking the area from its city. */
    @Test
    public void cityAgentRaisesAPartnerToAreaAgent() {
        String member = freshUser("KD0003");
        // Activation and then coopChange with type 1 make the member one of the agent's partners.
        server("promote/activation", "token", userData(member).get("token").getAsString(), "id", "JH8888005");
        String agent = userData("13800000003").get("token").getAsString();
        String id = server("coop/coopList", "token", agent, "type", "1", "keyword", member, "pageNo", "1", "pageSize", "10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        server("coop/coopChange", "token", agent, "id", id, "type", "1");

        ShenqingActivity coop = openCoop("13800000003");
        HezuoHasActivity has = start(HezuoHasActivity.class, nextScreen(coop));
        ((ViewPager) has.findViewById(R.id.moretab_viewPager)).setCurrentItem(1);
        // A one-slot array lets the lambda hand the found fragment out.
        Fragment[] team = new Fragment[1];
        // The second fragment holds the team list, which exists only once the pager has built that
        // page's view.
        waitUntil(() -> (team[0] = has.getSupportFragmentManager().getFragments().get(1)).getView() != null
                && team[0].getView().findViewById(R.id.lv_order) != null);
        ListView rows = team[0].getView().findViewById(R.id.lv_order);
        TextView search = team[0].getView().findViewById(R.id.etSearchString);
        search.setText(member);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("合伙人", ((TextView) row.findViewById(R.id.tv_huiyuan)).getText().toString());
        // tv_tisheng on a partner's row opens the raise dialog.
        click(row.findViewById(R.id.tv_tisheng));
        pastTapGuard();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cance));
        ShenJiHehuorActivity raise = start(ShenJiHehuorActivity.class, nextScreen(has));

        // With no area picked the raise is refused before any request.
        click(raise, R.id.sure);
        assertEquals("请设置代理区域", ShadowToast.getTextOfLatestToast());
        pastTapGuard();
        click(raise, R.id.rl_diqu);
        submitWheel();
        // The area wheel's first entry for this agent is 南山区.
        assertEquals("南山区", text(raise, R.id.tv_diqu));
        pastTapGuard();
        click(raise, R.id.sure);
        waitUntil(() -> "提升权限成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the raise, the member is listed under type 2 with type ADL.
        assertEquals("ADL", server("coop/coopList", "token", agent, "type", "2", "keyword", member, "pageNo", "1", "pageSize", "10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("type").getAsString());
    }
}
