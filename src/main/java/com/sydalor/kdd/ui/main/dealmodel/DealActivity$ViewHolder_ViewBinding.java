/*
 * Fills the dialog ViewHolder's two buttons, title, wheel and top bar from the bottom-dialog view
 * that ButterKnife.bind passes in from DealActivity's dialog callback. unbind nulls the same five
 * fields and throws if it is called a second time.
 */
package com.sydalor.kdd.ui.main.dealmodel;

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

public class DealActivity$ViewHolder_ViewBinding implements Unbinder {
  private DealActivity.ViewHolder target;

  @UiThread
  public DealActivity$ViewHolder_ViewBinding(DealActivity.ViewHolder target, View source) {
    this.target = target;

    // The quoted field descriptions are used only in the exception message thrown when an id is
    // missing or has the wrong type.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.wv2 = Utils.findRequiredViewAsType(source, R.id.wv2, "field 'wv2'", WheelView.class);
    target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rv_topbar, "field 'rvTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes any later unbind call fail the
    // already-cleared check.
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.wv2 = null;
    target.rvTopbar = null;
  }
}
