/*
 * Binds ShoukuanActivity's image field and connects the tv_zhengchang and tv_wanmei views to its
 * onViewClicked. It keeps those two views so unbind can remove their listeners and clear the
 * field. The binding is built once on the UI thread and unbound once, and a second unbind throws.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ShoukuanActivity_ViewBinding implements Unbinder {
  private ShoukuanActivity target;

  private View zhengchangView;
  private View wanmeiView;

  @UiThread
  public ShoukuanActivity_ViewBinding(ShoukuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoukuanActivity_ViewBinding(final ShoukuanActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id or the view is not an ImageView, so a layout
    // mismatch surfaces at bind time rather than later.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhengchang, "method 'onViewClicked'");
    zhengchangView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the tapped view to
    // onViewClicked.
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
    ShoukuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // Detaching each listener before dropping the reference stops the views from calling into an
    // activity whose fields are gone.
    zhengchangView.setOnClickListener(null);
    zhengchangView = null;
    wanmeiView.setOnClickListener(null);
    wanmeiView = null;
  }
}
