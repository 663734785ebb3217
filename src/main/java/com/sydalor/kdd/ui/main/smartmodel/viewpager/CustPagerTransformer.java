/*
 * Scales and shifts each ViewPager page by how far its center sits from the pager's center, so
 * side pages shrink and are drawn in toward the middle.
 */
package com.sydalor.kdd.ui.main.smartmodel.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

public class CustPagerTransformer implements ViewPager.PageTransformer {

    private int maxTranslateOffsetX;
    private ViewPager viewPager;

    public CustPagerTransformer(Context context) {
        this.maxTranslateOffsetX = dp2px(context, 250);
    }

    @Override
    public void transformPage(View page, float position) {
        // The pager is taken once from the first page's parent and reused on every later call.
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }

        int leftInScreen = page.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + page.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // Example: a pager and page both 1000 px wide, page left 1000 and scroll 0 give offsetX
        // 1000, a rate of 0.38 and a scale of 0.62; with a 500 px max offset the translation is
        // -190.
        float offsetRate = (float) offsetX * 0.38f / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        // Pages more than about 2.6 pager widths off center are left as they are, because their
        // scale would not be positive.
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);//y轴上的大小
            page.setTranslationX(-maxTranslateOffsetX * offsetRate);//x轴方向上两个页面之间留的空隙
        }
    }

    private int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 250 dp at density 1.5 gives 375.
        return (int) (dipValue * scale + 0.5f);
    }
}
