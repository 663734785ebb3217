/*
 * Binds every view field of the withdrawal-records activity to the view with the matching id in
 * the layout, and clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the search root. Each lookup uses ButterKnife's findRequiredViewAsType,
 * which throws if an id is missing or the view has the wrong class, so the layout must contain all
 * fifteen views.
 */
package com.sydalor.kdd.ui.main.shouyimodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.dropdownmenu.CommonTabLayout;
import com.sydalor.kdd.view.dropdownmenu.DropDownLayout;
import com.sydalor.kdd.view.dropdownmenu.MenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TiXianRecordsActivity_ViewBinding implements Unbinder {
  private TiXianRecordsActivity target;

  @UiThread
  public TiXianRecordsActivity_ViewBinding(TiXianRecordsActivity target) {
    // Searching from the decor view covers the whole activity window, including views outside the
    // content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianRecordsActivity_ViewBinding(TiXianRecordsActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CommonTabLayout.class);
    target.failnetworkshanghu = Utils.findRequiredViewAsType(source, R.id.failnetworkshanghu, "field 'failnetworkshanghu'", NetworkLayout.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayouts'", SmartRefreshLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", MenuLayout.class);
    target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdown'", DropDownLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.rl_start_time = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    target.rl_end_time = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_changyong = Utils.findRequiredViewAsType(source, R.id.tv_changyong, "field 'tv_changyong'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianRecordsActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the binding no longer holds the activity.
    this.target = null;

    // Each field bound in the constructor is nulled so the activity keeps no references to views
    // from the torn-down layout.
    target.tabs = null;
    target.failnetworkshanghu = null;
    target.lvOrder = null;
    target.refreshLayouts = null;
    target.menuLayout = null;
    target.dropdown = null;
    target.rl_time = null;
    target.rl_start_time = null;
    target.rl_end_time = null;
    target.ll_time = null;
    target.tv_changyong = null;
    target.tv_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_search = null;
  }
}
