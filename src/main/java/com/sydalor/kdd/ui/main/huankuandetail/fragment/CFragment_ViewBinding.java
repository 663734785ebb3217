/*
 * Binds the ListView with id lv_order into CFragment.lvOrder and nulls it in unbind. The lookup
 * throws if the id is missing or is not a ListView, and unbind throws IllegalStateException when
 * the bindings were already cleared.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class CFragment_ViewBinding implements Unbinder {
  private CFragment target;

  @UiThread
  public CFragment_ViewBinding(CFragment target, View source) {
    this.target = target;

    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
  }
}
