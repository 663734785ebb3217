/*
 * Binds the three text views of the detail activity's layout to its fields, and nulls them again
 * on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

import me.codeboy.android.aligntextview.CBAlignTextView;

public class ZhuanDtailActivity_ViewBinding implements Unbinder {
  private ZhuanDtailActivity target;

  @UiThread
  public ZhuanDtailActivity_ViewBinding(ZhuanDtailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanDtailActivity_ViewBinding(ZhuanDtailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvContent must be a CBAlignTextView in the layout, since findRequiredViewAsType throws when
    // the id is missing or the view has another type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CBAlignTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanDtailActivity target = this.target;
    // Nulling target before the fields means a second unbind reaches this throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
