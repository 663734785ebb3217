/*
 * Connects MoneyFragment's annotated view fields and its click handler to views found under a
 * given layout root, and undoes this in unbind. Both the withdraw and the records views route
 * through debounced listeners into onViewClicked. Those two views are kept so their listeners can
 * be removed later.
 */
package com.sydalor.kdd.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.ListViewForScrollView;

public class MoneyFragment_ViewBinding implements Unbinder {
  private MoneyFragment target;

  private View tixianClickView;
  private View jiluClickView;

  /**
   * Every lookup is required, so a layout missing one of these ids or holding the wrong view type
   * fails here with an exception naming the field.
   */
  @UiThread
  public MoneyFragment_ViewBinding(final MoneyFragment target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tixianClickView = view;
    // The debouncing listener drops further clicks that arrive while an earlier one is still being
    // handled, before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_shouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tv_shouyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jilu, "field 'tvJilu' and method 'onViewClicked'");
    target.tvJilu = Utils.castView(view, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
    jiluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvZshydylmsItem = Utils.findRequiredViewAsType(source, R.id.cvZshydylmsItem, "field 'cvZshydylmsItem'", RelativeLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", ListViewForScrollView.class);
    target.img_shouyi_open = Utils.findRequiredViewAsType(source, R.id.img_shouyi_open, "field 'img_shouyi_open'", ImageView.class);
    target.img_shouyi_close = Utils.findRequiredViewAsType(source, R.id.img_shouyi_close, "field 'img_shouyi_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvTixian = null;
    target.tv_shouyi = null;
    target.tvJilu = null;
    target.cvZshydylmsItem = null;
    target.gridview = null;
    target.img_shouyi_open = null;
    target.img_shouyi_close = null;

    // Listeners are detached so the views no longer reference the fragment through the anonymous
    // click handlers.
    tixianClickView.setOnClickListener(null);
    tixianClickView = null;
    jiluClickView.setOnClickListener(null);
    jiluClickView = null;
  }
}
