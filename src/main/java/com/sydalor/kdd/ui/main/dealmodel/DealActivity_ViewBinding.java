/*
 * Connects DealActivity's fields to the views of its window, and sends taps on the back area and
 * on the right-hand area to onViewClicked. The two clickable views are also kept in fields of
 * their own, because unbind removes their listeners after it has nulled the target's fields.
 * Calling unbind a second time throws.
 */
package com.sydalor.kdd.ui.main.dealmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealActivity_ViewBinding implements Unbinder {
  private DealActivity target;

  private View viewTitleBarLeft;

  private View viewRight;

  @UiThread
  public DealActivity_ViewBinding(DealActivity target) {
    // The one-argument form looks views up in the activity's decor view, so every required id must
    // already be in the content view, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealActivity_ViewBinding(final DealActivity target, View source) {
    this.target = target;

    View view;
    target.lvDeal = Utils.findRequiredViewAsType(source, R.id.lv_deal, "field 'lvDeal'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe' and method 'onViewClicked'");
    target.llTitleBarLefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe'", LinearLayout.class);
    viewTitleBarLeft = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap on back or on the picker acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTitelColor = Utils.findRequiredViewAsType(source, R.id.ll_titel_color, "field 'llTitelColor'", LinearLayout.class);
    target.failnetwork2 = Utils.findRequiredViewAsType(source, R.id.failnetwork2, "field 'failnetwork2'", NetworkLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDeal = null;
    target.llTitleBarLefe = null;
    target.tvContent = null;
    target.tvRight = null;
    target.llRight = null;
    target.llTitelColor = null;
    target.failnetwork2 = null;
    target.refreshLayout2 = null;

    // Listeners are detached through the saved views, because the target's matching fields were
    // already nulled above.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
