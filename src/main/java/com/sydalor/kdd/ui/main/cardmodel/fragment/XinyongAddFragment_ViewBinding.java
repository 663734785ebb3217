/*
 * Connects XinyongAddFragment's fields to views in its layout by id. Clicks on nine views are
 * routed to the fragment's single onViewClicked(View), which must tell them apart by the view
 * passed in. Each clickable view is cast into its fragment field where it has one, and is also
 * kept in a private field here. That lets unbind detach its listener after the fragment fields are
 * cleared. Run the constructor with the inflated root before any bound field is used. unbind can
 * run only once.
 */
package com.sydalor.kdd.ui.main.cardmodel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;
import com.sydalor.kdd.view.CountDownButton;

public class XinyongAddFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private XinyongAddFragment target;

    /**
     * These hold the same views as the fragment fields, so listeners can still be removed after
     * those fields are nulled.
     */
    private View llLeixinClickedView;
    private View llKaihuhangClickedView;
    private View llKaihudiquClickedView;
    private View llYouxiaoqiClickedView;
    private View llZhandanClickedView;
    private View llHuankuanClickedView;
    private View cdBtnClickedView;
    private View sureClickedView;
    private View llCarmerClickedView;

    @UiThread
    public XinyongAddFragment_ViewBinding(final XinyongAddFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup. findRequiredView finds the view and castView then
        // checks its type. Both description strings name the field and method, so a failure
        // message says which binding broke.
        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.shenfenz = Utils.findRequiredViewAsType(source, R.id.shenfenz, "field 'shenfenz'", TextView.class);
        target.edKahao = Utils.findRequiredViewAsType(source, R.id.ed_kahao, "field 'edKahao'", ContentWithSpaceEditText.class);
        target.leixin = Utils.findRequiredViewAsType(source, R.id.leixin, "field 'leixin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_leixin, "field 'llLeixin' and method 'onViewClicked'");
        target.llLeixin = Utils.castView(view, R.id.ll_leixin, "field 'llLeixin'", LinearLayout.class);
        llLeixinClickedView = view;
        // ButterKnife's debouncing listener drops a repeated click that arrives before its
        // re-enable post has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor argument, so every listener keeps a reference to
                // the fragment until unbind clears the listener.
                target.onViewClicked(v);
            }
        });
        target.kahuhang = Utils.findRequiredViewAsType(source, R.id.kahuhang, "field 'kahuhang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_kaihuhang, "field 'llKaihuhang' and method 'onViewClicked'");
        target.llKaihuhang = Utils.castView(view, R.id.ll_kaihuhang, "field 'llKaihuhang'", LinearLayout.class);
        llKaihuhangClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.kaihudiqu = Utils.findRequiredViewAsType(source, R.id.kaihudiqu, "field 'kaihudiqu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_kaihudiqu, "field 'llKaihudiqu' and method 'onViewClicked'");
        target.llKaihudiqu = Utils.castView(view, R.id.ll_kaihudiqu, "field 'llKaihudiqu'", LinearLayout.class);
        llKaihudiquClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // edSanwei and youxiaoqi are only looked up. They get no click handler.
        target.edSanwei = Utils.findRequiredViewAsType(source, R.id.ed_sanwei, "field 'edSanwei'", EditText.class);
        target.youxiaoqi = Utils.findRequiredViewAsType(source, R.id.youxiaoqi, "field 'youxiaoqi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_youxiaoqi, "field 'llYouxiaoqi' and method 'onViewClicked'");
        target.llYouxiaoqi = Utils.castView(view, R.id.ll_youxiaoqi, "field 'llYouxiaoqi'", LinearLayout.class);
        llYouxiaoqiClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zhandan = Utils.findRequiredViewAsType(source, R.id.zhandan, "field 'zhandan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zhandan, "field 'llZhandan' and method 'onViewClicked'");
        target.llZhandan = Utils.castView(view, R.id.ll_zhandan, "field 'llZhandan'", LinearLayout.class);
        llZhandanClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.huankuan = Utils.findRequiredViewAsType(source, R.id.huankuan, "field 'huankuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_huankuan, "field 'llHuankuan' and method 'onViewClicked'");
        target.llHuankuan = Utils.castView(view, R.id.ll_huankuan, "field 'llHuankuan'", LinearLayout.class);
        llHuankuanClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // shouji uses the same spaced-text EditText type as edKahao.
        target.shouji = Utils.findRequiredViewAsType(source, R.id.shouji, "field 'shouji'", ContentWithSpaceEditText.class);
        target.edYanzhen = Utils.findRequiredViewAsType(source, R.id.ed_yanzhen, "field 'edYanzhen'", EditText.class);
        // The countdown button's clicks also go to onViewClicked, so the fragment must tell it
        // apart by id.
        view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onViewClicked'");
        target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
        cdBtnClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llYanzheng is bound without a listener.
        target.llYanzheng = Utils.findRequiredViewAsType(source, R.id.ll_yanzheng, "field 'llYanzheng'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", RelativeLayout.class);
        sureClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any view type with that id is accepted.
        target.viewPublishZW = Utils.findRequiredView(source, R.id.viewPublishZW, "field 'viewPublishZW'");
        // ll_carmer has only a method binding and no fragment field. The private field here is the
        // only reference used to detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_carmer, "method 'onViewClicked'");
        llCarmerClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XinyongAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the guard above trips on any repeat call.
        this.target = null;

        // Drops the fragment's references to these views.
        target.name = null;
        target.shenfenz = null;
        target.edKahao = null;
        target.leixin = null;
        target.llLeixin = null;
        target.kahuhang = null;
        target.llKaihuhang = null;
        target.kaihudiqu = null;
        target.llKaihudiqu = null;
        target.edSanwei = null;
        target.youxiaoqi = null;
        target.llYouxiaoqi = null;
        target.zhandan = null;
        target.llZhandan = null;
        target.huankuan = null;
        target.llHuankuan = null;
        target.shouji = null;
        target.edYanzhen = null;
        target.cdBtn = null;
        target.llYanzheng = null;
        target.sure = null;
        target.viewPublishZW = null;

        // Removing each listener breaks the link from the view back to the fragment that the
        // anonymous listener holds through target.
        llLeixinClickedView.setOnClickListener(null);
        llLeixinClickedView = null;
        llKaihuhangClickedView.setOnClickListener(null);
        llKaihuhangClickedView = null;
        llKaihudiquClickedView.setOnClickListener(null);
        llKaihudiquClickedView = null;
        llYouxiaoqiClickedView.setOnClickListener(null);
        llYouxiaoqiClickedView = null;
        llZhandanClickedView.setOnClickListener(null);
        llZhandanClickedView = null;
        llHuankuanClickedView.setOnClickListener(null);
        llHuankuanClickedView = null;
        cdBtnClickedView.setOnClickListener(null);
        cdBtnClickedView = null;
        sureClickedView.setOnClickListener(null);
        sureClickedView = null;
        // ll_carmer is detached here too, even though the fragment has no field for it.
        llCarmerClickedView.setOnClickListener(null);
        llCarmerClickedView = null;
    }
}
