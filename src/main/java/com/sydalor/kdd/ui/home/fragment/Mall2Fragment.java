/*
 * Builds a shopping home tab with three parts: an auto-scrolling banner of two local images, a row
 * of shortcut entries, and a five-tab pager of GoodsFragment lists that a MagicIndicator title bar
 * controls. initView sets up the titles, the banner, the pager and the indicator, then picks
 * between the verification entry and the VIP entry from the login state. initData stores the host
 * HomeActivity, which the login redirect and chat entries need. Every action that opens a goods
 * list goes through toGoodsListView. Reaching the bottom of the outer scroll view asks the
 * selected page to load more, at most once per two seconds.
 */
package com.sydalor.kdd.ui.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.sydalor.kdd.GlobalVar;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.home.activity.GoodsActivity;
import com.sydalor.kdd.ui.home.activity.SearchViewActivity;
import com.sydalor.kdd.ui.home.inline_fragment.GoodsFragment;
import com.sydalor.kdd.ui.home.util.DensityUtils;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.MyUpDateActivity;
import com.sydalor.kdd.ui.main.activity.RenZhengActivity;
import com.sydalor.kdd.view.CViewPager;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The type arguments tie the base refresh fragment to the view interface this class implements and
 * to the presenter that createPresenter returns.
 */
public class Mall2Fragment extends BaseFragmentRefresh<AAANullView,AAAPresentr> implements AAANullView {

    // 有好货
    public static final long MATERIALID_ACTIVITY_1=4092;
    // 满减包邮
    public static final long MATERIALID_ACTIVITY_2=27160;
    /**
     * The banner opens these two ids: position 0 uses MAIN_1 and position 1 uses MAIN_2.
     */
    public static final long MATERIALID_MAIN_1=32366;
    public static final long MATERIALID_MAIN_2=27446;

    // 商城的默认频道
    public static final long MATERIALID_DEFAULT_1=31362;
    /**
     * Has the same value as MATERIALID_DEFAULT_1.
     */
    public static final long MATERIALID_ICON_BT=31362;
    // 商城的默认频道
    public static final long MATERIALID_DEFAULT_2=6708;
    // 商城的默认频道
    public static final long MATERIALID_DEFAULT_3=3791;
    // 商城的默认频道
    public static final long MATERIALID_DEFAULT_4=3792;
    // 商城的默认频道
    public static final long MATERIALID_DEFAULT_5=3789;
    /**
     * Mall2Fragment_ViewBinding fills these BindView fields from the inflated layout and sets them
     * back to null in unbind, so they can only be used between those two points.
     */
    @BindView(R.id.failnetworkds)
    NetworkLayout failnetworkds;
    @BindView(R.id.cbanner_img)
    ConvenientBanner cbanner_img;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.rl_taobao)
    LinearLayout rl_taobao;
    @BindView(R.id.rl_renzheng)
    LinearLayout rl_renzheng;
    @BindView(R.id.rl_vip)
    LinearLayout rl_vip;
    @BindView(R.id.rl_zaixiankefu)
    LinearLayout rl_zaixiankefu;
    @BindView(R.id.view_pager)
    CViewPager view_pager;
    @BindView(R.id.img_youhaohuo)
    ImageView img_youhaohuo;
    @BindView(R.id.img_manjian)
    ImageView img_manjian;
    @BindView(R.id.scroll_view)
    ObservableScrollView scroll_view;
    @BindView(R.id.top_layout)
    LinearLayout top_layout;


    /**
     * getTitleView overwrites this each time it builds a title, so it holds the last title built,
     * not the selected tab.
     */
    private String currentTitle;
    /**
     * Set in initData by casting getActivity(), so a host that is not a HomeActivity makes that
     * cast throw ClassCastException.
     */
    private  HomeActivity mActivity;

    /**
     * 导航title
     */
    private List<String> list;
    /**
     * Drawable resource ids for the banner. A banner click position is the index into this list.
     */
    private List<Integer> urls = new ArrayList<>();
    /**
     * Built once by initPager and reused when the adapter is rebuilt. Entry i is the page for
     * title list.get(i). The scroll listener casts each entry to GoodsFragment.
     */
    private List<Fragment> fragmentList;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        mActivity= (HomeActivity) getActivity();
        getData();
    }

    @Override
    protected void initView() {
        // The indicator maps title index i to pager item i, so this order must match the order of
        // fragmentList.
        list = new ArrayList<>();
        list.add("精选特卖");
        list.add("猜你喜欢");
        list.add("美食特惠");
        list.add("居家百货");
        list.add("母婴用品");

        urls.add(R.mipmap.mall_banner_1);
        urls.add(R.mipmap.mall_banner_2);
        // Centers the page dots and supplies the holder factory that turns each resource id in
        // urls into an ImageView page. The banner then advances every 3000 ms.
        cbanner_img.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        /**
         * 设置图片加载器
         */
        cbanner_img.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }
                , urls);
        //开始滚动
        cbanner_img.startTurning(3000);
        //监听点击
        cbanner_img.setOnItemClickListener(new OnItemClickListener() {
            // Positions other than 0 and 1 fall through the switch and do nothing.
            @Override
            public void onItemClick(int position) {
                switch (position){
                    case 0:
                        toGoodsListView("聚划算", MATERIALID_MAIN_1);
                        break;
                    case  1:
                        toGoodsListView("天猫超市",MATERIALID_MAIN_2);
                        break;
                }
            }
        });

        initPager();

        hideFlmTitleBarLayout();


        /* 初始化titleIndicator */
        magic_indicator.setBackgroundColor(Color.WHITE);

        // getCount returns list.size(), so titles and pages line up only while list and
        // fragmentList have the same length (five each here).
        CommonNavigator commonNavigator = new CommonNavigator(base);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                currentTitle = list.get(index);
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(currentTitle);
                // getDimension returns pixels, and setTextSize on this TextView subclass takes sp
                // by default, so the pixel value is converted to sp first.
                simplePagerTitleView.setTextSize(DensityUtils.px2sp(context, (int) getResources()
                        .getDimension(R.dimen.w_16_dip)));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(getResources()
                        .getColor(R.color.color_3E98FF));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the tapped page instead of animating
                        // through the pages in between.
                        view_pager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_3E98FF));
                return linePagerIndicator;
            }

        });
        magic_indicator.setNavigator(commonNavigator);
        // Keeps the indicator's line and selected title in step with pager swipes and selections.
        ViewPagerHelper.bind(magic_indicator, view_pager);


        UserInfor userinfo=getBasetUserinfo();
        // Because of short-circuit evaluation, userinfo is only read when LoginState is true.
        // Logged in and verified shows VIP; any other case shows the verification entry.
        if(GlobalVar.LoginState&& userinfo.getOidcState()){
            //账号以登陆，且已做微务认证，则VIP显示，认证不显示
            rl_renzheng.setVisibility(View.GONE);
            rl_vip.setVisibility(View.VISIBLE);
        }else{
            rl_renzheng.setVisibility(View.VISIBLE);
            rl_vip.setVisibility(View.GONE);
        }

    }

    private void initPager() {
        // The null check keeps the same fragment instances on a repeated call instead of creating
        // five new pages.
        if(fragmentList==null){
        fragmentList=new ArrayList<>();
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_1));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_2));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_3));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_4));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_5));
        }

        // With five pages, a limit of 5 keeps every page's fragment alive while switching tabs.
        view_pager.setOffscreenPageLimit(5);
        // Pages are added to this fragment's child fragment manager, not the activity's.
        view_pager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(),fragmentList));
        view_pager.setCurrentItem(0);
        scroll_view.setOnScrollChangedListen(new ObservableScrollView.OnScrollChanged() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                View contentView= scroll_view.getChildAt(0);
                // The view is at the bottom when the viewport height plus scrollY equals the
                // content height. For example, 1000 + 2000 == 3000 triggers, while any scrollY
                // that stops short does not.
                if(scroll_view.getHeight()+scroll_view.getScrollY()==contentView.getHeight()){
                    // Throttles load-more calls to one per 2000 ms. Because currentTime starts at
                    // 0, the first time the bottom is reached always passes.
                    if(System.currentTimeMillis()-currentTime>2000){
                        int currentIndex = view_pager.getCurrentItem();
                        // Loads more only for the page that is currently visible. The cast depends
                        // on every entry in fragmentList being a GoodsFragment.
                        GoodsFragment goodsFragment= (GoodsFragment) fragmentList.get(currentIndex);
                        goodsFragment.loadmore();
                        currentTime=System.currentTimeMillis();
                    }
                }
            }
        });
    }

    /**
     * Time in milliseconds of the last load-more request. It stays 0 until the first bottom hit.
     */
    long currentTime=0l;

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_main_mall;
    }

    /**
     * Mall2Fragment_ViewBinding calls this for all seven ids. Only the verification and
     * customer-service entries require login; the other entries skip the check.
     */
    @OnClick({R.id.rl_taobao, R.id.img_youhaohuo, R.id.img_manjian, R.id.rl_renzheng, R.id.rl_vip, R.id.rl_zaixiankefu, R.id.ll_search})
    public void onViewClicked(View view) {


        if(view.getId()==R.id.rl_renzheng||view.getId()==R.id.rl_zaixiankefu){
            if(!GlobalVar.LoginState){
                tools.showToastCenter(base,"请先登陆");
                IntentTools.startActivity(mActivity,LoginActivity.class);
                // When logged out, shows a toast, opens LoginActivity, finishes the host activity
                // and returns before the switch runs.
                mActivity.finish();
                return;
            }
        }
        switch (view.getId()) {
            case R.id.rl_taobao:
                toGoodsListView("淘宝", MATERIALID_DEFAULT_1);
                break;
            case R.id.img_youhaohuo:
                toGoodsListView("有好货", MATERIALID_ACTIVITY_1);
                break;
            case R.id.img_manjian:
                toGoodsListView("满减包邮", MATERIALID_ACTIVITY_2);
                break;
            case R.id.rl_renzheng:
                UserInfor userinfo=getBasetUserinfo();
                // A user who has not completed the OIDC step goes to AuthorizeActivity first.
                // Otherwise the user goes to RenZhengActivity.
                if(!userinfo.getOidcState()){
                    IntentTools.startActivity(base, AuthorizeActivity.class);
                }else{
                    IntentTools.startActivity(base, RenZhengActivity.class);
                }
                break;
            case R.id.rl_vip:
                IntentTools.startActivity(base, MyUpDateActivity.class);
                break;
            case R.id.rl_zaixiankefu:
                // The host activity handles chat, so this depends on mActivity being set by
                // initData.
                mActivity.showChat();
                break;
            case R.id.ll_search:
                IntentTools.startActivity(getActivity(), SearchViewActivity.class);
                break;
        }
    }


    /**
     * 商品详情列表活动
     */
    private void toGoodsListView(String text, long materialId) {
        // GoodsActivity receives the display title, a fixed "mall" origin tag and the material id
        // under the keys "title", "from" and "mid".
        Bundle b = new Bundle();
        b.putString("title", text);
        b.putString("from", "mall");
        b.putLong("mid", materialId);
        IntentTools.startActivity(base, GoodsActivity.class, b);
    }

    private void getData() {

    }

    /**
     * Banner page holder. createView makes one ImageView and keeps it, and UpdateUI writes into
     * that same view. This means createView must run before UpdateUI on a given holder.
     */
    public class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // FIT_XY stretches the banner image to fill the view and ignores its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, final Integer data) {
            imageView.setImageResource(data);
        }

    }

    /**
     * Serves pages straight from the shared list. FragmentPagerAdapter calls getItem only for
     * positions not already held by the child manager, so existing instances are kept.
     */
    private class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mlist;
        private FragmentManager mfragmentManager;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mlist = list;
            mfragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public int getCount() {
            return mlist.size();
        }
    }
}
