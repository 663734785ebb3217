/*
 * Holds only the success flag of an image upload response; as a primitive boolean it defaults to
 * false.
 */
package com.sydalor.kdd.base.bean;

/**
 * 图片上传返回: success 表示是否成功
 */
public class UploadBean {

    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
