/*
 * Binds UserInfoActivity to its layout. The constructor injects the two text views and ll_no_data
 * into the activity, and attaches click listeners to ll_no_data and ll_left that both call
 * onViewClicked. The raw clickable views are held privately so unbind can detach their listeners.
 * unbind clears the three injected fields and the target, and throws if it is called a second
 * time.
 */
package com.sydalor.kdd.ui.main.idcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View llNoDataView;
    private View llLeftView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the decor view as the search root, so this must run after the activity's content
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view class throws, with the quoted field name in the message, as
        // soon as binding runs.
        target.tv_real_card_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_real_card_renzheng, "field 'tv_real_card_renzheng'", TextView.class);
        target.tv_real_name_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_real_name_renzheng, "field 'tv_real_name_renzheng'", TextView.class);
        // ll_no_data is fetched as a plain View so it can be cast into the field and also receive
        // the listener.
        view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data' and method 'onViewClicked'");
        target.ll_no_data = Utils.castView(view, R.id.ll_no_data, "field 'll_no_data'", RelativeLayout.class);
        llNoDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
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
        UserInfoActivity target = this.target;
        // The null check makes a second unbind fail here instead of on the already-cleared
        // listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_real_card_renzheng = null;
        target.tv_real_name_renzheng = null;
        target.ll_no_data = null;

        // The anonymous listeners capture the activity, so clearing them removes the reference
        // from the views back to it.
        llNoDataView.setOnClickListener(null);
        llNoDataView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
