/*
 * Asks the user for storage or coarse-location permission through XXPermissions and reports the
 * outcome to a caller-supplied Permissions callback. On a grant the callback receives isAll, which
 * says whether every requested permission was given. On a denial the callback is not called, and
 * when the denial is permanent the app's permission settings page opens instead.
 */
package com.sydalor.kdd.tools;

import android.Manifest;
import android.app.Activity;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionUtils {
    private Permissions getPm;

    public static void getSDtorPermisstion(final Activity mcontext, Permissions getPm) {
        XXPermissions.with(mcontext)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // A null callback is allowed, in which case the grant is ignored.
                        if (getPm != null) {
                            getPm.getPermission(isAll);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick marks a permanent denial, where asking again would show no dialog,
                        // so only then does the user go to the settings page.
                        if (quick) {
                            //被永久拒绝权限，跳转应用权限管理页
                            XXPermissions.gotoPermissionSettings(mcontext);
                        }
                    }
                });
    }

    public static void getLocationtorPermisstion(final Activity mcontext, Permissions getPm) {
        XXPermissions.with(mcontext)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (getPm != null) {
                            getPm.getPermission(isAll);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            //被永久拒绝权限，跳转应用权限管理页
                            XXPermissions.gotoPermissionSettings(mcontext);
                        }
                    }
                });
    }

    public void setGetPm(Permissions getPm) {
        this.getPm = getPm;
    }

    /**
     * Callback for a granted request. isAll is false when only some of the requested permissions
     * were granted.
     */
    public interface Permissions {

        void getPermission(boolean isAll);

    }
}
