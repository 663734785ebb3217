package com.sydalor.kdd.chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 在线客服页 (代替客服 SDK 的聊天页): 显示 IntentBuilder 传来的标题 (titleName) 和用户名 (userName,
 * showUserNick 时). 会话本身要连客服 SDK 的服务器, 这里没有, 不能收发消息, 页面上也这样说明.
 */
public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("titleName");
        String user = getIntent().getBooleanExtra("showUserNick", false) ? getIntent().getStringExtra("userName") : null;
        setTitle(TextUtils.isEmpty(title) ? "在线客服" : title);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER);
        tip.setText(getTitle() + "\n" + (TextUtils.isEmpty(user) ? "" : "用户: " + user + "\n")
                + "客服会话需连接客服系统的服务器, 此处无法连接");
        setContentView(tip);
    }
}
