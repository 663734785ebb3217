/*
 * Butter Knife binding for ChooseTimeActivity: the constructor finds each annotated field by id in
 * the source view, casts it to the declared type, and routes clicks on the four clickable views to
 * onViewClicked. unbind undoes this by nulling the activity's fields and detaching those
 * listeners. The four View fields exist only so unbind can reach the clickable views after the
 * activity's own references are cleared.
 */
package com.sydalor.kdd.ui.main.shouyimodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class ChooseTimeActivity_ViewBinding implements Unbinder {
    private ChooseTimeActivity target;
    private View view2131231438;
    private View view2131232027;
    private View view2131231523;
    private View view2131231448;

    @UiThread
    public ChooseTimeActivity_ViewBinding(ChooseTimeActivity target) {
        // Binds against the whole window, so the activity's layout must already be inflated or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTimeActivity_ViewBinding(final ChooseTimeActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired and castView helpers throw if an id is absent or of another type,
        // naming the quoted field, so a layout that drops or retypes one of these ids fails at
        // bind time rather than on first use.
        target.fragmenFragment = Utils.findRequiredViewAsType(source, R.id.fragmen_fragment, "field 'fragmenFragment'", FrameLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choosetime, "field 'llChoosetime' and method 'onViewClicked'");
        target.llChoosetime = Utils.castView(view, R.id.ll_choosetime, "field 'llChoosetime'", LinearLayout.class);
        view2131231438 = view;
        // The debouncing listener suppresses repeat clicks that arrive before the main thread
        // moves on, so a quick double tap does not rebuild the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
        target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        view2131232027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
        target.viewStarttime = Utils.findRequiredView(source, R.id.view_starttime, "field 'viewStarttime'");
        view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onViewClicked'");
        target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
        view2131231523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
        target.viewEndtime = Utils.findRequiredView(source, R.id.view_endtime, "field 'viewEndtime'");
        view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onViewClicked'");
        target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
        view2131231448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llChoosetime2 = Utils.findRequiredViewAsType(source, R.id.ll_choosetime2, "field 'llChoosetime2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTimeActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call before anything
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmenFragment = null;
        target.tvTime = null;
        target.llChoosetime = null;
        target.tvChoose = null;
        target.tvStarttime = null;
        target.viewStarttime = null;
        target.llStart = null;
        target.tvEndtime = null;
        target.viewEndtime = null;
        target.llEnd = null;
        target.llChoosetime2 = null;

        // Clearing the listeners drops the anonymous listeners' hold on the activity through these
        // views.
        view2131231438.setOnClickListener(null);
        view2131231438 = null;
        view2131232027.setOnClickListener(null);
        view2131232027 = null;
        view2131231523.setOnClickListener(null);
        view2131231523 = null;
        view2131231448.setOnClickListener(null);
        view2131231448 = null;
    }
}
