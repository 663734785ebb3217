// Stand-in for GridPasswordView: a six-digit password field drawn as a row of boxes, reporting each change and the full code.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Unlike the library's GridPasswordView, which is a LinearLayout of separate boxes, this stub is a
 * single EditText, so every EditText method is open to callers and getText() holds the typed code.
 */
public class GridPasswordView extends EditText {

    /** Told of every change, and of the code once all boxes are filled. */
    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    /**
     * The length is fixed at six here, whereas the library reads it from its gpvPasswordLength
     * attribute (six by default).
     */
    private static final int LENGTH = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.WHITE);
        setMinHeight((int) (44 * context.getResources().getDisplayMetrics().density));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xffcccccc);
        linePaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String psw = s.toString();
                listener.onTextChanged(psw);
                if (psw.length() == LENGTH) {
                    listener.onInputFinish(psw);
                }
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // boxes with a dot for each digit typed, instead of the text
        float cell = getWidth() / (float) LENGTH;
        int h = getHeight();
        int typed = getText().length();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * cell + 1, 1, (i + 1) * cell - 1, h - 1, linePaint);
            if (i < typed) {
                canvas.drawCircle(i * cell + cell / 2, h / 2f, Math.min(cell, h) / 8, dotPaint);
            }
        }
    }
}
