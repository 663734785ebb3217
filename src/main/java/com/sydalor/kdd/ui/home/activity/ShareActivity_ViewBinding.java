/*
 * Binds ShareActivity's annotated fields to views found under a root view and routes clicks on
 * four of them to its onViewClicked. Each clickable view is also kept here, so unbind can remove
 * its listener after clearing the activity's fields. Butter Knife's debouncing listener ignores
 * repeated clicks posted in quick succession.
 */
package com.sydalor.kdd.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.recelybanner.BannerLayout;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private ShareActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewTvFz;

  private View viewBtTianjia;

  private View viewBtLink;

  private View viewIvBaseTitleBarLefe;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // Throws if the id is not found or the view has the wrong type; the quoted text goes into that
    // error message.
    target.tv_yqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tv_yqm'", TextView.class);
    View view;
    // Clickable views are looked up once, cast into the field, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_fz, "field 'tv_fz' and method 'onViewClicked'");
    target.tv_fz = Utils.castView(view, R.id.tv_fz, "field 'tv_fz'", TextView.class);
    viewTvFz = view;
    // Each of the four listeners calls the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BannerLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_tianjia, "field 'btTianjia' and method 'onViewClicked'");
    target.btTianjia = Utils.castView(view, R.id.bt_tianjia, "field 'btTianjia'", Button.class);
    viewBtTianjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_link, "field 'btLink' and method 'onViewClicked'");
    target.btLink = Utils.castView(view, R.id.bt_link, "field 'btLink'", Button.class);
    viewBtLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_base_title_bar_lefe, "field 'iv_base_title_bar_lefe' and method 'onViewClicked'");
    target.iv_base_title_bar_lefe = Utils.castView(view, R.id.iv_base_title_bar_lefe, "field 'iv_base_title_bar_lefe'", ImageView.class);
    viewIvBaseTitleBarLefe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yqm = null;
    target.tv_fz = null;
    target.recycler = null;
    target.btTianjia = null;
    target.btLink = null;
    target.ll_bottom = null;
    target.iv_base_title_bar_lefe = null;

    // Removing the listener means the view no longer holds the activity through it.
    viewTvFz.setOnClickListener(null);
    viewTvFz = null;
    viewBtTianjia.setOnClickListener(null);
    viewBtTianjia = null;
    viewBtLink.setOnClickListener(null);
    viewBtLink = null;
    viewIvBaseTitleBarLefe.setOnClickListener(null);
    viewIvBaseTitleBarLefe = null;
  }
}
