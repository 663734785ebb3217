/*
 * Adds no behaviour of its own: both constructors and setOncilck pass straight to
 * VirtualKeyboardView. The nested Oncilck only narrows the type, so any listener made for it is
 * also a base-keyboard listener.
 */
package com.sydalor.kdd.view.numberkeyboad;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 收款页用的数字键盘, 与 VirtualKeyboardView 相同
 */
public class VirtualKeyboardView2 extends VirtualKeyboardView {

    public VirtualKeyboardView2(Context context) {
        super(context);
    }

    public VirtualKeyboardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOncilck(Oncilck oncilck) {
        super.setOncilck(oncilck);
    }

    public interface Oncilck extends VirtualKeyboardView.Oncilck {
    }
}
