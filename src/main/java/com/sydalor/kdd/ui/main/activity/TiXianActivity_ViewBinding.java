/*
 * Binds the views of TiXianActivity from its layout into the activity's fields and wires one click
 * handler, then undoes both in unbind. The two-argument constructor does the work, and the
 * one-argument form searches the activity window's decor view. Every lookup is required, so a
 * layout lacking any of these ids fails at bind time instead of leaving a null field. Only the
 * withdraw button gets a listener, and unbind may run only once per binding.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView;

public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  /**
   * Kept so unbind can detach the click listener. The activity's own field has already been nulled
   * by then and can't be used for that.
   */
  private View btnTixianView;

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.textAmount, "field 'textAmount'", EditText.class);
    target.tvKetijine = Utils.findRequiredViewAsType(source, R.id.tv_ketijine, "field 'tvKetijine'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.textTip, "field 'tvTip'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'textAccount'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Looked up as a plain View first so one reference serves both the typed field and the
    // listener. The description names the method too, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_tixian, "field 'btn_tixian' and method 'onViewClicked'");
    target.btn_tixian = Utils.castView(view, R.id.btn_tixian, "field 'btn_tixian'", Button.class);
    btnTixianView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps reaches onViewClicked
    // once, with the tapped view passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_midden = Utils.findRequiredViewAsType(source, R.id.ll_midden, "field 'll_midden'", LinearLayout.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.ll_num_keyboard = Utils.findRequiredViewAsType(source, R.id.ll_num_keyboard, "field 'll_num_keyboard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianActivity target = this.target;
    // A second call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.virtualKeyboardView = null;
    target.textAmount = null;
    target.tvKetijine = null;
    target.tvTip = null;
    target.tv_all = null;
    target.textAccount = null;
    target.name = null;
    target.btn_tixian = null;
    target.ll_midden = null;
    target.img_delete = null;
    target.ll_num_keyboard = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    btnTixianView.setOnClickListener(null);
    btnTixianView = null;
  }
}
