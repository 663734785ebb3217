/*
 * Base MVP view over MsgBean with refresh and load-more callbacks, plus read and delete results
 * that arrive as RetJsonBean rather than MsgBean.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.b.MsgBean;

public interface MsgNullView extends IBaseMvpView<MsgBean> {
   void onrefrsh(MsgBean msgBean);
   void onloadmore(MsgBean msgBean);
   void onreadsuccess(RetJsonBean retJsonBean);
   void ondeletesuccess(RetJsonBean retJsonBean);
}
