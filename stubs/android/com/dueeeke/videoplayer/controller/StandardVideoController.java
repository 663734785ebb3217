// Stand-in for DKPlayer 2.x controller.StandardVideoController: the overlay a video view shows its controls in.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StandardVideoController extends FrameLayout {

    public StandardVideoController(Context context) {
        super(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
