/*
 * A title bar with left, center and right click areas, a title, left and right icons and texts, a
 * colored background and a bottom line. init adds the inflated bar at full width and content
 * height, then looks up each child view once; the setters change text, icons, visibility and
 * colors on those cached views. Clicks on each area go to the matching listener field, read at
 * click time, so a listener can be set or replaced after construction and a null listener means
 * the click is ignored.
 */
package com.sydalor.kdd.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydalor.kdd.R;

public class TitleBarLayout extends RelativeLayout {

    private View rootView;
    private View view_bottome;
    public OnRightListener mOnRightListener;//右边点击回调事件
    /**
     * Public, so callers can assign it directly as well as through setmOnLefeListener.
     */
    public OnLefeListener mOnLefeListener;
    private OnCenterListener mOnCenterListener;
    private TextView tv_base_title_bar_lefe, tv_base_title_bar_right, tv_title_bar_content;

    private ImageView iv_base_title_bar_lefe, iv_base_title_bar_righet;
    private LinearLayout ll_titel_color, ll_title_bar_lefe, ll_title_bar_right, ll_title_bar_center;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // With a null parent the root's own size attributes are dropped; the params below set full
        // width and content height instead.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_me_title_bar, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        addView(rootView, params);
        ll_titel_color = rootView.findViewById(R.id.ll_titel_color);
        ll_title_bar_center = rootView.findViewById(R.id.ll_title_bar_center);
        ll_title_bar_lefe = rootView.findViewById(R.id.ll_title_bar_lefe);
        ll_title_bar_right = rootView.findViewById(R.id.ll_title_bar_right);
        tv_title_bar_content = rootView.findViewById(R.id.tv_title_bar_content);
        tv_base_title_bar_lefe = rootView.findViewById(R.id.tv_base_title_bar_lefe);
        tv_base_title_bar_right = rootView.findViewById(R.id.tv_base_title_bar_right);
        iv_base_title_bar_lefe = rootView.findViewById(R.id.iv_base_title_bar_lefe);
        iv_base_title_bar_righet = rootView.findViewById(R.id.iv_base_title_bar_righet);
        view_bottome = rootView.findViewById(R.id.view_bottome);

        ll_title_bar_lefe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLefeListener != null) {
                    mOnLefeListener.onLefeLinstener();
                }
            }
        });
        ll_title_bar_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRightListener != null) {
                    mOnRightListener.onRightListener();
                }
            }
        });
        ll_title_bar_center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCenterListener != null) {
                    mOnCenterListener.onCenterListener();
                }
            }
        });


    }

    //设置 标题
    public void setTitle(String titel) {
        // Null and empty both give an empty title.
        if (TextUtils.isEmpty(titel) || titel == null) {
            tv_title_bar_content.setText("");
        } else {
            tv_title_bar_content.setText(titel);
        }
    }

    //下划线
    public void setBottomline(boolean flag) {
        if (flag) {
            // GONE removes the line from layout, so it takes no space when off.
            view_bottome.setVisibility(VISIBLE);
        } else {
            view_bottome.setVisibility(GONE);
        }
    }


    //左边 图标
    public void setLeftIcon(int redid) {
        // Changes the image only; the icon's visibility is left as it is.
        iv_base_title_bar_lefe.setImageResource(redid);
    }

    //设置需要自定义颜色
    public void setTitelcolor(int color) {
        // Colors the background of ll_titel_color, not of this view.
        ll_titel_color.setBackgroundColor(color);
    }


    //左边是否显示 和 显示内容设置问题
    public void setLefeShow(boolean isShow, int fileid, String leftButtonText) {
        if (isShow) {
            ll_title_bar_lefe.setVisibility(VISIBLE);
            // A zero resource id or empty text leaves that child's visibility unchanged rather
            // than hiding it: setLefeShow(true, 0, "Back") shows the text and leaves the icon as
            // it was.
            if (fileid != 0) {
                iv_base_title_bar_lefe.setVisibility(VISIBLE);
                iv_base_title_bar_lefe.setImageResource(fileid);
            }
            if (!TextUtils.isEmpty(leftButtonText)) {
                tv_base_title_bar_lefe.setVisibility(VISIBLE);
                tv_base_title_bar_lefe.setText(leftButtonText);
            }
        } else {
            // INVISIBLE hides the area but keeps the space it takes up.
            ll_title_bar_lefe.setVisibility(INVISIBLE);
        }
    }

    //右边点击显示和内容设置
    public void setRightShow(boolean isShow, int righticonfile, String rightTitelTxt) {
        if (isShow) {
            ll_title_bar_right.setVisibility(VISIBLE);
            // Same rules as the left side: a zero id or empty text leaves that child as it was.
            if (righticonfile != 0) {
                iv_base_title_bar_righet.setVisibility(VISIBLE);
                iv_base_title_bar_righet.setImageResource(righticonfile);
            }
            if (!TextUtils.isEmpty(rightTitelTxt)) {
                tv_base_title_bar_right.setVisibility(VISIBLE);
                tv_base_title_bar_right.setText(rightTitelTxt);
            }

        } else {
            // As on the left, the hidden area keeps its space.
            ll_title_bar_right.setVisibility(INVISIBLE);
        }

    }

    /**
     * 右边内容颜色
     *
     * @param color
     */
    public void setRightColor(int color) {

        // Only the right text changes color; the right icon is unaffected.
        tv_base_title_bar_right.setTextColor(color);

    }

    /**
     * 开放自定义，中间布局点击
     *
     * @param mOnCenterListener
     */
    public void setmOnCenterListener(OnCenterListener mOnCenterListener) {
        // Replaces any earlier center listener; null turns center clicks off.
        this.mOnCenterListener = mOnCenterListener;
    }

    /**
     * 开放自定义左边点击
     *
     * @param mOnLefeListener
     */
    public void setmOnLefeListener(OnLefeListener mOnLefeListener) {
        this.mOnLefeListener = mOnLefeListener;
    }

    /**
     * 右边右边文字按钮点击回调
     *
     * @param mOnRightListener
     */
    public void setmOnRightListener(OnRightListener mOnRightListener) {
        this.mOnRightListener = mOnRightListener;
    }


    public interface OnRightListener {
        void onRightListener();
    }

    public interface OnLefeListener {
        void onLefeLinstener();

    }

    public interface OnCenterListener {

        void onCenterListener();
    }
}
