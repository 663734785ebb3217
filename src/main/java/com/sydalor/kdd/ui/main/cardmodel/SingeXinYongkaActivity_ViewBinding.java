/*
 * Binds the views of a SingeXinYongkaActivity layout onto the activity's fields through
 * ButterKnife's Utils lookups, and sends clicks on nine of those views to the activity's single
 * onViewClicked handler. The two-argument constructor does every lookup against a given root view;
 * the one-argument form passes the window's decor view as that root. The nine clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners. unbind nulls
 * the target's fields, removes each listener, and throws IllegalStateException if it is called a
 * second time.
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

public class SingeXinYongkaActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the click listeners can reach the activity; unbind sets it to null, and
     * that null is how a repeated unbind is detected.
     */
    private SingeXinYongkaActivity target;

    /**
     * Clickable views are kept here apart from the target's fields because ll_carmer has no field
     * on the target, yet unbind still needs every clickable view to remove its listener.
     */
    private View viewLlLeixin;
    private View viewLlKaihuhang;
    private View viewLlKaihudiqu;
    private View viewLlYouxiaoqi;
    private View viewLlZhandan;
    private View viewLlHuankuan;
    private View viewCdBtn;
    private View viewSure;
    private View viewLlCarmer;

    /**
     * Searches the whole decor view, so the content view must already be set when this runs;
     * otherwise the required lookups find nothing and throw.
     */
    @UiThread
    public SingeXinYongkaActivity_ViewBinding(SingeXinYongkaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is not under source or the view is not of the
     * requested class; the quoted description text is used only in that error message.
     */
    @UiThread
    public SingeXinYongkaActivity_ViewBinding(final SingeXinYongkaActivity target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.shenfenz = Utils.findRequiredViewAsType(source, R.id.shenfenz, "field 'shenfenz'", TextView.class);
        target.edKahao = Utils.findRequiredViewAsType(source, R.id.ed_kahao, "field 'edKahao'", ContentWithSpaceEditText.class);
        target.leixin = Utils.findRequiredViewAsType(source, R.id.leixin, "field 'leixin'", TextView.class);
        // view is reused for each clickable element: it is found untyped, cast to the field type
        // where the target has a field, stored for unbind, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_leixin, "field 'llLeixin' and method 'onViewClicked'");
        target.llLeixin = Utils.castView(view, R.id.ll_leixin, "field 'llLeixin'", LinearLayout.class);
        viewLlLeixin = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same handler with the clicked view, so the activity
                // must tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.kahuhang = Utils.findRequiredViewAsType(source, R.id.kahuhang, "field 'kahuhang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_kaihuhang, "field 'llKaihuhang' and method 'onViewClicked'");
        target.llKaihuhang = Utils.castView(view, R.id.ll_kaihuhang, "field 'llKaihuhang'", LinearLayout.class);
        viewLlKaihuhang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.kaihudiqu = Utils.findRequiredViewAsType(source, R.id.kaihudiqu, "field 'kaihudiqu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_kaihudiqu, "field 'llKaihudiqu' and method 'onViewClicked'");
        target.llKaihudiqu = Utils.castView(view, R.id.ll_kaihudiqu, "field 'llKaihudiqu'", LinearLayout.class);
        viewLlKaihudiqu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edSanwei = Utils.findRequiredViewAsType(source, R.id.ed_sanwei, "field 'edSanwei'", EditText.class);
        target.youxiaoqi = Utils.findRequiredViewAsType(source, R.id.youxiaoqi, "field 'youxiaoqi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_youxiaoqi, "field 'llYouxiaoqi' and method 'onViewClicked'");
        target.llYouxiaoqi = Utils.castView(view, R.id.ll_youxiaoqi, "field 'llYouxiaoqi'", LinearLayout.class);
        viewLlYouxiaoqi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhandan = Utils.findRequiredViewAsType(source, R.id.zhandan, "field 'zhandan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zhandan, "field 'llZhandan' and method 'onViewClicked'");
        target.llZhandan = Utils.castView(view, R.id.ll_zhandan, "field 'llZhandan'", LinearLayout.class);
        viewLlZhandan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.huankuan = Utils.findRequiredViewAsType(source, R.id.huankuan, "field 'huankuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_huankuan, "field 'llHuankuan' and method 'onViewClicked'");
        target.llHuankuan = Utils.castView(view, R.id.ll_huankuan, "field 'llHuankuan'", LinearLayout.class);
        viewLlHuankuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shouji = Utils.findRequiredViewAsType(source, R.id.shouji, "field 'shouji'", ContentWithSpaceEditText.class);
        target.edYanzhen = Utils.findRequiredViewAsType(source, R.id.ed_yanzhen, "field 'edYanzhen'", EditText.class);
        // The cast throws if the layout declares cd_btn as anything other than a CountDownButton
        // or a subclass of it.
        view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onViewClicked'");
        target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
        viewCdBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llYanzheng = Utils.findRequiredViewAsType(source, R.id.ll_yanzheng, "field 'llYanzheng'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View, so only its presence is checked, not its class.
        target.viewPublishZW = Utils.findRequiredView(source, R.id.viewPublishZW, "field 'viewPublishZW'");
        // ll_carmer is looked up only for its click listener and never assigned to the target, so
        // viewLlCarmer is the only reference this binding has to it.
        view = Utils.findRequiredView(source, R.id.ll_carmer, "method 'onViewClicked'");
        viewLlCarmer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding; each clickable view's listener and this binding's
     * reference to it are cleared here.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the nulling below still
        // has an object to write to.
        SingeXinYongkaActivity target = this.target;
        // A second call finds target already null and throws at this point, before it would call
        // setOnClickListener on view fields that were set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's fields removes the activity's references to the bound views; the
        // views themselves stay in the layout.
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

        // Each listener is removed before its view field is nulled; the anonymous listeners
        // capture target, so a listener left attached would keep the activity reachable from the
        // view.
        viewLlLeixin.setOnClickListener(null);
        viewLlLeixin = null;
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
