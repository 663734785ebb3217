// Stand-in for the Geetest GT3 SDK's views.GT3GeetestButton: the captcha button; a tap starts a run of its utils.
package com.geetest.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.geetest.sdk.GT3GeetestUtils;

public class GT3GeetestButton extends Button {
    private GT3GeetestUtils geetestUtils;

    public GT3GeetestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("点击按钮进行验证");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (geetestUtils != null) {
                    geetestUtils.startCustomFlow();
                }
            }
        });
    }

    public void setGeetestUtils(GT3GeetestUtils geetestUtils) {
        this.geetestUtils = geetestUtils;
    }
}
