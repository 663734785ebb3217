/*
 * Binds the four views of an ExChangeOneAdapter.TabItemHolder to their fields and releases them
 * again.
 */
package com.sydalor.kdd.base.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ExChangeOneAdapter$TabItemHolder_ViewBinding implements Unbinder {
  private ExChangeOneAdapter.TabItemHolder target;

  @UiThread
  public ExChangeOneAdapter$TabItemHolder_ViewBinding(ExChangeOneAdapter.TabItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the row
    // layout must hold all four views.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeOneAdapter.TabItemHolder target = this.target;
    // A second unbind fails here; clearing target first makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.mTvName = null;
    target.mIvPic = null;
    target.mTvDes = null;
    target.mTvLabel = null;
  }
}
