/*
 * Butter Knife binding that looks up the search box, error layout and list by id in the source
 * view and stores them in shanghuFragment's fields; unbind clears them once.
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

public class shanghuFragment_ViewBinding implements Unbinder {
  private shanghuFragment target;

  @UiThread
  public shanghuFragment_ViewBinding(shanghuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or of another type, so the layout must
    // contain all three views.
    target.etSearchString = Utils.findRequiredViewAsType(source, R.id.etSearchString, "field 'etSearchString'", SearchEditTexts.class);
    target.failnetworkshanghu = Utils.findRequiredViewAsType(source, R.id.failnetworkshanghu, "field 'failnetworkshanghu'", NetworkLayout.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    shanghuFragment target = this.target;
    // A second unbind throws because the target reference was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchString = null;
    target.failnetworkshanghu = null;
    target.lvOrder = null;
  }
}
