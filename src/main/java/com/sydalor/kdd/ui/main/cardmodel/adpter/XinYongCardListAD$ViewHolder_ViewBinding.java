/*
 * Generated ButterKnife binding for XinYongCardListAD.ViewHolder. The constructor looks up each of
 * the holder's views inside one inflated row view and stores it in the matching holder field.
 * unbind() later sets all those fields back to null. ButterKnife.bind(holder, view) in the
 * holder's constructor creates an instance, so the fields listed here must stay in step with the
 * holder's @BindView fields and the ids in the row layout.
 */
package com.sydalor.kdd.ui.main.cardmodel.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class XinYongCardListAD$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind so that a second unbind can
   * be detected.
   */
  private XinYongCardListAD.ViewHolder target;

  /**
   * Runs on the UI thread because it reads the view hierarchy; source is the root view of one
   * inflated row.
   */
  @UiThread
  public XinYongCardListAD$ViewHolder_ViewBinding(XinYongCardListAD.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class, so renaming a layout id or changing a view
    // type breaks row creation here.
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.image_wanmei = Utils.findRequiredViewAsType(source, R.id.image_wanmei, "field 'image_wanmei'", ImageView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tv_tongdao = Utils.findRequiredViewAsType(source, R.id.tv_tongdao, "field 'tv_tongdao'", TextView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.tvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'tvRepay'", TextView.class);
    target.contL = Utils.findRequiredViewAsType(source, R.id.cont_l, "field 'contL'", LinearLayout.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", ImageView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.tv_huankuanri = Utils.findRequiredViewAsType(source, R.id.tv_huankuanri, "field 'tv_huankuanri'", TextView.class);
    target.zhangdanri = Utils.findRequiredViewAsType(source, R.id.zhangdanri, "field 'zhangdanri'", TextView.class);
    target.dis_huan = Utils.findRequiredViewAsType(source, R.id.dis_huan, "field 'dis_huan'", TextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super so the holder's view references are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    XinYongCardListAD.ViewHolder target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's hold on the row views, so they can be collected
    // while the holder is still referenced.
    target.ivCard = null;
    target.image_wanmei = null;
    target.ivBank = null;
    target.tvBank = null;
    target.llName = null;
    target.tvNumber = null;
    target.tvTitle = null;
    target.tvYue = null;
    target.tv_tongdao = null;
    target.tvBill = null;
    target.tvRepay = null;
    target.contL = null;
    target.ll_card = null;
    target.tvName = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.relative = null;
    target.tv_huankuanri = null;
    target.zhangdanri = null;
    target.dis_huan = null;
    target.tv_record = null;
    target.rl_record = null;
  }
}
