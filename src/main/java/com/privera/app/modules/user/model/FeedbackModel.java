/*
 * Model that submits user feedback: submitFeedback obtains the UserApi service and returns its
 * Observable of ResultData, passed through Observable.just and an identity flatMap.
 */
package com.privera.app.modules.user.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.user.api.UserApi;
import com.privera.app.modules.user.contract.FeedbackContract;
import com.privera.app.modules.user.entity.qo.FeedbackQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.FeedbackModel {

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData> submitFeedback(FeedbackQo qo) {
        // The FeedbackQo is forwarded unchanged, and the API method is invoked when submitFeedback
        // runs rather than when the result is subscribed. The flatMap subscribes to the returned
        // Observable and relays its result or error.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class)
                .submitFeedback(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
