/*
 * Base MVP view typed to BanklistBean whose extra callbacks each take a different type:
 * AuthorizeBean for onCallback, UpLoadBean for uploadsuccess, an id and a name for kaihuhang,
 * AreadyBean for areadyRenzheng and RespBean for gotoRenzheng.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.AreadyBean;
import com.sydalor.kdd.mvp.b.AuthorizeBean;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.b.RespBean;
import com.sydalor.kdd.mvp.b.UpLoadBean;

public interface RenzhengView extends IBaseMvpView<BanklistBean> {
    void onCallback(AuthorizeBean authorizeBean) ;
    void uploadsuccess(UpLoadBean upLoadBean);
    void kaihuhang(int _id, String name);
    void areadyRenzheng(AreadyBean bean);
    void gotoRenzheng(RespBean bean);
}
