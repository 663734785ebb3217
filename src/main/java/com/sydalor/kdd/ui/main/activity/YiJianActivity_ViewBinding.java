/*
 * Wires YiJianActivity's tag layout, description field and submit button to views by id, and
 * routes submit taps to onViewClicked. The constructor stores each required view on the activity.
 * unbind clears those fields and the listener, and refuses to run twice.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.flowtag.FlowTagLayout;

public class YiJianActivity_ViewBinding implements Unbinder {
  private YiJianActivity target;

  private View sureView;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set first.
   */
  @UiThread
  public YiJianActivity_ViewBinding(YiJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJianActivity_ViewBinding(final YiJianActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong class.
    target.ftlTravelType = Utils.findRequiredViewAsType(source, R.id.ftlTravelType, "field 'ftlTravelType'", FlowTagLayout.class);
    target.edLiuyan = Utils.findRequiredViewAsType(source, R.id.ed_liuyan, "field 'edLiuyan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    // onViewClicked takes no arguments, so the tapped view is not passed on. Debouncing drops
    // clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJianActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftlTravelType = null;
    target.edLiuyan = null;
    target.sure = null;

    // Clears the submit button's listener so taps no longer reach the activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
