/*
 * Model that binds and unbinds a WeChat account and reloads user information, all through UserApi.
 * Each method builds the Retrofit Observable immediately, wraps it with Observable.just, and
 * flattens it with an identity function. The caller therefore gets one Observable of ResultData
 * holding a UserEntity. All three methods share that result type.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.WxBindContract.WxBindModel;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.WxLoginQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements WxBindModel {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The flatMap is typed to return Observable rather than ObservableSource, which is valid
     * because Observable implements ObservableSource.
     */
    @Override
    public Observable<ResultData<UserEntity>> bindWx(WxLoginQo qo) {
        // The WxLoginQo from the caller is passed to bindWx unchanged; this model does not inspect
        // the WeChat login data itself.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .bindWx(qo))
                .flatMap(new Function<Observable<ResultData<UserEntity>>, Observable<ResultData<UserEntity>>>() {
                    @Override
                    public Observable<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData<UserEntity>> getUserInfo() {
        // Takes no request object; the UserEntity it yields has the same type as the bind and
        // unbind replies, so callers can handle all three results the same way.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getUserInfo())
                .flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData<UserEntity>> cancelBindWx() {
        // Unbinding needs no input here either; the reply is again a ResultData wrapping a
        // UserEntity, relayed by the identity flatMap.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .cancelBindWx())
                .flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }


}
