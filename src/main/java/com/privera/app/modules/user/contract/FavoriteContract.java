/*
 * Defines the favorites screen's contract: the model loads pages of favorite routes with a
 * ProductResultQo and cancels a favorite with a FavoriteQo. The view receives each page together
 * with a refresh flag, or the route whose favorite was removed.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.base.ResultPageData;
import com.privera.app.modules.product.entity.RouteDetailsBean;
import com.privera.app.modules.product.entity.qo.FavoriteQo;
import com.privera.app.modules.product.entity.qo.ProductResultQo;

import io.reactivex.Observable;

public interface FavoriteContract {
    interface FavoriteView extends IView {
        Activity getActivity();

        void updateProductList(boolean refresh, ResultPageData<RouteDetailsBean> result);

        void cancelFavoriteSuccess(RouteDetailsBean routeDetailsBean);
    }

    interface FavoriteModel extends IModel {
        Observable<ResultPageData<RouteDetailsBean>> getFavoriteList(ProductResultQo params);

        /**
         * cancelFavorite takes the product module's FavoriteQo; UserApi declares no method for it.
         */
        Observable<ResultData> cancelFavorite(FavoriteQo params);
    }
}
