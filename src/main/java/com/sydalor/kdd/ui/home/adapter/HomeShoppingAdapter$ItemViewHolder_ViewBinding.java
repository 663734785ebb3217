/*
 * Holds the views of one HomeShoppingAdapter row. The constructor finds the image and two text
 * views by id and assigns them to the holder. unbind clears them once and throws on any later
 * call.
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

public class HomeShoppingAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeShoppingAdapter.ItemViewHolder target;

  @UiThread
  public HomeShoppingAdapter$ItemViewHolder_ViewBinding(HomeShoppingAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing under source, the row fails to bind, and the quoted field name appears
    // in the error.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_daquan = Utils.findRequiredViewAsType(source, R.id.tv_daquan, "field 'tv_daquan'", TextView.class);
    target.tv_daquan_desc = Utils.findRequiredViewAsType(source, R.id.tv_daquan_desc, "field 'tv_daquan_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShoppingAdapter.ItemViewHolder target = this.target;
    // Nulling target first is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_daquan = null;
    target.tv_daquan_desc = null;
  }
}
