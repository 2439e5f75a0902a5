/*
 * Loads the details of one hotel, described by a HotelDetailsQo, and exposes the response as an
 * Observable for HotelDetailsContract. The repository manager injected through the constructor
 * provides the ProductApi service.
 */
package com.privera.app.modules.product.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.modules.product.entity.HotelDetailsBean;
import com.privera.app.modules.product.entity.qo.HotelDetailsQo;
import com.privera.app.modules.product.presentation.HotelDetailsContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class HotelDetailsModel extends BaseModel implements HotelDetailsContract.Model {
    @Inject
    public HotelDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * getHotelDetail runs with the query object when this method is called. The
     * just-plus-identity-flatMap chain then, on subscription, subscribes to that Observable and
     * passes its ResultData, error or completion through without change.
     */
    @Override
    public Observable<ResultData<HotelDetailsBean>> loadHotelDetails(HotelDetailsQo hotelDetailsQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).getHotelDetail(hotelDetailsQo))
                .flatMap(new Function<Observable<ResultData<HotelDetailsBean>>, ObservableSource<ResultData<HotelDetailsBean>>>() {
                    @Override
                    public ObservableSource<ResultData<HotelDetailsBean>> apply(Observable<ResultData<HotelDetailsBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
