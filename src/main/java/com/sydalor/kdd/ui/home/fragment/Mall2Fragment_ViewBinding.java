/*
 * Wires Mall2Fragment's view fields and click handler to its inflated layout. The constructor
 * looks up each id; a missing view or one of the wrong type throws. It assigns each view to the
 * matching target field, and for the seven clickable views it installs a debouncing listener that
 * forwards to onViewClicked and keeps that view for later. unbind reverses all of this by nulling
 * the target's fields and detaching the listeners. Construction must come after inflation, and
 * unbind may run only once.
 */
package com.sydalor.kdd.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sydalor.kdd.R;
import com.sydalor.kdd.view.CViewPager;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.ObservableScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Mall2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private Mall2Fragment target;

  /**
   * The seven clickable views are kept so that unbind can remove their listeners even after the
   * target's fields are cleared.
   */
  private View searchView;

  private View taobaoView;

  private View renzhengView;

  private View vipView;

  private View zaixiankefuView;

  private View youhaohuoView;

  private View manjianView;

  @UiThread
  public Mall2Fragment_ViewBinding(final Mall2Fragment target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are looked up and cast in one step. The quoted text names the
    // field in the exception message if the lookup fails.
    target.failnetworkds = Utils.findRequiredViewAsType(source, R.id.failnetworkds, "field 'failnetworkds'", NetworkLayout.class);
    target.cbanner_img = Utils.findRequiredViewAsType(source, R.id.cbanner_img, "field 'cbanner_img'", ConvenientBanner.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    // Clickable views are looked up first and then cast separately, so the same View can both fill
    // the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
    searchView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_taobao, "field 'rl_taobao' and method 'onViewClicked'");
    target.rl_taobao = Utils.castView(view, R.id.rl_taobao, "field 'rl_taobao'", LinearLayout.class);
    taobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_renzheng, "field 'rl_renzheng' and method 'onViewClicked'");
    target.rl_renzheng = Utils.castView(view, R.id.rl_renzheng, "field 'rl_renzheng'", LinearLayout.class);
    renzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rl_vip' and method 'onViewClicked'");
    target.rl_vip = Utils.castView(view, R.id.rl_vip, "field 'rl_vip'", LinearLayout.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zaixiankefu, "field 'rl_zaixiankefu' and method 'onViewClicked'");
    target.rl_zaixiankefu = Utils.castView(view, R.id.rl_zaixiankefu, "field 'rl_zaixiankefu'", LinearLayout.class);
    zaixiankefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager, the scroll view and the top layout only fill fields and get no click listener.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", CViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_youhaohuo, "field 'img_youhaohuo' and method 'onViewClicked'");
    target.img_youhaohuo = Utils.castView(view, R.id.img_youhaohuo, "field 'img_youhaohuo'", ImageView.class);
    youhaohuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_manjian, "field 'img_manjian' and method 'onViewClicked'");
    target.img_manjian = Utils.castView(view, R.id.img_manjian, "field 'img_manjian'", ImageView.class);
    manjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ObservableScrollView.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mall2Fragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after it is unbound. Any use of
    // them after this point sees null.
    target.failnetworkds = null;
    target.cbanner_img = null;
    target.magic_indicator = null;
    target.ll_search = null;
    target.rl_taobao = null;
    target.rl_renzheng = null;
    target.rl_vip = null;
    target.rl_zaixiankefu = null;
    target.view_pager = null;
    target.img_youhaohuo = null;
    target.img_manjian = null;
    target.scroll_view = null;
    target.top_layout = null;

    // Removing each listener drops the anonymous class's reference to the target, so the views no
    // longer keep the fragment reachable.
    searchView.setOnClickListener(null);
    searchView = null;
    taobaoView.setOnClickListener(null);
    taobaoView = null;
    renzhengView.setOnClickListener(null);
    renzhengView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    zaixiankefuView.setOnClickListener(null);
    zaixiankefuView = null;
    youhaohuoView.setOnClickListener(null);
    youhaohuoView = null;
    manjianView.setOnClickListener(null);
    manjianView = null;
  }
}
