/*
 * Connects SearchViewActivity's annotated fields to views by id and routes clicks on the search
 * button, clear icon and cancel text to onViewClicked, which tells them apart by view id. The
 * one-argument constructor uses the activity's decor view as the search root. Each required lookup
 * throws if the id is absent or the view is of another type. The three clickable views are also
 * kept here so that unbind can detach their listeners after clearing every field.
 */
package com.sydalor.kdd.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.home.wediget.FlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchViewActivity_ViewBinding implements Unbinder {
  private SearchViewActivity target;

  /**
   * Held only so that unbind can remove the click listener set on each view.
   */
  private View btnSearchClick;
  private View btnClearClick;
  private View tvQuxiaoClick;

  @UiThread
  public SearchViewActivity_ViewBinding(SearchViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchViewActivity_ViewBinding(final SearchViewActivity target, View source) {
    this.target = target;

    target.inputEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'inputEt'", EditText.class);
    View view;
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    btnSearchClick = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so one tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    target.fl_history = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onViewClicked'");
    target.btn_clear = Utils.castView(view, R.id.btn_clear, "field 'btn_clear'", ImageView.class);
    btnClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tv_quxiao' and method 'onViewClicked'");
    target.tv_quxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
    tvQuxiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.search_indicator = Utils.findRequiredViewAsType(source, R.id.search_indicator, "field 'search_indicator'", MagicIndicator.class);
    target.hotFl = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'hotFl'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEt = null;
    target.btn_search = null;
    target.rl_history = null;
    target.fl_history = null;
    target.btn_clear = null;
    target.tv_quxiao = null;
    target.search_indicator = null;
    target.hotFl = null;

    // Detaching the listeners stops these views from holding the activity after unbind.
    btnSearchClick.setOnClickListener(null);
    btnSearchClick = null;
    btnClearClick.setOnClickListener(null);
    btnClearClick = null;
    tvQuxiaoClick.setOnClickListener(null);
    tvQuxiaoClick = null;
  }
}
