// Stand-in for the Geetest GT3 SDK's com.geetest.sdk.GT3ConfigBean: settings of a captcha run.
package com.geetest.sdk;

public class GT3ConfigBean {
    /**
     * Only the listener is read back here; the SDK uses the other settings in its captcha run.
     */
    private int pattern;
    private boolean canceledOnTouchOutside;
    private boolean debug;
    private String lang;
    private int timeout;
    private int webviewTimeout;
    private GT3Listener listener;

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setWebviewTimeout(int webviewTimeout) {
        this.webviewTimeout = webviewTimeout;
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public GT3Listener getListener() {
        return listener;
    }
}
