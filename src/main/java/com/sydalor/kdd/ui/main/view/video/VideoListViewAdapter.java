/*
 * getView inflates ad_video only for a new row and gives its IjkVideoView a
 * StandardVideoController just at that point. On every bind it stops any playback, sets the item's
 * url and title, and installs a click listener that starts that row's player.
 */
package com.sydalor.kdd.ui.main.view.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.base.bean.WordsBean;

/**
 * 视频库列表：每行一个播放器（地址为 url）和标题，点击播放器开始播放。
 */
public class VideoListViewAdapter extends BaseUiAdapter<WordsBean.DataBean> {

    public VideoListViewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_video, null);
            ((IjkVideoView) convertView.findViewById(R.id.video_player)).setVideoController(new StandardVideoController(mContext));
        }
        WordsBean.DataBean item = getItem(position);
        // Looked up again by id on each bind, since no view holder is kept on the row.
        final IjkVideoView videoPlayer = (IjkVideoView) convertView.findViewById(R.id.video_player);
        // 复用的行先停掉上一条视频
        videoPlayer.stopPlayback();
        videoPlayer.setUrl(item.getUrl());
        // A new listener is set on each bind, replacing the one that pointed at the row's previous
        // item; it captures the final player reference.
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.start();
            }
        });
        ((TextView) convertView.findViewById(R.id.tv_titel)).setText(item.getTitle());
        return convertView;
    }
}
