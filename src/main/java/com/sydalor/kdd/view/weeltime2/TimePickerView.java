package com.sydalor.kdd.view.weeltime2;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sydalor.kdd.view.weeltimeandplace.WheelTime;

/**
 * 时间选择器: 年/月/日滚轮放进 decorView (没给就放进页面), 滚动时回调 OnTimeSelectChangeListener,
 * returnData() 把当前选中的日期交给 OnTimeSelectListener
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private final FrameLayout root;
    private final WheelTime wheelTime;
    private boolean keyBackCancelable = true;

    TimePickerView(final TimePickerBuilder builder) {
        this.builder = builder;
        wheelTime = new WheelTime(builder.context, builder.type, builder.labels, builder.startDate,
                builder.endDate, builder.date, builder.contentTextSize, 0xFF2A2A2A, builder.dividerColor);
        wheelTime.setOnChangeListener(new Runnable() {
            @Override
            public void run() {
                if (builder.timeSelectChangeListener != null) {
                    builder.timeSelectChangeListener.onTimeSelectChanged(wheelTime.getDate());
                }
            }
        });
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setClickable(true);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, content, false);
            content.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        content.addView(wheelTime.getView());

        root = new FrameLayout(builder.context);
        root.setBackgroundColor(builder.backgroundId);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.outSideCancelable) {
                    dismiss();
                }
            }
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && keyBackCancelable && root.getParent() != null) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public void setKeyBackCancelable(boolean cancelable) {
        this.keyBackCancelable = cancelable;
    }

    public void show(boolean withAnim) {
        if (root.getParent() != null) {
            return;
        }
        ViewGroup decor = builder.decorView;
        if (decor == null) {
            decor = (ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content);
        }
        decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.requestFocus();
    }

    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    // 把当前选中的日期交给 OnTimeSelectListener; 选择器由 show(boolean) 打开, 没有点击的控件, v 为 null
    public void returnData() {
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(wheelTime.getDate(), null);
        }
    }
}
