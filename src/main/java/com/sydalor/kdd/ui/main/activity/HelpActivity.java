/*
 * Shows help entries from HelpPresentr (type 5) as a paged list. Tapping an entry expands it and
 * collapses any other, and long-pressing copies it. initData sets up load-more, and initView sets
 * up the adapter and listeners and then requests the first page. Responses come back through
 * onSuccessShowData, onloadmore and onfailShow. pageNo is shared between the load-more listener
 * and these callbacks: it moves to 2 after the first page and then follows what
 * tools.loadMoreOrderData20 returns.
 */
package com.sydalor.kdd.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.HelpBean;
import com.sydalor.kdd.mvp.p.HelpPresentr;
import com.sydalor.kdd.mvp.v.HelpView;
import com.sydalor.kdd.ui.main.adapter.HelpListAD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class HelpActivity extends MVPBaseActivity<HelpView, HelpPresentr> implements HelpView {
    private HelpListAD helpListAD;
    /**
     * Fetched in initView before the long-press listener that uses it is registered.
     */
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;


    /**
     * Page number sent with the next load-more request.
     */
    private int pageNo = 1;
    @BindView(R.id.lv)
    ListView lv;

    @Override
    protected HelpPresentr createPresenter() {
        return new HelpPresentr(this);
    }

    @Override
    protected void initData() {
        tools.initRefreshLayout(mRefreshLayout, false, true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.refrshTravaeListRefrsh(base, 5, pageNo);
            }
        });
    }

    @Override
    protected void initView() {
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        iniTitile();
        helpListAD = new HelpListAD(base);
        lv.setAdapter(helpListAD);

        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                HelpBean.DataBean item = helpListAD.getItem(position);
                // The copied text is the title, four spaces, 答: and then the content, and the clip
                // label is fixed.
                mClipData = ClipData.newPlainText("Simple test", item.getTitle() + "    答:" + item.getContent());
                mClipboardManager.setPrimaryClip(mClipData);
                tools.showToastBootomSucces(base, "复制成功");
                // Returning true consumes the long press so the item click does not also fire.
                return true;
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<HelpBean.DataBean> list = helpListAD.getList();
                HelpBean.DataBean item = helpListAD.getItem(position);
                // Tapping an entry that is already open only closes that entry and refreshes its
                // row.
                if (item.isShow()) {
                    item.setShow(false);
                    helpListAD.setItem(item, position);
                } else {
                    // Opening one entry closes every other one. With entry 1 open, tapping entry 3
                    // marks 3 shown and 1 hidden, and then the whole list is reset on the adapter.
                    for (int i = 0; i < list.size(); i++) {
                        HelpBean.DataBean bean = list.get(i);
                        if (i == position) {
                            bean.setShow(true);
                        } else {
                            bean.setShow(false);
                        }
                    }
                    helpListAD.setList(list);
                    //滑动到底部
                    if (position == list.size() - 1) {
                        // Scrolls once to the opened last row; later layouts scroll normally.
                        lv.setSelection(position);

                    }

                }
            }
        });
        mPresenter.getFirst(failnetworkd, base, 5);


    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("帮助说明");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_friend;
    }


    @Override
    public void onSuccessShowData(HelpBean bean) {
        List<HelpBean.DataBean> data = bean.getData();
        if (data != null && data.size() > 0) {
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.GONE);
            }
            helpListAD.setList(bean.getData());
            // Fewer than 20 first-page items disables load-more; later pages go through
            // loadMoreOrderData20 below.
            if (data.size() < 20) {
                mRefreshLayout.setNoMoreData(true);
            } else {
                mRefreshLayout.setNoMoreData(false);
            }


        } else {
            if (failnetworkd != null) {
                failnetworkd.setVisibility(View.VISIBLE);
                failnetworkd.setEmtyLayout();
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(true);
        }
        // Set in both branches, so the first load-more asks for page 2.
        pageNo = 2;
    }


    @Override
    public void onfailShow(String message) {
        // Ends the load-more spinner as failed before the message is shown.
        mRefreshLayout.finishLoadMore(false);
        tools.showToastCenter(base, message);
    }

    @Override
    public void onloadmore(HelpBean bean) {
        List<HelpBean.DataBean> data = bean.getData();
        pageNo = tools.loadMoreOrderData20(data, helpListAD, mRefreshLayout, pageNo);

    }
}
