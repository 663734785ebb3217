/*
 * Shows a two-column grid of items that can be exchanged for points, and opens the second exchange
 * screen for the tapped item. init builds the grid, the adapter and the item spacing, while
 * initData posts the token to the score-list endpoint. The success callback drops entries whose
 * platform channel type is PHONE and hands the rest to the adapter, which init must already have
 * created; a failure shows a centered toast. Tapping an item passes its channel id, id, channel
 * type, product icon path and name to ExChangeTwoActivity.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.adapter.ExChangeOneAdapter;
import com.sydalor.kdd.mvp.b.ScoreListBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.view.GrideItemTwoDecoration;
import com.lzy.okgo.model.HttpParams;

import java.util.Iterator;
import java.util.List;

public class ExChangeOneActivity extends BaseGridActivity implements AAANullView, ExChangeOneAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    private ExChangeOneAdapter mAdapter;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }
    /**
     * Plain launcher; the screen needs no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ExChangeOneActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("token",getToken());
        // The token is the only request parameter; the response is parsed into ScoreListBean
        // before either callback runs.
        MyOkhttpConnet.newInstance()
                .postHttpRequest(failnetworkd, base, ServiceURL.SCORE_LIST,params, ScoreListBean.class, new MyBaseMvpView<ScoreListBean>(){
                    @Override
                    public void onSuccessShowData(ScoreListBean bean) {
                        super.onSuccessShowData(bean);
                        List<ScoreListBean.DataBean> data = bean.getData();
                        // An explicit iterator lets entries be removed during the walk; removing
                        // through the list inside a for-each loop would throw
                        // ConcurrentModificationException.
                        Iterator<ScoreListBean.DataBean> iterator = data.iterator();
                        while (iterator.hasNext()){
                            ScoreListBean.DataBean next = iterator.next();
                            // Entries with no platform channel are kept; for example, types PHONE,
                            // X and null leave X and null.
                            if (next.getPlatformChannel() != null && TextUtils.equals(next.getPlatformChannel().getType(),"PHONE")){
                                iterator.remove();
                            }
                        }
                        // The bean's own list has been filtered in place before it reaches the
                        // adapter.
                        mAdapter.setData(data);
                    }
                    @Override
                    public void onfailShow(String message) {
                        super.onfailShow(message);
                        tools.showToastCenter(base,message);
                    }
                });
    }

    @Override
    protected void init() {
        iniTitile();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ExChangeOneAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Converts 13dp to pixels for the current screen density to set the grid spacing.
        mRecyclerView.addItemDecoration(new GrideItemTwoDecoration(tools.Dp2Px(this, 13)));
        mAdapter.setOnItemClickListener(this);
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("兑换");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }

    @Override
    public void onItemClick(View view, ScoreListBean.DataBean bean) {
        // A tap with no bean is ignored.
        if(bean==null){return;}
        String channelId = bean.getChannelId();
        String id = bean.getId();
        // A missing platform channel passes a null type instead of failing here.
        String type = bean.getPlatformChannel() == null ? null : bean.getPlatformChannel().getType();
        String iconPath = bean.getPlatformProduct().getIconPath();
        String name = bean.getPlatformProduct().getName();
        ExChangeTwoActivity.start(base, channelId, id, type,iconPath,name);
    }
}
