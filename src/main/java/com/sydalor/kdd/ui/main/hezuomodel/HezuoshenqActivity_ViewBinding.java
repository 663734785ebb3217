/*
 * Looks up HezuoshenqActivity's views by id in a source view and assigns them to its fields.
 * Clicks on the level row, area row and submit button are routed to onViewClicked through
 * debouncing listeners. Those three views are also kept here so that unbind can detach their
 * listeners after nulling the activity's fields. unbind works once; a second call throws.
 */
package com.sydalor.kdd.ui.main.hezuomodel;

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

public class HezuoshenqActivity_ViewBinding implements Unbinder {
  private HezuoshenqActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View llJibieView;
  private View llQuyuView;
  private View sureView;

  @UiThread
  public HezuoshenqActivity_ViewBinding(HezuoshenqActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HezuoshenqActivity_ViewBinding(final HezuoshenqActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, each of which is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.jibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'jibie'", TextView.class);
    // The lookup and the cast are separate steps so that the failure message names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.ll_jibie, "field 'llJibie' and method 'onViewClicked'");
    target.llJibie = Utils.castView(view, R.id.ll_jibie, "field 'llJibie'", LinearLayout.class);
    llJibieView = view;
    // The debouncing listener drops a click that arrives before the previous one's posted
    // re-enable has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.quyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'quyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_quyu, "field 'llQuyu' and method 'onViewClicked'");
    target.llQuyu = Utils.castView(view, R.id.ll_quyu, "field 'llQuyu'", LinearLayout.class);
    llQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edLiuyan = Utils.findRequiredViewAsType(source, R.id.ed_liuyan, "field 'edLiuyan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Kept as a plain View, so no type cast is made.
    target.viewPublishZW = Utils.findRequiredView(source, R.id.viewPublishZW, "field 'viewPublishZW'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HezuoshenqActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.jibie = null;
    target.llJibie = null;
    target.quyu = null;
    target.llQuyu = null;
    target.edLiuyan = null;
    target.sure = null;
    target.viewPublishZW = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    llJibieView.setOnClickListener(null);
    llJibieView = null;
    llQuyuView.setOnClickListener(null);
    llQuyuView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
