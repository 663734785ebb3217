package com.sydalor.kdd.view.recelybanner;

import android.content.Context;

import java.util.List;

/**
 * 首页分享页的海报轮播, 与 WebBannerHaiBaoAdapter 相同
 */
public class WebBannerHaiBaoHomeAdapter extends WebBannerHaiBaoAdapter {

    public WebBannerHaiBaoHomeAdapter(Context context, List<String> imageUrls, List<String> titles) {
        super(context, imageUrls, titles);
    }
}
