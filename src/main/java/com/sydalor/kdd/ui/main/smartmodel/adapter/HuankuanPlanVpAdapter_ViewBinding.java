/*
 * Binds and clears the five view fields of a HuankuanPlanVpAdapter, including the title. The
 * constructor looks up each id in the page view and casts the result to the field's type. unbind
 * nulls the same fields, and a second unbind throws because the first one drops the target
 * reference.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class HuankuanPlanVpAdapter_ViewBinding implements Unbinder {
  private HuankuanPlanVpAdapter target;

  @UiThread
  public HuankuanPlanVpAdapter_ViewBinding(HuankuanPlanVpAdapter target, View source) {
    this.target = target;

    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", CircleImageView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", RelativeLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    // Like the other lookups, this throws if source lacks tv_title or if that view is not a
    // TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuankuanPlanVpAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBank = null;
    target.mTvBank = null;
    target.mLlName = null;
    target.mTvNumber = null;
    target.mTvTitle = null;
  }
}
