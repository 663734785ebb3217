/*
 * Binds the stop button, confirm button and text_1 views into BFragment.ViewHolders, and nulls
 * them on unbind; a second unbind throws because the target is cleared first.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class BFragment$ViewHolders_ViewBinding implements Unbinder {
  private BFragment.ViewHolders target;

  @UiThread
  public BFragment$ViewHolders_ViewBinding(BFragment.ViewHolders target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the layout passed
    // in must contain all three ids.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BFragment.ViewHolders target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.btnStop = null;
    target.btnSure = null;
  }
}
