package com.sydalor.kdd.view.recelybanner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydalor.kdd.tools.GlideManager;

/**
 * 看大图: 每页一张完整显示的图片
 */
public class FriendBannerPigAdapter extends RecyclerView.Adapter<WebBannerAdapter.ImageHolder> {
    private final Context context;
    private final String[] urls;

    public FriendBannerPigAdapter(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public WebBannerAdapter.ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new WebBannerAdapter.ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(WebBannerAdapter.ImageHolder holder, int position) {
        GlideManager.getInstance().loadUrlImageNOCenter(urls[position], holder.imageView);
    }

    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.length;
    }
}
