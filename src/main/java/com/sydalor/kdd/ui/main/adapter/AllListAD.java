/*
 * Adapter for a commission list whose rows are grouped by a time value. The first row of each
 * group also shows a header with that time and the group's total. addDataBean stores per-time
 * totals in sumMap, records each group's first position in posMap and appends the rows. getView
 * binds a recycled row holder and asks getPosKey whether the current position starts a group.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.AllBean;
import com.sydalor.kdd.tools.GlobalTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllListAD extends BaseUiAdapter<AllBean.DataList> {
    private AllBean.DataList item;
    /**
     * Maps a time value to the group total shown in its header; a later page overwrites a time
     * already present.
     */
    private Map<String, String> sumMap = new HashMap<>();
    /**
     * Maps a time value to the index in list of the first row with that time, so each time gets
     * exactly one header row.
     */
    private Map<String, Integer> posMap = new HashMap<>();
    private List<AllBean.DataList> list = new ArrayList<>();
    private GlobalTools tools = GlobalTools.getInstance();

    public AllListAD(Context context) {
        super(context);
    }

    @Override
    public List<AllBean.DataList> getList() {
        return super.getList();
    }

    /**
     * When clear is true, all totals, positions and rows are dropped before the new data is added.
     */
    public void addDataBean(AllBean.DataBean dataBean, boolean clear) {
        if (clear) {
            sumMap.clear();
            posMap.clear();
            list.clear();
        }

        List<AllBean.SumList> sumList = dataBean.getSumList();
        List<AllBean.DataList> tmpList = dataBean.getDataList();

        for (AllBean.SumList bean : sumList) {
            sumMap.put(bean.getTime(), bean.getMoney());
        }

        // remember the first position of each time group for the section header
        for (int i = 0; i < tmpList.size(); i++) {
            String time = tmpList.get(i).getTime();
            if (!posMap.containsKey(time)) {
                // The offset counts rows already held, because addAll runs after this loop. With
                // 15 rows held and new times A, A, B, A maps to 15 and B to 17; a time mapped on
                // an earlier page keeps its first position.
                posMap.put(time, list.size() + i);
            }
        }

        list.addAll(tmpList);
    }

    /**
     * Scans every group start, so the cost grows with the number of distinct times. Null means the
     * position is inside a group and gets no header.
     */
    public String getPosKey(int position) {
        for (String s : posMap.keySet()) {
            if (posMap.get(s) == position) {
                return s;
            }
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_all, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows come from the base adapter's items, while header positions index this class's own
        // list. Headers line up only if both hold the same rows in the same order.
        item = getItem(position);
        holder.tvMoney.setText(item.getUserMoney());
        holder.tvFenyong.setText(item.getBenefitMoney());
        holder.tvName.setText(GlobalTools.getInstance().settingName(item.getUserName()));
        holder.tvTime.setText(item.getExecuteTime());

        // The phone line is hidden when empty, so a recycled row does not keep another item's
        // number.
        if (!TextUtils.isEmpty(item.getUserPhone())) {
            holder.tv_phone.setText(tools.settinPhone(item.getUserPhone()));
            holder.tv_phone.setVisibility(View.VISIBLE);
        } else {
            holder.tv_phone.setVisibility(View.GONE);
        }

        // Maps type codes 1 to 10 to labels; code 9 also replaces the amount with the item's
        // title.
        switch (item.getType()) {
            case "1":
                holder.tvLeixing.setText("用户还款");
                break;
            case "2":
                holder.tvLeixing.setText("快捷收款");
                break;
            case "3":
                holder.tvLeixing.setText("用户升级");
                break;
            case "4":
                holder.tvLeixing.setText("信用卡申请");
                break;
            case "5":
                holder.tvLeixing.setText("信用贷款");
                break;
            case "6":
                holder.tvLeixing.setText("积分兑换");
                break;
            case "7":
                holder.tvLeixing.setText("保险推广");
                break;
            case "8":
                holder.tvLeixing.setText("商城推广");
                break;
            case "9":
                holder.tvLeixing.setText("活动奖励");
                holder.tvMoney.setText(item.getTitle());
                break;
            case "10":
                holder.tvLeixing.setText("平级奖");
                break;
        }

        String key = getPosKey(position);
        if (key != null) {
            holder.tv_yue.setText(key);
            holder.tv_bishu.setText("共收佣金: " + sumMap.get(key));
            holder.view_top.setVisibility(View.VISIBLE);
            holder.ll_1.setVisibility(View.VISIBLE);
        } else {
            // Header views must be hidden explicitly, because a recycled row may have shown a
            // header for another position.
            holder.view_top.setVisibility(View.GONE);
            holder.ll_1.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_leixing)
        TextView tvLeixing;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_fenyong)
        TextView tvFenyong;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yue)
        TextView tv_yue;
        @BindView(R.id.tv_bishu)
        TextView tv_bishu;
        @BindView(R.id.view_top)
        RelativeLayout view_top;
        @BindView(R.id.ll_1)
        LinearLayout ll_1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
