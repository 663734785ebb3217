/*
 * Base MVP view typed to MemberNumber, yet its refresh and load-more callbacks deliver ShangHuBean
 * instead.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.MemberNumber;
import com.sydalor.kdd.mvp.b.ShangHuBean;

public interface ShangHuView extends IBaseMvpView<MemberNumber> {
   void onrefrsh(ShangHuBean friendBean);
   void onloadmore(ShangHuBean friendBean);
}
