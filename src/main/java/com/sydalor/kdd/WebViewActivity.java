package com.sydalor.kdd;

import com.sydalor.kdd.ui.home.webview.WebViewBaseActivity;

/**
 * 通用网页: 标题取 extra "title", 加载 extra "url"; 页面由 WebViewBaseActivity 展示 (无 "type" 时为 TianxiaWebView)
 */
public class WebViewActivity extends WebViewBaseActivity {
}
