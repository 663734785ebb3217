package com.sydalor.kdd.ui.home.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sydalor.kdd.view.NetworkLayout;

import java.io.File;

/**
 * The package-private fields below stay null until initView assigns them, and every other method
 * reads them.
 */
public class TianxiaWebView implements WebViewInterface {
    WebView webView;
    Activity mActivity;
    String url;
    /**
     * This layout is optional; every use of it is preceded by a null check.
     */
    NetworkLayout failnetworkwebview;

    @Override
    public void initView(Activity activity, WebView web, String url, NetworkLayout failnetworkwebview) {
        this.mActivity = activity;
        this.webView = web;
        this.url = url;
        this.failnetworkwebview = failnetworkwebview;

        // Must come after the assignments above, because initWebview reads webView and url, and
        // its listeners read mActivity and failnetworkwebview.
        initWebview();
    }

    private void initWebview() {
        WebSettings webSettings = webView.getSettings();
        // Page scripts, DOM storage, the Web SQL database and the app cache are all enabled for
        // the loaded page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);

        // The WebView is told not to remember passwords or form entries.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // Wide viewport plus overview mode lays the page out at its declared viewport width and
        // zooms out until it fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (failnetworkwebview != null) {
                    failnetworkwebview.setHasGetMsgVisible();
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (failnetworkwebview != null) {
                    failnetworkwebview.setAgainGetMsg();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String urlinfo) {
                // The prefix test has no colon after alipay, so any scheme that begins with those
                // letters also matches.
                if (urlinfo.startsWith("weixin://") || urlinfo.startsWith("alipay") || urlinfo.startsWith("tel:")) {
                    try {

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(urlinfo);
                        intent.setData(uri);
                        // The link is consumed only when an app can handle it. Otherwise, and also
                        // when parsing or starting throws, control falls through to super.
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {

                    }
                }

                // The default implementation returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, urlinfo);
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(s);
                    intent.setData(uri);
                    if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                        mActivity.startActivity(intent);
                    }

                } catch (Exception e) {

                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            // This method carries no @Override because it is the hidden file-chooser callback that
            // pre-Lollipop WebViews invoke.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                // A non-empty capture attribute means the page asked for the camera rather than
                // for existing files.
                boolean isOpenCame = !TextUtils.isEmpty(capture);
                // Video is tried before image. The callback is kept only when a camera activity
                // actually started, so that onActivityResult can answer it.
                if (acceptType != null && acceptType.contains("video") && isOpenCame && captureVideoFromCamera()) {
                    mUploadFile = uploadMsg;
                    return;
                }
                if (acceptType != null && acceptType.contains("image") && isOpenCame && captureImageFromCamera()) {
                    mUploadFile = uploadMsg;
                    return;
                }
                // Without a camera launch, the page is answered null at once so it is not left
                // waiting. No gallery picker is offered.
                uploadMsg.onReceiveValue(null);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // On Lollipop and later, the capture flag and accept types come from
                // FileChooserParams. Each accept type is scanned for the substrings video and
                // image.
                boolean isOpenCame = fileChooserParams.isCaptureEnabled();

                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0) {
                    boolean isVideo = false;
                    for (String acceptType : acceptTypes) {
                        if (acceptType.contains("video")) {
                            isVideo = true;
                            break;
                        }
                    }

                    if (isVideo && isOpenCame) {
                        if (captureVideoFromCamera()) {
                            mFilePathCallback = filePathCallback;
                            return true;
                        }
                    }

                    boolean isImage = false;
                    for (String acceptType : acceptTypes) {
                        if (acceptType.contains("image")) {
                            isImage = true;
                            break;
                        }
                    }

                    if (isImage && isOpenCame) {
                        if (captureImageFromCamera()) {
                            mFilePathCallback = filePathCallback;
                            return true;
                        }
                    }

                }
                // Without a camera launch, the default handling is used, and the callback is not
                // stored.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });

        // Loaded last so the first page's events already reach the clients set above.
        webView.loadUrl(url);
    }

    /**
     * The two request codes must differ, because onActivityResult tells a video result from an
     * image result only by this code.
     */
    private int REQUEST_CODE_RECORDER_VIDEO = 100;
    private int REQUEST_CODE_RECORDER_IMAGE = 101;
    /**
     * These fields hold the Uris of the files the camera was told to write. They are read back
     * when the result arrives, since the result intent may carry no Uri.
     */
    private Uri videoUri;
    private Uri imageUri;
    /**
     * These are the pending page callbacks: the single-Uri form before Lollipop and the array form
     * from Lollipop on. Each is set only after a successful camera launch and cleared once
     * answered.
     */
    private ValueCallback<Uri> mUploadFile;
    private ValueCallback<Uri[]> mFilePathCallback;


    /**
     * Returns true only when a video-capture activity was started for REQUEST_CODE_RECORDER_VIDEO.
     * It returns false on a missing CAMERA permission, when no app handles the intent, or when
     * starting throws.
     */
    private boolean captureVideoFromCamera() {
        File videoCacheDir;
        // The external cache is used when storage is mounted. getExternalCacheDir can still return
        // null, which the check below turns into the internal cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            videoCacheDir = mActivity.getExternalCacheDir();
        } else {
            videoCacheDir = null;
        }
        if (videoCacheDir == null) {
            videoCacheDir = mActivity.getCacheDir();
        }
        // Naming by current milliseconds gives each capture a new file, for example 12345.mp4.
        File videoFile = new File(videoCacheDir, System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (Build.VERSION.SDK_INT > 23) {
            videoUri = FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".h5sdk.fileprovider",
                    videoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Up to API 23, a plain file Uri can be given to the camera app directly.
            videoUri = Uri.fromFile(videoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

        }
        // The CAMERA permission is only checked here, never requested. When it is denied, a toast
        // asks the user to enable it and the method returns false.
        int result_code = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        if (result_code == PackageManager.PERMISSION_GRANTED) {

            if (intent.resolveActivity(this.mActivity.getPackageManager()) != null) {
                try {
                    mActivity.startActivityForResult(intent, REQUEST_CODE_RECORDER_VIDEO);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            Toast.makeText(mActivity, "请开启相机权限", Toast.LENGTH_SHORT).show();

        }
        return false;
    }

    /**
     * This works the same as captureVideoFromCamera, but uses ACTION_IMAGE_CAPTURE, a .jpg file
     * and REQUEST_CODE_RECORDER_IMAGE.
     */
    private boolean captureImageFromCamera() {
        File imageCacheDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            imageCacheDir = mActivity.getExternalCacheDir();
        } else {
            imageCacheDir = null;
        }
        if (imageCacheDir == null) {
            imageCacheDir = mActivity.getCacheDir();
        }
        File imageFile = new File(imageCacheDir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT > 23) {
            imageUri = FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".h5sdk.fileprovider",
                    imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

        }
        int result_code = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        if (result_code == PackageManager.PERMISSION_GRANTED) {
            if (intent.resolveActivity(this.mActivity.getPackageManager()) != null) {
                try {
                    mActivity.startActivityForResult(intent, REQUEST_CODE_RECORDER_IMAGE);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            Toast.makeText(mActivity, "请开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // media stays null on cancel, on a non-OK result, or for any other request code. The
        // pending callback then receives null, which the WebView treats as no file chosen.
        Uri media = null;
        if (requestCode == REQUEST_CODE_RECORDER_VIDEO && resultCode == Activity.RESULT_OK) {
            // For video, a Uri in the result intent wins, and videoUri is the fallback.
            if (data != null) {
                media = data.getData();
            }
            if (media == null) {
                media = videoUri;
            }
        }
        // For images, the result intent is ignored and the file named in EXTRA_OUTPUT is always
        // used.
        if (requestCode == REQUEST_CODE_RECORDER_IMAGE && resultCode == Activity.RESULT_OK) {
            media = imageUri;
        }
        // Which callback is answered depends on the running SDK, matching which chooser method
        // stored it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mFilePathCallback != null) {
                if (media != null) {
                    Uri[] uris = new Uri[1];
                    uris[0] = media;
                    mFilePathCallback.onReceiveValue(uris);
                } else {
                    mFilePathCallback.onReceiveValue(null);
                }
                // Clearing the callback ensures each one is answered once and leaves room for the
                // next chooser request.
                mFilePathCallback = null;
            }
        } else {
            if (mUploadFile != null) {
                if (media != null) {
                    mUploadFile.onReceiveValue(media);
                } else {
                    mUploadFile.onReceiveValue(null);
                }
                mUploadFile = null;
            }
        }
    }


    @Override
    public void onDestroy() {

    }
}
