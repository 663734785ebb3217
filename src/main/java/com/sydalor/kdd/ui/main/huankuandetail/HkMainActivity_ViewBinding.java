/*
 * Binds the fields of HkMainActivity to the views of its layout, and routes the two title-bar
 * areas to onViewClicked. The constructor finds and casts each required view, and keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears every field and may run
 * only once.
 */
package com.sydalor.kdd.ui.main.huankuandetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class HkMainActivity_ViewBinding implements Unbinder {
  private HkMainActivity target;

  private View llTitleBarLefeView;

  private View llRightView;

  @UiThread
  public HkMainActivity_ViewBinding(HkMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HkMainActivity_ViewBinding(final HkMainActivity target, View source) {
    this.target = target;

    View view;
    target.tvYinghuan = Utils.findRequiredViewAsType(source, R.id.tv_yinghuan, "field 'tvYinghuan'", TextView.class);
    target.tvYihuan = Utils.findRequiredViewAsType(source, R.id.tv_yihuan, "field 'tvYihuan'", TextView.class);
    target.tvWeihuan = Utils.findRequiredViewAsType(source, R.id.tv_weihuan, "field 'tvWeihuan'", TextView.class);
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.moretabViewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'moretabViewPager'", ViewPager.class);
    // The view is first found as a plain View so that it can serve both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe' and method 'onViewClicked'");
    target.llTitleBarLefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe'", LinearLayout.class);
    llTitleBarLefeView = view;
    // A debouncing listener, so a quick burst of taps does not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HkMainActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYinghuan = null;
    target.tvYihuan = null;
    target.tvWeihuan = null;
    target.moretabIndicator = null;
    target.moretabViewPager = null;
    target.llTitleBarLefe = null;
    target.tvRight = null;
    target.llRight = null;

    // Removing the listeners drops their references to the activity.
    llTitleBarLefeView.setOnClickListener(null);
    llTitleBarLefeView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
