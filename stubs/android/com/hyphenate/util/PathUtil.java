// Stand-in for the kefu SDK's com.hyphenate.util.PathUtil: where chat images are kept.
package com.hyphenate.util;

import android.os.Environment;

import java.io.File;

public class PathUtil {
    private static PathUtil instance;

    public static synchronized PathUtil getInstance() {
        if (instance == null) {
            instance = new PathUtil();
        }
        return instance;
    }

    /** The image folder on external storage; callers create it when missing. */
    public File getImagePath() {
        return new File(Environment.getExternalStorageDirectory(), "helpdesk/image");
    }
}
