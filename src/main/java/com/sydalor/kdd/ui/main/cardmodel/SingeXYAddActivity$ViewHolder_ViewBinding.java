/*
 * Fills the five view fields of SingeXYAddActivity.ViewHolder from an inflated dialog layout, and
 * clears them again on unbind. The constructor looks up each view by id inside source and casts it
 * to the field's type. ButterKnife raises an error naming the field when a required id is missing.
 */
package com.sydalor.kdd.ui.main.cardmodel;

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

public class SingeXYAddActivity$ViewHolder_ViewBinding implements Unbinder {
  private SingeXYAddActivity.ViewHolder target;

  @UiThread
  public SingeXYAddActivity$ViewHolder_ViewBinding(SingeXYAddActivity.ViewHolder target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.wv2 = Utils.findRequiredViewAsType(source, R.id.wv2, "field 'wv2'", WheelView.class);
    target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rv_topbar, "field 'rvTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingeXYAddActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once. Nulling the fields afterwards drops the holder's references to the dialog views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.wv2 = null;
    target.rvTopbar = null;
  }
}
