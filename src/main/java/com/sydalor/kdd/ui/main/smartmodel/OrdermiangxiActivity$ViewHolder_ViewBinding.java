/*
 * Fills the twelve view fields of OrdermiangxiActivity.ViewHolder (ten TextViews and two Buttons)
 * by looking each one up by id in the given view, and sets them back to null on unbind. The
 * constructor does all the binding in one pass, and unbind may run only once afterwards.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class OrdermiangxiActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that is how a repeat unbind is detected.
   */
  private OrdermiangxiActivity.ViewHolder target;

  @UiThread
  public OrdermiangxiActivity$ViewHolder_ViewBinding(OrdermiangxiActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only inside source by resource id and checks the view against the
    // stated class. The quoted text names the field in the exception thrown when the id is missing
    // from the inflated layout.
    target.dingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'dingdan'", TextView.class);
    target.tvmingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvmingxi'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.renwu = Utils.findRequiredViewAsType(source, R.id.renwu, "field 'renwu'", TextView.class);
    target.yuliu = Utils.findRequiredViewAsType(source, R.id.yuliu, "field 'yuliu'", TextView.class);
    target.bilie = Utils.findRequiredViewAsType(source, R.id.bilie, "field 'bilie'", TextView.class);
    target.dingdanzhuangtai = Utils.findRequiredViewAsType(source, R.id.dingdanzhuangtai, "field 'dingdanzhuangtai'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.huankuanrenwu = Utils.findRequiredViewAsType(source, R.id.huankuanrenwu, "field 'huankuanrenwu'", TextView.class);
    target.chuangjtime = Utils.findRequiredViewAsType(source, R.id.chuangjtime, "field 'chuangjtime'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdermiangxiActivity.ViewHolder target = this.target;
    // The reference is cleared before the fields, so any later call hits this check instead of
    // silently nulling the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingdan = null;
    target.tvmingxi = null;
    target.name = null;
    target.renwu = null;
    target.yuliu = null;
    target.bilie = null;
    target.dingdanzhuangtai = null;
    target.time = null;
    target.huankuanrenwu = null;
    target.chuangjtime = null;
    target.btnStop = null;
    target.btnSure = null;
  }
}
