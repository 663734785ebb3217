/*
 * Links MakeCardActivity's WebView and RelativeLayout fields to their views by resource id. Clicks
 * on ll_left_makecard and ll_left1 go to target.onViewClicked through debouncing listeners. unbind
 * undoes this exactly once: it nulls the fields and detaches both listeners.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class MakeCardActivity_ViewBinding implements Unbinder {
  private MakeCardActivity target;

  private View llLeftMakecardView;
  private View llLeft1View;

  @UiThread
  public MakeCardActivity_ViewBinding(MakeCardActivity target) {
    // The window's decor view is the search root, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeCardActivity_ViewBinding(final MakeCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the layout has no view with this id or the view is of another
    // type.
    target.web_make_card = Utils.findRequiredViewAsType(source, R.id.web_make_card, "field 'web_make_card'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_left_makecard, "field 'll_left_makecard' and method 'onViewClicked'");
    target.ll_left_makecard = Utils.castView(view, R.id.ll_left_makecard, "field 'll_left_makecard'", RelativeLayout.class);
    // The raw view is kept so that unbind can detach its listener.
    llLeftMakecardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left1 has no field in the activity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.ll_left1, "method 'onViewClicked'");
    llLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeCardActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_make_card = null;
    target.ll_left_makecard = null;

    llLeftMakecardView.setOnClickListener(null);
    llLeftMakecardView = null;
    llLeft1View.setOnClickListener(null);
    llLeft1View = null;
  }
}
