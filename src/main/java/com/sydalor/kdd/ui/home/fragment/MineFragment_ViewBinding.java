/*
 * Binds the views of a fragment's layout to that fragment's fields and routes clicks on twelve of
 * them to the fragment's single onViewClicked method. The constructor looks up each view by id
 * under the given root, casts it to the field's type and stores it on the target. For clickable
 * views it also attaches a debouncing listener and keeps its own reference to the view. unbind
 * must be called once, after which the target's view fields and every listener set here are
 * cleared.
 */
package com.sydalor.kdd.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

/**
 * Works as the Unbinder that ButterKnife hands back for MineFragment, so its lifetime runs from
 * the constructor call to one unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the flag that tells a first
   * call from a repeated one.
   */
  private MineFragment target;

  /**
   * Each of these twelve fields holds one view that got a click listener, so unbind can detach
   * that listener even after the target's own field is nulled.
   */
  private View view2131232359;

  private View view2131232360;

  private View view2131232361;

  private View view2131232362;

  private View view2131232363;

  private View view2131232364;

  private View view2131231384;

  private View view2131231379;

  private View view2131231358;

  private View view2131231386;

  private View view2131231269;

  private View view2131232067;

  /**
   * Must run on the UI thread. If a required id is absent under source, or its view is not the
   * declared class, the lookup throws and binding stops partway, leaving earlier fields already
   * set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so an error for a missing view
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.view_1, "field 'view_1' and method 'onViewClicked'");
    target.view_1 = Utils.castView(view, R.id.view_1, "field 'view_1'", LinearLayout.class);
    view2131232359 = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been
    // released, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to this same method with itself as the argument, so
        // onViewClicked must tell the views apart, such as by their id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_2, "field 'view_2' and method 'onViewClicked'");
    target.view_2 = Utils.castView(view, R.id.view_2, "field 'view_2'", LinearLayout.class);
    view2131232360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_3, "field 'view_3' and method 'onViewClicked'");
    target.view_3 = Utils.castView(view, R.id.view_3, "field 'view_3'", LinearLayout.class);
    view2131232361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_4, "field 'view_4' and method 'onViewClicked'");
    target.view_4 = Utils.castView(view, R.id.view_4, "field 'view_4'", LinearLayout.class);
    view2131232362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_5, "field 'view_5' and method 'onViewClicked'");
    target.view_5 = Utils.castView(view, R.id.view_5, "field 'view_5'", LinearLayout.class);
    view2131232363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_6, "field 'view_6' and method 'onViewClicked'");
    target.view_6 = Utils.castView(view, R.id.view_6, "field 'view_6'", LinearLayout.class);
    view2131232364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tx_mine, "field 'iv_tx_mine' and method 'onViewClicked'");
    target.iv_tx_mine = Utils.castView(view, R.id.iv_tx_mine, "field 'iv_tx_mine'", CircleImageView.class);
    view2131231384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'iv_set' and method 'onViewClicked'");
    target.iv_set = Utils.castView(view, R.id.iv_set, "field 'iv_set'", ImageView.class);
    view2131231379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hy, "field 'iv_hy' and method 'onViewClicked'");
    target.iv_hy = Utils.castView(view, R.id.iv_hy, "field 'iv_hy'", ImageView.class);
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views are only assigned and get no click listener, so no extra view reference is
    // kept for them and unbind only nulls the target's fields.
    target.img_unlogin = Utils.findRequiredViewAsType(source, R.id.img_unlogin, "field 'img_unlogin'", ImageView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'iv_up' and method 'onViewClicked'");
    target.iv_up = Utils.castView(view, R.id.iv_up, "field 'iv_up'", ImageView.class);
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_moren_head, "field 'img_moren_head' and method 'onViewClicked'");
    target.img_moren_head = Utils.castView(view, R.id.img_moren_head, "field 'img_moren_head'", ImageView.class);
    view2131231269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_name and tv_yqm are display-only and are looked up and cast in a single step.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_yqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tv_yqm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fz, "field 'tv_fz' and method 'onViewClicked'");
    target.tv_fz = Utils.castView(view, R.id.tv_fz, "field 'tv_fz'", TextView.class);
    view2131232067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws IllegalStateException rather than silently doing nothing, because
    // target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so the fragment is no longer held by this object
    // even while the remaining fields are being released.
    this.target = null;

    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
    target.view_4 = null;
    target.view_5 = null;
    target.view_6 = null;
    target.iv_tx_mine = null;
    target.iv_set = null;
    target.iv_hy = null;
    target.img_unlogin = null;
    target.tv_login = null;
    target.iv_up = null;
    target.img_moren_head = null;
    target.tv_name = null;
    target.tv_yqm = null;
    target.tv_fz = null;

    // The constructor sets all twelve stored views before it returns, so none is null here.
    // Removing each listener also drops the anonymous handler, which holds the fragment through
    // its captured target.
    view2131232359.setOnClickListener(null);
    view2131232359 = null;
    view2131232360.setOnClickListener(null);
    view2131232360 = null;
    view2131232361.setOnClickListener(null);
    view2131232361 = null;
    view2131232362.setOnClickListener(null);
    view2131232362 = null;
    view2131232363.setOnClickListener(null);
    view2131232363 = null;
    view2131232364.setOnClickListener(null);
    view2131232364 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131231386.setOnClickListener(null);
    view2131231386 = null;
    view2131231269.setOnClickListener(null);
    view2131231269 = null;
    view2131232067.setOnClickListener(null);
    view2131232067 = null;
  }
}
