// Stand-in for SmartRefreshLayout 1.1 api.RefreshLayout: the 2.0.5 interface (setEnableRefresh, setEnableLoadMore,
// setEnableAutoLoadMore, setRefreshHeader, autoRefresh, finishRefresh, setNoMoreData ...) plus the 1.1 listener setters.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
}
