/*
 * Binds TuiGuangActivity's banner and add button from the layout and routes debounced button
 * clicks to onViewClicked. unbind clears both fields and the listener, and may run only once per
 * binding.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.recelybanner.BannerLayout;

public class TuiGuangActivity_ViewBinding implements Unbinder {
  private TuiGuangActivity target;

  /**
   * Held so unbind can detach the listener after the activity's field has already been set to
   * null.
   */
  private View btTianjiaView;

  @UiThread
  public TuiGuangActivity_ViewBinding(TuiGuangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiGuangActivity_ViewBinding(final TuiGuangActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BannerLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_tianjia, "field 'btTianjia' and method 'onViewClicked'");
    target.btTianjia = Utils.castView(view, R.id.bt_tianjia, "field 'btTianjia'", Button.class);
    btTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Called without the view because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiGuangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.btTianjia = null;

    btTianjiaView.setOnClickListener(null);
    btTianjiaView = null;
  }
}
