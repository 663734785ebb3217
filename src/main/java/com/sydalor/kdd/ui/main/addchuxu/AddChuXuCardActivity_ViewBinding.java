/*
 * Binds the layout's views into AddChuXuCardActivity's fields and routes clicks on seven views to
 * the activity's single onViewClicked handler. The constructor looks up each view by id with
 * ButterKnife's Utils, which throws if a required view is missing or has the wrong type. Clickable
 * views are also kept in this object's fields so unbind can detach their listeners later. unbind
 * nulls the activity's fields and listeners, and it can run only once per binding.
 */
package com.sydalor.kdd.ui.main.addchuxu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;

public class AddChuXuCardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind call is detected.
   */
  private AddChuXuCardActivity target;

  /**
   * Each View field below holds a view that got a click listener, so unbind can remove that
   * listener without searching the layout again.
   */
  private View btnNextView;

  private View btnNextUpdateView;

  private View imgPhoneChaView;

  private View imgDeleteAddChucuView;

  private View llLeftView;

  private View imgChuxuKahaoView;

  private View llBackView;

  @UiThread
  public AddChuXuCardActivity_ViewBinding(AddChuXuCardActivity target) {
    // Uses the window's decor view as the search root, so any id inflated anywhere in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChuXuCardActivity_ViewBinding(final AddChuXuCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text names the field in that message.
    target.ed_kahao = Utils.findRequiredViewAsType(source, R.id.ed_kahao, "field 'ed_kahao'", ContentWithSpaceEditText.class);
    target.et_yuliushouji = Utils.findRequiredViewAsType(source, R.id.et_yuliushouji, "field 'et_yuliushouji'", EditText.class);
    target.tv_card_message = Utils.findRequiredViewAsType(source, R.id.tv_card_message, "field 'tv_card_message'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'img_card'", CircleImageView.class);
    View view;
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same onViewClicked, which must tell the
        // views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_update, "field 'btn_next_update' and method 'onViewClicked'");
    target.btn_next_update = Utils.castView(view, R.id.btn_next_update, "field 'btn_next_update'", Button.class);
    btnNextUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_yinhngka = Utils.findRequiredViewAsType(source, R.id.ll_yinhngka, "field 'll_yinhngka'", LinearLayout.class);
    target.ll_tishi = Utils.findRequiredViewAsType(source, R.id.ll_tishi, "field 'll_tishi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_phone_cha, "field 'img_phone_cha' and method 'onViewClicked'");
    target.img_phone_cha = Utils.castView(view, R.id.img_phone_cha, "field 'img_phone_cha'", ImageView.class);
    imgPhoneChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_add_chucu, "field 'img_delete_add_chucu' and method 'onViewClicked'");
    target.img_delete_add_chucu = Utils.castView(view, R.id.img_delete_add_chucu, "field 'img_delete_add_chucu'", ImageView.class);
    imgDeleteAddChucuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left, img_chuxu_kahao and ll_back get only a click listener; no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chuxu_kahao, "method 'onViewClicked'");
    imgChuxuKahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    AddChuXuCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure partway through still leaves the binding
    // marked as cleared.
    this.target = null;

    target.ed_kahao = null;
    target.et_yuliushouji = null;
    target.tv_card_message = null;
    target.tv_title = null;
    target.img_card = null;
    target.btn_next = null;
    target.btn_next_update = null;
    target.ll_yinhngka = null;
    target.ll_tishi = null;
    target.img_phone_cha = null;
    target.img_delete_add_chucu = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnNextUpdateView.setOnClickListener(null);
    btnNextUpdateView = null;
    imgPhoneChaView.setOnClickListener(null);
    imgPhoneChaView = null;
    imgDeleteAddChucuView.setOnClickListener(null);
    imgDeleteAddChucuView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    imgChuxuKahaoView.setOnClickListener(null);
    imgChuxuKahaoView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
