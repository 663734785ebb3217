/*
 * Connects ApplyCreditActivity's image field and wires the click handlers for its apply, record
 * and progress views, each forwarding to onViewClicked. Each clickable view is kept in its own
 * field so that unbind can remove its listener. unbind drops the activity and the views, and a
 * second call throws.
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

public class ApplyCreditActivity_ViewBinding implements Unbinder {
  private ApplyCreditActivity target;

  /**
   * Holds the tv_apply view so unbind can remove its click listener.
   */
  private View view2131231993;

  /**
   * Holds the tv_record view for the same reason.
   */
  private View view2131232179;

  /**
   * Holds the tv_progress view for the same reason.
   */
  private View view2131232154;

  @UiThread
  public ApplyCreditActivity_ViewBinding(ApplyCreditActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCreditActivity_ViewBinding(final ApplyCreditActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // findRequiredView fails with an exception naming the method if the id is missing, so all
    // three clickable views must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    view2131231993 = view;
    // A debouncing listener ignores a repeat tap that arrives before the first has been handled,
    // so onViewClicked does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    view2131232179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_progress, "method 'onViewClicked'");
    view2131232154 = view;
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
    ApplyCreditActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131231993.setOnClickListener(null);
    view2131231993 = null;
    view2131232179.setOnClickListener(null);
    view2131232179 = null;
    view2131232154.setOnClickListener(null);
    view2131232154 = null;
  }
}
