/*
 * Collects two ID card photos and submits them in two chained requests. Each photo area opens the
 * gallery with its own request code, and onActivityResult resolves the chosen image to a file
 * path, stores it in zhengPath or fanPath, and shows the preview. btn_next refuses to go on until
 * both paths are set. upload then sends both files, and only its success starts saveIdcard with
 * the name and ID number kept from initData. After the save, user data is reloaded before the
 * success page opens, and a failure in either request goes to showFail.
 */
package com.sydalor.kdd.ui.main.idcard;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.ServiceURL;
import com.sydalor.kdd.ui.home.wediget.RoundCornerImageView;

import java.io.File;

/**
 * 上传身份证正反面照片：从相册选两张照片，上传（uploadIdpic）后保存身份信息（saveIdcard），成功后进入认证成功页。
 */
public class IdCardActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {
    @BindView(R.id.img_fan)
    RoundCornerImageView img_fan;
    @BindView(R.id.img_zheng)
    RoundCornerImageView img_zheng;
    @BindView(R.id.img_zheng_photo)
    ImageView img_zheng_photo;
    @BindView(R.id.img_fan_photo)
    ImageView img_fan_photo;
    @BindView(R.id.img_zheng_success)
    ImageView img_zheng_success;
    @BindView(R.id.img_fan_success)
    ImageView img_fan_success;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_real_card)
    TextView tv_real_card;
    @BindView(R.id.ll_shenfen)
    LinearLayout ll_shenfen;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.ll_fail_desc)
    LinearLayout ll_fail_desc;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.rl_fan)
    RelativeLayout rl_fan;
    @BindView(R.id.rl_zheng)
    RelativeLayout rl_zheng;

    /**
     * The two request codes must differ, because onActivityResult uses them alone to decide which
     * slot the picked image fills.
     */
    private static final int REQUEST_CODE_ZHENG = 1;
    private static final int REQUEST_CODE_FAN = 2;
    /**
     * Null until a pick succeeds for that slot; btn_next checks both before anything is sent, and
     * a later pick overwrites the earlier path.
     */
    private String zhengPath;
    private String fanPath;
    /**
     * Set in initData and read again by saveIdcard, so the request carries the same name and ID
     * number whose formatted forms are on screen.
     */
    private UserInfor userinfo;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_id_card;
    }

    @Override
    protected void initView() {
        mTitleBarLayout.setVisibility(View.GONE);
        // Both success marks and the failure panel start hidden; onActivityResult shows a mark per
        // slot and showFail shows the panel.
        img_zheng_success.setVisibility(View.GONE);
        img_fan_success.setVisibility(View.GONE);
        ll_fail_desc.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        userinfo = getBasetUserinfo();
        // The raw values go through tools.settingName and settingID for display only; userinfo
        // keeps the originals for saveIdcard.
        tv_real_name.setText(tools.settingName(userinfo.getRealName()));
        tv_real_card.setText(tools.settingID(userinfo.getIdcard()));
    }

    @OnClick({R.id.btn_next, R.id.rl_fan, R.id.rl_zheng, R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_zheng:
                pickPhoto(REQUEST_CODE_ZHENG);
                break;
            case R.id.rl_fan:
                pickPhoto(REQUEST_CODE_FAN);
                break;
            case R.id.btn_next:
                // The checks run in order, so with neither photo picked only the zhengPath prompt
                // appears, and the fanPath prompt shows on the next tap.
                if (zhengPath == null) {
                    tools.showToastCenter(base, "请上传身份证正面照片");
                    return;
                }
                if (fanPath == null) {
                    tools.showToastCenter(base, "请上传身份证反面照片");
                    return;
                }
                upload();
                break;
        }
    }

    private void pickPhoto(int requestCode) {
        // ACTION_PICK on the external images URI lets the user choose a gallery image; the request
        // code comes back unchanged in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result returns early, leaving any earlier path and preview
        // in place.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = getPath(data.getData());
        // The file must exist because upload later builds File objects from this path; a provider
        // without a _data column gives null here.
        if (path == null || !new File(path).exists()) {
            tools.showToastCenter(base, "图片不存在,请重新选择");
            return;
        }
        // A fresh pick hides the failure message left by a previous attempt.
        ll_fail_desc.setVisibility(View.GONE);
        if (requestCode == REQUEST_CODE_ZHENG) {
            zhengPath = path;
            Glide.with(this).load(new File(path)).into(img_zheng);
            img_zheng_photo.setVisibility(View.GONE);
            img_zheng_success.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUEST_CODE_FAN) {
            fanPath = path;
            Glide.with(this).load(new File(path)).into(img_fan);
            img_fan_photo.setVisibility(View.GONE);
            img_fan_success.setVisibility(View.VISIBLE);
        }
    }

    /** content:// 取 _data 列，file:// 直接取路径 */
    private String getPath(Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            // Queries only the _data column; a null or empty cursor leaves path null, and the
            // caller then shows the not-found toast.
            cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    private void upload() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        // zhengPath is sent as the front field and fanPath as back, next to the token.
        params.put("front", new File(zhengPath));
        params.put("back", new File(fanPath));
        MyOkhttpConnet.newInstance().upload(ServiceURL.UPLOADSHENFENZHENG, base, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                // Success does not finish the screen; it only starts saveIdcard, so the save never
                // runs before the files are accepted.
                saveIdcard();
            }

            @Override
            public void onfailShow(String msg) {
                showFail(msg);
            }
        }, "正在上传...");
    }

    private void saveIdcard() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("name", userinfo.getRealName());
        params.put("idcard", userinfo.getIdcard());
        MyOkhttpConnet.newInstance().load(ServiceURL.SAVESHENFENZHENG, base, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                tools.showToastCenter(base, "身份证照片上传成功");
                MyApp.getAppInstance().reloadUserData(base, new MyApp.OnCallBack() {
                    @Override
                    public void callBack(Object o) {
                        // The success page opens only once reloadUserData calls back; finish after
                        // startActivity closes this screen behind the new one.
                        IntentTools.startActivity(base, RenZhengSuccessActivity.class);
                        finish();
                    }
                });
            }

            @Override
            public void onfailShow(String msg) {
                showFail(msg);
            }
        }, "正在提交...");
    }

    /**
     * Shared by both requests: the server message appears in the panel and as a toast, while the
     * stored paths are kept so btn_next can retry with the same photos.
     */
    private void showFail(String msg) {
        ll_fail_desc.setVisibility(View.VISIBLE);
        tv_tishi.setText(msg);
        tools.showToastCenter(base, msg);
    }
}
