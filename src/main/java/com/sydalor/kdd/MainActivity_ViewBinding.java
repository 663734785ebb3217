/*
 * Looks up MainActivity's views inside a root view, stores them in the activity's fields, and
 * sends clicks on three views to onViewClicked through debouncing listeners. unbind undoes all of
 * this. Every lookup is required, so ButterKnife throws if an id is missing from the tree. The
 * constructor must therefore run after the activity's content view is set. The three view fields
 * keep the clickable views so unbind can still remove their listeners after the activity's fields
 * have been cleared.
 */
package com.sydalor.kdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.view.recelybanner.BannerLayout;

/**
 * Binds MainActivity's grid, banner and title views, and sends clicks on ll_left, ll_right and bt_tianjia
 * to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding has already been cleared.
   */
  private MainActivity target;

  private View viewLeft;

  private View viewRight;

  private View viewTianjia;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so a view anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.fragmet = Utils.findRequiredViewAsType(source, R.id.fragmet, "field 'fragmet'", FrameLayout.class);
    target.cgvMyOtherInfo1 = Utils.findRequiredViewAsType(source, R.id.cgvMyOtherInfo1, "field 'cgvMyOtherInfo1'", GridView.class);
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    // The description string only appears in the error if ll_right is missing; it names both the
    // field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewRight = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'imageLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTitel = Utils.findRequiredViewAsType(source, R.id.ll_titel, "field 'llTitel'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BannerLayout.class);
    // bt_tianjia has no field in the activity; it is kept only in viewTianjia so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.bt_tianjia, "method 'onViewClicked'");
    viewTianjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmet = null;
    target.cgvMyOtherInfo1 = null;
    target.views = null;
    target.llRight = null;
    target.imageLeft = null;
    target.llLeft = null;
    target.llTitel = null;
    target.recycler = null;

    // Listeners are cleared through the saved views, not through target's fields, because those
    // fields were just set to null and bt_tianjia never had one.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewTianjia.setOnClickListener(null);
    viewTianjia = null;
  }
}
