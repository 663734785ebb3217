/*
 * Assigns TuWenFragment's list view from the inflated layout and throws if the id is missing or is
 * not a ListView. unbind clears the field again, and a second unbind throws IllegalStateException.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class TuWenFragment_ViewBinding implements Unbinder {
  private TuWenFragment target;

  @UiThread
  public TuWenFragment_ViewBinding(TuWenFragment target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuWenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
