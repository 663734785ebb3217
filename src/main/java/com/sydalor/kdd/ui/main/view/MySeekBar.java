/*
 * A SeekBar whose touch input can be turned off with setTouch. When off, onTouchEvent returns
 * false, so drags are not handled and the event is left to the parent. Progress can still be
 * changed in code, and onDraw only delegates to the superclass.
 */
package com.sydalor.kdd.ui.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class MySeekBar extends SeekBar {
    private boolean touch = true;
    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setTouch(boolean touch){
        this.touch = touch;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touch){
            return super.onTouchEvent(event);
        }else{
            return false;
        }
    }
}
