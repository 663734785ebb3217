/*
 * Adapter that renders each friend post row: its text, an image grid from the item's image list, a
 * bottom spacer on the last row only, and tap callbacks that pass the row position on to a
 * ClickText listener. Rows reuse inflated views through a ViewHolder stored as the view's tag.
 * After the text is set, a one-shot pre-draw listener waits until the TextView has a layout and
 * then calls expandText. For text longer than five lines, expandText cuts it to five lines and
 * ends it with a tappable expand link. That link calls collapseText, which shows the whole text
 * with a collapse link whose tap calls expandText again.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.FriendBean;
import com.sydalor.kdd.ui.main.view.FriendsCircleImageLayout;

public class FriendListAD extends BaseUiAdapter<FriendBean.DataBean> {
    public FriendListAD(Context mContext) {
        super(mContext);
    }
    /**
     * Label texts appended as links. Span ranges are counted back from the end using
     * expand.length() and collapse.length(), so changing a label moves its span with it.
     */
    String expand="展开";
    String collapse="收起";
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final so the anonymous listeners below can capture it and reach this row's views.
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.friend_ad, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FriendBean.DataBean item = getItem(position);
        // Recycled views keep their old visibility, so the else branch must hide the spacer again.
        // Without it, a view that once showed the last row would carry the spacer into other rows.
        if (position == getList().size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        dp2px(mContext, 1);

        // The raw content is set first so that the pending pre-draw sees a layout measured for it.
        // ll_title is made visible again here because expandText may have hidden it on an earlier
        // bind of this recycled view.
        holder.titel.setText(item.getContent());
        holder.ll_title.setVisibility(View.VISIBLE);
        // A new listener is added on every bind and removes itself on its first call, so
        // expandText runs once per bind. Returning false cancels that drawing pass, so the
        // untruncated text is not drawn before it is replaced.
        holder.titel.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.titel.getViewTreeObserver().removeOnPreDrawListener(this);

                expandText(holder, item);
                return false;
            }
        });



        if(item.getContent()==null||item.getContent().equals("")){
            holder.titel.setVisibility(View.GONE);
        } else {
            holder.titel.setVisibility(View.VISIBLE);
        }
        holder.friends_image_layout.setImageUrls(item.getImages());
        // Returning false leaves the long press unconsumed. The position is fixed at bind time and
        // is refreshed because each bind installs new listeners.
        holder.titel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (clickText != null){
                    clickText.clickLongText(position);
                }
                return false;
            }
        });
        holder.rl_zhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickText != null){
                    clickText.clicktext(position);
                }
            }
        });
        return convertView;
    }

    private void expandText(final ViewHolder holder, final FriendBean.DataBean item) {
        CharSequence text = holder.titel.getText();
        int width = holder.titel.getWidth();
        TextPaint textPaint = holder.titel.getPaint();
        Layout layout = holder.titel.getLayout();
        if(layout==null){
            holder.ll_title.setVisibility(View.GONE);
            return;
        }
        if (layout.getLineCount() > 5) {
            ClickableSpan clickableSpan1;
            SpannableStringBuilder spannableStringBuilder;
            // start is the offset where line index 4 (the fifth line) begins, and end is where its
            // visible text ends.
            int start = layout.getLineStart(4);
            int end = layout.getLineVisibleEnd(4);
            CharSequence textLine = text.subSequence(start, end);

            // The fifth line is shortened to the view width minus the label's measured pixel
            // width, so the line and the label fit on one row. For example, 600 px minus a 48 px
            // label leaves 552 px for the text.
            CharSequence ellipsize = TextUtils.ellipsize(
                    textLine, textPaint, width - textPaint.measureText(expand), TextUtils.TruncateAt.END);

            // A tap switches to the full text. updateDrawState only turns off the underline; the
            // link colour comes from the ForegroundColorSpan.
            clickableSpan1 =  new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    collapseText(holder,item);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(text.subSequence(0, start));
            spannableStringBuilder.append(ellipsize);
            spannableStringBuilder.append(expand);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3674D0")),
                    spannableStringBuilder.length() - expand.length(),
                    spannableStringBuilder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpan1,
                    spannableStringBuilder.length() - expand.length(),
                    spannableStringBuilder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // ClickableSpan only receives taps once LinkMovementMethod is installed. collapseText
            // relies on the method already being set here, since it is only reached through this
            // link.
            holder.titel.setMovementMethod(LinkMovementMethod.getInstance());
            holder.titel.setText(spannableStringBuilder);
        }
    }

    // Shows the full content followed by a clickable "collapse" link
    private void collapseText(final ViewHolder holder, final FriendBean.DataBean item){
        ClickableSpan clickableSpan1;
        SpannableStringBuilder  spannableStringBuilder;
        clickableSpan1 =  new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                expandText(holder,item);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder = new SpannableStringBuilder();
        // The text is rebuilt from item.getContent() rather than the current text, so the lines
        // dropped by expandText come back.
        spannableStringBuilder.append(item.getContent());
        spannableStringBuilder.append(collapse);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3674D0")),
                spannableStringBuilder.length() - collapse.length(),
                spannableStringBuilder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan1,
                spannableStringBuilder.length() - collapse.length(),
                spannableStringBuilder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.titel.setText(spannableStringBuilder);
    }
    
    /**
     * Fields are filled by ButterKnife.bind through FriendListAD$ViewHolder_ViewBinding. A row
     * layout without one of these ids fails at construction.
     */
    static class ViewHolder {
        @BindView(R.id.titel)
        TextView titel;
        @BindView(R.id.viewBottom)
        View viewBottom;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.rl_zhuanfa)
        RelativeLayout rl_zhuanfa;
        @BindView(R.id.friends_image_layout)
        FriendsCircleImageLayout friends_image_layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setClickText is called. Both row listeners check for null, so taps are ignored
     * while it is unset.
     */
    private ClickText clickText;

    public void setClickText(ClickText clickText) {
        this.clickText = clickText;
    }

    /**
     * Multiplies by the screen density and rounds half away from zero. With density 2.75, 1 dp
     * gives 2.75 + 0.5 = 3.25, cut to 3. Negative values are mirrored, so -1 dp gives -3.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        if (dpValue < 0)
            return -(int) (-dpValue * scale + 0.5f);
        else
            return (int) (dpValue * scale + 0.5f);
    }

    /**
     * clickLongText fires on a long press of the title and clicktext on a tap of rl_zhuanfa. Both
     * receive the position the row was bound for.
     */
    public interface ClickText{
        void clickLongText(int position);
        void clicktext(int position);
    }
}
