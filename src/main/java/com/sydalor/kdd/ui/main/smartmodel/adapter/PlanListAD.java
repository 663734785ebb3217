/*
 * Fills rows of a plan preview list from ListBean items. Each row shows a formatted time, a type
 * label, an amount signed by type, and a status text and colour that are the same on every row.
 * Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.ListBean;
import com.sydalor.kdd.tools.GlobalTools;

public class PlanListAD extends BaseUiAdapter<ListBean> {

    /**
     * Shared GlobalTools instance, used only to format each item's time.
     */
    private final GlobalTools tools;

    public PlanListAD(Context mContext) {
        super(mContext);
        tools = GlobalTools.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // Inflates ad_panlist and binds the holder only for new rows. Recycled rows reuse the
        // holder from their tag.
        if (convertView == null){
            convertView = View.inflate(mContext, R.layout.ad_panlist,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else vh = (ViewHolder) convertView.getTag();

        ListBean item = getItem(position);
        getList().size();
        // The status text and blue colour are set unconditionally, so every row looks the same
        // here whatever the item.
        vh.bule_zhuangtai_yulan.setText("等待执行");
        vh.bule_zhuangtai_yulan.setTextColor(mContext.getResources().getColor(R.color.color_3E98FF));
        // Only type 1 gets the first label and a minus sign. Every other type, including 0, gets
        // the second label and a plus sign. For example, money 100 with type 1 shows "-100", and
        // with type 2 shows "+100".
        if(item.getType()== 1){
            vh.tv_leixing_yualan.setText("消费");
            vh.tv_jine_yualan.setText("-"+item.getMoney());
        }else {
            vh.tv_leixing_yualan.setText("入账");
            vh.tv_jine_yualan.setText("+"+item.getMoney());

        }
        // The raw time is passed through tools.settingxnyongdate before display.
        vh.tv_time_yulan.setText(tools.settingxnyongdate(item.getTime()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time_yulan)
        TextView tv_time_yulan;
        @BindView(R.id.tv_leixing_yualan)
        TextView tv_leixing_yualan;
        @BindView(R.id.bule_zhuangtai_yulan)
        TextView bule_zhuangtai_yulan;
        @BindView(R.id.tv_jine_yualan)
        TextView tv_jine_yualan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
