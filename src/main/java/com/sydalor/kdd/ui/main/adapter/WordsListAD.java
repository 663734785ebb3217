/*
 * Shows each WordsBean.DataBean as a row with a cover image loaded by Glide and a title. Rows are
 * recycled through a ViewHolder kept in the view's tag and bound by ButterKnife when the row is
 * first inflated.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.base.bean.WordsBean;
import com.sydalor.kdd.ui.home.wediget.RoundCornerImageView;

public class WordsListAD extends BaseUiAdapter<WordsBean.DataBean> {

    public WordsListAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_words, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WordsBean.DataBean dataBean = getItem(position);
        //加载图片
        String avatar = dataBean.getCover();
        // Loading into a recycled ImageView makes Glide drop any earlier request for that view, so
        // a late cover cannot land on the wrong row. The same drawable serves as placeholder and
        // error image, so a failed or missing cover URL shows the placeholder.
        // DiskCacheStrategy.ALL caches both the source and the cropped result on disk.
        Glide.with(mContext).load(avatar).asBitmap().centerCrop().placeholder(R.drawable.img_tuwen_zhanwei).error(R.drawable.img_tuwen_zhanwei).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.img_tuwen);
        viewHolder.tvTitel.setText(dataBean.getTitle());
        return convertView;
    }

    /**
     * The fields are filled by the generated ViewHolder_ViewBinding through ButterKnife.bind in
     * the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.img_tuwen)
        RoundCornerImageView img_tuwen;
        @BindView(R.id.tv_titel)
        TextView tvTitel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
