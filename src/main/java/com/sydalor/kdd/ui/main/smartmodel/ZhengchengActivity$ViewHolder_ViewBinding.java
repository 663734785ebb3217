/*
 * Binds the tip dialog holder's four text views and confirm button by looking each one up in the
 * given root view; any lookup fails if the view is missing or of another type. unbind clears those
 * fields and may succeed only once.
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

public class ZhengchengActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null marks bindings as already cleared.
   */
  private ZhengchengActivity.ViewHolder target;

  @UiThread
  public ZhengchengActivity$ViewHolder_ViewBinding(ZhengchengActivity.ViewHolder target,
      View source) {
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
    ZhengchengActivity.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.btn = null;
  }
}
