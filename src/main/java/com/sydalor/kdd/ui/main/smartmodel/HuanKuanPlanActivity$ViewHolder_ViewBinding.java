/*
 * Copies the views of one bottom-sheet layout into the fields of HuanKuanPlanActivity.ViewHolder
 * when the holder is created, and clears those fields again in unbind. Every lookup is a
 * required-view call, so a layout that lacks any of the thirteen ids fails during binding instead
 * of leaving a null field behind.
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

public class HuanKuanPlanActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that a repeated call can be detected.
   */
  private HuanKuanPlanActivity.ViewHolder target;

  @UiThread
  public HuanKuanPlanActivity$ViewHolder_ViewBinding(HuanKuanPlanActivity.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description only names the field in the error raised when the id is missing
    // from the layout.
    target.tvMingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    target.dingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'dingdan'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.renwu = Utils.findRequiredViewAsType(source, R.id.renwu, "field 'renwu'", TextView.class);
    target.yuliu = Utils.findRequiredViewAsType(source, R.id.yuliu, "field 'yuliu'", TextView.class);
    target.bilie = Utils.findRequiredViewAsType(source, R.id.bilie, "field 'bilie'", TextView.class);
    target.dingdanzhuangtai = Utils.findRequiredViewAsType(source, R.id.dingdanzhuangtai, "field 'dingdanzhuangtai'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.huankuanrenwu = Utils.findRequiredViewAsType(source, R.id.huankuanrenwu, "field 'huankuanrenwu'", TextView.class);
    target.chuangjtime = Utils.findRequiredViewAsType(source, R.id.chuangjtime, "field 'chuangjtime'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    // viewMagine is looked up without a type cast because the holder declares it as a plain View.
    target.viewMagine = Utils.findRequiredView(source, R.id.view_magine, "field 'viewMagine'");
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanKuanPlanActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call stops at the exception above.
    this.target = null;

    target.tvMingxi = null;
    target.dingdan = null;
    target.name = null;
    target.renwu = null;
    target.yuliu = null;
    target.bilie = null;
    target.dingdanzhuangtai = null;
    target.time = null;
    target.huankuanrenwu = null;
    target.chuangjtime = null;
    target.btnStop = null;
    target.viewMagine = null;
    target.btnSure = null;
  }
}
