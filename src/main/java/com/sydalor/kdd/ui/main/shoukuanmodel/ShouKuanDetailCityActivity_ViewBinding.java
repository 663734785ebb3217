/*
 * Wires the views of ShouKuanDetailCityActivity's layout into its fields and routes clicks on the
 * ll_city and ll_add containers to its onViewClicked. The constructor looks up each view under a
 * root view. It keeps the two clickable views in this object so their listeners can be removed
 * later, and unbind reverses all of it. Construction must come before unbind, and unbind may run
 * only once.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.numberkeyboad.VirtualKeyboardView2;

public class ShouKuanDetailCityActivity_ViewBinding implements Unbinder {
  private ShouKuanDetailCityActivity target;

  private View llCityView;
  /**
   * ll_add has no field in the activity, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View llAddView;

  @UiThread
  public ShouKuanDetailCityActivity_ViewBinding(ShouKuanDetailCityActivity target) {
    // With no explicit root, lookups search the whole window decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouKuanDetailCityActivity_ViewBinding(final ShouKuanDetailCityActivity target,
      View source) {
    this.target = target;

    View view;
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView2.class);
    target.tv_amount_tip = Utils.findRequiredViewAsType(source, R.id.tv_amount_tip, "field 'tv_amount_tip'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.textAmount, "field 'textAmount'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // ll_city is both a field and a click target, so it is fetched once as a plain View and then
    // cast. The description string names both uses, so a missing view reports them in the error.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    // Both listeners pass the clicked View on, so onViewClicked can tell ll_city from ll_add by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCitytop = Utils.findRequiredViewAsType(source, R.id.ll_citytop, "field 'llCitytop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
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
    ShouKuanDetailCityActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.virtualKeyboardView = null;
    target.tv_amount_tip = null;
    target.textAmount = null;
    target.tvCity = null;
    target.llCity = null;
    target.llCitytop = null;

    // Removing the listeners drops their references to the activity, so the retained views no
    // longer call back into it.
    llCityView.setOnClickListener(null);
    llCityView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
