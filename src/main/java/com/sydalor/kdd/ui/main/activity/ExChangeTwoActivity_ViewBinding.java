/*
 * Binds the exchange screen's views to fields of ExChangeTwoActivity and sends clicks on three of
 * them to its onViewClicked. The constructor looks up each view by id under a source view, and
 * fails at once if one is absent or of the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind may run once after construction: it clears the
 * activity's fields and listeners, and a second call throws.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.geetest.sdk.views.GT3GeetestButton;
import com.sydalor.kdd.R;
import com.sydalor.kdd.view.recelybanner.BannerLayout;

public class ExChangeTwoActivity_ViewBinding implements Unbinder {
  private ExChangeTwoActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the activity's own fields
   * are nulled separately.
   */
  private View tvContactView;

  private View flFormView;

  private View tvSubmitView;

  @UiThread
  public ExChangeTwoActivity_ViewBinding(ExChangeTwoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExChangeTwoActivity_ViewBinding(final ExChangeTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class; the description string only appears in that error message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BannerLayout.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", WebView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'mTvStep'", TextView.class);
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
    // A clickable view is found once as a plain View and then cast for the field, so the same
    // instance both fills the field and carries the listener.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'mTvContact' and method 'onViewClicked'");
    target.mTvContact = Utils.castView(view, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    tvContactView = view;
    // The debouncing listener drops repeated clicks until the main thread re-enables it, and all
    // three clickable views forward to one onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_form, "field 'mFlForm' and method 'onViewClicked'");
    target.mFlForm = Utils.castView(view, R.id.fl_form, "field 'mFlForm'", FrameLayout.class);
    flFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mBtnGeeTest = Utils.findRequiredViewAsType(source, R.id.btn_geetest, "field 'mBtnGeeTest'", GT3GeetestButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeTwoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mTvDes = null;
    target.mTvNum = null;
    target.mTvStep = null;
    target.mLlEdit = null;
    target.mTvContact = null;
    target.mFlForm = null;
    target.mTvSubmit = null;
    target.mEtContent = null;
    target.mBtnGeeTest = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listeners after unbind.
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    flFormView.setOnClickListener(null);
    flFormView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
