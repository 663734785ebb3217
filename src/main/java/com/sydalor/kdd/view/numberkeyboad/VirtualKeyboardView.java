/*
 * Builds a number pad in code. A three-column GridView of twelve key labels takes three quarters
 * of the width, and a column with delete and confirm buttons takes the rest. Key labels live in
 * valueList as maps under "name" and are shown through a SimpleAdapter. No item click handler is
 * set on the grid, so callers attach one through getGridView and read the tapped key from
 * getValueList by position. The side buttons call the Oncilck listener's delete and sure when one
 * is set.
 */
package com.sydalor.kdd.view.numberkeyboad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 数字键盘: 左边 1-9 . 0 00 共 12 个键 (位置 0-11, 键值在 getValueList() 的 "name"), 右边删除和确定
 */
public class VirtualKeyboardView extends LinearLayout {
    /**
     * Order matters: grid position i shows KEYS[i], three per row, so position 9 is "." and 11 is
     * "00".
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "00"};
    /**
     * getValueList returns this same list, so the key read at a tapped position is the label the
     * adapter shows there.
     */
    private final ArrayList<Map<String, String>> valueList = new ArrayList<>();
    private final GridView gridView;
    private Oncilck oncilck;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xFFF2F2F2);
        for (String key : KEYS) {
            Map<String, String> map = new HashMap<>();
            map.put("name", key);
            valueList.add(map);
        }
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setGravity(Gravity.CENTER);
        // simple_list_item_1 holds a single TextView with id text1, which receives each map's
        // "name" value.
        gridView.setAdapter(new SimpleAdapter(context, valueList, android.R.layout.simple_list_item_1,
                new String[]{"name"}, new int[]{android.R.id.text1}));
        // Weights 3 and 1 split the width 3:1 between keys and buttons.
        addView(gridView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));

        LinearLayout side = new LinearLayout(context);
        side.setOrientation(VERTICAL);
        Button delete = new Button(context);
        delete.setText("删除");
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOncilck are ignored, for both side buttons.
                if (oncilck != null) {
                    oncilck.delete();
                }
            }
        });
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oncilck != null) {
                    oncilck.sure();
                }
            }
        });
        // Height 0 with weight 1 for each button splits the side column evenly between delete and
        // confirm.
        side.addView(delete, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        side.addView(sure, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(side, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }

    public GridView getGridView() {
        return gridView;
    }

    public void setOncilck(Oncilck oncilck) {
        this.oncilck = oncilck;
    }

    public interface Oncilck {
        void delete();

        void sure();
    }
}
