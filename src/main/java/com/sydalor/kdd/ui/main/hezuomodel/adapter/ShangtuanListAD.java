/*
 * Shows HeZuoBean.DataBean rows in the ad_shangtuan layout, reusing each row's ViewHolder through
 * the row view's tag. getView fills the name, the formatted phone, two rates with a percent sign
 * and a membership label from the type code. The show flag decides whether tvTisheng is visible,
 * and setShow redraws the list when it changes. Taps on tvXiugai and tvTisheng go to clickOne and
 * clickTwo of the Clickbutton, with the row position.
 */
package com.sydalor.kdd.ui.main.hezuomodel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.HeZuoBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;

public class ShangtuanListAD extends BaseUiAdapter<HeZuoBean.DataBean> {

    /**
     * Starts true, so tvTisheng is visible on every row until setShow(false) is called.
     */
    private    boolean   show=true;

    public ShangtuanListAD(Context mcontext){
        super(mcontext);

    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        // Makes the list call getView again, so the rows on screen pick up the new flag.
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.ad_shangtuan,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        HeZuoBean.DataBean bean=getItem(position);
        // The name is shown as given, without the GlobalTools formatting used for the phone.
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvPhone.setText(GlobalTools.getInstance().settingphone(bean.getPhone()));
        // The rate is joined with "%" as text, so a rate of 3 shows as "3%".
        viewHolder.tvHuankuan.setText(bean.getRepaymentRate()+"%");
        viewHolder.tvShoukuan.setText(bean.getRecipientRate()+"%");
        // A null type code throws NullPointerException here; a code outside these six keeps the
        // label a recycled view showed before.
        switch (bean.getType()){
            case "HHR":
                viewHolder.tvHuiyuan.setText("合伙人");
                break;
            case "PDL":
                viewHolder.tvHuiyuan.setText("省代理");
                break;
            case "CDL":
                viewHolder.tvHuiyuan.setText("市代理");
                break;
            case "ADL":
                viewHolder.tvHuiyuan.setText("区代理");
                break;
            case "VIPYH":
                viewHolder.tvHuiyuan.setText("VIP用户");
                break;
            case "PTYH":
                viewHolder.tvHuiyuan.setText("普通用户");
                break;
        }

        if(show){
            viewHolder.tvTisheng.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvTisheng.setVisibility(View.GONE);
        }
        // Listeners are replaced on each bind so a reused view reports its current position.
        viewHolder.tvXiugai.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {
                if(clickbutton!=null){
                    clickbutton.clickOne(position);
                }
            }
        });
        viewHolder.tvTisheng.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {
                if(clickbutton!=null){
                    clickbutton.clickTwo(position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_huiyuan)
        TextView tvHuiyuan;
        @BindView(R.id.tv_huankuan)
        TextView tvHuankuan;
        @BindView(R.id.tv_shoukuan)
        TextView tvShoukuan;
        @BindView(R.id.tv_xiugai)
        TextView tvXiugai;
        @BindView(R.id.tv_tisheng)
        TextView tvTisheng;
        @BindView(R.id.viewBottom)
        View viewBottom;

        /**
         * Binding runs through ShangtuanListAD$ViewHolder_ViewBinding; the returned Unbinder is
         * discarded.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    /**
     * clickOne answers tvXiugai taps and clickTwo answers tvTisheng taps, each with the row
     * position.
     */
    public interface Clickbutton{
       void clickOne(int position);
       void clickTwo(int position);
    }

    /**
     * Checked for null at tap time, so rows bound before setClickbutton still report taps once it
     * is set.
     */
    private Clickbutton clickbutton;

    public void setClickbutton(Clickbutton clickbutton) {
        this.clickbutton = clickbutton;
    }
}
