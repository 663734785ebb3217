/*
 * Binds NewBieActivity's pager and tab strip from the decor view or a given root, and throws if
 * either id is missing or has the wrong type. unbind clears both fields and can run only once.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class NewBieActivity_ViewBinding implements Unbinder {
  private NewBieActivity target;

  @UiThread
  public NewBieActivity_ViewBinding(NewBieActivity target) {
    // Uses the decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBieActivity_ViewBinding(NewBieActivity target, View source) {
    this.target = target;

    target.moretabViewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'moretabViewPager'", ViewPager.class);
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBieActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, code that touches these fields fails with NullPointerException.
    target.moretabViewPager = null;
    target.moretabIndicator = null;
  }
}
