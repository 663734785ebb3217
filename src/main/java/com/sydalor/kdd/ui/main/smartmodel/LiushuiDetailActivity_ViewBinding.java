/*
 * Connects LiushuiDetailActivity's annotated fields to their views. The constructor looks up each
 * required view by ID in a source view, which defaults to the activity's decor view, and assigns
 * it straight into the activity's fields. unbind later nulls those same fields. It must run at
 * most once per binding, and a second call throws.
 */
package com.sydalor.kdd.ui.main.smartmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class LiushuiDetailActivity_ViewBinding implements Unbinder {
    private LiushuiDetailActivity target;

    @UiThread
    public LiushuiDetailActivity_ViewBinding(LiushuiDetailActivity target) {
        // The decor view is the root of the whole window, so every ID in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiushuiDetailActivity_ViewBinding(LiushuiDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error that names the field if the ID is missing or the view
        // has another type. This is why the layout must contain all fourteen IDs.
        target.lv_mingxi = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv_mingxi'", ListView.class);
        target.tv_back_name = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tv_back_name'", TextView.class);
        target.tv_back_kahao = Utils.findRequiredViewAsType(source, R.id.tv_back_kahao, "field 'tv_back_kahao'", TextView.class);
        target.tv_back_plan = Utils.findRequiredViewAsType(source, R.id.tv_back_plan, "field 'tv_back_plan'", TextView.class);
        target.tv_plan_day = Utils.findRequiredViewAsType(source, R.id.tv_plan_day, "field 'tv_plan_day'", TextView.class);
        target.tv_yihuan = Utils.findRequiredViewAsType(source, R.id.tv_yihuan, "field 'tv_yihuan'", TextView.class);
        target.tv_back_zhouqi = Utils.findRequiredViewAsType(source, R.id.tv_back_zhouqi, "field 'tv_back_zhouqi'", TextView.class);
        target.tv_weihuan = Utils.findRequiredViewAsType(source, R.id.tv_weihuan, "field 'tv_weihuan'", TextView.class);
        target.tv_back_jindu_show = Utils.findRequiredViewAsType(source, R.id.tv_back_jindu_show, "field 'tv_back_jindu_show'", TextView.class);
        target.tv_back_jindu_right = Utils.findRequiredViewAsType(source, R.id.tv_back_jindu_right, "field 'tv_back_jindu_right'", TextView.class);
        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", RelativeLayout.class);
        target.ll_white_dian = Utils.findRequiredViewAsType(source, R.id.ll_white_dian, "field 'll_white_dian'", RelativeLayout.class);
        target.img_bank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'img_bank'", CircleImageView.class);
        target.seekBar_plan = Utils.findRequiredViewAsType(source, R.id.seekBar_plan, "field 'seekBar_plan'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiushuiDetailActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind hits the exception and
        // does not act on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. Any code that touches
        // them after unbind would get a null.
        target.lv_mingxi = null;
        target.tv_back_name = null;
        target.tv_back_kahao = null;
        target.tv_back_plan = null;
        target.tv_plan_day = null;
        target.tv_yihuan = null;
        target.tv_back_zhouqi = null;
        target.tv_weihuan = null;
        target.tv_back_jindu_show = null;
        target.tv_back_jindu_right = null;
        target.ll_left = null;
        target.ll_white_dian = null;
        target.img_bank = null;
        target.seekBar_plan = null;
    }
}
