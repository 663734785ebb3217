/*
 * Binds RenZhengSuccessActivity to its layout. ll_no_data is both injected into the activity's
 * field and made clickable, while ll_left and btn_next only get click listeners. All three
 * listeners forward to onViewClicked, which branches on the view id. Each raw view is kept
 * privately so unbind can detach its listener, and unbind clears the one injected field, drops the
 * target and refuses a second call.
 */
package com.sydalor.kdd.ui.main.idcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class RenZhengSuccessActivity_ViewBinding implements Unbinder {
    private RenZhengSuccessActivity target;

    private View llNoDataView;
    private View llLeftView;
    private View btnNextView;

    @UiThread
    public RenZhengSuccessActivity_ViewBinding(RenZhengSuccessActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set;
        // otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenZhengSuccessActivity_ViewBinding(final RenZhengSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Fetched once as a plain View and then cast, so the same instance serves as the field and
        // as the click source.
        view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data' and method 'onViewClicked'");
        target.ll_no_data = Utils.castView(view, R.id.ll_no_data, "field 'll_no_data'", RelativeLayout.class);
        llNoDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // No field exists for ll_left or btn_next on the activity; they are looked up only to
        // attach click listeners.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        btnNextView = view;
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
        RenZhengSuccessActivity target = this.target;
        // A null target means unbind already ran, and the listener fields would be null too.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_no_data = null;

        // The listeners hold the activity through their captured target, so they are removed
        // before the views are dropped.
        llNoDataView.setOnClickListener(null);
        llNoDataView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
