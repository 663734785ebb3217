/*
 * Binds the three TextViews of a Pipe2AD.ViewHolder by id in the row view; unbind clears the
 * holder reference and then those fields.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class Pipe2AD$ViewHolder_ViewBinding implements Unbinder {
  private Pipe2AD.ViewHolder target;

  @UiThread
  public Pipe2AD$ViewHolder_ViewBinding(Pipe2AD.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row or the view is not a TextView, so the
    // layout must hold all three.
    target.tv_daxiao_title = Utils.findRequiredViewAsType(source, R.id.tv_daxiao_title, "field 'tv_daxiao_title'", TextView.class);
    target.tv_qiamyue = Utils.findRequiredViewAsType(source, R.id.tv_qiamyue, "field 'tv_qiamyue'", TextView.class);
    target.tv_qiamyue2 = Utils.findRequiredViewAsType(source, R.id.tv_qiamyue2, "field 'tv_qiamyue2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pipe2AD.ViewHolder target = this.target;
    // Once target is null, calling unbind again throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_daxiao_title = null;
    target.tv_qiamyue = null;
    target.tv_qiamyue2 = null;
  }
}
