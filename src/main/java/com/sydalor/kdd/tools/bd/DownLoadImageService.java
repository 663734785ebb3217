/*
 * Downloads one image over HTTP as a Runnable, decodes it into a Bitmap and reports to
 * ImageDownLoadCallBack on the thread that runs it. When saveToGallery is set, run first writes
 * the bitmap as a JPEG through saveImageToGallery and reports the file, then also reports the
 * bitmap. A network, decode or save failure ends in onDownLoadFailed instead.
 */
package com.sydalor.kdd.tools.bd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在子线程下载图片, 可选保存到相册, 结果通过ImageDownLoadCallBack回调(子线程)
 */
public class DownLoadImageService implements Runnable {

    private Context context;
    private String url;
    private ImageDownLoadCallBack callBack;
    /** 下载后是否直接保存到相册 */
    private boolean saveToGallery;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        // The three-argument form saves to the gallery.
        this(context, url, callBack, true);
    }

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack, boolean saveToGallery) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
        this.saveToGallery = saveToGallery;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // 15-second limits on connecting and on each read, so a stalled server ends in failure
            // instead of blocking the thread.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            in = conn.getInputStream();
            // decodeStream returns null for data it cannot decode, which takes the same failure
            // path below.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any exception leaves bitmap null; the failure is reported after the cleanup in
            // finally.
            Log.e("DownLoadImageService", "download " + url, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        if (bitmap == null) {
            // callBack is used without a null check, so it must be non-null.
            callBack.onDownLoadFailed();
            return;
        }
        if (saveToGallery) {
            File file = saveImageToGallery(context, bitmap);
            if (file == null) {
                callBack.onDownLoadFailed();
                return;
            }
            // With saving on, the callback gets two success calls: the file here, then the bitmap
            // at the end.
            callBack.onDownLoadSuccess(file);
        }
        callBack.onDownLoadSuccess(bitmap);
    }

    /** 保存到 Pictures 目录并通知相册, 失败返回 null */
    public File saveImageToGallery(Context context, Bitmap bmp) {
        // Falls back to the internal files directory when external storage is unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Named by the current time, then written as a quality-100 JPEG.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("DownLoadImageService", "save " + file, e);
            return null;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            // A MediaStore insert failure is only logged; the saved file is still returned.
            Log.e("DownLoadImageService", "insertImage " + file, e);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    public interface ImageDownLoadCallBack {
        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadSuccess(File file);

        void onDownLoadFailed();
    }
}
