/*
 * Connects the team-data fragment's list, three count labels, line chart and three clickable views
 * to its fields when the constructor runs, and reverses all of it in unbind. All three click
 * listeners forward to the same target.onViewClicked, so the fragment must tell the clicks apart
 * by the view passed in. The constructor needs the already inflated layout as source. unbind may
 * run only once, before the fragment lets go of its views.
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

import com.github.mikephil.charting.charts.LineChart;
import com.sydalor.kdd.R;

/**
 * Binds TuanDuiDataFragment's fields and its three click targets. Every lookup is required, so a
 * missing id or wrong view type throws while binding.
 */
public class TuanDuiDataFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the fragment's fields. It is null after unbind, so a second
   * unbind throws.
   */
  private TuanDuiDataFragment target;

  /**
   * Kept only so unbind can detach the listener. tv_seven_day holds the same view.
   */
  private View sevenDayView;

  private View monthDayView;

  /**
   * The ll_chat_zhuce_qiehaun row gets a listener but no field on the fragment, so this reference
   * is the only way unbind can reach it.
   */
  private View chatSwitchView;

  @UiThread
  public TuanDuiDataFragment_ViewBinding(final TuanDuiDataFragment target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_today_month_zhuce = Utils.findRequiredViewAsType(source, R.id.tv_today_month_zhuce, "field 'tv_today_month_zhuce'", TextView.class);
    target.tv_manth_shiming = Utils.findRequiredViewAsType(source, R.id.tv_manth_shiming, "field 'tv_manth_shiming'", TextView.class);
    target.tv_manth_vip = Utils.findRequiredViewAsType(source, R.id.tv_manth_vip, "field 'tv_manth_vip'", TextView.class);
    target.lcv_team = Utils.findRequiredViewAsType(source, R.id.lcv_team, "field 'lcv_team'", LineChart.class);
    // The view is found once and then cast, not found with findRequiredViewAsType. The same
    // instance must also get a listener and be kept in sevenDayView.
    view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tv_seven_day' and method 'onViewClicked'");
    target.tv_seven_day = Utils.castView(view, R.id.tv_seven_day, "field 'tv_seven_day'", TextView.class);
    sevenDayView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the next
    // main-thread pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'tv_month_day' and method 'onViewClicked'");
    target.tv_month_day = Utils.castView(view, R.id.tv_month_day, "field 'tv_month_day'", TextView.class);
    monthDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chat_zhuce_qiehaun, "method 'onViewClicked'");
    chatSwitchView = view;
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
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is reset.
    TuanDuiDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.tv_today_month_zhuce = null;
    target.tv_manth_shiming = null;
    target.tv_manth_vip = null;
    target.lcv_team = null;
    target.tv_seven_day = null;
    target.tv_month_day = null;
    target.tv_chat = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which each one
    // captured through the final target parameter.
    sevenDayView.setOnClickListener(null);
    sevenDayView = null;
    monthDayView.setOnClickListener(null);
    monthDayView = null;
    chatSwitchView.setOnClickListener(null);
    chatSwitchView = null;
  }
}
