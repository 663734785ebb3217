/*
 * Connects ShengdaiSecondFragment's five view fields to views in an inflated layout and later
 * clears them. The constructor looks up each id in the source view and casts the view to the
 * field's type, throwing if a view is missing or has another type. unbind drops the target and
 * nulls every field, so the fragment no longer holds those views.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ShengdaiSecondFragment_ViewBinding implements Unbinder {
  private ShengdaiSecondFragment target;

  @UiThread
  public ShengdaiSecondFragment_ViewBinding(ShengdaiSecondFragment target, View source) {
    // Kept so that unbind can reach the same fragment and can tell whether it was already cleared.
    this.target = target;

    target.rl_yaoqing_fenhong = Utils.findRequiredViewAsType(source, R.id.rl_yaoqing_fenhong, "field 'rl_yaoqing_fenhong'", RelativeLayout.class);
    target.seekBar_plan_fenhong = Utils.findRequiredViewAsType(source, R.id.seekBar_plan_fenhong, "field 'seekBar_plan_fenhong'", SeekBar.class);
    target.tv_midden_yaoqing_fenhong = Utils.findRequiredViewAsType(source, R.id.tv_midden_yaoqing_fenhong, "field 'tv_midden_yaoqing_fenhong'", TextView.class);
    target.tv_last_people_fenhong = Utils.findRequiredViewAsType(source, R.id.tv_last_people_fenhong, "field 'tv_last_people_fenhong'", TextView.class);
    target.tv_last_people_fenhong_last = Utils.findRequiredViewAsType(source, R.id.tv_last_people_fenhong_last, "field 'tv_last_people_fenhong_last'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengdaiSecondFragment target = this.target;
    // A second unbind call fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_yaoqing_fenhong = null;
    target.seekBar_plan_fenhong = null;
    target.tv_midden_yaoqing_fenhong = null;
    target.tv_last_people_fenhong = null;
    target.tv_last_people_fenhong_last = null;
  }
}
