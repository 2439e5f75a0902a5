/*
 * Model that sends profile edits: editUserInfo passes an UpdateUserQo to UserApi and returns an
 * Observable of ResultData carrying a UserEntity, flattened through an identity flatMap.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.UpdateUserContract.UpdateUserModel;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.UpdateUserQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class UserInfoEditModel extends BaseModel implements UpdateUserModel {

    @Inject
    public UserInfoEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<UserEntity>> editUserInfo(UpdateUserQo qo) {
        // The reply carries a UserEntity, so the caller receives a user record in the response;
        // the model itself keeps no copy.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .editUserInfo(qo))
                .flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
                    // Errors from the request reach the subscriber unchanged, since this function
                    // adds no fallback or retry.
                    @Override
                    public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
