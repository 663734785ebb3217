/*
 * Connects a VipSecondFragment to its layout. The constructor finds each required view under
 * source and assigns it to the fragment's fields, then hooks a debounced click on the invite image
 * to onViewClicked. unbind undoes both and throws if it is called twice. Fragment code that reads
 * these fields, such as showView, can run only between the two calls.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class VipSecondFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private VipSecondFragment target;

  /**
   * Held here because the invite image has no fragment field, and unbind needs the view to remove
   * its listener.
   */
  private View inviteView;

  /**
   * Must run on the main thread. Each lookup throws an exception naming the field if source lacks
   * the id or holds a view of another type, so the layout must contain every id below, including
   * gridview.
   */
  @UiThread
  public VipSecondFragment_ViewBinding(final VipSecondFragment target, View source) {
    this.target = target;

    target.tv_listview1 = Utils.findRequiredViewAsType(source, R.id.tv_listview1, "field 'tv_listview1'", TextView.class);
    target.tv_listview2 = Utils.findRequiredViewAsType(source, R.id.tv_listview2, "field 'tv_listview2'", TextView.class);
    target.tv_putong_huankuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_putong_huankuan_feilv, "field 'tv_putong_huankuan_feilv'", TextView.class);
    target.tv_putong_shoukuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_putong_shoukuan_feilv, "field 'tv_putong_shoukuan_feilv'", TextView.class);
    target.tv_putong_bishu = Utils.findRequiredViewAsType(source, R.id.tv_putong_bishu, "field 'tv_putong_bishu'", TextView.class);
    target.tv_putong_bishu2 = Utils.findRequiredViewAsType(source, R.id.tv_putong_bishu2, "field 'tv_putong_bishu2'", TextView.class);
    target.tv_putong_bankafenrun = Utils.findRequiredViewAsType(source, R.id.tv_putong_bankafenrun, "field 'tv_putong_bankafenrun'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.tv_vip_huankuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_vip_huankuan_feilv, "field 'tv_vip_huankuan_feilv'", TextView.class);
    target.tv_vip_shoukuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_vip_shoukuan_feilv, "field 'tv_vip_shoukuan_feilv'", TextView.class);
    target.tv_vip_bishu = Utils.findRequiredViewAsType(source, R.id.tv_vip_bishu, "field 'tv_vip_bishu'", TextView.class);
    target.tv_vip_bishu2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_bishu2, "field 'tv_vip_bishu2'", TextView.class);
    target.tv_vip_jiaoyifenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_jiaoyifenrun, "field 'tv_vip_jiaoyifenrun'", TextView.class);
    target.tv_vip_shoukuanfenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_shoukuanfenrun, "field 'tv_vip_shoukuanfenrun'", TextView.class);
    target.tv_vip_shengjifenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_shengjifenrun, "field 'tv_vip_shengjifenrun'", TextView.class);
    target.tv_vip_bankafenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_bankafenrun, "field 'tv_vip_bankafenrun'", TextView.class);
    target.tv_midden_update = Utils.findRequiredViewAsType(source, R.id.tv_midden_update, "field 'tv_midden_update'", TextView.class);
    target.img_nodata4 = Utils.findRequiredViewAsType(source, R.id.img_nodata4, "field 'img_nodata4'", ImageView.class);
    View view;
    // Looked up only for its click handler; the failure message names the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.img_invite, "method 'onViewClicked'");
    inviteView = view;
    // Debounced: a second tap that arrives before the main thread re-enables clicks is ignored, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses must call super. this.target is cleared before the fields, so a repeat call hits
   * the guard and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_listview1 = null;
    target.tv_listview2 = null;
    target.tv_putong_huankuan_feilv = null;
    target.tv_putong_shoukuan_feilv = null;
    target.tv_putong_bishu = null;
    target.tv_putong_bishu2 = null;
    target.tv_putong_bankafenrun = null;
    target.gridView = null;
    target.tv_vip_huankuan_feilv = null;
    target.tv_vip_shoukuan_feilv = null;
    target.tv_vip_bishu = null;
    target.tv_vip_bishu2 = null;
    target.tv_vip_jiaoyifenrun = null;
    target.tv_vip_shoukuanfenrun = null;
    target.tv_vip_shengjifenrun = null;
    target.tv_vip_bankafenrun = null;
    target.tv_midden_update = null;
    target.img_nodata4 = null;

    // Dropping the listener releases the anonymous handler's reference to the fragment, so the
    // view no longer keeps the fragment reachable.
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
