/*
 * Assigns the pipe_listview ListView from the inflated layout to PipeFragment.pipe_listview,
 * failing with the field name when the id is missing or not a ListView. unbind nulls the field
 * only once and throws on any later call.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class PipeFragment_ViewBinding implements Unbinder {
  private PipeFragment target;

  @UiThread
  public PipeFragment_ViewBinding(PipeFragment target, View source) {
    this.target = target;

    target.pipe_listview = Utils.findRequiredViewAsType(source, R.id.pipe_listview, "field 'pipe_listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PipeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pipe_listview = null;
  }
}
