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
        com.sydalor.kdd.HomeActivity home = (com.sydalor.kdd.HomeActivity) login("13800000001", "123456");
        click(home, R.id.main_mall);
        try { waitFor(() -> shows(home, "保温杯 500ml")); } catch (AssertionError e) { System.out.println("DUMP timeout"); }
        d(home.getWindow().getDecorView(), "");
    }

    static void d(View v, String ind) {
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + (v instanceof android.widget.ListView ? " lv=" + ((android.widget.ListView) v).getAdapter().getCount() : "") + (v instanceof android.support.v7.widget.RecyclerView ? " items=" + ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) d(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
