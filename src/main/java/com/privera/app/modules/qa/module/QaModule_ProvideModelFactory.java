/*
 * Turns QaModule.provideModel into a Factory. Each get pulls a QAModel from the supplied provider,
 * passes it through the module, and fails on a null result. DaggerQaComponent adds the DoubleCheck
 * caching, so this class alone returns a fresh lookup on every call.
 */
package com.privera.app.modules.qa.module;

import com.privera.app.modules.qa.contract.QaContract.QaModelContract;
import com.privera.app.modules.qa.model.QAModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QaModule_ProvideModelFactory implements Factory<QaModelContract> {
    private final QaModule module;
    private final Provider<QAModel> modelProvider;

    public QaModule_ProvideModelFactory(QaModule module, Provider<QAModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QaModelContract get() {
        return provideModel();
    }

    /**
     * The null check throws with the message below if the module ever returns null. It guards the
     * presenter, which expects a non-null model.
     */
    public QaModelContract provideModel() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QaModule_ProvideModelFactory create(QaModule module, Provider<QAModel> modelProvider) {
        return new QaModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Static variant for a caller that already has both the module and the model. It applies the
     * same null check.
     */
    public static QaModelContract proxyProvideModel(QaModule instance, QAModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
