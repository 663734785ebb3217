// Stand-in for the Geetest GT3 SDK's com.geetest.sdk.GT3Listener (older API with onApi1Result/onApi2Result): the
// steps of a captcha run.
package com.geetest.sdk;

public abstract class GT3Listener {

    /** Reply of the first server call (registration). */
    public void onApi1Result(String result) {
    }

    /** Reply of the second server call (validation). */
    public void onApi2Result(String result) {
    }

    public void onDialogReady(String duration) {
    }

    public void onButtonClick() {
    }

    public abstract void onDialogResult(String result);

    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    public abstract void onStatistics(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);
}
