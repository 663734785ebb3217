/*
 * Connects a LiushuiListAD.ViewHolder to the five views of one list row and clears them again. The
 * constructor finds each id in the row view and casts it to the field's type, throwing if one is
 * missing or mistyped. unbind nulls the fields and throws if it is called again.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class LiushuiListAD$ViewHolder_ViewBinding implements Unbinder {
  private LiushuiListAD.ViewHolder target;

  @UiThread
  public LiushuiListAD$ViewHolder_ViewBinding(LiushuiListAD.ViewHolder target, View source) {
    this.target = target;

    target.buleText = Utils.findRequiredViewAsType(source, R.id.bule_text, "field 'buleText'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tv_ruzhang = Utils.findRequiredViewAsType(source, R.id.tv_ruzhang, "field 'tv_ruzhang'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The row background container is cast to LinearLayout, so the row layout must use that type
    // for ll_liushui_back.
    target.ll_liushui_back = Utils.findRequiredViewAsType(source, R.id.ll_liushui_back, "field 'll_liushui_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiushuiListAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buleText = null;
    target.tvJine = null;
    target.tv_ruzhang = null;
    target.tvTime = null;
    target.ll_liushui_back = null;
  }
}
