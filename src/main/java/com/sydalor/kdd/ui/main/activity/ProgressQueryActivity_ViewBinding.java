/*
 * Adds ProgressQueryActivity's grid and network layout fields on top of the base grid activity's
 * bindings. The super constructor binds the inherited fields first. unbind clears this class's
 * fields and then calls super.unbind, so the base clears its own.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;

public class ProgressQueryActivity_ViewBinding extends BaseGridActivity_ViewBinding {
  private ProgressQueryActivity target;

  @UiThread
  public ProgressQueryActivity_ViewBinding(ProgressQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressQueryActivity_ViewBinding(ProgressQueryActivity target, View source) {
    // The base bindings are set up before the subclass fields.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFailnetworkd = Utils.findRequiredViewAsType(source, R.id.failnetworkd, "field 'mFailnetworkd'", NetworkLayout.class);
  }

  @Override
  public void unbind() {
    ProgressQueryActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFailnetworkd = null;

    super.unbind();
  }
}
