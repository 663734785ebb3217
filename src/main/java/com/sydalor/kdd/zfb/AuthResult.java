/*
 * Parses an Alipay authorization result map. resultStatus is copied as is, and the result string
 * is split into key=value pairs to pick out result_code and auth_code.
 */
package com.sydalor.kdd.zfb;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果: result 形如 k="v"&k2="v2", 从中取 result_code 和 auth_code
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map or an empty result leaves every getter returning null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // A pair is split at its first '=', so a value that contains '=' is kept whole. Pairs
            // without '=' are skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // 去掉值两边的引号
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Any other key is ignored. If a key appears twice, the last value wins.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
