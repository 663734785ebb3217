/*
 * Copies the five views of WanMeiActivity.ViewHolder out of an inflated dialog layout into the
 * holder's fields, and later clears them. The constructor does the lookup once, and unbind may run
 * only once, because the nulled target marks the binding as spent.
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

public class WanMeiActivity$ViewHolder_ViewBinding implements Unbinder {
  private WanMeiActivity.ViewHolder target;

  @UiThread
  public WanMeiActivity$ViewHolder_ViewBinding(WanMeiActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // dialog layout must hold all five ids.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WanMeiActivity.ViewHolder target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.btn = null;
  }
}
