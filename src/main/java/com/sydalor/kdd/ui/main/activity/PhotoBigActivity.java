/*
 * Full-screen gallery that pages through image URLs passed in the intent and saves the one on
 * screen to storage. initView reads the "images" array and the start "position" from the extras.
 * initData gives that array to the banner adapter and then jumps to the start index, so initView
 * must run first. Tapping save takes the URL at the banner's current index, asks for storage
 * permission if it is missing, and runs a DownLoadImageService on a new thread. Its callbacks only
 * send MSG_VISIBLE or MSG_ERROR through handlerTools; handlerMessage turns these into toasts, and
 * onDestroy clears whatever is still queued.
 */
package com.sydalor.kdd.ui.main.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.PermissionUtils;
import com.sydalor.kdd.tools.bd.DownLoadImageService;
import com.sydalor.kdd.view.recelybanner.BannerLayout;
import com.sydalor.kdd.view.recelybanner.FriendBannerPigAdapter;

import java.io.File;

public class PhotoBigActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView, HandlerTools.OnReceiveMessageListener {
    /**
     * Message codes sent by the download callbacks; handlerMessage switches on them to pick the
     * success or the error toast.
     */
    private static final int MSG_VISIBLE = 0x11;
    private static final int MSG_ERROR = 0x12;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recycler_friend)
    BannerLayout recycler_friend;
    private FriendBannerPigAdapter friendBannerPigAdapter;

    /**
     * Filled from the "images" extra in initView; the save button indexes into it with the
     * banner's current index.
     */
    private String[] urls;
    /**
     * Index the banner opens at; it is 0 when the intent has no "position" extra.
     */
    private int position;
    private HandlerTools.HandlerHolder handlerTools;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        handlerTools = new HandlerTools.HandlerHolder(this);

        friendBannerPigAdapter = new FriendBannerPigAdapter(base, urls);
        recycler_friend.setAdapter(friendBannerPigAdapter);
        // The jump is posted to run 50 ms later rather than called directly, so it happens after
        // the adapter is set and this setup step has returned.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                recycler_friend.jumpCurrentIndex(position);
            }
        }, 50);
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        urls = getIntent().getExtras().getStringArray("images");
        position = getIntent().getExtras().getInt("position", 0);

        DisplayMetrics dm = new DisplayMetrics();
        base.getWindowManager().getDefaultDisplay().getMetrics(dm);

    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_photobig;
    }


    @OnClick({R.id.tv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                // The URL is read before any permission prompt, so the image saved is the one
                // shown at the moment of the tap, even if the user swipes while the dialog is
                // open.
                final String url = urls[recycler_friend.getCurrentIndex()];
                boolean hasPermission = XXPermissions.isHasPermission(base, Permission.Group.STORAGE);
                if (!hasPermission) {
                    // When permission is missing, the download starts only if the request is
                    // granted; a refusal saves nothing and shows no toast.
                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                        @Override
                        public void getPermission(boolean isGranted) {
                            if (isGranted) {
                                onDownLoad(url);
                            }
                        }
                    });
                } else {
                    onDownLoad(url);
                }
                break;
        }


    }

    /**
     * Builds the downloader with the application context rather than the activity, and starts it
     * on its own thread so the tap returns at once.
     */
    private void onDownLoad(String url) {
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                url,
                new DownLoadImageService.ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        // The callbacks can run off the UI thread, so they only post a message and
                        // leave the toast to handlerMessage.
                        Message message = new Message();
                        message.what = MSG_VISIBLE;
                        handlerTools.sendMessage(message);

                    }

                    @Override
                    public void onDownLoadSuccess(File file) {

                    }

                    @Override
                    public void onDownLoadFailed() {
                        // 图片保存失败
                        Message message = new Message();
                        message.what = MSG_ERROR;
                        handlerTools.sendMessage(message);


                    }
                });
        //启动图片下载线程
        new Thread(service).start();

    }

    @Override
    public void handlerMessage(Message msg) {

        // Any code other than the two defined ones is ignored.
        switch (msg.what) {
            case MSG_VISIBLE:
                tools.showToastBootomSucces(base, "图片保存成功");
                break;
            case MSG_ERROR:
                tools.showToastBottomError(base, "图片保存失败");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handlerTools is null if initData never ran; otherwise null as the token drops every
        // queued message, so a result that arrived just before destruction shows no toast.
        if (handlerTools != null)
            handlerTools.removeCallbacksAndMessages(null);
    }

}
