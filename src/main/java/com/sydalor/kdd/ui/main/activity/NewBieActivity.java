/*
 * Builds a tutorial screen in which a ScrollIndicatorView tab strip is linked to a ViewPager
 * through IndicatorViewPager, with a video fragment and TuWenFragment as its two pages. initView
 * sets the title bar and then builds the tabs; initData loads nothing.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.ui.main.cardmodel.adpter.MyprojectInditerAdapter;
import com.sydalor.kdd.ui.main.fragment.TuWenFragment;
import com.sydalor.kdd.ui.main.fragment.VideoFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * Tutorial screen with one tab per entry in titles, each tab backed by a fragment.
 */
public class NewBieActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(com.sydalor.kdd.R.id.moretab_viewPager)
    ViewPager moretabViewPager;
    @BindView(com.sydalor.kdd.R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;

    /**
     * Its length sizes the fragment array and the pager's offscreen page limit.
     */
    private String[] titles = {"视频教程", "图文教程"};
    private IndicatorViewPager indicatorViewPager;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_newbie;
    }

    @Override
    protected void initView() {
        iniTitile();
        intiInditer();
    }

    private void intiInditer() {


        // Selected and unselected tabs differ only in color, because both sizes are 16.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.color_000E1E), getResources().getColor(R.color.color_9E9EA8))
                .setSize(16, 16));
        // The bar uses color FF3674D0 with 8 passed as its height, and its width is then set to 80
        // dp.
        ColorBar colorBar = new ColorBar(base, getResources().getColor(R.color.color_FF3674D0), 8);
        colorBar.setWidth(tools.Dp2Px(base, 80));
        moretabIndicator.setScrollBar(colorBar);


        // A limit equal to the tab count keeps every page alive, so with two tabs neither fragment
        // is torn down on switching.
        moretabViewPager.setOffscreenPageLimit(titles.length);

        // Links strip and pager so that tapping a tab and swiping a page move together; the
        // adapter is set on this wrapper rather than on the pager.
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, moretabViewPager);

        // The array is sized from titles but filled by fixed index: 0 is the video fragment, 1
        // is TuWenFragment. A tab added to titles without a matching fragment leaves a null
        // slot.
        Fragment fragments[] = new Fragment[titles.length];
        fragments[0] = new VideoFragment();
        fragments[1] = new TuWenFragment();
        indicatorViewPager.setAdapter(new MyprojectInditerAdapter(getSupportFragmentManager(), titles, base, fragments));
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("新手入门");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    protected void initData() {
    }
}
