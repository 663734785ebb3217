/*
 * Binds ShoukuanErQIActivity's image and tvZhineng fields and routes clicks from tv_zhineng,
 * tv_zhengchang and tv_wanmei to its single onViewClicked. The three clickable views are held here
 * for unbind, which removes their listeners and sets the activity's fields to null. The activity
 * must not touch those fields after unbind.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ShoukuanErQIActivity_ViewBinding implements Unbinder {
  private ShoukuanErQIActivity target;

  private View tvZhinengView;
  private View zhengchangView;
  private View wanmeiView;

  @UiThread
  public ShoukuanErQIActivity_ViewBinding(ShoukuanErQIActivity target) {
    // Searching the decor view means the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoukuanErQIActivity_ViewBinding(final ShoukuanErQIActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // tv_zhineng serves as both a field and a click target, so it is found once and cast. The same
    // View then receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_zhineng, "field 'tvZhineng' and method 'onViewClicked'");
    target.tvZhineng = Utils.castView(view, R.id.tv_zhineng, "field 'tvZhineng'", TextView.class);
    tvZhinengView = view;
    // Each listener passes the tapped view on, and onViewClicked branches on its id. The
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengchang, "method 'onViewClicked'");
    zhengchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wanmei, "method 'onViewClicked'");
    wanmeiView = view;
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
    ShoukuanErQIActivity target = this.target;
    // Nulling target before cleanup makes a repeat unbind fail at once, instead of hitting
    // listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvZhineng = null;

    tvZhinengView.setOnClickListener(null);
    tvZhinengView = null;
    zhengchangView.setOnClickListener(null);
    zhengchangView = null;
    wanmeiView.setOnClickListener(null);
    wanmeiView = null;
  }
}
