package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Base binding of the grid screens. BaseGridActivity binds no views itself; the subclasses'
 * bindings add theirs on top.
 */
public class BaseGridActivity_ViewBinding implements Unbinder {
  private BaseGridActivity target;

  @UiThread
  public BaseGridActivity_ViewBinding(BaseGridActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
