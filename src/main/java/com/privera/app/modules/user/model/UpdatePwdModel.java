/*
 * Model with three UserApi calls: sending an SMS captcha, registering, and setting a password,
 * each taking the caller's request object unchanged. Each method obtains the Retrofit service from
 * the repository manager, invokes the endpoint right away, and returns that Observable through
 * Observable.just and an identity flatMap. The return types are raw Observable, so subscribers get
 * ResultData without a type argument.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.RegisterContract.RegisterModel;
import com.privera.app.modules.user.entity.qo.ResetpwdQo;
import com.privera.app.modules.user.entity.qo.SmsQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Model behind the RegisterContract screen; register and editPassword both take a ResetpwdQo.
 */
@ActivityScope
public class UpdatePwdModel extends BaseModel implements RegisterModel {

    @Inject
    public UpdatePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable sendSmsCaptcha(SmsQo qo) {
        // This is the same sendSmsCaptcha endpoint called by the forgotten-password, SMS login and
        // WeChat phone binding models, so a change to it affects all four.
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
    public Observable editPassword(ResetpwdQo qo) {
        // Same endpoint as ForgetPwdModel.editPassword.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .editPassword(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    @Override
    public Observable register(ResetpwdQo qo) {
        // register receives the same ResetpwdQo type as editPassword, so a field added to that
        // class is available to both requests.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .register(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    // The identity function returns its input, so the outer Observable emits
                    // exactly what the register endpoint emits, including errors.
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

}
