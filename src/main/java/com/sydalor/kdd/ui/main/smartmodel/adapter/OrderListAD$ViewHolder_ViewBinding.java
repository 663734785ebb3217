/*
 * Binds and releases the nine views of an OrderListAD.ViewHolder: seven TextViews, a plain View
 * and a LinearLayout. The constructor finds each view by id in the row and assigns it to its
 * holder field. unbind drops the holder reference before nulling the fields, and a second call
 * throws.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class OrderListAD$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAD.ViewHolder target;

  @UiThread
  public OrderListAD$ViewHolder_ViewBinding(OrderListAD.ViewHolder target, View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.buleText = Utils.findRequiredViewAsType(source, R.id.bule_text, "field 'buleText'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvYuliu = Utils.findRequiredViewAsType(source, R.id.tv_yuliu, "field 'tvYuliu'", TextView.class);
    target.tvShouxu = Utils.findRequiredViewAsType(source, R.id.tv_shouxu, "field 'tvShouxu'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReson = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'tvReson'", TextView.class);
    // viewBottom is looked up as a plain View, with no type cast, since the holder field is
    // declared as View.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.ll_reson = Utils.findRequiredViewAsType(source, R.id.ll_reson, "field 'll_reson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAD.ViewHolder target = this.target;
    // Clearing this.target first means any later unbind reaches this check and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.buleText = null;
    target.tvJine = null;
    target.tvYuliu = null;
    target.tvShouxu = null;
    target.tvTime = null;
    target.tvReson = null;
    target.viewBottom = null;
    target.ll_reson = null;
  }
}
