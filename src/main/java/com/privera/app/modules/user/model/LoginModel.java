/*
 * Model for logging in, offering a LoginUserQo-based login and a WeChat login, both backed by
 * UserApi from the repository manager. login wraps the Retrofit Observable in Observable.just and
 * an identity flatMap, while wxLogin returns the service's Observable directly; subscribers see
 * the same emissions either way.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.LoginContract;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.WxLoginEntity;
import com.privera.app.modules.user.entity.qo.LoginUserQo;
import com.privera.app.modules.user.entity.qo.WxLoginQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.LoginModel {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<UserEntity>> login(LoginUserQo qo) {
        // A successful login yields a UserEntity inside ResultData; this model only forwards it
        // and stores nothing.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class).login(qo))
                .flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData<WxLoginEntity>> wxLogin(WxLoginQo qo) {
        // No wrapping here: the Observable returned by the API method is handed back as is.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).wxLogin(qo);
    }


}
