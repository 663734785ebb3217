/*
 * Binds RegisterActivity's views by ID into its fields and routes clicks on seven views to its
 * single onViewClicked handler. It keeps each clicked view so unbind can detach the listener
 * later. The constructor must run after the activity's layout is set, because every lookup is
 * required and fails when the ID is absent. unbind nulls each bound field and can succeed only
 * once.
 */
package com.sydalor.kdd;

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

import com.sydalor.kdd.view.CountDownButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * These click-target views are kept only so unbind can remove their listeners.
   */
  private View view2131231707;

  private View view2131232164;

  private View view2131230993;

  private View view2131232321;

  private View view2131232307;

  private View view2131230944;

  private View view2131230946;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so the whole activity content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_login_yanzhengma, "field 'etYanzhengma'", EditText.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    // cdBtn is both a field and a click target, so it is found once as a plain view, kept for
    // unbind, then cast for the field.
    view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onViewClicked'");
    target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
    view2131230993 = view;
    // ButterKnife's debouncing listener drops a repeated click posted before the previous one
    // finishes, across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etYaoqingma = Utils.findRequiredViewAsType(source, R.id.et_yaoqingma, "field 'etYaoqingma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_regster_next, "field 'btnRegsterNext' and method 'onViewClicked'");
    target.btnRegsterNext = Utils.castView(view, R.id.btn_regster_next, "field 'btnRegsterNext'", Button.class);
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quite_regster, "field 'btn_quite_regster' and method 'onViewClicked'");
    target.btn_quite_regster = Utils.castView(view, R.id.btn_quite_regster, "field 'btn_quite_regster'", Button.class);
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ll_username = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'll_username'", LinearLayout.class);
    target.ll_login_yanzhengma = Utils.findRequiredViewAsType(source, R.id.ll_login_yanzhengma, "field 'll_login_yanzhengma'", LinearLayout.class);
    target.ll_register_pwd = Utils.findRequiredViewAsType(source, R.id.ll_register_pwd, "field 'll_register_pwd'", LinearLayout.class);
    target.ll_register_yqm = Utils.findRequiredViewAsType(source, R.id.ll_register_yqm, "field 'll_register_yqm'", LinearLayout.class);
    target.img_cha = Utils.findRequiredViewAsType(source, R.id.img_cha, "field 'img_cha'", ImageView.class);
    // These views have click bindings only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "method 'onViewClicked'");
    view2131232164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    view2131232307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
    view2131232321 = view;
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
    RegisterActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etYanzhengma = null;
    target.tv_tishi = null;
    target.cdBtn = null;
    target.etYaoqingma = null;
    target.btnRegsterNext = null;
    target.btn_quite_regster = null;
    target.etPassword = null;
    target.ll_username = null;
    target.ll_login_yanzhengma = null;
    target.ll_register_pwd = null;
    target.ll_register_yqm = null;
    target.img_cha = null;

    // Clearing listeners stops the views from holding the activity through the anonymous listeners
    // after unbind.
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131232164.setOnClickListener(null);
    view2131232164 = null;
    view2131232307.setOnClickListener(null);
    view2131232307 = null;
    view2131232321.setOnClickListener(null);
    view2131232321 = null;
  }
}
