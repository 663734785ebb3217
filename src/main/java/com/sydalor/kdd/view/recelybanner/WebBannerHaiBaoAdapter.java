package com.sydalor.kdd.view.recelybanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推广海报轮播: 每页是 图片 + 下方标题 合成的一张海报, getMap() 按位置给出海报图 (保存/分享用)
 */
public class WebBannerHaiBaoAdapter extends RecyclerView.Adapter<WebBannerAdapter.ImageHolder> {
    private static final int DEFAULT_WIDTH = 600;
    private static final int DEFAULT_IMAGE_HEIGHT = 900;
    private static final int TITLE_HEIGHT = 100;
    private final Context context;
    private final List<String> imageUrls;
    private final List<String> titles;
    private final Map<Integer, Bitmap> map = new HashMap<>();

    public WebBannerHaiBaoAdapter(Context context, List<String> imageUrls, List<String> titles) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.titles = titles;
    }

    public Map<Integer, Bitmap> getMap() {
        return map;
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
    public void onBindViewHolder(final WebBannerAdapter.ImageHolder holder, final int position) {
        final String title = titles != null && position < titles.size() ? titles.get(position) : "";
        // 图片到之前先用不带图的海报占位, 保存/分享时总有图可用
        if (!map.containsKey(position)) {
            map.put(position, compose(null, title));
        }
        holder.imageView.setImageBitmap(map.get(position));
        Glide.with(context).load(imageUrls.get(position)).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                Bitmap poster = compose(resource, title);
                map.put(position, poster);
                if (holder.getAdapterPosition() == position) {
                    holder.imageView.setImageBitmap(poster);
                }
            }
        });
    }

    // 把图片和标题画成一张海报
    private Bitmap compose(Bitmap image, String title) {
        int width = image != null ? image.getWidth() : DEFAULT_WIDTH;
        int imageHeight = image != null ? image.getHeight() : DEFAULT_IMAGE_HEIGHT;
        Bitmap poster = Bitmap.createBitmap(width, imageHeight + TITLE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(poster);
        canvas.drawColor(Color.WHITE);
        if (image != null) {
            canvas.drawBitmap(image, 0, 0, null);
        } else {
            canvas.drawColor(0xFFEEEEEE);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF333333);
        paint.setTextSize(TITLE_HEIGHT * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint band = new Paint();
        band.setColor(Color.WHITE);
        canvas.drawRect(0, imageHeight, width, imageHeight + TITLE_HEIGHT, band);
        canvas.drawText(title == null ? "" : title, width / 2f, imageHeight + TITLE_HEIGHT * 0.65f, paint);
        return poster;
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }
}
