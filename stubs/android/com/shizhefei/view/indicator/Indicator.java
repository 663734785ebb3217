// Stand-in for shizhefei ViewPagerIndicator's Indicator: a strip of tabs, one per adapter item.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public interface Indicator {

    /** Gives the number of tabs and the view of each. */
    interface TabAdapter {
        int getCount();

        View getViewForTab(int position, View convertView, ViewGroup container);
    }

    /** Told when a tab click selects another item. */
    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Told first when a tab is clicked; returning true keeps the selection as it is. */
    interface OnIndicatorItemClickListener {
        boolean onItemClick(View clickItemView, int position);
    }

    /** Styles a tab view; selectPercent is 1 for the selected tab and 0 for the others. */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    void setAdapter(TabAdapter adapter);

    void setCurrentItem(int item);

    int getCurrentItem();

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);
}
