/*
 * Binds text_1, btn_stop and btn_sure inside a given view to the three fields of
 * DFragment.ViewHolders, and unbind nulls them after dropping its own reference. A second unbind
 * throws because that reference is already null by then.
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

public class DFragment$ViewHolders_ViewBinding implements Unbinder {
  private DFragment.ViewHolders target;

  @UiThread
  public DFragment$ViewHolders_ViewBinding(DFragment.ViewHolders target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent or the view has another
    // type.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DFragment.ViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.btnStop = null;
    target.btnSure = null;
  }
}
