/*
 * Connects a XiuCardActivity layout to the activity's fields and sends clicks from five views to
 * the activity's single onViewClicked handler. The constructor looks up each id inside the source
 * view, casts it to the field's type, and stores it on the target. Five of the views also get a
 * debouncing click listener. unbind() reverses this: it nulls every field and removes the
 * listeners. It can run only once per binding.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.BounceScrollView;

public class XiuCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). Setting it to null there is what marks this binding as
   * cleared.
   */
  private XiuCardActivity target;

  /**
   * These five view references are kept only so unbind() can detach their click listeners. ll_left
   * has no activity field, so llLeftView is its only reference.
   */
  private View zhangdanView;

  private View huankuanView;

  private View sureView;

  private View edYouxiaoqiView;

  private View llLeftView;

  @UiThread
  public XiuCardActivity_ViewBinding(XiuCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiuCardActivity_ViewBinding(final XiuCardActivity target, View source) {
    this.target = target;

    View view;
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ViewPager.class);
    // The description string names both the field and the handler, so an error about a missing
    // view says what needed it.
    view = Utils.findRequiredView(source, R.id.zhangdan, "field 'zhangdan' and method 'onViewClicked'");
    target.zhangdan = Utils.castView(view, R.id.zhangdan, "field 'zhangdan'", TextView.class);
    zhangdanView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huankuan, "field 'huankuan' and method 'onViewClicked'");
    target.huankuan = Utils.castView(view, R.id.huankuan, "field 'huankuan'", TextView.class);
    huankuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouji = Utils.findRequiredViewAsType(source, R.id.shouji, "field 'shouji'", EditText.class);
    target.et_safty_code = Utils.findRequiredViewAsType(source, R.id.et_safty_code, "field 'et_safty_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_youxiaoqi, "field 'ed_youxiaoqi' and method 'onViewClicked'");
    target.ed_youxiaoqi = Utils.castView(view, R.id.ed_youxiaoqi, "field 'ed_youxiaoqi'", EditText.class);
    edYouxiaoqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view_meiyong = Utils.findRequiredView(source, R.id.view_meiyong, "field 'view_meiyong'");
    target.ss_view = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'ss_view'", BounceScrollView.class);
    // ll_left is wired only to the handler; nothing on the activity stores it.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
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
    XiuCardActivity target = this.target;
    // A second unbind() fails loudly instead of touching fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.zhangdan = null;
    target.huankuan = null;
    target.sure = null;
    target.shouji = null;
    target.et_safty_code = null;
    target.ed_youxiaoqi = null;
    target.ll1 = null;
    target.view1 = null;
    target.ll2 = null;
    target.view2 = null;
    target.view_meiyong = null;
    target.ss_view = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    zhangdanView.setOnClickListener(null);
    zhangdanView = null;
    huankuanView.setOnClickListener(null);
    huankuanView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    edYouxiaoqiView.setOnClickListener(null);
    edYouxiaoqiView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
