/*
 * Sends a question to QaApi.loadContent through the repository manager's Retrofit service and
 * returns the answer as a QaContentBean inside ResultData. Dagger builds it per activity scope.
 */
package com.privera.app.modules.qa.model;

import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.qa.api.QaApi;
import com.privera.app.modules.qa.contract.QaContract;
import com.privera.app.modules.qa.entity.QaContentBean;
import com.privera.app.modules.qa.entity.qo.QaQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 描述: 问答
 */
@ActivityScope
public class QAModel extends BaseModel implements QaContract.QaModelContract {

    @Inject
    public QAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<QaContentBean>> requestContent(QaQo qaQo) {
        // The service is called when requestContent runs. flatMap then subscribes to its
        // observable and relays each result unchanged, so the wrapping with just adds no values or
        // errors of its own.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QaApi.class).loadContent(qaQo))
                .flatMap(new Function<Observable<ResultData<QaContentBean>>, ObservableSource<ResultData<QaContentBean>>>() {
                    @Override
                    public ObservableSource<ResultData<QaContentBean>> apply(Observable<ResultData<QaContentBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
