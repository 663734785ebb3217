/*
 * Base MVP view over WordsBean, taken from the base bean package, with a load-more callback.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.base.bean.WordsBean;

public interface WordsView extends IBaseMvpView<WordsBean> {
    void onloadmore(WordsBean wordsBean);
}
