/*
 * Assigns eleven views, found by id under a page's root view, to the matching protected fields of
 * a BaseVpAdapter. A new binding is built on each page creation, so the adapter's fields always
 * end up pointing at the latest page. unbind() nulls the same eleven fields and throws if it is
 * called twice. No click listeners are set here, so nothing else needs detaching.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class BaseVpAdapter_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(); the null check there is how a repeated unbind is rejected.
     */
    private BaseVpAdapter target;

    @UiThread
    public BaseVpAdapter_ViewBinding(BaseVpAdapter target, View source) {
        this.target = target;

        // A missing id or a view of a different type fails at once, with the quoted field name in
        // the error.
        target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
        target.image_wanmei = Utils.findRequiredViewAsType(source, R.id.image_wanmei, "field 'image_wanmei'", ImageView.class);
        target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", CircleImageView.class);
        target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
        target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'mTvBill'", TextView.class);
        target.mTvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'mTvRepay'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseVpAdapter target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call reaches the guard above.
        this.target = null;

        target.mIvCard = null;
        target.image_wanmei = null;
        target.mIvBank = null;
        target.mTvBank = null;
        target.mLlName = null;
        target.mIvLogo = null;
        target.mTvNumber = null;
        target.mTvTitle = null;
        target.mTvBill = null;
        target.mTvRepay = null;
        target.mTvName = null;
    }
}
