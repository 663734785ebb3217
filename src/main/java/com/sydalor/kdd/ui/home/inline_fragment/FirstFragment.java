/*
 * Drives a shopping home page with an auto-turning two-image banner, a set of category tiles, a
 * short hot-sellers list and a paged product grid. Most tiles and both banner pages call
 * toGoodsListView, which opens GoodsActivity with a title and a material id. The grid is fed by
 * GoodsPresenter: initView and pull-to-refresh reset to page 1 and call onNotext with the field
 * mid, load-more calls refrshList with mid and pageNo, and results return through onrefrsh and
 * onloadmore, which store the page number the tools helper hands back. The hot-sellers list is
 * fetched directly through MyOkhttpConnet and cut to three items. The support-chat tile needs the
 * app login state, then logs in to the chat client if needed before opening ChatActivity.
 */
package com.sydalor.kdd.ui.home.inline_fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.sydalor.kdd.GlobalVar;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.dialog.LoadingDailog;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.chat.ChatActivity;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.home.activity.GoodsActivity;
import com.sydalor.kdd.ui.home.adapter.GoodsReXiaoAD;
import com.sydalor.kdd.ui.home.adapter.HomeGoodsAD;
import com.sydalor.kdd.ui.home.bean.MallBean;
import com.sydalor.kdd.ui.home.presenter.GoodsPresenter;
import com.sydalor.kdd.ui.home.view.GoodsView;
import com.sydalor.kdd.ui.home.webview.WebViewBaseActivity;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.MyUpDateActivity;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuShenFenActivity;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragmentRefresh<GoodsView, GoodsPresenter> implements GoodsView {
    /**
     * Material ids sent as "mid" by toGoodsListView. Several share a value, so different tiles
     * open the same listing: DAMAIWANG and DIANYING are both 25378, KOUBEI and WAIMAIHONGBAO both
     * 19810, and MATERIALID_MAIN_1 equals JUHUASUAN (32366), so banner page 0 and that tile
     * request the same id.
     */
    public static final long ALIJIANKANG = 25885L;
    public static final long DAMAIWANG = 25378L;
    public static final long DAQUANE = 27798L;
    public static final long DIANQIMEJIA = 28028L;
    public static final long DIANYING = 25378L;
    public static final long FEIZHU = 26077L;
    public static final long FUSHI = 28029L;
    public static final long GAOYONGBANG = 13366L;
    public static final long GENGDUOREXIAO = 28026L;
    public static final long JUHUASUAN = 32366L;
    public static final long KOUBEI = 19810L;
    public static final long KUAIXIAO = 28027L;
    public static final long LVXINGMENPIAO = 27913L;
    public static final long MATERIALID_DEFAULT_3 = 3758L;
    public static final long MATERIALID_DEFAULT_4 = 3759L;
    public static final long MATERIALID_MAIN_1 = 32366L;
    public static final long MATERIALID_MAIN_2 = 27446L;
    public static final long PINPAIQUAN = 3786L;
    public static final long QICHEDINGJIN = 28397L;
    public static final long TEMAI = 31362L;
    public static final long TIANMAOCHAOSHI = 27160L;
    public static final long TIANMAOGUOJI = 37088L;
    public static final long TIANMAOJIAZHENG = 13371L;
    public static final long TIJIAN = 25886L;
    public static final long WAIMAIHONGBAO = 19810L;
    public static final long YOUHAOHUO = 4092L;
    public static final long YOUKUHUIYIUAN = 28636L;
    private GoodsReXiaoAD goodsReXiaoAD;
    /**
     * Drawable resource ids for the banner pages, filled in initData and read by
     * LocalImageHolderView.UpdateUI.
     */
    private List<Integer> urls = new ArrayList<>();
    /**
     * Hot-sellers shown in home_listview, at most three items taken from the latest getRexiaoGoods
     * response.
     */
    private List<MallBean.GoodsBean> goodsBeans;
    HomeGoodsAD myHomeGoodsAD;
    @BindView(R.id.cbanner_img)
    ConvenientBanner cbanner_img;
    @BindView(R.id.home_listview)
    ListView home_listview;


    @BindView(R.id.gv_goods)
    GridView gv_goods;

    @BindView(R.id.rl_shimingrenzheng)
    LinearLayout rl_shimingrenzheng;

    @BindView(R.id.failnetworkds)
    NetworkLayout failnetworkds;

    @BindView(R.id.rl_huiyuanshengji)
    LinearLayout rl_huiyuanshengji;

    @BindView(R.id.rl_tianmaoguoji)
    LinearLayout rl_tianmaoguoji;

    @BindView(R.id.ll_shishi)
    View ll_shishi;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_main_first;
    }

    /**
     * Banner page holder: createView builds the ImageView once and UpdateUI reuses that same
     * field, so UpdateUI relies on createView having run first for this holder.
     */
    public class LocalImageHolderView implements Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            // data is a drawable resource id from urls, not a URL string.
            imageView.setImageResource(data);
        }


    }

    @OnClick({R.id.img_dianying, R.id.img_tijian, R.id.img_waimaihongbao,
            R.id.rl_tianmaochaoshi, R.id.rl_tianmaoguoji, R.id.rl_youkuhuiyuan,
            R.id.rl_feizhu, R.id.rl_youhaohuo, R.id.rl_alijiankang, R.id.rl_damaiwang, R.id.img_lvxingmwenpiao, R.id.rl_tianmaoshenghuo, R.id.rl_qichedingjin, R.id.rl_koubei,
            R.id.rl_jihuasuan, R.id.rl_temai, R.id.ll_gaoyongbang, R.id.ll_pinpaiquan, R.id.tv_rexiao_more, R.id.rl_zaixiankefu, R.id.rl_shimingrenzheng, R.id.rl_huiyuanshengji, R.id.rl_tianxiaxinyong, R.id.ll_daquane})
    public void onViewClicked(View view) {
        // Each tile maps to one case; tiles not listed in the OnClick ids never reach this switch.
        switch (view.getId()) {
            case R.id.ll_daquane:
                toGoodsListView("大额券", DAQUANE);
                break;
            case R.id.rl_tianxiaxinyong:
                // Opens the in-app web view with a fixed page address, a title and a "type" extra
                // instead of a goods listing.
                base.startActivity(new Intent(base, WebViewBaseActivity.class)
                        .putExtra("url", "https://m.tianxiaxinyong.cn/cooperation/crp-v2/index.html?txxychannel=YOUR_CHANNEL_ID&txxysp=1")
                        .putExtra("title", "天下信用")
                        .putExtra("type", "tianixa"));
                break;
            case R.id.rl_huiyuanshengji:
                IntentTools.startActivity(base, MyUpDateActivity.class);
                break;
            // This row is set to GONE in initView, and a GONE view receives no clicks, so this
            // branch runs only if something makes it visible again.
            case R.id.rl_shimingrenzheng:
                // Without the app login state the user is sent to LoginActivity and the host
                // activity is finished, so the user returns to this page only through the login
                // flow.
                if (!GlobalVar.LoginState) {
                    tools.showToastCenter(base, "请先登陆");
                    IntentTools.startActivity(getActivity(), LoginActivity.class);
                    getActivity().finish();
                    return;
                }
                // A renzhengType of "0" opens AuthorizeActivity; any other value opens
                // AddChuXuShenFenActivity expecting a result with request code 4.
                if (getBasetUserinfo().getRenzhengType().equals("0"))
                    IntentTools.startActivity(base, AuthorizeActivity.class);
                else
                    IntentTools.startActivityForResult(base, AddChuXuShenFenActivity.class, null, 4);
                break;
            case R.id.rl_zaixiankefu:
                // Same login gate as the row above; only logged-in users go on to showChat.
                if (!GlobalVar.LoginState) {
                    tools.showToastCenter(base, "请先登陆");
                    IntentTools.startActivity(getActivity(), LoginActivity.class);
                    getActivity().finish();
                    return;
                }
                showChat();

                break;
            case R.id.img_dianying:
                toGoodsListView("生活百货", MATERIALID_DEFAULT_3);
                break;
            case R.id.img_tijian:
                toGoodsListView("数码商城", MATERIALID_DEFAULT_4);
                break;
            case R.id.img_waimaihongbao:
                toGoodsListView("外卖红包", WAIMAIHONGBAO);
                break;
            case R.id.img_lvxingmwenpiao:
                toGoodsListView("旅行门票", LVXINGMENPIAO);
                break;
            case R.id.rl_tianmaochaoshi:
                toGoodsListView("天猫超市", TIANMAOCHAOSHI);

                break;
            case R.id.rl_tianmaoguoji:
                toGoodsListView("天猫国际", TIANMAOGUOJI);
                break;
            case R.id.rl_youhaohuo:
                toGoodsListView("有好货", YOUHAOHUO);
                break;
            case R.id.rl_youkuhuiyuan:
                toGoodsListView("优酷会员", YOUKUHUIYIUAN);
                break;
            case R.id.rl_feizhu:
                toGoodsListView("飞猪", FEIZHU);
                break;
            case R.id.rl_alijiankang:
                toGoodsListView("阿里健康", ALIJIANKANG);
                break;
            case R.id.rl_damaiwang:
                toGoodsListView("大麦网", DAMAIWANG);

                break;
            case R.id.rl_tianmaoshenghuo:
                // Uses the literal 13371, the same value as TIANMAOJIAZHENG.
                toGoodsListView("天猫生活", 13371L);
                break;
            case R.id.rl_qichedingjin:
                toGoodsListView("汽车用品", QICHEDINGJIN);
                break;
            case R.id.rl_koubei:
                toGoodsListView("口碑", KOUBEI);
                break;
            case R.id.rl_jihuasuan:
                toGoodsListView("聚划算", JUHUASUAN);
                break;
            case R.id.rl_temai:
                toGoodsListView("特卖", TEMAI);
                break;
            case R.id.ll_gaoyongbang:
                toGoodsListView("高佣榜", GAOYONGBANG);
                break;
            case R.id.ll_pinpaiquan:
                toGoodsListView("品牌榜", PINPAIQUAN);
                break;
            case R.id.tv_rexiao_more:
                toGoodsListView("更多热销", GENGDUOREXIAO);
                break;
        }
    }

    /**
     * Every listing opened from this page carries "from" set to "mall" plus the caller's title and
     * material id as "mid".
     */
    private void toGoodsListView(String title, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("from", "mall");
        bundle.putLong("mid", id);
        IntentTools.startActivity(base, GoodsActivity.class, bundle);
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        rl_shimingrenzheng.setVisibility(View.GONE);
        rl_huiyuanshengji.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Load-more asks for page pageNo of the current mid; pageNo is whatever the last onrefrsh
        // or onloadmore stored.
        mRefreshLayouts.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.refrshList(base, mid, pageNo);
            }
        });
        mRefreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 before asking the presenter again.
                pageNo = 1;
                mPresenter.onNotext(base, mid);
            }
        });
        // 打开就加载热销和第一页商品
        getRexiaoGoods(GENGDUOREXIAO);
        mPresenter.onNotext(base, mid);
    }

    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    protected void initData() {
        ll_shishi.setVisibility(View.GONE);
        goodsReXiaoAD = new GoodsReXiaoAD(base);
        urls.add(R.mipmap.mall_banner_1);
        urls.add(R.mipmap.mall_banner_2);
        cbanner_img.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // The banner shows one page per entry in urls; with two entries the click handler below
        // handles positions 0 and 1.
        cbanner_img.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, urls);
        // Pages turn every 3000 ms.
        cbanner_img.startTurning(3000);
        cbanner_img.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        toGoodsListView("聚划算", MATERIALID_MAIN_1);
                        break;
                    case 1:
                        toGoodsListView("天猫超市", MATERIALID_MAIN_2);
                        break;
                }
            }
        });
        myHomeGoodsAD = new HomeGoodsAD(base);
        gv_goods.setAdapter(myHomeGoodsAD);
        // Sets up mRefreshLayouts through the tools helper before the grid data arrives.
        tools.initRefreshLayout(mRefreshLayouts, false, true);
        home_listview.setAdapter(goodsReXiaoAD);
    }

    /**
     * Requests the first page of up to 10 items for materialid, separately from the
     * presenter-driven grid.
     */
    private void getRexiaoGoods(long materialid) {
        HttpParams params = new HttpParams();
        params.put("materialId", materialid);
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmoreBase(base, ServiceURL.SHOPPING_SELECT_GOODS, params, MallBean.class, new MyBaseMvpView<MallBean>() {
            @Override
            public void onSuccessShowData(MallBean bean) {
                super.onSuccessShowData(bean);
                    if (bean != null) {
                        List<MallBean.GoodsBean> resultList = bean.getResultList();
                        // Keeps at most three items: 10 results give the first 3, 2 results give
                        // both, an empty list gives an empty list. subList is a view backed by
                        // resultList.
                        goodsBeans = resultList.subList(0, Math.min(3, resultList.size()));
                        Log.d("dlfkghdfkjghsf", "onSuccessShowData: " + goodsBeans);
                        goodsReXiaoAD.setList(goodsBeans);
                    }
            }

            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
            }
        });
    }

    @Override
    public void onSuccessShowData(MallBean bean) {

    }

    /**
     * Material id for the grid; stays 0 unless setM is called, and is read on every refresh and
     * load-more.
     */
    private long mid = 0;

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public FirstFragment setM(long mid) {
        this.mid = mid;
        return this;
    }

    public FirstFragment() {

    }

    private int pageNo = 1;

    public void loadmore() {
        // Shows the load-more indicator, whose listener requests page pageNo for the current mid.
        mRefreshLayouts.autoLoadMore();
    }

    @Override
    public void onrefrsh(MallBean bean) {
        List<MallBean.GoodsBean> list = bean.getResultList();
        // The tools helper takes the new list, the grid adapter and the refresh layout, and
        // returns the page number the next load-more will request.
        pageNo = tools.loadRefreshData(list, myHomeGoodsAD, mRefreshLayouts, failnetworkd);
    }

    @Override
    public void onloadmore(MallBean bean) {
        List<MallBean.GoodsBean> list = bean.getResultList();
        // Passes the current pageNo so the helper can work out and return the next page number.
        pageNo = tools.loadMoreOrderData(list, myHomeGoodsAD, mRefreshLayouts, pageNo);
    }

    @Override
    public void onfailShow(String message) {
        // Both indicators are closed as failed, since a failure can come from either a refresh or
        // a load-more.
        mRefreshLayouts.finishRefresh(false);
        mRefreshLayouts.finishLoadMore(false);
        tools.showToastCenter(base, message);
    }

    @Override
    public void onloadnull() {
        // Shows the empty layout only when the NetworkLayout is bound.
        if (failnetworkds != null)
            failnetworkds.setEmtyLayout();
    }

    @Override
    public void onLoadNext() {
        // Starts the load-more listener, which requests page pageNo for the current mid.
        mRefreshLayouts.autoLoadMore();
    }

    /**
     * Loading dialog shown while the chat login runs; it stays null when the chat client is
     * already logged in, which is why toChatActivity checks it.
     */
    private LoadingDailog mShowloaddialog;

    public void showChat() {
        // A stored chat session skips the login call and goes straight to the chat screen.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        } else {
            mShowloaddialog = DialogClass.showloaddialogNotext(base);
            String userName = getUserName();
            // The saved user name serves as both chat account name and password; with no saved
            // user both are "1".
            login(userName, userName);

        }
    }

    private void login(String userName, String pwd) {
        // Callbacks may come off the main thread, so each success and error path switches to the
        // UI thread before touching the dialog or starting screens.
        ChatClient.getInstance().login(userName, pwd, new Callback() {
            @Override
            public void onSuccess() {
                Activity activity = getActivity();
                // A fragment no longer attached returns null here, and the result is then dropped.
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mShowloaddialog.hide();
                        toChatActivity();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }

            @Override
            public void onError(int i, String s) {

                Activity activity = getActivity();
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mShowloaddialog.hide();
                        // On a chat login error the dialog is hidden and a fixed failure message
                        // string is shown.
                        tools.showToast(base, getResources().getString(R.string.is_contact_customer_failure_seconed));
                    }
                });
            }
        });
    }

    //获得用户名字
    public String getUserName() {
        // Reads the saved login object from local storage; when none is saved the name falls back
        // to "1".
        UserInfor userinfo = (UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
        if (userinfo != null) {
            return userinfo.getName();
        }
        return "1";
    }

    /**
     * 跳转到聊天界面
     */
    private void toChatActivity() {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The nickname stays empty when no saved user exists, becomes a fixed "unverified"
                // label when getOidcState is false, and is the real name otherwise.
                String userNick = "";
                UserInfor userInfor = (UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                if (userInfor != null) {
                    if (!userInfor.getOidcState()) {
                        userNick = "未认证";
                    } else {
                        userNick = userInfor.getRealName();
                    }
                }

                if (mShowloaddialog != null)
                    mShowloaddialog.hide();


                // Builds the chat intent with a fixed service number and title, the nickname
                // worked out above, and an empty photo when no user is saved.
                Intent intent = new IntentBuilder(getActivity())
                        .setTargetClass(ChatActivity.class)
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setTitleName("在线客服")
                        .setShowUserNick(true)
                        .setUserName(userNick)
                        .setPhoto(userInfor != null ? userInfor.getPhoto() : "")
                        .build();
                startActivity(intent);
            }
        });
    }
}
