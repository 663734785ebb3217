/*
 * Binds the fragment's five annotated views from a root view and clears them again later. The
 * constructor looks up each id in source and assigns it to its field with a type check. unbind
 * sets the same fields and the stored target to null, so calling it a second time throws
 * IllegalStateException.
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

public class ShengdaiFirstFragment_ViewBinding implements Unbinder {
  private ShengdaiFirstFragment target;

  @UiThread
  public ShengdaiFirstFragment_ViewBinding(ShengdaiFirstFragment target, View source) {
    this.target = target;

    // These views are required, so a missing id or a wrong view type fails here with the field
    // name in the message.
    target.rl_yaoqing_fenhong = Utils.findRequiredViewAsType(source, R.id.rl_yaoqing_fenhong, "field 'rl_yaoqing_fenhong'", RelativeLayout.class);
    target.seekBar_plan_fenhong = Utils.findRequiredViewAsType(source, R.id.seekBar_plan_fenhong, "field 'seekBar_plan_fenhong'", SeekBar.class);
    target.tv_midden_yaoqing_fenhong = Utils.findRequiredViewAsType(source, R.id.tv_midden_yaoqing_fenhong, "field 'tv_midden_yaoqing_fenhong'", TextView.class);
    target.tv_last_people_fenhong = Utils.findRequiredViewAsType(source, R.id.tv_last_people_fenhong, "field 'tv_last_people_fenhong'", TextView.class);
    target.tv_last_people_fenhong_last = Utils.findRequiredViewAsType(source, R.id.tv_last_people_fenhong_last, "field 'tv_last_people_fenhong_last'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengdaiFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    target.rl_yaoqing_fenhong = null;
    target.seekBar_plan_fenhong = null;
    target.tv_midden_yaoqing_fenhong = null;
    target.tv_last_people_fenhong = null;
    target.tv_last_people_fenhong_last = null;
  }
}
