/*
 * Fetches the area type classification as an Observable for AreaTypeContract, taking no query
 * parameters. The injected repository manager supplies the ProductApi service; ProductModel issues
 * the same getAreaTypeList request for AreaGpsContract.
 */
package com.privera.app.modules.product.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.modules.product.entity.AreaResultVO;
import com.privera.app.modules.product.presentation.AreaTypeContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * @Description 区域分类
 */
@ActivityScope
public class AreaSelectionModel extends BaseModel implements AreaTypeContract.Model {


    @Inject
    public AreaSelectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service method is called as this method runs. On subscription the identity flatMap
     * subscribes to the Observable it returned and forwards its ResultData of AreaResultVO
     * unchanged, including any error.
     */
    @Override
    public Observable<ResultData<AreaResultVO>> loadAreaTypes() {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).getAreaTypeList())
                .flatMap(new Function<Observable<ResultData<AreaResultVO>>, ObservableSource<ResultData<AreaResultVO>>>() {
                    @Override
                    public ObservableSource<ResultData<AreaResultVO>> apply(Observable<ResultData<AreaResultVO>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
