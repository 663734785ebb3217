/*
 * Shows a swipeable banner of shareable posters and lets the user share the one on screen to one
 * of two targets. initView sets the title bar, requests up to 100 posters of type 6 in a single
 * page, and registers a listener that keeps the banner's selected index in currentposition. The
 * request's success callback fills parallel image and title lists and hands them to the banner
 * adapter, and an empty result shows the empty layout instead. The add button opens a bottom sheet
 * whose tapped grid index goes to ShareTools together with the bitmap at currentposition.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.FriendBean;
import com.sydalor.kdd.mvp.b.ShareBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.tools.ShareTools;
import com.sydalor.kdd.ui.main.adapter.ShareAD;
import com.sydalor.kdd.view.recelybanner.BannerLayout;
import com.sydalor.kdd.view.recelybanner.WebBannerHaiBaoAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class TuiGuangActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.recycler)
    BannerLayout recycler;
    /**
     * Image strings and titles are filled in the same loop, so index i in each list describes the
     * same poster.
     */
    List<String> mlist = new ArrayList<>();
    List<String> mtitellist = new ArrayList<>();
    /**
     * Stays null until the first non-empty response, which is why the share handler checks it.
     */
    WebBannerHaiBaoAdapter webBannerAdapter;
    @BindView(R.id.bt_tianjia)
    Button btTianjia;
    private BottomDialog bottomDialog;
    /**
     * Index of the banner item last reported as selected. It is 0 until the banner reports
     * otherwise and is the key into the adapter's bitmap map when sharing.
     */
    private int currentposition;


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_tuiguang;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        iniTitile();
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("推广");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        getFirst();
        recycler.setItemselectListener(new BannerLayout.OnBannerItemselectListener() {
            @Override
            public void onItemSleact(int position, int kind) {
                currentposition = position;
            }
        });
    }


    @OnClick(R.id.bt_tianjia)
    public void onViewClicked() {
        intBottomView();
    }

    /**
     * Posts the list query with the token from getToken, and results arrive in the anonymous
     * callback rather than through the presenter. The lists are only appended to, so each call
     * adds its results after any already held.
     */
    public void getFirst() {

        HttpParams parms = new HttpParams();
        parms.put("type", 6);
        parms.put("pageNo", 1);
        parms.put("token", getToken());
        // Only one page of 100 is requested and no further page is fetched, so posters beyond the
        // first 100 never appear.
        parms.put("pageSize", 100);
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.FRIENDOHER, parms, FriendBean.class, new MyBaseMvpView<FriendBean>() {
            @Override
            public void onSuccessShowData(FriendBean bean) {
                super.onSuccessShowData(bean);
                List<FriendBean.DataBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        FriendBean.DataBean dataBean = data.get(i);
                        mlist.add(dataBean.getImage());
                        mtitellist.add(dataBean.getTitle());
                    }
                    // The adapter is built only after the loop, so it receives the full lists in
                    // one step.
                    webBannerAdapter = new WebBannerHaiBaoAdapter(base, mlist, mtitellist);
                    recycler.setAdapter(webBannerAdapter);
                } else {
                    // A null or empty data list leaves webBannerAdapter null, so the share menu
                    // then shares nothing.
                    failnetworkd.setEmtyLayout();
                }


            }

            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                // Failures only show a centered toast with the given text, and the lists stay as
                // they were.
                tools.showToastCenter(base, text);
            }
        });
    }

    /**
     * Builds a new bottom sheet each time the button is pressed and keeps the latest one in
     * bottomDialog so the listeners inside can dismiss it.
     */
    private void intBottomView() {
        bottomDialog = DialogClass.showBottomDialog(base, R.layout.bottom_grid, new me.shaohui.bottomdialog.BottomDialog.ViewListener() {
            @Override
            public void bindView(View view) {
                GridView gridView = view.findViewById(R.id.bottom_grid);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                // Grid position 0 is the first entry added here and 1 is the second. That position
                // is passed unchanged to ShareTools.shareImage as the share target.
                ShareAD shareAD = new ShareAD(base);
                shareAD.addItem(new ShareBean(R.drawable.ic_extension_wechatfriend, "微信好友"));
                shareAD.addItem(new ShareBean(R.drawable.ic_extension_friendhome, "微信朋友圈"));
                gridView.setAdapter(shareAD);
                gridView.setOnItemClickListener(new OnItemClickListenerNoDouble() {
                    @Override
                    public void onitemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The sheet is dismissed before the check below, so a tap always closes it
                        // even when nothing is shared.
                        bottomDialog.dismiss();
                        // no posters loaded yet, nothing to share
                        if (webBannerAdapter == null) {
                            return;
                        }
                        // The bitmap is looked up by the banner's selected index. For example,
                        // selecting the third poster sets currentposition to 2 and shares the
                        // bitmap stored under 2.
                        Bitmap bitmap = webBannerAdapter.getMap().get(currentposition);
                        ShareTools.shareImage(i, bitmap);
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
}
