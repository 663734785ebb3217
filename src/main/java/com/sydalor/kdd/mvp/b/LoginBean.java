package com.sydalor.kdd.mvp.b;

import com.sydalor.kdd.UserInfor;

/**
 * Login / loginData reply: data is the user's profile.
 */
public class LoginBean {

    private UserInfor data;

    public UserInfor getData() {
        return data;
    }
}
