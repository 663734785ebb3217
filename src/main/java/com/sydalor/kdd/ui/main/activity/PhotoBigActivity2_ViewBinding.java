/*
 * Connects PhotoBigActivity2's annotated fields and its click method to the views of its layout,
 * and undoes that in unbind. The constructor looks up the zoom view, network layout, title bar and
 * title text by id, and fails if one is missing or has the wrong type. It routes both the back tap
 * and the save tap to onViewClicked, which tells them apart by id. unbind may be called once; a
 * second call throws.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.sydalor.kdd.R;
import com.sydalor.kdd.view.NetworkLayout;

public class PhotoBigActivity2_ViewBinding implements Unbinder {
  private PhotoBigActivity2 target;

  /**
   * Kept so unbind can detach the click listener it set; tvSaveView serves the same purpose.
   */
  private View tvBackView;

  private View tvSaveView;

  @UiThread
  public PhotoBigActivity2_ViewBinding(PhotoBigActivity2 target) {
    // Binds against the activity's decor view, so each id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoBigActivity2_ViewBinding(final PhotoBigActivity2 target, View source) {
    this.target = target;

    View view;
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", SubsamplingScaleImageView.class);
    target.networkLayout = Utils.findRequiredViewAsType(source, R.id.failnetworkds, "field 'networkLayout'", NetworkLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // The debouncing listener ignores a second tap handled in the same frame, so a quick double
    // tap on save starts one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoBigActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above rather than clear the
    // fields twice.
    this.target = null;

    target.photoView = null;
    target.networkLayout = null;
    target.llTitle = null;
    target.tv_title = null;

    // Removing the listeners ends the views' references back to the activity through
    // onViewClicked.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
