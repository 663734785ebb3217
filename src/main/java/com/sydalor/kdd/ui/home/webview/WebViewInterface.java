/*
 * The contract for one way of handling a web page. WebViewBaseActivity calls initView once with
 * its views and the url, then passes on activity results and its own destruction.
 */
package com.sydalor.kdd.ui.home.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.sydalor.kdd.view.NetworkLayout;

/**
 * WebViewBaseActivity 里一种网页的处理方式 (UserWebView / TianxiaWebView)
 */
public interface WebViewInterface {
    void initView(Activity activity, WebView web, String url, NetworkLayout failnetworkwebview);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();
}
