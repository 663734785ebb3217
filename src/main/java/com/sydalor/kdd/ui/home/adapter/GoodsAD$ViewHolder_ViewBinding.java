/*
 * Fills the seven view fields of GoodsAD.ViewHolder from an inflated goods row by id, and clears
 * them again on unbind. The ViewHolder constructor triggers it through ButterKnife.bind, so every
 * field is set before getView uses the holder.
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

public class GoodsAD$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAD.ViewHolder target;

  @UiThread
  public GoodsAD$ViewHolder_ViewBinding(GoodsAD.ViewHolder target, View source) {
    this.target = target;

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
    GoodsAD.ViewHolder target = this.target;
    // One-shot: after the first unbind, target is null and a second call throws.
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
