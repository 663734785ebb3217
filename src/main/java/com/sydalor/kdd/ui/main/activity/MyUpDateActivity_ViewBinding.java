/*
 * Wires a MyUpDateActivity to its layout: the constructor looks up each required view, stores it
 * in the activity's fields, and gives four of them click listeners that all call the activity's
 * onViewClicked. unbind reverses this by clearing those fields and listeners. The binding holds
 * the activity and the four clickable views between the two calls, and unbind may run only once.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class MyUpDateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here marks bindings that are already
   * cleared.
   */
  private MyUpDateActivity target;

  /**
   * Kept only so unbind can detach its click listener; the three fields below serve the same
   * purpose for the other clickable views.
   */
  private View view2131296303;

  private View view2131296903;

  private View view2131296901;

  private View view2131296907;

  @UiThread
  public MyUpDateActivity_ViewBinding(MyUpDateActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUpDateActivity_ViewBinding(final MyUpDateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView, with the quoted text naming the
    // field in the error.
    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'imageLeft'", ImageView.class);
    // Looked up once as a plain View because it is both cast into a field and given a listener,
    // and the description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view2131296303 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so rapid taps call onViewClicked once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share this one handler, so onViewClicked must tell the views apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.llTitel = Utils.findRequiredViewAsType(source, R.id.ll_titel, "field 'llTitel'", LinearLayout.class);
    target.line_belows = Utils.findRequiredViewAsType(source, R.id.line_belows, "field 'line_belows'", LinearLayout.class);
    target.tvYonghu = Utils.findRequiredViewAsType(source, R.id.tv_yonghu, "field 'tvYonghu'", TextView.class);
    target.tvChildcountzt = Utils.findRequiredViewAsType(source, R.id.tv_childcountzt, "field 'tvChildcountzt'", TextView.class);
    target.tvChildcountvip = Utils.findRequiredViewAsType(source, R.id.tv_childcountvip, "field 'tvChildcountvip'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
    target.tvUpchild = Utils.findRequiredViewAsType(source, R.id.tv_upchild, "field 'tvUpchild'", TextView.class);
    target.tvUpcost = Utils.findRequiredViewAsType(source, R.id.tv_upcost, "field 'tvUpcost'", TextView.class);
    target.llUpchild = Utils.findRequiredViewAsType(source, R.id.ll_upchild, "field 'llUpchild'", LinearLayout.class);
    target.llUpcost = Utils.findRequiredViewAsType(source, R.id.ll_upcost, "field 'llUpcost'", LinearLayout.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    // The field and listener are registered in the order tuijian, zizhu, jihuoma, which does not
    // follow the numeric order of the stored view fields.
    view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian' and method 'onViewClicked'");
    target.tvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zizhu, "field 'tvZizhu' and method 'onViewClicked'");
    target.tvZizhu = Utils.castView(view, R.id.tv_zizhu, "field 'tvZizhu'", TextView.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jihuoma, "field 'tvJihuoma' and method 'onViewClicked'");
    target.tvJihuoma = Utils.castView(view, R.id.tv_jihuoma, "field 'tvJihuoma'", TextView.class);
    view2131296901 = view;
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
    MyUpDateActivity target = this.target;
    // A second unbind call fails here instead of running into null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.imageLeft = null;
    target.llLeft = null;
    target.llTitel = null;
    target.line_belows = null;
    target.tvYonghu = null;
    target.tvChildcountzt = null;
    target.tvChildcountvip = null;
    target.tvUp = null;
    target.tvUpchild = null;
    target.tvUpcost = null;
    target.llUpchild = null;
    target.llUpcost = null;
    target.relative = null;
    target.tvTuijian = null;
    target.tvZizhu = null;
    target.tvJihuoma = null;

    // Detaching the listeners matters because each one captures target, and a view that is still
    // attached would otherwise keep the activity reachable.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
  }
}
