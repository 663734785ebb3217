/*
 * Binds the ListView with id lv_order into BFragment.lvOrder and nulls it on unbind; unbinding
 * twice throws because the target reference is cleared first.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class BFragment_ViewBinding implements Unbinder {
  private BFragment target;

  @UiThread
  public BFragment_ViewBinding(BFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks lv_order or that view is not a ListView, so the fragment's layout
    // must provide it.
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BFragment target = this.target;
    // Reached on a second unbind, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
  }
}
