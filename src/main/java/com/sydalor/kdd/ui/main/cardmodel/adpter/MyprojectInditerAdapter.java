/*
 * Supplies the tabs and pages for an indicator view pager from two parallel arrays. The titles
 * array sets the page count and the tab texts. The fragment array gives the page at the same
 * index. Pages report that their position never changes, so data-set updates keep the pages
 * already built.
 */
package com.sydalor.kdd.ui.main.cardmodel.adpter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class MyprojectInditerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Its length is the page count, so fg must have at least as many entries or getFragmentForPage
     * goes out of bounds.
     */
    private String[] versions;
    private Context mcontext;
    private Fragment[] fg;


    public MyprojectInditerAdapter(FragmentManager fragmentManager, String[] versions, Context context,Fragment[] fg) {
        super(fragmentManager);
        this.versions = versions;
        this.mcontext=context;
        this.fg=fg;
    }

    @Override
    public int getCount() {
        return versions.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The root of tab_top is cast to a TextView below, so the layout's root view must be a
            // TextView.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(versions[position]);

        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fg[position];
    }
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_UNCHANGED means notifyDataSetChanged never removes or recreates the
        // existing fragments.
        return PagerAdapter.POSITION_UNCHANGED;
    }


}
