/*
 * Fills the six row views of HKDtaileListAD.ViewHolder from a row layout on binding, and nulls
 * them on unbind so the holder drops its view references.
 */
package com.sydalor.kdd.ui.main.huankuandetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class HKDtaileListAD$ViewHolder_ViewBinding implements Unbinder {
  private HKDtaileListAD.ViewHolder target;

  @UiThread
  public HKDtaileListAD$ViewHolder_ViewBinding(HKDtaileListAD.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist under source, so a row layout missing one fails here rather than later
    // in getView.
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv1_statu = Utils.findRequiredViewAsType(source, R.id.tv1_statu, "field 'tv1_statu'", TextView.class);
    target.tv_plane_money = Utils.findRequiredViewAsType(source, R.id.tv_plane_money, "field 'tv_plane_money'", TextView.class);
    target.tv_chuangjian_tima = Utils.findRequiredViewAsType(source, R.id.tv_chuangjian_tima, "field 'tv_chuangjian_tima'", TextView.class);
    // The bank icon must be a CircleImageView; any other view type under iv_bank makes the lookup
    // throw.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HKDtaileListAD.ViewHolder target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bank = null;
    target.tv_number = null;
    target.tv1_statu = null;
    target.tv_plane_money = null;
    target.tv_chuangjian_tima = null;
    target.ivBank = null;
  }
}
