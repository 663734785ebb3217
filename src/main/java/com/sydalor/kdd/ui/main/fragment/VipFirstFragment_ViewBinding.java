/*
 * Wires a VipFirstFragment to its inflated layout. The constructor finds each required view under
 * the source view and stores it in the fragment's fields, then attaches a debounced click handler
 * on the img_yaoqing image that forwards to the fragment's onViewClicked. unbind reverses this by
 * nulling every field and detaching the listener, and it may run only once per binding. Fragment
 * code that uses these fields can run only between the constructor and unbind, because afterwards
 * every field is null.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class VipFirstFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null so that a second unbind call can be
   * detected.
   */
  private VipFirstFragment target;

  /**
   * Kept apart from target.img_yaoqing so unbind can still reach the view to clear its listener
   * after the fragment's fields have been nulled.
   */
  private View imgYaoqingView;

  /**
   * Must run on the main thread. Each lookup throws an exception naming the field if source lacks
   * the id or holds a view of another type, so the layout must contain every id below.
   */
  @UiThread
  public VipFirstFragment_ViewBinding(final VipFirstFragment target, View source) {
    this.target = target;

    target.tv_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tv_yuanjia'", TextView.class);
    target.tv_listview1 = Utils.findRequiredViewAsType(source, R.id.tv_listview1, "field 'tv_listview1'", TextView.class);
    target.tv_listview2 = Utils.findRequiredViewAsType(source, R.id.tv_listview2, "field 'tv_listview2'", TextView.class);
    target.tv_putong_huankuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_putong_huankuan_feilv, "field 'tv_putong_huankuan_feilv'", TextView.class);
    target.tv_putong_shoukuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_putong_shoukuan_feilv, "field 'tv_putong_shoukuan_feilv'", TextView.class);
    target.tv_putong_bishu = Utils.findRequiredViewAsType(source, R.id.tv_putong_bishu, "field 'tv_putong_bishu'", TextView.class);
    target.tv_putong_bishu2 = Utils.findRequiredViewAsType(source, R.id.tv_putong_bishu2, "field 'tv_putong_bishu2'", TextView.class);
    target.tv_putong_bankafenrun = Utils.findRequiredViewAsType(source, R.id.tv_putong_bankafenrun, "field 'tv_putong_bankafenrun'", TextView.class);
    target.img_nodata1 = Utils.findRequiredViewAsType(source, R.id.img_nodata1, "field 'img_nodata1'", ImageView.class);
    target.img_nodata2 = Utils.findRequiredViewAsType(source, R.id.img_nodata2, "field 'img_nodata2'", ImageView.class);
    target.img_nodata3 = Utils.findRequiredViewAsType(source, R.id.img_nodata3, "field 'img_nodata3'", ImageView.class);
    target.img_nodata4 = Utils.findRequiredViewAsType(source, R.id.img_nodata4, "field 'img_nodata4'", ImageView.class);
    View view;
    // The view is looked up once and used both for the field and for the click handler, so the
    // failure message names both uses.
    view = Utils.findRequiredView(source, R.id.img_yaoqing, "field 'img_yaoqing' and method 'onViewClicked'");
    target.img_yaoqing = Utils.castView(view, R.id.img_yaoqing, "field 'img_yaoqing'", ImageView.class);
    imgYaoqingView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicks after
    // the current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_vip_huankuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_vip_huankuan_feilv, "field 'tv_vip_huankuan_feilv'", TextView.class);
    target.tv_vip_shoukuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_vip_shoukuan_feilv, "field 'tv_vip_shoukuan_feilv'", TextView.class);
    target.tv_vip_bishu = Utils.findRequiredViewAsType(source, R.id.tv_vip_bishu, "field 'tv_vip_bishu'", TextView.class);
    target.tv_vip_bishu2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_bishu2, "field 'tv_vip_bishu2'", TextView.class);
    target.tv_vip_jiaoyifenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_jiaoyifenrun, "field 'tv_vip_jiaoyifenrun'", TextView.class);
    target.tv_vip_shoukuanfenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_shoukuanfenrun, "field 'tv_vip_shoukuanfenrun'", TextView.class);
    target.tv_vip_shengjifenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_shengjifenrun, "field 'tv_vip_shengjifenrun'", TextView.class);
    target.tv_vip_bankafenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_bankafenrun, "field 'tv_vip_bankafenrun'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  /**
   * Subclasses that override this must call super. The target is copied to a local and the field
   * cleared first, so a repeat call hits the guard and throws IllegalStateException instead of
   * nulling a released fragment again.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yuanjia = null;
    target.tv_listview1 = null;
    target.tv_listview2 = null;
    target.tv_putong_huankuan_feilv = null;
    target.tv_putong_shoukuan_feilv = null;
    target.tv_putong_bishu = null;
    target.tv_putong_bishu2 = null;
    target.tv_putong_bankafenrun = null;
    target.img_nodata1 = null;
    target.img_nodata2 = null;
    target.img_nodata3 = null;
    target.img_nodata4 = null;
    target.img_yaoqing = null;
    target.tv_vip_huankuan_feilv = null;
    target.tv_vip_shoukuan_feilv = null;
    target.tv_vip_bishu = null;
    target.tv_vip_bishu2 = null;
    target.tv_vip_jiaoyifenrun = null;
    target.tv_vip_shoukuanfenrun = null;
    target.tv_vip_shengjifenrun = null;
    target.tv_vip_bankafenrun = null;
    target.tv_price = null;

    // Removing the listener drops the anonymous handler's reference to the fragment, so the view
    // no longer keeps the fragment reachable.
    imgYaoqingView.setOnClickListener(null);
    imgYaoqingView = null;
  }
}
