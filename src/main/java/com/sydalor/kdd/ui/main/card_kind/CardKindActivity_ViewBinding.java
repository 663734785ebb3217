/*
 * Connects CardKindActivity's annotated fields to views under a given root, and routes taps on the
 * title bar's left area to onViewClicked. unbind reverses this by nulling the fields and removing
 * that listener.
 */
package com.sydalor.kdd.ui.main.card_kind;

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

public class CardKindActivity_ViewBinding implements Unbinder {
  private CardKindActivity target;

  private View llTitleBarLefeView;

  @UiThread
  public CardKindActivity_ViewBinding(CardKindActivity target) {
    // With only the activity given, the window's decor view is the search root, so every view in
    // the content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardKindActivity_ViewBinding(final CardKindActivity target, View source) {
    this.target = target;

    target.lvDeal = Utils.findRequiredViewAsType(source, R.id.lv_deal, "field 'lvDeal'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe' and method 'onViewClicked'");
    target.llTitleBarLefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe'", LinearLayout.class);
    // Kept here so unbind can still detach the click listener after the target's field has been
    // nulled.
    llTitleBarLefeView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the first one has been
    // handled, so a quick burst does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    CardKindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDeal = null;
    target.llTitleBarLefe = null;
    target.tvContent = null;
    target.llTitelColor = null;
    target.failnetwork2 = null;
    target.refreshLayout2 = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    llTitleBarLefeView.setOnClickListener(null);
    llTitleBarLefeView = null;
  }
}
