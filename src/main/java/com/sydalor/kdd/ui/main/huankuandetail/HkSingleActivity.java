/*
 * Shows the detail of one card. The card object passed in the launching Intent is rendered through
 * the huankuan_plan pager, and a second pager holds one SingleFragment. initData reads the card,
 * and initView builds the fragment pager. getCardId exposes the card id from that same state.
 * Results of activities started from here are handed to the fragment through onActivityResult, and
 * the title-bar back area closes the screen.
 */
package com.sydalor.kdd.ui.main.huankuandetail;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.ui.main.huankuandetail.fragment.SingleFragment;
import com.sydalor.kdd.ui.main.huankuanplanlist.activity.adapter.HuanKuanListAD;
import com.sydalor.kdd.view.weelview.WheelView;

import java.util.ArrayList;
import java.util.List;

//还款详情的 activiy 里面有  还款详情 和 还款列表

public class HkSingleActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.moretab_viewPager)
    ViewPager moretabViewPager;
    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout llTitleBarLefe;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Set in initData and read by getCardId; it is null until initData has run.
     */
    private CardBean.DataBean.ListBean listBean;
    private CardBean.DataBean.ListBean bean;
    private HuanKuanListAD huanKuanListAD;
    private int kapian;

    @BindView(R.id.huankuan_plan)
    ViewPager huankuan_plan;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // Requires the launching Intent to carry extras holding a Serializable of type
        // CardBean.DataBean.ListBean under key "bean"; missing extras throw a NullPointerException
        // and another type throws a ClassCastException.
        listBean = (CardBean.DataBean.ListBean) getIntent().getExtras().getSerializable("bean");
        // Wrapping the one card in a list lets the list adapter HuanKuanListAD display it, so the
        // pager is fed a one-element list.
        List<CardBean.DataBean.ListBean> list = new ArrayList<>();
        list.add(listBean);
        huanKuanListAD = new HuanKuanListAD(this, list);
        huankuan_plan.setOffscreenPageLimit(1);
        huankuan_plan.setCurrentItem(0);
        huankuan_plan.setAdapter(huanKuanListAD);
    }

    /**
     * Created in initView. onActivityResult calls into it, so a result arriving before initView
     * ran would hit null.
     */
    SingleFragment singleFragment;

    @Override
    protected void initView() {

        iniTitile();
        singleFragment = new SingleFragment();
        //创建集合 添加到集合中
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(singleFragment);
        //预加载的页面数量设置一个
        moretabViewPager.setOffscreenPageLimit(1);
        ////初始化ViewPager的adapter
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        //设置ViewPager的adapter
        moretabViewPager.setAdapter(adapter);
        //设置默认的viewPager
        moretabViewPager.setCurrentItem(0);

    }


    private void iniTitile() {

        hideFlmTitleBarLayout();

    }

    /**
     * Returns the id of the card read in initData; calling it before initData has run throws a
     * NullPointerException.
     */
    public int getCardId() {
        return listBean.getId();
    }


    @Override
    protected int setLayoutResId() {

        return R.layout.activity_hksingle;
    }
    //创建ViewPager的adapter

    private class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fm;
        //定义一个装fragment的list
        private List<Fragment> mlist;

        /**
         * The list is kept by reference, so the page count and order follow whatever the caller's
         * list holds.
         */
        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mlist = list;
        }

        @Override
        public Fragment getItem(int position) {
            //根据位置返回响应的fragment
            return mlist.get(position);
        }

        @Override
        public int getCount() {
            //确定有多少页面
            return mlist.size();
        }
    }


    /**
     * Holder for a wheel-picker layout with cancel and submit buttons and a title; its constructor
     * binds the five fields through ButterKnife against the given view.
     */
    static class ViewHolder {
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;
        @BindView(R.id.wv2)
        WheelView wv2;
        @BindView(R.id.rv_topbar)
        LinearLayout rvTopbar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the fragment's onNotext, whatever its request or
        // result code.
        singleFragment.onNotext();

    }

    @OnClick({R.id.ll_title_bar_lefe, R.id.ll_right})
    public void onViewClicked(View view) {
        // The binding wires both ids to this method, but only the back area acts, by finishing the
        // activity.
        switch (view.getId()) {
            case R.id.ll_title_bar_lefe:
                finish();
                break;
            case R.id.ll_right:
                break;
        }
    }


}
