/*
 * Binds the views of a SingleFragment.ViewHolder from an inflated view and later releases them.
 * The constructor looks up thirteen views by resource id in the source view and stores them in the
 * holder's fields. unbind clears those fields and the stored target, so it can run only once per
 * binding.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class SingleFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SingleFragment.ViewHolder target;

  @UiThread
  public SingleFragment$ViewHolder_ViewBinding(SingleFragment.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the error names the field. A layout mismatch therefore fails when the holder is built,
    // not later as a null field.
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
    // viewMagine is fetched as a plain View, so no type check is applied to it.
    target.viewMagine = Utils.findRequiredView(source, R.id.view_magine, "field 'viewMagine'");
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleFragment.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the bound views.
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
