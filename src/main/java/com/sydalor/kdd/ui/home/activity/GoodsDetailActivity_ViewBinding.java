/*
 * Binds GoodsDetailActivity's views to its fields by id under a root view and sends clicks on the
 * share, buy, home and claim views to onViewClicked. Those four clickable views are also kept in
 * their own fields, so unbind can detach their listeners after it nulls the activity's fields.
 * Each lookup is required: a missing or wrongly typed view throws, and the quoted description
 * names the field and method in that error.
 */
package com.sydalor.kdd.ui.home.activity;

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
import com.sydalor.kdd.view.NetworkLayout;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Held only so that unbind can remove the click listener; the other three View fields serve the
   * same purpose.
   */
  private View llShareView;

  private View llBuyView;

  private View llShouyeView;

  private View tvLijilingquView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so any view in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.failnetworkwebview = Utils.findRequiredViewAsType(source, R.id.failnetworkwebview, "field 'failnetworkwebview'", NetworkLayout.class);
    // findRequiredView followed by castView keeps the plain View, so the same instance can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_daohang is only bound to its field and gets no click listener.
    target.ll_daohang = Utils.findRequiredViewAsType(source, R.id.ll_daohang, "field 'll_daohang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onViewClicked'");
    target.ll_buy = Utils.castView(view, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouye, "field 'll_shouye' and method 'onViewClicked'");
    target.ll_shouye = Utils.castView(view, R.id.ll_shouye, "field 'll_shouye'", LinearLayout.class);
    llShouyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only text views are found and cast in one step, since no listener is attached to
    // them.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.tv_head_content = Utils.findRequiredViewAsType(source, R.id.tv_head_content, "field 'tv_head_content'", TextView.class);
    target.tv_chengjiao = Utils.findRequiredViewAsType(source, R.id.tv_chengjiao, "field 'tv_chengjiao'", TextView.class);
    target.tv_use_quan_price = Utils.findRequiredViewAsType(source, R.id.tv_use_quan_price, "field 'tv_use_quan_price'", TextView.class);
    target.tv_xianjia = Utils.findRequiredViewAsType(source, R.id.tv_xianjia, "field 'tv_xianjia'", TextView.class);
    target.tv_renminbi_price = Utils.findRequiredViewAsType(source, R.id.tv_renminbi_price, "field 'tv_renminbi_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lijilingqu, "field 'tv_lijilingqu' and method 'onViewClicked'");
    target.tv_lijilingqu = Utils.castView(view, R.id.tv_lijilingqu, "field 'tv_lijilingqu'", TextView.class);
    tvLijilingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_qixian = Utils.findRequiredViewAsType(source, R.id.tv_qixian, "field 'tv_qixian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failnetworkwebview = null;
    target.ll_share = null;
    target.ll_daohang = null;
    target.ll_buy = null;
    target.ll_shouye = null;
    target.tv_share = null;
    target.tv_buy = null;
    target.tv_head_content = null;
    target.tv_chengjiao = null;
    target.tv_use_quan_price = null;
    target.tv_xianjia = null;
    target.tv_renminbi_price = null;
    target.tv_lijilingqu = null;
    target.img_head = null;
    target.tv_qixian = null;

    // The listeners are detached from the stored views so that those views no longer hold
    // anonymous listeners that reference the activity.
    llShareView.setOnClickListener(null);
    llShareView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
    llShouyeView.setOnClickListener(null);
    llShouyeView = null;
    tvLijilingquView.setOnClickListener(null);
    tvLijilingquView = null;
  }
}
