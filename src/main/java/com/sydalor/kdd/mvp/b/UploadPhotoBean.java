package com.sydalor.kdd.mvp.b;

/**
 * Avatar upload result (changePhoto): the message is shown.
 */
public class UploadPhotoBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
