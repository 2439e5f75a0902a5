/*
 * Loads one product's details for a ProductQo and sends a favorite request with a FavoriteQo, both
 * as Observables for ProductDetailsContract. Each method fetches ProductApi from the injected
 * repository manager and passes the service's Observable through an identity flatMap, so the
 * response reaches the subscriber unchanged.
 */
package com.privera.app.modules.product.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.product.entity.qo.FavoriteQo;
import com.privera.app.modules.product.entity.qo.ProductQo;
import com.privera.app.modules.product.presentation.ProductDetailsContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ProductDetailsModel extends BaseModel implements ProductDetailsContract.Model {
    @Inject
    public ProductDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * getProductDetail is invoked at once with the query. Subscribing to the returned Observable
     * subscribes to the service Observable and yields its ResultData of ProductDetailsBean, or its
     * error.
     */
    @Override
    public Observable<ResultData<ProductDetailsBean>> loadProductDetails(ProductQo productQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).getProductDetail(productQo))
                .flatMap(new Function<Observable<ResultData<ProductDetailsBean>>, ObservableSource<ResultData<ProductDetailsBean>>>() {
                    @Override
                    public ObservableSource<ResultData<ProductDetailsBean>> apply(Observable<ResultData<ProductDetailsBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * 收藏产品
     */
    @Override
    public Observable<ResultData> addFavorite(FavoriteQo favoriteQo) {
        // Same chain as loadProductDetails, but the response is typed as raw ResultData with no
        // payload type, and addFavorite is called as soon as this method runs.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).addFavorite(favoriteQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
