/*
 * Builds a lazily created fragment shell for MVP screens. When onCreateViewLazy runs, it creates
 * and attaches the subclass's presenter, inflates a shared frame (title bar, refresh layout,
 * network-failure view, status-bar spacer) and places the subclass layout in its content frame. It
 * then calls initData followed by initView. Helpers adjust the title bar and status bar and read
 * the saved login record. onDestroy detaches the presenter, cancels OkGo requests tagged with this
 * fragment and releases the ButterKnife bindings. The fields are filled only in onCreateViewLazy,
 * so the helpers must not be called before it.
 */
package com.sydalor.kdd.base.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.TitleBarLayout;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 注意 butterknife 不可以在基类上注解，需要在每个子类上注解
 */

public abstract class BaseFragmentRefresh<V,T extends MVPBasePresenter<V>> extends LazyFragment
{
    protected T mPresenter;
    protected FragmentActivity base;
    /**
     * 自定义标题栏
     */
    protected TitleBarLayout mTitleBarLayout;
    protected RefreshLayout mRefreshLayouts;
    protected FrameLayout fl_baseFragment_bottom;
    private Unbinder mUnbinder;
    private View mBaseView;
    private ClassicsHeader mClassicsHeader;
    protected GlobalTools tools;
    protected NetworkLayout failnetworkd;
    protected GlideManager Gm;
    private View stater;

    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container)
    {
        // Placeholder shown until the lazy creation swaps in the real content.
        return inflater.inflate(R.layout.layempty, container, false);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState)
    {
        super.onCreateViewLazy(savedInstanceState);
        base = getActivity();
        Gm = new GlideManager(base);
        mPresenter = createPresenter();
        // The cast is unchecked, so a subclass must itself implement V (AAFragment implements
        // AAANullView). Otherwise the error only appears when the presenter uses its view.
        mPresenter.attachView((V) this);
        tools = GlobalTools.getInstance();
        View inflate = inflater.inflate(R.layout.flm_ui_bases, null);
        fl_baseFragment_bottom = (FrameLayout) inflate.findViewById(R.id.fl_baseFragment_store);
        failnetworkd = (NetworkLayout) inflate.findViewById(R.id.failnetworkd);
        // The child layout is inflated and ButterKnife-bound here, so the subclass's bound views
        // already exist when initData and initView run below.
        fl_baseFragment_bottom.addView(addChildView(fl_baseFragment_bottom, setLayoutResID()));
        mRefreshLayouts = (RefreshLayout)inflate.findViewById(R.id.refreshLayouts);
        tools.initRefreshLayout(mRefreshLayouts, false, false);
        mTitleBarLayout = (TitleBarLayout) inflate.findViewById(R.id.tlb_flm_base_titlebar);
        mTitleBarLayout.setLefeShow(false, 0, null);

        // status bar placeholder view sized to the status bar height
        stater=inflate.findViewById(R.id.view_base_flm_state);
        int statusbar = GlobalTools.getInstance().getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams params = stater.getLayoutParams();
        // The height is in pixels, matching the reported status bar height.
        params.height=statusbar;
        stater.setLayoutParams(params);
        setContentView(inflate);
        // Runs after setContentView, so all views are ready; initData precedes initView, so data
        // setup cannot rely on anything initView configures.
        initData();
        initView();
    }

    /**
     * No-op by default; subclasses override it to refetch.
     */
    public void reloadData()
    {
    }

    protected abstract T createPresenter();

    protected abstract int setLayoutResID();

    protected abstract void initView();

    protected abstract void initData();

    private View addChildView(FrameLayout fl_baseFragment_bottom, int setLayoutResID)
    {
        // Passing the frame as parent while leaving attachToRoot false gives the view the frame's
        // layout params; the caller adds it.
        mBaseView = LayoutInflater.from(base).inflate(setLayoutResID, fl_baseFragment_bottom, false);
        mUnbinder = ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }

    protected String getToken()
    {

        UserInfor basetUserinfo = (UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
        if (basetUserinfo != null)
        {
            return basetUserinfo.getToken();
        }
        // Empty string, not null, when no login record is stored.
        return "";
    }

    protected UserInfor getBasetUserinfo()
    {
        // May return null when nothing is stored under that key.
        return (UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
    }

    protected void hideFlmTitleBarLayout()
    {
        mTitleBarLayout.setVisibility(View.GONE);
    }

    protected void setFullScreen()
    {
        hideFlmTitleBarLayout();
        // Below KitKat only the title bar is hidden; the status bar is left opaque.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void setTitelheght48dp()
    {
        ViewGroup.LayoutParams layoutParams = mTitleBarLayout.getLayoutParams();
        layoutParams.height = tools.Dp2Px(base, 48.0F);
        mTitleBarLayout.setLayoutParams(layoutParams);
    }

    protected void showStateView(boolean show)
    {

        // Hiding only removes the spacer; any translucent-status flag added earlier stays on the
        // window. Below KitKat neither branch runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            if (show)
            {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                stater.setVisibility(View.VISIBLE);
            }
            else
            {
                stater.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The attachment check keeps a second onDestroy from detaching twice.
        if (mPresenter != null && mPresenter.isViewAttached())
        {
            mPresenter.detachView();
        }
        Log.i("=============", mPresenter + "");
        // Cancels only requests tagged with this fragment instance.
        OkGo.getInstance().cancelTag(this);
        // Null when the fragment was destroyed before its lazy view was ever created.
        if (mUnbinder != null)
        {
            mUnbinder.unbind();
        }
    }
}
