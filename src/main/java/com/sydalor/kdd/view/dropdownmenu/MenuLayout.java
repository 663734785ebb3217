/*
 * Holds a set of Fragments in one inner container and shows at most one at a time; the whole
 * layout stays GONE until a menu opens. setFragmentManager must be called before bindFragments or
 * showAt, which use the manager to add every fragment hidden and then toggle which one shows.
 * close only hides this layout and leaves the last shown fragment in place, so reopening the same
 * position shows it again.
 */
package com.sydalor.kdd.view.dropdownmenu;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单的内容区: 每个标签对应一个 Fragment, 一次只显示一个
 */
public class MenuLayout extends FrameLayout {
    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();
    private final FrameLayout container;

    public MenuLayout(Context context) {
        this(context, null);
    }

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Adding fragments needs a container id; generateViewId supplies one at runtime so several
        // MenuLayouts do not clash.
        container = new FrameLayout(context);
        container.setId(generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden, so isShow reports false until showAt.
        setVisibility(GONE);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void bindFragments(List<Fragment> fragments) {
        this.fragments = new ArrayList<>(fragments);
        // Every fragment is added to the container and hidden in a single transaction, so none
        // shows until showAt.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment fragment : this.fragments) {
            ft.add(container.getId(), fragment);
            ft.hide(fragment);
        }
        // commitAllowingStateLoss also commits after the activity has saved its state, where
        // commit would throw; the change may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    // 显示第 position 个菜单
    void showAt(int position) {
        // An out-of-range position, including any position before bindFragments, is ignored and
        // leaves the menu as it was.
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
        // The layout becomes visible only after the chosen fragment is set to show.
        setVisibility(VISIBLE);
    }

    void close() {
        setVisibility(GONE);
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }
}
