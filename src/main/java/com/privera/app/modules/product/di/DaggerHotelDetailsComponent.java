/*
 * Builds and holds the object graph for the hotel details screen. The builder gathers a
 * HotelDetailsModule and an AppComponent. initialize links providers from the repository manager
 * to the model, from the model and module to the contract model and view, and from those to the
 * presenter. inject then places the presenter on a HotelDetailsActivity. Because the four upper
 * providers are wrapped in DoubleCheck, each object is made once per component instance and is
 * shared by later lookups.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.product.di.module.HotelDetailsModule;
import com.privera.app.modules.product.di.module.HotelDetailsModule_ProvideModelFactory;
import com.privera.app.modules.product.di.module.HotelDetailsViewFactory;
import com.privera.app.modules.product.model.HotelDetailsModel;
import com.privera.app.modules.product.model.HotelDetailsModelFactory;
import com.privera.app.modules.product.presentation.HotelDetailsContract;
import com.privera.app.modules.product.presenter.HotelDetailsPresenter;
import com.privera.app.modules.product.presenter.HotelDetailsPresenterFactory;
import com.privera.app.modules.product.ui.activity.HotelDetailsActivity;
import com.privera.app.modules.product.ui.activity.HotelDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelDetailsComponent implements HotelDetailsComponent {
  /**
   * Holds the AppComponent and forwards every get() to its repositoryManager() without caching the
   * result.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<HotelDetailsModel> modelProvider;

  private Provider<HotelDetailsContract.Model> contractModelProvider;

  private Provider<HotelDetailsContract.View> viewProvider;

  private Provider<HotelDetailsPresenter> presenterProvider;

  private DaggerHotelDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads providers set by the lines before it, so this order cannot be rearranged
   * without passing null providers into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(HotelDetailsModelFactory.create(repositoryManagerProvider));
    // Uses the module to expose HotelDetailsModel as HotelDetailsContract.Model.
    this.contractModelProvider =
        DoubleCheck.provider(
            HotelDetailsModule_ProvideModelFactory.create(builder.presenterModule, modelProvider));
    // The view instance comes from the module passed to the builder.
    this.viewProvider =
        DoubleCheck.provider(HotelDetailsViewFactory.create(builder.presenterModule));
    this.presenterProvider =
        DoubleCheck.provider(
            HotelDetailsPresenterFactory.create(
                contractModelProvider, viewProvider));
  }

  @Override
  public void inject(HotelDetailsActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Unlike the other screens in this package, the presenter is set through HotelDetailsActivity's
   * own members injector rather than the base toolbar activity's; presenterProvider.get() creates
   * it on first call.
   */
  private HotelDetailsActivity injectPresenter(HotelDetailsActivity instance) {
    HotelDetailsActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HotelDetailsModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then AppComponent; the first one missing raises
     * IllegalStateException naming its class, so with neither set the message names
     * HotelDetailsModule.
     */
    public HotelDetailsComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(HotelDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotelDetailsComponent(this);
    }

    /**
     * A null module fails here with NullPointerException from checkNotNull instead of later in
     * build().
     */
    public Builder presenterModule(HotelDetailsModule presenterModule) {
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
