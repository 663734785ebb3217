/*
 * Finds each view that HelpListAD.ViewHolder needs in an inflated help row, by resource id, and
 * assigns it to the holder. unbind releases those references.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class HelpListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private HelpListAD.ViewHolder target;

  @UiThread
  public HelpListAD$ViewHolder_ViewBinding(HelpListAD.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or, for typed
    // lookups, the view is not a TextView, so no half-bound holder is left in use.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvTitel = Utils.findRequiredViewAsType(source, R.id.tv_titel, "field 'tvTitel'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom2 = Utils.findRequiredView(source, R.id.view_bottom2, "field 'viewBottom2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpListAD.ViewHolder target = this.target;
    // Any second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvTitel = null;
    target.tvContent = null;
    target.viewBottom = null;
    target.viewBottom2 = null;
  }
}
