/*
 * Fills a ranked list of team promotion entries, recycling rows through a ViewHolder kept in the
 * view's tag. Positions 0 to 2 show a fixed medal image, and later rows show the item's idx text
 * instead. The divider is hidden only on the first row. The name appears only when it is
 * non-empty, while the phone and the child count are always set.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.TeamTuiGuangBean;
import com.sydalor.kdd.tools.GlobalTools;

public class TeamTuiGuangDataAD extends BaseUiAdapter<TeamTuiGuangBean.TeamTuiGuangData> {

    private final GlobalTools tools = GlobalTools.getInstance();

    public TeamTuiGuangDataAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup mViewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.team_tuiguang_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TeamTuiGuangBean.TeamTuiGuangData item = getItem(position);
        // Both visibility branches are set, because a recycled view from the first row would
        // otherwise keep its divider hidden.
        if (position == 0) {
            //第一个条目取消分割线
            holder.view1.setVisibility(View.GONE);
        } else {
            holder.view1.setVisibility(View.VISIBLE);
        }

        // Each branch sets both img_head and tv_paixu, so a recycled row switching between top
        // three and the rest never shows both or neither: position 1 shows the second medal image,
        // while position 5 shows only its idx text.
        if (position == 0) {
            holder.img_head.setVisibility(View.VISIBLE);
            holder.img_head.setBackgroundResource(R.mipmap.img_team_one);
            holder.tv_paixu.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.img_head.setVisibility(View.VISIBLE);
            holder.img_head.setBackgroundResource(R.mipmap.img_team_two);
            holder.tv_paixu.setVisibility(View.GONE);
        } else if (position == 2) {
            holder.img_head.setVisibility(View.VISIBLE);
            holder.img_head.setBackgroundResource(R.mipmap.img_team_three);
            holder.tv_paixu.setVisibility(View.GONE);
        } else {
            holder.img_head.setVisibility(View.GONE);
            holder.tv_paixu.setVisibility(View.VISIBLE);
        }

        //排序的
        holder.tv_paixu.setText(item.getIdx() + "");
        //根据有无名字来显示名字，手机号总是显示
        String name = item.getName();
        String phone = item.getPhone();
        // TextUtils.isEmpty treats null and "" alike, so either hides tv_name.
        if (!TextUtils.isEmpty(name)) {
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_name.setText(GlobalTools.getInstance().settingName(name));
        } else {
            //如果为空就隐藏掉姓名这个文字
            holder.tv_name.setVisibility(View.GONE);
        }
        // Forced visible on every bind so the phone always shows; it uses settingphone2, a
        // different formatter from the one the team member list uses.
        holder.tv_phone.setVisibility(View.VISIBLE);
        holder.tv_phone.setText(tools.settingphone2(phone));
        //人数
        holder.tv_renshu.setText(item.getChild());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_renshu)
        TextView tv_renshu;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_paixu)
        TextView tv_paixu;
        @BindView(R.id.tv_nodata)
        TextView tv_nodata;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.view1)
        View view1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
