/*
 * Binds the text_1, btn_stop and btn_sure views of a layout into a CFragment.ViewHolders, and
 * clears them again in unbind. The lookups throw if an id is missing or names the wrong view type.
 * unbind nulls the holder reference first, so calling it twice throws IllegalStateException.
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

public class CFragment$ViewHolders_ViewBinding implements Unbinder {
  private CFragment.ViewHolders target;

  @UiThread
  public CFragment$ViewHolders_ViewBinding(CFragment.ViewHolders target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CFragment.ViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.btnStop = null;
    target.btnSure = null;
  }
}
