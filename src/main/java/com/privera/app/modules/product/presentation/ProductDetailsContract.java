/*
 * Defines the MVP contract for product details. The Model loads a ResultData of ProductDetailsBean
 * and adds a favourite. The View receives the bare bean once the wrapper is removed.
 */
package com.privera.app.modules.product.presentation;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.product.entity.qo.FavoriteQo;
import com.privera.app.modules.product.entity.qo.ProductQo;

import io.reactivex.Observable;

public interface ProductDetailsContract {
    interface View extends IView {
        void updateProductDetails(ProductDetailsBean productDetailsBean);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<ResultData<ProductDetailsBean>> loadProductDetails(ProductQo productQo);

        /**
         * Returns raw ResultData, with no typed payload.
         */
        Observable<ResultData> addFavorite(FavoriteQo favoriteQo);
    }

}
