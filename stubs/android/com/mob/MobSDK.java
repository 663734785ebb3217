// Stand-in for MobSDK (com.mob.MobSDK): hands out the application context the share stand-ins use.
package com.mob;

import android.content.Context;

public class MobSDK {

    /** The running application, or null outside an app process. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
