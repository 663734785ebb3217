/*
 * Shows the logged-in user's invite code, loads images and titles from the server into a banner
 * carousel, and offers two bottom-sheet dialogs: one saves or shares the selected banner image,
 * the other shares the user's share link. The user info read in initData is used again by the
 * invite-code copy and by the link dialog. initView starts the request and stores the banner's
 * selected position in currentposition, which the image dialog reads. webBannerAdapter stays null
 * until the request returns data, and the image dialog does nothing until then.
 */
package com.sydalor.kdd.ui.home.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.FriendBean;
import com.sydalor.kdd.mvp.b.ShareBean;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.tools.ShareTools;
import com.sydalor.kdd.tools.bd.DownLoadImageService;
import com.sydalor.kdd.ui.main.adapter.ShareAD;
import com.sydalor.kdd.view.recelybanner.BannerLayout;
import com.sydalor.kdd.view.recelybanner.WebBannerHaiBaoAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 分享页面
 */

public class ShareActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.tv_yqm)
    TextView tv_yqm;//邀请码
    @BindView(R.id.tv_fz)
    TextView tv_fz;

    @BindView(R.id.recycler)
    BannerLayout recycler;//轮播图

    @BindView(R.id.bt_tianjia)
    Button btTianjia;//添加二维码
    @BindView(R.id.bt_link)
    Button btLink;//分享链接
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;//底部布局
    @BindView(R.id.iv_base_title_bar_lefe)
    ImageView iv_base_title_bar_lefe;//返回键

    /**
     * Set in initData and read again when the invite code is copied and when the share link is
     * sent.
     */
    private UserInfor basetUserinfo;//用户登陆信息
    private ClipData mClipData;//复制的数据
    private ClipboardManager mClipboardManager;//复制管理
    private ShareActivity mActivity;//上下文
    private BottomDialog bottomDialog;//底部布局dialog
    WebBannerHaiBaoAdapter webBannerAdapter;//轮播的适配器
    /**
     * Last position reported by the banner's select listener; it stays 0 until the banner reports
     * a selection.
     */
    private int currentposition;
    /**
     * The two lists grow in step, one image and one title per returned item, so index i in mlist
     * belongs with index i in mtitellist.
     */
    List<String> mlist = new ArrayList<>();
    List<String> mtitellist = new ArrayList<>();

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        // Sets the status bar as a side effect of supplying the layout id; false turns light mode
        // off.
        BarUtils.setStatusBarLightMode(getWindow(), false);
        return R.layout.fragment_main_share;
    }

    @Override
    protected void initData() {
        //设置邀请码
        basetUserinfo = getBasetUserinfo();
        // Plain string concatenation, so a null code would be shown as the text "null".
        tv_yqm.setText("邀请码：" + basetUserinfo.getZcm());
    }

    @Override
    protected void initView() {
        // Alias for this, so the anonymous listeners and dialogs below can reach the activity.
        mActivity = this;
        //隐藏标题栏
        mTitleBarLayout.setVisibility(View.GONE);
        //显示返回键
        iv_base_title_bar_lefe.setVisibility(View.VISIBLE);
        //底部布局不显示
        ll_bottom.setVisibility(View.GONE);
        //初始化首页轮播数据
        getFirst();
        //复制工具
        mClipboardManager = (ClipboardManager) mActivity.getSystemService(mActivity.CLIPBOARD_SERVICE);
        //轮播的选中事件
        recycler.setItemselectListener(new BannerLayout.OnBannerItemselectListener() {
            @Override
            public void onItemSleact(int pos, int kind) {

                // pos is what indexes webBannerAdapter.getMap() when saving or sharing.
                currentposition = pos;
            }
        });
    }

    @OnClick({R.id.bt_tianjia, R.id.bt_link, R.id.iv_base_title_bar_lefe, R.id.tv_fz})
    public void onViewClicked(View view) {
        // Four ids are handled; any other id matches no case and nothing happens.
        switch (view.getId()) {
            case R.id.bt_tianjia:
                intBottomView();
                break;
            case R.id.bt_link:
                intBottomViewUrl();
                break;
            //返回键
            case R.id.iv_base_title_bar_lefe:
                finish();
                break;
            //邀请码复制
            case R.id.tv_fz:
                // Copies the same code shown in tv_yqm, under the clip label 邀请码.
                mClipData = ClipData.newPlainText("邀请码", basetUserinfo.getZcm());
                // 将ClipData内容放到系统剪贴板里。
                mClipboardManager.setPrimaryClip(mClipData);
                tools.showToastCenter(base, "邀请码已复制");
                break;

        }
    }

    /*获取首页的轮播图和顶层的标题*/
    public void getFirst() {
        // Fixed request: type 6, page 1, up to 100 items, so only the first page of 100 is loaded.
        HttpParams params = new HttpParams();
        //内容分类此处默认传6
        params.put("type", 6);
        //分页此处默认传1
        params.put("pageNo", 1);
        params.put("token", getToken());
        // 每页显示的条数
        params.put("pageSize", 100);
        // The response is parsed into FriendBean, and the outcome arrives in one of the two
        // callbacks below.
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.FRIENDOHER, params, FriendBean.class, new MyBaseMvpView<FriendBean>() {
            @Override
            public void onSuccessShowData(FriendBean bean) {
                super.onSuccessShowData(bean);
                List<FriendBean.DataBean> data = bean.getData();
                // Missing or empty data shows the empty layout and leaves webBannerAdapter null,
                // so the image dialog exits early.
                if (data != null && data.size() > 0) {
                    //总结:1轮播图数据,2tab顶层标题
                    for (int i = 0; i < data.size(); i++) {
                        FriendBean.DataBean dataBean = data.get(i);
                        //初始化轮播图
                        mlist.add(dataBean.getImage());
                        // Added at the same index as its image, keeping both lists aligned.
                        mtitellist.add(dataBean.getTitle());
                    }
                    //初始化轮播图
                    webBannerAdapter = new WebBannerHaiBaoAdapter(base, mlist, mtitellist);
                    // The adapter is created only after every item is collected; from then on the
                    // image dialog can save or share.
                    recycler.setAdapter(webBannerAdapter);
                } else {
                    failnetworkd.setEmtyLayout();
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // On failure the server message is shown and the adapter is left as it was.
                tools.showToastCenter(base, msg);
            }
        });
    }

    /*添加二维码dialog*/
    private void intBottomView() {
        // Each tap builds a new dialog and overwrites bottomDialog; the listeners below dismiss
        // whichever dialog that field holds.
        bottomDialog = DialogClass.showBottomDialog(mActivity, R.layout.bottom_grid, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                GridView gridView = (GridView) v.findViewById(R.id.bottom_grid);
                TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                //分享gridview的适配器
                ShareAD adapter = new ShareAD(base);
                // The order here fixes the grid positions: 0 saves, 1 and 2 share, which the click
                // handler relies on.
                adapter.addItem(new ShareBean(R.drawable.ic_extension_save, "保存本地"));
                adapter.addItem(new ShareBean(R.drawable.ic_extension_wechatfriend, "微信好友"));
                adapter.addItem(new ShareBean(R.drawable.ic_extension_friendhome, "微信朋友圈"));

                // Three columns, so the three options sit in one row.
                gridView.setNumColumns(3);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new OnItemClickListenerNoDouble() {
                    @Override
                    public void onitemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        //关闭dialog
                        bottomDialog.dismiss();
                        // The dialog is already dismissed here, so a tap before the banner data
                        // arrives just closes it.
                        if (webBannerAdapter == null) {
                            return;
                        }
                        // Position 0 saves; positions 1 and 2 become share types 0 and 1 through i
                        // - 1. For example, tapping 微信朋友圈 at i = 2 passes 1.
                        if (i == 0) {
                            //保存本地
                            new DownLoadImageService(null, null, null).saveImageToGallery(base, webBannerAdapter.getMap().get(currentposition));
                            // The toast follows the save call directly, with no result checked.
                            tools.showToastCenter(base, "图片成功保存本地");
                        } else {
                            //微信好友或者朋友圈
                            /*share 0 微信好友 1微信朋友圈*/
                            ShareTools.shareImage(i - 1, webBannerAdapter.getMap().get(currentposition));
                        }
                    }
                });
                //取消dialog
                cancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        // Only closes the dialog; nothing is saved or shared.
                        bottomDialog.dismiss();
                    }
                });

            }
        });
    }

    /*分享链接dialog*/
    private void intBottomViewUrl() {
        // Uses the same layout as the image dialog but has no save option and no adapter check,
        // since it shares a link from the user info.
        bottomDialog = DialogClass.showBottomDialog(mActivity, R.layout.bottom_grid, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                GridView gridView = (GridView) v.findViewById(R.id.bottom_grid);
                TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);

                ShareAD adapter = new ShareAD(base);
                // With no save item in front, the grid position is passed to shareWebpager
                // unchanged: 0 for friend, 1 for moments.
                adapter.addItem(new ShareBean(R.drawable.ic_extension_wechatfriend, "微信好友"));
                adapter.addItem(new ShareBean(R.drawable.ic_extension_friendhome, "微信朋友圈"));


                // setNumColumns is not called here, so the column count comes from the layout.
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new OnItemClickListenerNoDouble() {
                    @Override
                    public void onitemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        //关闭dialog
                        bottomDialog.dismiss();
                        // The link comes from the user info read in initData, not from the banner.
                        ShareTools.shareWebpager(base, i, basetUserinfo.getShareUrl());
                    }
                });
                cancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        //关闭dialog
                        bottomDialog.dismiss();
                    }
                });
            }
        });
    }
}
