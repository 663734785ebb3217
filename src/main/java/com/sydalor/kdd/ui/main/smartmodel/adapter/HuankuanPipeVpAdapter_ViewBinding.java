/*
 * Binds and clears the four view fields of a HuankuanPipeVpAdapter. The constructor finds each
 * view by id in the given page and casts it to the field's type, throwing if any view is missing
 * or of another type. unbind nulls the same fields and throws if it is called a second time.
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

public class HuankuanPipeVpAdapter_ViewBinding implements Unbinder {
  private HuankuanPipeVpAdapter target;

  @UiThread
  public HuankuanPipeVpAdapter_ViewBinding(HuankuanPipeVpAdapter target, View source) {
    this.target = target;

    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", CircleImageView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", RelativeLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuankuanPipeVpAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks the binding as used, which is what makes a
    // repeat call fail.
    this.target = null;

    target.mIvBank = null;
    target.mTvBank = null;
    target.mLlName = null;
    target.mTvNumber = null;
  }
}
