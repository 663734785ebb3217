/*
 * Fills list rows from each bean's deposit, card number, money, actual money, charge, deposit time
 * and status name, and puts a month header over the first row of each month. addDataBean merges
 * one page of server data: it stores each month's count from the summary list, records the list
 * position of each month's first row, then appends the rows. getView asks getPosKey whether its
 * position opens a month and, if so, shows the header with that month's count from sumMap.
 */
package com.sydalor.kdd.ui.main.dealmodel.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.HuanKuanRecoedBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealAD extends BaseUiAdapter<HuanKuanRecoedBean.DataList> {


    /**
     * Month key to the count text from the server's summary list; a later page overwrites an
     * earlier count for the same key.
     */
    private Map<String,String> sumMap = new HashMap<>();
    /**
     * Month key to the list position of that month's first row, so a month spread over several
     * pages keeps its header at the first position only.
     */
    private Map<String, Integer> posMap = new HashMap<>();
    private List<HuanKuanRecoedBean.DataList> list = new ArrayList<>();

    public GlobalTools tools = GlobalTools.getInstance();

    /**
     * isReset true empties all three collections first, as for a fresh first page; false appends
     * to what is already held.
     */
    public void addDataBean(HuanKuanRecoedBean.DataBean dataBean,boolean isReset){
        if(isReset){
            sumMap.clear();
            posMap.clear();
            list.clear();
        }

        List<HuanKuanRecoedBean.SumList> sumList = dataBean.getSumList();
        List<HuanKuanRecoedBean.DataList> mDataList = dataBean.getDataList();

        for (HuanKuanRecoedBean.SumList sum:sumList) {
            sumMap.put(sum.getTime(),sum.getCount());
        }

        for (int i = 0;i<mDataList.size();i++){
            HuanKuanRecoedBean.DataList data = mDataList.get(i);
            // The key is the first seven characters of the deposit time, and a shorter value makes
            // substring throw. Only the first row seen for a key is recorded: with 10 rows already
            // held, a new month whose first row sits at i = 2 maps to position 12.
            String key = data.getDepositTime().substring(0,7);
            if(!posMap.containsKey(key))
                posMap.put(key,list.size()+i);
        }
        // Appending after the loop is what makes list.size() above the size before this page, so
        // recorded positions are absolute.
        list.addAll(mDataList);
    }

    /**
     * Scans every entry and returns the month whose first row is at position, or null when no
     * month starts there; cost grows with the number of months.
     */
    public String getPosKey(int position){
        for (String key:posMap.keySet()) {
            if(posMap.get(key)==position){
                return key;
            }
        }
        return null;
    }

    public DealAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HuanKuanRecoedBean.DataList bean = getItem(position);
        ViewHolder viewHolder;
        String key = getPosKey(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_deal, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String bank = bean.getDeposit();
        //设置银行卡图片
        tools.addxinyongidcardback(mContext,bank,viewHolder.ivBank);
        viewHolder.tv_bank.setText(bank);
        viewHolder.tv_number.setText(tools.settingxnyongCard(bean.getCardNo()));

        // Four known status names get fixed colors; any other restores the color the label had
        // when the holder was built, so a recycled row does not keep a previous row's color.
        if (TextUtils.equals(bean.getStatusName(), "收款成功")) {
            viewHolder.buleText.setTextColor(mContext.getResources().getColor(R.color.bg_color_success));
        } else if (TextUtils.equals(bean.getStatusName(), "等待入账")) {
            viewHolder.buleText.setTextColor(mContext.getResources().getColor(R.color.greenlight));
        } else if (TextUtils.equals(bean.getStatusName(), "入账失败")) {
            viewHolder.buleText.setTextColor(mContext.getResources().getColor(R.color.color_9A9A9A));
        } else if (TextUtils.equals(bean.getStatusName(), "消费失败")) {
            viewHolder.buleText.setTextColor(mContext.getResources().getColor(R.color.color_9A9A9A));
        } else {
            viewHolder.buleText.setTextColor(viewHolder.defaultStatusColors);
        }

        final LinearLayout ll_midden = viewHolder.ll_midden;
        final ImageView rl_down_img = viewHolder.rl_down_img;
        final ImageView rl_up_img = viewHolder.rl_up_img;
        // Rows are recycled, so each bind collapses the detail area again; expanded state is not
        // kept per position.
        rl_up_img.setVisibility(View.GONE);
        ll_midden.setVisibility(View.GONE);
        rl_down_img.setVisibility(View.VISIBLE);
        // Listeners are replaced on every bind and capture this holder's views, so the arrows
        // toggle only this row.
        viewHolder.rl_down_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_down_img.setVisibility(View.GONE);
                ll_midden.setVisibility(View.VISIBLE);
                rl_up_img.setVisibility(View.VISIBLE);
            }
        });
        viewHolder.rl_up_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_up_img.setVisibility(View.GONE);
                ll_midden.setVisibility(View.GONE);
                rl_down_img.setVisibility(View.VISIBLE);
            }
        });
        viewHolder.buleText.setText(bean.getStatusName());
        viewHolder.tvJine.setText(bean.getMoney());
        viewHolder.tvYuliu.setText(bean.getActualMoney());
        viewHolder.tvShouxu.setText(bean.getCharge());
        viewHolder.tvTime.setText(bean.getDepositTime());
        viewHolder.ll_reson.setVisibility(View.GONE);
        // The header shows only on a month's first row, with the key and the stored count for that
        // month.
        if(key!=null){
            viewHolder.tv_yue.setText(key);
            viewHolder.tv_bishu.setText("共" + sumMap.get(key) + "笔");
            viewHolder.view_top.setVisibility(View.VISIBLE);
        }else {
            viewHolder.view_top.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.view_top)
        View view_top;
        @BindView(R.id.tv_yue)
        TextView tv_yue;
        @BindView(R.id.tv_bishu)
        TextView tv_bishu;
        @BindView(R.id.tv_bank)
        TextView tv_bank;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.bule_text)
        TextView buleText;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.tv_yuliu)
        TextView tvYuliu;
        @BindView(R.id.tv_shouxu)
        TextView tvShouxu;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.viewBottom)
        View viewBottom;
        @BindView(R.id.ll_reson)
        RelativeLayout ll_reson;
        @BindView(R.id.rl_down_img)
        ImageView rl_down_img;
        @BindView(R.id.rl_up_img)
        ImageView rl_up_img;
        @BindView(R.id.iv_bank)
        CircleImageView ivBank;
        @BindView(R.id.ll_midden)
        LinearLayout ll_midden;
        ColorStateList defaultStatusColors;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Captured once, before any status color is applied, to serve as the fallback color.
            defaultStatusColors = buleText.getTextColors();
        }
    }
}
