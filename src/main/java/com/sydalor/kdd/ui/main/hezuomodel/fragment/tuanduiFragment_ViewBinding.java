/*
 * Fills the three @BindView fields of tuanduiFragment from its inflated view and sets them back to
 * null on unbind.
 */
package com.sydalor.kdd.ui.main.hezuomodel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.SearchEditTexts;

public class tuanduiFragment_ViewBinding implements Unbinder {
  private tuanduiFragment target;

  /**
   * Each lookup throws if the id is missing or the view is not of the expected type, and names the
   * field in the message.
   */
  @UiThread
  public tuanduiFragment_ViewBinding(tuanduiFragment target, View source) {
    this.target = target;

    target.etSearchString = Utils.findRequiredViewAsType(source, R.id.etSearchString, "field 'etSearchString'", SearchEditTexts.class);
    target.failnetworkshanghu = Utils.findRequiredViewAsType(source, R.id.failnetworkshanghu, "field 'failnetworkshanghu'", NetworkLayout.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    tuanduiFragment target = this.target;
    // Because the first unbind sets target to null, any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchString = null;
    target.failnetworkshanghu = null;
    target.lvOrder = null;
  }
}
