/*
 * Connects MallFragment's annotated fields to views in its inflated layout and wires the search
 * bar click. The constructor looks up each id in source, fails if a view is missing or of the
 * wrong type, and stores it on the target, while unbind reverses this and may run only once.
 */
package com.sydalor.kdd.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.CViewPager;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.ObservableScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * The search bar view is kept so that unbind can remove its click listener.
   */
  private View view2131231509;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    target.failnetworkds = Utils.findRequiredViewAsType(source, R.id.failnetworkds, "field 'failnetworkds'", NetworkLayout.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
    view2131231509 = view;
    // The debouncing listener drops rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", CViewPager.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call fails at the check above.
    this.target = null;

    target.failnetworkds = null;
    target.magic_indicator = null;
    target.ll_search = null;
    target.view_pager = null;
    target.scroll_view = null;

    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
