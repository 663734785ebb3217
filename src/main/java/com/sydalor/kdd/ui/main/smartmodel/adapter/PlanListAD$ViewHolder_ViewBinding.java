/*
 * Binds the four text views of a PlanListAD.ViewHolder from an inflated plan row and releases them
 * again. The constructor finds each view by id in source and casts it to TextView. unbind nulls
 * the same fields and may run only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class PlanListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect a repeated unbind.
   */
  private PlanListAD.ViewHolder target;

  @UiThread
  public PlanListAD$ViewHolder_ViewBinding(PlanListAD.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or is not a TextView,
    // so ad_panlist must contain all four.
    target.tv_time_yulan = Utils.findRequiredViewAsType(source, R.id.tv_time_yulan, "field 'tv_time_yulan'", TextView.class);
    target.tv_leixing_yualan = Utils.findRequiredViewAsType(source, R.id.tv_leixing_yualan, "field 'tv_leixing_yualan'", TextView.class);
    target.bule_zhuangtai_yulan = Utils.findRequiredViewAsType(source, R.id.bule_zhuangtai_yulan, "field 'bule_zhuangtai_yulan'", TextView.class);
    target.tv_jine_yualan = Utils.findRequiredViewAsType(source, R.id.tv_jine_yualan, "field 'tv_jine_yualan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanListAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_yulan = null;
    target.tv_leixing_yualan = null;
    target.bule_zhuangtai_yulan = null;
    target.tv_jine_yualan = null;
  }
}
