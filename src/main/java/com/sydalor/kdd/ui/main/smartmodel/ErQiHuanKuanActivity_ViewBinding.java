/*
 * Binds the views of an ErQiHuanKuanActivity layout to the activity's fields with ButterKnife, and
 * routes clicks on eight of those views to the activity's onViewClicked(View). The two-argument
 * constructor does every lookup in one pass over the given root and stores each found view into a
 * target field. Views that receive clicks are also kept in this object's own fields. unbind()
 * reverses that work: it nulls every target field and detaches each stored listener. It may run
 * only once per binding, because its first call clears the target reference it depends on.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.MySeekBar;
import com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView;

public class ErQiHuanKuanActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it is non-null from construction until the first
   * unbind(), which sets it to null and so marks the binding as cleared.
   */
  private ErQiHuanKuanActivity target;

  /**
   * Click-bound views are held here, apart from the activity's fields, so unbind() can still reach
   * them to remove their listeners after the target fields have been nulled.
   */
  private View llCityClickView;

  private View rlHuankuancishuClickView;

  private View rlHuankuancishu1ClickView;

  private View rlHuankuancishu2ClickView;

  private View tvZidingyiClickView;

  private View tvZidingyi1ClickView;

  private View llPasswayClickView;

  /**
   * Bound for clicks only: the activity has no field for this view, so this reference is the only
   * handle unbind() has on it.
   */
  private View llRechoosedateClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id below is searched across the
   * whole window content; the window must already hold the inflated layout, or the required
   * lookups fail.
   */
  @UiThread
  public ErQiHuanKuanActivity_ViewBinding(ErQiHuanKuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException, naming the field from its description
   * string, when the id is absent under source. The cast variants also throw when the view has
   * another class. So a layout that lacks any of these ids, or that declares step_d as something
   * other than a RelativeLayout, fails here at bind time rather than later.
   */
  @UiThread
  public ErQiHuanKuanActivity_ViewBinding(final ErQiHuanKuanActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each click-bound id: it holds the raw found view, which is both
    // cast into the target field and remembered in a matching ClickView field for unbind().
    View view;
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
    target.etEdu = Utils.findRequiredViewAsType(source, R.id.et_edu, "field 'etEdu'", EditText.class);
    target.img_level = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'img_level'", ImageView.class);
    target.stepA = Utils.findRequiredViewAsType(source, R.id.step_a, "field 'stepA'", LinearLayout.class);
    target.stepB = Utils.findRequiredViewAsType(source, R.id.step_b, "field 'stepB'", LinearLayout.class);
    target.stepC = Utils.findRequiredViewAsType(source, R.id.step_c, "field 'stepC'", LinearLayout.class);
    target.stepD = Utils.findRequiredViewAsType(source, R.id.step_d, "field 'stepD'", RelativeLayout.class);
    target.img_cishunormal = Utils.findRequiredViewAsType(source, R.id.img_cishunormal, "field 'img_cishunormal'", ImageView.class);
    target.img_cishu1 = Utils.findRequiredViewAsType(source, R.id.img_cishu1, "field 'img_cishu1'", ImageView.class);
    target.img_cishu2 = Utils.findRequiredViewAsType(source, R.id.img_cishu2, "field 'img_cishu2'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.rl_btn_next, "field 'btnNext'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Found as a plain View first because the same instance is needed twice: cast for the llCity
    // field and kept untyped in llCityClickView for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has run
    // again after a handled click, so a fast double tap does not fire onViewClicked twice. The
    // anonymous class captures the final target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so one onViewClicked handler can serve all eight
        // click-bound views and tell them apart from v.
        target.onViewClicked(v);
      }
    });
    target.llCitytop = Utils.findRequiredViewAsType(source, R.id.ll_citytop, "field 'llCitytop'", LinearLayout.class);
    target.ll_huankuancishu = Utils.findRequiredViewAsType(source, R.id.ll_huankuancishu, "field 'll_huankuancishu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_huankuancishu, "field 'rl_huankuancishu' and method 'onViewClicked'");
    target.rl_huankuancishu = Utils.castView(view, R.id.rl_huankuancishu, "field 'rl_huankuancishu'", RelativeLayout.class);
    rlHuankuancishuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_huankuancishu, rl_huankuancishu1 and rl_huankuancishu2 each get their own listener
    // instance and ClickView field, so unbind() detaches each one independently.
    view = Utils.findRequiredView(source, R.id.rl_huankuancishu1, "field 'rl_huankuancishu1' and method 'onViewClicked'");
    target.rl_huankuancishu1 = Utils.castView(view, R.id.rl_huankuancishu1, "field 'rl_huankuancishu1'", RelativeLayout.class);
    rlHuankuancishu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huankuancishu2, "field 'rl_huankuancishu2' and method 'onViewClicked'");
    target.rl_huankuancishu2 = Utils.castView(view, R.id.rl_huankuancishu2, "field 'rl_huankuancishu2'", RelativeLayout.class);
    rlHuankuancishu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_huankuancishu1 = Utils.findRequiredViewAsType(source, R.id.tv_huankuancishu1, "field 'tv_huankuancishu1'", TextView.class);
    target.tv_huankuancishu2 = Utils.findRequiredViewAsType(source, R.id.tv_huankuancishu2, "field 'tv_huankuancishu2'", TextView.class);
    target.tv_huankuancishunomal = Utils.findRequiredViewAsType(source, R.id.tv_huankuancishunomal, "field 'tv_huankuancishunomal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zidingyi, "field 'tv_zidingyi' and method 'onViewClicked'");
    target.tv_zidingyi = Utils.castView(view, R.id.tv_zidingyi, "field 'tv_zidingyi'", TextView.class);
    tvZidingyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zidingyi1, "field 'tv_zidingyi1' and method 'onViewClicked'");
    target.tv_zidingyi1 = Utils.castView(view, R.id.tv_zidingyi1, "field 'tv_zidingyi1'", TextView.class);
    tvZidingyi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups also check the class, so each of the four seek bar ids must resolve to a
    // MySeekBar in the layout, not just any View.
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", MySeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", MySeekBar.class);
    target.seekBar3 = Utils.findRequiredViewAsType(source, R.id.seekBar3, "field 'seekBar3'", MySeekBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", MySeekBar.class);
    target.seekBar_tv1 = Utils.findRequiredViewAsType(source, R.id.seekBar_tv1, "field 'seekBar_tv1'", TextView.class);
    target.seekBar_tv2 = Utils.findRequiredViewAsType(source, R.id.seekBar_tv2, "field 'seekBar_tv2'", TextView.class);
    target.tv_day_num = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tv_day_num'", TextView.class);
    target.seekBar_top1 = Utils.findRequiredViewAsType(source, R.id.seekBar_top1, "field 'seekBar_top1'", TextView.class);
    target.star_date = Utils.findRequiredViewAsType(source, R.id.star_date, "field 'star_date'", TextView.class);
    target.seekBar_top2 = Utils.findRequiredViewAsType(source, R.id.seekBar_top2, "field 'seekBar_top2'", TextView.class);
    target.seekBar_top3 = Utils.findRequiredViewAsType(source, R.id.seekBar_top3, "field 'seekBar_top3'", TextView.class);
    target.seekBar_tv_chaochu = Utils.findRequiredViewAsType(source, R.id.seekBar_tv_chaochu, "field 'seekBar_tv_chaochu'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_riqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tv_riqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_passway, "field 'll_passway' and method 'onViewClicked'");
    target.ll_passway = Utils.castView(view, R.id.ll_passway, "field 'll_passway'", LinearLayout.class);
    llPasswayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_passway = Utils.findRequiredViewAsType(source, R.id.tv_passway, "field 'tv_passway'", TextView.class);
    target.img_delete_huankuan = Utils.findRequiredViewAsType(source, R.id.img_delete_huankuan, "field 'img_delete_huankuan'", ImageView.class);
    target.img_delete_edu = Utils.findRequiredViewAsType(source, R.id.img_delete_edu, "field 'img_delete_edu'", ImageView.class);
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    // The description names only the method because ll_rechoosedate has no activity field; a
    // missing id still throws, but no cast is made.
    view = Utils.findRequiredView(source, R.id.ll_rechoosedate, "method 'onViewClicked'");
    llRechoosedateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws on a second call because the first call sets target to null. The local copy lets the
   * activity's fields be cleared after the binding has already let go of the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ErQiHuanKuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call even if
    // clearing is interrupted.
    this.target = null;

    // After this, the activity holds no views from the layout; any activity code that reads these
    // fields after unbind() sees null.
    target.vpGuide = null;
    target.etTarget = null;
    target.etEdu = null;
    target.img_level = null;
    target.stepA = null;
    target.stepB = null;
    target.stepC = null;
    target.stepD = null;
    target.img_cishunormal = null;
    target.img_cishu1 = null;
    target.img_cishu2 = null;
    target.btnNext = null;
    target.tvCity = null;
    target.llCity = null;
    target.llCitytop = null;
    target.ll_huankuancishu = null;
    target.rl_huankuancishu = null;
    target.rl_huankuancishu1 = null;
    target.rl_huankuancishu2 = null;
    target.tv_huankuancishu1 = null;
    target.tv_huankuancishu2 = null;
    target.tv_huankuancishunomal = null;
    target.tv_zidingyi = null;
    target.tv_zidingyi1 = null;
    target.seekBar1 = null;
    target.seekBar2 = null;
    target.seekBar3 = null;
    target.seekBar = null;
    target.seekBar_tv1 = null;
    target.seekBar_tv2 = null;
    target.tv_day_num = null;
    target.seekBar_top1 = null;
    target.star_date = null;
    target.seekBar_top2 = null;
    target.seekBar_top3 = null;
    target.seekBar_tv_chaochu = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_riqi = null;
    target.ll_passway = null;
    target.tv_passway = null;
    target.img_delete_huankuan = null;
    target.img_delete_edu = null;
    target.virtualKeyboardView = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // activity through the captured target and the view could otherwise keep the activity
    // reachable.
    llCityClickView.setOnClickListener(null);
    llCityClickView = null;
    rlHuankuancishuClickView.setOnClickListener(null);
    rlHuankuancishuClickView = null;
    rlHuankuancishu1ClickView.setOnClickListener(null);
    rlHuankuancishu1ClickView = null;
    rlHuankuancishu2ClickView.setOnClickListener(null);
    rlHuankuancishu2ClickView = null;
    tvZidingyiClickView.setOnClickListener(null);
    tvZidingyiClickView = null;
    tvZidingyi1ClickView.setOnClickListener(null);
    tvZidingyi1ClickView = null;
    llPasswayClickView.setOnClickListener(null);
    llPasswayClickView = null;
    llRechoosedateClickView.setOnClickListener(null);
    llRechoosedateClickView = null;
  }
}
