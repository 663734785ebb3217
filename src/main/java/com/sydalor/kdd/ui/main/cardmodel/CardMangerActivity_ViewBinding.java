/*
 * Finds the indicator, the pager and the back button for CardMangerActivity under a root view, and
 * nulls them on unbind, which throws if it runs twice.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class CardMangerActivity_ViewBinding implements Unbinder {
    private CardMangerActivity target;

    @UiThread
    public CardMangerActivity_ViewBinding(CardMangerActivity target) {
        // With no explicit root, the activity's decor view is searched, so every view in the
        // window is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardMangerActivity_ViewBinding(CardMangerActivity target, View source) {
        this.target = target;

        // Required lookups throw if an id is absent or the view has another class. A layout
        // missing any of these views therefore fails at bind time, not later with a null field.
        target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
        target.moretabViewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'moretabViewPager'", ViewPager.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardMangerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moretabIndicator = null;
        target.moretabViewPager = null;
        target.rl_back = null;
    }
}
