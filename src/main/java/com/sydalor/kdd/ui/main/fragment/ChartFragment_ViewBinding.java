/*
 * Binds ChartFragment's view fields from the inflated layout and forwards clicks on btn_next to
 * the fragment's onViewClicked, then undoes both in unbind. The constructor has to run on the UI
 * thread once the layout exists. unbind can run only once, and it drops every view reference the
 * binding created.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class ChartFragment_ViewBinding implements Unbinder {
  private ChartFragment target;

  /**
   * btn_next is also kept here, so unbind can still detach its click listener after the target
   * field has been set to null.
   */
  private View btnNextView;

  @UiThread
  public ChartFragment_ViewBinding(final ChartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the message names both the
    // field and the method that needed it. A layout without btn_next therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view itself to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_pwd1 = Utils.findRequiredViewAsType(source, R.id.edit_pwd1, "field 'edit_pwd1'", EditText.class);
    target.edit_pwd2 = Utils.findRequiredViewAsType(source, R.id.edit_pwd2, "field 'edit_pwd2'", EditText.class);
    target.ll_mima = Utils.findRequiredViewAsType(source, R.id.ll_mima, "field 'll_mima'", LinearLayout.class);
    target.tv_qidai = Utils.findRequiredViewAsType(source, R.id.tv_qidai, "field 'tv_qidai'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.moretabViewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'moretabViewPager'", ViewPager.class);
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartFragment target = this.target;
    // this.target doubles as the "still bound" flag, so a second unbind fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_next = null;
    target.edit_pwd1 = null;
    target.edit_pwd2 = null;
    target.ll_mima = null;
    target.tv_qidai = null;
    target.tv_update_time = null;
    target.moretabViewPager = null;
    target.moretabIndicator = null;

    // The listener is removed through the saved view rather than through target.btn_next, which
    // was already set to null above.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
