/*
 * Binds the cancel button, submit button and wheel of a XiuCardActivity.ViewHolder from a dialog's
 * root view, and unbind sets those three fields back to null. Each lookup throws if its id is
 * missing or has the wrong class, and a second unbind throws IllegalStateException because target
 * is already null.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.view.weelview.WheelView;

public class XiuCardActivity$ViewHolder_ViewBinding implements Unbinder {
    private XiuCardActivity.ViewHolder target;

    /**
     * Takes the root view explicitly because a holder is not an activity and has no window of its
     * own to search.
     */
    @UiThread
    public XiuCardActivity$ViewHolder_ViewBinding(XiuCardActivity.ViewHolder target, View source) {
        this.target = target;

        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        target.wv2 = Utils.findRequiredViewAsType(source, R.id.wv2, "field 'wv2'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XiuCardActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.btnSubmit = null;
        target.wv2 = null;
    }
}
