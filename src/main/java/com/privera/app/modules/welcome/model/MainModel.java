/*
 * Model for the main screen that turns each contract call into a Retrofit request through the
 * injected repository manager. The notice count and version check go to MainApiService, and the
 * user lookup goes to UserApi. Each method obtains the service and its Observable at call time,
 * then flattens it back out, so callers get the response stream directly and choose the threads
 * themselves.
 */
package com.privera.app.modules.welcome.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.welcome.api.MainApiService;
import com.privera.app.modules.welcome.contract.MainContract;
import com.privera.app.modules.welcome.entity.AppVersionEntity;
import com.privera.app.modules.welcome.entity.qo.AppVersionQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 描述: 启动/主页
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.MainContractModel {

    /**
     * The component builds this through MainModel_Factory, passing the repository manager taken
     * from AppComponent.
     */
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<String>> fetchNoticeCount() {
        // just wraps the Observable that already exists, and flatMap with an identity function
        // unwraps it, so the result emits the same items as the Retrofit Observable. The service
        // lookup happens now, not on subscribe.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainApiService.class).fetchNoticeCount())
                .flatMap(new Function<Observable<ResultData<String>>, ObservableSource<ResultData<String>>>() {
                    @Override
                    public ObservableSource<ResultData<String>> apply(Observable<ResultData<String>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    @Override
    public Observable<ResultData<UserEntity>> fetchUser() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo())
                .flatMap(new Function<Observable<ResultData<UserEntity>>, ObservableSource<ResultData<UserEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<UserEntity>> apply(Observable<ResultData<UserEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData<AppVersionEntity>> checkAppVersion(AppVersionQo appVersionQo) {
        // Uses the same wrap-and-unwrap pattern, and passes the query object through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainApiService.class).checkAppVersion(appVersionQo))
                .flatMap(new Function<Observable<ResultData<AppVersionEntity>>, ObservableSource<ResultData<AppVersionEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<AppVersionEntity>> apply(Observable<ResultData<AppVersionEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

}
