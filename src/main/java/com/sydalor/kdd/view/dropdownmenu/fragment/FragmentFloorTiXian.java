/*
 * Shows the TYPES labels as a white list and, on a tap, passes filter slot 0 and the tapped label
 * to the hosting TiXianRecordsActivity through onFilter.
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

import com.sydalor.kdd.ui.main.shouyimodel.TiXianRecordsActivity;

/**
 * 提现记录的"类型"菜单: 按提现状态筛选
 */
public class FragmentFloorTiXian extends Fragment {
    /**
     * The list position indexes straight into this array, so the displayed order is the order of
     * labels sent to onFilter.
     */
    private static final String[] TYPES = {"全部", "待结算", "已结算", "被驳回", "结算失败"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(0xFFFFFFFF);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, TYPES));
        // The cast inside requires this fragment to be hosted by TiXianRecordsActivity; any other
        // host throws ClassCastException on the first tap.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((TiXianRecordsActivity) getActivity()).onFilter(0, TYPES[position]);
            }
        });
        return listView;
    }
}
