/*
 * Wires PlanSccessOrFaiActivity's layout to its fields and click handler. The constructor finds
 * six views by id and casts each to its field type. The two buttons and the title-bar layout get a
 * listener that calls target.onViewClicked with the clicked view, and the method's switch on view
 * id picks the action. References to those three views are kept so that unbind can remove their
 * listeners. unbind sets every field to null, and calling it again throws.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class PlanSccessOrFaiActivity_ViewBinding implements Unbinder {
  private PlanSccessOrFaiActivity target;

  private View btnSkillPlanView;
  private View btnSkillBackView;
  private View llTitleBarLefeView;

  @UiThread
  public PlanSccessOrFaiActivity_ViewBinding(PlanSccessOrFaiActivity target) {
    // The decor view is the root of the window, so every id in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSccessOrFaiActivity_ViewBinding(final PlanSccessOrFaiActivity target, View source) {
    this.target = target;

    View view;
    target.img_plan_result = Utils.findRequiredViewAsType(source, R.id.img_plan_result, "field 'img_plan_result'", ImageView.class);
    target.tv1_plan_desc1 = Utils.findRequiredViewAsType(source, R.id.tv1_plan_desc1, "field 'tv1_plan_desc1'", TextView.class);
    target.tv1_plan_desc2 = Utils.findRequiredViewAsType(source, R.id.tv1_plan_desc2, "field 'tv1_plan_desc2'", TextView.class);
    // findRequiredView fails if the id is absent; the message names both the field and the method,
    // because this view serves both.
    view = Utils.findRequiredView(source, R.id.btn_skill_plan, "field 'btn_skill_plan' and method 'onViewClicked'");
    target.btn_skill_plan = Utils.castView(view, R.id.btn_skill_plan, "field 'btn_skill_plan'", Button.class);
    // Kept so that unbind can detach this listener; the target's field is set to null there and
    // cannot be used for this.
    btnSkillPlanView = view;
    // DebouncingOnClickListener is ButterKnife's click listener that filters rapid repeated
    // clicks; doClick passes the clicked view on, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skill_back, "field 'btn_skill_back' and method 'onViewClicked'");
    target.btn_skill_back = Utils.castView(view, R.id.btn_skill_back, "field 'btn_skill_back'", Button.class);
    btnSkillBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'll_title_bar_lefe' and method 'onViewClicked'");
    target.ll_title_bar_lefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'll_title_bar_lefe'", LinearLayout.class);
    llTitleBarLefeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanSccessOrFaiActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here rather than touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_plan_result = null;
    target.tv1_plan_desc1 = null;
    target.tv1_plan_desc2 = null;
    target.btn_skill_plan = null;
    target.btn_skill_back = null;
    target.ll_title_bar_lefe = null;

    // Removing the listeners means a later click cannot call onViewClicked on an activity that has
    // been unbound.
    btnSkillPlanView.setOnClickListener(null);
    btnSkillPlanView = null;
    btnSkillBackView.setOnClickListener(null);
    btnSkillBackView = null;
    llTitleBarLefeView.setOnClickListener(null);
    llTitleBarLefeView = null;
  }
}
