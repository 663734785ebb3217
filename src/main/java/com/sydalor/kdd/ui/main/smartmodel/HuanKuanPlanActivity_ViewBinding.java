/*
 * Binds the views of a HuanKuanPlanActivity layout to its fields with ButterKnife and forwards
 * taps on btn_next to the activity's no-argument onViewClicked(). The constructor fills the fields
 * from a root view and keeps the button in btnNextClickView. unbind() nulls the fields and removes
 * that listener, and a second call to unbind() throws.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuanKuanPlanActivity_ViewBinding implements Unbinder {
  private HuanKuanPlanActivity target;

  private View btnNextClickView;

  /**
   * Looks up views under the window's decor view, so the layout must already be set on the window
   * before this runs.
   */
  @UiThread
  public HuanKuanPlanActivity_ViewBinding(HuanKuanPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuanKuanPlanActivity_ViewBinding(final HuanKuanPlanActivity target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.huankuanRefrsh = Utils.findRequiredViewAsType(source, R.id.huankuan_refrsh, "field 'huankuanRefrsh'", SmartRefreshLayout.class);
    // Looked up as a plain View so the same instance serves both as the btnNext field, cast to
    // Button, and as the listener holder kept for unbind(); a missing id or non-Button view throws
    // here.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is forwarded, since btn_next is the only click target in this binding.
        target.onViewClicked();
      }
    });
    target.tvShuom = Utils.findRequiredViewAsType(source, R.id.tv_shuom, "field 'tvShuom'", TextView.class);
    target.img_bank_yulan = Utils.findRequiredViewAsType(source, R.id.img_bank_yulan, "field 'img_bank_yulan'", CircleImageView.class);
    target.tv_back_name = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tv_back_name'", TextView.class);
    target.tv_back_type_yulan = Utils.findRequiredViewAsType(source, R.id.tv_back_type_yulan, "field 'tv_back_type_yulan'", TextView.class);
    target.tv_back_kahao_yulan = Utils.findRequiredViewAsType(source, R.id.tv_back_kahao_yulan, "field 'tv_back_kahao_yulan'", TextView.class);
    target.tv_back_zhouqi_yulan = Utils.findRequiredViewAsType(source, R.id.tv_back_zhouqi_yulan, "field 'tv_back_zhouqi_yulan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so calling unbind() again fails at the null check
    // instead of clearing the activity twice.
    HuanKuanPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.huankuanRefrsh = null;
    target.btnNext = null;
    target.tvShuom = null;
    target.img_bank_yulan = null;
    target.tv_back_name = null;
    target.tv_back_type_yulan = null;
    target.tv_back_kahao_yulan = null;
    target.tv_back_zhouqi_yulan = null;

    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
  }
}
