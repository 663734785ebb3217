/*
 * Looks up the five views of a list row in the inflated row and stores them in the matching
 * TiXianRecordListAD.ViewHolder fields, then clears those fields again on unbind. The constructor
 * must run on the UI thread with the row view as source. The binding keeps the holder in target
 * until unbind, and unbind works only once.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class TiXianRecordListAD$ViewHolder_ViewBinding implements Unbinder {
  private TiXianRecordListAD.ViewHolder target;

  @UiThread
  public TiXianRecordListAD$ViewHolder_ViewBinding(TiXianRecordListAD.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails straight away if the row layout lacks the id or holds a view of another
    // class; the quoted field name is used in that error.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv_refuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tv_refuse'", TextView.class);
    target.rl_tixian = Utils.findRequiredViewAsType(source, R.id.rl_tixian, "field 'rl_tixian'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianRecordListAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call meets the null check above and throws
    // instead of silently running again.
    this.target = null;

    target.money = null;
    target.zhuangtai = null;
    target.time = null;
    target.tv_refuse = null;
    target.rl_tixian = null;
  }
}
