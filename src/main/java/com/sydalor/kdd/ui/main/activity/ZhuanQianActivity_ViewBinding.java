/*
 * Binds the ListView with id lv to the list activity's field, and nulls it on unbind. Unless
 * another root view is passed in, it searches the window's decor view.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ZhuanQianActivity_ViewBinding implements Unbinder {
  private ZhuanQianActivity target;

  @UiThread
  public ZhuanQianActivity_ViewBinding(ZhuanQianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanQianActivity_ViewBinding(ZhuanQianActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanQianActivity target = this.target;
    // A repeated unbind finds target already null and throws, so each binding is cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
