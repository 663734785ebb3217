/*
 * Binds five views of the inflated layout into TuiGuangDataFragment and sends taps on its two date
 * buttons to the fragment's onViewClicked. The two buttons are also kept here so unbind can detach
 * their click listeners after nulling the fragment's fields. unbind works once and throws on a
 * second call.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuiGuangDataFragment_ViewBinding implements Unbinder {
  private TuiGuangDataFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View tvMonthView;

  private View tvYesterdayView;

  @UiThread
  public TuiGuangDataFragment_ViewBinding(final TuiGuangDataFragment target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.failnetwork2 = Utils.findRequiredViewAsType(source, R.id.failnetwork2, "field 'failnetwork2'", NetworkLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
    // The view is looked up untyped first so it can serve both the typed field and the click
    // listener. A missing id fails with a message that names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    tvMonthView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // first-page fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tv_yesterday' and method 'onViewClicked'");
    target.tv_yesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tv_yesterday'", TextView.class);
    tvYesterdayView = view;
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
    TuiGuangDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.failnetwork2 = null;
    target.refreshLayout2 = null;
    target.tv_month = null;
    target.tv_yesterday = null;

    // The listeners refer to the fragment, so they are removed before these view references are
    // dropped.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvYesterdayView.setOnClickListener(null);
    tvYesterdayView = null;
  }
}
