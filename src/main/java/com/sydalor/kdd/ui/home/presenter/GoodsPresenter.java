/*
 * Fetches pages of MallBean for two sources, a material id or a search keyword, and routes each
 * response to GoodsView. Every public method builds params and calls load. The first-page variants
 * pin pageNo to 1 and mark the call as first, the others pass the caller's page, and load uses
 * that flag to choose between onrefrsh and onloadmore.
 */
package com.sydalor.kdd.ui.home.presenter;

import android.app.Activity;

import com.lzy.okgo.model.HttpParams;
import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.ServiceURL;
import com.sydalor.kdd.ui.home.bean.MallBean;
import com.sydalor.kdd.ui.home.view.GoodsView;

/**
 * 商品列表: 按素材 id 或搜索词分页查淘宝商品, 每页 10 条
 */
public class GoodsPresenter extends MVPBasePresenter<GoodsView> {
    /**
     * Sent as pageSize on every request.
     */
    private static final int PAGE_SIZE = 10;
    private GoodsView mvpBaseView;

    public GoodsPresenter(GoodsView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    // 第一页
    public void onNotext(Activity activity, long materialId) {
        load(activity, ServiceURL.SHOPPING_SELECT_GOODS, materialParams(materialId, 1), true);
    }

    // 加载更多
    public void refrshList(Activity activity, long materialId, int pageNo) {
        // Example: refrshList(a, 5, 3) sends materialId=5, pageNo=3, pageSize=10 to
        // SHOPPING_SELECT_GOODS and ends in onloadmore.
        load(activity, ServiceURL.SHOPPING_SELECT_GOODS, materialParams(materialId, pageNo), false);
    }

    public void onSearchNotext(Activity activity, String searchText) {
        load(activity, ServiceURL.SHOPPING_SEARCH_GOODS, searchParams(searchText, 1), true);
    }

    public void refrshSearchList(Activity activity, String searchText, int pageNo) {
        load(activity, ServiceURL.SHOPPING_SEARCH_GOODS, searchParams(searchText, pageNo), false);
    }

    private HttpParams materialParams(long materialId, int pageNo) {
        HttpParams params = new HttpParams();
        params.put("materialId", materialId);
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        return params;
    }

    private HttpParams searchParams(String searchText, int pageNo) {
        HttpParams params = new HttpParams();
        params.put("keyword", searchText);
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        return params;
    }

    private void load(Activity activity, String url, HttpParams params, final boolean first) {
        // The anonymous callback captures first, so each request keeps its own mode even if
        // several overlap.
        MyOkhttpConnet.newInstance().loadmoreBase(activity, url, params, MallBean.class, new MyBaseMvpView<MallBean>() {
            @Override
            public void onSuccessShowData(MallBean bean) {
                // The base class handling runs before the view is notified.
                super.onSuccessShowData(bean);
                // 返回的不是商品列表 (解析失败为 null)
                if (bean == null) {
                    mvpBaseView.onfailShow("商品加载失败");
                    return;
                }
                // On a first page with no items the view gets onloadnull and then onrefrsh with
                // the empty list as well.
                if (first) {
                    if (bean.getResultList().isEmpty()) {
                        mvpBaseView.onloadnull();
                    }
                    mvpBaseView.onrefrsh(bean);
                } else {
                    mvpBaseView.onloadmore(bean);
                }
            }

            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                // Network failures reach the view through the same onfailShow as parse failures.
                mvpBaseView.onfailShow(message);
            }
        });
    }
}
