/*
 * Connects AllActivity2's three view fields to the views with matching ids under a root view, and
 * releases them again in unbind. The binding keeps the activity until unbind, and unbind may run
 * only once.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllActivity2_ViewBinding implements Unbinder {
  private AllActivity2 target;

  @UiThread
  public AllActivity2_ViewBinding(AllActivity2 target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllActivity2_ViewBinding(AllActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has a different type.
    target.failnetworkshanghu = Utils.findRequiredViewAsType(source, R.id.failnetworkshanghu, "field 'failnetworkshanghu'", NetworkLayout.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    target.refreshLayoutMy = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my, "field 'refreshLayoutMy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActivity2 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failnetworkshanghu = null;
    target.lvOrder = null;
    target.refreshLayoutMy = null;
  }
}
