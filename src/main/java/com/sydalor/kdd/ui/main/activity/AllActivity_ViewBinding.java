/*
 * Connects AllActivity's ten view fields, including the search box, list, refresh layout and three
 * column headers, to the views with matching ids under a root view, and sets them back to null in
 * unbind. The binding holds the activity until unbind, and a second unbind throws.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.SearchEditTexts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllActivity_ViewBinding implements Unbinder {
  private AllActivity target;

  @UiThread
  public AllActivity_ViewBinding(AllActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllActivity_ViewBinding(AllActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing from the layout or
    // the view has a different type.
    target.etSearchString = Utils.findRequiredViewAsType(source, R.id.etSearchString, "field 'etSearchString'", SearchEditTexts.class);
    target.failnetworkshanghu = Utils.findRequiredViewAsType(source, R.id.failnetworkshanghu, "field 'failnetworkshanghu'", NetworkLayout.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_bishu = Utils.findRequiredViewAsType(source, R.id.tv_bishu, "field 'tv_bishu'", TextView.class);
    target.ll_listview_head = Utils.findRequiredViewAsType(source, R.id.ll_listview_head, "field 'll_listview_head'", LinearLayout.class);
    target.title_1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title_1'", TextView.class);
    target.title_2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title_2'", TextView.class);
    target.title_3 = Utils.findRequiredViewAsType(source, R.id.title_3, "field 'title_3'", TextView.class);
    target.refreshLayoutMy = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my, "field 'refreshLayoutMy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActivity target = this.target;
    // target is cleared right after this check, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, so the activity holds no views after unbind.
    target.etSearchString = null;
    target.failnetworkshanghu = null;
    target.lvOrder = null;
    target.tv_yue = null;
    target.tv_bishu = null;
    target.ll_listview_head = null;
    target.title_1 = null;
    target.title_2 = null;
    target.title_3 = null;
    target.refreshLayoutMy = null;
  }
}
