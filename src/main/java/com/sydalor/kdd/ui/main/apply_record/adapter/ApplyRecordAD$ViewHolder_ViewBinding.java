/*
 * Wires the row views of an apply-record list item into the fields of ApplyRecordAD.ViewHolder,
 * and clears them again. The constructor finds each view in the inflated row by id and type.
 * unbind nulls the same fields, so both places must list the same set.
 */
package com.sydalor.kdd.ui.main.apply_record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ApplyRecordAD$ViewHolder_ViewBinding implements Unbinder {
  private ApplyRecordAD.ViewHolder target;

  @UiThread
  public ApplyRecordAD$ViewHolder_ViewBinding(ApplyRecordAD.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not the
    // requested type. The quoted text names the field in that error.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLlR = Utils.findRequiredViewAsType(source, R.id.ll_r, "field 'mLlR'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordAD.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second call to unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mTv2 = null;
    target.mTvStatus = null;
    target.mIvPic = null;
    target.mTvName = null;
    target.mLlR = null;
  }
}
