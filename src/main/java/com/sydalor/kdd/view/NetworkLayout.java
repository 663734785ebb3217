/*
 * Shows one of three status panels over a screen's content: loading (jiazai), empty data
 * (emptylays) or no network (network_no), or hides itself entirely. The constructors all chain to
 * the three-argument one, which inflates the panel layout first and then looks up its children, so
 * the lookups find the inflated views. Each public show method sets the three panels and this
 * view's own visibility together, so any earlier state is overwritten. A tap on the restart text
 * goes to the reload callback registered through setOnReloadListeners.
 */
package com.sydalor.kdd.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydalor.kdd.R;

/**
 * 所有无网络，加载中，页面加载失败布局 统一 处理
 */
@SuppressLint("InflateParams")
public class NetworkLayout extends RelativeLayout {
    private TextView network_tv, mRestart, tv_text;
    private LinearLayout jiazai, emptylays, network_no;
    private ImageView image_ty;
    private View rootView;

    public NetworkLayout(Context context) {
        this(context, null);
    }

    public NetworkLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NetworkLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        findViews();
    }

    private void init() {
        // Inflating with a null parent drops the layout root's own size attributes, so the next
        // line supplies match-parent params to make the panels fill this view.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.failnetworkd, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(rootView, params);
    }

    private void findViews() {
        // findViewById searches this view's children, which exist only after init() has added
        // rootView, so this call must follow init().
        jiazai = (LinearLayout) findViewById(R.id.jiazai);
        emptylays = (LinearLayout) findViewById(R.id.emptylays);
        network_no = (LinearLayout) findViewById(R.id.network_no);
        mRestart = (TextView) findViewById(R.id.network_layout_restart);//重新加载
        network_tv = (TextView) findViewById(R.id.network_tv);
        tv_text = (TextView) findViewById(R.id.tv_text);
        image_ty = (ImageView) findViewById(R.id.image_ty);
        /**
         * 重新加载
         */
        mRestart.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Until setOnReloadListeners is called the callback is null and taps on the
                // restart text do nothing.
                if (callback != null) {

                    callback.reloadData();
                }
            }
        });
    }

    /**
     * 下面是暴露的提供在代码里面设置的方法，如果需要其他控制自己添加就是。。。
     *
     */
    public void setNetwork_tvText(String text) {
        // Writes tv_text, the text that setEmtyLayout shows and setCompeletEmtyLayout hides.
        tv_text.setText(text);
    }

    /**
     * 下面是暴露的提供在代码里面设置的方法，如果需要其他控制自己添加就是。。。
     *
     */
    public void setEmptylays(String text) {
        // Writes network_tv, not tv_text.
        network_tv.setText(text);
    }

    /**
     * 没网络
     */
    public void setNonetWorkVisible() {
        jiazai.setVisibility(GONE);
        emptylays.setVisibility(GONE);
        network_no.setVisibility(VISIBLE);
        // This view itself must be made visible again because setHasGetMsgVisible hides it as a
        // whole and leaves the inner panels as they were.
        setVisibility(VISIBLE);
    }

    /**
     * 隐藏 所有
     */
    public void setHasGetMsgVisible() {
        // The inner panels keep their visibility, so the next show method decides what appears.
        setVisibility(GONE);
    }

    /**
     * 重试加载 加载中 ....布局
     */
    public void setAgainGetMsg() {
        jiazai.setVisibility(VISIBLE);
        network_no.setVisibility(GONE);
        emptylays.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    /**
     * 空数据显示
     */
    public void setEmtyLayout() {
        jiazai.setVisibility(GONE);
        network_no.setVisibility(GONE);
        setVisibility(VISIBLE);
        emptylays.setVisibility(VISIBLE);
        // Turning tv_text and image_ty back on undoes setCompeletEmtyLayout, which hides them.
        tv_text.setVisibility(VISIBLE);
        image_ty.setVisibility(VISIBLE);
    }

    /**
     * Same empty panel as setEmtyLayout, but with its text and image hidden.
     */
    public void setCompeletEmtyLayout() {
        jiazai.setVisibility(GONE);
        network_no.setVisibility(GONE);
        setVisibility(VISIBLE);
        emptylays.setVisibility(VISIBLE);
        tv_text.setVisibility(GONE);
        image_ty.setVisibility(GONE);
    }

    /**
     * 服务器异常
     */
    public void setServerError() {
    }

    public interface NoNetWorkLayoutCallback {

        void reloadData();//重新加载
    }

    /**
     * Holds one listener; setting another replaces it and null turns reloads off.
     */
    private NoNetWorkLayoutCallback callback;

    public void setOnReloadListeners(
            NoNetWorkLayoutCallback callback) {
        this.callback = callback;
    }
}
