/*
 * Supplies the rows of the apply-record list. Each row shows a label column, a value column built
 * from the signed-in user's details plus the record's time, the record's status and name, and an
 * image loaded by URL. getView reuses rows through a ViewHolder kept as the row's tag. It reads
 * the user from the hosting ApplyRecordActivity.
 */
package com.sydalor.kdd.ui.main.apply_record.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.ApplyRecordBean;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.apply_record.ApplyRecordActivity;

public class ApplyRecordAD extends BaseUiAdapter<ApplyRecordBean.DataBean.ListBean> {

    /**
     * Picks the row variant. A value of 1 adds an ID-number line to both the label and value
     * columns, and any other value leaves that line out.
     */
    private int mType;
    public ApplyRecordAD(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder =null;
        // A null convertView means there is no row to recycle, so the layout is inflated and a
        // holder attached. Otherwise the holder tagged here earlier is reused.
        if (convertView==null){
            convertView=View.inflate(mContext, R.layout.ad_apply_record,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        final ApplyRecordBean.DataBean.ListBean item = getItem(position);
        // The adapter's context must be an ApplyRecordActivity; any other context fails here with
        // a ClassCastException. The user details are the same for every row, and only the time
        // comes from the item.
        UserInfor basetUserinfo =  ((ApplyRecordActivity)mContext).getBasetUserinfo();
        if (mType == 1) {
            holder.mTv1.setText("申请人：\n手机号：\n证件号：\n申请时间：");
            holder.mTv2.setText(GlobalTools.getInstance().settingName(basetUserinfo.getRealName()) +
                    "\n" + GlobalTools.getInstance().settingphone(basetUserinfo.getName()) +
                    "\n" + GlobalTools.getInstance().settingID(basetUserinfo.getIdcard())
                    + "\n" + item.getTime());
        } else {
            holder.mTv1.setText("申请人：\n手机号：\n申请时间：");
            holder.mTv2.setText(GlobalTools.getInstance().settingName(basetUserinfo.getRealName()) +
                    "\n" + GlobalTools.getInstance().settingphone(basetUserinfo.getName())
                    + "\n" + item.getTime());
        }
        holder.mTvStatus.setText(item.getStatusName());
        holder.mTvName.setText(item.getName());
        GlideManager.getInstance().loadUrlImage(item.getUrl(), holder.mIvPic);
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.tv1)
        TextView mTv1;
        @BindView(R.id.tv2)
        TextView mTv2;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.ll_r)
        LinearLayout mLlR;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
