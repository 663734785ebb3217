/*
 * Binds IntegralChangeActivity's image field and routes clicks on tv_change, tv_record and
 * tv_calculate to onViewClicked. Each clicked view is kept in a field so that unbind can remove
 * its listener and drop the reference.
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

public class IntegralChangeActivity_ViewBinding implements Unbinder {
  private IntegralChangeActivity target;

  /**
   * Holds the tv_change view; the three view fields exist so that unbind can reach the views
   * again.
   */
  private View view2131232020;

  private View view2131232179;

  private View view2131232013;

  @UiThread
  public IntegralChangeActivity_ViewBinding(IntegralChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralChangeActivity_ViewBinding(final IntegralChangeActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    view2131232020 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick passes the view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    view2131232179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculate, "method 'onViewClicked'");
    view2131232013 = view;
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
    IntegralChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the unbound activity.
    view2131232020.setOnClickListener(null);
    view2131232020 = null;
    view2131232179.setOnClickListener(null);
    view2131232179 = null;
    view2131232013.setOnClickListener(null);
    view2131232013 = null;
  }
}
