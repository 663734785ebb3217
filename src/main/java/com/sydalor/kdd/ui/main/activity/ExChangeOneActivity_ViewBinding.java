/*
 * Extends the base grid binding by also looking up the recycler view of ExChangeOneActivity.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ExChangeOneActivity_ViewBinding extends BaseGridActivity_ViewBinding {
  private ExChangeOneActivity target;

  @UiThread
  public ExChangeOneActivity_ViewBinding(ExChangeOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExChangeOneActivity_ViewBinding(ExChangeOneActivity target, View source) {
    // The base binding runs first and binds its own fields from the same source view.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExChangeOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Clears this class's field first, then lets the base class release its fields; a second call
    // throws.
    super.unbind();
  }
}
