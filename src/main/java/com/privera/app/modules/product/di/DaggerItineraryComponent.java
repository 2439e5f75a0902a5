/*
 * Builds and holds the object graph for the itinerary list screen. The builder receives an
 * ItineraryModule and an AppComponent. initialize creates providers in dependency order, from
 * repository manager to model, contract model, view and finally presenter, and inject sets the
 * presenter on an ItineraryActivity. DoubleCheck caching on all but the repository provider means
 * one component instance hands out one presenter across inject calls.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.product.di.module.ItineraryModule;
import com.privera.app.modules.product.di.module.ItineraryModule_ProvideModelFactory;
import com.privera.app.modules.product.di.module.ItineraryViewFactory;
import com.privera.app.modules.product.model.ItineraryModel;
import com.privera.app.modules.product.model.ItineraryModelFactory;
import com.privera.app.modules.product.presentation.ItineraryListContract;
import com.privera.app.modules.product.presenter.ItineraryPresenter;
import com.privera.app.modules.product.presenter.ItineraryPresenterFactory;
import com.privera.app.modules.product.ui.activity.ItineraryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerItineraryComponent implements ItineraryComponent {
  /**
   * Forwards to AppComponent on each get() with no caching and throws NullPointerException when
   * the repository manager is null.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ItineraryModel> modelProvider;

  private Provider<ItineraryListContract.Model> contractModelProvider;

  private Provider<ItineraryListContract.View> viewProvider;

  private Provider<ItineraryPresenter> presenterProvider;

  private DaggerItineraryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later providers are constructed from earlier ones, so this sequence must be kept; for example,
   * ItineraryPresenterFactory needs contractModelProvider and viewProvider already assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(ItineraryModelFactory.create(repositoryManagerProvider));
    // Turns ItineraryModel into ItineraryListContract.Model through a factory over the builder's
    // module.
    this.contractModelProvider =
        DoubleCheck.provider(
            ItineraryModule_ProvideModelFactory.create(builder.presenterModule, modelProvider));
    // The module instance given to the builder supplies the view.
    this.viewProvider =
        DoubleCheck.provider(ItineraryViewFactory.create(builder.presenterModule));
    this.presenterProvider =
        DoubleCheck.provider(
            ItineraryPresenterFactory.create(
                contractModelProvider, viewProvider));
  }

  @Override
  public void inject(ItineraryActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Gets the cached or newly built presenter and assigns it through the base toolbar activity's
   * members injector.
   */
  private ItineraryActivity injectPresenter(ItineraryActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ItineraryModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing class's canonical name if the module or
     * AppComponent was never set; for example, setting only presenterModule fails for
     * AppComponent.
     */
    public ItineraryComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(ItineraryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerItineraryComponent(this);
    }

    /**
     * checkNotNull turns a null module into an immediate NullPointerException.
     */
    public Builder presenterModule(ItineraryModule presenterModule) {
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
