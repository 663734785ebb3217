/*
 * Links MyMsgActivity's five view fields by resource id. Clicks on the checkbox and the two text
 * buttons go to target.onViewClicked through debouncing listeners, which ignore a second click in
 * quick succession. unbind may run only once: it nulls the fields and detaches the three
 * listeners. The one-argument constructor searches the window's decor view, so the layout must
 * already be set.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class MyMsgActivity_ViewBinding implements Unbinder {
  private MyMsgActivity target;

  private View cbSavemView;
  private View tvYiduView;
  private View tvDeleteView;

  @UiThread
  public MyMsgActivity_ViewBinding(MyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgActivity_ViewBinding(final MyMsgActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in one step. The lookup fails if the id
    // is missing or the view has another type.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_savem, "field 'cbSavem' and method 'onViewClicked'");
    target.cbSavem = Utils.castView(view, R.id.cb_savem, "field 'cbSavem'", CheckBox.class);
    // The raw view is kept so that unbind can remove its listener after the field is nulled.
    cbSavemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the checkbox, this view is both stored in a field and wired to onViewClicked, which
    // tells the three apart by id.
    view = Utils.findRequiredView(source, R.id.tv_yidu, "field 'tvYidu' and method 'onViewClicked'");
    target.tvYidu = Utils.castView(view, R.id.tv_yidu, "field 'tvYidu'", TextView.class);
    tvYiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgActivity target = this.target;
    // A repeated unbind throws, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.cbSavem = null;
    target.tvYidu = null;
    target.tvDelete = null;
    target.llBottom = null;

    // Each listener is detached so the views stop calling into the released activity.
    cbSavemView.setOnClickListener(null);
    cbSavemView = null;
    tvYiduView.setOnClickListener(null);
    tvYiduView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
