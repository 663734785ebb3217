/*
 * Binds the fragment's ListView, empty-state LinearLayout and NetworkLayout fields to the views
 * with matching ids in a source view, and unbind sets those three fields back to null. unbind can
 * run only once: a second call finds target already null and throws.
 */
package com.sydalor.kdd.ui.main.cardmodel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;

public class XinyongkaFragment_ViewBinding implements Unbinder {
  private XinyongkaFragment target;

  @UiThread
  public XinyongkaFragment_ViewBinding(XinyongkaFragment target, View source) {
    this.target = target;

      //借记卡
    target.jiejiLv = Utils.findRequiredViewAsType(source, R.id.jieji_lv, "field 'jiejiLv'", ListView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.failnetworkds = Utils.findRequiredViewAsType(source, R.id.failnetworkds, "field 'failnetworkds'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinyongkaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    //借记卡

    target.jiejiLv = null;
      target.ll_no_data = null;
      target.failnetworkds = null;
  }
}
