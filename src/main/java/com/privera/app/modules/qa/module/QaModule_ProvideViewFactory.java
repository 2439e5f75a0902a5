package com.privera.app.modules.qa.module;

import com.privera.app.modules.qa.contract.QaContract.QaViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns QaModule.provideView into a Factory. Each get returns the module's stored view, and a null
 * view throws here with the message below. Caching to one instance is done by DaggerQaComponent's
 * DoubleCheck wrapper.
 */
public final class QaModule_ProvideViewFactory implements Factory<QaViewContract> {
    private final QaModule module;

    public QaModule_ProvideViewFactory(QaModule module) {
        this.module = module;
    }

    @Override
    public QaViewContract get() {
        return provideView();
    }

    public QaViewContract provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QaModule_ProvideViewFactory create(QaModule module) {
        return new QaModule_ProvideViewFactory(module);
    }

    /**
     * Static form of the same null-checked call on a module the caller supplies.
     */
    public static QaViewContract proxyProvideView(QaModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
