/*
 * Shows one large image from the intent's "url" with its "title" in a zoomable subsampling view,
 * and saves that image to storage on demand. initData sets the title, puts the network layout into
 * its loading state, and has Glide download the image to a file. It then sets the zoom view's
 * starting scale from the file's pixel width measured against the screen width. Two seconds later
 * a posted task switches the network layout to its loaded state, whether or not the download has
 * finished. Saving follows the gallery's path: a permission check, DownLoadImageService on a new
 * thread, then a message to handlerMessage that shows a success or an error toast.
 */
package com.sydalor.kdd.ui.main.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.PermissionUtils;
import com.sydalor.kdd.tools.bd.DownLoadImageService;
import com.sydalor.kdd.view.NetworkLayout;

import java.io.File;

public class PhotoBigActivity2 extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView, HandlerTools.OnReceiveMessageListener {
    /**
     * Codes posted by the download callbacks and matched in handlerMessage.
     */
    private static final int MSG_VISIBLE = 0x11;
    private static final int MSG_ERROR = 0x12;
    @BindView(R.id.photo_view)
    SubsamplingScaleImageView photoView;
    @BindView(R.id.failnetworkds)
    NetworkLayout networkLayout;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private HandlerTools.HandlerHolder handlerTools;
    /**
     * Set from the extras in initData and reused by the save button; it is null until initData
     * runs.
     */
    private String url;
    private String title;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        handlerTools = new HandlerTools.HandlerHolder(this);

        url = getIntent().getExtras().getString("url");
        title = getIntent().getExtras().getString("title");
        tv_title.setText(title);

        // Shows the loading state of the network layout; the delayed task below replaces it after
        // 2000 ms.
        networkLayout.setAgainGetMsg();

        // downloadOnly yields a local file rather than a decoded bitmap, and the subsampling view
        // reads it from a file URI and decodes it in tiles.
        Glide.with(base).load(url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                // The width comes from fully decoding the downloaded file; it is the divisor for
                // the starting scale below.
                int width = BitmapFactory.decodeFile(resource.getAbsolutePath()).getWidth();
                //屏宽
                int screenWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

                // Either branch sets a center-crop minimum and starts at scale screenWidth /
                // width, anchored at the top-left (0, 0) with no rotation: a 540-pixel-wide image
                // on a 1080-pixel screen starts at 2.0, and a 2160-pixel one starts at 0.5.
                if (screenWidth > width) {
                    //设置图片显示最小比例
                    photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    photoView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState((float) screenWidth / width, new PointF(0, 0), 0));
                } else {
                    //设置图片显示最小比例
                    photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    photoView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState((float) screenWidth / width, new PointF(0, 0), 0));
                }


            }
        });

        // The null check covers the case where unbind has already cleared networkLayout before the
        // 2000 ms have passed.
        networkLayout.postDelayed(new Runnable() {
            public void run() {
                if (networkLayout == null)
                    return;
                networkLayout.setHasGetMsgVisible();
            }
        }, 2000);

    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();

    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_photobig2;
    }


    @OnClick({R.id.tv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                // Permission is requested only when it is missing, and the save runs only after a
                // grant; a refusal does nothing.
                boolean hasPermission = XXPermissions.isHasPermission(base, Permission.Group.STORAGE);
                if (!hasPermission) {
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
     * Starts the save on a new thread using the application context; the result reaches the UI
     * only as a message through handlerTools.
     */
    private void onDownLoad(String url) {
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                url,
                new DownLoadImageService.ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        // Posting a message instead of touching views lets this callback be called
                        // from the download thread.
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

        // Unknown codes fall through with no toast.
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
        // handlerTools is null if initData never ran; otherwise null as the token clears every
        // queued message, so no toast follows destruction.
        if (handlerTools != null)
            handlerTools.removeCallbacksAndMessages(null);
    }

}
