/*
 * Connects the widgets of the wheel dialog layout to the fields of HkMainActivity.ViewHolder, and
 * later releases them. The constructor looks up each required view in the given root and casts it
 * to the type of its field. unbind drops those references and can be called only once.
 */
package com.sydalor.kdd.ui.main.huankuandetail;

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

public class HkMainActivity$ViewHolder_ViewBinding implements Unbinder {
  private HkMainActivity.ViewHolder target;

  @UiThread
  public HkMainActivity$ViewHolder_ViewBinding(HkMainActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent or the view is of
    // another class, so the dialog layout must contain all five ids.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.wv2 = Utils.findRequiredViewAsType(source, R.id.wv2, "field 'wv2'", WheelView.class);
    target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rv_topbar, "field 'rvTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HkMainActivity.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws
    // instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.wv2 = null;
    target.rvTopbar = null;
  }
}
