/*
 * Base MVP view over RecordTiXianBean, with separate callbacks for refreshed pages and load-more
 * pages.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.RecordTiXianBean;

public interface TiXianRecordView extends IBaseMvpView<RecordTiXianBean> {
    void onrefrsh(RecordTiXianBean retJsonBean);
    void onloadmore(RecordTiXianBean retJsonBean);
}
