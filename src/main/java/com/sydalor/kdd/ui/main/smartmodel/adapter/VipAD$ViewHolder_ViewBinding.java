/*
 * Binds the four views of a VipAD.ViewHolder from an inflated member row, one image and three
 * texts, and releases them again. The constructor finds each view by id in source and casts it.
 * unbind nulls the fields and throws if called a second time, because target is already null.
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

public class VipAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null marks the bindings as cleared.
   */
  private VipAD.ViewHolder target;

  @UiThread
  public VipAD$ViewHolder_ViewBinding(VipAD.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw, naming the field, when an id is absent from source or has the wrong view
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.tv_upgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'tv_upgrade'", TextView.class);
    target.tv_upgrade2 = Utils.findRequiredViewAsType(source, R.id.tv_upgrade2, "field 'tv_upgrade2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_title = null;
    target.tv_upgrade = null;
    target.tv_upgrade2 = null;
  }
}
