/*
 * Model for a favorites screen that reads the paged favorite list from UserApi and removes a
 * favorite through ProductApi, both services taken from the repository manager inherited from
 * BaseModel. Each method wraps the Retrofit Observable in Observable.just and flattens it with an
 * identity function, so callers receive the service's own emissions unchanged.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.product.api.ProductApi;
import com.privera.app.base.ResultPageData;
import com.privera.app.modules.product.entity.RouteDetailsBean;
import com.privera.app.modules.product.entity.qo.FavoriteQo;
import com.privera.app.modules.product.entity.qo.ProductResultQo;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.FavoriteContract.FavoriteModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FavoritesModel extends BaseModel implements FavoriteModel {

    @Inject
    public FavoritesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultPageData<RouteDetailsBean>> getFavoriteList(ProductResultQo qo) {
        // The query object goes to the API unchanged, and the results come back as a
        // ResultPageData of RouteDetailsBean items; the API method is invoked when getFavoriteList
        // runs, not at subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getFavoriteList(qo))
                .flatMap(new Function<Observable<ResultPageData<RouteDetailsBean>>, ObservableSource<ResultPageData<RouteDetailsBean>>>() {
                    @Override
                    public ObservableSource<ResultPageData<RouteDetailsBean>> apply(Observable<ResultPageData<RouteDetailsBean>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData> cancelFavorite(FavoriteQo qo) {
        // Cancelling goes through ProductApi rather than UserApi, so this call depends on the
        // product module's API interface while the list call depends on the user module's.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .cancelFavorite(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
