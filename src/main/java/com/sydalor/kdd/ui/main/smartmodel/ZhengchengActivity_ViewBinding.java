/*
 * Connects a ZhengchengActivity to the views in its layout. The constructor looks up each required
 * view by id under a root view, casts it, and stores it in the activity's fields. Six views get
 * debounced click listeners, and each one forwards to the activity's single onViewClicked method.
 * The view references are kept here so that unbind() can detach those listeners later. unbind()
 * clears every field and listener, and it may run only once per binding. Because lookups are
 * required, the layout must already hold every id when the binding is built.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ZhengchengActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind() sets it to null, which is how a second unbind() is detected.
     */
    private ZhengchengActivity target;

    /**
     * Click targets are kept separately from the activity fields so unbind() can still reach them
     * to remove listeners after those fields are nulled.
     */
    private View tvEndView;
    private View tvStartView;
    private View tvUrgentView;
    private View tvProView;
    private View btnNextView;
    /**
     * ll_add is bound only for its click; the activity has no field for it, so this is its only
     * reference.
     */
    private View llAddView;

    @UiThread
    public ZhengchengActivity_ViewBinding(ZhengchengActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhengchengActivity_ViewBinding(final ZhengchengActivity target, View source) {
        this.target = target;

        // The quoted description is what ButterKnife puts in the error when the id is absent or
        // the view has the wrong type.
        target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
        target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
        // Reused for each view that needs both a field and a click listener, so the same instance
        // is cast, stored and given a listener.
        View view;
        // The description names both the field and the method because this view serves both
        // bindings.
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        tvEndView = view;
        // ButterKnife's debouncing listener ignores further clicks that arrive before the previous
        // click has been handled, so rapid taps trigger onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view, so onViewClicked must tell the six
                // sources apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        tvStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stepA = Utils.findRequiredViewAsType(source, R.id.step_a, "field 'stepA'", LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", RadioButton.class);
        target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", RadioButton.class);
        target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'mRb3'", RadioButton.class);
        target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'mRb4'", RadioButton.class);
        target.mRb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'mRb5'", RadioButton.class);
        target.mRb6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'mRb6'", RadioButton.class);
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.stepB = Utils.findRequiredViewAsType(source, R.id.step_b, "field 'stepB'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_urgent, "field 'tvUrgent' and method 'onViewClicked'");
        target.tvUrgent = Utils.castView(view, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
        tvUrgentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
        target.stepC = Utils.findRequiredViewAsType(source, R.id.step_c, "field 'stepC'", LinearLayout.class);
        target.cbSavem = Utils.findRequiredViewAsType(source, R.id.cb_savem, "field 'cbSavem'", CheckBox.class);
        target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pro, "field 'tvPro' and method 'onViewClicked'");
        target.tvPro = Utils.castView(view, R.id.tv_pro, "field 'tvPro'", TextView.class);
        tvProView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llStepD = Utils.findRequiredViewAsType(source, R.id.ll_step_d, "field 'llStepD'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Requires the view for its click only; no cast is needed because no field receives it.
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhengchengActivity target = this.target;
        // Guards against a double unbind, which would otherwise call setOnClickListener on the
        // already-nulled view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a re-entrant or repeated call hits the guard above.
        this.target = null;

        target.vpGuide = null;
        target.etTarget = null;
        target.tvEnd = null;
        target.tvStart = null;
        target.stepA = null;
        target.tvTip = null;
        target.mRb1 = null;
        target.mRb2 = null;
        target.mRb3 = null;
        target.mRb4 = null;
        target.mRb5 = null;
        target.mRb6 = null;
        target.mRg = null;
        target.stepB = null;
        target.tvUrgent = null;
        target.tvBond = null;
        target.stepC = null;
        target.cbSavem = null;
        target.llAgree = null;
        target.tvPro = null;
        target.llStepD = null;
        target.btnNext = null;

        // Listeners are removed before the references are dropped, so views that outlive the
        // binding no longer call back into the activity.
        tvEndView.setOnClickListener(null);
        tvEndView = null;
        tvStartView.setOnClickListener(null);
        tvStartView = null;
        tvUrgentView.setOnClickListener(null);
        tvUrgentView = null;
        tvProView.setOnClickListener(null);
        tvProView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
    }
}
