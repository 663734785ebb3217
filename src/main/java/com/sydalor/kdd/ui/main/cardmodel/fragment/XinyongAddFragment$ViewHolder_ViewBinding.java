/*
 * Connects the wheel-dialog ViewHolder's five fields to views found by id under a given root, and
 * clears them again on unbind.
 */
package com.sydalor.kdd.ui.main.cardmodel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.weelview.WheelView;

public class XinyongAddFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder; set to null by unbind, which is how a second unbind is detected.
   */
  private XinyongAddFragment.ViewHolder target;

  @UiThread
  public XinyongAddFragment$ViewHolder_ViewBinding(XinyongAddFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if a view id is missing from the source layout, the lookup fails
    // with a message naming the field, so binding stops before any field is used.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.wv2 = Utils.findRequiredViewAsType(source, R.id.wv2, "field 'wv2'", WheelView.class);
    target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rv_topbar, "field 'rvTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinyongAddFragment.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.wv2 = null;
    target.rvTopbar = null;
  }
}
