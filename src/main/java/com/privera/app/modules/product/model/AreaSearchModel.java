/*
 * Fetches the list of areas matching an AreaParamQo and hands the server response back as an
 * Observable for AreaContract. The injected repository manager supplies the ProductApi service
 * that loadAreas calls.
 */
package com.privera.app.modules.product.model;

import com.privera.app.base.ResultListData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.qo.AreaParamQo;
import com.privera.app.modules.product.presentation.AreaContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * @Description 查询区域分类
 */
@ActivityScope
public class AreaSearchModel extends BaseModel implements AreaContract.Model {


    @Inject
    public AreaSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * getAreaList is invoked when this method runs. On subscription, just emits that Observable
     * and the identity flatMap subscribes to it, so callers get its ResultListData items, error
     * and completion unchanged.
     */
    @Override
    public Observable<ResultListData<AreaBean>> loadAreas(AreaParamQo areaQo) {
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
