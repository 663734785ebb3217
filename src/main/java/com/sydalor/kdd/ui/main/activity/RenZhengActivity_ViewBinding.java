/*
 * Wires a RenZhengActivity to its layout. The constructor looks up each required view by id, casts
 * it and stores it in the activity's fields. It also attaches the activity's single onViewClicked
 * handler to four LinearLayout rows and the sure Button. Those five clickable views are also kept
 * in this object's own fields, so unbind can still detach their listeners after the activity's
 * fields are cleared. The binding must be built before any of the activity's view fields are read,
 * and unbind may run only once.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;

public class RenZhengActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private RenZhengActivity target;

  /**
   * Clickable views are kept here as well as on the activity, because unbind nulls the activity's
   * fields before it removes the listeners.
   */
  private View viewLlKaihuhang;

  private View viewLlKaihudiqu;

  private View viewSure;

  private View viewLlShenfenz;

  private View viewLlCarmer;

  @UiThread
  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etShenfenz = Utils.findRequiredViewAsType(source, R.id.et_shenfenz, "field 'etShenfenz'", ContentWithSpaceEditText.class);
    target.edKahao = Utils.findRequiredViewAsType(source, R.id.ed_kahao, "field 'edKahao'", ContentWithSpaceEditText.class);
    target.kahuhang = Utils.findRequiredViewAsType(source, R.id.kahuhang, "field 'kahuhang'", TextView.class);
    // Clickable views are fetched once untyped and then cast, so the same View instance ends up
    // both in the activity field and with the listener.
    view = Utils.findRequiredView(source, R.id.ll_kaihuhang, "field 'llKaihuhang' and method 'onViewClicked'");
    target.llKaihuhang = Utils.castView(view, R.id.ll_kaihuhang, "field 'llKaihuhang'", LinearLayout.class);
    viewLlKaihuhang = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has
    // handled the current one, so a fast double tap reaches onViewClicked once. All five listeners
    // call the same method and pass the clicked view v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kaihudiqu = Utils.findRequiredViewAsType(source, R.id.kaihudiqu, "field 'kaihudiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kaihudiqu, "field 'llKaihudiqu' and method 'onViewClicked'");
    target.llKaihudiqu = Utils.castView(view, R.id.ll_kaihudiqu, "field 'llKaihudiqu'", LinearLayout.class);
    viewLlKaihudiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edZhihang = Utils.findRequiredViewAsType(source, R.id.ed_zhihang, "field 'edZhihang'", EditText.class);
    target.shouji = Utils.findRequiredViewAsType(source, R.id.shouji, "field 'shouji'", ContentWithSpaceEditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewPublishZW is bound as a plain View, with no type check or cast.
    target.viewPublishZW = Utils.findRequiredView(source, R.id.viewPublishZW, "field 'viewPublishZW'");
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.tvTishi2 = Utils.findRequiredViewAsType(source, R.id.tv_tishi2, "field 'tvTishi2'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shenfenz = Utils.findRequiredViewAsType(source, R.id.shenfenz, "field 'shenfenz'", TextView.class);
    target.kahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'kahao'", TextView.class);
    target.zhihang = Utils.findRequiredViewAsType(source, R.id.zhihang, "field 'zhihang'", TextView.class);
    target.tvShouji = Utils.findRequiredViewAsType(source, R.id.tv_shouji, "field 'tvShouji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenfenz, "field 'llShenfenz' and method 'onViewClicked'");
    target.llShenfenz = Utils.castView(view, R.id.ll_shenfenz, "field 'llShenfenz'", LinearLayout.class);
    viewLlShenfenz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_carmer, "field 'llCarmer' and method 'onViewClicked'");
    target.llCarmer = Utils.castView(view, R.id.ll_carmer, "field 'llCarmer'", LinearLayout.class);
    viewLlCarmer = view;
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
    RenZhengActivity target = this.target;
    // The copy in the local variable lets the method clear this.target first and still reset the
    // activity's fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds the layout's views; any read of
    // them after unbind yields null.
    target.etName = null;
    target.etShenfenz = null;
    target.edKahao = null;
    target.kahuhang = null;
    target.llKaihuhang = null;
    target.kaihudiqu = null;
    target.llKaihudiqu = null;
    target.edZhihang = null;
    target.shouji = null;
    target.sure = null;
    target.viewPublishZW = null;
    target.tvTishi = null;
    target.tvTishi2 = null;
    target.image1 = null;
    target.image2 = null;
    target.name = null;
    target.shenfenz = null;
    target.kahao = null;
    target.zhihang = null;
    target.tvShouji = null;
    target.llShenfenz = null;
    target.llCarmer = null;

    // Removing each listener matters because the anonymous listeners capture target, so leaving
    // them would keep the activity reachable from the views. The stored view reference is released
    // right after.
    viewLlKaihuhang.setOnClickListener(null);
    viewLlKaihuhang = null;
    viewLlKaihudiqu.setOnClickListener(null);
    viewLlKaihudiqu = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewLlShenfenz.setOnClickListener(null);
    viewLlShenfenz = null;
    viewLlCarmer.setOnClickListener(null);
    viewLlCarmer = null;
  }
}
