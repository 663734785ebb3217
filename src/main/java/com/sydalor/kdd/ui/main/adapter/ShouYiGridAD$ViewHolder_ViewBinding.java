/*
 * Looks up the six views of ShouYiGridAD.ViewHolder by id under a source view, stores them in the
 * holder, and clears them again on unbind. A second unbind is rejected, because the stored target
 * is nulled on the first call.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ShouYiGridAD$ViewHolder_ViewBinding implements Unbinder {
  private ShouYiGridAD.ViewHolder target;

  @UiThread
  public ShouYiGridAD$ViewHolder_ViewBinding(ShouYiGridAD.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    // This lookup requires the cell's root container to be a RelativeLayout; any other class makes
    // binding throw.
    target.cvZshydylmsItem = Utils.findRequiredViewAsType(source, R.id.cvZshydylmsItem, "field 'cvZshydylmsItem'", RelativeLayout.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYiGridAD.ViewHolder target = this.target;
    // A repeated unbind finds no target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tv_today = null;
    target.tv_add = null;
    target.cvZshydylmsItem = null;
    target.img_logo = null;
  }
}
