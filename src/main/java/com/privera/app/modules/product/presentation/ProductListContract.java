package com.privera.app.modules.product.presentation;

import android.app.Activity;

import com.privera.app.base.ResultPageData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.product.entity.ProductResultVO;
import com.privera.app.modules.product.entity.qo.ProductListQo;

import io.reactivex.Observable;

/**
 * Contract for the paged product list.
 */
public interface ProductListContract {
    interface View extends IView {
        /**
         * isRefresh tells the view whether to replace the list (first load, pull-to-refresh or a
         * new area) or append the next page.
         */
        void updateProductList(boolean isRefresh, ResultPageData<ProductResultVO> resultData);
        Activity getActivity();

    }

    interface Model extends IModel {

        Observable<ResultPageData<ProductResultVO>> loadProducts(ProductListQo productListQo);

    }

}
