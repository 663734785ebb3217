/*
 * Assigns HezuoHasActivity's indicator and pager fields from the views with matching ids, and
 * nulls them again on unbind.
 */
package com.sydalor.kdd.ui.main.hezuomodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class HezuoHasActivity_ViewBinding implements Unbinder {
  private HezuoHasActivity target;

  @UiThread
  public HezuoHasActivity_ViewBinding(HezuoHasActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HezuoHasActivity_ViewBinding(HezuoHasActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the message names the field.
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.moretabViewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'moretabViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HezuoHasActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moretabIndicator = null;
    target.moretabViewPager = null;
  }
}
