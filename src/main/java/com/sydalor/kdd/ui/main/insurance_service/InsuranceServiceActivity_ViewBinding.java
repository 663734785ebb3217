/*
 * Binds InsuranceServiceActivity's six view fields by id and routes taps on ll_title_bar_lefe to
 * onViewClicked, then undoes both in unbind. The one-argument constructor searches the activity's
 * window decor view. unbind may run only once; a second call throws because target is cleared
 * first.
 */
package com.sydalor.kdd.ui.main.insurance_service;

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

public class InsuranceServiceActivity_ViewBinding implements Unbinder {
  private InsuranceServiceActivity target;

  /**
   * Kept so unbind can remove the click listener from this view after the target's fields are
   * cleared.
   */
  private View llTitleBarLefeView;

  @UiThread
  public InsuranceServiceActivity_ViewBinding(InsuranceServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceServiceActivity_ViewBinding(final InsuranceServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_deal, "field 'mListView'", ListView.class);
    // Looked up untyped first because the view serves both the field and the click binding;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe' and method 'onViewClicked'");
    target.llTitleBarLefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe'", LinearLayout.class);
    llTitleBarLefeView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llTitelColor = Utils.findRequiredViewAsType(source, R.id.ll_titel_color, "field 'llTitelColor'", LinearLayout.class);
    target.failnetwork2 = Utils.findRequiredViewAsType(source, R.id.failnetwork2, "field 'failnetwork2'", NetworkLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.llTitleBarLefe = null;
    target.tvContent = null;
    target.llTitelColor = null;
    target.failnetwork2 = null;
    target.refreshLayout2 = null;

    // Removing the listener drops the view's reference to the listener that calls into the
    // activity.
    llTitleBarLefeView.setOnClickListener(null);
    llTitleBarLefeView = null;
  }
}
