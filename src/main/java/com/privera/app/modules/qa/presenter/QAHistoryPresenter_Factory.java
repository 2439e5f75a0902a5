/*
 * Dagger factory for QAHistoryPresenter. It keeps one provider for the model contract and one for
 * the view contract. Each get takes a value from both and builds a new presenter, and create is a
 * static shortcut for the constructor.
 */
package com.privera.app.modules.qa.presenter;

import com.privera.app.modules.qa.contract.ChatHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAHistoryPresenter_Factory implements Factory<QAHistoryPresenter> {
    private final Provider<ChatHistoryContract.ChatHistoryModelContract> modelProvider;

    private final Provider<ChatHistoryContract.ChatHistoryViewContract> viewProvider;

    public QAHistoryPresenter_Factory(Provider<ChatHistoryContract.ChatHistoryModelContract> modelProvider,
                                      Provider<ChatHistoryContract.ChatHistoryViewContract> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public QAHistoryPresenter get() {
        // The model provider is read before the view provider, matching the order of the presenter
        // constructor's parameters.
        return new QAHistoryPresenter(modelProvider.get(), viewProvider.get());
    }

    public static QAHistoryPresenter_Factory create(Provider<ChatHistoryContract.ChatHistoryModelContract> modelProvider,
                                                    Provider<ChatHistoryContract.ChatHistoryViewContract> viewProvider) {
        return new QAHistoryPresenter_Factory(modelProvider, viewProvider);
    }
}
