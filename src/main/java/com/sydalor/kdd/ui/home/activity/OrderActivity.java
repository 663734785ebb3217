/*
 * Shows the mall order list as five swipeable tabs, each page backed by its own OrderFragment
 * created with that tab's index. initView sets the title bar and then builds the indicator and
 * pager. The titles array drives the tab labels, the offscreen limit and the fragment array size,
 * so labels and fragments must stay in step. A page change listener keeps the selected index in
 * currentposition.
 */
package com.sydalor.kdd.ui.home.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.ui.home.inline_fragment.OrderFragment;
import com.sydalor.kdd.ui.main.cardmodel.adpter.MyprojectInditerAdapter;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class OrderActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.moretab_viewPager)
    ViewPager moretabViewPager;
    /**
     * Tab labels; position i here is also the pager page index and the value passed to setM for
     * that page's fragment.
     */
    private String[] titles = {"全部", "待付款", "待发货", "待收货","已完成"};
    private IndicatorViewPager indicatorViewPager;
    /**
     * Index of the page last selected; starts at 0 for the first tab and is updated only by the
     * page change listener below.
     */
    private int currentposition = 0;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitleBarLayout.setTitle("商城订单");
        mTitleBarLayout.setLefeShow(true,R.drawable.top_arrow,"");
        intiInditer();
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_order;
    }

    private void intiInditer() {
        // Selected tab text takes color_FF3674D0 and unselected tabs color_000E1E; both sizes are
        // 15, so only the color changes on selection.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.color_FF3674D0), getResources().getColor(R.color.color_000E1E)).setSize(15, 15));
        ColorBar colorBar = new ColorBar(base, getResources().getColor(R.color.color_FF3674D0), 8);
        // 43 dp is converted to pixels for the current screen density, which fixes the underline
        // width whatever the label length.
        colorBar.setWidth(tools.Dp2Px(base, 43));
        moretabIndicator.setScrollBar(colorBar);
        // A limit equal to the tab count (5) keeps every order page alive once created, so
        // switching tabs doesn't rebuild fragments.
        moretabViewPager.setOffscreenPageLimit(titles.length);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, moretabViewPager);
        // One fragment per title, filled slot by slot, so a new title needs a matching line here
        // or its slot stays null.
        Fragment[] fragments1=new Fragment[titles.length];
        fragments1[0]=new OrderFragment().setM(0);
        fragments1[1]=new OrderFragment().setM(1);
        fragments1[2]=new OrderFragment().setM(2);
        fragments1[3]=new OrderFragment().setM(3);
        fragments1[4]=new OrderFragment().setM(4);
        indicatorViewPager.setAdapter(new MyprojectInditerAdapter(getSupportFragmentManager(), titles, base, fragments1));
        moretabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the selected index is recorded; the scroll callbacks are left empty.
                currentposition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
