/*
 * Backs ItineraryListContract with four requests: a paged itinerary list, createItinerary,
 * joinItinerary with an ItineraryAddQo, and deleteItinerary. Each method gets ProductApi from the
 * injected repository manager, calls it at once, and returns its Observable through a
 * just-plus-identity-flatMap chain that only forwards items, errors and completion. Only
 * loadItineraries has a typed result, a ResultPageData of ItineraryBean; the rest return raw
 * ResultData.
 */
package com.privera.app.modules.product.model;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.modules.product.entity.ItineraryBean;
import com.privera.app.modules.product.entity.qo.ItineraryAddQo;
import com.privera.app.modules.product.entity.qo.ItineraryCreateQo;
import com.privera.app.modules.product.entity.qo.ItineraryDetailsQo;
import com.privera.app.modules.product.entity.qo.ItineraryQo;
import com.privera.app.modules.product.presentation.ItineraryListContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ItineraryModel extends BaseModel implements ItineraryListContract.Model {

        @Inject
        public ItineraryModel(IRepositoryManager repositoryManager) {
            super(repositoryManager);
        }

    /**
     * The ItineraryQo adds no fields to BaseQo, so every value this request carries comes from
     * BaseQo members. The paged response is forwarded to the subscriber unchanged, together with
     * any error.
     */
    @Override
    public Observable<ResultPageData<ItineraryBean>> loadItineraries(ItineraryQo itineraryQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).listItineraries(itineraryQo))
                .flatMap(new Function<Observable<ResultPageData<ItineraryBean>>, ObservableSource<ResultPageData<ItineraryBean>>>() {
                    @Override
                    public ObservableSource<ResultPageData<ItineraryBean>> apply(Observable<ResultPageData<ItineraryBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * createItinerary's result is raw ResultData; this layer reads nothing from it and leaves any
     * checks to the subscriber.
     */
    @Override
    public Observable<ResultData> createItinerary(ItineraryCreateQo createQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).createItinerary(createQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * joinItinerary receives the same ItineraryAddQo type that ItineraryDetailsModel.removeProduct
     * sends to removeProductFromItinerary.
     */
    @Override
    public Observable<ResultData> joinItinerary(ItineraryAddQo addQo) {
        //此处使用链式方法将网络请求的结果转为Observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).joinItinerary(addQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Same request as ItineraryDetailsModel.deleteItinerary; a change to the ProductApi
     * deleteItinerary signature affects both models.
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
}
