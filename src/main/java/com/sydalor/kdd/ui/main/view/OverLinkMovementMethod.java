/*
 * A shared LinkMovementMethod that swallows MOVE events while the static canScroll flag is false,
 * which is its default, so dragging does not scroll the text. Other events, such as link taps,
 * reach the superclass. canScroll applies to every TextView using this instance.
 */
package com.sydalor.kdd.ui.main.view;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    private static Object FROM_BELOW = new NoCopySpan.Concrete();
    private static OverLinkMovementMethod sInstance;
    public static boolean canScroll;
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_MOVE  && !canScroll) {
            return true;
        }

        return super.onTouchEvent(widget, buffer, event);
    }


    /**
     * Creates the single instance on first use.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new OverLinkMovementMethod();

        return sInstance;
    }
}
