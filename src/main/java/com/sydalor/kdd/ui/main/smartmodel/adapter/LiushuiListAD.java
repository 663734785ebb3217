/*
 * Renders bill flow entries as list rows, reusing row views through a ViewHolder kept in each
 * view's tag. getView shows a minus or plus amount by entry type, and a status label and color by
 * plan item status. It also sets an alternating background by row index and shows the plan time
 * formatted by GlobalTools.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.LiushuiBean;
import com.sydalor.kdd.tools.GlobalTools;

/**
 * 账单流水列表
 */

public class LiushuiListAD extends BaseUiAdapter<LiushuiBean.DataBean> {
    /**
     * Fetched once in the constructor and used to format every row's time.
     */
    private final GlobalTools tools;

    public LiushuiListAD(Context context) {
        super(context);
        tools = GlobalTools.getInstance();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated and its holder stored in the tag only when no recycled view is given;
        // otherwise the holder from the tag is reused, so the lookups happen once per row view.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_liushuilist, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        LiushuiBean.DataBean item = getItem(i);

        // Type "1" is shown as a spend with a minus sign; any other type, null included, is shown
        // as income, e.g. planMoney 100 with type "2" gives "+100".
        if (TextUtils.equals(item.getType(), "1")) {
            holder.tv_ruzhang.setText("消费");
            holder.tvJine.setText("-" + item.getPlanMoney());
        } else {
            holder.tv_ruzhang.setText("入账");
            holder.tvJine.setText("+" + item.getPlanMoney());
        }
        // Status "1" shows a green success label, "4" and "3" grey labels, and "0" or "2" a blue
        // waiting label; any other value leaves the label text and color as they were on the
        // reused view.
        if (TextUtils.equals(item.getPlanItemStatus(), "1")) {
            holder.buleText.setText("执行成功");
            holder.buleText.setTextColor(mContext.getResources().getColor(R.color.color_3ACF70));
        } else if (TextUtils.equals(item.getPlanItemStatus(), "4")) {
            holder.buleText.setText("计划停止");
            holder.buleText.setTextColor(mContext.getResources().getColor(R.color.color_B7B7B7));
        } else if (TextUtils.equals(item.getPlanItemStatus(), "3")) {
            holder.buleText.setText("计划取消");
            holder.buleText.setTextColor(mContext.getResources().getColor(R.color.color_B7B7B7));
        } else if (TextUtils.equals(item.getPlanItemStatus(), "0") || TextUtils.equals(item.getPlanItemStatus(), "2")) {
            holder.buleText.setText("等待执行");
            holder.buleText.setTextColor(mContext.getResources().getColor(R.color.color_3E98FF));
        }

        // Even positions get white and odd ones whiteTwo: rows 0, 1 and 2 show white, whiteTwo and
        // white.
        if (i % 2 == 0) {
            holder.ll_liushui_back.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.ll_liushui_back.setBackgroundColor(mContext.getResources().getColor(R.color.whiteTwo));
        }
        holder.tvTime.setText(tools.settingxnyongdate(item.getPlanTime()));
        return view;

    }

    /**
     * Holds the row's five views, bound once by ButterKnife when the row is inflated and reused on
     * every later getView for that view.
     */
    static class ViewHolder {
        @BindView(R.id.bule_text)
        TextView buleText;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.tv_ruzhang)
        TextView tv_ruzhang;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_liushui_back)
        LinearLayout ll_liushui_back;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
