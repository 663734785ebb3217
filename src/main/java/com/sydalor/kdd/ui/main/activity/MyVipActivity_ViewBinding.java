/*
 * Wires MyVipActivity's layout into the activity's fields and attaches click handling to two
 * views, using ButterKnife's Utils to find each id under a root view and check its type. The
 * one-argument constructor takes the window's decor view as that root and passes it to the
 * two-argument constructor, which does all the lookups in order. A missing or mistyped view throws
 * while binding, so the layout and the activity's fields must match. unbind works only once: it
 * nulls every activity field it set, detaches both click listeners through references kept here,
 * and then marks the binding released.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;
import com.sydalor.kdd.view.BounceScrollView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class MyVipActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value means the bindings
   * were already released, which makes a second unbind throw.
   */
  private MyVipActivity target;

  /**
   * Kept so unbind can remove the bottom button's listener; the activity also holds this view,
   * cast to RelativeLayout, but unbind nulls that field first.
   */
  private View rlBottomButtonView;

  /**
   * The left view is never stored on the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View llLeftView;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // Looks up every id under the whole decor view, so the content view must already be inflated
    // when this runs or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    // Stored before any lookup so unbind can tell whether this binding is still live.
    this.target = target;

    // Holds a view found without a type check, so the same object can be stored, cast for the
    // activity field and given a listener.
    View view;
    // Each findRequiredViewAsType finds the id under source and casts it to the given class; a
    // missing view or a wrong type throws IllegalStateException whose message includes the quoted
    // field description.
    target.tv_listview1 = Utils.findRequiredViewAsType(source, R.id.tv_listview1, "field 'tv_listview1'", TextView.class);
    target.tv_listview2 = Utils.findRequiredViewAsType(source, R.id.tv_listview2, "field 'tv_listview2'", TextView.class);
    target.tv_putong_huankuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_putong_huankuan_feilv, "field 'tv_putong_huankuan_feilv'", TextView.class);
    target.tv_putong_shoukuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_putong_shoukuan_feilv, "field 'tv_putong_shoukuan_feilv'", TextView.class);
    target.tv_putong_bishu = Utils.findRequiredViewAsType(source, R.id.tv_putong_bishu, "field 'tv_putong_bishu'", TextView.class);
    target.tv_putong_bishu2 = Utils.findRequiredViewAsType(source, R.id.tv_putong_bishu2, "field 'tv_putong_bishu2'", TextView.class);
    target.tv_putong_jiaoyifenrun = Utils.findRequiredViewAsType(source, R.id.tv_putong_jiaoyifenrun, "field 'tv_putong_jiaoyifenrun'", TextView.class);
    target.tv_putong_shoukuanfenrun = Utils.findRequiredViewAsType(source, R.id.tv_putong_shoukuanfenrun, "field 'tv_putong_shoukuanfenrun'", TextView.class);
    target.tv_putong_shengjifenrun = Utils.findRequiredViewAsType(source, R.id.tv_putong_shengjifenrun, "field 'tv_putong_shengjifenrun'", TextView.class);
    target.tv_putong_bankafenrun = Utils.findRequiredViewAsType(source, R.id.tv_putong_bankafenrun, "field 'tv_putong_bankafenrun'", TextView.class);
    target.tv_vip_huankuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_vip_huankuan_feilv, "field 'tv_vip_huankuan_feilv'", TextView.class);
    target.tv_vip_shoukuan_feilv = Utils.findRequiredViewAsType(source, R.id.tv_vip_shoukuan_feilv, "field 'tv_vip_shoukuan_feilv'", TextView.class);
    target.tv_vip_bishu = Utils.findRequiredViewAsType(source, R.id.tv_vip_bishu, "field 'tv_vip_bishu'", TextView.class);
    target.tv_vip_bishu2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_bishu2, "field 'tv_vip_bishu2'", TextView.class);
    target.tv_vip_jiaoyifenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_jiaoyifenrun, "field 'tv_vip_jiaoyifenrun'", TextView.class);
    target.tv_vip_shoukuanfenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_shoukuanfenrun, "field 'tv_vip_shoukuanfenrun'", TextView.class);
    target.tv_vip_shengjifenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_shengjifenrun, "field 'tv_vip_shengjifenrun'", TextView.class);
    target.tv_vip_bankafenrun = Utils.findRequiredViewAsType(source, R.id.tv_vip_bankafenrun, "field 'tv_vip_bankafenrun'", TextView.class);
    // The two tab areas bind separate pager and indicator pairs with distinct ids, so they can be
    // set up apart from each other.
    target.moretabViewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'moretabViewPager'", ViewPager.class);
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.moretabIndicatorshengdai = Utils.findRequiredViewAsType(source, R.id.moretab_indicator_shengdai, "field 'moretabIndicatorshengdai'", ScrollIndicatorView.class);
    target.moretabViewPagershengdai = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager_shengdai, "field 'moretabViewPagershengdai'", ViewPager.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_feilv = Utils.findRequiredViewAsType(source, R.id.tv_feilv, "field 'tv_feilv'", TextView.class);
    target.tv_lisheng = Utils.findRequiredViewAsType(source, R.id.tv_lisheng, "field 'tv_lisheng'", TextView.class);
    target.tv_last_people = Utils.findRequiredViewAsType(source, R.id.tv_last_people, "field 'tv_last_people'", TextView.class);
    target.tv_shengji = Utils.findRequiredViewAsType(source, R.id.tv_shengji, "field 'tv_shengji'", TextView.class);
    target.tv_yaoqing_shengji = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing_shengji, "field 'tv_yaoqing_shengji'", TextView.class);
    target.tv_shengji_percent = Utils.findRequiredViewAsType(source, R.id.tv_shengji_percent, "field 'tv_shengji_percent'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_midden_yaoqing = Utils.findRequiredViewAsType(source, R.id.tv_midden_yaoqing, "field 'tv_midden_yaoqing'", TextView.class);
    target.iv_hy = Utils.findRequiredViewAsType(source, R.id.iv_hy, "field 'iv_hy'", ImageView.class);
    target.rl_bottom_desc = Utils.findRequiredViewAsType(source, R.id.rl_bottom_desc, "field 'rl_bottom_desc'", RelativeLayout.class);
    target.rl_yaoqing = Utils.findRequiredViewAsType(source, R.id.rl_yaoqing, "field 'rl_yaoqing'", RelativeLayout.class);
    // The description names both the field and the click method so that an error for this id
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.rl_bottom_button, "field 'rl_bottom_button' and method 'onViewClicked'");
    target.rl_bottom_button = Utils.castView(view, R.id.rl_bottom_button, "field 'rl_bottom_button'", RelativeLayout.class);
    rlBottomButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views route to the same onViewClicked, so the activity has to tell them
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.rl_four_people = Utils.findRequiredViewAsType(source, R.id.rl_four_people, "field 'rl_four_people'", RelativeLayout.class);
    target.ll_bottom_desc = Utils.findRequiredViewAsType(source, R.id.ll_bottom_desc, "field 'll_bottom_desc'", LinearLayout.class);
    target.ll_listview2 = Utils.findRequiredViewAsType(source, R.id.ll_listview2, "field 'll_listview2'", LinearLayout.class);
    target.ll_listview1 = Utils.findRequiredViewAsType(source, R.id.ll_listview1, "field 'll_listview1'", LinearLayout.class);
    target.ll_yaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'll_yaoqing'", LinearLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    // Custom view types are cast like the platform widgets; the layout must declare exactly these
    // classes or a subclass of them.
    target.iv_tx_mine = Utils.findRequiredViewAsType(source, R.id.iv_tx_mine, "field 'iv_tx_mine'", CircleImageView.class);
    target.seekBar_plan = Utils.findRequiredViewAsType(source, R.id.seekBar_plan, "field 'seekBar_plan'", SeekBar.class);
    target.rl_yaoqing_pingji = Utils.findRequiredViewAsType(source, R.id.rl_yaoqing_pingji, "field 'rl_yaoqing_pingji'", RelativeLayout.class);
    target.tv_yaoqing_shengji_pingji = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing_shengji_pingji, "field 'tv_yaoqing_shengji_pingji'", TextView.class);
    target.seekBar_plan_pingji = Utils.findRequiredViewAsType(source, R.id.seekBar_plan_pingji, "field 'seekBar_plan_pingji'", SeekBar.class);
    target.tv_midden_yaoqing_pingji = Utils.findRequiredViewAsType(source, R.id.tv_midden_yaoqing_pingji, "field 'tv_midden_yaoqing_pingji'", TextView.class);
    target.tv_last_people_pingji = Utils.findRequiredViewAsType(source, R.id.tv_last_people_pingji, "field 'tv_last_people_pingji'", TextView.class);
    target.tv_last_people_pingji_last = Utils.findRequiredViewAsType(source, R.id.tv_last_people_pingji_last, "field 'tv_last_people_pingji_last'", TextView.class);
    target.rl_yaoqing_fenhong = Utils.findRequiredViewAsType(source, R.id.rl_yaoqing_fenhong, "field 'rl_yaoqing_fenhong'", RelativeLayout.class);
    target.ss_view = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'ss_view'", BounceScrollView.class);
    // This view only gets a listener and has no activity field, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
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
    // A local copy keeps the target usable for nulling its fields after this.target is cleared.
    MyVipActivity target = this.target;
    // A second unbind fails at once instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field bound in the constructor so the activity keeps no views after unbind; any
    // later use of these fields throws NullPointerException.
    target.tv_listview1 = null;
    target.tv_listview2 = null;
    target.tv_putong_huankuan_feilv = null;
    target.tv_putong_shoukuan_feilv = null;
    target.tv_putong_bishu = null;
    target.tv_putong_bishu2 = null;
    target.tv_putong_jiaoyifenrun = null;
    target.tv_putong_shoukuanfenrun = null;
    target.tv_putong_shengjifenrun = null;
    target.tv_putong_bankafenrun = null;
    target.tv_vip_huankuan_feilv = null;
    target.tv_vip_shoukuan_feilv = null;
    target.tv_vip_bishu = null;
    target.tv_vip_bishu2 = null;
    target.tv_vip_jiaoyifenrun = null;
    target.tv_vip_shoukuanfenrun = null;
    target.tv_vip_shengjifenrun = null;
    target.tv_vip_bankafenrun = null;
    target.moretabViewPager = null;
    target.moretabIndicator = null;
    target.moretabIndicatorshengdai = null;
    target.moretabViewPagershengdai = null;
    target.tv_name = null;
    target.tv_feilv = null;
    target.tv_lisheng = null;
    target.tv_last_people = null;
    target.tv_shengji = null;
    target.tv_yaoqing_shengji = null;
    target.tv_shengji_percent = null;
    target.tv_title = null;
    target.tv_midden_yaoqing = null;
    target.iv_hy = null;
    target.rl_bottom_desc = null;
    target.rl_yaoqing = null;
    target.rl_bottom_button = null;
    target.rl_four_people = null;
    target.ll_bottom_desc = null;
    target.ll_listview2 = null;
    target.ll_listview1 = null;
    target.ll_yaoqing = null;
    target.ll_list = null;
    target.iv_tx_mine = null;
    target.seekBar_plan = null;
    target.rl_yaoqing_pingji = null;
    target.tv_yaoqing_shengji_pingji = null;
    target.seekBar_plan_pingji = null;
    target.tv_midden_yaoqing_pingji = null;
    target.tv_last_people_pingji = null;
    target.tv_last_people_pingji_last = null;
    target.rl_yaoqing_fenhong = null;
    target.ss_view = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity.
    rlBottomButtonView.setOnClickListener(null);
    rlBottomButtonView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
