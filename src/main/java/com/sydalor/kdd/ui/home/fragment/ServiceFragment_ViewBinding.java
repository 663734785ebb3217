/*
 * Binds ServiceFragment's views from a root view and wires up their clicks. The constructor looks
 * up six views by id into the fragment's fields. It attaches a debouncing click listener to
 * thirteen more, and each listener forwards the clicked view to the fragment's single
 * onViewClicked method. The clickable views are also kept in this object's own fields, so unbind
 * can later detach their listeners and drop every reference. Build it on the UI thread once the
 * fragment's layout exists, and call unbind once when the views go away; a second call throws.
 */
package com.sydalor.kdd.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.recelybanner.BannerLayout;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null target means the binding has already been released.
   */
  private ServiceFragment target;

  /**
   * References to the thirteen clickable views, kept only so unbind can remove their listeners;
   * the fragment itself has no fields for them.
   */
  private View llZhinenghuankuanView;
  private View llKuaijieshoukuanView;
  private View rlVipshengjiView;
  private View rlWoyaofenxiangView;
  private View rlYinhangkaView;
  private View rlHuankuanjiluView;
  private View rlShoukuanjiluView;
  private View rlTuiguangsucaiView;
  private View rlXinshoujiaochengView;
  private View rlTuanduiView;
  private View imgXinyongView;
  private View imgShangxueyuanView;
  private View llKefuView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view has a different class. A layout missing any of these ids therefore fails here,
    // not later through a null field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BannerLayout.class);
    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'imageLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llTitel = Utils.findRequiredViewAsType(source, R.id.ll_titel, "field 'llTitel'", LinearLayout.class);
    target.fragmet = Utils.findRequiredViewAsType(source, R.id.fragmet, "field 'fragmet'", FrameLayout.class);
    // This view is looked up with findRequiredView alone because the fragment keeps no field for
    // it. The description string names the method, so a missing id reports which handler could not
    // be bound.
    view = Utils.findRequiredView(source, R.id.ll_zhinenghuankuan, "method 'onViewClicked'");
    llZhinenghuankuanView = view;
    // DebouncingOnClickListener drops further clicks until its debounce resets, so a fast double
    // tap reaches onViewClicked once. The listener captures the final target parameter, which is
    // why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through, so the one handler receives p0 and can
        // tell the thirteen sources apart by it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kuaijieshoukuan, "method 'onViewClicked'");
    llKuaijieshoukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vipshengji, "method 'onViewClicked'");
    rlVipshengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_woyaofenxiang, "method 'onViewClicked'");
    rlWoyaofenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinhangka, "method 'onViewClicked'");
    rlYinhangkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huankuanjilu, "method 'onViewClicked'");
    rlHuankuanjiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shoukuanjilu, "method 'onViewClicked'");
    rlShoukuanjiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuiguangsucai, "method 'onViewClicked'");
    rlTuiguangsucaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xinshoujiaocheng, "method 'onViewClicked'");
    rlXinshoujiaochengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuandui, "method 'onViewClicked'");
    rlTuanduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xinyong, "method 'onViewClicked'");
    imgXinyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shangxueyuan, "method 'onViewClicked'");
    imgShangxueyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the thirteen clickable views. Adding another needs a field, a lookup here and a
    // matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field before anything else lets the check reject
    // a second unbind with IllegalStateException.
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the six fragment fields stops the fragment from holding views of a layout that is
    // being torn down.
    target.recycler = null;
    target.imageLeft = null;
    target.llLeft = null;
    target.llRight = null;
    target.llTitel = null;
    target.fragmet = null;

    // Each listener is removed before its field is nulled. Otherwise the view would keep the
    // anonymous listener, and through its captured target the fragment, reachable.
    llZhinenghuankuanView.setOnClickListener(null);
    llZhinenghuankuanView = null;
    llKuaijieshoukuanView.setOnClickListener(null);
    llKuaijieshoukuanView = null;
    rlVipshengjiView.setOnClickListener(null);
    rlVipshengjiView = null;
    rlWoyaofenxiangView.setOnClickListener(null);
    rlWoyaofenxiangView = null;
    rlYinhangkaView.setOnClickListener(null);
    rlYinhangkaView = null;
    rlHuankuanjiluView.setOnClickListener(null);
    rlHuankuanjiluView = null;
    rlShoukuanjiluView.setOnClickListener(null);
    rlShoukuanjiluView = null;
    rlTuiguangsucaiView.setOnClickListener(null);
    rlTuiguangsucaiView = null;
    rlXinshoujiaochengView.setOnClickListener(null);
    rlXinshoujiaochengView = null;
    rlTuanduiView.setOnClickListener(null);
    rlTuanduiView = null;
    imgXinyongView.setOnClickListener(null);
    imgXinyongView = null;
    imgShangxueyuanView.setOnClickListener(null);
    imgShangxueyuanView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
  }
}
