/*
 * Shows a two-tab screen for adding a card, with a savings-card page and a credit-card page in a
 * pager that has swiping turned off, so pages change only through the tab indicator or from code.
 * The intent's "position" extra picks both the title text and the page that opens first. initView
 * builds the indicator, its underline bar and the fragment adapter, and then logs the chosen
 * position. initData turns swiping off on the pager.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.ui.main.cardmodel.adpter.MyprojectInditerAdapter;
import com.sydalor.kdd.ui.main.cardmodel.fragment.JiejiAddFragment;
import com.sydalor.kdd.ui.main.cardmodel.fragment.XinyongAddFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import de.greenrobot.event.EventBus;

public class CardAddActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;


    @BindView(R.id.noSwipeViewPager)
    NoSwipeViewPager noSwipeViewPager;
    /**
     * Tab labels, "savings card" and "credit card". Their order must match the fragments placed at
     * indexes 0 and 1 in intiInditer, and their length sizes both the fragment array and the
     * pager's offscreen limit.
     */
    private String[] versions = new String[]{"储蓄卡", "信用卡"};

    private int currentposition = 0;

    private IndicatorViewPager indicatorViewPager;

    /**
     * Index of the page to open, read from the intent in intiInditer. Only 0 and 1 also set a
     * title.
     */
    private int postioon;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected void initData() {
        noSwipeViewPager.setCanSwipe(false);
    }

    @Override
    protected void initView() {
        // intiInditer must run first, because iniTitile only logs postioon, which stays 0 until
        // intiInditer reads the extra.
        intiInditer();
        iniTitile();
    }

    private void iniTitile() {
        Log.d("position=======","intiInditer: "+postioon);
    }

    void intiInditer() {
        Bundle extras = getIntent().getExtras();
        ll_head.setVisibility(View.GONE);

        // Bundle.getInt returns 0 when the key is absent, so a missing extra opens the savings
        // page under the savings title.
        postioon = extras.getInt("position");

        // Any value other than 0 or 1 leaves the title text unchanged, but the page switch below
        // still uses it.
        if (postioon == 0) {
            mTitleBarLayout.setTitle("添加储蓄卡");
        } else if (postioon == 1) {
            mTitleBarLayout.setTitle("添加信用卡");
        }
        mTitleBarLayout.setLefeShow(true,R.drawable.top_arrow, "");
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF1DD1E6, 0xFF666666).setSize(15, 15));
        // Underline bar in the same colour as the selected tab text, built with 8 as its size
        // argument, with its width set from tools.Dp2Px(base, 43).
        ColorBar colorBar = new ColorBar(base, 0xFF1DD1E6, 8);
        colorBar.setWidth(tools.Dp2Px(base, 43));
        moretabIndicator.setScrollBar(colorBar);

        // With two labels the limit is 2, so both fragments stay attached when the user switches
        // tabs.
        noSwipeViewPager.setOffscreenPageLimit(versions.length);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, noSwipeViewPager);

        Fragment[] fragments1 = new Fragment[versions.length];
        fragments1[0] = new JiejiAddFragment();
        fragments1[1] = new XinyongAddFragment();
        MyprojectInditerAdapter inditerAdapter = new MyprojectInditerAdapter(getSupportFragmentManager(), versions, base, fragments1);

        indicatorViewPager.setAdapter(inditerAdapter);
        // For example, position 1 opens the credit page with a smooth switch. The value is not
        // checked against the two pages.
        indicatorViewPager.setCurrentItem(postioon, true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_cardmange_add;
    }
}
