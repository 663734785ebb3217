/*
 * Binds AddXinyongPhoneActivity's phone field, seek bar, next button and clear icon. Clicks on
 * four views are sent to its onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the activity's fields and then detaching each stored listener.
 */
package com.sydalor.kdd.ui.main.addxinyong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class AddXinyongPhoneActivity_ViewBinding implements Unbinder {
    private AddXinyongPhoneActivity target;

    /**
     * Kept only to detach listeners in unbind; ll_left and ll_back get no field on the activity.
     */
    private View viewBtnNext;
    private View viewImgPhoneCha;
    private View viewLlLeft;
    private View viewLlBack;

    @UiThread
    public AddXinyongPhoneActivity_ViewBinding(AddXinyongPhoneActivity target) {
        // Uses the decor view as the root, so the layout must already be inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddXinyongPhoneActivity_ViewBinding(final AddXinyongPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one call, and it throws if the id is missing
        // or holds another view type.
        target.et_yuliushouji = Utils.findRequiredViewAsType(source, R.id.et_yuliushouji, "field 'et_yuliushouji'", EditText.class);
        target.seekBar_plan = Utils.findRequiredViewAsType(source, R.id.seekBar_plan, "field 'seekBar_plan'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The clear icon is both a field and a click source, so it is found once, cast, and stored
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.img_phone_cha, "field 'img_phone_cha' and method 'onViewClicked'");
        target.img_phone_cha = Utils.castView(view, R.id.img_phone_cha, "field 'img_phone_cha'", ImageView.class);
        viewImgPhoneCha = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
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
        // Each anonymous listener holds the final target, which is why unbind must remove them.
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
        AddXinyongPhoneActivity target = this.target;
        // Calling unbind twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_yuliushouji = null;
        target.seekBar_plan = null;
        target.btn_next = null;
        target.img_phone_cha = null;

        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewImgPhoneCha.setOnClickListener(null);
        viewImgPhoneCha = null;
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
