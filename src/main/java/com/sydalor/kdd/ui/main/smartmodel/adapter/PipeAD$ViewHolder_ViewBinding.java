/*
 * Binds the four row views of a PipeAD.ViewHolder from an inflated row and releases them later.
 * The constructor looks up each view by id in source and casts it to the field's type. unbind
 * nulls the fields and works only once: a second call finds target already null and throws.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class PipeAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private PipeAD.ViewHolder target;

  @UiThread
  public PipeAD$ViewHolder_ViewBinding(PipeAD.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when source lacks the id or the view has
    // another type, so the row layout must hold all four ids.
    target.tv_shouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tv_shouxufei'", TextView.class);
    target.tv_daxiao_title = Utils.findRequiredViewAsType(source, R.id.tv_daxiao_title, "field 'tv_daxiao_title'", TextView.class);
    target.tv_qiamyue = Utils.findRequiredViewAsType(source, R.id.tv_qiamyue, "field 'tv_qiamyue'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PipeAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shouxufei = null;
    target.tv_daxiao_title = null;
    target.tv_qiamyue = null;
    target.iv_state = null;
  }
}
