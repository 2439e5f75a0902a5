/*
 * Backs ItineraryDetailsContract with four server calls: load one itinerary's details,
 * updateItinerary, deleteItinerary and removeProduct. Each method obtains ProductApi from the
 * injected repository manager and returns the service's Observable wrapped in the same
 * just-then-identity-flatMap chain, so nothing is transformed here. The details and delete calls
 * both take an ItineraryDetailsQo. deleteItinerary issues the same request as ItineraryModel's
 * method of that name.
 */
package com.privera.app.modules.product.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.modules.product.entity.ItineraryDetailsBean;
import com.privera.app.modules.product.entity.qo.ItineraryAddQo;
import com.privera.app.modules.product.entity.qo.ItineraryDetailsQo;
import com.privera.app.modules.product.entity.qo.ItineraryEditQo;
import com.privera.app.modules.product.presentation.ItineraryDetailsContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ItineraryDetailsModel extends BaseModel implements ItineraryDetailsContract.Model {

        @Inject
        public ItineraryDetailsModel(IRepositoryManager repositoryManager) {
            super(repositoryManager);
        }

    /**
     * Only this method carries a typed payload, ItineraryDetailsBean; the other three return raw
     * ResultData. The service call happens at once, and the details arrive only after the returned
     * Observable is subscribed.
     */
    @Override
    public Observable<ResultData<ItineraryDetailsBean>> loadItineraryDetails(ItineraryDetailsQo itineraryDetailsQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).getItineraryDetail(itineraryDetailsQo))
                .flatMap(new Function<Observable<ResultData<ItineraryDetailsBean>>, ObservableSource<ResultData<ItineraryDetailsBean>>>() {
                    @Override
                    public ObservableSource<ResultData<ItineraryDetailsBean>> apply(Observable<ResultData<ItineraryDetailsBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Sends the ItineraryEditQo through updateItinerary. The service call happens now, while its
     * result flows only once the returned Observable is subscribed, because flatMap subscribes to
     * the inner Observable at that point.
     */
    @Override
    public Observable<ResultData> updateItinerary(ItineraryEditQo editQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).updateItinerary(editQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Takes the same ItineraryDetailsQo type as loadItineraryDetails, so one query object can
     * serve both a load and a delete.
     */
    @Override
    public Observable<ResultData> deleteItinerary(ItineraryDetailsQo itineraryDetailsQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).deleteItinerary(itineraryDetailsQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Sends the ItineraryAddQo to api/travel/removePrd (removeProductFromItinerary). The result is a
     * raw ResultData.
     */
    @Override
    public Observable<ResultData> removeProduct(ItineraryAddQo itineraryAddQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).removeProductFromItinerary(itineraryAddQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    // The inner function returns its argument untouched, so any error from
                    // removeProductFromItinerary reaches the subscriber as is.
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
