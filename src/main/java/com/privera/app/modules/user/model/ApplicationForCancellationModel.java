/*
 * Model for an account-closure request. It obtains the UserApi Retrofit service from the injected
 * repository manager and returns the Observable produced by its applyCloseAccount call, passed
 * through an identity flatMap.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.CloseAccountContract.CloseAccountModel;
import com.privera.app.modules.user.entity.qo.CloseAccountQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ApplicationForCancellationModel extends BaseModel implements CloseAccountModel {

    @Inject
    public ApplicationForCancellationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData> applyCloseAccount(CloseAccountQo qo) {
        // The API method runs as soon as applyCloseAccount is called, because Observable.just
        // takes an already built value. flatMap then subscribes to that inner Observable and
        // forwards its items and any error to the caller.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class).applyCloseAccount(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                return resultDataObservable;
            }
        });
    }
}
