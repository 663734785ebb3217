package com.sydalor.kdd.view.weeltime2;

import android.view.View;

/**
 * 自定义选择器布局填充后回调, 用来给布局里的按钮设点击
 */
public interface CustomListener {
    void customLayout(View v);
}
