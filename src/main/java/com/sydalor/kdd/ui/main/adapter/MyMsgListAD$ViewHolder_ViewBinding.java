/*
 * Finds each view that MyMsgListAD.ViewHolder needs in an inflated message row, by resource id,
 * and assigns it to the holder's fields. unbind drops those references once.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class MyMsgListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. A null here means the bindings have already been cleared.
   */
  private MyMsgListAD.ViewHolder target;

  @UiThread
  public MyMsgListAD$ViewHolder_ViewBinding(MyMsgListAD.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the field name when its id is missing from the row, or when
    // a typed view has the wrong class.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ll_yidu = Utils.findRequiredViewAsType(source, R.id.ll_yidu, "field 'll_yidu'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.viewBottom2 = Utils.findRequiredView(source, R.id.viewBottom2, "field 'viewBottom2'");
    // The field image_selector is bound from the id image_selectors; the field name and the id
    // differ by one letter, so both must be kept in step.
    target.image_selector = Utils.findRequiredViewAsType(source, R.id.image_selectors, "field 'image_selector'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgListAD.ViewHolder target = this.target;
    // Any second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ll_yidu = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.viewBottom = null;
    target.viewBottom2 = null;
    target.image_selector = null;
  }
}
