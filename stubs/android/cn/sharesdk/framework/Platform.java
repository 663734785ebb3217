// Stand-in for ShareSDK's cn.sharesdk.framework.Platform: a share target. No WeChat client is linked here, so
// every share or login ends in onError ("not installed"), reported from a worker thread as ShareSDK does.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Always false: no WeChat client is reachable from this build. */
    public boolean isClientValid() {
        return false;
    }

    /** No authorization is ever held. */
    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void share(ShareParams params) {
        reportNotInstalled(ACTION_SHARE);
    }

    /** Authorizes, then fetches the user (account null: the authorizing user). */
    public void showUser(String account) {
        reportNotInstalled(ACTION_USER_INFOR);
    }

    private void reportNotInstalled(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        // Each report comes on a worker thread of its own, which must not keep the process alive.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, action, new IllegalStateException("微信客户端未安装"));
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** What to share; only stored, since nothing is sent. */
    public static class ShareParams {
        private String text;
        private String title;
        private String url;
        private Bitmap imageData;
        private int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
