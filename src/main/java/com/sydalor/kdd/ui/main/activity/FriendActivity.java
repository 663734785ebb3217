/*
 * Lists shareable posts with load-more paging. When an item's share action is clicked, it copies
 * the text to the clipboard, saves the item's images to the gallery, and then switches to another
 * app. FriendOtherPresentr fetches pages and reports back through onSuccessShowData, onloadmore
 * and onfailShow, with pageNo tracking the next page to ask for. For images, onDownLoad starts one
 * thread per image, and each result posts a message tagged with a batch number to handlerMessage.
 * handlerMessage counts successes and failures; once the whole batch has answered, it shows a
 * summary dialog that closes after a second and launches the other app. The first image is
 * combined with a QR code of the user's share URL before it is saved.
 */
package com.sydalor.kdd.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.FriendBean;
import com.sydalor.kdd.mvp.p.FriendOtherPresentr;
import com.sydalor.kdd.mvp.v.FriendView;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.PermissionUtils;
import com.sydalor.kdd.tools.bd.DownLoadImageService;
import com.sydalor.kdd.ui.main.adapter.FriendListAD;
import com.sydalor.kdd.view.qrcode.RxQRCode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class FriendActivity extends MVPBaseActivity<FriendView, FriendOtherPresentr> implements FriendView, HandlerTools.OnReceiveMessageListener {

    private AlertDialog alertDialog;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_friend;
    }

    @BindView(R.id.lv)
    ListView lv;
    private FriendListAD friendListAD;
    private UserInfor basetUserinfo;
    private BottomDialog bottomDialog;
    private ClipData mClipData;
    private ClipboardManager mClipboardManager;

    @Override
    protected FriendOtherPresentr createPresenter() {
        return new FriendOtherPresentr(this);
    }

    @Override
    protected void initData() {
        // The holder dispatches sent messages to handlerMessage on this activity; onDownLoad
        // relies on it existing before any click.
        handlerTools = new HandlerTools.HandlerHolder(this);
        mClipboardManager = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);


    }

    /**
     * 中部View 为List
     */

    @Override
    protected void initView() {
        iniTitile();
        basetUserinfo = getBasetUserinfo();
        friendListAD = new FriendListAD(base);
        lv.setAdapter(friendListAD);
        // Refresh is off and load-more is on, so only load-more calls the presenter, passing the
        // current pageNo.
        tools.initRefreshLayout(mRefreshLayout, false, true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.refrshTravaeListRefrsh(base, 1, pageNo);
            }
        });
        // Requests the first page; its result arrives in onSuccessShowData.
        mPresenter.getFirst(failnetworkd, base, 1);
        friendListAD.setClickText(new FriendListAD.ClickText() {
            @Override
            public void clicktext(int position) {
                FriendBean.DataBean item = friendListAD.getItem(position);
                // The text is copied before branching, so the dialog's fixed "copied" line holds
                // in both branches.
                mClipData = ClipData.newPlainText("Simple test", item.getContent());
                mClipboardManager.setPrimaryClip(mClipData);
                // Without images the dialog opens immediately; with images it opens from
                // handlerMessage once the downloads answer.
                if (item.getImages() == null || item.getImages().size() == 0) {
                    showYinsiDialog(17);
                } else {
                    // Storage permission is requested first when missing; the download starts only
                    // if it is granted, and nothing further happens on refusal.
                    if (!XXPermissions.isHasPermission(base, Permission.Group.STORAGE)) {
                        PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                            @Override
                            public void getPermission(boolean isSuccess) {
                                if (isSuccess)
                                    onDownLoad(item.getImages());
                            }
                        });
                    } else {
                        onDownLoad(item.getImages());
                    }
                }
            }

            @Override
            public void clickLongText(int position) {
                FriendBean.DataBean item = friendListAD.getItem(position);
                // A long press only copies the text and shows a toast, with no download or dialog.
                mClipData = ClipData.newPlainText("Simple test", item.getContent());
                mClipboardManager.setPrimaryClip(mClipData);
                tools.showToastCenter(base, "文本已复制");
            }
        });

    }

    @OnClick({R.id.ll_left,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

        }
    }


    private int pageNo = 1;

    @Override
    public void onSuccessShowData(FriendBean bean) {
        List<FriendBean.DataBean> data = bean.getData();
        // A missing or empty page shows the empty layout and stops further load-more.
        if (data == null || data.size() <= 0) {
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.VISIBLE);
                failnetworkd.setEmtyLayout();
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(true);
        } else {
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.GONE);
            }
            friendListAD.setList(bean.getData());
            // A page holds up to 10 items, so a shorter page (for example 7 items) means there is
            // nothing more to load.
            if (data.size() < 10) {
                mRefreshLayout.setNoMoreData(true);
            } else {
                mRefreshLayout.setNoMoreData(false);
            }
        }
        // Whatever the first page held, the next load-more asks for page 2.
        pageNo = 2;
    }

    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg);
        // Ends a pending load-more as failed so the footer can be pulled again.
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onloadmore(FriendBean bean) {
        List<FriendBean.DataBean> data = bean.getData();
        // The helper receives the page, adapter, refresh layout and current page, and returns the
        // page number to use next.
        pageNo = tools.loadMoreOrderData(data, friendListAD, mRefreshLayout, pageNo);
    }

    /**
     * Progress of one download batch. onDownLoad resets these and handlerMessage counts and
     * compares them.
     */
    private static int _countS = 0;
    private static int _countF = 0;
    private static int _count = 0;
    /**
     * Message codes for one image's success and failure; both carry the batch number in arg1.
     */
    private static final int MSG_VISIBLE = 17;
    private static final int MSG_ERROR = 18;
    /**
     * Used only for the delayed dialog dismissal; onDestroy clears it.
     */
    private final Handler handler = new Handler();
    private HandlerTools.HandlerHolder handlerTools;
    /**
     * Incremented on each onDownLoad call; a message whose arg1 differs belongs to an earlier
     * batch and is ignored.
     */
    private int _batch = 0;


    private void onDownLoad(List<String> images) {
        String url = getBasetUserinfo().getShareUrl();
        // Counters are reset and a new batch number is taken before any thread starts, so results
        // of this batch are counted against this batch's total.
        _count = images.size();
        _countS = 0;
        _countF = 0;
        final int batch = ++_batch;

        for (int i = 0; i < images.size(); i++) {
            String imageUrl = images.get(i);
            final int finalI = i;
            DownLoadImageService.ImageDownLoadCallBack downLoadCallBack = new DownLoadImageService.ImageDownLoadCallBack() {
                @Override
                public void onDownLoadSuccess(Bitmap bitmap) {
                    Message message = new Message();
                    message.what = MSG_VISIBLE;
                    message.arg1 = batch;
                    handlerTools.sendMessage(message);
                    // Only the first image is combined with the QR code and saved here; it is
                    // started with saveToGallery false so it is not saved twice, while the others
                    // let the service save them.
                    if (finalI == 0) {
                        Bitmap composeBitmap = getComposeBitmap(bitmap, url);
                        // A service built with null arguments is used just for its
                        // saveImageToGallery method.
                        DownLoadImageService service = new DownLoadImageService(null, null, null);
                        service.saveImageToGallery(base, composeBitmap);
                    }
                }

                @Override
                public void onDownLoadSuccess(File file) {
                }

                @Override
                public void onDownLoadFailed() {
                    Message message = new Message();
                    message.what = MSG_ERROR;
                    message.arg1 = batch;
                    handlerTools.sendMessage(message);
                }
            };
            boolean saveToGallery;
            if (i == 0) {
                saveToGallery = false;
            } else {
                saveToGallery = true;
            }
            DownLoadImageService service = new DownLoadImageService(getApplicationContext(), imageUrl, downLoadCallBack, saveToGallery);
            // Each image downloads on its own thread, so results may arrive in any order; the
            // per-batch counts make the order irrelevant.
            new Thread(service).start();
        }


    }

    @SuppressLint("NewApi")
    private Bitmap getComposeBitmap(Bitmap bm, String shareUrl) {
        // Builds a 250-pixel black-on-white QR code for the share URL; it is rescaled below to a
        // share of the photo's width.
        Bitmap bitmapAsync = RxQRCode.builder(shareUrl)
                .backColor(0xffffffff)
                .codeColor(0xff000000)
                .codeSide(250)
                .into(null);
        Bitmap bitmapBg = BitmapFactory.decodeResource(base.getResources(), R.mipmap.img_erwemaback);
        Bitmap front = BitmapFactory.decodeResource(base.getResources(), R.mipmap.img_friend_boder);
        //底图的宽度与高度--背景---------边框
        int bmWid = bm.getWidth();
        int bmHei = bm.getHeight();
        int beijinWid = bitmapBg.getWidth();
        int beijinHei = bitmapBg.getHeight();
        int bitmapAsyncWid = bitmapAsync.getWidth();
        int bitmapAsyncHei = bitmapAsync.getHeight();
        int frontWid = front.getWidth();
        int frontHei = front.getHeight();
        //计算新的背景的宽度
        int newBeijinWidth = Float.valueOf(0.56f * bmWid).intValue();
        //计算二维码的宽度
        int newFrontWid = Float.valueOf(0.16f * bmWid).intValue();
        //计算边框的宽度
        int newFrontHei = Float.valueOf(0.20f * bmWid).intValue();
        //计算缩放比例
        float scaleBeijin = (float) newBeijinWidth / beijinWid;
        float scaleErweima = (float) newFrontWid / bitmapAsyncWid;
        float scaleBianKuang = (float) newFrontHei / frontWid;
        //将被缩放图片成缩率
        Matrix matrixBg = new Matrix();
        matrixBg.postScale(scaleBeijin, scaleBeijin); //长和宽放大缩小的比例
        Matrix matrix = new Matrix();
        matrix.postScale(scaleErweima, scaleErweima); //长和宽放大缩小的比例
        Matrix matrix2 = new Matrix();
        matrix2.postScale(scaleBianKuang, scaleBianKuang); //长和宽放大缩小的比例
        // Every size is a fraction of the photo's width. For a 1000x800 photo: 560-wide
        // background, 160-wide QR code, 200-wide border, and a 250-pixel strip below, so the
        // result is 1000x1050.
        int jianJu = Float.valueOf(0.25f * bmWid).intValue();
        //创建底部
        Bitmap bg = Bitmap.createBitmap(bmWid, bmHei + jianJu, Bitmap.Config.ARGB_8888);
        //得到.缩放后的图片
        Bitmap newBg = Bitmap.createBitmap(bitmapBg, 0, 0, beijinWid, beijinHei, matrixBg, true);
        Bitmap bmAsy = Bitmap.createBitmap(bitmapAsync, 0, 0, bitmapAsyncWid, bitmapAsyncHei, matrix, true);
        Bitmap qianJing = Bitmap.createBitmap(front, 0, 0, frontWid, frontHei, matrix2, true);
        // Draw order matters: the photo at the top, then the background at (50, 870) in the
        // example, then the QR code, then the border over it at (750, 820); the code is centred in
        // the border horizontally at x = 750 + (200 - 160) / 2 = 770.
        Canvas canvas = new Canvas(bg);
        // The white fill shows in the strip below the photo wherever the background image does not
        // reach.
        canvas.drawColor(getResources().getColor(R.color.white));
        //画原图
        canvas.drawBitmap(bm, new Matrix(), null);
        //画背景
        canvas.drawBitmap(newBg, bmWid * 0.05f, bmHei + 0.07f * bmWid, null);
// 画二维码
        canvas.drawBitmap(bmAsy, bmWid * 0.75f + (newFrontHei - newFrontWid) / 2, bmHei + 0.02f * bmWid + (frontHei * 0.78f * scaleBianKuang - bitmapAsyncHei * scaleErweima) / 2, null);
        //画前景
        canvas.drawBitmap(qianJing, bmWid * 0.75f, bmHei + 0.02f * bmWid, null);
        return bg;
    }


    private void iniTitile() {
        mTitleBarLayout.setVisibility(View.GONE);
    }


    @Override
    public void handlerMessage(Message message) {
        switch (message.what) {
            case MSG_VISIBLE:
            case MSG_ERROR:
                // Late results from an earlier batch are dropped so they cannot complete the
                // current one.
                if (message.arg1 != _batch) {
                    break;
                }
                if (message.what == MSG_VISIBLE) {
                    _countS++;
                } else {
                    _countF++;
                }
                // The dialog opens when successes plus failures reach the batch size; with 3
                // images, 2 saved and 1 failed, it opens on the third message and reports 2
                // images.
                if (_countF + _countS >= _count) {
                    showYinsiDialog(17);
                }
                break;
        }

    }

    private void showYinsiDialog(int mMsgErrors) {
        View view = View.inflate(base, R.layout.dialog_friend_save, null);
        TextView tvWenben = (TextView) view.findViewById(R.id.tv_wenben);
        RelativeLayout rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        RelativeLayout rl_pic = (RelativeLayout) view.findViewById(R.id.rl_pic);
        TextView tv_pic = (TextView) view.findViewById(R.id.tv_pic);
        AlertDialog.Builder builder = new AlertDialog.Builder(base).setView(view)
                .setCancelable(true);
        AlertDialog show = builder.show();
        Window dialogWindow = show.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        // The dialog is three quarters of the screen width.
        attr.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        show.getWindow().setAttributes(attr);
        tvWenben.setText("分享文案已复制");
        // With no successful saves the picture row is hidden and only the copied-text line
        // remains.
        if (_countS == 0) {
            rl_pic.setVisibility(View.GONE);
        } else {
            tv_pic.setText("成功保存" + _countS + "张图片至手机相册");
        }
        dimiss(show);

    }

    private void dimiss(AlertDialog show) {
        if (handler != null) {
            // After 1000 ms the dialog closes and an external app's launcher activity is started
            // in a new task by fixed component name; if that app is absent, the
            // ActivityNotFoundException is caught and logged.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    show.dismiss();
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        // Removing pending callbacks stops the delayed dismiss-and-launch from running after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
