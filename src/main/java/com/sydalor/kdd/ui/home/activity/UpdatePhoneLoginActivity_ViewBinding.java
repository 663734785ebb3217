/*
 * Connects UpdatePhoneLoginActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the activity's field, and routes clicks on both buttons to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling the fields and detaching the
 * listeners.
 */
package com.sydalor.kdd.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.CountDownButton;

/**
 * 更改绑定手机号
 */
public class UpdatePhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private UpdatePhoneLoginActivity target;
    private View viewBtnUpdateNext;
    private View viewCdBtnUpdate;

    @UiThread
    public UpdatePhoneLoginActivity_ViewBinding(UpdatePhoneLoginActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePhoneLoginActivity_ViewBinding(final UpdatePhoneLoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method in its message, if the layout has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.btn_update_next, "field 'btn_update_next' and method 'onViewClicked'");
        //下一步
        target.btn_update_next = Utils.castView(view, R.id.btn_update_next, "field 'btn_update_next'", Button.class);
        viewBtnUpdateNext = view;
        // The debouncing listener suppresses rapid repeat taps, so one tap triggers at most one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cd_btn_update, "field 'cd_btn_update' and method 'onViewClicked'");
        //获取验证码
        target.cd_btn_update = Utils.castView(view, R.id.cd_btn_update, "field 'cd_btn_update'", CountDownButton.class);
        viewCdBtnUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        //电话号码
        target.et_update_phone = Utils.findRequiredViewAsType(source, R.id.et_update_phone, "field 'et_update_phone'", EditText.class);
        //验证码
        target.et_update_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_update_yanzhengma, "field 'et_update_yanzhengma'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UpdatePhoneLoginActivity target = this.target;
        // Each binding may be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //下一步
        target.btn_update_next = null;
        target.cd_btn_update = null;

        //电话号码
        target.et_update_phone = null;
        target.et_update_yanzhengma = null;


        // Listeners are removed so that the views no longer call into the activity after
        // unbinding.
        viewBtnUpdateNext.setOnClickListener(null);
        viewBtnUpdateNext = null;
        viewCdBtnUpdate.setOnClickListener(null);
        viewCdBtnUpdate = null;


    }
}
