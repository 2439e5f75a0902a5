/*
 * Supplies chat-history pages to the history presenter. It calls QaApi.loadHistory through the
 * Retrofit service held by the repository manager, and Dagger creates instances scoped to an
 * activity.
 */
package com.privera.app.modules.qa.model;

import com.privera.app.base.ResultPageData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.mvp.BaseModel;
import com.privera.app.modules.qa.api.QaApi;
import com.privera.app.modules.qa.contract.ChatHistoryContract;
import com.privera.app.modules.qa.entity.QaHistoryBean;
import com.privera.app.modules.qa.entity.qo.QaHistoryQo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 描述: 聊天记录
 */
@ActivityScope
public class QAHistoryModel extends BaseModel implements ChatHistoryContract.ChatHistoryModelContract {

    @Inject
    public QAHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultPageData<QaHistoryBean>> requestHistory(QaHistoryQo qo) {
        // The service method runs as soon as requestHistory is called, and its observable is
        // wrapped in just. flatMap then subscribes to it and passes every emission and error
        // through unchanged, so subscribers see what the service observable emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QaApi.class).loadHistory(qo))
                .flatMap(new Function<Observable<ResultPageData<QaHistoryBean>>, ObservableSource<ResultPageData<QaHistoryBean>>>() {
                    @Override
                    public ObservableSource<ResultPageData<QaHistoryBean>> apply(Observable<ResultPageData<QaHistoryBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
