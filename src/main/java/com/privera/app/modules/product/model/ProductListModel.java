/*
 * Loads a page of products matching a ProductListQo and returns the paged response as an
 * Observable for ProductListContract. Unlike the activity-scoped models in this package, it is
 * annotated FragmentScope; it gets ProductApi from the injected repository manager.
 */
package com.privera.app.modules.product.model;

import com.privera.app.base.ResultPageData;
import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.modules.product.entity.ProductResultVO;
import com.privera.app.modules.product.entity.qo.ProductListQo;
import com.privera.app.modules.product.presentation.ProductListContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * @Description 产品列表
 */
@FragmentScope
public class ProductListModel extends BaseModel implements ProductListContract.Model {


    @Inject
    public ProductListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * listProducts is called immediately. On subscription the identity flatMap subscribes to its
     * Observable and forwards the ResultPageData of ProductResultVO, errors and completion without
     * change.
     */
    @Override
    public Observable<ResultPageData<ProductResultVO>> loadProducts(ProductListQo productListQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).listProducts(productListQo))
                .flatMap(new Function<Observable<ResultPageData<ProductResultVO>>, ObservableSource<ResultPageData<ProductResultVO>>>() {
                    @Override
                    public ObservableSource<ResultPageData<ProductResultVO>> apply(Observable<ResultPageData<ProductResultVO>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
