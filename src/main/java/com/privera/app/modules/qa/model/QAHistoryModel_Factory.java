/*
 * Dagger factory for QAHistoryModel: get asks the provider for a repository manager and builds a
 * new model on each call, and create wraps a provider in a factory.
 */
package com.privera.app.modules.qa.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAHistoryModel_Factory implements Factory<QAHistoryModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public QAHistoryModel_Factory(Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public QAHistoryModel get() {
        return new QAHistoryModel(managerProvider.get());
    }

    public static QAHistoryModel_Factory create(Provider<IRepositoryManager> managerProvider) {
        return new QAHistoryModel_Factory(managerProvider);
    }
}
