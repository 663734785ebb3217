/*
 * Binds PhotoBigActivity's title bar and banner fields and its back and save click handler to the
 * layout, and releases them in unbind. A lookup fails with an error naming the field when an id is
 * absent or the view has another type. Both buttons call the same onViewClicked, which switches on
 * the clicked view's id.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.recelybanner.BannerLayout;

public class PhotoBigActivity_ViewBinding implements Unbinder {
  private PhotoBigActivity target;

  /**
   * Held only so unbind can remove this listener and the save one.
   */
  private View tvBackView;

  private View tvSaveView;

  @UiThread
  public PhotoBigActivity_ViewBinding(PhotoBigActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoBigActivity_ViewBinding(final PhotoBigActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.recycler_friend = Utils.findRequiredViewAsType(source, R.id.recycler_friend, "field 'recycler_friend'", BannerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // Debounced, so rapid repeated taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoBigActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs later must not touch
    // them.
    target.llTitle = null;
    target.recycler_friend = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
