/*
 * Same refresh and load-more callback pair as AllView, typed to AllBean2 instead.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.AllBean2;

public interface AllView2 extends IBaseMvpView<AllBean2> {
   void onrefrsh(AllBean2 friendBean);
   void onloadmore(AllBean2 friendBean);
}
