/*
 * Binds the views of a ShouKuanDetailActivity layout to that activity's fields, sends clicks on
 * four views to its onViewClicked, and undoes all of this in unbind. The constructor looks up each
 * id under a root view and stores typed references in the target. It also keeps the four clickable
 * views in private fields so their listeners can be detached later. unbind clears the target's
 * fields and the listeners, and a binding can be unbound only once.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView;

public class ShouKuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShouKuanDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener; ll_add and ll_city have no field on the
   * target, so these private fields are the only references this binding holds to them.
   */
  private View viewChooseXinyonhgka;

  private View viewZhuanruChuxuka;

  private View viewAdd;

  private View viewCity;

  @UiThread
  public ShouKuanDetailActivity_ViewBinding(ShouKuanDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so ids are searched across
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouKuanDetailActivity_ViewBinding(final ShouKuanDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, when the id is missing from
    // the layout or has a different view type, so the layout and the target's fields must stay in
    // step.
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.textAmount, "field 'textAmount'", EditText.class);
    target.llCitytop = Utils.findRequiredViewAsType(source, R.id.ll_citytop, "field 'llCitytop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_xinyonhgka, "field 'll_choose_xinyonhgka' and method 'onViewClicked'");
    target.ll_choose_xinyonhgka = Utils.castView(view, R.id.ll_choose_xinyonhgka, "field 'll_choose_xinyonhgka'", LinearLayout.class);
    viewChooseXinyonhgka = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; all four
    // clickable views share onViewClicked, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuanru_chuxuka, "field 'll_zhuanru_chuxuka' and method 'onViewClicked'");
    target.ll_zhuanru_chuxuka = Utils.castView(view, R.id.ll_zhuanru_chuxuka, "field 'll_zhuanru_chuxuka'", LinearLayout.class);
    viewZhuanruChuxuka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.stepC = Utils.findRequiredViewAsType(source, R.id.step_c, "field 'stepC'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tv_0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv_0'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_choose_xinyongka = Utils.findRequiredViewAsType(source, R.id.tv_choose_xinyongka, "field 'tv_choose_xinyongka'", TextView.class);
    target.tv_choose_chuxuka = Utils.findRequiredViewAsType(source, R.id.tv_choose_chuxuka, "field 'tv_choose_chuxuka'", TextView.class);
    // ll_add is wired for clicks only; the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouKuanDetailActivity target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.virtualKeyboardView = null;
    target.textAmount = null;
    target.llCitytop = null;
    target.ll_choose_xinyonhgka = null;
    target.ll_zhuanru_chuxuka = null;
    target.stepC = null;
    target.btnNext = null;
    target.tvCity = null;
    target.tv_0 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_choose_xinyongka = null;
    target.tv_choose_chuxuka = null;

    // Clearing each listener releases the view's hold on the anonymous listener, which captures
    // the target activity.
    viewChooseXinyonhgka.setOnClickListener(null);
    viewChooseXinyonhgka = null;
    viewZhuanruChuxuka.setOnClickListener(null);
    viewZhuanruChuxuka = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
  }
}
