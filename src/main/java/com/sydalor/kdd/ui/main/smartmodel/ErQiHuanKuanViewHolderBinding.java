/*
 * Fills the four text fields and the button of an ErQiHuanKuanActivity.ViewHolder from a source
 * view through Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong
 * type; unbind clears them again.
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

public class ErQiHuanKuanViewHolderBinding implements Unbinder {
  private ErQiHuanKuanActivity.ViewHolder target;

  @UiThread
  public ErQiHuanKuanViewHolderBinding(ErQiHuanKuanActivity.ViewHolder target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErQiHuanKuanActivity.ViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.btn = null;
  }
}
