/*
 * Binds the home screen's radio group, its two radio buttons and a service image into
 * HomeActivity's fields. Nothing here sets listeners, so unbind only nulls those four fields.
 */
package com.sydalor.kdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or wrong view class fails here
    // with the field name in the message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.main_rg, "field 'radioGroup'", RadioGroup.class);
    target.main_service = Utils.findRequiredViewAsType(source, R.id.main_service, "field 'main_service'", RadioButton.class);
    target.main_mall = Utils.findRequiredViewAsType(source, R.id.main_mall, "field 'main_mall'", RadioButton.class);
    target.img_service = Utils.findRequiredViewAsType(source, R.id.img_service, "field 'img_service'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws; afterwards the activity holds no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.main_service = null;
    target.main_mall = null;
    target.img_service = null;
  }
}
