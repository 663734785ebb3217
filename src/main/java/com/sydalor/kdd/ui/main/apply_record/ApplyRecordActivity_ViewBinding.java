/*
 * Binds the record list activity's six views to its fields by id, checking each one's widget type.
 * The back area alone gets a debouncing click listener that calls target.onViewClicked, and unbind
 * clears the fields and that listener.
 */
package com.sydalor.kdd.ui.main.apply_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyRecordActivity_ViewBinding implements Unbinder {
  private ApplyRecordActivity target;

  /**
   * Kept so unbind can remove the back area's listener after the activity's field has been
   * cleared.
   */
  private View viewLlTitleBarLefe;

  @UiThread
  public ApplyRecordActivity_ViewBinding(ApplyRecordActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRecordActivity_ViewBinding(final ApplyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_deal, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe' and method 'onViewClicked'");
    target.llTitleBarLefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe'", LinearLayout.class);
    viewLlTitleBarLefe = view;
    // The anonymous listener captures target and ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llTitelColor = Utils.findRequiredViewAsType(source, R.id.ll_titel_color, "field 'llTitelColor'", LinearLayout.class);
    target.failnetwork2 = Utils.findRequiredViewAsType(source, R.id.failnetwork2, "field 'failnetwork2'", NetworkLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordActivity target = this.target;
    // A second unbind fails here rather than on the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.llTitleBarLefe = null;
    target.tvContent = null;
    target.llTitelColor = null;
    target.failnetwork2 = null;
    target.refreshLayout2 = null;

    // Detaching the listener removes the view's reference to the activity through the captured
    // target.
    viewLlTitleBarLefe.setOnClickListener(null);
    viewLlTitleBarLefe = null;
  }
}
