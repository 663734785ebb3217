/*
 * Looks up the seven views of TeamTuiGuangDataAD.ViewHolder by id under a source view, stores them
 * in the holder, and clears them on unbind. The kept target makes a second unbind throw instead of
 * repeating.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class TeamTuiGuangDataAD$ViewHolder_ViewBinding implements Unbinder {
  private TeamTuiGuangDataAD.ViewHolder target;

  @UiThread
  public TeamTuiGuangDataAD$ViewHolder_ViewBinding(TeamTuiGuangDataAD.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_renshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tv_renshu'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_paixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tv_paixu'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    // view1 is fetched as a plain View with no class check, so any view type with this id is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTuiGuangDataAD.ViewHolder target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_renshu = null;
    target.tv_phone = null;
    target.tv_name = null;
    target.tv_paixu = null;
    target.tv_nodata = null;
    target.img_head = null;
    target.view1 = null;
  }
}
