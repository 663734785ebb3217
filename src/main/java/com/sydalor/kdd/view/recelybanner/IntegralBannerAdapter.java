package com.sydalor.kdd.view.recelybanner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydalor.kdd.mvp.b.ScoreTagsBean;

import java.util.List;

/**
 * 积分兑换的选项轮播: 每页一个选项名, status 为 1 的是选中项
 */
public class IntegralBannerAdapter extends RecyclerView.Adapter<IntegralBannerAdapter.TagHolder> {
    private final Context context;
    private List<ScoreTagsBean.DataBean> data;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public IntegralBannerAdapter(Context context, List<ScoreTagsBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<ScoreTagsBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new TagHolder(textView);
    }

    @Override
    public void onBindViewHolder(TagHolder holder, final int position) {
        ScoreTagsBean.DataBean bean = data.get(position);
        holder.textView.setText(bean.getName());
        boolean selected = bean.getStatus() == 1;
        holder.textView.setSelected(selected);
        holder.textView.setTextColor(selected ? 0xFF3674D0 : 0xFF666666);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TagHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
