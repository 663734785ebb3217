/*
 * Displays a grid or list of day cells from a list of DateEntity values. Each cell's look comes
 * from two things: the entity's selected flag, which sets the base background and text color, and
 * its type code, which adjusts the badge, label and enabled state. Binding stores the entity's
 * parent position and its own position as tags on the item view. A click on the item view reads
 * those tags and reports the pair through OnDateClickListener. A separate click on the cell's date
 * area hands the entity, its date, position and the cell's views to OnclickMuti so the caller can
 * restyle the cell directly.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.smartmodel.bean.DateEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {

    /**
     * The constructor replaces this initial list with the caller's, which may be null;
     * getItemCount treats null as empty.
     */
    private List<DateEntity> list = new ArrayList<>();
    private Context context;

    /**
     * Held per adapter instance and read by its holders.
     */
    private OnDateClickListener clickListener;

    public DateAdapter(Context context, List<DateEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so theming follows the
        // context passed in.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_date,parent,false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DateViewHolder holder, final int position) {
        final DateEntity dateEntity = list.get(position);
        // Tags are written on every bind so a recycled holder's click reports the entity now
        // shown. The position stored is the one at bind time.
        holder.itemView.setTag(R.id.tag_parent_pos,dateEntity.getParentPos());
        holder.itemView.setTag(R.id.tag_pos,position);
        int day = dateEntity.getDay();
        //0:无内容的分割,2：还款日,5超出还款日
        final int type = dateEntity.getType();
        // Sets the base style first; the type switch below may override the text color (case 4)
        // but never the date-area background.
        final boolean selected = dateEntity.isSelected();
        if(selected){
            holder.mLlDate.setBackgroundResource(R.drawable.corner_btn_huankuan_date);
            holder.mTvDate.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.mLlDate.setBackgroundResource(R.drawable.corner_btn_huankuan_datewhite);
            holder.mTvDate.setTextColor(context.getResources().getColor(R.color.color_000E1E));
        }
        // Resets the badge, label, date text and enabled state because holders are reused; without
        // this, a cell could keep a previous day's badge or disabled state.
        holder.mTvDesc.setVisibility(View.GONE);
        holder.mTvDesc1.setText("");
        holder.mTvDate.setText(String.valueOf(day));
        holder.mLlDate.setEnabled(true);
        // Codes not listed fall through with only the reset applied. Case 1 shows a plain day.
        // Case 3 shows a badge with no label text. Case 4 shows a greyed, disabled day.
        switch (type){
            case 0:
                // Separator cells are disabled and blank, but they still take the selected or
                // unselected background set above.
                holder.mLlDate.setEnabled(false);
                holder.mTvDate.setText("");
                break;
            case 1:

                break;
            case 2:
                holder.mTvDesc.setVisibility(View.VISIBLE);
                holder.mTvDesc.setBackgroundResource(R.drawable.corner_btn_huankuanri_date);
                holder.mTvDesc1.setText("还款日");
                holder.mTvDesc1.setTextColor(context.getResources().getColor(R.color.color_FF5757));
                // Example: a type 2 day that is selected shows the white date text, the red label,
                // and the date3 badge instead of the plain one.
                if(selected){
                    holder.mTvDesc.setBackgroundResource(R.drawable.corner_btn_huankuanri_date3);
                }
                break;
            case 3:
                holder.mTvDesc.setVisibility(View.VISIBLE);
                holder.mTvDesc.setBackgroundResource(R.drawable.corner_btn_huankuanri_date2);
                if(selected){
                    holder.mTvDesc.setBackgroundResource(R.drawable.corner_btn_huankuanri_date3);
                }
                break;
            case 4:

                // Disabled, and the grey text replaces the white or black color chosen from the
                // selected flag.
                holder.mLlDate.setEnabled(false);
                holder.mTvDate.setTextColor(context.getResources().getColor(R.color.color_9E9EA8));

                break;
            case 5:
                holder.mTvDesc.setVisibility(View.VISIBLE);
                holder.mTvDesc.setBackgroundResource(R.drawable.corner_btn_huankuanri_date2);
                holder.mTvDesc1.setText("超出还款日");
                holder.mTvDesc1.setTextColor(context.getResources().getColor(R.color.color_000E1E));
                if(selected){
                    holder.mTvDesc.setBackgroundResource(R.drawable.corner_btn_huankuanri_date3);
                }
                break;
        }
        // A fresh listener is set on every bind, so it always captures the entity and position of
        // the current bind and replaces the earlier listener.
        holder.mLlDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onclickMuti!=null){
                    // Passes the holder's own views so the callback can change this cell's look
                    // without rebinding.
                    onclickMuti.skill(dateEntity,holder.mLlDate,holder.mTvDate,dateEntity.getDate(),position,holder.mTvDesc,holder.mTvDesc1);
                }

            }
        });

    }
    /**
     * Both setOnclickMuti and setItem assign this same field; the last call wins.
     */
    private OnclickMuti onclickMuti;
    public void setOnclickMuti(OnclickMuti onclickMuti){
        this.onclickMuti=onclickMuti;
    }
    public void setItem(OnclickMuti onclickMuti){
        this.onclickMuti=onclickMuti;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return list == null ? 0 : list.size();
    }
    public interface OnclickMuti{
        void skill(DateEntity dateEntity, RelativeLayout relativeLayout, TextView mTvDate, Date date, int position, TextView textView,TextView textView1);
    }
    /**
     * Reads the adapter's clickListener, so setClickListener affects holders that already exist.
     */
    class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView mTvDate;
        TextView mTvDesc;
        TextView mTvDesc1;
        RelativeLayout mLlDate;
        DateViewHolder(View view){
            super(view);
            // Listens on the whole item view; taps that land on mLlDate are taken by mLlDate's own
            // listener and never reach this one.
            view.setOnClickListener(this);
            mTvDate = (TextView) view.findViewById(R.id.tv_date);
            mTvDesc = (TextView) view.findViewById(R.id.tv_desc);
            mTvDesc1 = (TextView) view.findViewById(R.id.tv_desc1);
            mLlDate = (RelativeLayout) view.findViewById(R.id.ll_date);
        }

        @Override
        public void onClick(View v) {
            // Requires both tags, which are present once the holder has been bound at least once.
            if(clickListener!=null && v!=null && v.getTag(R.id.tag_parent_pos)!=null && v.getTag(R.id.tag_pos)!=null){
                // The tags were stored as autoboxed ints, so they unbox back to the parent
                // position and position.
                clickListener.onDateClick((Integer) v.getTag(R.id.tag_parent_pos),(Integer)v.getTag(R.id.tag_pos));
            }

        }
    }

    public interface OnDateClickListener{
        /**
         * parentPos comes from the entity, and pos is the adapter position at the last bind.
         */
        void onDateClick(int parentPos,int pos);
    }
    public void setClickListener(OnDateClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
