/*
 * Connects WanMeiActivity's layout to its fields and its click handler, and undoes that on
 * request. The constructor finds each required view by id and casts it into the matching field.
 * For seven clickable ids it also sets a listener that forwards to onViewClicked, and it keeps
 * those seven views in its own fields. unbind reverses both steps, clearing the activity's fields
 * and the listeners, and may be called only once.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class WanMeiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private WanMeiActivity target;

  /**
   * The seven clicked views are kept here, not read back from the activity, because unbind nulls
   * the activity fields first and still has to detach each listener; image_city has no activity
   * field at all.
   */
  private View viewTvEnd;
  private View viewTvStart;
  private View viewTvUrgent;
  private View viewTvPro;
  private View viewBtnNext;
  private View viewTvCity;
  private View viewImageCity;

  @UiThread
  public WanMeiActivity_ViewBinding(WanMeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WanMeiActivity_ViewBinding(final WanMeiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, so the layout must contain every bound id.
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
    View view;
    // A clickable id is found once, cast into its field, stored in a view field here and given a
    // listener; the description string names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewTvEnd = view;
    // DebouncingOnClickListener ignores any click that arrives before the main thread has run the
    // re-enable step it posts. Each listener holds the final target, which is why unbind has to
    // remove them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stepA = Utils.findRequiredViewAsType(source, R.id.step_a, "field 'stepA'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", RadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'mRb3'", RadioButton.class);
    target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'mRb4'", RadioButton.class);
    target.mRb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'mRb5'", RadioButton.class);
    target.mRb6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'mRb6'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.stepB = Utils.findRequiredViewAsType(source, R.id.step_b, "field 'stepB'", LinearLayout.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_urgent, "field 'tvUrgent' and method 'onViewClicked'");
    target.tvUrgent = Utils.castView(view, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    viewTvUrgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
    target.stepC = Utils.findRequiredViewAsType(source, R.id.step_c, "field 'stepC'", LinearLayout.class);
    target.cbSavem = Utils.findRequiredViewAsType(source, R.id.cb_savem, "field 'cbSavem'", CheckBox.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pro, "field 'tvPro' and method 'onViewClicked'");
    target.tvPro = Utils.castView(view, R.id.tv_pro, "field 'tvPro'", TextView.class);
    viewTvPro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStepD = Utils.findRequiredViewAsType(source, R.id.ll_step_d, "field 'llStepD'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // image_city only needs the click, so its view is kept in viewImageCity and nowhere on the
    // activity.
    view = Utils.findRequiredView(source, R.id.image_city, "method 'onViewClicked'");
    viewImageCity = view;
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
    WanMeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, so a view field read after unbind
    // gives null rather than a stale view.
    target.vpGuide = null;
    target.etTarget = null;
    target.tvEnd = null;
    target.tvStart = null;
    target.stepA = null;
    target.tvTip = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mRb5 = null;
    target.mRb6 = null;
    target.mRg = null;
    target.stepB = null;
    target.tvTip2 = null;
    target.tvUrgent = null;
    target.tvBond = null;
    target.stepC = null;
    target.cbSavem = null;
    target.llAgree = null;
    target.tvPro = null;
    target.llStepD = null;
    target.btnNext = null;
    target.tvCity = null;

    // Each stored view loses its listener, which would otherwise keep a reference to the activity,
    // and then the field is dropped.
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvUrgent.setOnClickListener(null);
    viewTvUrgent = null;
    viewTvPro.setOnClickListener(null);
    viewTvPro = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewImageCity.setOnClickListener(null);
    viewImageCity = null;
  }
}
