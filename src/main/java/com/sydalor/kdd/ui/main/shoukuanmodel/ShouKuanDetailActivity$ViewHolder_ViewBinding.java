/*
 * Looks up the five views of a ShouKuanDetailActivity.ViewHolder inside an inflated picker layout
 * and stores them in its fields, then clears them again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, so the constructor fails when an id is absent or the view has
 * another type. ShouKuanDetailActivity.ViewHolder calls this through ButterKnife.bind.
 */
package com.sydalor.kdd.ui.main.shoukuanmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.weelview.WheelView;

public class ShouKuanDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private ShouKuanDetailActivity.ViewHolder target;

  @UiThread
  public ShouKuanDetailActivity$ViewHolder_ViewBinding(ShouKuanDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.wv2 = Utils.findRequiredViewAsType(source, R.id.wv2, "field 'wv2'", WheelView.class);
    target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rv_topbar, "field 'rvTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouKuanDetailActivity.ViewHolder target = this.target;
    // A second call to unbind throws, because target is cleared before the view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.wv2 = null;
    target.rvTopbar = null;
  }
}
