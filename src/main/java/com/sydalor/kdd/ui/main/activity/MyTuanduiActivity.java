/*
 * Shows a three-page team screen: a pager holding two TuanDuiFragment pages (styles 1 and 2) and a
 * ChartFragment, switched by three tab rows whose click handlers move the pager and restyle every
 * tab view. initView builds the pages and adapter, requests the user's team counts and hides the
 * title bar, while initData attaches the tab handlers. getShopInfo posts the token and writes two
 * counts into the first two tab labels. checkRadioGroup lets other code select page 1 with the
 * same styling as tapping its tab.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.MemberNumber;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.mvp.b.UserExtBean;
import com.sydalor.kdd.mvp.p.ShangHuPresentr;
import com.sydalor.kdd.mvp.v.ShangHuView;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.fragment.ChartFragment;
import com.sydalor.kdd.ui.main.fragment.TuanDuiFragment;
import com.sydalor.kdd.ui.main.view.NoScrollViewPager;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */
public class MyTuanduiActivity extends MVPBaseActivity<ShangHuView, ShangHuPresentr> implements ShangHuView {
    //我的团队
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;
    @BindView(R.id.ll_zhijie)
    LinearLayout ll_zhijie;
    @BindView(R.id.ll_jianjie)
    LinearLayout ll_jianjie;
    @BindView(R.id.ll_shujutongji)
    LinearLayout ll_shujutongji;
    @BindView(R.id.tv_zhijie)
    TextView tv_zhijie;
    @BindView(R.id.tv_jianjie)
    TextView tv_jianjie;
    @BindView(R.id.tv_shujutongji)
    TextView tv_shujutongji;
    @BindView(R.id.tv_jianjieyaoqing)
    TextView tv_jianjieyaoqing;
    @BindView(R.id.tv_zhijieyaoqing)
    TextView tv_zhijieyaoqing;
    @BindView(R.id.img_shujutongji)
    ImageView img_shujutongji;
    @BindView(R.id.view_zhijie)
    View view_zhijie;
    @BindView(R.id.view_jianjie)
    View view_jianjie;
    @BindView(R.id.view_shujutongji)
    View view_shujutongji;
    /**
     * Pages 0, 1 and 2 of the pager, in that order; assigned in initView.
     */
    private TuanDuiFragment tuanDuiFragment;
    private TuanDuiFragment tuanDuiFragment2;
    private ChartFragment chartFragment;

    /**
     * 创建presentr
     */
    @Override
    protected ShangHuPresentr createPresenter() {
        // The presenter receives this activity as its ShangHuView, whose callbacks below have
        // empty bodies.
        return new ShangHuPresentr(this);
    }

    /**
     * 设置布局
     */
    @Override
    protected int setLayoutResId() {
        // Runs as a side effect of supplying the layout id, so the status bar mode is set whenever
        // the base class asks for the layout.
        BarUtils.setStatusBarLightMode(getWindow(), false);
        return R.layout.activity_myshanghu_tuandui;
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        // Only the back row ll_left is bound here, and it closes the screen; the binding class
        // routes it through a debouncing listener.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * 切换选中的标签页
     *
     * @param checkId 页序号
     */
    public void checkRadioGroup(int checkId) {

        // Only 1 is handled: it shows page 1 with the same styling as tapping ll_jianjie, and any
        // other value leaves both the page and the tabs unchanged.
        switch (checkId) {
            case 1:
                view_pager.setCurrentItem(1);
                tv_zhijieyaoqing.setTextColor(getResources().getColor(R.color.color_9E9EA8));
                tv_shujutongji.setTextColor(getResources().getColor(R.color.color_9E9EA8));
                tv_zhijie.setTextColor(getResources().getColor(R.color.color_9E9EA8));

                // Active tab: blue caption, white count text on the rounded drawable and a blue
                // underline. The other tabs are reset to grey or white, so the result does not
                // depend on which tab was active before.
                tv_jianjieyaoqing.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                view_zhijie.setBackgroundColor(getResources().getColor(R.color.white));
                tv_jianjie.setTextColor(getResources().getColor(R.color.white));
                tv_zhijie.setBackgroundDrawable(null);
                tv_jianjie.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_btn_chakanmingxi));
                view_jianjie.setBackgroundColor(getResources().getColor(R.color.color_FF3674D0));
                img_shujutongji.setImageResource(R.mipmap.img_normal_shujutongji);
                view_shujutongji.setBackgroundColor(getResources().getColor(R.color.white));

                break;

        }


    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {


        // Each handler sets every tab view, not only the changed ones, so tabs can be clicked in
        // any order without a leftover highlight. Page indices 0, 1 and 2 match the order of the
        // list built in initView.
        ll_zhijie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_pager.setCurrentItem(0);
                tv_zhijieyaoqing.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                tv_zhijie.setTextColor(getResources().getColor(R.color.white));
                tv_shujutongji.setTextColor(getResources().getColor(R.color.color_9E9EA8));

                view_zhijie.setBackgroundColor(getResources().getColor(R.color.color_FF3674D0));
                tv_jianjie.setTextColor(getResources().getColor(R.color.color_9E9EA8));
                tv_jianjieyaoqing.setTextColor(getResources().getColor(R.color.color_9E9EA8));

                // The rounded background marks the active count label; the other count label gets
                // null, so only one shows it.
                tv_zhijie.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_btn_chakanmingxi));
                view_jianjie.setBackgroundColor(getResources().getColor(R.color.white));
                img_shujutongji.setImageResource(R.mipmap.img_normal_shujutongji);
                tv_jianjie.setBackgroundDrawable(null);
                view_shujutongji.setBackgroundColor(getResources().getColor(R.color.white));

            }
        });
        // Applies the same styling as checkRadioGroup(1); a change to one must be copied to the
        // other to keep them alike.
        ll_jianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_pager.setCurrentItem(1);
                tv_zhijieyaoqing.setTextColor(getResources().getColor(R.color.color_9E9EA8));
                tv_shujutongji.setTextColor(getResources().getColor(R.color.color_9E9EA8));
                tv_zhijie.setTextColor(getResources().getColor(R.color.color_9E9EA8));

                tv_jianjieyaoqing.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                view_zhijie.setBackgroundColor(getResources().getColor(R.color.white));
                tv_jianjie.setTextColor(getResources().getColor(R.color.white));
                tv_zhijie.setBackgroundDrawable(null);
                tv_jianjie.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_btn_chakanmingxi));
                view_jianjie.setBackgroundColor(getResources().getColor(R.color.color_FF3674D0));
                img_shujutongji.setImageResource(R.mipmap.img_normal_shujutongji);
                view_shujutongji.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        ll_shujutongji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the other two, this handler resets view_jianjie and sets view_shujutongji.
                view_pager.setCurrentItem(2);
                // Page 2 has no count label, so its active state is the blue caption, the selected
                // icon and the blue underline, while both count labels lose their background and
                // turn grey.
                tv_shujutongji.setTextColor(getResources().getColor(R.color.color_FF3674D0));
                tv_zhijieyaoqing.setTextColor(getResources().getColor(R.color.color_9E9EA8));
                tv_jianjieyaoqing.setTextColor(getResources().getColor(R.color.color_9E9EA8));
                tv_zhijie.setTextColor(getResources().getColor(R.color.color_9E9EA8));

                view_zhijie.setBackgroundColor(getResources().getColor(R.color.white));
                tv_jianjie.setTextColor(getResources().getColor(R.color.color_9E9EA8));
                img_shujutongji.setImageResource(R.mipmap.img_select_shujutongji);
                tv_zhijie.setBackgroundDrawable(null);
                tv_jianjie.setBackgroundDrawable(null);
                view_jianjie.setBackgroundColor(getResources().getColor(R.color.white));
                view_shujutongji.setBackgroundColor(getResources().getColor(R.color.color_FF3674D0));
            }
        });
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {

        // Started before the pages exist; its result writes only tv_zhijie and tv_jianjie, which
        // are bound views, so it does not depend on the fragments.
        getShopInfo();

        // setStyle returns the fragment, which allows creation and styling in one expression;
        // styles 1 and 2 tell the first two pages apart.
        tuanDuiFragment = new TuanDuiFragment().setStyle(1);
        tuanDuiFragment2 = new TuanDuiFragment().setStyle(2);
        chartFragment = new ChartFragment();
        List<Fragment> list = new ArrayList<>();
        list.add(tuanDuiFragment);
        list.add(tuanDuiFragment2);
        list.add(chartFragment);
        // The list order fixes the page indices that the tab handlers and checkRadioGroup rely on:
        // 0 and 1 are the TuanDuiFragment pages and 2 is the chart.
        PagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        view_pager.setAdapter(adapter);
        view_pager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        view_pager.setOffscreenPageLimit(3);
        iniTitile();
    }

    private void getShopInfo() {

        // Only the token is sent; the reply is parsed into UserExtBean.
        HttpParams params = new HttpParams();
        params.put("token", getToken());

        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.USERDATAEXT, params, UserExtBean.class, new MyBaseMvpView<UserExtBean>() {
            @Override
            public void onSuccessShowData(UserExtBean bean) {
                super.onSuccessShowData(bean);
                // child is taken as the total and childZt as one part of it, so the second label
                // shows the remainder. For example, with child 10 and childZt 4, tv_zhijie shows
                // "4" and tv_jianjie shows "6".
                int members = bean.getData().getChild();
                int zt = bean.getData().getChildZt();

                // Appending "" turns the int into text for setText(CharSequence); passing the int
                // directly would be read as a string resource id.
                tv_zhijie.setText(zt + "");
                tv_jianjie.setText((members - zt) + "");
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // On failure the message is shown as a centered toast, and the labels keep the
                // text they had.
                tools.showToastCenter(base, msg);
            }
        });
    }

    /**
     * 初始化标题栏
     */

    private void iniTitile() {
        // Hides the base activity's shared title bar; the back action on this screen is the
        // ll_left row.
        mTitleBarLayout.setVisibility(View.GONE);
    }

    /**
     * These are callbacks the ShangHuView interface requires; with empty bodies, presenter results
     * change nothing on this screen.
     */
    @Override
    public void onrefrsh(ShangHuBean shuAllBean) {

    }

    @Override
    public void onloadmore(ShangHuBean shuAllBean) {

    }

    @Override
    public void onfailShow(String s) {

    }

    @Override
    public void onSuccessShowData(MemberNumber entityObject) {

    }


    /**
     * 数据和fragment适配器
     */

    private class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Serves the fixed page list by index. FragmentPagerAdapter calls getItem only when the
         * manager does not already hold that page's fragment.
         */
        private FragmentManager mfragmentManager;
        private List<Fragment> mlist;

        public TabFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> data) {
            super(fragmentManager);
            this.mfragmentManager = fragmentManager;
            this.mlist = data;
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, which is 0 to 2 here.
            return mlist.get(position);
        }

        @Override
        public int getCount() {
            return mlist.size();
        }
    }
}
