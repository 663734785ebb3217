/*
 * Connects FirstFragment to its inflated layout: the constructor looks up each required view in
 * source, assigns it to a target field, and attaches to every id in CLICKS a debouncing click
 * listener that calls target.onViewClicked. unbind reverses this by clearing the fields, removing
 * each listener and dropping the views. Construct once after inflation and unbind once when the
 * view goes away.
 */
package com.sydalor.kdd.ui.home.inline_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;

/**
 * Binds FirstFragment's views to its fields and routes its entry clicks to onViewClicked.
 */
public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * Index i here matches clickViews[i], which lets unbind find each listener it set; adding an id
   * here is enough to route its clicks to onViewClicked.
   */
  private static final int[] CLICKS = {R.id.img_dianying, R.id.img_tijian, R.id.img_waimaihongbao,
      R.id.rl_tianmaochaoshi, R.id.rl_tianmaoguoji, R.id.rl_youkuhuiyuan, R.id.rl_feizhu, R.id.rl_youhaohuo,
      R.id.rl_alijiankang, R.id.rl_damaiwang, R.id.img_lvxingmwenpiao, R.id.rl_tianmaoshenghuo,
      R.id.rl_qichedingjin, R.id.rl_koubei, R.id.rl_jihuasuan, R.id.rl_temai, R.id.ll_gaoyongbang,
      R.id.ll_pinpaiquan, R.id.tv_rexiao_more, R.id.rl_zaixiankefu, R.id.rl_shimingrenzheng,
      R.id.rl_huiyuanshengji, R.id.rl_tianxiaxinyong, R.id.ll_daquane};

  private FirstFragment target;

  private View[] clickViews = new View[CLICKS.length];

  @UiThread
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    // findRequired* throws if the id is missing from source or the view has the wrong type, so a
    // layout change shows up at bind time.
    target.cbanner_img = Utils.findRequiredViewAsType(source, R.id.cbanner_img, "field 'cbanner_img'", ConvenientBanner.class);
    target.home_listview = Utils.findRequiredViewAsType(source, R.id.home_listview, "field 'home_listview'", ListView.class);
    target.gv_goods = Utils.findRequiredViewAsType(source, R.id.gv_goods, "field 'gv_goods'", GridView.class);
    // rl_shimingrenzheng, rl_huiyuanshengji and rl_tianmaoguoji are also in CLICKS, so each is
    // both a field and a click source.
    target.rl_shimingrenzheng = Utils.findRequiredViewAsType(source, R.id.rl_shimingrenzheng, "field 'rl_shimingrenzheng'", LinearLayout.class);
    target.failnetworkds = Utils.findRequiredViewAsType(source, R.id.failnetworkds, "field 'failnetworkds'", NetworkLayout.class);
    target.rl_huiyuanshengji = Utils.findRequiredViewAsType(source, R.id.rl_huiyuanshengji, "field 'rl_huiyuanshengji'", LinearLayout.class);
    target.rl_tianmaoguoji = Utils.findRequiredViewAsType(source, R.id.rl_tianmaoguoji, "field 'rl_tianmaoguoji'", LinearLayout.class);
    target.ll_shishi = Utils.findRequiredView(source, R.id.ll_shishi, "field 'll_shishi'");
    for (int i = 0; i < CLICKS.length; i++) {
      View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // Debouncing keeps quick repeat taps from each reaching onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of touching a detached fragment.
    this.target = null;

    target.cbanner_img = null;
    target.home_listview = null;
    target.gv_goods = null;
    target.rl_shimingrenzheng = null;
    target.failnetworkds = null;
    target.rl_huiyuanshengji = null;
    target.rl_tianmaoguoji = null;
    target.ll_shishi = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
