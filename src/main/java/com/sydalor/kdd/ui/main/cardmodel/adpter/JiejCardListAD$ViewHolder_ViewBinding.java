/*
 * Fills the sixteen view fields of a JiejCardListAD row holder from an inflated row view and
 * clears them on unbind(). No listeners are attached here. Click handling is done by the adapter
 * itself on bind.
 */
package com.sydalor.kdd.ui.main.cardmodel.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class JiejCardListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and that null marks the bindings as cleared.
   */
  private JiejCardListAD.ViewHolder target;

  @UiThread
  public JiejCardListAD$ViewHolder_ViewBinding(JiejCardListAD.ViewHolder target, View source) {
    this.target = target;

    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    // In this holder ll_name must be a RelativeLayout. The same id is a LinearLayout in
    // CardListAD's holder, and both inflate card_listjieji, so only one of the two lookups can
    // succeed against a given layout.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.tvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'tvRepay'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", LinearLayout.class);
    target.contL = Utils.findRequiredViewAsType(source, R.id.cont_l, "field 'contL'", LinearLayout.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    // These last five views exist only in this holder. The row layout must provide them or the
    // lookup fails.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_et = Utils.findRequiredViewAsType(source, R.id.iv_et, "field 'iv_et'", ImageView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.rl_update = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rl_update'", RelativeLayout.class);
    target.btn_jiesuan = Utils.findRequiredViewAsType(source, R.id.btn_jiesuan, "field 'btn_jiesuan'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiejCardListAD.ViewHolder target = this.target;
    // Repeating unbind() throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are dropped; the views keep their state.
    target.ivCard = null;
    target.ivBank = null;
    target.tvBank = null;
    target.llName = null;
    target.tvNumber = null;
    target.tvTitle = null;
    target.tvBill = null;
    target.tvRepay = null;
    target.tvDes = null;
    target.contL = null;
    target.relative = null;
    target.iv_delete = null;
    target.iv_et = null;
    target.iv_select = null;
    target.rl_update = null;
    target.btn_jiesuan = null;
  }
}
