/*
 * Binds NetApplyActivity's recycler view and its network-failure layout on top of the fields bound
 * by BaseGridActivity_ViewBinding, and clears them again on unbind.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;

public class NetApplyActivity_ViewBinding extends BaseGridActivity_ViewBinding {
  private NetApplyActivity target;

  @UiThread
  public NetApplyActivity_ViewBinding(NetApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetApplyActivity_ViewBinding(NetApplyActivity target, View source) {
    // The parent binding runs first, so the base activity's views are bound before this class's
    // own.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFailnetworkd = Utils.findRequiredViewAsType(source, R.id.failnetworkd, "field 'mFailnetworkd'", NetworkLayout.class);
  }

  @Override
  public void unbind() {
    NetApplyActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFailnetworkd = null;

    // This class's fields are cleared before the parent's, the reverse of the binding order.
    super.unbind();
  }
}
