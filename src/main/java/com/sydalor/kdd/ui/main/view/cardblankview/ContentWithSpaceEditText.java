/*
 * A TextWatcher added in the constructor reformats the whole text after every edit. It strips
 * spaces, picks a group pattern from the view's id, and puts single spaces back at the group
 * boundaries. The formatting flag stops the watcher from reacting to its own replace. The text is
 * replaced only when it differs, so an already spaced value triggers no further edit.
 */
package com.sydalor.kdd.ui.main.view.cardblankview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.sydalor.kdd.R;

/**
 * 卡号/身份证号/手机号输入框：输入时按分组自动加空格（读取时调用方自己去掉空格）。
 * 分组按控件 id 定：身份证 6-4-4-4，手机号 3-4-4，其余（卡号）每4位。
 */
public class ContentWithSpaceEditText extends AppCompatEditText {
    private boolean formatting;

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String raw = s.toString().replaceAll(" ", "");
                int[] groups = getId() == R.id.et_shenfenz || getId() == R.id.et_chuxu_shenfenz ? new int[]{6, 4, 4, 4}
                        : getId() == R.id.shouji ? new int[]{3, 4, 4} : new int[]{4};
                StringBuilder sb = new StringBuilder();
                int g = 0;
                // Example with {3, 4, 4} and the input 12345678901: a space goes in before index
                // 3, next becomes 7, then a space before index 7, giving 123 4567 8901.
                int next = groups[0];
                for (int i = 0; i < raw.length(); i++) {
                    if (i == next) {
                        sb.append(' ');
                        g++;
                        // Past the last group the last size repeats, so {4} splits a card number
                        // every 4 characters and {6,4,4,4} keeps adding groups of 4 beyond 18.
                        next += groups[Math.min(g, groups.length - 1)];
                    }
                    sb.append(raw.charAt(i));
                }
                if (!sb.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), sb.toString());
                    formatting = false;
                    // The cursor jumps to the end after any reformat, including an edit in the
                    // middle of the text.
                    setSelection(length());
                }
            }
        });
    }
}
