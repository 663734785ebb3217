/*
 * Shows a web page in the base activity's content area. The "type" extra picks one of two
 * WebViewInterface handlers, which gets the WebView, the "url" extra and a network-failure layout.
 * initView sets the title bar from the "title" extra, and initData builds the views and starts the
 * handler. After that, the activity passes activity results and its own destruction to the
 * handler. Back presses go through the WebView history before the screen closes.
 */
package com.sydalor.kdd.ui.home.webview;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.view.NetworkLayout;

/**
 * 网页页面: extra "type" 为 "user" 时用 UserWebView (站内页面, 可支付), 否则用 TianxiaWebView;
 * 标题取 "title", 地址取 "url"
 */
public class WebViewBaseActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {
    /**
     * Set once in initData and null before that, so the callbacks that forward to it check for
     * null first.
     */
    private WebViewInterface webViewInterface;
    private WebView webView;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.layempty;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        mTitleBarLayout.setTitle(title == null ? "" : title);
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    protected void initData() {
        // 网页和加载失败提示放进基类的内容区域
        FrameLayout content = BaseFindView(R.id.fl_base_jump_bottom);
        // The vertical box holds the failure layout above the WebView. The failure layout takes
        // only its content height and the WebView fills the rest.
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        NetworkLayout failnetworkwebview = new NetworkLayout(this);
        webView = new WebView(this);
        box.addView(failnetworkwebview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Any other value picks TianxiaWebView, including a missing extra, because the comparison
        // is made on the literal "user".
        webViewInterface = "user".equals(getIntent().getStringExtra("type")) ? new UserWebView() : new TianxiaWebView();
        webViewInterface.initView(this, webView, getIntent().getStringExtra("url"), failnetworkwebview);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webViewInterface != null) {
            webViewInterface.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves to the previous page in the WebView history first. The activity closes only
        // when there is no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The handler is told first and the WebView is destroyed after, so the handler's cleanup
        // still runs while the WebView exists.
        if (webViewInterface != null) {
            webViewInterface.onDestroy();
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
