/*
 * Builds the object graph for QAActivity. QaComponentBuilder requires a QaModule and an
 * AppComponent, and initialize chains providers from the repository manager through QAModel and
 * the module's model and view bindings up to QAPresenter. All but the repository provider are
 * wrapped in DoubleCheck, so each of these objects is created once per component instance. inject
 * hands that presenter to the activity through BaseToolbarActivity's member injector.
 */
package com.privera.app.modules.qa.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.qa.contract.QaContract.QaModelContract;
import com.privera.app.modules.qa.contract.QaContract.QaViewContract;
import com.privera.app.modules.qa.module.QaModule;
import com.privera.app.modules.qa.module.QaModule_ProvideModelFactory;
import com.privera.app.modules.qa.module.QaModule_ProvideViewFactory;
import com.privera.app.modules.qa.model.QAModel;
import com.privera.app.modules.qa.model.QAModel_Factory;
import com.privera.app.modules.qa.presenter.QAPresenter;
import com.privera.app.modules.qa.presenter.QAPresenter_Factory;
import com.privera.app.modules.qa.ui.activity.QAActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQaComponent implements QaComponent {
    /**
     * Not cached, so every get calls AppComponent.repositoryManager() again.
     */
    private QaRepositoryManagerProvider repositoryManagerProvider;
    private Provider<QAModel> modelProvider;
    private Provider<QaModelContract> modelContractProvider;
    private Provider<QaViewContract> viewContractProvider;
    private Provider<QAPresenter> presenterProvider;

    private DaggerQaComponent(QaComponentBuilder builder) {
        initialize(builder);
    }

    public static QaComponentBuilder builder() {
        return new QaComponentBuilder();
    }

    /**
     * Assignment order follows dependencies: the model factory needs modelProvider, and the
     * presenter factory needs both contract providers, so each must already be set when it is
     * passed in.
     */
    private void initialize(final QaComponentBuilder builder) {
        this.repositoryManagerProvider =
                new QaRepositoryManagerProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(QAModel_Factory.create(repositoryManagerProvider));
        this.modelContractProvider =
                DoubleCheck.provider(QaModule_ProvideModelFactory.create(builder.module, modelProvider));
        this.viewContractProvider = DoubleCheck.provider(QaModule_ProvideViewFactory.create(builder.module));
        this.presenterProvider =
                DoubleCheck.provider(QAPresenter_Factory.create(modelContractProvider, viewContractProvider));
    }

    @Override
    public void inject(QAActivity qaActivity) {
        injectQAActivity(qaActivity);
    }

    /**
     * The first call creates the presenter and, through it, the model and view bindings. Later
     * calls on this component return the same presenter.
     */
    private QAActivity injectQAActivity(QAActivity instance) {
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class QaComponentBuilder {
        private QaModule module;

        private AppComponent appComponent;

        private QaComponentBuilder() {
        }

        /**
         * Fails with IllegalStateException naming QaModule or AppComponent if its setter was never
         * called.
         */
        public QaComponent build() {
            if (module == null) {
                throw new IllegalStateException(QaModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerQaComponent(this);
        }

        public QaComponentBuilder module(QaModule module) {
            // A null module throws here, which keeps a null out of the factories built in
            // initialize.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public QaComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class QaRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        QaRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Rejects a null repository manager from AppComponent with this message rather than
            // passing it into QAModel.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
