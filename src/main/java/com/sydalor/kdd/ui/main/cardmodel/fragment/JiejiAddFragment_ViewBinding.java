/*
 * Wires the fragment's views by id and routes clicks on five of them to onViewClicked, then undoes
 * both on unbind. The constructor looks up each required view in the inflated source and assigns
 * it to the fragment's package-visible fields. It keeps its own references to the clickable views
 * so that unbind can detach their listeners. Unbind can succeed once; a second call throws.
 */
package com.sydalor.kdd.ui.main.cardmodel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;
import com.sydalor.kdd.view.CountDownButton;

public class JiejiAddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private JiejiAddFragment target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; the camera view has no
   * fragment field, so viewCarmer is its only reference here.
   */
  private View viewKaihuhang;
  private View viewKaihudiqu;
  private View viewSure;
  private View viewCdBtn;
  private View viewCarmer;

  /**
   * Must run on the UI thread with the inflated layout as source; every lookup is required, so a
   * view id missing from the layout fails here.
   */
  @UiThread
  public JiejiAddFragment_ViewBinding(final JiejiAddFragment target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shenfenz = Utils.findRequiredViewAsType(source, R.id.shenfenz, "field 'shenfenz'", TextView.class);
    target.edKahao = Utils.findRequiredViewAsType(source, R.id.ed_kahao, "field 'edKahao'", ContentWithSpaceEditText.class);
    target.kahuhang = Utils.findRequiredViewAsType(source, R.id.kahuhang, "field 'kahuhang'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast, so the same
    // View serves as the field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.ll_kaihuhang, "field 'llKaihuhang' and method 'onViewClicked'");
    target.llKaihuhang = Utils.castView(view, R.id.ll_kaihuhang, "field 'llKaihuhang'", LinearLayout.class);
    viewKaihuhang = view;
    // The debouncing listener filters rapid repeat clicks before the fragment's own double-click
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.kaihudiqu = Utils.findRequiredViewAsType(source, R.id.kaihudiqu, "field 'kaihudiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kaihudiqu, "field 'llKaihudiqu' and method 'onViewClicked'");
    target.llKaihudiqu = Utils.castView(view, R.id.ll_kaihudiqu, "field 'llKaihudiqu'", LinearLayout.class);
    viewKaihudiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edZhihang = Utils.findRequiredViewAsType(source, R.id.ed_zhihang, "field 'edZhihang'", EditText.class);
    target.shouji = Utils.findRequiredViewAsType(source, R.id.shouji, "field 'shouji'", ContentWithSpaceEditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", RelativeLayout.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Kept as a plain View, which is all the keyboard callbacks need to toggle visibility.
    target.viewPublishZW = Utils.findRequiredView(source, R.id.viewPublishZW, "field 'viewPublishZW'");
    target.edYanzhen = Utils.findRequiredViewAsType(source, R.id.ed_yanzhen, "field 'edYanzhen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onViewClicked'");
    target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
    viewCdBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The camera row is bound only for its click, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_carmer, "method 'onViewClicked'");
    viewCarmer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Each fragment field is set to null, so later callbacks in the fragment must check views for
   * null before use.
   */
  @Override
  @CallSuper
  public void unbind() {
    JiejiAddFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so an exception further down still leaves this binding
    // marked as unbound.
    this.target = null;

    target.name = null;
    target.shenfenz = null;
    target.edKahao = null;
    target.kahuhang = null;
    target.llKaihuhang = null;
    target.kaihudiqu = null;
    target.llKaihudiqu = null;
    target.edZhihang = null;
    target.shouji = null;
    target.sure = null;
    target.viewPublishZW = null;
    target.edYanzhen = null;
    target.cdBtn = null;

    // Detaching listeners stops clicks from reaching a fragment whose view fields are now null.
    viewKaihuhang.setOnClickListener(null);
    viewKaihuhang = null;
    viewKaihudiqu.setOnClickListener(null);
    viewKaihudiqu = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCdBtn.setOnClickListener(null);
    viewCdBtn = null;
    viewCarmer.setOnClickListener(null);
    viewCarmer = null;
  }
}
