/*
 * Empties the app's internal and external cache directories. Each tree is walked depth first, and
 * a folder's contents are deleted before the folder itself. The two top-level cache directories
 * are kept.
 */
package com.sydalor.kdd.tools;

import android.content.Context;

import java.io.File;

/**
 * 清理缓存: 删除内部和外部缓存目录下的文件
 */
public class CleanMessageUtil {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /** 删除目录下的内容, 目录本身保留 */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Recursing first is needed because File.delete fails on a non-empty directory; failed
            // deletes are ignored.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }
}
