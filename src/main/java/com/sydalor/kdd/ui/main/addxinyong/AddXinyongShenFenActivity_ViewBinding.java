/*
 * Binds the add-card activity's views to its fields by resource id, checking that each one exists
 * and has the expected widget type. It also routes clicks on seven of those views, through
 * debouncing listeners, to the single target.onViewClicked handler, which tells them apart by the
 * clicked view. The constructor must run after the activity's layout is in place, and unbind
 * reverses all of it: it nulls the activity's fields and then detaches the listeners. The view*
 * fields exist so unbind can still reach the clicked views after the activity's own fields have
 * been cleared.
 */
package com.sydalor.kdd.ui.main.addxinyong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;

public class AddXinyongShenFenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings were already cleared.
   */
  private AddXinyongShenFenActivity target;

  /**
   * This and the other view* fields keep the seven views that got click listeners, so unbind can
   * remove those listeners without going through the activity's fields.
   */
  private View viewLlLeft;

  private View viewBtnNext;

  private View viewImgAddCard;

  private View viewImgAddShenfen;

  private View viewImgDeleteAddCard;

  private View viewImgDeleteAddName;

  private View viewImgDeleteAddShenfen;

  @UiThread
  public AddXinyongShenFenActivity_ViewBinding(AddXinyongShenFenActivity target) {
    // Searches the window's decor view, so this works only once the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddXinyongShenFenActivity_ViewBinding(final AddXinyongShenFenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception built from the description string when the id is
    // absent from the layout, so a missing view surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onViewClicked'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", RelativeLayout.class);
    viewLlLeft = view;
    // The debouncing listener drops rapid repeat clicks. The anonymous class captures the final
    // target, which is why unbind must clear the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Found and cast in one call because no click listener is needed here. A view of another type
    // fails with an exception naming the field.
    target.ed_kahao = Utils.findRequiredViewAsType(source, R.id.ed_kahao, "field 'ed_kahao'", ContentWithSpaceEditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.seekBar_plan = Utils.findRequiredViewAsType(source, R.id.seekBar_plan, "field 'seekBar_plan'", SeekBar.class);
    target.et_shenfenz = Utils.findRequiredViewAsType(source, R.id.et_shenfenz, "field 'et_shenfenz'", ContentWithSpaceEditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_card, "field 'img_add_card' and method 'onViewClicked'");
    target.img_add_card = Utils.castView(view, R.id.img_add_card, "field 'img_add_card'", ImageView.class);
    viewImgAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_shenfen, "field 'img_add_shenfen' and method 'onViewClicked'");
    target.img_add_shenfen = Utils.castView(view, R.id.img_add_shenfen, "field 'img_add_shenfen'", ImageView.class);
    viewImgAddShenfen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_add_card, "field 'img_delete_add_card' and method 'onViewClicked'");
    target.img_delete_add_card = Utils.castView(view, R.id.img_delete_add_card, "field 'img_delete_add_card'", ImageView.class);
    viewImgDeleteAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two text views are bound without listeners, so unlike the image buttons around them
    // they have no view* field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_shenfenzheng = Utils.findRequiredViewAsType(source, R.id.tv_shenfenzheng, "field 'tv_shenfenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete_add_name, "field 'img_delete_add_name' and method 'onViewClicked'");
    target.img_delete_add_name = Utils.castView(view, R.id.img_delete_add_name, "field 'img_delete_add_name'", ImageView.class);
    viewImgDeleteAddName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_add_shenfen, "field 'img_delete_add_shenfen' and method 'onViewClicked'");
    target.img_delete_add_shenfen = Utils.castView(view, R.id.img_delete_add_shenfen, "field 'img_delete_add_shenfen'", ImageView.class);
    viewImgDeleteAddShenfen = view;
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
    AddXinyongShenFenActivity target = this.target;
    // A second unbind fails here instead of dereferencing view* fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure partway through still leaves this
    // binding marked as cleared.
    this.target = null;

    target.ll_left = null;
    target.ed_kahao = null;
    target.et_name = null;
    target.btn_next = null;
    target.seekBar_plan = null;
    target.et_shenfenz = null;
    target.img_add_card = null;
    target.img_add_shenfen = null;
    target.img_delete_add_card = null;
    target.tv_name = null;
    target.tv_shenfenzheng = null;
    target.img_delete_add_name = null;
    target.img_delete_add_shenfen = null;

    // Removing the listener breaks the path from the view to the activity held by the anonymous
    // listener, and nulling the field drops this binding's own reference.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewImgAddCard.setOnClickListener(null);
    viewImgAddCard = null;
    viewImgAddShenfen.setOnClickListener(null);
    viewImgAddShenfen = null;
    viewImgDeleteAddCard.setOnClickListener(null);
    viewImgDeleteAddCard = null;
    viewImgDeleteAddName.setOnClickListener(null);
    viewImgDeleteAddName = null;
    viewImgDeleteAddShenfen.setOnClickListener(null);
    viewImgDeleteAddShenfen = null;
  }
}
