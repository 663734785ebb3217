package com.sydalor.kdd.view.lighter;

/**
 * 引导层回调: 显示第 index 个高亮时 onShow, 全部看完关闭时 onDismiss
 */
public interface OnLighterListener {
    void onShow(int index);

    void onDismiss();
}
