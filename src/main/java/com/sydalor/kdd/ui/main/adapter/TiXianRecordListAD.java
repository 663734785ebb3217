/*
 * Fills each list row from a RecordTiXianBean.DataBean: the amount, the time and a status label
 * picked from the item's type code. Rows are recycled, so getView either inflates a new row and
 * stores its ButterKnife-bound ViewHolder in the view's tag, or takes that holder back from the
 * tag. The type switch decides the status text, its colour and whether the refusal area is shown.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.RecordTiXianBean;

public class TiXianRecordListAD extends BaseUiAdapter<RecordTiXianBean.DataBean> {

    public TiXianRecordListAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d("fsafs", "getView: "+getItemViewType(position));
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent gives a fresh row; the holder built next binds its five
            // views once per inflated row.
            convertView = View.inflate(mContext, R.layout.ad_tixianrecord_, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Items come from BaseUiAdapter's getItem, so position must be valid for its data.
        RecordTiXianBean.DataBean dataBean = getItem(position);
        viewHolder.money.setText(dataBean.getAmount());
        viewHolder.time.setText(dataBean.getDctime());
        // A switch on a String throws NullPointerException if getType() returns null. For a code
        // other than "1" to "4", the status text, colour and refusal area keep whatever the
        // recycled row last showed.
        switch (dataBean.getType()){
            case "1":
                viewHolder.zhuangtai.setText("待结算");
                viewHolder.zhuangtai.setTextColor(mContext.getResources().getColor(R.color.color_FF32DC75));
                // Cases "1", "2" and "4" hide rl_tixian so that a recycled row never keeps the
                // refusal text shown by an earlier type "3" item.
                viewHolder.rl_tixian.setVisibility(View.GONE);
                break;
            case "2":
                viewHolder.zhuangtai.setText("已结算");
                viewHolder.zhuangtai.setTextColor(mContext.getResources().getColor(R.color.color_000E1E));
                viewHolder.rl_tixian.setVisibility(View.GONE);
                break;
            case "3":
                viewHolder.zhuangtai.setText("被驳回");
                viewHolder.zhuangtai.setTextColor(mContext.getResources().getColor(R.color.color_9E9EA8));
                viewHolder.rl_tixian.setVisibility(View.VISIBLE);
                // The refusal area is the only place the item's error text appears, and only for
                // type "3"; the label prefix is joined directly to getError().
                viewHolder.tv_refuse.setText("驳回原因:"+dataBean.getError());
                break;
            case "4":
                viewHolder.zhuangtai.setText("结算失败");
                viewHolder.zhuangtai.setTextColor(mContext.getResources().getColor(R.color.color_000E1E));
                viewHolder.rl_tixian.setVisibility(View.GONE);
                break;


        }

        return convertView;
    }

    /**
     * The fields are package-private and non-final because the ViewHolder_ViewBinding class
     * assigns them directly during ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.zhuangtai)
        TextView zhuangtai;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tv_refuse)
        TextView tv_refuse;
        @BindView(R.id.rl_tixian)
        RelativeLayout rl_tixian;

        ViewHolder(View view) {
            // The Unbinder returned by bind is discarded, so these bindings are never cleared
            // explicitly.
            ButterKnife.bind(this, view);
        }
    }
}
