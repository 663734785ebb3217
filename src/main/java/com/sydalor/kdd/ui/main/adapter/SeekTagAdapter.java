/*
 * Builds one tag view per SeekBean, showing its name with the selected state taken from the item.
 * Taps are reported by position to the OnSeekItemCallBack, if one is set. isSelectedPosition
 * reports no position as initially selected, so the visual selection comes only from each item's
 * isSelect flag.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.SeekBean;
import com.sydalor.kdd.view.flowtag.OnInitSelectedPosition;

/**
 * 搜索标签
 */
public class SeekTagAdapter extends BaseUiAdapter<SeekBean> implements OnInitSelectedPosition {

    private final Context mContext;

    public SeekTagAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored, so no state carries
        // over between items.
        View view = LayoutInflater.from(mContext).inflate(R.layout.seek_tag_item, null);
        TextView mTvSeekTag = (TextView) view.findViewById(R.id.tv_seek_tag);
        SeekBean item = getItem(position);
        mTvSeekTag.setText(item.getName());
        mTvSeekTag.setSelected(item.isSelect());

        mTvSeekTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onSeekItemCallBack) {
                    // The position is captured at bind time; with no callback set, the tap is
                    // ignored.
                    onSeekItemCallBack.onSeekItem(position);
                }
            }
        });
        return view;
    }

    private OnSeekItemCallBack onSeekItemCallBack;

    public interface OnSeekItemCallBack {
        void onSeekItem(int position);
    }

    public void setOnSeekItemCallBack(OnSeekItemCallBack onSeekItemCallBack) {
        this.onSeekItemCallBack = onSeekItemCallBack;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id is only stable while the list order stays the same.
        return position;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }
}
