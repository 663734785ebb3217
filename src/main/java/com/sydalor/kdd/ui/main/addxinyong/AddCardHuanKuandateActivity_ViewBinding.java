/*
 * Connects AddCardHuanKuandateActivity to its layout. The constructor finds the views, stores
 * three of them in the activity's fields and routes clicks on four ids to onViewClicked. unbind
 * reverses all of this.
 */
package com.sydalor.kdd.ui.main.addxinyong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class AddCardHuanKuandateActivity_ViewBinding implements Unbinder {
  private AddCardHuanKuandateActivity target;

  /**
   * Each view that receives a click listener is kept here so unbind can detach it; the four fields
   * hold et_huankaunri, btn_next, ll_left and ll_back, in that order.
   */
  private View view2131231107;

  private View view2131230941;

  private View view2131231473;

  private View view2131231428;

  @UiThread
  public AddCardHuanKuandateActivity_ViewBinding(AddCardHuanKuandateActivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardHuanKuandateActivity_ViewBinding(final AddCardHuanKuandateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the message names both the field and the
    // method that rely on it.
    view = Utils.findRequiredView(source, R.id.et_huankaunri, "field 'et_huankaunri' and method 'onViewClicked'");
    target.et_huankaunri = Utils.castView(view, R.id.et_huankaunri, "field 'et_huankaunri'", EditText.class);
    view2131231107 = view;
    // Tapping the edit field also goes through onViewClicked, which opens the day picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seek bar is bound only as a field and gets no click listener.
    target.seekBar_plan = Utils.findRequiredViewAsType(source, R.id.seekBar_plan, "field 'seekBar_plan'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left and ll_back have no field in the activity; only their listeners are set.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231428 = view;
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
    AddCardHuanKuandateActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_huankaunri = null;
    target.seekBar_plan = null;
    target.btn_next = null;

    // The listeners are detached and the view references dropped, so neither the views nor the
    // activity are held after unbinding.
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131231428.setOnClickListener(null);
    view2131231428 = null;
  }
}
