// Stand-in for kefu-easeui's runtimepermission.PermissionsResultAction: told whether permissions were granted.
package com.hyphenate.helpdesk.easeui.runtimepermission;

public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
