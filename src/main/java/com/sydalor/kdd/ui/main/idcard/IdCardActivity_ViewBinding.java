/*
 * Connects IdCardActivity's view fields to the views of its layout and routes clicks on four views
 * to the activity's single onViewClicked handler. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the activity. For each clickable view it also keeps the
 * raw View in a private field so unbind can later detach its listener. unbind undoes all of this,
 * clearing every injected field and removing each listener, and may run only once per binding.
 */
package com.sydalor.kdd.ui.main.idcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.home.wediget.RoundCornerImageView;

public class IdCardActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value marks the binding as released,
     * which makes a second unbind call throw.
     */
    private IdCardActivity target;

    /**
     * Raw views are kept only so unbind can remove their click listeners. ll_left has no field on
     * the activity, so llLeftView is the only reference to it here.
     */
    private View btnNextView;
    private View rlFanView;
    private View rlZhengView;
    private View llLeftView;

    @UiThread
    public IdCardActivity_ViewBinding(IdCardActivity target) {
        // Uses the window's decor view as the search root, so the activity's content layout must
        // already be set; otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdCardActivity_ViewBinding(final IdCardActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field if the id is absent
        // from source or the view is not of the given class. A layout change therefore fails at
        // bind time rather than as a later null.
        target.img_fan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'img_fan'", RoundCornerImageView.class);
        target.img_zheng = Utils.findRequiredViewAsType(source, R.id.img_zheng, "field 'img_zheng'", RoundCornerImageView.class);
        target.img_zheng_photo = Utils.findRequiredViewAsType(source, R.id.img_zheng_photo, "field 'img_zheng_photo'", ImageView.class);
        target.img_fan_photo = Utils.findRequiredViewAsType(source, R.id.img_fan_photo, "field 'img_fan_photo'", ImageView.class);
        target.img_zheng_success = Utils.findRequiredViewAsType(source, R.id.img_zheng_success, "field 'img_zheng_success'", ImageView.class);
        target.img_fan_success = Utils.findRequiredViewAsType(source, R.id.img_fan_success, "field 'img_fan_success'", ImageView.class);
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
        target.tv_real_card = Utils.findRequiredViewAsType(source, R.id.tv_real_card, "field 'tv_real_card'", TextView.class);
        target.ll_shenfen = Utils.findRequiredViewAsType(source, R.id.ll_shenfen, "field 'll_shenfen'", LinearLayout.class);
        // Clickable views are fetched as a plain View first, so the same object can be cast into
        // the field and also given a listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        btnNextView = view;
        // The debouncing listener drops repeat clicks that arrive while a click is still being
        // handled, then forwards to the shared handler, which tells the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_fail_desc = Utils.findRequiredViewAsType(source, R.id.ll_fail_desc, "field 'll_fail_desc'", LinearLayout.class);
        target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_fan, "field 'rl_fan' and method 'onViewClicked'");
        target.rl_fan = Utils.castView(view, R.id.rl_fan, "field 'rl_fan'", RelativeLayout.class);
        rlFanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zheng, "field 'rl_zheng' and method 'onViewClicked'");
        target.rl_zheng = Utils.castView(view, R.id.rl_zheng, "field 'rl_zheng'", RelativeLayout.class);
        rlZhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ll_left is bound only for its click; no field is assigned on the activity.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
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
        IdCardActivity target = this.target;
        // Guards against a double unbind, because the listener fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from reaching views that belong to a released
        // layout.
        target.img_fan = null;
        target.img_zheng = null;
        target.img_zheng_photo = null;
        target.img_fan_photo = null;
        target.img_zheng_success = null;
        target.img_fan_success = null;
        target.tv_real_name = null;
        target.tv_real_card = null;
        target.ll_shenfen = null;
        target.btn_next = null;
        target.ll_fail_desc = null;
        target.tv_tishi = null;
        target.rl_fan = null;
        target.rl_zheng = null;

        // The anonymous listeners capture the activity, so removing them breaks the reference from
        // the views back to the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        rlFanView.setOnClickListener(null);
        rlFanView = null;
        rlZhengView.setOnClickListener(null);
        rlZhengView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
