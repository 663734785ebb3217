/*
 * Connects the login layout to LoginActivity. Fifteen views are bound as plain fields, and ten
 * clickable ones are bound as fields and also wired to the single onViewClicked handler, which
 * must tell them apart by view id. Each lookup is required, so the layout must hold every id or
 * binding fails with an exception naming the field. unbind reverses this: it nulls all twenty-five
 * fields, removes the ten listeners and forgets the saved views, and may run only once.
 */
package com.sydalor.kdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.view.CountDownButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * One saved view per clickable id, used only by unbind to take its listener off.
   */
  private View deleteUsernameView;
  private View deleteUserpwdView;
  private View llMimaView;
  private View tvXieyiView;
  private View cdBtnView;
  private View tvYinsiView;
  private View rlBackView;
  private View btnLoginView;
  private View tvRegistView;
  private View tvForgetpwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding against the activity searches its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup both finds the view and checks that it is an ImageView, so a mismatched type
    // in the layout fails here.
    target.img_cha = Utils.findRequiredViewAsType(source, R.id.img_cha, "field 'img_cha'", ImageView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.et_login_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_login_yanzhengma, "field 'et_login_yanzhengma'", EditText.class);
    // A clickable view takes two steps: findRequiredView locates it, castView checks its type, and
    // the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.delete_username, "field 'deleteUsername' and method 'onViewClicked'");
    target.deleteUsername = Utils.castView(view, R.id.delete_username, "field 'deleteUsername'", ImageButton.class);
    deleteUsernameView = view;
    // Every listener forwards to the same onViewClicked. The debouncing base ignores a second tap
    // arriving before the first is handled, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_userpwd, "field 'delete_userpwd' and method 'onViewClicked'");
    target.delete_userpwd = Utils.castView(view, R.id.delete_userpwd, "field 'delete_userpwd'", ImageButton.class);
    deleteUserpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    // A layout row can be clickable too: ll_mima is a LinearLayout routed to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_mima, "field 'll_mima' and method 'onViewClicked'");
    target.ll_mima = Utils.castView(view, R.id.ll_mima, "field 'll_mima'", LinearLayout.class);
    llMimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    target.ll_login_yanzhengma = Utils.findRequiredViewAsType(source, R.id.ll_login_yanzhengma, "field 'll_login_yanzhengma'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onViewClicked'");
    target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cd_btn is cast to the app's CountDownButton, so the layout must declare that class at this
    // id.
    view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cd_btn' and method 'onViewClicked'");
    target.cd_btn = Utils.castView(view, R.id.cd_btn, "field 'cd_btn'", CountDownButton.class);
    cdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tv_yinsi' and method 'onViewClicked'");
    target.tv_yinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_register = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'rl_register'", RelativeLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    // rl_back is a RelativeLayout that also routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnLogin, tvRegist and tvForgetpwd follow the same find, cast, save and listen pattern.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'tvForgetpwd' and method 'onViewClicked'");
    target.tvForgetpwd = Utils.castView(view, R.id.tv_forgetpwd, "field 'tvForgetpwd'", TextView.class);
    tvForgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_savemim is checked as a RadioButton, the class passed here, and stored in the checkBox
    // field.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_savemim, "field 'checkBox'", RadioButton.class);
    // img_pwd_close and img_pwd_open are bound without listeners, so this class sends no clicks
    // from them to onViewClicked.
    target.img_pwd_close = Utils.findRequiredViewAsType(source, R.id.img_pwd_close, "field 'img_pwd_close'", ImageButton.class);
    target.img_pwd_open = Utils.findRequiredViewAsType(source, R.id.img_pwd_open, "field 'img_pwd_open'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while the activity lives on, and any later
    // access fails fast with a NullPointerException.
    target.img_cha = null;
    target.imageLogo = null;
    target.tv_tishi = null;
    target.etUsername = null;
    target.et_login_yanzhengma = null;
    target.deleteUsername = null;
    target.delete_userpwd = null;
    target.llUsername = null;
    target.ll_mima = null;
    target.ll_xieyi = null;
    target.ll_login_yanzhengma = null;
    target.etPassword = null;
    target.tv_xieyi = null;
    target.cd_btn = null;
    target.tv_yinsi = null;
    target.rl_register = null;
    target.llPassword = null;
    target.rl_back = null;
    target.btnLogin = null;
    target.loginLl = null;
    target.tvRegist = null;
    target.tvForgetpwd = null;
    target.checkBox = null;
    target.img_pwd_close = null;
    target.img_pwd_open = null;

    // Each listener captures the activity, so it is removed before its saved view is dropped;
    // otherwise the views would keep the activity reachable.
    deleteUsernameView.setOnClickListener(null);
    deleteUsernameView = null;
    deleteUserpwdView.setOnClickListener(null);
    deleteUserpwdView = null;
    llMimaView.setOnClickListener(null);
    llMimaView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    cdBtnView.setOnClickListener(null);
    cdBtnView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    // This is the last of the ten, after which the binding holds no view references.
    tvForgetpwdView.setOnClickListener(null);
    tvForgetpwdView = null;
  }
}
