/*
 * Same shape as FriendView: a base MVP view over FriendBean plus a load-more callback.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.FriendBean;

public interface ZhuanQianView extends IBaseMvpView<FriendBean> {
   void onloadmore(FriendBean friendBean);
}
