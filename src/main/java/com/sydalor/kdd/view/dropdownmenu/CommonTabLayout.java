/*
 * Lays out a horizontal row of equal-width text tabs, each a title with an icon on its right, and
 * tracks which one is current. setTabData rebuilds the tab views from CustomTabEntity items. A
 * click either reports a reselect or makes that tab current, repaints all tabs through updateTabs
 * and reports the selection to the OnTabSelectListener. updateTabs relies on child i matching
 * tabEntities entry i, which setTabData ensures by adding one child per entry.
 */
package com.sydalor.kdd.view.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 一排等分的标签 (标题 + 右侧图标), 当前标签用选中图标
 */
public class CommonTabLayout extends LinearLayout {
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Index of the highlighted tab; starts at 0 and survives setTabData unless it falls outside
     * the new list.
     */
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    // 每次设置都按新数据重建标签, 当前选中位置保留
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // Copies the list so later changes by the caller cannot desync it from the child views
        // that updateTabs indexes.
        this.tabEntities = new ArrayList<>(tabEntities);
        removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < this.tabEntities.size(); i++) {
            // Captured per tab so each click handler knows its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setCompoundDrawablePadding(pad / 2);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current tab changes nothing and only reports onTabReselect.
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        currentTab = position;
                        updateTabs();
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the selection in range when the new list is shorter: with 2 tabs and currentTab 3,
        // it resets to 0. An empty list also resets to 0, with no child to highlight.
        if (currentTab >= this.tabEntities.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            CustomTabEntity entity = tabEntities.get(i);
            tab.setText(entity.getTabTitle());
            // The current tab gets the highlight colour and others grey; the icon likewise
            // switches between the selected and unselected resources.
            tab.setTextColor(i == currentTab ? 0xFF3674D0 : 0xFF666666);
            int icon = i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // The icon goes in the right-hand slot; a resource id of 0 shows no drawable.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
