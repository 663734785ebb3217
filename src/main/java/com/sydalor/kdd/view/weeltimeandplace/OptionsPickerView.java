package com.sydalor.kdd.view.weeltimeandplace;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.sydalor.kdd.view.weelview.ArrayWheelAdapter;
import com.sydalor.kdd.view.weelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级/三级联动选择器 (省市区、开户行): 底部弹窗里的联动滚轮, 点"确定"回调选中的三个位置
 */
public class OptionsPickerView<T> {
    private final Builder builder;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private int o1, o2, o3;

    public OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1 = options1Items;
        this.options2 = options2Items;
        this.options3 = options3Items;
    }

    public void show() {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        final WheelView[] wheels = new WheelView[3];
        int count = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < count; i++) {
            final int which = i;
            wheels[i] = new WheelView(context);
            wheels[i].setTextSize(builder.options.contentSize);
            wheels[i].setTextColorCenter(builder.options.textColorCenter);
            wheels[i].setDividerColor(builder.options.dividerColor);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (which == 0) {
                        o1 = index;
                        o2 = 0;
                        o3 = 0;
                        fill(wheels[1], level2());
                        fill(wheels[2], level3());
                    } else if (which == 1) {
                        o2 = index;
                        o3 = 0;
                        fill(wheels[2], level3());
                    } else {
                        o3 = index;
                    }
                }
            });
            content.addView(wheels[i], new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        o1 = o2 = o3 = 0;
        fill(wheels[0], options1);
        fill(wheels[1], level2());
        fill(wheels[2], level3());
        new PickerDialog(context, builder.options, content, new Runnable() {
            @Override
            public void run() {
                if (builder.listener != null) {
                    builder.listener.onOptionsSelect(o1, o2, o3, null);
                }
            }
        }).show();
    }

    private List<T> level2() {
        return options2 != null && o1 < options2.size() ? options2.get(o1) : null;
    }

    private List<T> level3() {
        if (options3 == null || o1 >= options3.size() || options3.get(o1) == null || o2 >= options3.get(o1).size()) {
            return null;
        }
        return options3.get(o1).get(o2);
    }

    private void fill(WheelView wheel, List<T> items) {
        if (wheel == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        wheel.setAdapter(new ArrayWheelAdapter(texts));
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final PickerOptions options = new PickerOptions();

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            options.titleText = text;
            return this;
        }

        public Builder setTitleSize(int size) {
            options.titleSize = size;
            return this;
        }

        public Builder setTitleColor(int color) {
            options.titleColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            options.titleBgColor = color;
            return this;
        }

        public Builder setSubmitText(String text) {
            options.submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            options.cancelText = text;
            return this;
        }

        public Builder setSubmitColor(int color) {
            options.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            options.cancelColor = color;
            return this;
        }

        public Builder setSubCalSize(int size) {
            options.subCalSize = size;
            return this;
        }

        public Builder setContentTextSize(int size) {
            options.contentSize = size;
            return this;
        }

        public Builder setDividerColor(int color) {
            options.dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            options.textColorCenter = color;
            return this;
        }
    }
}
