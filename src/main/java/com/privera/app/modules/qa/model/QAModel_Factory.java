/*
 * Dagger factory for QAModel: each get builds a new model from the manager the provider returns,
 * and create makes the factory from that provider.
 */
package com.privera.app.modules.qa.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAModel_Factory implements Factory<QAModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public QAModel_Factory(Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public QAModel get() {
        return new QAModel(managerProvider.get());
    }

    public static QAModel_Factory create(Provider<IRepositoryManager> managerProvider) {
        return new QAModel_Factory(managerProvider);
    }
}
