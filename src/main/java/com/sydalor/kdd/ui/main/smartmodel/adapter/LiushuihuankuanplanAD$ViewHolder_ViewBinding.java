/*
 * Binds and releases the four TextViews of a LiushuihuankuanplanAD.ViewHolder. The constructor
 * finds each view by id in the source row and stores it in the matching holder field. unbind
 * clears the holder reference first and then each field, so it may run only once per binding.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class LiushuihuankuanplanAD$ViewHolder_ViewBinding implements Unbinder {
  private LiushuihuankuanplanAD.ViewHolder target;

  @UiThread
  public LiushuihuankuanplanAD$ViewHolder_ViewBinding(LiushuihuankuanplanAD.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time_yulan = Utils.findRequiredViewAsType(source, R.id.tv_time_yulan, "field 'tv_time_yulan'", TextView.class);
    target.tv_leixing_yualan = Utils.findRequiredViewAsType(source, R.id.tv_leixing_yualan, "field 'tv_leixing_yualan'", TextView.class);
    target.bule_zhuangtai_yulan = Utils.findRequiredViewAsType(source, R.id.bule_zhuangtai_yulan, "field 'bule_zhuangtai_yulan'", TextView.class);
    target.tv_jine_yualan = Utils.findRequiredViewAsType(source, R.id.tv_jine_yualan, "field 'tv_jine_yualan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiushuihuankuanplanAD.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_yulan = null;
    target.tv_leixing_yualan = null;
    target.bule_zhuangtai_yulan = null;
    target.tv_jine_yualan = null;
  }
}
