/*
 * Binds the lv_order ListView of the inflated layout into AllFragment.lvOrder and clears it again
 * in unbind. A missing id or a view that is not a ListView throws during binding. A second unbind
 * finds target null and throws.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
  }
}
