/*
 * Looks up the four row views of an InsuranceServiceAD.ViewHolder by id inside a row view, assigns
 * them to the holder's fields, and clears those fields again in unbind.
 */
package com.sydalor.kdd.ui.main.insurance_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class InsuranceServiceAD$ViewHolder_ViewBinding implements Unbinder {
  private InsuranceServiceAD.ViewHolder target;

  @UiThread
  public InsuranceServiceAD$ViewHolder_ViewBinding(InsuranceServiceAD.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or the view is not of
    // the stated type, so a layout change fails here at bind time rather than later.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceServiceAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.mTvApply = null;
  }
}
