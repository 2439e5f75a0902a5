/*
 * Builds and holds the object graph for the area search screen. The builder collects an
 * AreaSearchModule and an AppComponent. initialize wires providers in a chain from the repository
 * manager through the model and view to the presenter, and inject places that presenter on an
 * AreaSearchActivity. Every provider except the repository one is wrapped in DoubleCheck. As a
 * result, one component instance yields a single model, view and presenter however many times
 * inject is called.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.product.di.module.AreaSearchModule;
import com.privera.app.modules.product.di.module.AreaSearchModule_ProvideModelFactory;
import com.privera.app.modules.product.di.module.AreaSearchViewFactory;
import com.privera.app.modules.product.model.AreaSearchModel;
import com.privera.app.modules.product.model.AreaSearchModelFactory;
import com.privera.app.modules.product.presentation.AreaContract;
import com.privera.app.modules.product.presenter.AreaSearchPresenter;
import com.privera.app.modules.product.presenter.AreaSearchPresenterFactory;
import com.privera.app.modules.product.ui.activity.AreaSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAreaSearchComponent implements AreaSearchComponent {
  /**
   * Not cached: every get() asks AppComponent for the repository manager again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AreaSearchModel> modelProvider;

  private Provider<AreaContract.Model> contractModelProvider;

  private Provider<AreaContract.View> viewProvider;

  private Provider<AreaSearchPresenter> presenterProvider;

  private DaggerAreaSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is built from ones assigned before it; running the
   * presenter line first would hand null fields to its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(AreaSearchModelFactory.create(repositoryManagerProvider));
    // Exposes the concrete AreaSearchModel as AreaContract.Model through a factory over the module
    // given to the builder.
    this.contractModelProvider =
        DoubleCheck.provider(
            AreaSearchModule_ProvideModelFactory.create(builder.presenterModule, modelProvider));
    // The view is supplied by that same module instance, not constructed here.
    this.viewProvider =
        DoubleCheck.provider(AreaSearchViewFactory.create(builder.presenterModule));
    this.presenterProvider =
        DoubleCheck.provider(
            AreaSearchPresenterFactory.create(
                contractModelProvider, viewProvider));
  }

  @Override
  public void inject(AreaSearchActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Calls presenterProvider.get(), which creates the presenter on first use, and sets it on the
   * activity through the base toolbar activity's members injector.
   */
  private AreaSearchActivity injectPresenter(AreaSearchActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AreaSearchModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class when either setter was skipped;
     * for example, builder().appComponent(app).build() alone throws for AreaSearchModule.
     */
    public AreaSearchComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(AreaSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaSearchComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException via checkNotNull, so build() only ever finds
     * unset fields, never null-set ones.
     */
    public Builder presenterModule(AreaSearchModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
