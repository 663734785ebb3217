/*
 * Wires XiugaiDataPwdActivity's fields to views in its layout by id and routes taps on the confirm
 * button to onViewClicked. The constructor finds each required view under a root view and stores
 * it on the activity. unbind later clears those fields and the button's listener, and a second
 * call to unbind throws.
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

public class XiugaiDataPwdActivity_ViewBinding implements Unbinder {
  private XiugaiDataPwdActivity target;

  private View btnZhaohuiView;

  /**
   * Uses the window's decor view as the root. The activity's content must already be set, or the
   * required lookups below find nothing and throw.
   */
  @UiThread
  public XiugaiDataPwdActivity_ViewBinding(XiugaiDataPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiugaiDataPwdActivity_ViewBinding(final XiugaiDataPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and names
    // the field in the message.
    target.et_passwordagain = Utils.findRequiredViewAsType(source, R.id.et_passwordagain, "field 'et_passwordagain'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.et_oldpwd = Utils.findRequiredViewAsType(source, R.id.et_oldpwd, "field 'et_oldpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zhaohui, "field 'btnZhaohui' and method 'onViewClicked'");
    target.btnZhaohui = Utils.castView(view, R.id.btn_zhaohui, "field 'btnZhaohui'", Button.class);
    btnZhaohuiView = view;
    // The debouncing listener drops clicks that come in too quickly after one another. This helps
    // keep a rapid double tap from sending two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XiugaiDataPwdActivity target = this.target;
    // Setting target to null marks the binding as spent, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_passwordagain = null;
    target.etPassword = null;
    target.et_oldpwd = null;
    target.btnZhaohui = null;

    // Removing the listener stops the button from calling back into an activity whose view fields
    // are already null.
    btnZhaohuiView.setOnClickListener(null);
    btnZhaohuiView = null;
  }
}
