/*
 * Model with two UserApi calls, sendSmsCaptcha and wxBindMobile, each taking the caller's request
 * object unchanged. Each method obtains the Retrofit service from the repository manager and
 * returns its Observable after Observable.just and an identity flatMap. No state links the two
 * calls, so the model does not require the captcha request to come first.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.WxBindMobileContract.WxBindMobileModel;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.SmsQo;
import com.privera.app.modules.user.entity.qo.WxBindMobileQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class WechatBindingMobilePhoneModel extends BaseModel implements WxBindMobileModel {

    @Inject
    public WechatBindingMobilePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable sendSmsCaptcha(SmsQo qo) {
        // Raw return type: the ResultData from the captcha endpoint reaches subscribers untyped.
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
    public Observable<ResultData<UserEntity>> wxBindMobile(WxBindMobileQo qo) {
        // The reply is a ResultData holding a UserEntity, the same type that login and
        // captchaLogin return in the other models.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .wxBindMobile(qo))
                .flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
