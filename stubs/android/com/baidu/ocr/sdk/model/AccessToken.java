// Stand-in for the Baidu OCR SDK's model.AccessToken: the token the OCR service grants.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
