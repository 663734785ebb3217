/*
 * Connects AddXinyongCardActivity's layout to its fields and its click handler. The constructor
 * looks up each required view under a root view and casts it into the activity's field. Four views
 * get a debouncing listener that passes the clicked view to onViewClicked, which tells them apart
 * by id. The views that carry listeners are also kept here, so unbind can detach them after it
 * clears the activity's fields.
 */
package com.sydalor.kdd.ui.main.addxinyong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.BounceScrollView;

public class AddXinyongCardActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private AddXinyongCardActivity target;

    /**
     * Views holding click listeners, kept only so unbind can remove those listeners; ll_left and
     * ll_back have no activity field, so these are their only references.
     */
    private View viewEtYouxiaoqi;
    private View viewBtnNext;
    private View viewLlLeft;
    private View viewLlBack;

    @UiThread
    public AddXinyongCardActivity_ViewBinding(AddXinyongCardActivity target) {
        // Lookups run against the window's decor view, so the layout must already be inflated into
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddXinyongCardActivity_ViewBinding(final AddXinyongCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the quoted description
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.et_youxiaoqi, "field 'et_youxiaoqi' and method 'onViewClicked'");
        target.et_youxiaoqi = Utils.castView(view, R.id.et_youxiaoqi, "field 'et_youxiaoqi'", EditText.class);
        viewEtYouxiaoqi = view;
        // Each listener captures the final target, so the activity stays reachable through these
        // views until unbind removes the listeners; the debouncing base filters rapid repeat
        // clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.et_housanwei = Utils.findRequiredViewAsType(source, R.id.et_housanwei, "field 'et_housanwei'", EditText.class);
        target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'img_card'", ImageView.class);
        target.tv_card_message = Utils.findRequiredViewAsType(source, R.id.tv_card_message, "field 'tv_card_message'", TextView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.ll_yinhngka = Utils.findRequiredView(source, R.id.ll_yinhngka, "field 'll_yinhngka'");
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.seekBar_plan = Utils.findRequiredViewAsType(source, R.id.seekBar_plan, "field 'seekBar_plan'", SeekBar.class);
        target.ss_view = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'ss_view'", BounceScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddXinyongCardActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_youxiaoqi = null;
        target.et_housanwei = null;
        target.img_card = null;
        target.tv_card_message = null;
        target.ll_yinhngka = null;
        target.btn_next = null;
        target.seekBar_plan = null;
        target.ss_view = null;

        // Listeners are removed after the activity fields are cleared; this still works because
        // the view references are held by this object.
        viewEtYouxiaoqi.setOnClickListener(null);
        viewEtYouxiaoqi = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
