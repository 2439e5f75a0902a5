/*
 * Dagger factory for QAPresenter: each get pulls a model and a view from the two providers and
 * builds a new presenter. Whether instances are shared within an activity scope depends on how the
 * component wraps this factory.
 */
package com.privera.app.modules.qa.presenter;

import com.privera.app.modules.qa.contract.QaContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAPresenter_Factory implements Factory<QAPresenter> {
    private final Provider<QaContract.QaModelContract> modelProvider;

    private final Provider<QaContract.QaViewContract> viewProvider;

    public QAPresenter_Factory(Provider<QaContract.QaModelContract> modelProvider,
                               Provider<QaContract.QaViewContract> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public QAPresenter get() {
        return new QAPresenter(modelProvider.get(), viewProvider.get());
    }

    public static QAPresenter_Factory create(Provider<QaContract.QaModelContract> modelProvider,
                                             Provider<QaContract.QaViewContract> viewProvider) {
        return new QAPresenter_Factory(modelProvider, viewProvider);
    }
}
