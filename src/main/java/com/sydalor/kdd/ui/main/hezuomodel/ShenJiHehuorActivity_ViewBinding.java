/*
 * Connects a ShenJiHehuorActivity to its layout. The constructor looks up each required view under
 * a source view, stores it into the activity's fields, and attaches debounced click listeners that
 * forward to the activity's onViewClicked(View). The clickable views are also kept in this
 * object's own fields so that unbind can later remove their listeners. unbind can run once after
 * construction: it clears the activity's view fields and listeners, then nulls target so a second
 * call fails. Both constructors are annotated @UiThread.
 */
package com.sydalor.kdd.ui.main.hezuomodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ShenJiHehuorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  private ShenJiHehuorActivity target;

  /**
   * Holds the rl_shou view so unbind can detach its listener; each of the following View fields
   * does the same for one other clickable view.
   */
  private View view2131231764;

  private View view2131231732;

  private View view2131231898;

  private View view2131231720;

  private View view2131231717;

  private View view2131231748;

  private View view2131231741;

  private View view2131231762;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's window hierarchy.
   */
  @UiThread
  public ShenJiHehuorActivity_ViewBinding(ShenJiHehuorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing under source. castView and findRequiredViewAsType
   * also throw if the view is not of the given class. The quoted description names the field or
   * method in that error message.
   */
  @UiThread
  public ShenJiHehuorActivity_ViewBinding(final ShenJiHehuorActivity target, View source) {
    this.target = target;

    // Reused local that carries each clickable view from lookup, through the cast and field store,
    // to listener attachment.
    View view;
    target.imageTouxiang = Utils.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan, "field 'tvHuiyuan'", TextView.class);
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    target.tvWu1 = Utils.findRequiredViewAsType(source, R.id.tv_wu1, "field 'tvWu1'", TextView.class);
    target.viewWuyong = Utils.findRequiredView(source, R.id.view_wuyong, "field 'viewWuyong'");
    // rl_shou is needed both as a field and as a click source. It is looked up once as a plain
    // View and then cast, so the stored field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.rl_shou, "field 'rlShou' and method 'onViewClicked'");
    target.rlShou = Utils.castView(view, R.id.rl_shou, "field 'rlShou'", LinearLayout.class);
    view2131231764 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so a double tap does not reach onViewClicked twice. The clicked view is
    // passed on so the activity can tell the click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHuan = Utils.findRequiredViewAsType(source, R.id.tv_huan, "field 'tvHuan'", TextView.class);
    target.tvWu2 = Utils.findRequiredViewAsType(source, R.id.tv_wu2, "field 'tvWu2'", TextView.class);
    target.viewWuyong2 = Utils.findRequiredView(source, R.id.view_wuyong2, "field 'viewWuyong2'");
    view = Utils.findRequiredView(source, R.id.rl_huan, "field 'rlHuan' and method 'onViewClicked'");
    target.rlHuan = Utils.castView(view, R.id.rl_huan, "field 'rlHuan'", LinearLayout.class);
    view2131231732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sure is bound as a Button; the id sure is also bound as a Button in ShenqingActivity's
    // binding.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view2131231898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_diqu, "field 'rlDiqu' and method 'onViewClicked'");
    target.rlDiqu = Utils.castView(view, R.id.rl_diqu, "field 'rlDiqu'", LinearLayout.class);
    view2131231720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven cards are only looked up and stored; no listener is attached to any of them here.
    target.card0 = Utils.findRequiredViewAsType(source, R.id.card_0, "field 'card0'", CardView.class);
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card_1, "field 'card1'", CardView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.card_2, "field 'card2'", CardView.class);
    target.card3 = Utils.findRequiredViewAsType(source, R.id.card_3, "field 'card3'", CardView.class);
    target.card4 = Utils.findRequiredViewAsType(source, R.id.card_4, "field 'card4'", CardView.class);
    target.card5 = Utils.findRequiredViewAsType(source, R.id.card_5, "field 'card5'", CardView.class);
    target.card6 = Utils.findRequiredViewAsType(source, R.id.card_6, "field 'card6'", CardView.class);
    target.imageWuyong = Utils.findRequiredViewAsType(source, R.id.image_wuyong, "field 'imageWuyong'", ImageView.class);
    target.viewPublishZW = Utils.findRequiredView(source, R.id.viewPublishZW, "field 'viewPublishZW'");
    target.tvShoulirun = Utils.findRequiredViewAsType(source, R.id.tv_shoulirun, "field 'tvShoulirun'", TextView.class);
    target.tvHuanlirun = Utils.findRequiredViewAsType(source, R.id.tv_huanlirun, "field 'tvHuanlirun'", TextView.class);
    target.mTvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'mTvCredit'", TextView.class);
    target.mTvCredit3 = Utils.findRequiredViewAsType(source, R.id.tv_credit_3, "field 'mTvCredit3'", TextView.class);
    target.mTvLoan = Utils.findRequiredViewAsType(source, R.id.tv_loan, "field 'mTvLoan'", TextView.class);
    target.mTvLoan4 = Utils.findRequiredViewAsType(source, R.id.tv_loan_4, "field 'mTvLoan4'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvScore5 = Utils.findRequiredViewAsType(source, R.id.tv_score_5, "field 'mTvScore5'", TextView.class);
    target.mTvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'mTvInsurance'", TextView.class);
    target.mTvInsurance6 = Utils.findRequiredViewAsType(source, R.id.tv_insurance_6, "field 'mTvInsurance6'", TextView.class);
    // rl_credit, rl_loan, rl_insurance and rl_score have no activity field. They are looked up
    // only to attach listeners, and the reference to each lives solely in this binding's fields.
    view = Utils.findRequiredView(source, R.id.rl_credit, "method 'onViewClicked'");
    view2131231717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loan, "method 'onViewClicked'");
    view2131231748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insurance, "method 'onViewClicked'");
    view2131231741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_score, "method 'onViewClicked'");
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target into a local before nulling the field, so the statements below can still reach
   * the activity. A second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShenJiHehuorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view hierarchy be released even if the
    // activity object outlives it.
    target.imageTouxiang = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvHuiyuan = null;
    target.tvShou = null;
    target.tvWu1 = null;
    target.viewWuyong = null;
    target.rlShou = null;
    target.tvHuan = null;
    target.tvWu2 = null;
    target.viewWuyong2 = null;
    target.rlHuan = null;
    target.sure = null;
    target.tvDiqu = null;
    target.rlDiqu = null;
    target.card0 = null;
    target.card1 = null;
    target.card2 = null;
    target.card3 = null;
    target.card4 = null;
    target.card5 = null;
    target.card6 = null;
    target.imageWuyong = null;
    target.viewPublishZW = null;
    target.tvShoulirun = null;
    target.tvHuanlirun = null;
    target.mTvCredit = null;
    target.mTvCredit3 = null;
    target.mTvLoan = null;
    target.mTvLoan4 = null;
    target.mTvScore = null;
    target.mTvScore5 = null;
    target.mTvInsurance = null;
    target.mTvInsurance6 = null;

    // Listeners are removed before the references are dropped. Otherwise each view would keep its
    // anonymous listener, which captures the final target and through it the activity.
    view2131231764.setOnClickListener(null);
    view2131231764 = null;
    view2131231732.setOnClickListener(null);
    view2131231732 = null;
    view2131231898.setOnClickListener(null);
    view2131231898 = null;
    view2131231720.setOnClickListener(null);
    view2131231720 = null;
    view2131231717.setOnClickListener(null);
    view2131231717 = null;
    view2131231748.setOnClickListener(null);
    view2131231748 = null;
    view2131231741.setOnClickListener(null);
    view2131231741 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;
  }
}
