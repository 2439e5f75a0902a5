/*
 * Model for the forgotten-password flow with three UserApi calls: sending an SMS captcha, checking
 * a captcha, and setting a new password. Each method gets the Retrofit service from the repository
 * manager, invokes the matching endpoint with the caller's request object, and returns that
 * Observable after an identity flatMap. The class holds no state of its own, so nothing here
 * enforces which call comes first.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.ResetPasswordContract.ResetPasswordModel;
import com.privera.app.modules.user.entity.qo.CheckSmsCaptchaQo;
import com.privera.app.modules.user.entity.qo.ResetpwdQo;
import com.privera.app.modules.user.entity.qo.SmsQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Model for the forgotten-password flow. The raw Observable return types drop the ResultData type.
 */
@ActivityScope
public class ForgetPwdModel extends BaseModel implements ResetPasswordModel {

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable sendSmsCaptcha(SmsQo qo) {
        // Only the send request is made here; checking the code the user enters is a separate call
        // through checkSmsCaptcha.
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
        // The ResetpwdQo goes to the editPassword endpoint as is; this model does not check that a
        // captcha was verified first.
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
    public Observable checkSmsCaptcha(CheckSmsCaptchaQo qo) {
        // The outcome of the captcha check arrives as the ResultData emitted by the API
        // Observable; any network or parsing error passes through flatMap to the subscriber
        // unchanged.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .checkSmsCaptcha(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

}
