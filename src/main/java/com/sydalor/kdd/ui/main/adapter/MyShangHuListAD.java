/*
 * Fills list rows for team members from ShangHuBean.DataBean items, showing avatar, name, phone,
 * direct and indirect referral counts, join time, and badges chosen from vipType and vipLevel.
 * Rows are recycled through a ViewHolder kept in the view's tag, so getView resets every view
 * whose state depends on the item. The logged-in user, read once in the constructor, decides
 * whether the upgrade button appears. A tap on that button is handed to the ClickItem set through
 * setClickItem, and the call button opens the dialer for the row's phone.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//店铺列表和团队信息的适配器
public class MyShangHuListAD extends BaseUiAdapter<ShangHuBean.DataBean> {

    private List<ShangHuBean.DataBean> dataBeans = new ArrayList<>();
    private ClickItem clickItem;
    private boolean show = true;

    UserInfor userInfo;

    public MyShangHuListAD(Context context) {
        super(context);
        // Reads the stored login object under these keys; getView dereferences userInfo for every
        // style-1 row, so a login record must already be saved when such rows are shown.
        userInfo = (UserInfor) GlobalTools.getInstance().readObject(context, "savaLoginKey", "savaLoginSpname");
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Changing the flag calls notifyDataSetChanged so the attached list redraws its rows.
     */
    public void setShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup mViewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_myshanghu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both buttons are hidden first because a recycled row may come from a style-1 item; only
        // the branch below turns them back on.
        holder.btn_call.setVisibility(View.GONE);
        holder.btn_upgrade.setVisibility(View.GONE);
        ShangHuBean.DataBean item = getItem(position);
        if (item.getStyle() == 1) {
            //直属团队成员才需要拨打电话
            holder.btn_call.setVisibility(View.VISIBLE);
            // The upgrade button needs the user's flag to be 1 and the member's level plus one to
            // stay below the user's level: with a user level of 3, member "1" gives 2 < 3 and the
            // button shows, while member "2" gives 3 < 3 and it stays hidden. Integer.valueOf
            // throws NumberFormatException on a non-numeric level.
            if (userInfo.getShowUpgrade() == 1 && Integer.valueOf(item.getVipLevel()) + 1 < userInfo.getVipLevel()) {
                holder.btn_upgrade.setVisibility(View.VISIBLE);
            }
        }

        String portraitPath = item.getPhoto();
        // Loads the photo as a bitmap cropped to fill, using the default icon both while loading
        // and on failure, and caches it on disk.
        Glide.with(mContext).load(portraitPath).asBitmap().centerCrop().placeholder(R.drawable.my_icon_tx).error(R.drawable.my_icon_tx)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.cicle_img);
        // A null or empty name shows "未实名" in grey; the text colour is set in both branches
        // because a recycled row may still carry the other colour.
        if (item.getName() != null && !item.getName().equals("")) {
            holder.tvName.setText(GlobalTools.getInstance().settingName(item.getName()));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_000E1E));
        } else {
            holder.tvName.setText("未实名");
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_9E9EA8));
        }
        holder.tvPhone.setText(GlobalTools.getInstance().settingphone(item.getPhone()));
        String phone = item.getPhone();
        // A new listener is set on every bind, so a recycled row dials the phone of its current
        // item, which the listener captures as phone.
        holder.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开拨号界面
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                mContext.startActivity(phoneIntent);
            }
        });

        String vipType = item.getVipType();
        Log.d("fdsfgsf","getView: "+vipType);
        // Type "2" and type "3" each choose a pair of badges, and any other type hides both;
        // equals is called on vipType, so a null type throws.
        if (vipType.equals("2")){
            holder.img_chongzhi.setVisibility(View.VISIBLE);
            holder.img_shengji.setVisibility(View.VISIBLE);
            holder.img_chongzhi.setBackgroundResource(R.mipmap.img_chongzhi);
            holder.img_shengji.setBackgroundResource(R.mipmap.img_team_fufeishengji);
        }else if (vipType.equals("3")){
            holder.img_chongzhi.setVisibility(View.VISIBLE);
            holder.img_shengji.setVisibility(View.VISIBLE);
            holder.img_chongzhi.setBackgroundResource(R.mipmap.img_yaoqing);
            holder.img_shengji.setBackgroundResource(R.mipmap.img_team_tuiguanghengji);
        }else {
            holder.img_chongzhi.setVisibility(View.GONE);
            holder.img_shengji.setVisibility(View.GONE);
        }

        holder.tvZhitui.setText("直推" + item.getChildZt() + "人");
        // The indirect count is the total minus the direct count: child 10 and childZt 3 give
        // "间推7人".
        holder.tvJiantui.setText("间推" + (item.getChild() - item.getChildZt()) + "人");
        if (item.getCreatetime() != null && !item.getCreatetime().equals("")) {
            // Keeps characters 5 to 15, so a value shaped like "YYYY-MM-DD hh:mm:ss" shows as
            // "MM-DD hh:mm"; a non-empty value shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            holder.tvShijian.setText(item.getCreatetime().substring(5, 16) + "");
        } else {
            holder.tvShijian.setText("");
        }

        String vipLevel = item.getVipLevel();
        // Levels outside "0" to "5" clear img_type's background, so no badge from a recycled row
        // stays.
        if (vipLevel.equals("0")){
            holder.img_type.setBackgroundResource(R.mipmap.img_putonghuiyuan);
        }else if (vipLevel.equals("1")){
            holder.img_type.setBackgroundResource(R.mipmap.img_vip);
        }else if (vipLevel.equals("2")){
            holder.img_type.setBackgroundResource(R.mipmap.img_svip);
        }else if (vipLevel.equals("3")){
            holder.img_type.setBackgroundResource(R.mipmap.img_qudai);
        }else if (vipLevel.equals("4")){
            holder.img_type.setBackgroundResource(R.mipmap.img_shidai);
        }else if (vipLevel.equals("5")){
            holder.img_type.setBackgroundResource(R.mipmap.img_shengdai);
        }else {
            holder.img_type.setBackgroundResource(0);
        }

        // The listener captures this row's item; with no ClickItem set, a tap does nothing.
        holder.btn_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickItem != null) {
                    clickItem.edit(item);
                }
            }
        });

        return convertView;
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_zhitui)
        TextView tvZhitui;

        @BindView(R.id.img_chongzhi)
        ImageView img_chongzhi;

        @BindView(R.id.tv_jiantui)
        TextView tvJiantui;
        @BindView(R.id.tv_shijian)
        TextView tvShijian;
        @BindView(R.id.btn_call)
        ImageView btn_call;

        @BindView(R.id.img_type)
        ImageView img_type;

        @BindView(R.id.img_shengji)
        ImageView img_shengji;

        @BindView(R.id.btn_upgrade)
        ImageView btn_upgrade;
        @BindView(R.id.cvZshydylmsItem)
        CardView cvZshydylmsItem;
        @BindView(R.id.cicle_img)
        CircleImageView cicle_img;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the item whose upgrade button was tapped.
     */
    public interface ClickItem {
        void edit(ShangHuBean.DataBean item);
    }
}
