/*
 * Binds GongGaoActivity's lv field to the R.id.lv ListView and clears it again in unbind.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class GongGaoActivity_ViewBinding implements Unbinder {
  private GongGaoActivity target;

  @UiThread
  public GongGaoActivity_ViewBinding(GongGaoActivity target) {
    // Without an explicit root, the view lookup uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongGaoActivity_ViewBinding(GongGaoActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongGaoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call before lv is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
