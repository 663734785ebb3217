// Stand-in for CheckVersionLib v2's builder.DownloadBuilder: an update download, set up but never run here
// (this build downloads and installs nothing); executeMission shows the UIData's title and content.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;

public class DownloadBuilder {
    private final UIData uiData;
    private boolean forceRedownload;
    private boolean showNotification;
    private NotificationBuilder notificationBuilder;
    private boolean showDownloadingDialog;
    private boolean showDownloadFailDialog;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    /** Shows the update's title and content in a plain dialog; nothing is downloaded here. */
    public void executeMission(Context context) {
        new AlertDialog.Builder(context).setTitle(uiData.title).setMessage(uiData.content)
                .setPositiveButton("确定", null).show();
    }
}
