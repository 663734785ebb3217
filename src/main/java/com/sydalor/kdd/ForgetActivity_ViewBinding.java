/*
 * Binds the forgot-password layout to ForgetActivity's fields with ButterKnife, routes both
 * buttons to onViewClicked, and clears everything on unbind. Every lookup uses the required-view
 * helpers, so a layout missing any of the six ids fails at bind time instead of leaving a null
 * field.
 */
package com.sydalor.kdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.view.CountDownButton;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Kept so unbind can detach the listeners it set on these two views.
   */
  private View cdBtnForgetView;
  private View btnZhaohuiView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Binding against an activity searches its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username_pwd, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password_pwd, "field 'etPassword'", EditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma_pwd, "field 'etYanzhengma'", EditText.class);
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // a CountDownButton.
    view = Utils.findRequiredView(source, R.id.cd_btn_forget_pwd, "field 'cdBtnForget' and method 'onViewClicked'");
    target.cdBtnForget = Utils.castView(view, R.id.cd_btn_forget_pwd, "field 'cdBtnForget'", CountDownButton.class);
    cdBtnForgetView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled. It
    // forwards to the shared handler, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhaohui_pwd, "field 'btnZhaohui' and method 'onViewClicked'");
    target.btnZhaohui = Utils.castView(view, R.id.btn_zhaohui_pwd, "field 'btnZhaohui'", Button.class);
    btnZhaohuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassworagain = Utils.findRequiredViewAsType(source, R.id.et_passworagain_pwd, "field 'etPassworagain'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.etYanzhengma = null;
    target.cdBtnForget = null;
    target.btnZhaohui = null;
    target.etPassworagain = null;

    // Listeners are removed and references dropped, so these views no longer hold the activity.
    cdBtnForgetView.setOnClickListener(null);
    cdBtnForgetView = null;
    btnZhaohuiView.setOnClickListener(null);
    btnZhaohuiView = null;
  }
}
