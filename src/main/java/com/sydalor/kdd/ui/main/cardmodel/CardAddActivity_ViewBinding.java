/*
 * Connects the three views CardAddActivity uses to views in its layout, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class CardAddActivity_ViewBinding implements Unbinder {
    private CardAddActivity target;

    @UiThread
    public CardAddActivity_ViewBinding(CardAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardAddActivity_ViewBinding(CardAddActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class, so the layout
        // must contain all three views.
        target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
        target.noSwipeViewPager = Utils.findRequiredViewAsType(source, R.id.noSwipeViewPager, "field 'noSwipeViewPager'", NoSwipeViewPager.class);
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardAddActivity target = this.target;
        // A second unbind throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moretabIndicator = null;
        target.noSwipeViewPager = null;
        target.ll_head = null;
    }
}
