/*
 * Fragment base that waits to build its real content until setUserVisibleHint first reports it
 * visible, and shows an optional preview until then. onCreateView always returns an empty
 * FrameLayout; subclasses build their content in onCreateViewLazy and put it in with
 * setContentView. After that, the lazy start, resume and pause hooks follow both visibility
 * changes and the fragment's own lifecycle, but the lifecycle only triggers them while the
 * fragment is visible. isInit keeps the content from being built twice, and isStart lets onStart
 * skip the start hook when a visibility change has already fired it.
 */
package com.sydalor.kdd.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 懒加载Fragment: 对用户可见时才调用onCreateViewLazy创建真正的内容, 之前显示预览布局
 */
public class LazyFragment extends Fragment {

    protected LayoutInflater inflater;
    private FrameLayout mRootLayout;
    /**
     * Kept so that a later first build from setUserVisibleHint gets the same saved state that
     * onCreateView received.
     */
    private Bundle mSavedInstanceState;
    private boolean isInit = false;
    private boolean isStart = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.mSavedInstanceState = savedInstanceState;
        mRootLayout = new FrameLayout(inflater.getContext());
        // Already visible when the view is created: build now. Only onCreateViewLazy runs here;
        // the start and resume hooks follow from onStart and onResume.
        if (getUserVisibleHint() && !isInit) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            View preview = getPreviewLayout(inflater, mRootLayout);
            if (preview != null) {
                mRootLayout.addView(preview);
            }
        }
        return mRootLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mRootLayout is null before onCreateView and after onDestroyView, so a visibility change
        // then only records the hint, and the build waits for onCreateView.
        if (isVisibleToUser && !isInit && mRootLayout != null) {
            // 第一次可见: 创建内容并开始
            isInit = true;
            onCreateViewLazy(mSavedInstanceState);
            isStart = true;
            onFragmentStartLazy();
            onResumeLazy();
        } else if (isInit && mRootLayout != null) {
            if (isVisibleToUser) {
                isStart = true;
                onFragmentStartLazy();
                onResumeLazy();
            } else {
                // Cleared on hiding so that onStart can fire the start hook again later.
                isStart = false;
                onPauseLazy();
            }
        }
    }

    /** 可见前显示的布局 */
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    public void setContentView(View view) {
        // Only usable between onCreateView and onDestroyView, while mRootLayout exists; removing
        // all views first drops the preview so only the given content remains.
        mRootLayout.removeAllViews();
        mRootLayout.addView(view);
    }

    public Context getApplicationContext() {
        // Needs the fragment to be attached, since getActivity returns null otherwise.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isInit && !isStart && getUserVisibleHint()) {
            isStart = true;
            onFragmentStartLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause hooks fire only once the content is built and the fragment is visible,
        // so a built but hidden fragment gets neither.
        if (isInit && getUserVisibleHint()) {
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit && getUserVisibleHint()) {
            onPauseLazy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared so the next onStart fires the start hook again.
        isStart = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting isInit sends a recreated view through the lazy build again, with the preview
        // shown until it is visible.
        isInit = false;
        mRootLayout = null;
    }
}
