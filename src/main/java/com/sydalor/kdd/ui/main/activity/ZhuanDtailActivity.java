/*
 * Detail screen that shows a title, a time and body text taken from the launching intent's extras.
 * The int extra "type" picks which bean class is read from the "bean" extra and which title is
 * shown: 2 announcement, 3 guide, 4 message, 5 help. All of this work happens in initView, and
 * initData is empty.
 */
package com.sydalor.kdd.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.mvp.b.FriendBean;
import com.sydalor.kdd.mvp.b.MsgBean;

import me.codeboy.android.aligntextview.CBAlignTextView;

public class ZhuanDtailActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    /**
     * These three views are filled from the bean in iniTitile. tvContent is a CBAlignTextView
     * rather than a plain TextView.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    CBAlignTextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        iniTitile();
    }

    private void iniTitile() {


        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        // A missing "type" reads as 0 from the Bundle, so no branch runs and only the back arrow
        // is set.
        Bundle bundle = this.getIntent().getExtras();
        int type = bundle.getInt("type");
        // Types 2, 3 and 5 expect a FriendBean.DataBean under "bean" and type 4 a
        // MsgBean.DataBean.ListBean. Passing the other class makes the cast throw.
        if (type == 2) {
            FriendBean.DataBean bean = (FriendBean.DataBean) bundle.getSerializable("bean");
            // For type 2 the time view is hidden, so the time text set below is not displayed.
            tvTime.setVisibility(View.GONE);
            mTitleBarLayout.setTitle("公告详情");
            tvTime.setText(bean.getDctime());
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getContent());
        } else if (type == 3) {
            FriendBean.DataBean bean = (FriendBean.DataBean) bundle.getSerializable("bean");

            mTitleBarLayout.setTitle("攻略详情");
            tvTime.setText(bean.getDctime());
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getContent());
        } else if (type == 4) {
            // Only this branch reads the nested message bean; its getters match the other
            // branches, so the same three views are filled.
            MsgBean.DataBean.ListBean bean = (MsgBean.DataBean.ListBean) bundle.getSerializable("bean");
            tvTime.setText(bean.getDctime());
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getContent());

            mTitleBarLayout.setTitle("消息详情");
        } else if(type==5){
            FriendBean.DataBean bean = (FriendBean.DataBean) bundle.getSerializable("bean");
            tvTime.setText(bean.getDctime());
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getContent());
            mTitleBarLayout.setTitle("帮助详情");
        }
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_zhuandetai;
    }
}
