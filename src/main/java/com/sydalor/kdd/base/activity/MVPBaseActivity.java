/*
 * Base screen for the MVP layer: a subclass supplies its presenter, content layout and init hooks,
 * and onCreate wires them into a shared frame holding a title bar, a network-error view and a
 * refresh layout. Setup runs in a fixed order: helpers, then presenter creation and attach, then
 * the frame is inflated, the child layout is embedded and ButterKnife-bound, content is set, and
 * finally initView runs before initData. onDestroy undoes the presenter attach, the pending OkGo
 * requests tagged with the activity, and the view binding. Protected helpers adjust the window and
 * title bar, and the getters read the stored login record.
 */
package com.sydalor.kdd.base.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.TitleBarLayout;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;

/**
 * MVP基类
 */

public abstract class MVPBaseActivity<V, T extends MVPBasePresenter<V>> extends AppCompatActivity {
    /**
     * Set while binding the child layout; released in onDestroy.
     */
    private Unbinder mUnbinder;
    /** leftuseful为true时标题栏左键不自动关闭页面 */
    protected boolean leftuseful;

    public void setLeftuseful(boolean leftuseful) {
        this.leftuseful = leftuseful;
    }

    public GlobalTools tools;


    /**
     * Same object as this, used as the Context argument for GlobalTools calls.
     */
    protected   MVPBaseActivity base;
    private View mBaseView;
    protected T mPresenter;
    /**
     *  glide
     */
    protected GlideManager Gm;
    // 统一标题栏
    protected TitleBarLayout mTitleBarLayout;
    /** 统一网络错误提示 */
    protected NetworkLayout failnetworkd;
    protected RefreshLayout mRefreshLayout;
    private ClassicsHeader mClassicsHeader;

    protected abstract T createPresenter();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract int setLayoutResId();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gm = new GlideManager(this);
        base = this;
        tools = GlobalTools.getInstance();
        // The presenter exists and is attached before initAll, so initView and initData can
        // already use mPresenter.
        mPresenter = createPresenter();
        mPresenter.attachView(this);
        MyApp.getAppInstance().addActivity(this);
        BarUtils.setStatusBarLightMode(this, true); //高版本修改状态栏图标颜色

        initAll();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking; each onResume is paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);

    }


    private void initAll() {
        //设置Activity的布局
        View baseView = LayoutInflater.from(this).inflate(R.layout.activity_base, null, false);
        initChildView(baseView);

        // Content is set before initView, so findViewById calls there resolve against the whole
        // frame.
        setContentView(baseView);
        initView();
        initData();
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initChildView(View activity_view) {
        // 标题
         mTitleBarLayout = (TitleBarLayout) activity_view.findViewById(R.id.tlb_base_titlebar);
        failnetworkd = (NetworkLayout) activity_view.findViewById(R.id.failnetworkd);
        // leftuseful is read at tap time, so a subclass may change it in initView or later.
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                if(! leftuseful ){
                    MVPBaseActivity.this.finish();
                }
            }
        });

        // 内容区域
        FrameLayout fl_base_jump_bottom = (FrameLayout) activity_view.findViewById(R.id.fl_base_jump_bottom);
        // Inflated with the frame as parent for its layout params but not attached, then added
        // explicitly on the next line.
        View baseView = addChildView(fl_base_jump_bottom, setLayoutResId());
        fl_base_jump_bottom.addView(baseView);


        // 刷新容器以及配置
        mRefreshLayout = (RefreshLayout) activity_view.findViewById(R.id.refreshLayout);
        // Depends on tools, which onCreate sets before initAll runs.
        tools.initRefreshLayout(mRefreshLayout,false,false);
    }



    private View addChildView(FrameLayout fl_base_jump_bottom, int layoutResId) {
        //将子activity的布局添加到这
        mBaseView = LayoutInflater.from(this).inflate(layoutResId, fl_base_jump_bottom, false);
        // ButterKnife binds only within the child layout, so a subclass's @BindView ids must live
        // there, not in the base frame.
        mUnbinder = ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }

    /**
     * 全屏全透明模式
     */
    protected void setFullScreen() {
        // The title bar is removed from layout entirely; from KitKat on, the status bar turns
        // translucent so content can sit under it.
        hideFlmTitleBarLayout();
        // 透明模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 透明模式
     */
    protected void setMyTheme() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Lays content out behind the status and navigation bars while keeping insets stable;
            // below Lollipop nothing changes.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected <T extends View> T BaseFindView(int id) {
        return findViewById(id);
    }

    /**----------------------tools区域-----------------------*/
    protected void hideFlmTitleBarLayout(){
        // GONE的不占用空间的
        mTitleBarLayout.setVisibility(View.GONE);
    }
    protected void setTitelheght48dp(){
        ViewGroup.LayoutParams layoutParams = mTitleBarLayout.getLayoutParams();
         // Converts 48 dp to pixels for the current screen before applying it as the bar height.
         int height  = tools.Dp2Px(base, 48.0F);
        layoutParams.height = height;
        mTitleBarLayout.setLayoutParams(layoutParams);
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        // Guarded so detachView runs only while isViewAttached reports a view.
        if (mPresenter.isViewAttached()) {
            mPresenter.detachView();
        }
        // Cancels any OkGo requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
        if(mUnbinder!=null){
            mUnbinder.unbind();
        }
    }


    /**
     *  登录过期
     */
    protected void showOpenLoginDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The cancel button has no listener, so it only dismisses the dialog; confirm calls
        // MyApp.exitApp.
        builder.setTitle("提示")
                .setMessage("登录已过期，是否重新登录?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyApp.getAppInstance().exitApp();

                    }
                }).show();
    }

    /** 关闭标题下划线 */
    protected void setBottomLinehide (){
        mTitleBarLayout.setBottomline(false);
    }

    public static void changeColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Clears the translucent flag that setFullScreen may have added, since
            // setStatusBarColor has no effect while the status bar is translucent.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }

    public String getToken(){
        // Reads the login record saved under key savaLoginKey in store savaLoginSpname; with no
        // record the token is an empty string.
        UserInfor savaLoginKey = (UserInfor) tools.readObject(base,"savaLoginKey", "savaLoginSpname");
        if(savaLoginKey!=null){
            return savaLoginKey.getToken();
        }
        return "";
    }
    public String getUserName(){
        // With no stored record the name falls back to "1", not to an empty string.
        UserInfor savaLoginKey = (UserInfor) tools.readObject(base,"savaLoginKey", "savaLoginSpname");
        if(savaLoginKey!=null){
            return savaLoginKey.getName();
        }
        return "1";
    }

    public UserInfor  getBasetUserinfo(){
        // Returns null when no login record has been saved.
        return (UserInfor) tools.readObject(base,"savaLoginKey", "savaLoginSpname");
    }




}
