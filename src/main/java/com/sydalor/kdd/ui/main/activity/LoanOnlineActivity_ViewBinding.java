/*
 * Extends the base grid binding, so the superclass binds with the same target and source first. It
 * then adds LoanOnlineActivity's recycleView and failnetworkd fields.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;

public class LoanOnlineActivity_ViewBinding extends BaseGridActivity_ViewBinding {
  private LoanOnlineActivity target;

  @UiThread
  public LoanOnlineActivity_ViewBinding(LoanOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanOnlineActivity_ViewBinding(LoanOnlineActivity target, View source) {
    // The base binding runs before this class assigns its own fields.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFailnetworkd = Utils.findRequiredViewAsType(source, R.id.failnetworkd, "field 'mFailnetworkd'", NetworkLayout.class);
  }

  @Override
  public void unbind() {
    LoanOnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFailnetworkd = null;

    // This class clears its own fields and nulls target before the base binding releases its
    // views. A second unbind throws here, before super is reached.
    super.unbind();
  }
}
