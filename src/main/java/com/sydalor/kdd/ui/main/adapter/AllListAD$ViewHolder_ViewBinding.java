/*
 * Fills the ten view fields of one row holder in the commission list adapter, and clears them on
 * unbind. The holder's constructor calls ButterKnife.bind with its inflated row, which builds this
 * binding with that row as source. So every lookup searches only that row, not a whole window.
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

public class AllListAD$ViewHolder_ViewBinding implements Unbinder {
  private AllListAD.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or holds a view of another type.
   */
  @UiThread
  public AllListAD$ViewHolder_ViewBinding(AllListAD.ViewHolder target, View source) {
    this.target = target;

    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFenyong = Utils.findRequiredViewAsType(source, R.id.tv_fenyong, "field 'tvFenyong'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_bishu = Utils.findRequiredViewAsType(source, R.id.tv_bishu, "field 'tv_bishu'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    // view_top is typed as RelativeLayout, so the row layout must declare that id on a
    // RelativeLayout or this lookup throws.
    target.view_top = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'view_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllListAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind reach the throw above instead of
    // clearing again.
    this.target = null;

    target.tvLeixing = null;
    target.tvMoney = null;
    target.tvFenyong = null;
    target.tvName = null;
    target.tv_phone = null;
    target.tvTime = null;
    target.tv_bishu = null;
    target.ll_1 = null;
    target.tv_yue = null;
    target.view_top = null;
  }
}
