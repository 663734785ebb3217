package com.sydalor.kdd.lion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.activity.CreditLoanActivity;
import com.sydalor.kdd.ui.main.activity.LoanOnlineActivity;

import org.junit.Test;

public class LionDebugTest extends LionBase {
    @Test
    public void dump() {
        login("13800000001", "123456");
        android.app.Activity[] as = {
            start(com.sydalor.kdd.ui.main.apply_record.ApplyRecordActivity.class, new android.content.Intent().putExtra("type", 1)),
            start(com.sydalor.kdd.ui.main.activity.ExChangeOneActivity.class, new android.content.Intent()),
            start(com.sydalor.kdd.ui.main.insurance_service.InsuranceServiceActivity.class, new android.content.Intent()),
            start(com.sydalor.kdd.ui.main.card_kind.CardKindActivity.class, new android.content.Intent().putExtra("id", "2")) };
        for (int i = 0; i < 30; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); try { Thread.sleep(100); } catch (Exception e) { } }
        for (android.app.Activity a : as) { System.out.println("DUMP ==== " + a); d(a.getWindow().getDecorView(), ""); }
        System.out.println("DUMP toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static void d(View v, String ind) {
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + (v instanceof android.widget.ListView ? " lv=" + ((android.widget.ListView) v).getAdapter().getCount() : "") + (v instanceof android.support.v7.widget.RecyclerView ? " items=" + ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) d(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
