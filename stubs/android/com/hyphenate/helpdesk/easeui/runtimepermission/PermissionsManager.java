// Stand-in for kefu-easeui's runtimepermission.PermissionsManager: runtime permission checks for a fragment.
package com.hyphenate.helpdesk.easeui.runtimepermission;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static PermissionsManager instance;

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    /**
     * When every permission is already granted the action hears onGranted at once. Otherwise the
     * missing ones are requested from the fragment; the answer goes to the fragment's
     * onRequestPermissionsResult, so the action is not called.
     */
    public void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions, PermissionsResultAction action) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
        } else {
            fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
