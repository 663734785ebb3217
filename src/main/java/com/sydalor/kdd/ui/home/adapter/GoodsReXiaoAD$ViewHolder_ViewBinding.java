/*
 * Holds the views of one GoodsReXiaoAD row. The constructor looks up seven views in the row by id
 * and stores them in the holder's fields. unbind undoes that once, and a second call fails.
 */
package com.sydalor.kdd.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class GoodsReXiaoAD$ViewHolder_ViewBinding implements Unbinder {
  private GoodsReXiaoAD.ViewHolder target;

  @UiThread
  public GoodsReXiaoAD$ViewHolder_ViewBinding(GoodsReXiaoAD.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class.
    // If the id is missing, it throws, and the quoted field name goes into the error message, so a
    // layout without one of these ids fails at bind time.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_yuexiao_left = Utils.findRequiredViewAsType(source, R.id.tv_yuexiao_left, "field 'tv_yuexiao_left'", TextView.class);
    target.tv_yuexiao_right = Utils.findRequiredViewAsType(source, R.id.tv_yuexiao_right, "field 'tv_yuexiao_right'", TextView.class);
    target.tv_daoshouyue_right = Utils.findRequiredViewAsType(source, R.id.tv_daoshouyue_right, "field 'tv_daoshouyue_right'", TextView.class);
    target.tv_lingquan_left_desc = Utils.findRequiredViewAsType(source, R.id.tv_lingquan_left_desc, "field 'tv_lingquan_left_desc'", TextView.class);
    target.tv_lingquan_right_desc = Utils.findRequiredViewAsType(source, R.id.tv_lingquan_right_desc, "field 'tv_lingquan_right_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsReXiaoAD.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so any later call takes this branch and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_desc = null;
    target.tv_yuexiao_left = null;
    target.tv_yuexiao_right = null;
    target.tv_daoshouyue_right = null;
    target.tv_lingquan_left_desc = null;
    target.tv_lingquan_right_desc = null;
  }
}
