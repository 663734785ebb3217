/*
 * Binds GoodsActivity's list view and network-state layout to their fields by looking each up by
 * id under a root view, and clears them again on unbind.
 */
package com.sydalor.kdd.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;

public class GoodsActivity_ViewBinding implements Unbinder {
  private GoodsActivity target;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so it covers the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
    this.target = target;

    target.goos_listview = Utils.findRequiredViewAsType(source, R.id.goos_listview, "field 'goos_listview'", ListView.class);
    target.failnetworkds = Utils.findRequiredViewAsType(source, R.id.failnetworkds, "field 'failnetworkds'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goos_listview = null;
    target.failnetworkds = null;
  }
}
