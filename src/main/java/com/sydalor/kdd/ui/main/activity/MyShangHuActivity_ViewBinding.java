/*
 * Binds MyShangHuActivity's @BindView fields by looking up each id under a root view and assigning
 * the result. Views that need a specific type are cast; the three underline views stay plain View.
 * unbind nulls every bound field, and it can run only once per binding.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.NoScrollViewPager;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.dropdownmenu.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyShangHuActivity_ViewBinding implements Unbinder {
  private MyShangHuActivity target;

  @UiThread
  public MyShangHuActivity_ViewBinding(MyShangHuActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShangHuActivity_ViewBinding(MyShangHuActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws with the quoted field description if the id is absent
    // or the view has the wrong type, so a layout missing any of these ids fails here.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CommonTabLayout.class);
    target.failnetworkd = Utils.findRequiredViewAsType(source, R.id.failnetworkd, "field 'failnetworkd'", NetworkLayout.class);
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayouts'", SmartRefreshLayout.class);
    target.no_viewpager = Utils.findRequiredViewAsType(source, R.id.no_viewpager, "field 'no_viewpager'", NoScrollViewPager.class);
    target.ll_zhijie = Utils.findRequiredViewAsType(source, R.id.ll_zhijie, "field 'll_zhijie'", LinearLayout.class);
    target.ll_jianjie = Utils.findRequiredViewAsType(source, R.id.ll_jianjie, "field 'll_jianjie'", LinearLayout.class);
    target.ll_shujutongji = Utils.findRequiredViewAsType(source, R.id.ll_shujutongji, "field 'll_shujutongji'", LinearLayout.class);
    target.tv_zhijie = Utils.findRequiredViewAsType(source, R.id.tv_zhijie, "field 'tv_zhijie'", TextView.class);
    target.tv_jianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tv_jianjie'", TextView.class);
    target.img_shujutongji = Utils.findRequiredViewAsType(source, R.id.img_shujutongji, "field 'img_shujutongji'", ImageView.class);
    // These three are bound as plain View, so no cast is made.
    target.view_zhijie = Utils.findRequiredView(source, R.id.view_zhijie, "field 'view_zhijie'");
    target.view_jianjie = Utils.findRequiredView(source, R.id.view_jianjie, "field 'view_jianjie'");
    target.view_shujutongji = Utils.findRequiredView(source, R.id.view_shujutongji, "field 'view_shujutongji'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShangHuActivity target = this.target;
    // The first unbind clears target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the inflated views.
    target.tabs = null;
    target.failnetworkd = null;
    target.refreshLayouts = null;
    target.no_viewpager = null;
    target.ll_zhijie = null;
    target.ll_jianjie = null;
    target.ll_shujutongji = null;
    target.tv_zhijie = null;
    target.tv_jianjie = null;
    target.img_shujutongji = null;
    target.view_zhijie = null;
    target.view_jianjie = null;
    target.view_shujutongji = null;
  }
}
