/*
 * Binds AddChuXuShenFenActivity's two text fields, Next button and two clear icons into its
 * fields, and sends clicks on five views to its onViewClicked. Required views are looked up by id
 * and throw if they are missing or of the wrong type. Each clickable view is also kept here so
 * that a single allowed unbind call can detach its listener and null the activity's fields.
 */
package com.sydalor.kdd.ui.main.addchuxu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class AddChuXuShenFenActivity_ViewBinding implements Unbinder {
  private AddChuXuShenFenActivity target;

  /**
   * These fields hold the views that got a listener, so unbind can detach each one directly.
   */
  private View btnNextView;

  private View imgDeleteAddNameView;

  private View imgDeleteAddShenfenView;

  private View llLeftView;

  private View imgChuxuShenfenView;

  @UiThread
  public AddChuXuShenFenActivity_ViewBinding(AddChuXuShenFenActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChuXuShenFenActivity_ViewBinding(final AddChuXuShenFenActivity target, View source) {
    this.target = target;

    target.et_chuxu_name = Utils.findRequiredViewAsType(source, R.id.et_chuxu_name, "field 'et_chuxu_name'", EditText.class);
    target.et_chuxu_shenfenz = Utils.findRequiredViewAsType(source, R.id.et_chuxu_shenfenz, "field 'et_chuxu_shenfenz'", EditText.class);
    View view;
    // Found once as a View and then cast, so the Button field and the click listener share the
    // same instance.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_add_name, "field 'img_delete_add_name' and method 'onViewClicked'");
    target.img_delete_add_name = Utils.castView(view, R.id.img_delete_add_name, "field 'img_delete_add_name'", ImageView.class);
    imgDeleteAddNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_add_shenfen, "field 'img_delete_add_shenfen' and method 'onViewClicked'");
    target.img_delete_add_shenfen = Utils.castView(view, R.id.img_delete_add_shenfen, "field 'img_delete_add_shenfen'", ImageView.class);
    imgDeleteAddShenfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left and img_chuxu_shenfen receive only a listener, because the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chuxu_shenfen, "method 'onViewClicked'");
    imgChuxuShenfenView = view;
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
    AddChuXuShenFenActivity target = this.target;
    // Guards against clearing twice; target is nulled first so the binding counts as cleared even
    // if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_chuxu_name = null;
    target.et_chuxu_shenfenz = null;
    target.btn_next = null;
    target.img_delete_add_name = null;
    target.img_delete_add_shenfen = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgDeleteAddNameView.setOnClickListener(null);
    imgDeleteAddNameView = null;
    imgDeleteAddShenfenView.setOnClickListener(null);
    imgDeleteAddShenfenView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    imgChuxuShenfenView.setOnClickListener(null);
    imgChuxuShenfenView = null;
  }
}
