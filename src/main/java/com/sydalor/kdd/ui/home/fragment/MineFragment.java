/*
 * Shows the signed-in user's profile tab (name, invitation code, member-level badge, avatar) and
 * routes taps to orders, support chat, settings, VIP pages or clipboard copies. initData loads the
 * user record into basetUserinfo, which initView and the copy handler then read. An avatar change
 * starts from either head view: a bottom popup offers the gallery or, once CAMERA permission is
 * granted, the camera, each launched with startActivityForResult. onActivityResult turns the
 * result into a local file path, previews it with Glide and sends it through getUpLoad.
 * cameraFilePath links launching the camera to its result and is kept across recreation by
 * onSaveInstanceState and onCreate.
 */
package com.sydalor.kdd.ui.home.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsManager;
import com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsResultAction;
import com.hyphenate.helpdesk.easeui.util.CommonUtils;
import com.hyphenate.util.PathUtil;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.UploadPhotoBean;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.home.activity.OrderActivity;
import com.sydalor.kdd.ui.home.activity.SetViewActivity;
import com.sydalor.kdd.ui.home.util.ImageFileUtils;
import com.sydalor.kdd.ui.main.activity.ContactUsActivity;
import com.sydalor.kdd.ui.main.activity.MyVipActivity;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

/**
 * Implements AAANullView itself so createPresenter can hand this to AAAPresentr; the fields marked
 * with BindView are filled from fragment_main_mine by ButterKnife.
 */
public class MineFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {
    /**
     * Bundle key under which onSaveInstanceState records whether the fragment is hidden.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.img_unlogin)
    ImageView img_unlogin;
    @BindView(R.id.iv_set)
    ImageView iv_set;
    @BindView(R.id.tv_yqm)
    TextView tv_yqm;
    @BindView(R.id.tv_fz)
    TextView tv_fz;
    @BindView(R.id.iv_hy)
    ImageView iv_hy;
    @BindView(R.id.iv_up)
    ImageView iv_up;

    @BindView(R.id.img_moren_head)
    ImageView img_moren_head;

    @BindView(R.id.view_1)
    LinearLayout view_1;
    @BindView(R.id.view_2)
    LinearLayout view_2;
    @BindView(R.id.view_3)
    LinearLayout view_3;
    @BindView(R.id.view_4)
    LinearLayout view_4;
    @BindView(R.id.view_5)
    LinearLayout view_5;
    @BindView(R.id.view_6)
    LinearLayout view_6;


    /**
     * Rebuilt on each copy action, then set as the primary clip.
     */
    private ClipData mClipData;
    /**
     * Only assigned at the end of initView, so both copy actions depend on initView having run.
     */
    private ClipboardManager mClipboardManager;
    /**
     * Host cast from getActivity(), used to switch the host's radio group and open the support
     * chat.
     */
    private HomeActivity mActivity;
    private com.sydalor.kdd.UserInfor basetUserinfo;

    @BindView(R.id.iv_tx_mine)
    com.sydalor.kdd.ui.main.view.CircleImageView iv_tx_mine;
    /**
     * Kept in a field so the popup's own button listeners can dismiss it; a new window is built on
     * every showBottomPopupWindow call.
     */
    private PopupWindow mPopupWindow;
    // 将拍照后的图片写入的文件路径
    protected String cameraFilePath = null;
    // 拍照请求码
    protected static final int REQUEST_CODE_CAMERA_PAIZHAO = 100;
    // 相册图片请求码
    protected static final int REQUEST_CODE_LOCAL_XIANGCE = 102;
    private static final int SELECT_PICTURE = REQUEST_CODE_LOCAL_XIANGCE;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        mActivity = (HomeActivity) getActivity();
        getToken();
        basetUserinfo = getBasetUserinfo();

        // A user with getOidcState true is shown by real name, any other by account name; both
        // cases show the invitation code and its copy button.
        if (basetUserinfo.getOidcState()) {
            tv_name.setText(basetUserinfo.getRealName());
            tv_yqm.setVisibility(View.VISIBLE);
            tv_fz.setVisibility(View.VISIBLE);
        } else {
            tv_name.setText(basetUserinfo.getName());
            tv_yqm.setVisibility(View.VISIBLE);
            tv_fz.setVisibility(View.VISIBLE);
        }
        tv_yqm.setText("邀请码：" + basetUserinfo.getZcm());
        // Levels 0 to 5 each select a badge; any other value leaves iv_hy with whatever image the
        // layout gives it.
        int vipLevel = basetUserinfo.getVipLevel();
        if (vipLevel == 0) {
            //普通会员
            iv_hy.setImageResource(R.mipmap.img_putonghuiyuan);
        } else if (vipLevel == 1) {
            //vip
            iv_hy.setImageResource(R.mipmap.img_vip);
        } else if (vipLevel == 2) {
            //svip
            iv_hy.setImageResource(R.mipmap.img_svip);
        } else if (vipLevel == 3) {
            //渠代
            iv_hy.setImageResource(R.mipmap.img_qudai);
        } else if (vipLevel == 4) {
            //市代
            iv_hy.setImageResource(R.mipmap.img_shidai);
        } else if (vipLevel == 5) {
            //省代
            iv_hy.setImageResource(R.mipmap.img_shengdai);
        }
    }

    @Override
    protected void initView() {
        // basetUserinfo is the field set in initData, so a null here means initView ran before
        // initData.
        String photo = basetUserinfo.getPhoto();
        // The stored value is cast to String below, so anything else saved under these keys throws
        // ClassCastException; the path is only logged.
        Object nullableFilePath = tools.readObject(base, "minefilePath", "savaMyHeadUrl");


        String e = (String) nullableFilePath;
        Log.d("afsdgadu", "initView: " + e);
        // TextUtils.isEmpty treats null and "" alike, so a user with no photo sees the default
        // head and the circular avatar stays hidden.
        if (TextUtils.isEmpty(photo)) {
            img_moren_head.setVisibility(View.VISIBLE);
            iv_tx_mine.setVisibility(View.GONE);
        } else {
            img_moren_head.setVisibility(View.GONE);
            iv_tx_mine.setVisibility(View.VISIBLE);
        }
        hideFlmTitleBarLayout();
        UserInfor basetUserinfo = getBasetUserinfo();

        if (basetUserinfo != null && !basetUserinfo.getName().equals("13000000000")) {
            view_1.setVisibility(View.GONE);
        } else {
            view_1.setVisibility(View.GONE);
        }

        Log.d("vnzjgbjkdgk", "initView: " + e);
        // Loads the photo into the circular view even while it is hidden, with my_icon_tx as both
        // placeholder and error image and all cache levels on disk.
        Glide.with(base).load(photo).asBitmap().centerCrop()
                .placeholder(R.drawable.my_icon_tx).error(R.drawable.my_icon_tx) // 加载失败显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置缓存
                .into(iv_tx_mine);

        mClipboardManager = (ClipboardManager) mActivity.getSystemService(Service.CLIPBOARD_SERVICE);


    }


    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_main_mine;
    }

    /**
     * Several ids share a target: both head views open the avatar popup, view_6 and iv_set open
     * settings, and iv_hy and iv_up open the VIP page.
     */
    @OnClick({R.id.iv_set, R.id.view_1, R.id.view_2, R.id.view_3, R.id.view_4, R.id.view_5, R.id.view_6, R.id.tv_fz, R.id.iv_hy, R.id.iv_up, R.id.img_moren_head, R.id.iv_tx_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_moren_head:
                showBottomPopupWindow();
                break;
            case R.id.iv_tx_mine:
                showBottomPopupWindow();
                break;
            case R.id.view_1:
                // Asks the host activity to check index 2 of its radio group.
                mActivity.checkRadioGroup(2);
                break;
            case R.id.view_2:
                //订单
                IntentTools.startActivity(base, OrderActivity.class);
                break;
            case R.id.view_3:
                //联系客服
                mActivity.showChat();
                break;
            case R.id.view_4:
                // Copies a fixed text as both label and content, then confirms with a centered
                // toast.
                mClipData = ClipData.newPlainText("示例商城", "示例商城");
                mClipboardManager.setPrimaryClip(mClipData);
                //提示复制成功
                tools.showToastCenter(base, "公众号已复制");
                break;
            case R.id.view_5:
                IntentTools.startActivity(base, ContactUsActivity.class);
                break;
            case R.id.view_6:
                //设置
                IntentTools.startActivity(base, SetViewActivity.class);
                break;
            case R.id.iv_set:
                //设置
                IntentTools.startActivity(base, SetViewActivity.class);
                break;
            case R.id.tv_fz:
                //复制
                mClipData = ClipData.newPlainText("邀请码", basetUserinfo.getZcm());
                mClipboardManager.setPrimaryClip(mClipData);
                //提示复制成功
                tools.showToastCenter(base, "邀请码已复制");
                break;
            case R.id.iv_hy:
                //vip
                IntentTools.startActivity(base, MyVipActivity.class);
                break;
            case R.id.iv_up:
                //vip
                IntentTools.startActivity(base, MyVipActivity.class);
                break;
        }
    }

    /**
     * 弹出底部视窗
     */

    private void showBottomPopupWindow() {
        // Inflated with no parent, so the window size comes from the MATCH_PARENT width and
        // WRAP_CONTENT height given to the PopupWindow.
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_bottom_camal, null);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // A non-null background is what lets setOutsideTouchable dismiss the popup on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        //设置PopupWindow弹出窗体的背景
        final Window window = getActivity().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // Dims the whole activity window to 0.8 while the popup is open; every way of closing it
        // (buttons, outside touch, back) goes through the dismiss listener, which restores alpha
        // 1.
        params.alpha = 0.8f;
        window.setAttributes(params);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
        //设置popupWindow进入和退出的动画
        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        contentView.findViewById(R.id.tv_tuku).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha before the gallery picker covers the
                // screen.
                mPopupWindow.dismiss();
                selectPicFromLocal();

            }
        });
        contentView.findViewById(R.id.tv_paizhao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Permission is requested against this fragment; only onGranted opens the camera,
                // and a denial ends silently because onDenied is empty.
                PermissionsManager.getInstance()
                        .requestPermissionsIfNecessaryForResult(MineFragment.this,
                                new String[]{Manifest.permission.CAMERA},
                                new PermissionsResultAction() {
                                    @Override
                                    public void onGranted() {
                                        selectPicFromCameraMine();
                                    }

                                    @Override
                                    public void onDenied(String permission) {

                                    }
                                });

            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Anchored to the decor view at the bottom with zero offsets, so it slides up over the
        // full window width.
        mPopupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the output file from the chat client's current user name plus the current millisecond
     * count, e.g. user "abc" at 1234 gives "abc1234.jpg" in the PathUtil image folder. The path
     * goes into cameraFilePath before the camera starts, because onActivityResult reads it back
     * from there.
     */
    protected void selectPicFromCameraMine() {
        // Without external storage there is nowhere to write the capture, so only a toast is
        // shown.
        if (!CommonUtils.isExitsSdcard()) {
            Toast.makeText(getActivity(), R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            File cameraOutFile = new File(PathUtil.getInstance().getImagePath(), ChatClient.getInstance().currentUserName()
                    + System.currentTimeMillis() + ".jpg");
            cameraFilePath = cameraOutFile.getAbsolutePath();
            if (!cameraOutFile.getParentFile().exists()) {
                cameraOutFile.getParentFile().mkdirs();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //Android 7.0及以上需要通过FileProvider获取Uri
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraOutFile));
            } else {
                // setFlags replaces any existing flags and lets the camera app read the content
                // Uri.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(
                        base, base.getPackageName() + ".ease", cameraOutFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            }
            startActivityForResult(intent, REQUEST_CODE_CAMERA_PAIZHAO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void selectPicFromLocal() {
        Intent intent;
        // Below API 19 a generic image chooser is used; from 19 on the external images collection
        // is picked directly. Both results come back under REQUEST_CODE_LOCAL_XIANGCE.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_LOCAL_XIANGCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture path when the fragment is recreated while the camera is open, but
        // only if no path is set yet, so a live value is not overwritten.
        if (savedInstanceState != null && cameraFilePath == null) {
            cameraFilePath = savedInstanceState.getString("cameraFile");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        // Saved only when a capture has been started, which matches the null check in onCreate.
        if (cameraFilePath != null) {
            outState.putString("cameraFile", cameraFilePath);
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_PAIZHAO:
                // The decoded bitmap only checks that the camera wrote a readable image; after a
                // cancelled capture the file is empty or missing, decodeFile returns null and
                // nothing is uploaded.
                Bitmap bitmap = BitmapFactory.decodeFile(cameraFilePath);

                if (resultCode == Activity.RESULT_OK && bitmap != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getUpLoad(cameraFilePath);
                        }
                    });
                    // The preview appears at once from the local file, before the upload answers
                    // and whatever its result.
                    Glide.with(this)
                            .load(cameraFilePath)
                            .into(iv_tx_mine);

                }
                break;
            case REQUEST_CODE_LOCAL_XIANGCE:
                // Needs both RESULT_OK and a returned Uri; sendFileByUri resolves and uploads the
                // image, Glide previews it straight from the Uri, and the Uri is also passed to
                // ImageFileUtils under the name "tx.png".
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) { // 发送本地图片
                    Uri selectedImage = data.getData();
                    sendFileByUri(selectedImage);
                    Glide.with(this)
                            .load(selectedImage)
                            .into(iv_tx_mine);

                    ImageFileUtils.saveUriFile(selectedImage, "tx.png");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns a picked Uri into a file path: content Uris are queried for the "_data" column, file
     * Uris use their path, and any other scheme leaves filePath null so nothing is stored or
     * uploaded.
     */
    private void sendFileByUri(Uri uri) {
        String filePath = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = null;

            try {
                cursor = getActivity()
                        .getContentResolver()
                        .query(uri, projection,
                                null, null, null);
                // getColumnIndexOrThrow throws when the provider has no "_data" column; the catch
                // leaves filePath null, so the method returns without a message.
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        if (filePath == null) {
            return;
        }

        File file = new File(filePath);
        // A path that no longer points to a file stops here with a toast, before anything is saved
        // or uploaded.
        if (!file.exists()) {
            Toast.makeText(getActivity(), R.string.File_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored under the same keys that initView reads back.
        tools.saveObject(base, "minefilePath", "savaMyHeadUrl", filePath);
        getUpLoad(filePath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts the token and the image file as the "photo" field to UPLOAD_PHOTO and parses the reply
     * into UploadPhotoBean. On success the server's message is shown and the circular avatar
     * replaces the default head; on failure the message is shown after the base handler runs.
     */
    private void getUpLoad(String filePath) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("photo", new File(filePath));
        MyOkhttpConnet.newInstance().
                postHttpRequest(failnetworkd, base, ServiceURL.UPLOAD_PHOTO, httpParams, UploadPhotoBean.class, new MyBaseMvpView<UploadPhotoBean>() {
                    @Override
                    public void onSuccessShowData(UploadPhotoBean datas) {
                        tools.showToastCenter(base, datas.getMsg());
                        img_moren_head.setVisibility(View.GONE);
                        iv_tx_mine.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        tools.showToastCenter(base, msg);
                    }
                });
    }
}
