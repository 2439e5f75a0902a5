/*
 * Model that fetches user data for a UserHomeQo: getUserHomeInfo forwards the query to UserApi and
 * returns an Observable of ResultData wrapping a UserEntity.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.UserHomeContract;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.UserHomeQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class UserHomeModel extends BaseModel implements UserHomeContract.UserHomeModel {

    @Inject
    public UserHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<UserEntity>> getUserHomeInfo(UserHomeQo qo) {
        // The API method is invoked when getUserHomeInfo runs, because Observable.just receives a
        // value already built. flatMap then subscribes to that Observable and passes on its result
        // or error.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getUserHomeInfo(qo))
                .flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
                    // Identity function: no mapping, filtering or error handling is added at this
                    // layer.
                    @Override
                    public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
