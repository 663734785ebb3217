/*
 * Binds the six card view fields of a XinYongVpAdapter to one inflated page and releases them
 * again. Each bind writes onto the adapter itself, so a later page's binding overwrites the
 * previous one's fields. The constructor looks up every view by id and casts it. unbind nulls all
 * six fields and throws on a second call, because target is already null.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class XinYongVpAdapter_ViewBinding implements Unbinder {
  /**
   * Raw adapter type. Set in the constructor, and nulled by the first unbind.
   */
  private XinYongVpAdapter target;

  @UiThread
  public XinYongVpAdapter_ViewBinding(XinYongVpAdapter target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the page lacks the id or holds another view type.
    target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    // The view under tv_delete_manage must be an ImageView, or this lookup throws.
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete_manage, "field 'img_delete'", ImageView.class);
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", CircleImageView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    // The name container must be a LinearLayout, and the bank icon must be a CircleImageView.
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinYongVpAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCard = null;
    target.img_delete = null;
    target.mIvBank = null;
    target.mTvBank = null;
    target.mLlName = null;
    target.mTvNumber = null;
  }
}
