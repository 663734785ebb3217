/*
 * Binds and releases the three views of a SingleFragment.ViewHolders: one text view and two
 * buttons. The constructor fills the fields from the source view by id. unbind nulls them and its
 * own target, so a repeated call throws.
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

public class SingleFragment$ViewHolders_ViewBinding implements Unbinder {
  private SingleFragment.ViewHolders target;

  @UiThread
  public SingleFragment$ViewHolders_ViewBinding(SingleFragment.ViewHolders target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, if any id is missing or the view has the wrong type.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleFragment.ViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.btnStop = null;
    target.btnSure = null;
  }
}
