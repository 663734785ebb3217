package com.sydalor.kdd.tools;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;

import java.util.List;

public class GlideManager {

    private Context mContext;

    private static GlideManager instance = null;

    public final static String ANDROID_RESOURCE = "android.resource://";

    public final static String FOREWARD_SLASH = "/";

    public static final int res = R.drawable.ic_placeholder;
    public static final int resH = R.drawable.ic_youmi;
    public static final int reslone = R.drawable.bg_placeholder;

    /**
     * The constructor is public, so callers can make instances on other contexts; Glide.with ties
     * each load to that context's lifecycle, which for the shared instance is the application's.
     */
    public GlideManager(Context context) {
        this.mContext = context;
    }

    public Uri resourceIdToUri(int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + mContext.getPackageName() + FOREWARD_SLASH + resourceId);
    }

    public void loadUrlImage(String url, ImageView imageView) {
        // asBitmap decodes a single still image even from animated sources; DiskCacheStrategy.ALL
        // keeps both the source data and the transformed result on disk.
        Glide.with(mContext).load(url).asBitmap().centerCrop().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
    public void loadUrlBanerImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(R.drawable.bg_placeholder).error(R.drawable.bg_placeholder).into(imageView);
    }
    public void loadUrlHBanerImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).asBitmap().fitCenter().placeholder(R.drawable.ic_youmi).error(R.drawable.ic_youmi).into(imageView);
    }

    public void loadUrlHBanerImagePig(List<String> urls, ImageView imageView) {
        // The whole list is passed as the model, with a 300 by 300 pixel override.
        Glide.with(mContext).load(urls).override(300, 300).fitCenter().centerCrop().placeholder(R.drawable.ic_youmi).error(R.drawable.ic_youmi).into(imageView);
    }

    public void loadUrlImageNOCenter(String url, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).dontAnimate().into(imageView);
    }
    /**
     * Like loadUrlImage, but the caller's drawable id serves as both the placeholder and the error
     * image.
     */
    public void loadUrlImageres(String url, ImageView imageView,int id) {
        Glide.with(mContext).load(url).asBitmap().centerCrop().placeholder(id).error(id).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public void loadResImage(int resId, ImageView imageView) {
        Glide.with(mContext).load(resourceIdToUri(resId)).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(imageView);
    }

    public void loadLocalImage(String path, ImageView imageView) {
        Glide.with(mContext).load("file://" + path).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
    public void loadLocalImagerex(String path, ImageView imageView,int id) {
        Glide.with(mContext).load("file://" + path).placeholder(id).error(id).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(imageView);
    }

    public void loadCircleImage(String url, ImageView imageView) {
        // Only an error image is set here, with no placeholder; GlideCircleTransform shapes the
        // loaded result.
        Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_placeholder).crossFade().transform(new GlideCircleTransform(mContext)).into(imageView);
    }

    public void loadCircleResImage(int resId, ImageView imageView) {
        // Neither this loader nor loadCircleLocalImage sets a placeholder or an error image.
        Glide.with(mContext).load(resourceIdToUri(resId)).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().transform(new GlideCircleTransform(mContext)).into(imageView);
    }

    public void loadCircleLocalImage(String path, ImageView imageView) {
        Glide.with(mContext).load("file://" + path).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().transform(new GlideCircleTransform(mContext)).into(imageView);
    }

    public void loadGifImage(String url, ImageView imageView) {
        // DiskCacheStrategy.SOURCE keeps only the original bytes on disk.
        Glide.with(mContext).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).crossFade().into(imageView);
    }


    public void loadCircleJImage(String url, ImageView imageView) {
        // CenterCrop runs first and GlideRoundTransform with argument 5 runs second, so the
        // rounding applies to the already cropped image.
        Glide.with(mContext).load(url).placeholder(R.drawable.bg_placeholder).error(R.drawable.bg_placeholder).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext,5)).into(imageView);
    }

    public void clearMemory(Context context) {
        // Uses the passed context rather than mContext, and clears only Glide's memory cache, not
        // its disk cache.
        Glide.get(context).clearMemory();
    }

    public static GlideManager getInstance() {
        return instance;
    }


    static {
        // Runs when the class is first used, so MyApp.getAppInstance() must already return the
        // application by then; using the application context keeps the shared instance from
        // holding on to any screen.
        instance = new GlideManager(MyApp.getAppInstance().getApplicationContext());
    }
}
