/*
 * Binds VideoActivity's error layout, list and refresh layout from the layout. It adds no
 * listeners, so unbind only nulls the three fields.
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

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.failnetwork2 = Utils.findRequiredViewAsType(source, R.id.failnetwork2, "field 'failnetwork2'", NetworkLayout.class);
    target.lvDeal = Utils.findRequiredViewAsType(source, R.id.lv_deal, "field 'lvDeal'", ListView.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failnetwork2 = null;
    target.lvDeal = null;
    target.refreshLayout2 = null;
  }
}
