/*
 * A FrameLayout that forwards showMenuAt and closeMenu to a MenuLayout it finds in the view tree.
 * The search covers its own subtree first, then each ancestor's whole subtree moving outward, and
 * caches the first match, so later calls reuse it even if the tree changes. If no MenuLayout is
 * found, both calls do nothing.
 */
package com.sydalor.kdd.view.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 下拉菜单的外层: 打开/关闭它里面 (或离它最近) 的 MenuLayout
 */
public class DropDownLayout extends FrameLayout {
    private MenuLayout menuLayout;

    public DropDownLayout(Context context) {
        super(context);
    }

    public DropDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showMenuAt(int position) {
        MenuLayout menu = getMenuLayout();
        if (menu != null) {
            menu.showAt(position);
        }
    }

    public void closeMenu() {
        MenuLayout menu = getMenuLayout();
        if (menu != null) {
            menu.close();
        }
    }

    /**
     * A failed search leaves the cache null, so the next call searches again.
     */
    private MenuLayout getMenuLayout() {
        if (menuLayout == null) {
            // 先找自己里面的, 再一层层往外找离自己最近的
            View view = this;
            while (menuLayout == null && view != null) {
                menuLayout = find(view);
                // Stops at the root, whose parent is a ViewParent that is not a View.
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
        }
        return menuLayout;
    }

    /**
     * Searches depth-first with children in order; the first MenuLayout met wins, and a
     * MenuLayout's own children are not searched.
     */
    private static MenuLayout find(View view) {
        if (view instanceof MenuLayout) {
            return (MenuLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MenuLayout found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
