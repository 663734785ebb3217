/*
 * Attaches the cancel and submit buttons, the title text, the wheel picker and the top bar
 * container of OrdermiangxiActivity.ViewHolderss by looking each up by id in the given view.
 * unbind releases all five fields. The constructor runs first, and unbind may run at most once
 * after it.
 */
package com.sydalor.kdd.ui.main.smartmodel;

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

public class OrdermiangxiActivity$ViewHolderss_ViewBinding implements Unbinder {
  private OrdermiangxiActivity.ViewHolderss target;

  @UiThread
  public OrdermiangxiActivity$ViewHolderss_ViewBinding(OrdermiangxiActivity.ViewHolderss target,
      View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // The view found under wv2 must be the project's WheelView class, since the lookup checks it
    // against that type.
    target.wv2 = Utils.findRequiredViewAsType(source, R.id.wv2, "field 'wv2'", WheelView.class);
    target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rv_topbar, "field 'rvTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdermiangxiActivity.ViewHolderss target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above instead of passing
    // twice.
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.wv2 = null;
    target.rvTopbar = null;
  }
}
