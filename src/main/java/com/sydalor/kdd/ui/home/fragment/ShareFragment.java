/*
 * Shows a share page built around a banner of posters. It requests one page of 100 poster entries
 * from the server, tracks which banner item is selected, and offers copying the user's invitation
 * code, sharing or saving the selected poster, and sharing the user's link. initData caches the
 * host activity and user info, which initView, the click handler and both bottom dialogs read
 * later. getFirst fills the parallel mlist and mtitellist and creates webBannerAdapter; until that
 * adapter exists, the poster dialog does nothing but close. Each dialog's item handler closes the
 * dialog through the shared bottomDialog field before acting.
 */
package com.sydalor.kdd.ui.home.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.FriendBean;
import com.sydalor.kdd.mvp.b.ShareBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.tools.ShareTools;
import com.sydalor.kdd.tools.bd.DownLoadImageService;
import com.sydalor.kdd.ui.main.adapter.ShareAD;
import com.sydalor.kdd.view.recelybanner.BannerLayout;
import com.sydalor.kdd.view.recelybanner.WebBannerHaiBaoHomeAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class ShareFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.tv_yqm)
    TextView tv_yqm;
    @BindView(R.id.tv_fz)
    TextView tv_fz;
    @BindView(R.id.recycler)
    BannerLayout recycler;
    @BindView(R.id.bt_tianjia)
    Button btTianjia;
    @BindView(R.id.bt_link)
    Button btLink;
    private UserInfor basetUserinfo;
    private HomeActivity mActivity;


    private ClipData mClipData;
    private ClipboardManager mClipboardManager;

    /**
     * Index of the banner item last reported by the select listener. It starts at 0 and decides
     * which poster the save and share entries use.
     */
    private int currentposition;
    WebBannerHaiBaoHomeAdapter webBannerAdapter;
    /**
     * The bottom dialog shown most recently. Both dialog builders overwrite it, and their handlers
     * dismiss through it.
     */
    private BottomDialog bottomDialog;

    @Override
    protected void initData() {

        // The cast assumes HomeActivity hosts the fragment; any other host throws
        // ClassCastException here.
        mActivity = (HomeActivity) getActivity();

        basetUserinfo = getBasetUserinfo();
        // With an empty invitation code the label keeps its layout text, but the copy button still
        // copies whatever getZcm returns.
        if (TextUtils.isEmpty(basetUserinfo.getZcm())) {
            return;
        }
        tv_yqm.setText("邀请码：" + basetUserinfo.getZcm());
    }

    @Override
    protected void initView() {
        // Only sends the request; the banner adapter is set when the response arrives, so the
        // banner starts out empty.
        getFirst();

        // Reads mActivity, so initData must already have run.
        mClipboardManager = (ClipboardManager) mActivity.getSystemService(mActivity.CLIPBOARD_SERVICE);

        recycler.setItemselectListener(new BannerLayout.OnBannerItemselectListener() {
            @Override
            public void onItemSleact(int currentposition, int kind) {
                // Stores the selected index in the field, which the parameter shadows; kind is not
                // used.
                ShareFragment.this.currentposition = currentposition;
            }
        });
    }

    @OnClick({R.id.tv_fz, R.id.bt_tianjia, R.id.bt_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Copies the raw code, without the label prefix shown in tv_yqm.
            case R.id.tv_fz:

                mClipData = ClipData.newPlainText("邀请码", basetUserinfo.getZcm());
                mClipboardManager.setPrimaryClip(mClipData);
                tools.showToastCenter(base, "邀请码已复制");
                break;
            case R.id.bt_tianjia:
                intBottomView();
                break;
            case R.id.bt_link:
                intBottomViewUrl();
                break;
        }
    }

    /**
     * These are parallel lists: entry i of mlist is the image and entry i of mtitellist the title
     * of the same item. They are only appended to, so every successful getFirst adds to whatever
     * earlier calls left.
     */
    List<String> mlist = new ArrayList<>();
    List<String> mtitellist = new ArrayList<>();

    public void getFirst() {


        HttpParams params = new HttpParams();
        // Fixed query: type 6, the first page and a page size of 100, authenticated by the token.
        params.put("type", 6);
        params.put("pageNo", 1);
        params.put("token", getToken());
        params.put("pageSize", 100);
        //访问网络
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.FRIENDOHER, params, FriendBean.class, new MyBaseMvpView<FriendBean>() {
            @Override
            public void onSuccessShowData(FriendBean dataSuccess) {
                super.onSuccessShowData(dataSuccess);

                List<FriendBean.DataBean> data = dataSuccess.getData();
                // A null or empty data list shows the empty layout instead of a banner, and
                // webBannerAdapter stays null.
                if (data != null && data.size() > 0) {
                    FriendBean.DataBean dataBean;
                    for (int i = 0; i < data.size(); i++) {
                        dataBean = data.get(i);
                        mlist.add(dataBean.getImage());
                        mtitellist.add(dataBean.getTitle());
                    }
                    // Each success builds a new adapter over the full lists, replacing any earlier
                    // one.
                    webBannerAdapter = new WebBannerHaiBaoHomeAdapter(base, mlist, mtitellist);
                    recycler.setAdapter(webBannerAdapter);

                } else {
                    failnetworkd.setEmtyLayout();
                }
            }

            @Override
            public void onfailShow(String s) {
                super.onfailShow(s);
                tools.showToastCenter(base, s);
            }
        });

    }

    private void intBottomView() {

        bottomDialog = DialogClass.showBottomDialog(mActivity, R.layout.bottom_grid, new BottomDialog.ViewListener() {

            @Override
            public void bindView(View v) {
                GridView grid = (GridView) v.findViewById(R.id.bottom_grid);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

                ShareAD mAdapter = new ShareAD(base);
                mAdapter.addItem(new ShareBean(R.drawable.ic_extension_save, "保存本地"));
                mAdapter.addItem(new ShareBean(R.drawable.ic_extension_wechatfriend, "微信好友"));
                mAdapter.addItem(new ShareBean(R.drawable.ic_extension_friendhome, "微信朋友圈"));

                grid.setNumColumns(3);
                grid.setAdapter(mAdapter);
                grid.setOnItemClickListener(new OnItemClickListenerNoDouble() {
                    @Override
                    public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                        bottomDialog.dismiss();
                        // Dismissal comes first, so a tap before the posters have loaded just
                        // closes the dialog.
                        if (webBannerAdapter == null) {
                            return;
                        }
                        // Position 0 is the save entry; the entries after it are shares.
                        if (position == 0) {

                            //保存本地
                            DownLoadImageService downLoadImageService=new DownLoadImageService(null,null,null);
                            // Saves the entry at currentposition from the adapter's getMap, which
                            // is the poster selected in the banner. The DownLoadImageService is
                            // created with null arguments and used only for this call.
                            downLoadImageService.saveImageToGallery(base, webBannerAdapter.getMap().get(currentposition));
                            tools.showToastCenter(base, "图片成功保存本地");
                            return;
                        }

                        // Shifts past the save entry so share targets are numbered from 0; tapping
                        // the third entry (position 2) passes 1 to shareImage, again with the
                        // poster at currentposition.
                        int i = position - 1;
                        //分享图片
                        ShareTools.shareImage(i, webBannerAdapter.getMap().get(currentposition));

                    }
                });

                tv_cancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog.dismiss();
                    }
                });
            }
        });
    }

    private void intBottomViewUrl() {

        bottomDialog = DialogClass.showBottomDialog(mActivity, R.layout.bottom_grid, new BottomDialog.ViewListener() {

            @Override
            public void bindView(View v) {
                GridView grid = (GridView) v.findViewById(R.id.bottom_grid);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

                ShareAD mAdapter = new ShareAD(base);
                // In this dialog the two share entries start at position 0, so position goes to
                // shareWebpager unchanged, unlike the poster dialog, which subtracts one.
                mAdapter.addItem(new ShareBean(R.drawable.ic_extension_wechatfriend, "微信好友"));
                mAdapter.addItem(new ShareBean(R.drawable.ic_extension_friendhome, "微信朋友圈"));

                grid.setAdapter(mAdapter);
                grid.setOnItemClickListener(new OnItemClickListenerNoDouble() {
                    @Override
                    public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                        bottomDialog.dismiss();
                        // Shares the link from the cached user info. No banner data is involved,
                        // so there is no adapter check.
                        ShareTools.shareWebpager(base,position,basetUserinfo.getShareUrl());

                    }
                });

                tv_cancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog.dismiss();
                    }
                });
            }
        });
    }


    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_main_share;
    }

    @Override
    protected AAAPresentr createPresenter() { return new AAAPresentr(this); }
}
