/*
 * Grid adapter for GridBean tiles, with two looks chosen by the type given at construction. Each
 * call reuses the row view if one is passed, or else inflates the layout for that type. It then
 * sizes the outer LinearLayout to a fixed fraction of the screen width and fills the icon and name
 * from the bean. Type values other than 0 and 1 return convertView untouched.
 */
package com.sydalor.kdd.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.bean.GridBean;
import com.sydalor.kdd.tools.GlobalTools;

public class AGridAD extends BaseUiAdapter<GridBean> {
	int type;
	public AGridAD(Context context,int type) {
		super(context);
		this.type = type;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(type == 0){
			if (convertView == null) {
				convertView = View.inflate(mContext, R.layout.ad_gridcard, null);
			}
			final GridBean bean = getItem(position);
			GlobalTools instance = GlobalTools.getInstance();
			// Two tiles per row: on a 1080 px screen where 10 dp is 30 px, each tile gets (1080 −
			// 30) / 2 = 525 px.
			int PhoneWidth = instance.getPhoneWidth(mContext) - instance.Dp2Px(mContext, 10.0F);
			LinearLayout line = (LinearLayout) ViewHolder.get(convertView, R.id.main_line);
			ImageView icon = (ImageView) ViewHolder.get(convertView, R.id.ivYlmsTabImageUrl);
			TextView name = (TextView) ViewHolder.get(convertView, R.id.tvYlmsTabName);
			ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
			layoutParams.width =  PhoneWidth/2;
			line.setLayoutParams(layoutParams);
			icon.setImageResource(bean.getImage());
			name.setText(bean.getName());
		}else if(type == 1){
			if (convertView == null) {
				convertView = View.inflate(mContext, R.layout.ad_grid, null);
			}
			final GridBean bean = getItem(position);
			GlobalTools instance = GlobalTools.getInstance();
			// Four tiles per row after 36 dp of margins: on a 1080 px screen where 36 dp is 108
			// px, each tile gets 972 / 4 = 243 px.
			int PhoneWidth = instance.getPhoneWidth(mContext) - instance.Dp2Px(mContext,36.0F);
			LinearLayout line = (LinearLayout) ViewHolder.get(convertView, R.id.llMyOtherInfoItem);
			ImageView icon = (ImageView) ViewHolder.get(convertView, R.id.ivMyOtherInfoItemImage);
			TextView name = (TextView) ViewHolder.get(convertView, R.id.tvMyOtherInfoItemName);
			ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
			layoutParams.width =  PhoneWidth/4;
			line.setLayoutParams(layoutParams);
			name.setText(bean.getName());
			icon.setImageResource(bean.getImage());
		}

		return convertView;
	}
}
