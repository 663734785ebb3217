/*
 * Finds each view that FriendListAD.ViewHolder needs in an inflated row, by resource id, and
 * stores it in the holder's fields. ButterKnife.bind in the holder's constructor creates this
 * binding, and unbind later releases the views again.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.FriendsCircleImageLayout;

public class FriendListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until the first unbind, and that
   * null is what marks the bindings as cleared.
   */
  private FriendListAD.ViewHolder target;

  @UiThread
  public FriendListAD$ViewHolder_ViewBinding(FriendListAD.ViewHolder target, View source) {
    this.target = target;

    // A lookup fails with an exception that names the field if the id is missing from source or
    // the view has a different type. Binding therefore stops at the first bad view.
    target.titel = Utils.findRequiredViewAsType(source, R.id.titel, "field 'titel'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.rl_zhuanfa = Utils.findRequiredViewAsType(source, R.id.rl_zhuanfa, "field 'rl_zhuanfa'", RelativeLayout.class);
    target.friends_image_layout = Utils.findRequiredViewAsType(source, R.id.friends_image_layout, "field 'friends_image_layout'", FriendsCircleImageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListAD.ViewHolder target = this.target;
    // Because target is nulled on the next line, any second call to unbind throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titel = null;
    target.viewBottom = null;
    target.ll_title = null;
    target.rl_zhuanfa = null;
    target.friends_image_layout = null;
  }
}
