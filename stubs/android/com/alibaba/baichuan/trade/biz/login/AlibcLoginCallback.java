// Stand-in for Baichuan's trade.biz.login.AlibcLoginCallback: the outcome of a Taobao login.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userId);

    void onFailure(int code, String msg);
}
