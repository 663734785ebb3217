/*
 * Fills the view fields of SingeXYAddActivity from its layout and sends clicks on eight views to
 * its single onViewClicked(View) handler. Twenty-two activity fields are assigned. The clickable
 * views are also kept in private fields of this binder so that unbind can detach their listeners.
 * unbind reverses all of this and may run only once.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.cardblankview.ContentWithSpaceEditText;
import com.sydalor.kdd.view.CountDownButton;

public class SingeXYAddActivity_ViewBinding implements Unbinder {
    private SingeXYAddActivity target;

    /**
     * Each of these fields holds a clickable view without its type, only so that unbind can remove
     * the listener set on it.
     */
    private View viewLlKaihuhang;

    private View viewLlKaihudiqu;

    private View viewLlYouxiaoqi;

    private View viewLlZhandan;

    private View viewLlHuankuan;

    private View viewCdBtn;

    private View viewSure;

    /**
     * Kept only for its listener, because ll_carmer has no matching field on the activity.
     */
    private View viewLlCarmer;

    @UiThread
    public SingeXYAddActivity_ViewBinding(SingeXYAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call back into it.
     */
    @UiThread
    public SingeXYAddActivity_ViewBinding(final SingeXYAddActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast into the activity field, stored
        // in this binder and then given a listener.
        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another class, so
        // every bound id must exist in the layout.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.shenfenz = Utils.findRequiredViewAsType(source, R.id.shenfenz, "field 'shenfenz'", TextView.class);
        target.edKahao = Utils.findRequiredViewAsType(source, R.id.ed_kahao, "field 'edKahao'", ContentWithSpaceEditText.class);
        target.leixin = Utils.findRequiredViewAsType(source, R.id.leixin, "field 'leixin'", TextView.class);
        // llLeixin is bound for access only and gets no click listener.
        target.llLeixin = Utils.findRequiredViewAsType(source, R.id.ll_leixin, "field 'llLeixin'", LinearLayout.class);
        target.kahuhang = Utils.findRequiredViewAsType(source, R.id.kahuhang, "field 'kahuhang'", TextView.class);
        // The error message names both the field and the method, so a failure points to either use
        // of the id.
        view = Utils.findRequiredView(source, R.id.ll_kaihuhang, "field 'llKaihuhang' and method 'onViewClicked'");
        // castView checks the class of the view already found, so a single lookup serves both the
        // field and the listener.
        target.llKaihuhang = Utils.castView(view, R.id.ll_kaihuhang, "field 'llKaihuhang'", LinearLayout.class);
        viewLlKaihuhang = view;
        // DebouncingOnClickListener drops a click that arrives before its reset has run, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, which lets one handler tell the eight
                // sources apart.
                target.onViewClicked(v);
            }
        });
        target.kaihudiqu = Utils.findRequiredViewAsType(source, R.id.kaihudiqu, "field 'kaihudiqu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_kaihudiqu, "field 'llKaihudiqu' and method 'onViewClicked'");
        target.llKaihudiqu = Utils.castView(view, R.id.ll_kaihudiqu, "field 'llKaihudiqu'", LinearLayout.class);
        viewLlKaihudiqu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edSanwei = Utils.findRequiredViewAsType(source, R.id.ed_sanwei, "field 'edSanwei'", EditText.class);
        target.youxiaoqi = Utils.findRequiredViewAsType(source, R.id.youxiaoqi, "field 'youxiaoqi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_youxiaoqi, "field 'llYouxiaoqi' and method 'onViewClicked'");
        target.llYouxiaoqi = Utils.castView(view, R.id.ll_youxiaoqi, "field 'llYouxiaoqi'", LinearLayout.class);
        viewLlYouxiaoqi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zhandan = Utils.findRequiredViewAsType(source, R.id.zhandan, "field 'zhandan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zhandan, "field 'llZhandan' and method 'onViewClicked'");
        target.llZhandan = Utils.castView(view, R.id.ll_zhandan, "field 'llZhandan'", LinearLayout.class);
        viewLlZhandan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.huankuan = Utils.findRequiredViewAsType(source, R.id.huankuan, "field 'huankuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_huankuan, "field 'llHuankuan' and method 'onViewClicked'");
        target.llHuankuan = Utils.castView(view, R.id.ll_huankuan, "field 'llHuankuan'", LinearLayout.class);
        viewLlHuankuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shouji = Utils.findRequiredViewAsType(source, R.id.shouji, "field 'shouji'", ContentWithSpaceEditText.class);
        target.edYanzhen = Utils.findRequiredViewAsType(source, R.id.ed_yanzhen, "field 'edYanzhen'", EditText.class);
        // The countdown button is both an activity field and a click source.
        view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onViewClicked'");
        target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
        viewCdBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llYanzheng gets no click listener.
        target.llYanzheng = Utils.findRequiredViewAsType(source, R.id.ll_yanzheng, "field 'llYanzheng'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View, with no class check.
        target.viewPublishZW = Utils.findRequiredView(source, R.id.viewPublishZW, "field 'viewPublishZW'");
        // Used only for clicks; this view is never assigned to the activity.
        view = Utils.findRequiredView(source, R.id.ll_carmer, "method 'onViewClicked'");
        viewLlCarmer = view;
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
        // Copying target into a local lets this method null the field first and still clear the
        // activity's references.
        SingeXYAddActivity target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from holding its views after unbind.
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

        // Each listener captured target, so removing the listeners and the stored views drops the
        // last references this binder holds to the activity.
        viewLlKaihuhang.setOnClickListener(null);
        viewLlKaihuhang = null;
        viewLlKaihudiqu.setOnClickListener(null);
        viewLlKaihudiqu = null;
        viewLlYouxiaoqi.setOnClickListener(null);
        viewLlYouxiaoqi = null;
        viewLlZhandan.setOnClickListener(null);
        viewLlZhandan = null;
        viewLlHuankuan.setOnClickListener(null);
        viewLlHuankuan = null;
        viewCdBtn.setOnClickListener(null);
        viewCdBtn = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewLlCarmer.setOnClickListener(null);
        viewLlCarmer = null;
    }
}
