/*
 * Shows the mall home tab, where a row of eleven category titles drives a pager of eleven
 * product-list pages, and an outer scroll view asks the visible page to load more when it is
 * scrolled to its end. initView fills the title list, builds the pages through initPager and then
 * binds the title navigator to the pager. The title list and the page list must stay in the same
 * order, and the adapter and the scroll listener share the page list. When a user is logged in,
 * getData can open a dialog that lists failed repayment plans and offers a jump to card
 * management, and tapping the search bar opens the search screen.
 */
package com.sydalor.kdd.ui.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.holder.Holder;
import com.sydalor.kdd.GlobalVar;
import com.sydalor.kdd.HomeActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.home.activity.GoodsActivity;
import com.sydalor.kdd.ui.home.activity.SearchViewActivity;
import com.sydalor.kdd.ui.home.inline_fragment.FirstFragment;
import com.sydalor.kdd.ui.home.inline_fragment.GoodsFragment;
import com.sydalor.kdd.ui.home.util.DensityUtils;
import com.sydalor.kdd.ui.main.cardmodel.CardMangerActivity;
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

public class MallFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.failnetworkds)
    NetworkLayout failnetworkds;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.view_pager)
    CViewPager view_pager;
    @BindView(R.id.scroll_view)
    ObservableScrollView scroll_view;
    /**
     * Kept as a field so the button listeners made in showDialogMain can dismiss their own dialog;
     * each call replaces it.
     */
    private AlertDialog dialog;
    /**
     * Category titles in tab order; the title at index i names the page at index i of
     * fragmentList.
     */
    private List<String> list;
    /**
     * Drawable resource ids of the local banner images, the Integer data that LocalImageHolderView
     * displays.
     */
    private List<Integer> urls = new ArrayList<>();
    /**
     * Overwritten with each title as the navigator builds title views, so it holds only the last
     * one built.
     */
    private String s1;
    /**
     * Pages in tab order: position 0 is a FirstFragment and every later position is a
     * GoodsFragment, which the scroll listener relies on when it casts before calling loadmore.
     */
    private List<Fragment> fragmentList;


    //综合
    public static final long MATERIALID_DEFAULT_1 = 3756;//综合默认值

    //女装
    public static final long MATERIALID_DEFAULT_2 = 3767;//女装默认值
    //生活百货
    public static final long MATERIALID_DEFAULT_3 = 3758;//生活百货默认值
    // 数码家电
    public static final long MATERIALID_DEFAULT_4 = 3759;
    //鞋包配饰
    public static final long MATERIALID_DEFAULT_5 = 3762;
    //美妆个护
    public static final long MATERIALID_DEFAULT_6 = 3763;
    //服装
    public static final long MATERIALID_DEFAULT_7 = 3764;
    //内衣
    public static final long MATERIALID_DEFAULT_8 = 3765;
    //母婴
    public static final long MATERIALID_DEFAULT_9 = 3760;
    //食品
    public static final long MATERIALID_DEFAULT_10 = 3761;
    //运动户外
    public static final long MATERIALID_DEFAULT_11 = 3766;


    private HomeActivity mActivity;


    @Override
    protected AAAPresentr createPresenter() {
        // The fragment implements its own view interface, so it passes itself to the presenter.
        return new AAAPresentr(this);
    }


    @Override
    protected void initData() {
        // The cast requires the fragment to be hosted by HomeActivity; any other host throws
        // ClassCastException here.
        mActivity = ((HomeActivity) getActivity());

    }

    //如果当前的登录成功，才能拿数据的操作
    private void getData() {
        // Without a logged-in user there is no plan data to check, so nothing is shown.
        if (GlobalVar.LoginState) {
            //显示执行异常的还款计划
            showDialogMain();
        }

    }

    @Override
    protected void initView() {
        // The list must be filled before the navigator adapter is set, because getCount and
        // getTitleView read it.
        list = new ArrayList<>();

        list.add("综合");
        list.add("女装");
        list.add("生活百货");
        list.add("数码家电");
        list.add("鞋包配饰");
        list.add("美妆个护");
        list.add("服装");
        list.add("内衣");
        list.add("母婴");
        list.add("食品");
        list.add("运动户外");

        /*--------本地图片------------*/

        urls.add(R.mipmap.mall_banner_1);
        urls.add(R.mipmap.mall_banner_2);
        //添加viewPager的数据
        initPager();
        hideFlmTitleBarLayout();
        magic_indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(base);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                s1 = list.get(index);
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(s1);
                // The dimension is read in pixels and converted with px2sp, because setTextSize on
                // a title view takes sp units.
                simplePagerTitleView.setTextSize(DensityUtils.px2sp(context, (int) getResources().getDimension(R.dimen.textsize12)));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FE004C));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the page without animation, so the pages
                        // in between are not swiped through.
                        view_pager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line indicator is built but hidden, so the selected tab shows only through
                // its title colour.
                indicator.setVisibility(View.GONE);
                return indicator;
            }

        });
        magic_indicator.setNavigator(commonNavigator);
        // Links the pager's scrolling and page changes to the navigator, so the highlighted title
        // follows the current page.
        ViewPagerHelper.bind(magic_indicator, view_pager);

    }

    public class LocalImageHolderView implements Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the banner whatever its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            // Relies on createView having run first, since that is where imageView is assigned.
            imageView.setImageResource(data);
        }
    }


    public void showDialogMain() {
        List<UserInfor.Plan> plans = getBasetUserinfo().getErrorPlanList();
        // A null or empty list means there are no failed plans, so no dialog is opened.
        if (null == plans || plans.size() == 0) {
            //没有数据 不需要弹窗
            return;
        }

        // Each plan adds one numbered line ending in a newline; for example, two plans give a line
        // starting with 1、 followed by one starting with 2、.
        String texttishi = "";
        for (int i = 0; i < plans.size(); i++) {
            UserInfor.Plan plan = plans.get(i);
            String bank = plan.getBankName();
            String kaohao = plan.getCardNo();
            String money = plan.getPlanMoney();
            String yiyou = plan.getPassName();

            // The card number is passed through settinGxnyongcardShouye before it is joined with
            // the bank name.
            String info = (i + 1) + "、" + bank + GlobalTools.settinGxnyongcardShouye(kaohao) + "计划还款" + money
                    + "元，" + yiyou + "执行异常" + "\n";
            texttishi += info;
        }

        View inflate = View.inflate(base, R.layout.dialog_maintishi, null);
        TextView textnum_2 = (TextView) inflate.findViewById(R.id.text_2);
        Button btnquxiao = (Button) inflate.findViewById(R.id.btn_quxiao);
        Button btnsure = (Button) inflate.findViewById(R.id.btn_sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(base)
                .setView(inflate)
                .setCancelable(true);
        // show() creates the dialog window, so the window background and width can only be applied
        // after this call.
        dialog = builder.show();
        // Back still cancels the dialog because it is cancelable, but touches outside it are
        // ignored.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes three quarters of the screen width; for example, 1080 px gives 810 px.
        lp.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;// 窗口的宽度，
        dialog.getWindow().setAttributes(lp);
        btnquxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
            }
        });
        btnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定，跳转到管理页面
                IntentTools.startActivity(base, CardMangerActivity.class);
                dialog.dismiss();
            }
        });

        textnum_2.setText(texttishi);

    }


    /**
     * 初始化paeger数据
     */
    private void initPager() {
        fragmentList = new ArrayList<>();
        // Tab order here must match the titles in initView, and position 0 must stay a
        // FirstFragment for the load-more cast.
        fragmentList.add(new FirstFragment().setM(MATERIALID_DEFAULT_1));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_2));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_3));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_4));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_5));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_6));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_7));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_8));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_9));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_10));
        fragmentList.add(new GoodsFragment().setM(MATERIALID_DEFAULT_11));
        // With eleven pages, a limit of 11 keeps every other page alive, so switching tabs never
        // destroys and rebuilds a page.
        view_pager.setOffscreenPageLimit(11);
        view_pager.setAdapter(new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(), fragmentList));
        //默认选中第一项
        view_pager.setCurrentItem(0);
        //滚动到底部时让当前页加载更多，两次之间至少间隔2秒
        scroll_view.setOnScrollChangedListen(new ObservableScrollView.OnScrollChanged() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                View childAt = scroll_view.getChildAt(0);
                // The view is at its bottom when its height plus its scroll offset equals the
                // content height; for example, 1000 + 1500 = 2500.
                if ((scroll_view.getHeight() + scroll_view.getScrollY()) == childAt.getHeight()) {
                    // Requests are throttled to at least 2000 ms apart; since currentTime starts
                    // at 0, the first time the bottom is reached always triggers one.
                    if (System.currentTimeMillis() - currentTime > 2000) {
                        int currentItem = view_pager.getCurrentItem();
                        //加载更多
                        if (currentItem == 0)
                            ((FirstFragment) (fragmentList.get(currentItem))).loadmore();
                        else
                            ((GoodsFragment) (fragmentList.get(currentItem))).loadmore();
                        currentTime = System.currentTimeMillis();
                    }
                }
            }
        });
    }

    /**
     * Positions map one-to-one onto the given list. Pages are never recreated from the position,
     * only taken from the list, and a page restored by the manager replaces its list entry.
     */
    private class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager mfragmentManager;
        private List<Fragment> mlist;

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
        public Object instantiateItem(ViewGroup container, int position) {
            // The super call returns the fragment the manager already holds for this position when
            // one exists, for example after a restore.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Writing the live instance back keeps fragmentList pointing at the attached page,
            // which is the one the scroll listener calls loadmore on.
            mlist.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_main_mall;
    }


    /**
     * Time in milliseconds of the last load-more request, read and updated by the scroll listener
     * in initPager.
     */
    long currentTime = 0;

    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {

        // Only ll_search is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            //跳转到搜索界面
            case R.id.ll_search:
                IntentTools.startActivity(getActivity(), SearchViewActivity.class);
                break;
            default:
                break;
        }
    }

    //点击后跳转到对应界面
    private void toGoodsListView(String title, long mid) {
        // Passes the title, the source tag "mall" and the material id to GoodsActivity as extras.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("from", "mall");
        bundle.putLong("mid", mid);
        IntentTools.startActivity(base, GoodsActivity.class, bundle);
    }

}
