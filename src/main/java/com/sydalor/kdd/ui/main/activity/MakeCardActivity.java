/*
 * Shows a web page whose address comes from the server. initData first configures the WebView and
 * its client, then getBanli posts the user's token to ServiceURL.MAKEXINYONGCARD. On success the
 * response's data string is loaded as the page; on failure the message is toasted. The back key
 * and the ll_left_makecard button step back through the WebView history and finish the activity
 * once there is none, while ll_left1 finishes at once. onDestroy clears and destroys the WebView.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.BanliIdCardBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.model.HttpParams;

public class MakeCardActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.web_make_card)
    WebView web_make_card;
    private WebSettings webSettings;
    /**
     * Written only from the server response in getBanli, just before it is loaded.
     */
    private String url;
    @BindView(R.id.ll_left_makecard)
    RelativeLayout ll_left_makecard;
    @Override
    protected int setLayoutResId() {
        return R.layout.activity_make_card;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initView() {
        // The base title bar is hidden; navigation goes through the two back controls handled in
        // onViewClicked instead.
        mTitleBarLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        // All settings are applied before getBanli runs at the end of initData, so the first page
        // already loads with JavaScript, DOM storage and this cache mode in effect.
        webSettings = web_make_card.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, and uses the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        web_make_card.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        web_make_card.setBackgroundResource(R.color.whiteTwo);

        web_make_card.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Before Android O, load links inside this WebView
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                // From Android O on, returning false lets this WebView load the link itself
                // instead of passing it to another app.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        // Runs last so the URL arrives after the WebView is fully configured.
        getBanli();
    }

    @Override
    public void onDestroy() {
        // Clearing history first empties the back stack. Nulling the field afterwards makes
        // goBack's null check fall through to finish().
        if (web_make_card != null) {
            web_make_card.clearHistory();//网站历史清除
            web_make_card.destroy();
            web_make_card = null;
        }

        // The superclass teardown runs only after the WebView is released.
        super.onDestroy();
    }

    private void getBanli() {
        HttpParams httpParams = new HttpParams();
        // The token is the only request parameter.
        httpParams.put("token", getToken());

        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.MAKEXINYONGCARD, httpParams, BanliIdCardBean.class, new MyBaseMvpView<BanliIdCardBean>() {
            @Override
            public void onSuccessShowData(BanliIdCardBean s) {
                super.onSuccessShowData(s);
                // The bean's data field is used directly as the page URL.
                url = s.getData();
                web_make_card.loadUrl(url);


            }

            @Override
            public void onfailShow(String s) {
                super.onfailShow(s);
                // On failure no page is loaded, so the WebView stays blank.
                tools.showToastCenter(base, s, 255);
            }
        });


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, whether the WebView goes back a page or the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_left_makecard, R.id.ll_left1})
    public void onViewClicked(View view) {
        // Only ll_left_makecard steps through page history. ll_left1 always closes the screen.
        switch (view.getId()) {
            case R.id.ll_left1:
                finish();
                break;
            case R.id.ll_left_makecard:
                goBack();
                break;
        }
    }

    /**
     * After following two links from the first page, two presses go back two pages and a third
     * press finishes the activity.
     */
    private void goBack() {
        if (web_make_card != null && web_make_card.canGoBack()) {
            web_make_card.goBack();
        } else {
            finish();
        }
    }
}
