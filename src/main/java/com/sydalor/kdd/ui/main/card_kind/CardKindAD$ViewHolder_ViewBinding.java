/*
 * Binds the four views of a card-kind list row into CardKindAD.ViewHolder and releases them again.
 * The constructor finds each view by id and required type, and fails if one is absent. unbind
 * nulls the same fields.
 */
package com.sydalor.kdd.ui.main.card_kind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class CardKindAD$ViewHolder_ViewBinding implements Unbinder {
  private CardKindAD.ViewHolder target;

  @UiThread
  public CardKindAD$ViewHolder_ViewBinding(CardKindAD.ViewHolder target, View source) {
    this.target = target;

    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardKindAD.ViewHolder target = this.target;
    // Target is cleared before the fields, so calling unbind a second time throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApply = null;
    target.mIvPic = null;
    target.mTvName = null;
    target.mTvDes = null;
  }
}
