/*
 * Finds JiejikaFragment's list, no-data layout and NetworkLayout by id in the given root view, and
 * casts each one. Utils throws if a view is missing or has the wrong type. unbind sets the three
 * fields back to null.
 */
package com.sydalor.kdd.ui.main.cardmodel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;

public class JiejikaFragment_ViewBinding implements Unbinder {
  private JiejikaFragment target;

  @UiThread
  public JiejikaFragment_ViewBinding(JiejikaFragment target, View source) {
    this.target = target;

    target.jiejiLv = Utils.findRequiredViewAsType(source, R.id.jieji_lv, "field 'jiejiLv'", ListView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.failnetworkds = Utils.findRequiredViewAsType(source, R.id.failnetworkds, "field 'failnetworkds'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiejikaFragment target = this.target;
    // Allows one unbind. target is cleared first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiejiLv = null;
    target.ll_no_data = null;
    target.failnetworkds = null;
  }
}
