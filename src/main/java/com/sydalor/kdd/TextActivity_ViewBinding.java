/*
 * Wires TextActivity's annotated fields and click handlers to views found under a source view, and
 * releases them again. The constructor looks up each required view by id, stores it on the
 * activity, and attaches debouncing click listeners that forward to onViewClicked. The views that
 * carry listeners are kept in fields so unbind can detach them later. unbind may run only once
 * after binding and clears both the activity's fields and the listeners.
 */
package com.sydalor.kdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.view.CGridView;
import com.sydalor.kdd.view.ObservableScrollView;

public class TextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the binding as already released.
   */
  private TextActivity target;

  private View button2Click;
  private View button3Click;
  private View textView2Click;
  private View llTextClick;

  @UiThread
  public TextActivity_ViewBinding(TextActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, naming the field
    // in the message.
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2Click = view;
    // Debounced so that rapid repeated taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onViewClicked'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
    button3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cgvMyOtherInfo = Utils.findRequiredViewAsType(source, R.id.cgvMyOtherInfo, "field 'cgvMyOtherInfo'", CGridView.class);
    target.cgvMyOtherInfos = Utils.findRequiredViewAsType(source, R.id.cgvMyOtherInfos, "field 'cgvMyOtherInfos'", CGridView.class);
    target.cgvMyOtherInfo2 = Utils.findRequiredViewAsType(source, R.id.cgvMyOtherInfo2, "field 'cgvMyOtherInfo2'", CGridView.class);
    target.cgvMyOtherInfo1 = Utils.findRequiredViewAsType(source, R.id.cgvMyOtherInfo1, "field 'cgvMyOtherInfo1'", CGridView.class);
    view = Utils.findRequiredView(source, R.id.textView2, "method 'onViewClicked'");
    textView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_text has two handlers; both run, the View overload first.
    view = Utils.findRequiredView(source, R.id.ll_text, "method 'onViewClicked' and method 'onViewClicked'");
    llTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
          target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.observableScrollView = null;
    target.button2 = null;
    target.imageView = null;
    target.button3 = null;
    target.cgvMyOtherInfo = null;
    target.cgvMyOtherInfos = null;
    target.cgvMyOtherInfo2 = null;
    target.cgvMyOtherInfo1 = null;

    // Detaching the listeners drops the references through which the views could still call back
    // into the activity.
    button2Click.setOnClickListener(null);
    button2Click = null;
    button3Click.setOnClickListener(null);
    button3Click = null;
    textView2Click.setOnClickListener(null);
    textView2Click = null;
    llTextClick.setOnClickListener(null);
    llTextClick = null;
  }
}
