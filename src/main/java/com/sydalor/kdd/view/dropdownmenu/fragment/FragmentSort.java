/*
 * Shows the strings passed in the "list" argument as a white ListView and reports a tap to the
 * TuanDuiFragment set through setParenttFragment, as filter slot 0 plus the tapped label and its
 * position. Without arguments the list is empty; without a parent fragment, taps are ignored. The
 * parent is a plain field, so any instance the system recreates must have it set again.
 */
package com.sydalor.kdd.view.dropdownmenu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sydalor.kdd.ui.main.fragment.TuanDuiFragment;

import java.util.ArrayList;

/**
 * 团队页的筛选菜单: 显示参数 "list" 里的各项, 点一项交给 TuanDuiFragment.onFilter
 */
public class FragmentSort extends Fragment {
    private TuanDuiFragment parentFragment;

    /**
     * Returns this so it can be chained right after construction.
     */
    public FragmentSort setParenttFragment(TuanDuiFragment parentFragment) {
        this.parentFragment = parentFragment;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same list instance feeds both the adapter and the click handler, so a tapped
        // position always maps to the label shown there.
        final ArrayList<String> list = getArguments() != null
                ? getArguments().getStringArrayList("list") : new ArrayList<String>();
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(0xFFFFFFFF);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parentFragment != null) {
                    // 团队页只有这一个菜单, 菜单位置为 0
                    parentFragment.onFilter(0, list.get(position), position);
                }
            }
        });
        return listView;
    }
}
