/*
 * Fills the fourteen view fields of a card-list row holder from an inflated row view, and nulls
 * them again on unbind(). No listeners are attached here, so binding and unbinding only change the
 * holder's fields.
 */
package com.sydalor.kdd.ui.main.cardmodel.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class CardListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the bindings were already cleared.
   */
  private CardListAD.ViewHolder target;

  @UiThread
  public CardListAD$ViewHolder_ViewBinding(CardListAD.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class, so the row
    // layout has to match these types.
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.tvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'tvRepay'", TextView.class);
    // tv_des is looked up as a LinearLayout, so the layout must declare it as one despite the
    // text-like name.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", LinearLayout.class);
    target.contL = Utils.findRequiredViewAsType(source, R.id.cont_l, "field 'contL'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardListAD.ViewHolder target = this.target;
    // Calling unbind() twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the row views themselves are not changed.
    target.ivCard = null;
    target.ivBank = null;
    target.tvBank = null;
    target.llName = null;
    target.ivLogo = null;
    target.tvNumber = null;
    target.tvTitle = null;
    target.tvBill = null;
    target.tvRepay = null;
    target.tvDes = null;
    target.contL = null;
    target.tvName = null;
    target.tvDelete = null;
    target.relative = null;
  }
}
