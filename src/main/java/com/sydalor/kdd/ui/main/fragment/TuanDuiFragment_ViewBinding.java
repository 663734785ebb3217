/*
 * Binds the views of an inflated layout to TuanDuiFragment's view fields and later clears them.
 * The constructor looks up each of 22 views by resource id under the given root and stores it,
 * typed, in the matching fragment field. unbind sets the same fields back to null so the fragment
 * no longer holds the view tree. The constructor must run first, and unbind may run only once,
 * because a second call finds no target and throws. No click listeners are set here, so clearing
 * fields is all unbind does.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.SearchEditTexts;
import com.sydalor.kdd.view.dropdownmenu.CommonTabLayout;
import com.sydalor.kdd.view.dropdownmenu.DropDownLayout;
import com.sydalor.kdd.view.dropdownmenu.MenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuanDuiFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It becomes null when the bindings are cleared, which makes
   * any later unbind fail.
   */
  private TuanDuiFragment target;

  /**
   * Must run on the main thread, after the layout containing every id below has been inflated into
   * source.
   */
  @UiThread
  public TuanDuiFragment_ViewBinding(TuanDuiFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception whose message names the field, e.g. "field 'lvOrder'",
    // if the id is absent from source or the view is not of the given class. A layout missing any
    // of these 22 views stops binding at that line and leaves the later fields unset.
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    target.etSearchString = Utils.findRequiredViewAsType(source, R.id.etSearchString, "field 'etSearchString'", SearchEditTexts.class);
    target.failnetworkshanghu = Utils.findRequiredViewAsType(source, R.id.failnetworkshanghu, "field 'failnetworkshanghu'", NetworkLayout.class);
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayouts'", SmartRefreshLayout.class);
    target.tv_shijian_paixu = Utils.findRequiredViewAsType(source, R.id.tv_shijian_paixu, "field 'tv_shijian_paixu'", TextView.class);
    target.tv_renshu_paixu = Utils.findRequiredViewAsType(source, R.id.tv_renshu_paixu, "field 'tv_renshu_paixu'", TextView.class);
    target.tv_shaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tv_shaixuan'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.ck_shijian_down = Utils.findRequiredViewAsType(source, R.id.ck_shijian_down, "field 'ck_shijian_down'", ImageView.class);
    target.ck_shijian_up = Utils.findRequiredViewAsType(source, R.id.ck_shijian_up, "field 'ck_shijian_up'", ImageView.class);
    target.img_renshu_up = Utils.findRequiredViewAsType(source, R.id.img_renshu_up, "field 'img_renshu_up'", ImageView.class);
    target.img_renshu_down = Utils.findRequiredViewAsType(source, R.id.img_renshu_down, "field 'img_renshu_down'", ImageView.class);
    target.ll_shijian = Utils.findRequiredViewAsType(source, R.id.ll_shijian, "field 'll_shijian'", LinearLayout.class);
    target.ll_time_back = Utils.findRequiredViewAsType(source, R.id.ll_time_back, "field 'll_time_back'", LinearLayout.class);
    target.ll_renshu = Utils.findRequiredViewAsType(source, R.id.ll_renshu, "field 'll_renshu'", LinearLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_shaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'll_shaixuan'", LinearLayout.class);
    target.ll_midden_time = Utils.findRequiredViewAsType(source, R.id.ll_midden_time, "field 'll_midden_time'", LinearLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    // These three types come from the app's own dropdown menu package, so the layout must use
    // those classes for these ids or the typed lookup fails.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CommonTabLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", MenuLayout.class);
    target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdown'", DropDownLayout.class);
  }

  /**
   * Subclasses that override this must call through, as the annotation requires, so these fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TuanDuiFragment target = this.target;
    // A second call ends here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the fragment once it
    // returns.
    this.target = null;

    // Every field bound in the constructor is nulled here, which lets the fragment's views be
    // collected while the fragment object lives on. Fragment code that touches these fields
    // afterwards must check for null.
    target.lvOrder = null;
    target.etSearchString = null;
    target.failnetworkshanghu = null;
    target.refreshLayouts = null;
    target.tv_shijian_paixu = null;
    target.tv_renshu_paixu = null;
    target.tv_shaixuan = null;
    target.tv_all = null;
    target.ck_shijian_down = null;
    target.ck_shijian_up = null;
    target.img_renshu_up = null;
    target.img_renshu_down = null;
    target.ll_shijian = null;
    target.ll_time_back = null;
    target.ll_renshu = null;
    target.ll_main = null;
    target.ll_shaixuan = null;
    target.ll_midden_time = null;
    target.ll_all = null;
    target.tabs = null;
    target.menuLayout = null;
    target.dropdown = null;
  }
}
