/*
 * Holds the views of one VipUsersAD grid cell. The constructor finds the avatar and name views by
 * id and stores them in the holder, and unbind clears them a single time.
 */
package com.sydalor.kdd.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class VipUsersAD$ViewHolder_ViewBinding implements Unbinder {
  private VipUsersAD.ViewHolder target;

  @UiThread
  public VipUsersAD$ViewHolder_ViewBinding(VipUsersAD.ViewHolder target, View source) {
    this.target = target;

    // The avatar is cast to CircleImageView, so a view with this id of another type makes binding
    // fail, and so does a missing id.
    target.img_midden_head1 = Utils.findRequiredViewAsType(source, R.id.img_midden_head1, "field 'img_midden_head1'", CircleImageView.class);
    target.tv_midden_name1 = Utils.findRequiredViewAsType(source, R.id.tv_midden_name1, "field 'tv_midden_name1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipUsersAD.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_midden_head1 = null;
    target.tv_midden_name1 = null;
  }
}
