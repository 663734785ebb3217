/*
 * Fills the six view fields of a HuanKuanVpAdapter from a view tree and clears them again. The
 * constructor looks up each field's view by its id in source and casts it to the field's type.
 * unbind nulls the same six fields. Both run on the UI thread, and unbind may run only once per
 * binding.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class HuanKuanVpAdapter_ViewBinding implements Unbinder {
  private HuanKuanVpAdapter target;

  @UiThread
  public HuanKuanVpAdapter_ViewBinding(HuanKuanVpAdapter target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so source must
    // contain all six ids with these view types.
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", CircleImageView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.tv_hao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tv_hao'", TextView.class);
    target.tv_hao1 = Utils.findRequiredViewAsType(source, R.id.tv_hao1, "field 'tv_hao1'", TextView.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", RelativeLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanKuanVpAdapter target = this.target;
    // Dropping the target reference before clearing the fields is what makes a second unbind call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBank = null;
    target.mTvBank = null;
    target.tv_hao = null;
    target.tv_hao1 = null;
    target.mLlName = null;
    target.mTvNumber = null;
  }
}
