/*
 * Connects SetViewActivity to its layout: it looks up each annotated view under a source view,
 * stores it in the matching activity field, and sends clicks from nine views to onViewClicked. It
 * keeps its own reference to each clickable view so that unbind can detach the listeners and clear
 * the activity's fields. unbind may run only once per instance.
 */
package com.sydalor.kdd.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class SetViewActivity_ViewBinding implements Unbinder
{
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private SetViewActivity target;

  /**
   * Held only so unbind can remove the listeners. bt_tianjia and ll_left have no activity field,
   * so these references are their only handle.
   */
  private View clickView1;
  private View clickView2;
  private View clickView3;
  private View clickView4;
  private View clickView5;
  private View clickView6;
  private View clickViewShuju;
  private View clickBtTianjia;
  private View clickLlLeft;

  @UiThread
  public SetViewActivity_ViewBinding(SetViewActivity target)
  {
    // For an activity, the window's decor view is the root that every lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetViewActivity_ViewBinding(final SetViewActivity target, View source)
  {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException, quoting the description string, when the
    // id is not in the layout. A layout missing any of these views therefore fails here and not
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.view_1, "field 'view_1' and method 'onViewClicked'");
    target.view_1 = Utils.castView(view, R.id.view_1, "field 'view_1'", LinearLayout.class);
    clickView1 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with the previous one, so a fast double tap cannot, for example, open the same activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_2, "field 'view_2' and method 'onViewClicked'");
    target.view_2 = Utils.castView(view, R.id.view_2, "field 'view_2'", LinearLayout.class);
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_3, "field 'view_3' and method 'onViewClicked'");
    target.view_3 = Utils.castView(view, R.id.view_3, "field 'view_3'", LinearLayout.class);
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_4, "field 'view_4' and method 'onViewClicked'");
    target.view_4 = Utils.castView(view, R.id.view_4, "field 'view_4'", LinearLayout.class);
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_5, "field 'view_5' and method 'onViewClicked'");
    target.view_5 = Utils.castView(view, R.id.view_5, "field 'view_5'", LinearLayout.class);
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_6, "field 'view_6' and method 'onViewClicked'");
    target.view_6 = Utils.castView(view, R.id.view_6, "field 'view_6'", LinearLayout.class);
    clickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shuju, "field 'view_shuju' and method 'onViewClicked'");
    target.view_shuju = Utils.castView(view, R.id.view_shuju, "field 'view_shuju'", LinearLayout.class);
    clickViewShuju = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // These views only receive fields and no click listeners, so findRequiredViewAsType does the
    // lookup and the type check in one call.
    target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_catch = Utils.findRequiredViewAsType(source, R.id.tv_catch, "field 'tv_catch'",
        TextView.class);
    // Bound for its click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.bt_tianjia, "method 'onViewClicked'");
    clickBtTianjia = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    clickLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    SetViewActivity target = this.target;
    // A second unbind call throws here. Clearing target before the other steps makes any further
    // call fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views past unbinding.
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
    target.view_4 = null;
    target.view_5 = null;
    target.view_6 = null;
    target.view_shuju = null;
    target.ll_view3 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_catch = null;

    // Each listener holds the final target captured in the constructor, so removing the listeners
    // also drops those references to the activity.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
    clickViewShuju.setOnClickListener(null);
    clickViewShuju = null;
    clickBtTianjia.setOnClickListener(null);
    clickBtTianjia = null;
    clickLlLeft.setOnClickListener(null);
    clickLlLeft = null;
  }
}
