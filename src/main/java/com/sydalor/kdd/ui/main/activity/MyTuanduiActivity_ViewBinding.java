/*
 * Connects MyTuanduiActivity's annotated fields to the views of its layout, connects its back row
 * to onViewClicked, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view. Each lookup is required, so a missing id or a wrong view type throws
 * instead of leaving a null field. unbind may run only once: it clears the target, nulls every
 * field and removes the click listener.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.NoScrollViewPager;

public class MyTuanduiActivity_ViewBinding implements Unbinder {
  private MyTuanduiActivity target;

  /**
   * Held so that unbind can remove the listener set on this view.
   */
  private View viewLlLeft;

  @UiThread
  public MyTuanduiActivity_ViewBinding(MyTuanduiActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTuanduiActivity_ViewBinding(final MyTuanduiActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception message when the id is missing or
    // the view type does not match.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    target.ll_zhijie = Utils.findRequiredViewAsType(source, R.id.ll_zhijie, "field 'll_zhijie'", LinearLayout.class);
    target.ll_jianjie = Utils.findRequiredViewAsType(source, R.id.ll_jianjie, "field 'll_jianjie'", LinearLayout.class);
    target.ll_shujutongji = Utils.findRequiredViewAsType(source, R.id.ll_shujutongji, "field 'll_shujutongji'", LinearLayout.class);
    target.tv_zhijie = Utils.findRequiredViewAsType(source, R.id.tv_zhijie, "field 'tv_zhijie'", TextView.class);
    target.tv_jianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tv_jianjie'", TextView.class);
    target.tv_shujutongji = Utils.findRequiredViewAsType(source, R.id.tv_shujutongji, "field 'tv_shujutongji'", TextView.class);
    target.tv_jianjieyaoqing = Utils.findRequiredViewAsType(source, R.id.tv_jianjieyaoqing, "field 'tv_jianjieyaoqing'", TextView.class);
    target.tv_zhijieyaoqing = Utils.findRequiredViewAsType(source, R.id.tv_zhijieyaoqing, "field 'tv_zhijieyaoqing'", TextView.class);
    target.img_shujutongji = Utils.findRequiredViewAsType(source, R.id.img_shujutongji, "field 'img_shujutongji'", ImageView.class);
    // These fields are plain View, so no cast is needed and findRequiredView is used.
    target.view_zhijie = Utils.findRequiredView(source, R.id.view_zhijie, "field 'view_zhijie'");
    target.view_jianjie = Utils.findRequiredView(source, R.id.view_jianjie, "field 'view_jianjie'");
    target.view_shujutongji = Utils.findRequiredView(source, R.id.view_shujutongji, "field 'view_shujutongji'");
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    viewLlLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTuanduiActivity target = this.target;
    // A second unbind throws; setting target to null first is what marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.ll_zhijie = null;
    target.ll_jianjie = null;
    target.ll_shujutongji = null;
    target.tv_zhijie = null;
    target.tv_jianjie = null;
    target.tv_shujutongji = null;
    target.tv_jianjieyaoqing = null;
    target.tv_zhijieyaoqing = null;
    target.img_shujutongji = null;
    target.view_zhijie = null;
    target.view_jianjie = null;
    target.view_shujutongji = null;

    // The listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
  }
}
