/*
 * Shows HeZuoBean.DataBean rows in the ad_shang layout, reusing each row's ViewHolder through the
 * row view's tag. getView formats name and phone through GlobalTools, turns the bean's type code
 * into a membership label, and labels the row by its style. The tvHehuo and tvDaili buttons appear
 * only on VIPYH rows, and the type given to the constructor decides which of them stay visible
 * there. Taps on the two buttons reach the Clickbutton set through setClickbutton, with the row
 * position; while none is set, taps do nothing.
 */
package com.sydalor.kdd.ui.main.hezuomodel.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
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

public class ShangListAD extends BaseUiAdapter<HeZuoBean.DataBean> {


    /**
     * Read only in the VIPYH branch of getView: 2 hides tvDaili, 3 and 4 keep both buttons, and
     * any other value leaves both visible as already set.
     */
    private int type;

    public ShangListAD(Context mcontext,int type){
        super(mcontext);

        this.type=type;
    }

    public int getType() {
        return type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.ad_shang,null);
            viewHolder=new ViewHolder(convertView);
            // Keeping the holder as the tag lets a recycled row skip the view lookups on later
            // binds.
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        final HeZuoBean.DataBean bean=getItem(position);
        viewHolder.tvName.setText(GlobalTools.getInstance().settingName(bean.getName()));
        viewHolder.tvPhone.setText(GlobalTools.getInstance().settingphone(bean.getPhone()));
         // A switch on a String throws NullPointerException when getType() returns null. Both
         // buttons start hidden on each bind; only the VIPYH branch shows them.
         viewHolder.tvDaili.setVisibility(View.GONE);
         viewHolder.tvHehuo.setVisibility(View.GONE);
         // There is no default branch, so a code outside these six leaves tvHuiyuan with whatever
         // label the recycled view showed before.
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
                 viewHolder.tvDaili.setVisibility(View.VISIBLE);
                 viewHolder.tvHehuo.setVisibility(View.VISIBLE);
                 // Example: with type 2, a VIPYH row ends with only tvHehuo visible; with type 3
                 // or 4 both buttons are visible.
                 if(type==2){
                     viewHolder.tvDaili.setVisibility(View.GONE);
                     viewHolder.tvHehuo.setVisibility(View.VISIBLE);
                 }else if(type==3){
                     viewHolder.tvDaili.setVisibility(View.VISIBLE);
                     viewHolder.tvHehuo.setVisibility(View.VISIBLE);
                 }else if(type==4){
                     viewHolder.tvDaili.setVisibility(View.VISIBLE);
                     viewHolder.tvHehuo.setVisibility(View.VISIBLE);
                 }
                 break;
             case "PTYH":
                 viewHolder.tvHuiyuan.setText("普通用户");
                 viewHolder.tvDaili.setVisibility(View.GONE);
                 viewHolder.tvHehuo.setVisibility(View.GONE);
                 break;
         }
        // New listeners are set on every bind so a recycled view reports the position it now
        // shows, not the one it was created for.
        viewHolder.tvHehuo.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {
                if(clickbutton!=null){
                    clickbutton.clickOne(position);
                }
            }
        });
        viewHolder.tvDaili.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {
                if(clickbutton!=null){
                    clickbutton.clickTwo(position);
                }
            }
        });
        // TextUtils.equals accepts null, so a missing style falls to the second label like any
        // value other than "1".
        if(TextUtils.equals(bean.getStyle(),"1")){
            viewHolder.tv_style.setText("我的直推");
        }else{
            viewHolder.tv_style.setText("我的间推");
        }
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_huiyuan)
        TextView tvHuiyuan;
        @BindView(R.id.tv_hehuo)
        TextView tvHehuo;
        @BindView(R.id.tv_daili)
        TextView tvDaili;
        @BindView(R.id.tv_style)
        TextView tv_style;
        @BindView(R.id.cvZshydylmsItem)
        CardView cvZshydylmsItem;
        @BindView(R.id.viewBottom)
        View viewBottom;

        /**
         * ButterKnife.bind fills the annotated fields through ShangListAD$ViewHolder_ViewBinding;
         * the returned Unbinder is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    /**
     * clickOne is called for taps on tvHehuo and clickTwo for taps on tvDaili, each with the
     * adapter position of the row.
     */
    public interface Clickbutton{
        void clickOne(int position);
        void clickTwo(int position);
    }

    /**
     * Null until setClickbutton is called; listeners read it at tap time, so it can be set after
     * rows are bound.
     */
    private Clickbutton clickbutton;

    public void setClickbutton(Clickbutton clickbutton) {
        this.clickbutton = clickbutton;
    }
}
