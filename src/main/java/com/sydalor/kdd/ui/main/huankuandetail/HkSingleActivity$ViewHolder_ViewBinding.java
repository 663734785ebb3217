/*
 * Looks up the five views of HkSingleActivity.ViewHolder under a root view and stores them in the
 * holder's fields, then clears them again on unbind.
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

public class HkSingleActivity$ViewHolder_ViewBinding implements Unbinder {
  private HkSingleActivity.ViewHolder target;

  @UiThread
  public HkSingleActivity$ViewHolder_ViewBinding(HkSingleActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or has another view class, so the
    // layout must hold all five ids.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.wv2 = Utils.findRequiredViewAsType(source, R.id.wv2, "field 'wv2'", WheelView.class);
    target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rv_topbar, "field 'rvTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HkSingleActivity.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here, so release happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.wv2 = null;
    target.rvTopbar = null;
  }
}
