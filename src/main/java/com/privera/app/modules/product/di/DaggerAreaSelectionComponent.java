/*
 * Builds and holds the object graph for the area selection screen. The builder takes an
 * AreaSelectionModule and an AppComponent. initialize chains providers from the repository manager
 * through the model and view to the presenter, and inject sets that presenter on an
 * AreaSelectionActivity. DoubleCheck wraps the model, contract model, view and presenter
 * providers, so each is created once per component instance and then returned from its cache.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.product.di.module.AreaSelectionModule;
import com.privera.app.modules.product.di.module.AreaSelectionModule_ProvideModelFactory;
import com.privera.app.modules.product.di.module.AreaSelectionViewFactory;
import com.privera.app.modules.product.model.AreaSelectionModel;
import com.privera.app.modules.product.model.AreaSelectionModelFactory;
import com.privera.app.modules.product.presentation.AreaTypeContract;
import com.privera.app.modules.product.presenter.AreaSelectionPresenter;
import com.privera.app.modules.product.presenter.AreaSelectionPresenterFactory;
import com.privera.app.modules.product.ui.activity.AreaSelectionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAreaSelectionComponent implements AreaSelectionComponent {
  /**
   * Plain provider with no caching; each get() calls AppComponent.repositoryManager() again and
   * throws NullPointerException if it returns null.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AreaSelectionModel> modelProvider;

  private Provider<AreaTypeContract.Model> contractModelProvider;

  private Provider<AreaTypeContract.View> viewProvider;

  private Provider<AreaSelectionPresenter> presenterProvider;

  private DaggerAreaSelectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: the model needs the repository provider, the contract model
   * needs the model, and the presenter needs both the contract model and the view providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(AreaSelectionModelFactory.create(repositoryManagerProvider));
    // Adapts AreaSelectionModel to AreaTypeContract.Model through a factory over the module passed
    // to the builder.
    this.contractModelProvider =
        DoubleCheck.provider(
            AreaSelectionModule_ProvideModelFactory.create(builder.presenterModule, modelProvider));
    // Takes the view from that same module instance instead of creating one.
    this.viewProvider =
        DoubleCheck.provider(AreaSelectionViewFactory.create(builder.presenterModule));
    this.presenterProvider =
        DoubleCheck.provider(
            AreaSelectionPresenterFactory.create(
                contractModelProvider, viewProvider));
  }

  @Override
  public void inject(AreaSelectionActivity activity) {
    injectPresenter(activity);
  }

  /**
   * The first call to presenterProvider.get() builds the presenter, and later calls return the
   * same object; the base toolbar activity's members injector then assigns it.
   */
  private AreaSelectionActivity injectPresenter(AreaSelectionActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AreaSelectionModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory: a missing module or AppComponent raises IllegalStateException
     * with that class's canonical name, so calling build() with only presenterModule set fails for
     * AppComponent.
     */
    public AreaSelectionComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(AreaSelectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaSelectionComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null argument before the field is set.
     */
    public Builder presenterModule(AreaSelectionModule presenterModule) {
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
