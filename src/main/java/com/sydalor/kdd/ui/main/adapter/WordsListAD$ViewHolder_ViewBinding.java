/*
 * Looks up the title TextView and the RoundCornerImageView of a list row and stores them in
 * WordsListAD.ViewHolder. unbind then clears them. The constructor must run on the UI thread. A
 * second unbind throws because the target has already been nulled.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.home.wediget.RoundCornerImageView;

public class WordsListAD$ViewHolder_ViewBinding implements Unbinder {
  private WordsListAD.ViewHolder target;

  @UiThread
  public WordsListAD$ViewHolder_ViewBinding(WordsListAD.ViewHolder target, View source) {
    this.target = target;

    target.tvTitel = Utils.findRequiredViewAsType(source, R.id.tv_titel, "field 'tvTitel'", TextView.class);
    // The view with id img_tuwen must be a RoundCornerImageView, or the lookup fails at bind time.
    target.img_tuwen = Utils.findRequiredViewAsType(source, R.id.img_tuwen, "field 'img_tuwen'", RoundCornerImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsListAD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields lets the check above detect a repeated unbind.
    this.target = null;

    target.tvTitel = null;
    target.img_tuwen = null;
  }
}
