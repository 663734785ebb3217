/*
 * Copies the content behind a Uri into the app's private files directory through the content
 * resolver, returning the new File or null.
 */
package com.sydalor.kdd.ui.home.util;

import android.net.Uri;

import com.sydalor.kdd.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片文件: 把选中的图片 (Uri) 复制到应用的文件目录
 */
public class ImageFileUtils {

    // 复制成 files/fileName, 返回该文件; 读不到时返回 null
    public static File saveUriFile(Uri uri, String fileName) {
        // An existing file with the same name is overwritten, since FileOutputStream truncates it.
        File file = new File(MyApp.getAppInstance().getFilesDir(), fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = MyApp.getAppInstance().getContentResolver().openInputStream(uri);
            // openInputStream can return null when the provider gives no stream.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // finally closes both streams on every path, including the early null return and the
            // return of file.
            close(in);
            close(out);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
