/*
 * Binds ShenqingActivity's text1, text2 and sure views from a source view. Debounced clicks on
 * sure are routed to the activity's no-argument onViewClicked. unbind clears those fields, removes
 * the listener, and throws if called twice.
 */
package com.sydalor.kdd.ui.main.hezuomodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ShenqingActivity_ViewBinding implements Unbinder {
  private ShenqingActivity target;

  /**
   * Kept only so unbind can remove the click listener from sure.
   */
  private View view2131231898;

  @UiThread
  public ShenqingActivity_ViewBinding(ShenqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenqingActivity_ViewBinding(final ShenqingActivity target, View source) {
    this.target = target;

    View view;
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view2131231898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a repeated call throw IllegalStateException instead of clearing
    // the fields again.
    ShenqingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.sure = null;

    view2131231898.setOnClickListener(null);
    view2131231898 = null;
  }
}
