/*
 * Model that fetches a list of SmsCountryEntity records from UserApi.getCountryList, which takes
 * no arguments, and returns that Observable after an identity flatMap.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultListData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.SmsCountryContract.SmsCountryModel;
import com.privera.app.modules.user.entity.SmsCountryEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class PhoneSmsCountryModel extends BaseModel implements SmsCountryModel {

    @Inject
    public PhoneSmsCountryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultListData<SmsCountryEntity>> getCountryList() {
        // No parameters are sent and this model keeps no copy of the list, so each call invokes
        // the endpoint again.
        return Observable.just( mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getCountryList())
                .flatMap(new Function<Observable<ResultListData<SmsCountryEntity>>, ObservableSource<ResultListData<SmsCountryEntity>>>() {
                    // flatMap subscribes to the inner ResultListData Observable and relays each
                    // emission, error and completion to the outer subscriber.
                    @Override
                    public ObservableSource<ResultListData<SmsCountryEntity>> apply(Observable<ResultListData<SmsCountryEntity>> resultListDataObservable) throws Exception {
                        return resultListDataObservable;
                    }
                });
    }
}
