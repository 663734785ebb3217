/*
 * Drag-sortable grid adapter for the chosen function items, with the same square tiles and
 * showicon edit mode as FunctionAdapter. In edit mode each tile shows a delete button that removes
 * its item from the shared list and passes it to OnItemRemoveListener. Through
 * ItemTouchHelperAdapter, the drag hooks swap items while the user drags, shrink the tile that is
 * held, and restore its size and rebind all tiles on release. Outside edit mode, drags do nothing
 * and tile taps go to itemclick instead.
 */
package com.sydalor.kdd.ui.main.seclectapp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.tools.GlobalTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FunctionBlockAdapter extends RecyclerView.Adapter<FunctionBlockAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private Context context;
    private List<FunctionItem> data = new ArrayList<>();

    private OnItemRemoveListener listener;
    private LayoutInflater inflater;
    /**
     * When true, the delete buttons are visible and onItemMove, onItemSelect and onItemClear act;
     * when false, all three return without effect.
     */
    private boolean showicon;

    public FunctionBlockAdapter(Context context, @NonNull List<FunctionItem> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        if (data != null) {
            this.data = data;
        }
    }

    public boolean isShowicon() {
        return showicon;
    }

    public void setShowicon(boolean showicon) {
        this.showicon = showicon;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists here, so every row uses the same tile layout, unlike
        // FunctionAdapter's title rows.
        return new ViewHolder(inflater.inflate(R.layout.layout_grid_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int index) {
        final FunctionItem fi = data.get(index);
        setImage(fi.imageUrl, holder.iv);

        holder.text.setText(fi.name);

        // The corner button always shows the delete image, because every item in this list can be
        // removed.
        holder.btn.setImageResource(R.drawable.ic_block_delete);

        GlobalTools tools = GlobalTools.getInstance();
        // Same tile size as in FunctionAdapter: (phone width minus Dp2Px of 50) / 4, for example
        // (1080 - 150) / 4 = 232.
        int width = (tools.getPhoneWidth(context) - tools.Dp2Px(context, 50)) / 4;//预留10dp间距

        ViewGroup.LayoutParams layoutParams = holder.relativeLayout.getLayoutParams();
        layoutParams.height = width;
        layoutParams.width = width;
        holder.relativeLayout.setLayoutParams(layoutParams);

        if (showicon) {
            holder.btn.setVisibility(View.VISIBLE);
            holder.relativeLayout.setBackgroundResource(R.drawable.bg_grid_press);
        } else {
            holder.btn.setVisibility(View.GONE);
            holder.relativeLayout.setBackgroundResource(R.drawable.grid_bg);
        }

        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the index captured when the tile was bound, then gives the removed
                // item to the listener.
                FunctionItem item = data.remove(index);
                if (listener != null) listener.remove(item);
                // A full refresh rebinds every tile, so the indexes captured by later click
                // listeners move down to match the shorter list.
                notifyDataSetChanged();

            }
        });

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the tile reach itemclick only outside edit mode, because in edit mode
                // the tile is for dragging and deleting.
                if (!showicon) {
                    if (listener != null) {
                        listener.itemclick(fi);
                    }
                }
            }
        });


    }

    public void setImage(String imageName, ImageView imageView) {
        try {
            imageView.setImageResource(context.getResources().getIdentifier(imageName, "drawable", context.getPackageName()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, int srcPos, int targetPos) {
        // Drags are ignored outside edit mode, so the order can only change while the delete
        // buttons are visible.
        if (!showicon) {
            return;
        }
        // Both positions must lie inside the list before swapping; each call swaps one
        // neighbouring pair as the dragged tile passes over another.
        if (srcPos < data.size() && targetPos < data.size()) {
            Collections.swap(data, srcPos, targetPos);
            // notifyItemMoved animates the swap but does not rebind, so click listeners still hold
            // their old indexes until onItemClear refreshes.
            notifyItemMoved(srcPos, targetPos);
        }

    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {// 选中该Item同时拖动
        if (showicon) {
            // The held tile is shrunk to 80% in both directions as a visual cue while it is being
            // dragged.
            viewHolder.itemView.setScaleX(0.8f);
            viewHolder.itemView.setScaleY(0.8f);
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {// 手指松开
        if (showicon) {
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
            // Restores full size, then refreshes everything so each delete and click listener
            // captures the index that matches the new order.
            notifyDataSetChanged();
        }
    }


    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {// 侧滑删除


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv, btn;
        private TextView text;
        private RelativeLayout relativeLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            text = (TextView) itemView.findViewById(R.id.text);
            btn = (ImageView) itemView.findViewById(R.id.btn);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative);
        }
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }

    /**
     * remove receives the item after it has been taken out of this adapter's list; itemclick fires
     * only outside edit mode.
     */
    public interface OnItemRemoveListener {
        void remove(FunctionItem item);

        void itemclick(FunctionItem item);

    }
}
