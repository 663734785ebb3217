/*
 * Order status page that always shows an empty state. initData puts an OrderAD adapter on the
 * list, and initView hides the title bar and switches the NetworkLayout to its empty layout; the
 * presenter receives no requests here.
 */
package com.sydalor.kdd.ui.home.inline_fragment;

import android.widget.ListView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.ui.home.adapter.OrderAD;
import com.sydalor.kdd.view.NetworkLayout;

/**
 * 商城订单的一个状态页 (0 全部, 1 待付款, 2 待发货, 3 待收货, 4 已完成).
 * 订单在淘宝下单, 服务端没有订单接口, 所以列表为空, 显示空布局
 */
public class OrderFragment extends BaseFragmentRefresh<AAANullView, AAAPresentr> implements AAANullView {
    public OrderFragment() {
    }

    public OrderFragment setM(int status) {
        return this;
    }

    @Override
    protected int setLayoutResID() {
        // Reuses GoodsFragment's layout, which provides goos_listview and failnetworkds.
        return R.layout.activity_goods;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        ListView listView = (ListView) fl_baseFragment_bottom.findViewById(R.id.goos_listview);
        listView.setAdapter(new OrderAD(base));
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
        NetworkLayout failnetworkds = (NetworkLayout) fl_baseFragment_bottom.findViewById(R.id.failnetworkds);
        failnetworkds.setEmtyLayout();
    }
}
