/*
 * Connects an activity to its layout: it looks up one image view and seven clickable views under a
 * root view, stores the image in the activity's field, and gives each clickable view a
 * DebouncingOnClickListener that forwards the click to the same activity method onViewClicked,
 * which tells the views apart by the view it receives. The view references are kept in fields so
 * that unbind can later detach the listeners and drop every reference; the constructor must run
 * first and unbind at most once.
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

public class SmartHuanErqQiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SmartHuanErqQiActivity target;

  /**
   * Held only so unbind can remove this view's listener; the six view fields below serve the same
   * purpose for their views.
   */
  private View viewTvZhengchang;

  private View viewTvJinji;

  private View viewTvWanmei;

  private View viewTvWanmeiMore;

  private View viewTvYue;

  private View viewTvZhinengOne;

  private View viewTvZhinengMore;

  @UiThread
  public SmartHuanErqQiActivity_ViewBinding(SmartHuanErqQiActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartHuanErqQiActivity_ViewBinding(final SmartHuanErqQiActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // findRequiredView fails instead of returning null when the id is missing; the text names the
    // method the view was needed for and goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_zhengchang, "method 'onViewClicked'");
    viewTvZhengchang = view;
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
    view = Utils.findRequiredView(source, R.id.tv_wanmei_more, "method 'onViewClicked'");
    viewTvWanmeiMore = view;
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
    view = Utils.findRequiredView(source, R.id.tv_zhineng_one, "method 'onViewClicked'");
    viewTvZhinengOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhineng_more, "method 'onViewClicked'");
    viewTvZhinengMore = view;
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
    SmartHuanErqQiActivity target = this.target;
    // The target is cleared before the views, so a repeated call stops at this check and throws
    // rather than calling setOnClickListener on view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    viewTvZhengchang.setOnClickListener(null);
    viewTvZhengchang = null;
    viewTvJinji.setOnClickListener(null);
    viewTvJinji = null;
    viewTvWanmei.setOnClickListener(null);
    viewTvWanmei = null;
    viewTvWanmeiMore.setOnClickListener(null);
    viewTvWanmeiMore = null;
    viewTvYue.setOnClickListener(null);
    viewTvYue = null;
    viewTvZhinengOne.setOnClickListener(null);
    viewTvZhinengOne = null;
    viewTvZhinengMore.setOnClickListener(null);
    viewTvZhinengMore = null;
  }
}
