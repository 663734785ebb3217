/*
 * Binds CreditLoanActivity to its layout. The constructor looks up the image view and two
 * clickable views, and sends both clicks to the activity's single onViewClicked handler. It keeps
 * the clickable views so that unbind can detach their listeners. Lookups go through the window's
 * decor view, so the content view must already be set, and a second unbind throws.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class CreditLoanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private CreditLoanActivity target;

  private View viewTvLoan;

  private View viewTvRecord;

  @UiThread
  public CreditLoanActivity_ViewBinding(CreditLoanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditLoanActivity_ViewBinding(final CreditLoanActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_loan, "method 'onViewClicked'");
    viewTvLoan = view;
    // The debouncing listener filters rapid repeated clicks; both views share onViewClicked, which
    // must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditLoanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    viewTvLoan.setOnClickListener(null);
    viewTvLoan = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
  }
}
