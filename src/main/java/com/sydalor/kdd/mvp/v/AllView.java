/*
 * Base MVP view over AllBean, with separate callbacks that deliver refreshed pages and load-more
 * pages.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.AllBean;

public interface AllView extends IBaseMvpView<AllBean> {
   void onrefrsh(AllBean friendBean);
   void onloadmore(AllBean friendBean);
}
