/*
 * Connects SharWenDangActivity to its layout: it looks up the price and text views and the copy
 * button, and sends clicks from the copy button and both share rows to onViewClicked. Every view
 * is required, so a missing id fails at bind time. unbind nulls the fields and removes the three
 * listeners, and may run only once per instance.
 */
package com.sydalor.kdd.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class SharWenDangActivity_ViewBinding implements Unbinder
{
  private SharWenDangActivity target;

  /**
   * Kept only so unbind can detach listeners; the two share rows have no activity field, so these
   * references are their only handle.
   */
  private View clickBtnCopy;
  private View clickLlWeixinFriend;
  private View clickLlWeixinFirendquan;

  @UiThread
  public SharWenDangActivity_ViewBinding(SharWenDangActivity target)
  {
    // For an activity, the window's decor view is the root that every lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharWenDangActivity_ViewBinding(final SharWenDangActivity target, View source)
  {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // The copy button is both stored in a field and given a click listener, so one lookup serves
    // both and the description string names both.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'onViewClicked'");
    target.btn_copy = Utils.castView(view, R.id.btn_copy, "field 'btn_copy'", Button.class);
    clickBtnCopy = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread has finished
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_friend, "method 'onViewClicked'");
    clickLlWeixinFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_firendquan, "method 'onViewClicked'");
    clickLlWeixinFirendquan = view;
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
    SharWenDangActivity target = this.target;
    // A second unbind call throws here, and clearing target first makes any later call fail the
    // same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_text = null;
    target.btn_copy = null;

    // Removing the listeners drops their captured references to the activity, which is released
    // after unbinding.
    clickBtnCopy.setOnClickListener(null);
    clickBtnCopy = null;
    clickLlWeixinFriend.setOnClickListener(null);
    clickLlWeixinFriend = null;
    clickLlWeixinFirendquan.setOnClickListener(null);
    clickLlWeixinFirendquan = null;
  }
}
