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
         * isFirst tells the view whether to replace the list or append a page.
         */
        void updateProductList(boolean isFirst,ResultPageData<ProductResultVO> productResultVO);
        Activity getActivity();

    }

    interface Model extends IModel {

        Observable<ResultPageData<ProductResultVO>> loadProducts(ProductListQo productListQo);

    }

}
