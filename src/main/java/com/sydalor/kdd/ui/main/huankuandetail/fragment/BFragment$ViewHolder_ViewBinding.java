/*
 * Binds the views of a bottom-dialog layout into the fields of BFragment.ViewHolder and clears
 * them again on unbind. The constructor keeps the target and fills each field by id from the
 * source view. unbind drops the target reference before nulling the fields, so a second call fails
 * fast instead of silently repeating.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class BFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private BFragment.ViewHolder target;

  @UiThread
  public BFragment$ViewHolder_ViewBinding(BFragment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not
    // the given class; the quoted field name only feeds that error message, so every id below must
    // exist in the inflated layout.
    target.tvMingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    target.dingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'dingdan'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img_zhongzhi = Utils.findRequiredViewAsType(source, R.id.img_zhongzhi, "field 'img_zhongzhi'", ImageView.class);
    target.renwu = Utils.findRequiredViewAsType(source, R.id.renwu, "field 'renwu'", TextView.class);
    target.yuliu = Utils.findRequiredViewAsType(source, R.id.yuliu, "field 'yuliu'", TextView.class);
    target.bilie = Utils.findRequiredViewAsType(source, R.id.bilie, "field 'bilie'", TextView.class);
    target.dingdanzhuangtai = Utils.findRequiredViewAsType(source, R.id.dingdanzhuangtai, "field 'dingdanzhuangtai'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ll_huankuan = Utils.findRequiredViewAsType(source, R.id.ll_huankuan, "field 'll_huankuan'", LinearLayout.class);
    target.huankuanrenwu = Utils.findRequiredViewAsType(source, R.id.huankuanrenwu, "field 'huankuanrenwu'", TextView.class);
    target.chuangjtime = Utils.findRequiredViewAsType(source, R.id.chuangjtime, "field 'chuangjtime'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    // viewMagine is declared as a plain View, so it needs only findRequiredView and no class
    // check.
    target.viewMagine = Utils.findRequiredView(source, R.id.view_magine, "field 'viewMagine'");
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BFragment.ViewHolder target = this.target;
    // A second unbind lands here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.tvMingxi = null;
    target.dingdan = null;
    target.name = null;
    target.img_zhongzhi = null;
    target.renwu = null;
    target.yuliu = null;
    target.bilie = null;
    target.dingdanzhuangtai = null;
    target.time = null;
    target.ll_huankuan = null;
    target.huankuanrenwu = null;
    target.chuangjtime = null;
    target.btnStop = null;
    target.viewMagine = null;
    target.btnSure = null;
  }
}
