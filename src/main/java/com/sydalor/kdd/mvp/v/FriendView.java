/*
 * Base MVP view over FriendBean, with an extra callback for load-more pages.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.FriendBean;

public interface FriendView extends IBaseMvpView<FriendBean> {
   void onloadmore(FriendBean friendBean);
}
