/*
 * Connects MyShouYiActivity's annotated fields to views in its layout and sends clicks on four of
 * those views to onViewClicked. The constructor looks up each id under the given root view and
 * fails if a required view is missing or has the wrong type. It keeps the four clickable views so
 * that unbind can detach their listeners later. unbind clears every field and listener, and
 * calling it a second time throws.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class MyShouYiActivity_ViewBinding implements Unbinder {
  private MyShouYiActivity target;

  /**
   * These four fields are held only so that unbind can remove the click listeners.
   */
  private View llShanghuView;
  private View llTuanduiView;
  private View tvTixianView;
  private View tvJiluView;

  @UiThread
  public MyShouYiActivity_ViewBinding(MyShouYiActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShouYiActivity_ViewBinding(final MyShouYiActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is placed in the error raised when the id is missing or the view is
    // not of the requested class.
    target.tvShanghu = Utils.findRequiredViewAsType(source, R.id.tv_shanghu, "field 'tvShanghu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shanghu, "field 'llShanghu' and method 'onViewClicked'");
    target.llShanghu = Utils.castView(view, R.id.ll_shanghu, "field 'llShanghu'", LinearLayout.class);
    llShanghuView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the clicked view p0 on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTuandui = Utils.findRequiredViewAsType(source, R.id.tv_tuandui, "field 'tvTuandui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tuandui, "field 'llTuandui' and method 'onViewClicked'");
    target.llTuandui = Utils.castView(view, R.id.ll_tuandui, "field 'llTuandui'", LinearLayout.class);
    llTuanduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jilu, "field 'tvJilu' and method 'onViewClicked'");
    target.tvJilu = Utils.castView(view, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
    tvJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast.
    target.cvZshydylmsItem = Utils.findRequiredViewAsType(source, R.id.cvZshydylmsItem, "field 'cvZshydylmsItem'", CardView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", ListView.class);
    target.tvShangor = Utils.findRequiredViewAsType(source, R.id.tv_shangor, "field 'tvShangor'", TextView.class);
    target.tvTuanor = Utils.findRequiredViewAsType(source, R.id.tv_tuanor, "field 'tvTuanor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShouYiActivity target = this.target;
    // Because target is nulled before anything else, a second unbind fails at once instead of
    // touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShanghu = null;
    target.llShanghu = null;
    target.tvTuandui = null;
    target.llTuandui = null;
    target.tvMoney = null;
    target.tvTixian = null;
    target.tvJilu = null;
    target.cvZshydylmsItem = null;
    target.gridview = null;
    target.tvShangor = null;
    target.tvTuanor = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the view references.
    llShanghuView.setOnClickListener(null);
    llShanghuView = null;
    llTuanduiView.setOnClickListener(null);
    llTuanduiView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
    tvJiluView.setOnClickListener(null);
    tvJiluView = null;
  }
}
