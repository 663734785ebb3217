/*
 * Binds the three views of the stop-plan bottom sheet to the fields of
 * HuanKuanPlanActivity.ViewHolders and releases them in unbind; a layout missing any of the three
 * ids fails at bind time.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class HuanKuanPlanActivity$ViewHolders_ViewBinding implements Unbinder {
  private HuanKuanPlanActivity.ViewHolders target;

  @UiThread
  public HuanKuanPlanActivity$ViewHolders_ViewBinding(HuanKuanPlanActivity.ViewHolders target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanKuanPlanActivity.ViewHolders target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.btnStop = null;
    target.btnSure = null;
  }
}
