/*
 * Serves AreaGpsContract with two area requests: the area type list and the areas for an
 * AreaParamQo. They are the same getAreaTypeList and getAreaList calls that AreaSelectionModel and
 * AreaSearchModel make, here under FragmentScope. Both methods fetch ProductApi from the injected
 * repository manager and return its Observable through an identity flatMap.
 */
package com.privera.app.modules.product.model;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultListData;
import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.AreaResultVO;
import com.privera.app.modules.product.entity.qo.AreaParamQo;
import com.privera.app.modules.product.presentation.AreaGpsContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * @Description 查询区域分类
 */
@FragmentScope
public class ProductModel extends BaseModel implements AreaGpsContract.Model {


    @Inject
    public ProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments. The service method runs on this call, and its ResultData of AreaResultVO
     * is forwarded once the returned Observable is subscribed.
     */
    @Override
    public Observable<ResultData<AreaResultVO>> loadGpsAreaType() {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).getAreaTypeList())
                .flatMap(new Function<Observable<ResultData<AreaResultVO>>, ObservableSource<ResultData<AreaResultVO>>>() {
                    @Override
                    public ObservableSource<ResultData<AreaResultVO>> apply(Observable<ResultData<AreaResultVO>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * The AreaParamQo is handed to getAreaList without any change here. The list response and any
     * error pass through the identity flatMap to the subscriber unchanged.
     */
    @Override
    public Observable<ResultListData<AreaBean>> loadGpsAreas(AreaParamQo areaQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).getAreaList(areaQo))
                .flatMap(new Function<Observable<ResultListData<AreaBean>>, ObservableSource<ResultListData<AreaBean>>>() {
                    @Override
                    public ObservableSource<ResultListData<AreaBean>> apply(Observable<ResultListData<AreaBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
