// Stand-in for the Alibaba auth SDK's com.ali.auth.third.core.model.Session: the logged-in Taobao user.
package com.ali.auth.third.core.model;

public class Session {
    public String openId;
    public String nick;
    public String avatarUrl;
}
