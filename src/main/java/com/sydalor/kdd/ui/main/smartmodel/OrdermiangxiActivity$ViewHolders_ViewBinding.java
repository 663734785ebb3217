/*
 * Binds the text label and the two buttons of OrdermiangxiActivity.ViewHolders by id from the
 * given view, and releases them on unbind, which can succeed only once.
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

public class OrdermiangxiActivity$ViewHolders_ViewBinding implements Unbinder {
  private OrdermiangxiActivity.ViewHolders target;

  @UiThread
  public OrdermiangxiActivity$ViewHolders_ViewBinding(OrdermiangxiActivity.ViewHolders target,
      View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    // btn_stop and btn_sure repeat ids used by the other holder, but the search is limited to
    // source, so this sheet's own layout decides which buttons are found.
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdermiangxiActivity.ViewHolders target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.btnStop = null;
    target.btnSure = null;
  }
}
