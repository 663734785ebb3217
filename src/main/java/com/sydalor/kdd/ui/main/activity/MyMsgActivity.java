/*
 * Shows the user's message list with pull-to-refresh and paging, plus an edit mode for marking
 * messages read or deleting them in bulk. The title bar's right-hand text is itself the mode flag:
 * "编辑" means normal mode and "完成" means edit mode. Item clicks read that text to choose between
 * opening a message and toggling its selection. Requests go through MsgPresentr, which reports
 * back through the view callbacks below; successful reads and deletes trigger autoRefresh.
 * Whenever unread state may change, a SaveAppBean is posted on EventBus: "1" when no item has
 * status 0, otherwise "2".
 */
package com.sydalor.kdd.ui.main.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.MsgBean;
import com.sydalor.kdd.mvp.p.MsgPresentr;
import com.sydalor.kdd.mvp.v.MsgNullView;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.EvenBean.SaveAppBean;
import com.sydalor.kdd.ui.main.adapter.MyMsgListAD;
import com.sydalor.kdd.view.TitleBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyMsgActivity extends MVPBaseActivity<MsgNullView, MsgPresentr> implements MsgNullView {


    /**
     * The next page to request. Pull-to-refresh resets it to 1, a successful first load sets it to
     * 2, and the tools paging helpers set it afterwards.
     */
    private int pageNo = 1;
    private MyMsgListAD myMsgListAD;
    /**
     * The title bar's right TextView. Its text doubles as the edit-mode state.
     */
    private TextView right;
    /**
     * Kept so each dialog's confirm listener can dismiss it.
     */
    private AlertDialog alertDialog;
    @BindView(R.id.cb_savem)
    CheckBox cbSavem;
    @BindView(R.id.tv_yidu)
    TextView tvYidu;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_mymsg;
    }

    @Override
    protected MsgPresentr createPresenter() {
        return new MsgPresentr(this);
    }

    @Override
    protected void initView() {
        // Refresh and load-more are both on in normal mode; edit mode turns both off.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {   //加载更多
                mPresenter.refrshTravaeListRefrsh(base, getToken(), pageNo);

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before requesting so the refresh fetches page 1.
                pageNo = 1;
                mPresenter.onNotext(base, getToken(), pageNo);
            }
        });


        iniTitile();
    }


    private void iniTitile() {
        mTitleBarLayout.setTitle("我的消息");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setRightShow(true, 0, "编辑");
        right = (TextView) findViewById(R.id.tv_base_title_bar_right);
        mTitleBarLayout.setmOnRightListener(new TitleBarLayout.OnRightListener() {
            @Override
            public void onRightListener() {
                // Without a loaded list there is nothing to edit, so the toggle is ignored.
                if (myMsgListAD.getList() == null) {
                    return;
                }
                // Selections are cleared on every toggle, so both modes start with nothing
                // selected.
                intiadapter(false);
                // If the text is "编辑", this enters edit mode: paging off, text "完成", selection
                // icons and the bottom bar shown. Otherwise every step is reversed and select-all
                // is unchecked.
                if (TextUtils.equals(right.getText().toString(), "编辑")) {
                    tools.initRefreshLayout(mRefreshLayout, false, false);
                    right.setText("完成");
                    myMsgListAD.setIsshowIcon(true);
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    tools.initRefreshLayout(mRefreshLayout, true, true);
                    right.setText("编辑");
                    myMsgListAD.setIsshowIcon(false);
                    cbSavem.setChecked(false);
                    llBottom.setVisibility(View.GONE);

                }
            }
        });


    }


    @Override
    protected void initData() {
        // The adapter exists before the request, so the callbacks always have something to fill.
        myMsgListAD = new MyMsgListAD(base);
        mPresenter.getShopInfo(failnetworkd, base, getToken());
        lv.setAdapter(myMsgListAD);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String rightText = right.getText().toString();
                MsgBean.DataBean.ListBean listBean = myMsgListAD.getItem(position);
                // In normal mode, an unread item (status 0) is marked read on the server, set to 1
                // locally and redrawn. The detail screen then opens with type 4, whatever the
                // status was.
                if (TextUtils.equals(rightText, "编辑")) {
                    if (listBean.getStatus() == 0) {
                        readmsgByOne(listBean);
                        listBean.setStatus(1);
                        myMsgListAD.setItem(listBean,position);
                        // Clicking the last unread message leaves hasweiduxiaoxia false, so "1" is
                        // posted.
                        if (!hasweiduxiaoxia()) {
                            EventBus.getDefault().post(new SaveAppBean("1"));
                        } else {
                            EventBus.getDefault().post(new SaveAppBean("2"));
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", listBean);
                    bundle.putInt("type", 4);
                    IntentTools.startActivity(base, ZhuanDtailActivity.class, bundle);
                } else {
                    //是选中状态
                    if (listBean.getIsselect()) {
                        listBean.setIsselect(false);
                    } else {
                        listBean.setIsselect(true);
                    }
                    // Select-all follows the count: 5 of 5 selected checks it, 4 of 5 unchecks it.
                    myMsgListAD.setItem(listBean, position);
                    if (getSelectItem() == myMsgListAD.getList().size()) {
                        cbSavem.setChecked(true);
                    } else {
                        cbSavem.setChecked(false);
                    }
                }
            }
        });

    }


    /**
     * Sets every item's isselect to the same value and hands the list back so the adapter redraws.
     * It serves both select-all and clearing.
     */
    public void intiadapter(boolean isselect) {
        List<MsgBean.DataBean.ListBean> list = myMsgListAD.getList();
        for (int i = 0; i < list.size(); i++) {
            MsgBean.DataBean.ListBean listBean = list.get(i);
            listBean.setIsselect(isselect);
        }
        myMsgListAD.setList(list);
    }

    public int getSelectItem() {
        List<MsgBean.DataBean.ListBean> list = myMsgListAD.getList();
        int sel = 0;
        for (int i = 0; i < list.size(); i++) {
            MsgBean.DataBean.ListBean listBean = list.get(i);
            if (listBean.getIsselect()) {
                sel += 1;
            }
        }
        return sel;
    }

    /**
     * Returns the ids of selected items in list order; the list is empty when none are selected.
     */
    public List<String> getSelectItemid() {
        List<MsgBean.DataBean.ListBean> list = myMsgListAD.getList();
        List<String> sel = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MsgBean.DataBean.ListBean listBean = list.get(i);
            if (listBean.getIsselect()) {
                sel.add(listBean.getId());
            }
        }
        return sel;
    }

    /**
     * The server takes a JSON array of ids even for one message, so a single id becomes a
     * one-element array such as ["42"].
     */
    void readmsgByOne(MsgBean.DataBean.ListBean listBean) {
        List<String> sel = new ArrayList<>();
        sel.add(listBean.getId());
        Gson gson = new Gson();
        String s = gson.toJson(sel);
        mPresenter.onread(base, getToken(), s);
    }

    /**
     * Stops at the first item with status 0.
     */
    public boolean hasweiduxiaoxia() {
        List<MsgBean.DataBean.ListBean> list = myMsgListAD.getList();
        boolean has = false;
        for (int i = 0; i < list.size(); i++) {
            MsgBean.DataBean.ListBean listBean = list.get(i);
            if (listBean.getStatus() == 0) {
                has = true;
                break;
            }
        }
        return has;
    }

    void readmsgshua() {
        List<String> selectItemid = getSelectItemid();
        // Nothing is sent when no item is selected.
        if (selectItemid.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(selectItemid);
            mPresenter.onreadshuaxin(base, getToken(), s);
        }

    }

    void deletemsg() {
        List<String> selectItemid = getSelectItemid();
        if (selectItemid.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(selectItemid);
            mPresenter.ondelete(base, getToken(), s);
        }

    }


    @OnClick({R.id.cb_savem, R.id.tv_yidu, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_savem:
                // The click arrives after the checkbox has toggled, so its new state decides
                // whether to select or clear every item.
                if (cbSavem.isChecked()) {
                    intiadapter(true);
                } else {
                    intiadapter(false);
                }
                break;
            case R.id.tv_yidu:
                // Checked before the dialog opens, so an empty selection never reaches the server.
                if (getSelectItem() == 0) {
                    tools.showToastCenter(base, "当前没有选中的消息");
                    return;
                }
                alertDialog = DialogClass.showDialogContent(base,
                        "是否将选中的消息设为已读", "确定", "取消", new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                // The screen goes back to normal mode right away, without waiting
                                // for the server. The list reloads later through onreadsuccess.
                                readmsgshua();
                                cbSavem.setChecked(false);
                                tools.initRefreshLayout(mRefreshLayout, true, true);
                                right.setText("编辑");
                                myMsgListAD.setIsshowIcon(false);
                                llBottom.setVisibility(View.GONE);
                                alertDialog.dismiss();
                            }
                        });
                break;
            case R.id.tv_delete:

                if (getSelectItem() == 0) {
                    tools.showToastCenter(base, "当前没有选中的消息");
                    return;
                }
                alertDialog = DialogClass.showDialogContent(base,
                        "是否删除选中的消息", "删除", "取消", new OnClickListenerNoDouble() {
                            @Override
                            public void onclick(View v) {
                                // As with marking read, edit mode ends at once and ondeletesuccess
                                // reloads the list.
                                deletemsg();
                                cbSavem.setChecked(false);
                                tools.initRefreshLayout(mRefreshLayout, true, true);
                                right.setText("编辑");
                                myMsgListAD.setIsshowIcon(false);
                                llBottom.setVisibility(View.GONE);
                                alertDialog.dismiss();
                            }
                        });

                break;
        }
    }

    @Override
    public void onSuccessShowData(MsgBean bean) {
        // Page 1 is now shown, so the next load-more asks for page 2.
        pageNo = 2;
        if (bean != null) {
            MsgBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                List<MsgBean.DataBean.ListBean> list = dataBean.getList();
                if (list != null && list.size() > 0) {
                    myMsgListAD.setList(list);
                    // Fewer than 10 items on the first page, say 7, marks the end so load-more
                    // stops.
                    if (list.size() < 10) {
                        mRefreshLayout.setNoMoreData(true);
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    // An empty list shows the empty layout. A null bean or null data changes
                    // nothing.
                    failnetworkd.setEmtyLayout();
                }
            }
        }
    }

    @Override
    public void onfailShow(String s) {
        // Both indicators are ended as failed, since either a refresh or a load-more may have been
        // running.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
        tools.showToastCenter(base, s);
    }

    @Override
    public void onrefrsh(MsgBean bean) {
        List<MsgBean.DataBean.ListBean> list1 = bean.getData().getList();
        // pageNo takes whatever page number the helper returns.
        pageNo = tools.loadRefreshData(list1, myMsgListAD, mRefreshLayout, failnetworkd);
        if (!hasweiduxiaoxia()) {
            EventBus.getDefault().post(new SaveAppBean("1"));
        } else {
            EventBus.getDefault().post(new SaveAppBean("2"));
        }
    }

    @Override
    public void onloadmore(MsgBean bean) {
        List<MsgBean.DataBean.ListBean> list1 = bean.getData().getList();
        pageNo = tools.loadMoreOrderData(list1, myMsgListAD, mRefreshLayout, pageNo);
        if (!hasweiduxiaoxia()) {
            EventBus.getDefault().post(new SaveAppBean("1"));
        } else {
            EventBus.getDefault().post(new SaveAppBean("2"));
        }
    }

    @Override
    public void onreadsuccess(RetJsonBean bean) {

        // autoRefresh fires the refresh listener, which resets pageNo and reloads page 1 with the
        // server's new read state.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void ondeletesuccess(RetJsonBean bean) {

        mRefreshLayout.autoRefresh();

    }


}
