// Stand-in for XXPermissions 5.x OnPermission: the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** Some or all were granted; isAll tells which. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some were denied; quick means denied for good, so only the settings page can grant them. */
    void noPermission(List<String> denied, boolean quick);
}
