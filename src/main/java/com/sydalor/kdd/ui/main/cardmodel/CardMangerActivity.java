/*
 * Card management screen with a credit-card tab at index 0 and a savings-card tab at index 1,
 * shown through an indicator over a swipeable ViewPager. The title bar is hidden, but its
 * right-side action still opens CardAddActivity on the credit page with request code 4. The result
 * of that call and every page change are turned into JieDikabean and Xinyongbean events on the
 * default EventBus. Incoming Xinyongbean events toggle the show flag of the shared
 * XinYongCardListAD.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.EvenBean.JieDikabean;
import com.sydalor.kdd.ui.main.EvenBean.Xinyongbean;
import com.sydalor.kdd.ui.main.cardmodel.adpter.MyprojectInditerAdapter;
import com.sydalor.kdd.ui.main.cardmodel.adpter.XinYongCardListAD;
import com.sydalor.kdd.ui.main.cardmodel.fragment.JiejikaFragment;
import com.sydalor.kdd.ui.main.cardmodel.fragment.XinyongkaFragment;
import com.sydalor.kdd.view.TitleBarLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class CardMangerActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.moretab_viewPager)
    ViewPager moretabViewPager;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * Tab labels in page order, credit card first and savings card second, matching the indexes of
     * fragments1 in intiInditer.
     */
    private String[] versions = new String[]{ "信用卡","储蓄卡"};

    private int currentposition = 0;

    private IndicatorViewPager indicatorViewPager;

    /**
     * Created in initData and used by the right-button listener and by setEvent. Both read it when
     * they fire, not when they are set up, so it must exist by then.
     */
    private XinYongCardListAD cardMangeAdapter;
    private TextView viewById;

    /**
     * Returns the title bar's right TextView captured in iniTitile, or null before that method
     * runs.
     */
    public TextView getViewById() {
        return viewById;
    }

    public void setViewById(TextView viewById) {
        this.viewById = viewById;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected void initData() {
        cardMangeAdapter = new XinYongCardListAD(base, 2);

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        iniTitile();
        intiInditer();
    }

    private void iniTitile() {
        // The view is looked up before the bar is hidden. Hiding does not detach it, so the
        // reference stays usable.
        viewById = (TextView) mTitleBarLayout.findViewById(R.id.tv_base_title_bar_right);

        mTitleBarLayout.setVisibility(View.GONE);
        mTitleBarLayout.setRightColor(getResources().getColor(R.color.black_80));
        mTitleBarLayout.setmOnRightListener(new TitleBarLayout.OnRightListener() {
            @Override
            public void onRightListener() {
                cardMangeAdapter.setShow(false);
                Bundle extras = new Bundle();
                // Position 1 makes CardAddActivity use the credit-card title and open its second
                // page, which holds XinyongAddFragment.
                extras.putInt("position", 1);

                // Request code 4 is the only one that onActivityResult handles.
                IntentTools.startActivityForResult(base, CardAddActivity.class, extras, 4);
            }
        });
    }

    /**
     * Delivered on the main thread, so the adapter is only touched from the UI thread. Events of
     * type 1 are ignored, and any other type copies getIssave into the adapter's show flag.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setEvent(Xinyongbean event) {
        if (event.getType() != 1) {
            cardMangeAdapter.setShow(event.getIssave());
        }
    }

    void intiInditer() {

        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(base.getResources().getColor(R.color.color_FF3674D0),base.getResources().getColor(R.color.color_000E1E)).setSize(15, 15));
        moretabViewPager.setOffscreenPageLimit(versions.length);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, moretabViewPager);

        // The slots are filled out of order, but index 0 holds the credit fragment and index 1 the
        // savings one, which matches versions.
        Fragment[] fragments1 = new Fragment[versions.length];

        fragments1[1] = new JiejikaFragment();
        fragments1[0] = new XinyongkaFragment();


        MyprojectInditerAdapter inditerAdapter = new MyprojectInditerAdapter(getSupportFragmentManager(), versions, base, fragments1);

        indicatorViewPager.setAdapter(inditerAdapter);
        // Only the value 2 opens the savings tab through setCurrentItem(1). A missing extra or any
        // other value stays on tab 0.
        if ( getIntent().getIntExtra("position", 0)==2){
            moretabViewPager.setCurrentItem(1);
        }

        moretabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentposition = position;
                // Each selection posts one event of each kind, both built with false and 0, so
                // subscribers for both card lists hear about every page change.
                EventBus.getDefault().post(new JieDikabean(false, 0));
                EventBus.getDefault().post(new Xinyongbean(false, 0));

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 4 is handled. A "position" of 1 posts JieDikabean
        // with 1 and a position of 2 posts Xinyongbean with 2. Any other value, including the
        // default 0, posts nothing.
        if (resultCode == RESULT_OK && requestCode == 4) {
            int position = data.getIntExtra("position", 0);
            if (position == 1) {
                EventBus.getDefault().post(new JieDikabean(false, 1));
            }else if (position == 2){
                EventBus.getDefault().post(new Xinyongbean(false,2));
            }
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_cardmange;
    }
}
