/*
 * Binds WordsActivity's single list view from the layout and clears it in unbind, with no
 * listeners to detach.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class WordsActivity_ViewBinding implements Unbinder {
  private WordsActivity target;

  @UiThread
  public WordsActivity_ViewBinding(WordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordsActivity_ViewBinding(WordsActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no ListView with this id.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
