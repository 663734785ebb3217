/*
 * Fills five view fields of a HuanKuanYulanAdapter from a page view and clears them again. The
 * constructor looks up each id in source and casts the view to the field's type. unbind nulls the
 * same five fields and throws if the binding was already cleared, so it runs once per binding.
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

public class HuanKuanYulanAdapter_ViewBinding implements Unbinder {
  private HuanKuanYulanAdapter target;

  @UiThread
  public HuanKuanYulanAdapter_ViewBinding(HuanKuanYulanAdapter target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so every view passed
    // in must carry all five ids.
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", CircleImageView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.tv_hao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tv_hao'", TextView.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", RelativeLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanKuanYulanAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fields reachable for clearing after the binding drops its own
    // reference.
    this.target = null;

    target.mIvBank = null;
    target.mTvBank = null;
    target.tv_hao = null;
    target.mLlName = null;
    target.mTvNumber = null;
  }
}
