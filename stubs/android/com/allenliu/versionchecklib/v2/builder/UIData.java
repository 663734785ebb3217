// Stand-in for CheckVersionLib v2's builder.UIData: what the update dialog would say and where the APK is.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    String title;
    private String downloadUrl;
    String content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }
}
