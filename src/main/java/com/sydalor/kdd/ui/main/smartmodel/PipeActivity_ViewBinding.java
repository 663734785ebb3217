/*
 * Finds the two ViewPagers in PipeActivity's layout and assigns them to the activity's fields,
 * then sets them back to null on unbind.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class PipeActivity_ViewBinding implements Unbinder {
  private PipeActivity target;

  @UiThread
  public PipeActivity_ViewBinding(PipeActivity target) {
    // With no source view, it searches the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PipeActivity_ViewBinding(PipeActivity target, View source) {
    this.target = target;

    target.moretabViewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'moretabViewPager'", ViewPager.class);
    target.vp_guide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp_guide'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PipeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moretabViewPager = null;
    target.vp_guide = null;
  }
}
