package com.sydalor.kdd.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 在线客服页: 客服聊天服务不可用时只显示提示
 */
public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER);
        tip.setText("在线客服暂不可用，请稍后再试");
        setContentView(tip);
    }
}
