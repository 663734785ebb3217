/*
 * Looks up the eight views of a MainActivity.ViewHolder in an inflated layout and later clears
 * them. The constructor finds each view by id through Utils.findRequiredViewAsType and stores it
 * in the holder field of the same name. unbind() nulls those same fields.
 */
package com.sydalor.kdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the target only between construction and unbind, so a null value here means the bindings
 * are already cleared.
 */
public class MainActivity$ViewHolder_ViewBinding implements Unbinder {
  private MainActivity.ViewHolder target;

  @UiThread
  public MainActivity$ViewHolder_ViewBinding(MainActivity.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception that is thrown when the view is missing or
    // has another type.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    target.ll_pengyuqun = Utils.findRequiredViewAsType(source, R.id.ll_pengyuqun, "field 'll_pengyuqun'", LinearLayout.class);
    target.dialog_main = Utils.findRequiredViewAsType(source, R.id.dialog_main, "field 'dialog_main'", LinearLayout.class);
    target.image_dismiss = Utils.findRequiredViewAsType(source, R.id.image_dismiss, "field 'image_dismiss'", ImageView.class);
    target.tv_tuijianma = Utils.findRequiredViewAsType(source, R.id.tv_tuijianma, "field 'tv_tuijianma'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity.ViewHolder target = this.target;
    // A second unbind always throws, because the target reference is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll_weixin = null;
    target.ll_pengyuqun = null;
    target.dialog_main = null;
    target.image_dismiss = null;
    target.tv_tuijianma = null;
  }
}
