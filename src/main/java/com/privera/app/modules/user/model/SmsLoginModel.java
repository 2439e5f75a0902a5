/*
 * Model for logging in with an SMS captcha: sendSmsCaptcha requests a code and captchaLogin
 * submits an SmsLoginQo, both through UserApi from the repository manager. Each method wraps the
 * Retrofit Observable in Observable.just and an identity flatMap. The model keeps no state, so
 * nothing here links the captcha request to the later login call.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.SmsLoginContract;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.SmsLoginQo;
import com.privera.app.modules.user.entity.qo.SmsQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SmsLoginModel extends BaseModel implements SmsLoginContract.SmsLoginModel {

    @Inject
    public SmsLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable sendSmsCaptcha(SmsQo qo) {
        // Returns a raw Observable, so a subscriber receives the ResultData without a declared
        // type and must cast if it needs one.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .sendSmsCaptcha(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    @Override
    public Observable< ResultData<UserEntity>> captchaLogin(SmsLoginQo qo) {
        // A successful login yields a UserEntity inside ResultData. The flatMap function here is
        // typed to return Observable rather than ObservableSource, which has the same effect.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .captchaLogin(qo))
                .flatMap(new Function<Observable< ResultData<UserEntity>>, Observable< ResultData<UserEntity>>>() {
                    @Override
                    public Observable< ResultData<UserEntity>>  apply(Observable< ResultData<UserEntity>> dataObservable) throws Exception {
                        return  dataObservable;
                    }
                });

    }
}
