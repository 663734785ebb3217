/*
 * Looks up each row view of MyShangHuListAD.ViewHolder by resource id under a source view and
 * stores it in the holder's fields, then clears those fields again on unbind. Binding happens
 * entirely in the constructor. The kept target reference is the only state, and it lets unbind
 * tell a first call from a repeated one.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class MyShangHuListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; set to null by unbind to mark the binding as released.
   */
  private MyShangHuListAD.ViewHolder target;

  @UiThread
  public MyShangHuListAD$ViewHolder_ViewBinding(MyShangHuListAD.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class, or
    // it throws; the quoted text names the field in that failure message, so a layout lacking a
    // view fails at bind time instead of leaving a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvZhitui = Utils.findRequiredViewAsType(source, R.id.tv_zhitui, "field 'tvZhitui'", TextView.class);
    target.img_chongzhi = Utils.findRequiredViewAsType(source, R.id.img_chongzhi, "field 'img_chongzhi'", ImageView.class);
    target.tvJiantui = Utils.findRequiredViewAsType(source, R.id.tv_jiantui, "field 'tvJiantui'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.btn_call = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btn_call'", ImageView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.img_shengji = Utils.findRequiredViewAsType(source, R.id.img_shengji, "field 'img_shengji'", ImageView.class);
    target.btn_upgrade = Utils.findRequiredViewAsType(source, R.id.btn_upgrade, "field 'btn_upgrade'", ImageView.class);
    target.cvZshydylmsItem = Utils.findRequiredViewAsType(source, R.id.cvZshydylmsItem, "field 'cvZshydylmsItem'", CardView.class);
    target.cicle_img = Utils.findRequiredViewAsType(source, R.id.cicle_img, "field 'cicle_img'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShangHuListAD.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvZhitui = null;
    target.img_chongzhi = null;
    target.tvJiantui = null;
    target.tvShijian = null;
    target.btn_call = null;
    target.img_type = null;
    target.img_shengji = null;
    target.btn_upgrade = null;
    target.cvZshydylmsItem = null;
    target.cicle_img = null;
  }
}
