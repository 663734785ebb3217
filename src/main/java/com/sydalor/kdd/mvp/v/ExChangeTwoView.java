/*
 * Base MVP view over ScoreTagsBean, adding setHtml for an HTML string and a parameterless
 * onSuccess.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.ScoreTagsBean;

public interface ExChangeTwoView extends IBaseMvpView<ScoreTagsBean> {
    void setHtml(String htmlStr);
    void onSuccess();
}
