package com.sydalor.kdd.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

/**
 * Binds the three MainGridAD.ViewHolder views by id. A missing view or a mismatched type throws
 * while binding.
 */
public class MainGridAD$ViewHolder_ViewBinding implements Unbinder {
  private MainGridAD.ViewHolder target;

  @UiThread
  public MainGridAD$ViewHolder_ViewBinding(MainGridAD.ViewHolder target, View source) {
    this.target = target;

    target.ivMyOtherInfoItemImage = Utils.findRequiredViewAsType(source, R.id.ivMyOtherInfoItemImage, "field 'ivMyOtherInfoItemImage'", ImageView.class);
    target.tvMyOtherInfoItemName = Utils.findRequiredViewAsType(source, R.id.tvMyOtherInfoItemName, "field 'tvMyOtherInfoItemName'", TextView.class);
    target.llMyOtherInfoItem = Utils.findRequiredViewAsType(source, R.id.llMyOtherInfoItem, "field 'llMyOtherInfoItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGridAD.ViewHolder target = this.target;
    // Unbinding is allowed once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyOtherInfoItemImage = null;
    target.tvMyOtherInfoItemName = null;
    target.llMyOtherInfoItem = null;
  }
}
