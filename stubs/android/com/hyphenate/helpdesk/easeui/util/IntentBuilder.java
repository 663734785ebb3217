// Stand-in for kefu-easeui's com.hyphenate.helpdesk.easeui.util.IntentBuilder: the Intent that opens the chat
// screen, with the chat settings as extras.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {
    private final Context context;
    private Class<?> targetClass;
    private String serviceIMNumber;
    private String titleName;
    private boolean showUserNick;
    private String userName;
    private String photo;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        return this;
    }

    public IntentBuilder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IntentBuilder setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    /** Extras: "serviceIMNumber", "titleName", "showUserNick", "userName", "photo". */
    public Intent build() {
        Intent intent = new Intent(context, targetClass);
        intent.putExtra("serviceIMNumber", serviceIMNumber);
        intent.putExtra("titleName", titleName);
        intent.putExtra("showUserNick", showUserNick);
        intent.putExtra("userName", userName);
        intent.putExtra("photo", photo);
        return intent;
    }
}
