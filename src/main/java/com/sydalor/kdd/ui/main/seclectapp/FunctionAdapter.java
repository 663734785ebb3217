/*
 * Grid adapter for a catalogue of function items that mixes title rows with square tiles. A
 * showicon flag switches edit mode: in edit mode each tile shows an add button, and a tap on the
 * tile does nothing. An OnItemAddListener decides whether an item may be added, and the adapter
 * marks an item selected only when add returns true. unselect(name) clears that mark again. All of
 * these paths change the shared data list and then refresh the whole grid.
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
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter {


    private Context context;
    /**
     * Keeps the caller's list itself rather than a copy, so isSelect changes made here are seen by
     * whoever owns that list; the empty default only applies when null is passed.
     */
    private List<FunctionItem> data = new ArrayList<>();

    private OnItemAddListener listener;
    private LayoutInflater inflater;
    /**
     * Edit-mode flag: when true, tiles show their corner button and the pressed background, and
     * taps on the tile itself are ignored.
     */
    private boolean showicon;

    public FunctionAdapter(Context context, @NonNull List<FunctionItem> data) {
        this.context = context;
        if (data != null) {
            this.data = data;
        }
        inflater = LayoutInflater.from(context);
    }

    public boolean isShowicon() {
        return showicon;
    }

    public void setShowicon(boolean showicon) {
        this.showicon = showicon;
        // A full refresh is needed because the button visibility and background of every bound
        // tile depend on this flag.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for title entries, and its layout only needs the text
        // view that TitleViewHolder looks up.
        if (viewType == 0) {
            return new TitleViewHolder(inflater.inflate(R.layout.emptylayout, parent, false));
        } else {
            return new FunctionViewHolder(inflater.inflate(R.layout.layout_grid_item2, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, final int index) {
        if (getItemViewType(index) == 0) {
            TitleViewHolder holder = (TitleViewHolder) holder0;
            holder.text.setText(data.get(index).name);
        } else {

            FunctionViewHolder holder = (FunctionViewHolder) holder0;

            final FunctionItem fi = data.get(index);
            setImage(fi.imageUrl, holder.iv);

            holder.text.setText(fi.name);

            GlobalTools tools = GlobalTools.getInstance();
            // Integer division gives four equal square tiles per row; for example, a phone width
            // of 1080 with Dp2Px returning 150 gives (1080 - 150) / 4 = 232 for both width and
            // height.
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

            // The button shows the selected image for items already added and the add image
            // otherwise, so after a refresh it reflects isSelect.
            holder.btn.setImageResource(fi.isSelect ? R.drawable.ic_block_selected : R.drawable.ic_block_add);

            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item by the index captured at bind time. Only an unselected item
                    // is offered to the listener, and it is marked only if add returns true, so a
                    // refused add leaves it addable and nothing happens without a listener.
                    FunctionItem item = data.get(index);
                    if (!item.isSelect) {
                        if (listener != null) {
                            boolean add = listener.add(item);
                            if (add) {
                                item.isSelect = true;
                                notifyDataSetChanged();
                            }

                        }
                    }
                }
            });
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tile taps reach itemclick only outside edit mode, so in edit mode the corner
                    // button is the only active control.
                    if (!showicon) {
                        if (listener != null) {
                            listener.itemclick(fi);
                        }
                    }
                }
            });


        }
    }

    public void setImage(String imageName, ImageView imageView) {
        try {
            // getIdentifier looks up a drawable by the name stored in imageUrl and returns 0 when
            // no match exists; any exception is only printed, so binding carries on.
            imageView.setImageResource(context.getResources().getIdentifier(imageName, "drawable", context.getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Title entries map to type 0 and every other entry to type 1, which matches the two
        // branches in onCreateViewHolder and onBindViewHolder.
        return data.get(position).isTitle ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears the selected mark of the named item after it left the selection, so it can be added again.
     */
    public void unselect(String name) {
        // Clears every item with an equal name, not just the first. The argument must not be null,
        // because name.equals would then throw NullPointerException.
        for (FunctionItem fi : data) {
            if (name.equals(fi.name)) {
                fi.isSelect = false;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemAddListener(OnItemAddListener listener) {
        this.listener = listener;
    }

    private class FunctionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv, btn;
        private TextView text;
        private RelativeLayout relativeLayout;


        public FunctionViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative);
            text = (TextView) itemView.findViewById(R.id.text);
            btn = (ImageView) itemView.findViewById(R.id.btn);
        }
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public TitleViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }

    /**
     * add reports whether the item was accepted and so drives the isSelect mark; itemclick fires
     * only for tile taps outside edit mode.
     */
    public interface OnItemAddListener {
        boolean add(FunctionItem item);

        void itemclick(FunctionItem item);


    }
}
