/*
 * Same callbacks as AddCardView over BanklistBean, except that the upload failure callback is
 * named uploadfail rather than uploadfalse.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.BanklistBean;

public interface AddJiejiCardView extends IBaseMvpView<BanklistBean> {
    void uploadsuccess();
    void uploadfail(String msg);
    void kaihuhang(int code, String msg);
    void onSuccessYanzheng();
}
