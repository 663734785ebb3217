/*
 * Holds the views of one HomeGoodsAD row. The constructor finds seven views by id and stores them
 * in the holder's fields. unbind clears them once and refuses a second call.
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

public class HomeGoodsAD$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodsAD.ViewHolder target;

  @UiThread
  public HomeGoodsAD$ViewHolder_ViewBinding(HomeGoodsAD.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds each id under source and casts it to the given class. If an id
    // is missing from the layout, it throws, and the quoted field name is used in the error text.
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
    HomeGoodsAD.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind lands here and
    // throws instead of clearing twice.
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
