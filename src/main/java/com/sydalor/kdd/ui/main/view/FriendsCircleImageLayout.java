/*
 * Shows a list of image URLs as a grid of rounded image views, or as one larger portrait image
 * when the list has a single URL. setImageUrls rebuilds the children and sets mItemAspectRatio.
 * onMeasure then derives mColumnCount, mItemWidth and mItemHeight from the child count and the
 * width spec, and onLayout places the children using those same fields, so a measure pass must run
 * before layout. Tapping any image opens PhotoBigActivity with every URL and the tapped index.
 */
package com.sydalor.kdd.ui.main.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.home.wediget.RoundCornerImageView;
import com.sydalor.kdd.ui.main.activity.PhotoBigActivity;

import java.util.List;

public class FriendsCircleImageLayout extends ViewGroup {
    /**
     * The default spacing between children in DP.
     */
    private final float DEFAULT_SPACING = 2.5f;

    /**
     * The maximum width.
     */
    private final float MAX_WIDTH_PERCENTAGE = 13f/16f;
    /**
     * The spacing between images in pixel.
     */
    private float mSpacing;
    /**
     * The default item width in px.
     */
    private int mItemWidth;
    /**
     * The default item height in px.
     */
    private int mItemHeight;
    /**
     * The aspect ratio of the child.
     */
    private float mItemAspectRatio;
    /**
     * The number of columns.
     */
    private int mColumnCount;
    /**
     * Loads each URL into its image view in setImageUrls.
     */
    GlideManager glideManager;
    /**
     * Kept for the click handlers, which start PhotoBigActivity from this context.
     */
    private Context mContext;

    /**
     * Delegates down to the three-argument constructor, which converts DEFAULT_SPACING from dp to
     * pixels for mSpacing.
     */
    public FriendsCircleImageLayout(Context context) {
        this(context, null);
        this.mContext = context;
        glideManager = new GlideManager(mContext);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        this (context, attrs, 0);
        this.mContext  = context;
        glideManager = new GlideManager(mContext);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_SPACING, context.getResources().getDisplayMetrics());

        this.mContext = context;
        glideManager = new GlideManager(mContext);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int childCount = getChildCount();

        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With a single child, the cell is sized from 13/16 of the spec width. For example, a
        // width of 1080 gives 877, and the 4:5 ratio set by setImageUrls gives 877 high by 701
        // wide.
        if ( childCount == 1 ) {
            mColumnCount = 1;
            int mMaxWidth = (int) (maxWidth * MAX_WIDTH_PERCENTAGE);
            // Use the child item's aspect ratio as the parent's aspect ratio.
            if ( mItemAspectRatio < 1 ) {
                // The height is the maximum height of the parent.
                mItemHeight = mMaxWidth;
                mItemWidth = (int)(mItemHeight * mItemAspectRatio);
            } else {
                // The width is the maximum width of the parent.
                mItemWidth = mMaxWidth;
                mItemHeight = (int)(mItemWidth / mItemAspectRatio);
            }
        } else {
            // Two or three children share one row of 3 columns, four children form a 2x2 grid, and
            // five or more use 3 columns.
            if ( childCount <= 3 ) {
                mColumnCount = 3;
            } else if ( childCount == 4 ) {
                mColumnCount = 2;
            } else {
                mColumnCount = 3;
            }

            // This local shadows the 13/16 field, so multi-image cells are sized from the full
            // spec width.
            float MAX_WIDTH_PERCENTAGE = 1.0f;
            // A cell is always a third of the padded width minus two spacings, even with 2
            // columns. For example, 1080 px with no padding and 7.5 px spacing gives (1080 - 15) /
            // 3 = 355.
            mItemWidth = (int)((maxWidth * MAX_WIDTH_PERCENTAGE - getPaddingLeft() - getPaddingRight() - (mSpacing * 2)) / 3);
            mItemHeight = (int)(mItemWidth / mItemAspectRatio);
        }

        // Measure the child view's width/height.
        for(int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            final View child = getChildAt(childIndex);

            // Set the image view's layout parameters.
            final LayoutParams lp = child.getLayoutParams();
            // Overwrites every child's LayoutParams so that measureChild and onLayout see the same
            // uniform cell size.
            lp.width = mItemWidth;
            lp.height = mItemHeight;

            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // A non-exact height spec is replaced with the exact grid height, so super.onMeasure
        // records that height instead of the spec size.
        if(heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            int heightSize = getDesiredHeight(mItemHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // Likewise for width; an EXACTLY width spec passes through unchanged, and the layout then
        // fills the given width.
        if(widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            int desiredWidth = getDesiredWidth(mItemWidth);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec,
                                int parentHeightMeasureSpec) {
        LayoutParams lp = child.getLayoutParams();

        // The width in the parent's size.
        final int parentHorizontalPadding = getPaddingLeft() + getPaddingRight();
        final int parentVerticalPadding = getPaddingLeft() + getPaddingRight();
        // lp.width and lp.height hold non-negative pixel sizes from onMeasure, so
        // getChildMeasureSpec returns EXACTLY specs of those sizes, and the padding arguments do
        // not change the result.
        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                parentHorizontalPadding, lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                parentVerticalPadding, lp.height);

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    /*
     * Assume AT_MOST or UNSPECIFIED were called.
     */
    private int getDesiredHeight(int lineChildHeight) {
        int height = getPaddingTop() + getPaddingBottom();

        if(getChildCount() > 0) {
            // Rows are ceil(count / columns) and the gaps between them are one fewer; the float
            // sum is truncated by the compound assignment. For example, 5 children in 3 columns at
            // 355 px and 7.5 px spacing give 2*355 + 7.5, truncated to 717 plus padding.
            height += ((getChildCount() - 1) / mColumnCount + 1)*lineChildHeight
                    + ((getChildCount() - 1) / mColumnCount)*mSpacing;
        }

        return height;
    }

    private int getDesiredWidth(int lineChildWidth) {
        int width = getPaddingLeft() + getPaddingRight();

        if(getChildCount() > 0) {
            // One row of the grid: at most mColumnCount cells. Three 356 px cells with 5 px
            // spacing give 1078 plus padding.
            int columns = Math.min(getChildCount(), mColumnCount);
            width = (int)(lineChildWidth * columns + mSpacing*(columns - 1)) + width;
        } else {
            // Reached only with zero children, so the width is just the padding.
            width = (int)(lineChildWidth * getChildCount()) + width;
        }

        return width;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for(int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            View mChild = getChildAt(childIndex);
            // childIndex % mColumnCount picks the horizontal slot and childIndex / mColumnCount
            // the row. For child 3 of four in 2 columns with 355 px cells and 7.5 px spacing, that
            // is slot 1 and row 1, with left = padding + 362.
            int rowIndex = childIndex % mColumnCount;
            int colIndex = childIndex / mColumnCount;
            int left = (int)(getPaddingLeft() + rowIndex*(mItemWidth + mSpacing));
            int top = (int)(getPaddingTop() + colIndex*(mItemHeight + mSpacing));

            mChild.layout(left, top, left + mItemWidth, top + mItemHeight);
        }
    }

    public void setImageUrls(final List<String> imageUrls) {
        // Clears the previous images first so that repeated calls do not stack children; a null or
        // empty list leaves the layout empty.
        removeAllViews();
        if(imageUrls == null || imageUrls.size() == 0)
            return;
        if (imageUrls.size() == 1 ) {
            // A single image uses a 4:5 portrait ratio and several images use square cells;
            // onMeasure divides by this value.
            mItemAspectRatio = 4.0f / 5.0f;
        } else {
            mItemAspectRatio = 1;
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            RoundCornerImageView imv = new RoundCornerImageView(getContext());
            glideManager.loadUrlHBanerImage(imageUrls.get(i), imv);
            addView(imv);
            imv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each listener captures its own index, which becomes the start position in the
            // viewer.
            final int position = i;
            imv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The list is converted to an array under the "images" key when the tap
                    // happens, alongside the "position" key.
                    bundle.putStringArray("images", imageUrls.toArray(new String[imageUrls.size()]));
                    bundle.putInt("position", position);
                    IntentTools.startActivity(mContext, PhotoBigActivity.class, bundle);
                }
            });
        }
    }

    public int getItemWidth() { return mItemWidth; }

    public int getItemHeight() {
        return mItemHeight;
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    /**
     * Only redraws without requesting a layout, and the next onMeasure recomputes mColumnCount
     * from the child count.
     */
    public void setColumnCount(int columnCount) {
        this.mColumnCount = columnCount;
        invalidate();
    }

    public float getSpacing() { return mSpacing; }

    /**
     * The value is in pixels and is read on the next measure and layout; the call itself only
     * invalidates.
     */
    public void setSpacing(float spacing) {
        this.mSpacing = spacing;
        invalidate();
    }

    public float getItemAspectRatio() {
        return mItemAspectRatio;
    }

    /**
     * Takes effect on the next measure, and the next setImageUrls call replaces it.
     */
    public void setItemAspectRatio(float itemAspectRatio) {
        this.mItemAspectRatio = itemAspectRatio;
    }

}
