/*
 * Binds the activity's order list view by id and clears it on unbind. The one-argument constructor
 * searches from the window's decor view, so the whole activity layout is the search root.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class OrdermiangxiActivity_ViewBinding implements Unbinder {
  private OrdermiangxiActivity target;

  @UiThread
  public OrdermiangxiActivity_ViewBinding(OrdermiangxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdermiangxiActivity_ViewBinding(OrdermiangxiActivity target, View source) {
    this.target = target;

    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdermiangxiActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
  }
}
