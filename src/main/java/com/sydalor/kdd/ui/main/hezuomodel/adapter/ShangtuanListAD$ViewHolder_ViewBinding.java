/*
 * Looks up each view field of a ShangtuanListAD.ViewHolder in a row view and sets them on the
 * holder, then sets them back to null on unbind. unbind is allowed once per binding; a later call
 * meets a null target and throws IllegalStateException.
 */
package com.sydalor.kdd.ui.main.hezuomodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ShangtuanListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind depends on this.
   */
  private ShangtuanListAD.ViewHolder target;

  @UiThread
  public ShangtuanListAD$ViewHolder_ViewBinding(ShangtuanListAD.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when the id is absent from the row or
    // its view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan, "field 'tvHuiyuan'", TextView.class);
    target.tvHuankuan = Utils.findRequiredViewAsType(source, R.id.tv_huankuan, "field 'tvHuankuan'", TextView.class);
    target.tvShoukuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan, "field 'tvShoukuan'", TextView.class);
    target.tvXiugai = Utils.findRequiredViewAsType(source, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    target.tvTisheng = Utils.findRequiredViewAsType(source, R.id.tv_tisheng, "field 'tvTisheng'", TextView.class);
    // Taken as a plain View, so any view type with this id is accepted.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangtuanListAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind fail fast instead of nulling fields again.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvHuiyuan = null;
    target.tvHuankuan = null;
    target.tvShoukuan = null;
    target.tvXiugai = null;
    target.tvTisheng = null;
    target.viewBottom = null;
  }
}
