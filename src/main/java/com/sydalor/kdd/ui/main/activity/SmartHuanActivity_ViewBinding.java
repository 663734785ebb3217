/*
 * Connects a SmartHuanActivity to its layout. It stores the banner ImageView in the activity and
 * routes clicks on four text views to onViewClicked. It keeps those four views so unbind can
 * detach their listeners. Bind once after the content view is set, and call unbind at most once.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class SmartHuanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here makes a repeated unbind throw.
   */
  private SmartHuanActivity target;

  private View viewTvZhengchang;

  private View viewTvJinji;

  private View viewTvWanmei;

  private View viewTvYue;

  @UiThread
  public SmartHuanActivity_ViewBinding(SmartHuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartHuanActivity_ViewBinding(final SmartHuanActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // These four views get no activity field, only a click binding, so the reference kept in this
    // object is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_zhengchang, "method 'onViewClicked'");
    viewTvZhengchang = view;
    // Debounced: further clicks are dropped until the main thread has handled this one, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinji, "method 'onViewClicked'");
    viewTvJinji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wanmei, "method 'onViewClicked'");
    viewTvWanmei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue, "method 'onViewClicked'");
    viewTvYue = view;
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
    SmartHuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the image is an activity field; the clickable views are handled through this object's
    // own references below.
    target.image = null;

    // The anonymous listeners capture target, so each one is removed to stop the views from
    // keeping the activity reachable after unbind.
    viewTvZhengchang.setOnClickListener(null);
    viewTvZhengchang = null;
    viewTvJinji.setOnClickListener(null);
    viewTvJinji = null;
    viewTvWanmei.setOnClickListener(null);
    viewTvWanmei = null;
    viewTvYue.setOnClickListener(null);
    viewTvYue = null;
  }
}
