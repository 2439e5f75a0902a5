/*
 * Dagger component implementation that puts the main screen's presenter into MainActivity. The
 * builder collects a MainModule and an AppComponent, and initialize then chains the providers in
 * this order: repository manager from AppComponent, MainModel, model and view from MainModule, and
 * finally MainPresenter. Every provider except the repository one is wrapped in DoubleCheck, so
 * each of those objects is built at most once per component instance. inject hands that cached
 * presenter to the activity through the base toolbar activity's members injector.
 */
package com.privera.app.modules.welcome.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.welcome.contract.MainContract;
import com.privera.app.modules.welcome.module.MainModule;
import com.privera.app.modules.welcome.module.MainModule_ProvideModelFactory;
import com.privera.app.modules.welcome.module.MainModule_ProvideViewFactory;
import com.privera.app.modules.welcome.model.MainModel;
import com.privera.app.modules.welcome.model.MainModel_Factory;
import com.privera.app.modules.welcome.presenter.MainPresenter;
import com.privera.app.modules.welcome.presenter.MainPresenter_Factory;
import com.privera.app.modules.welcome.ui.activity.MainActivity;
import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    /**
     * This provider is not cached: each get asks AppComponent again. Only MainModel_Factory pulls
     * from it, and that factory's result is cached by DoubleCheck.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<MainModel> mainModelProvider;

    private Provider<MainContract.MainContractModel> modelProvider;

    private Provider<MainContract.MainContractView> viewProvider;

    private Provider<MainPresenter> presenterProvider;

    private DaggerMainComponent(DaggerMainComponentBuilder daggerMainComponentBuilder) {
        initialize(daggerMainComponentBuilder);
    }

    public static DaggerMainComponentBuilder builder() {
        return new DaggerMainComponentBuilder();
    }

    /**
     * Order matters here because each factory keeps the provider references it is given at
     * creation. A provider must be assigned before any factory that uses it; moving a line earlier
     * would capture null and fail later, on get.
     */
    private void initialize(final DaggerMainComponentBuilder daggerMainComponentBuilder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(daggerMainComponentBuilder.appComponent);
        this.mainModelProvider =
                DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider));
        // MainModule.provideModel returns the MainModel unchanged, so the MainContractModel given
        // to the presenter is the same cached MainModel instance.
        this.modelProvider =
                DoubleCheck.provider(MainModule_ProvideModelFactory.create(
                        daggerMainComponentBuilder.mainModule, mainModelProvider));
        this.viewProvider =
                DoubleCheck.provider(MainModule_ProvideViewFactory.create(daggerMainComponentBuilder.mainModule));
        this.presenterProvider =
                DoubleCheck.provider(MainPresenter_Factory.create(modelProvider, viewProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * The first call builds the presenter, which in turn builds the model and fetches the view.
     * Any later inject on this component receives the same presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class DaggerMainComponentBuilder {
        private MainModule mainModule;

        private AppComponent appComponent;

        private DaggerMainComponentBuilder() {
        }

        /**
         * Both parts are required; a missing one fails here with an IllegalStateException rather
         * than later, during injection.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public DaggerMainComponentBuilder mainModule(MainModule mainModule) {
            // Passing null fails at once through checkNotNull, so build never sees a null module.
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public DaggerMainComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return getRepositoryManager();
        }

        public IRepositoryManager getRepositoryManager() {
            // If AppComponent returns a null repository manager, it is rejected with a
            // NullPointerException that carries this message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
