/*
 * Subclasses DFragment and changes only two hooks. Status filtering is left empty, and card-change
 * events are taken from Allbean instead of Dbean, then forwarded to the inherited Dbean handler.
 */
package com.sydalor.kdd.ui.main.huankuandetail.fragment;

import com.lzy.okgo.model.HttpParams;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Allbean;
import com.sydalor.kdd.ui.main.huankuandetail.evenbus.Dbean;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 全部计划：DFragment 的列表，但不按状态筛选，列出宿主 HkMainActivity 所选卡的全部还款计划；Allbean 事件换卡时重新加载。
 */
public class AllFragment extends DFragment {

    /** 不按状态筛选 */
    @Override
    void putStatus(HttpParams params) {
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(Allbean event) {
        // Calling super reaches DFragment's handler directly; calling onMessageEvent(Dbean) here
        // would land in this class's empty override and do nothing.
        super.onMessageEvent(new Dbean(event.getYinghangkaname()));
    }

    /** Dbean 是已停止页的换卡事件，本页不听 */
    @Override
    public void onMessageEvent(Dbean event) {
    }
}
