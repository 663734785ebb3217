/*
 * Base MVP view over BanklistBean, plus callbacks for upload success, upload failure with a
 * message, kaihuhang with a code and message, and onSuccessYanzheng.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.BanklistBean;

public interface AddCardView extends IBaseMvpView<BanklistBean> {
    void uploadsuccess();
    void uploadfalse(String msg);
    void kaihuhang(int code, String msg);
    void onSuccessYanzheng();
}
