/*
 * Binds the views of one deal row to the fields of DealAD.ViewHolder and later clears them. The
 * constructor looks up each view in the row by its id and stores it on the holder. unbind releases
 * the holder and nulls every field it set, so the two must stay in step whenever the holder gains
 * or loses a field.
 */
package com.sydalor.kdd.ui.main.dealmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class DealAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private DealAD.ViewHolder target;

  @UiThread
  public DealAD$ViewHolder_ViewBinding(DealAD.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if an id is missing from the row layout, and the AsType variant also
    // checks the view's class, so a layout change that drops or retypes one of these views fails
    // here at bind time; the quoted text names the field in that error.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_bishu = Utils.findRequiredViewAsType(source, R.id.tv_bishu, "field 'tv_bishu'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.buleText = Utils.findRequiredViewAsType(source, R.id.bule_text, "field 'buleText'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvYuliu = Utils.findRequiredViewAsType(source, R.id.tv_yuliu, "field 'tvYuliu'", TextView.class);
    target.tvShouxu = Utils.findRequiredViewAsType(source, R.id.tv_shouxu, "field 'tvShouxu'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.ll_reson = Utils.findRequiredViewAsType(source, R.id.ll_reson, "field 'll_reson'", RelativeLayout.class);
    target.rl_down_img = Utils.findRequiredViewAsType(source, R.id.rl_down_img, "field 'rl_down_img'", ImageView.class);
    target.rl_up_img = Utils.findRequiredViewAsType(source, R.id.rl_up_img, "field 'rl_up_img'", ImageView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
    target.ll_midden = Utils.findRequiredViewAsType(source, R.id.ll_midden, "field 'll_midden'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealAD.ViewHolder target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder fields are nulled so the holder no longer keeps the row's views reachable.
    target.view_top = null;
    target.tv_yue = null;
    target.tv_bishu = null;
    target.tv_bank = null;
    target.tv_number = null;
    target.buleText = null;
    target.tvJine = null;
    target.tvYuliu = null;
    target.tvShouxu = null;
    target.tvTime = null;
    target.viewBottom = null;
    target.ll_reson = null;
    target.rl_down_img = null;
    target.rl_up_img = null;
    target.ivBank = null;
    target.ll_midden = null;
  }
}
