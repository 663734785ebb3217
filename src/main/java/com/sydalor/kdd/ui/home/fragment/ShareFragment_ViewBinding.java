/*
 * Binds ShareFragment's five view fields from a root view and routes clicks on three of them to
 * onViewClicked, whose switch picks the action by view id. tv_fz, btTianjia and btLink are each
 * found once, cast to their field type and also kept here so unbind can remove their debouncing
 * listeners. tv_yqm and recycler are plain lookups. Call unbind once when the views are destroyed;
 * a second call throws IllegalStateException.
 */
package com.sydalor.kdd.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.recelybanner.BannerLayout;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  private View tvFzView;
  private View btTianjiaView;
  private View btLinkView;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    target.tv_yqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tv_yqm'", TextView.class);
    // One lookup serves both the field and the listener. castView throws with the field name if
    // the view with this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_fz, "field 'tv_fz' and method 'onViewClicked'");
    target.tv_fz = Utils.castView(view, R.id.tv_fz, "field 'tv_fz'", TextView.class);
    tvFzView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind clears
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BannerLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_tianjia, "field 'btTianjia' and method 'onViewClicked'");
    target.btTianjia = Utils.castView(view, R.id.bt_tianjia, "field 'btTianjia'", Button.class);
    btTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_link, "field 'btLink' and method 'onViewClicked'");
    target.btLink = Utils.castView(view, R.id.bt_link, "field 'btLink'", Button.class);
    btLinkView = view;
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
    ShareFragment target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yqm = null;
    target.tv_fz = null;
    target.recycler = null;
    target.btTianjia = null;
    target.btLink = null;

    // Listeners are removed before the references are dropped, so the destroyed views no longer
    // point back at the fragment.
    tvFzView.setOnClickListener(null);
    tvFzView = null;
    btTianjiaView.setOnClickListener(null);
    btTianjiaView = null;
    btLinkView.setOnClickListener(null);
    btLinkView = null;
  }
}
