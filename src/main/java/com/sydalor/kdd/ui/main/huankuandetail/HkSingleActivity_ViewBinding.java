/*
 * Connects HkSingleActivity to its layout. It finds the two pagers, the two title-bar areas and
 * the right-side text, and routes clicks on both areas to onViewClicked. unbind reverses all of it
 * and may run only once.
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

public class HkSingleActivity_ViewBinding implements Unbinder {
  private HkSingleActivity target;

  private View llTitleBarLefeView;

  private View llRightView;

  @UiThread
  public HkSingleActivity_ViewBinding(HkSingleActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HkSingleActivity_ViewBinding(final HkSingleActivity target, View source) {
    this.target = target;

    target.moretabViewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'moretabViewPager'", ViewPager.class);
    target.huankuan_plan = Utils.findRequiredViewAsType(source, R.id.huankuan_plan, "field 'huankuan_plan'", ViewPager.class);
    View view;
    // The area is fetched untyped first, so the same view can be cast into the field and also kept
    // for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe' and method 'onViewClicked'");
    target.llTitleBarLefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe'", LinearLayout.class);
    llTitleBarLefeView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has
    // handled the current one, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HkSingleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moretabViewPager = null;
    target.huankuan_plan = null;
    target.llTitleBarLefe = null;
    target.tvRight = null;
    target.llRight = null;

    // Listeners are removed before the references are dropped, so later clicks can no longer reach
    // the released activity.
    llTitleBarLefeView.setOnClickListener(null);
    llTitleBarLefeView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
