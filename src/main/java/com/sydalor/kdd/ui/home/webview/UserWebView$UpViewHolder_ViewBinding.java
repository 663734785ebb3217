/*
 * Butter Knife view binding for UserWebView.UpViewHolder. The constructor looks up ten views by id
 * in the source view and assigns them to the holder's fields. unbind nulls those fields and drops
 * the target, so it can succeed only once per binding.
 */
package com.sydalor.kdd.ui.home.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class UserWebView$UpViewHolder_ViewBinding implements Unbinder {
  private UserWebView.UpViewHolder target;

  @UiThread
  public UserWebView$UpViewHolder_ViewBinding(UserWebView.UpViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The quoted field name is used in
    // that error message.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.im_dissmiss = Utils.findRequiredViewAsType(source, R.id.im_dissmiss, "field 'im_dissmiss'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.imZhifubao = Utils.findRequiredViewAsType(source, R.id.im_zhifubao, "field 'imZhifubao'", ImageView.class);
    target.tvZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
    target.llZhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.imWeixin = Utils.findRequiredViewAsType(source, R.id.im_weixin, "field 'imWeixin'", ImageView.class);
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWebView.UpViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.im_dissmiss = null;
    target.tvMoney = null;
    target.imZhifubao = null;
    target.tvZhifubao = null;
    target.llZhifubao = null;
    target.tvWeixin = null;
    target.imWeixin = null;
    target.llWeixin = null;
    target.btnSure = null;
  }
}
