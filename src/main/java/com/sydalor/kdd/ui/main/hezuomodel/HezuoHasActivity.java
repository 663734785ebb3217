/*
 * Hosts a two-tab screen: a scrolling indicator above a ViewPager, each tab backed by its own
 * fragment, under a title bar with a back arrow. initData reads a serialized CheckBean.DataBean
 * from the launching intent's "checkbean" extra, and getBean hands it to whoever asks, such as the
 * tab fragments. initView sets up the title and then the tabs. Selecting a page hides the soft
 * keyboard.
 */
package com.sydalor.kdd.ui.main.hezuomodel;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.CheckBean;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.ui.main.cardmodel.adpter.MyprojectInditerAdapter;
import com.sydalor.kdd.ui.main.hezuomodel.fragment.shanghuFragment;
import com.sydalor.kdd.ui.main.hezuomodel.fragment.tuanduiFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class HezuoHasActivity extends MVPBaseActivity<AAANullView, AAAPresentr>
        implements AAANullView {
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.moretab_viewPager)
    ViewPager moretabViewPager;

    /**
     * Links the indicator and the pager so that tapping a tab and swiping a page stay in step.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Tab titles. Their count sizes the fragment array and the offscreen limit, and their order
     * must match fragment slots 0 and 1.
     */
    private String[] versions = {"我的会员", "我的团队"};
    private CheckBean.DataBean bean;

    /**
     * Returns null until initData has run.
     */
    public CheckBean.DataBean getBean() {
        return bean;
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_hezuohas;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(HezuoHasActivity.this);

    }

    @Override
    protected void initData() {
        // The cast needs the extra to be a CheckBean.DataBean; any other Serializable under
        // "checkbean" throws ClassCastException here.
        bean = (CheckBean.DataBean) getIntent().getExtras().getSerializable("checkbean");
    }

    @Override
    protected void initView() {
        iniTitile();
        intiInditer();
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("合作专区");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setBottomline(false);
    }

    /**
     * 初始化导航条控件
     */
    void intiInditer() {
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xff1dd1e6, 0xff666666).setSize(15, 15));//选中的颜色和未选中的颜色
        ColorBar colorBar = new ColorBar(base, 0xff1dd1e6, 8);//引导条 滑动引导条颜色大小
        // The bar width is converted from 50 dp to pixels, so it keeps the same physical size at
        // any screen density.
        colorBar.setWidth(tools.Dp2Px(base, 50));
        moretabIndicator.setScrollBar(colorBar);//引导条
        // With the limit equal to the tab count (2), the pager keeps both pages alive instead of
        // recreating a tab when it comes back into view.
        moretabViewPager.setOffscreenPageLimit(versions.length);//缓存全部页面
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, moretabViewPager);

        // The array length follows versions, so adding a title without filling its slot passes a
        // null fragment to the adapter.
        Fragment[] fs = new Fragment[versions.length];
        fs[0] = new shanghuFragment();
        fs[1] = new tuanduiFragment();
        // Titles and fragments are passed as parallel arrays; index i of one pairs with index i of
        // the other.
        MyprojectInditerAdapter adapter = new MyprojectInditerAdapter(getSupportFragmentManager(), versions, base, fs);
        indicatorViewPager.setAdapter(adapter);
        moretabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides any keyboard that was opened on the page just left.
                Keytools.closeKeyboard(base);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
