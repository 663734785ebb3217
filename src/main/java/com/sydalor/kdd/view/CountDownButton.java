/*
 * A Button that runs a one-shot 60-second countdown. setEnableCountDown(true) saves the current
 * label, disables the button and starts a CountDownTimer that rewrites the label through
 * showSeconds using countDownFormat. When the timer finishes, or setEnableCountDown(false) cancels
 * it, stop restores the saved label, re-enables the button and notifies the optional
 * FinishTimedown listener. The timer field doubles as the running flag: non-null means a countdown
 * is active.
 */
package com.sydalor.kdd.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 验证码倒计时按钮: setEnableCountDown(true) 开始 60 秒倒计时, 倒计时中按钮不可点
 */
public class CountDownButton extends Button {
    private static final long TOTAL = 60 * 1000L;
    /**
     * Must hold one integer conversion such as %d, because showSeconds passes an int; the default
     * renders 60 seconds as "60s".
     */
    private String countDownFormat = "%ds";
    private CharSequence normalText;
    private CountDownTimer timer;
    private FinishTimedown finishTimedown;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownFormat(String format) {
        this.countDownFormat = format;
    }

    public void setFinishTimedown(FinishTimedown finishTimedown) {
        this.finishTimedown = finishTimedown;
    }

    // true 开始倒计时, false 停止并恢复按钮
    public void setEnableCountDown(boolean enable) {
        if (enable) {
            // A running countdown is not restarted, so a repeated tap keeps the time already
            // remaining and does not call start again.
            if (timer != null) {
                return;
            }
            // Saved before the label is overwritten so stop can put it back.
            normalText = getText();
            setEnabled(false);
            // Sets the label at once instead of waiting for the timer's first tick.
            showSeconds(TOTAL);
            timer = new CountDownTimer(TOTAL, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    showSeconds(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    stop();
                }
            };
            timer.start();
            if (finishTimedown != null) {
                finishTimedown.start();
            }
        } else if (timer != null) {
            // Only a running countdown is cancelled; with no timer, false does nothing. cancel
            // stops further ticks, then stop restores the button and calls finish, the same as a
            // natural end.
            timer.cancel();
            stop();
        }
    }

    private void showSeconds(long millis) {
        // Rounds up to whole seconds: 59001 ms gives (59001 + 999) / 1000 = 60, and 1 ms gives 1,
        // so a tick never shows 0.
        setText(String.format(countDownFormat, (int) ((millis + 999) / 1000)));
    }

    private void stop() {
        // Cleared first so a new countdown may start, even from inside the finish callback.
        timer = null;
        setText(normalText);
        setEnabled(true);
        if (finishTimedown != null) {
            finishTimedown.finish();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from touching a detached view; the label and enabled state stay as they are
        // and finish is not called.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    public interface FinishTimedown {
        void finish();

        void start();
    }
}
