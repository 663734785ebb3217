/*
 * Fills each view field of a ShangListAD.ViewHolder from the given row view and clears those
 * fields again on unbind. The constructor must run before unbind, and unbind may be called only
 * once: the second call finds target already null and throws IllegalStateException.
 */
package com.sydalor.kdd.ui.main.hezuomodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ShangListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShangListAD.ViewHolder target;

  @UiThread
  public ShangListAD$ViewHolder_ViewBinding(ShangListAD.ViewHolder target, View source) {
    this.target = target;

    // Each lookup takes the view with this id from the row layout; the quoted field name appears
    // in the error ButterKnife raises when the view is missing or of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan, "field 'tvHuiyuan'", TextView.class);
    target.tvHehuo = Utils.findRequiredViewAsType(source, R.id.tv_hehuo, "field 'tvHehuo'", TextView.class);
    target.tvDaili = Utils.findRequiredViewAsType(source, R.id.tv_daili, "field 'tvDaili'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.cvZshydylmsItem = Utils.findRequiredViewAsType(source, R.id.cvZshydylmsItem, "field 'cvZshydylmsItem'", CardView.class);
    // viewBottom is kept as a plain View, so no type check is made for it.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangListAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the null check above.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvHuiyuan = null;
    target.tvHehuo = null;
    target.tvDaili = null;
    target.tv_style = null;
    target.cvZshydylmsItem = null;
    target.viewBottom = null;
  }
}
