/*
 * Binds the six RecyclerView fields of a SelectAppActivity from its layout and sets them back to
 * null in unbind. No click listeners are attached here, so unbind only clears fields.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class SelectAppActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a repeated unbind throw IllegalStateException.
   */
  private SelectAppActivity target;

  @UiThread
  public SelectAppActivity_ViewBinding(SelectAppActivity target) {
    // Looks views up from the window's decor view, so the activity's content view has to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAppActivity_ViewBinding(SelectAppActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not a RecyclerView.
    target.recyclerViewExist = Utils.findRequiredViewAsType(source, R.id.recyclerViewExist, "field 'recyclerViewExist'", RecyclerView.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll, "field 'recyclerViewAll'", RecyclerView.class);
    target.recyclerViewAll1 = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll1, "field 'recyclerViewAll1'", RecyclerView.class);
    target.recyclerViewAll2 = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll2, "field 'recyclerViewAll2'", RecyclerView.class);
    target.recyclerViewAll3 = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll3, "field 'recyclerViewAll3'", RecyclerView.class);
    target.recyclerViewAll4 = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll4, "field 'recyclerViewAll4'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's grid fields are null until a new binding is created.
    target.recyclerViewExist = null;
    target.recyclerViewAll = null;
    target.recyclerViewAll1 = null;
    target.recyclerViewAll2 = null;
    target.recyclerViewAll3 = null;
    target.recyclerViewAll4 = null;
  }
}
