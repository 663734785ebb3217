/*
 * Shows a team screen with a non-swipe pager of three pages: two TuanDuiFragment instances built
 * with styles 1 and 2, and a ChartFragment. Three header rows switch between the pages and recolor
 * themselves. On start it posts a request to ServiceURL.MYPROFIT and writes the two returned
 * counts into the first two header labels. It also asks the presenter for the first page of the
 * list, and the presenter answers through onrefrsh and onloadmore, which hand the data to shared
 * tools helpers and keep the returned page number in pageNo. onFilter stores dropdown choices in
 * the time, count and alltype strings, then triggers a refresh of the list layout.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.CommenBean;
import com.sydalor.kdd.mvp.b.MemberNumber;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.mvp.p.ShangHuPresentr;
import com.sydalor.kdd.mvp.v.ShangHuView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.adapter.MyShangHuListAD;
import com.sydalor.kdd.ui.main.fragment.ChartFragment;
import com.sydalor.kdd.ui.main.fragment.TuanDuiFragment;
import com.sydalor.kdd.ui.main.view.NoScrollViewPager;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.dropdownmenu.CommonTabLayout;
import com.sydalor.kdd.view.dropdownmenu.CustomTabEntity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的商户
 */
public class MyShangHuActivity extends MVPBaseActivity<ShangHuView,ShangHuPresentr> implements ShangHuView, AbsListView.OnScrollListener {
    /**
     * Dropdown titles by column: 0 time, 1 count, 2 VIP type; onFilter overwrites an entry with
     * the chosen option's title.
     */
    private String[] mTitles = {"时间", "人数", "VIP筛选"};
    /**
     * Parallel to mTitles: every column uses the same off icon here and the same open icon in the
     * next array.
     */
    private int[] mIconUnselectIds = {R.drawable.ic_off, R.drawable.ic_off, R.drawable.ic_off};
    private int[] mIconSelectIds = {R.drawable.ic_open, R.drawable.ic_open, R.drawable.ic_open};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.tabs)
    CommonTabLayout tabs;
    private MyShangHuListAD myShangHuListAD;
    /**
     * time, count and alltype hold the current filter choices; option 0 in onFilter resets each to
     * "", and until then they are null.
     */
    private String time;
    private String count;
    private String keyword;
    private String alltype;
    private String oidc;
    @BindView(R.id.failnetworkd)
    NetworkLayout failnetworkd;
    /**
     * Fixed style value passed to the presenter's list request.
     */
    private int style=3;
    /**
     * The first request asks for page 1; after that the value is whatever the tools refresh and
     * load-more helpers return.
     */
    private int pageNo=1;
    @BindView(R.id.refreshLayouts)
    SmartRefreshLayout refreshLayouts;
    /**
     * Created while the activity is built, so runnables posted from loadMore run on that thread
     * and may update views.
     */
    private Handler handler=new Handler();
    private Button iv_img;
    private int visibleItemCount;
    private int visibleLastIndex = 0;
    private List<ShangHuBean.DataBean> beans;
    /**
     * Starts empty and is replaced with each refresh's page in onrefrsh; loadMore reads from it.
     */
    private List<ShangHuBean.DataBean> rows=new ArrayList<>();
    @BindView(R.id.ll_jianjie)
    LinearLayout ll_jianjie;
    @BindView(R.id.no_viewpager)
    NoScrollViewPager no_viewpager;
    private TuanDuiFragment tuanDuiFragment;
    private TuanDuiFragment tuanDuiFragment2;
    @BindView(R.id.ll_zhijie)
    LinearLayout ll_zhijie;
    @BindView(R.id.tv_zhijie)
    TextView tv_zhijie;
    @BindView(R.id.tv_jianjie)
    TextView tv_jianjie;
    private ChartFragment chartFragment;
    @BindView(R.id.ll_shujutongji)
    LinearLayout ll_shujutongji;
    @BindView(R.id.img_shujutongji)
    ImageView img_shujutongji;
    @BindView(R.id.view_jianjie)
    View view_jianjie;
    @BindView(R.id.view_zhijie)
    View view_zhijie;
    @BindView(R.id.view_shujutongji)
    View view_shujutongji;
    @Override
    protected ShangHuPresentr createPresenter() {
        return new ShangHuPresentr(this);
    }
    @Override
    protected int setLayoutResId() {
        return R.layout.activity_myshanghu;
    }

    @Override
    protected void initData() {
        // Each header listener selects one pager index and repaints all three headers, so only the
        // chosen one shows color_3E98FF; indexes 0, 1 and 2 must match the fragment order set in
        // initView.
        ll_zhijie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_viewpager.setCurrentItem(0);
                tv_zhijie.setTextColor(getResources().getColor(R.color.color_3E98FF));
                view_zhijie.setBackgroundColor(getResources().getColor(R.color.color_3E98FF));
                tv_jianjie.setTextColor(getResources().getColor(R.color.color_313836));
                view_jianjie.setBackgroundColor(getResources().getColor(R.color.white));
                img_shujutongji.setImageResource(R.mipmap.img_normal_shujutongji);
                view_shujutongji.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        ll_jianjie.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                no_viewpager.setCurrentItem(1);
                tv_zhijie.setTextColor(getResources().getColor(R.color.color_313836));
                view_zhijie.setBackgroundColor(getResources().getColor(R.color.white));
                tv_jianjie.setTextColor(getResources().getColor(R.color.color_3E98FF));
                view_jianjie.setBackgroundColor(getResources().getColor(R.color.color_3E98FF));
                img_shujutongji.setImageResource(R.mipmap.img_normal_shujutongji);
                view_shujutongji.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        // This handler switches to the chart page and restyles the headers to highlight the
        // statistics entry.
        ll_shujutongji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_viewpager.setCurrentItem(2);
                tv_zhijie.setTextColor(getResources().getColor(R.color.color_313836));
                view_zhijie.setBackgroundColor(getResources().getColor(R.color.white));
                tv_jianjie.setTextColor(getResources().getColor(R.color.color_313836));
                view_jianjie.setBackgroundColor(getResources().getColor(R.color.white));
                img_shujutongji.setImageResource(R.mipmap.img_select_shujutongji);
                view_shujutongji.setBackgroundColor(getResources().getColor(R.color.color_3E98FF));
            }
        });
    }
    /**
     * Shows "loading..." and, after a 2000 ms delay, appends entries from the last refreshed page
     * to the adapter, then restores the label.
     */
    public void loadMore(View view) {
        iv_img.setText("loading...");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads indexes 0 to 9, so rows needs at least ten entries when the runnable runs.
                for(int i=0;i<10;i++){
                    myShangHuListAD.addItem(rows.get(i));
                }
                iv_img.setText("加载更多");
            }
        },2000);
    }
    @Override
    protected void initView() {
        // The two team pages differ only by the setStyle value; list order fixes them at pager
        // positions 0 and 1, with the chart at 2.
        tuanDuiFragment = new TuanDuiFragment().setStyle(1);
        tuanDuiFragment2 = new TuanDuiFragment().setStyle(2);
        chartFragment = new ChartFragment();
        ArrayList fragmentList=new ArrayList<>();
        fragmentList.add(tuanDuiFragment);
        fragmentList.add(tuanDuiFragment2);
        fragmentList.add(chartFragment);
        // The adapter keeps these three instances and returns them by position.
        no_viewpager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        no_viewpager.setCurrentItem(0);
        // The header-count request only writes the two header text views, so it can start before
        // the list adapter exists.
        getShopInfo();
        // The adapter must exist before the list request returns, because onrefrsh and onloadmore
        // pass it to the tools helpers.
        myShangHuListAD = new MyShangHuListAD(base);
        // keyword, alltype and oidc are still null here; the call passes style 3, a literal 0 and
        // pageNo 1.
        mPresenter.onNotext(base,keyword,getToken(),alltype,oidc,style,0,pageNo);
        tools.initRefreshLayout(refreshLayouts,true,true);
        mPresenter.getShopInfo(failnetworkd,base,getToken());
        iniTitile();
    }

    /**
     * 获取直推和间推人数
     */
    private void getShopInfo() {
        // Sends type "2" and the user token; on success the two counts get a "人" suffix, so a
        // count of 5 shows as "5人", and on failure the message appears as a centered toast.
        HttpParams params = new HttpParams();
        params.put("type", "2",new boolean[]{});
        params.put("token", getToken(),new boolean[]{});
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd,base,
                ServiceURL.MYPROFIT,params,CommenBean.class,new MyBaseMvpView<CommenBean>(){
                    @Override
                    public void onSuccessShowData(CommenBean bean) {
                        super.onSuccessShowData(bean);
                        CommenBean.DataBean data = bean.getData();
                        tv_zhijie.setText(data.getZhiTuiNum() +"人");
                        tv_jianjie.setText(data.getJianTuiNum() +"人");
                    }
                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                        tools.showToastCenter(base,message);
                    }
                });
    }

    /**
     * 初始化标题
     */
    private void iniTitile() {
        mTitleBarLayout.setTitle("我的团队");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    /**
     * @param column 点击的哪一列
     * @param title 显示的title
     * @param option 选择的位置
     */
    public void onFilter(int column, String title, int option) {
        // Column picks the filter, option picks the value: for time and count, option 1 gives "0"
        // and option 2 gives "1". The VIP column maps the other way round, with 1 giving "VIPYH"
        // and 2 giving "PTYH". For example, onFilter(2, title, 1) sets alltype to "VIPYH" and
        // mTitles[2] to title.
        switch (column){
            case 0:
                //全部时间
                if(option==0){
                    time="";
                    mTitles[0]=title;
                }else if (option==1){
                    time="0";
                    mTitles[0]=title.substring(0,title.length());
                }else if(option==2){
                    time="1";
                    mTitles[0]=title.substring(0,title.length());
                }
                break;
            case 1:
                //全部
                if(option==0){
                    count="";
                    mTitles[1]=title;
                }else if (option==1){
                    count="0";
                    mTitles[1]=title.substring(0,title.length());

                }else if(option==2){
                    count="1";
                    mTitles[1]=title.substring(0,title.length());
                }
                break;
            case 2:
                //全部类型
                if(option==0){
                    alltype="";
                    mTitles[2]=title;
                }else if (option==2){//普通用户
                    alltype="PTYH";
                    mTitles[2]=title.substring(0,title.length());

                }else if(option==1){//VIP用户
                    alltype="VIPYH";
                    mTitles[2]=title.substring(0,title.length());
                }
                break;
        }
        // Runs for every call, including a column or option outside 0 to 2 that changed no field.
        refreshLayouts.autoRefresh();
    }
    @Override
    public void onrefrsh(ShangHuBean bean) {
        // A refresh replaces rows entirely; the helper loads them into the adapter and returns the
        // next page number.
        rows = bean.getData();
        pageNo = tools.loadRefreshData(rows, myShangHuListAD, refreshLayouts, failnetworkd);
    }
    @Override
    public void onloadmore(ShangHuBean bean) {
        //加载更多
        List<ShangHuBean.DataBean> data = bean.getData();
        // The helper appends this page to the adapter and returns the page number to use next,
        // starting from the current pageNo.
        pageNo = tools.loadMoreOrderData(data, myShangHuListAD,refreshLayouts,pageNo);
    }

    /**
     * These overrides satisfy ShangHuView and the scroll listener and do nothing; member counts
     * and failure messages from the presenter have no effect on this screen.
     */
    @Override
    public void onSuccessShowData(MemberNumber number) {

    }
    @Override
    public void onfailShow(String message) {

    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {


    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
     /**
      * Serves fragments from a fixed list, so the pager has as many pages as the list holds, three
      * here.
      */
     private class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mlist;
        private FragmentManager mfragmentManager;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> mlist) {
            super(fm);
            this.mlist = mlist;
            this.mfragmentManager = fm;

        }

        @Override
        public Fragment getItem(int position) {
            // position must be below mlist.size(); the list's own instance is returned, never a
            // new one.
            return mlist.get(position);
        }

        @Override
        public int getCount() {
            return mlist.size();
        }
    }
}
