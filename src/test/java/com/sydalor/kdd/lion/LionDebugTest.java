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
        android.app.Activity a = start(com.sydalor.kdd.ui.main.insurance_service.InsuranceServiceActivity.class, new android.content.Intent());
        Object rl = a.findViewById(R.id.refreshLayout2);
        for (int i = 0; i < 10; i++) {
            StringBuilder sb = new StringBuilder("DUMP ");
            for (String n : new String[]{"mState", "mViceState", "mEnableRefresh", "mSpinner", "mAttachedToWindow", "mRefreshHeader", "mHandler", "reboundAnimator", "mRefreshListener"}) {
                try { java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField(n); f.setAccessible(true); sb.append(n).append('=').append(f.get(rl)).append(' '); } catch (Exception e) { sb.append(n).append("=?").append(' '); }
            }
            System.out.println(sb);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            try { Thread.sleep(200); } catch (Exception e) { }
        }
    }

    static void d(View v, String ind) {
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + (v instanceof android.widget.ListView ? " lv=" + ((android.widget.ListView) v).getAdapter().getCount() : "") + (v instanceof android.support.v7.widget.RecyclerView ? " items=" + ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) d(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
