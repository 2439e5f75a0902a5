/*
 * Supplies FavoritesActivity with its presenter, drawing on a FavoritesModule and the app-wide
 * AppComponent. The Builder gathers both, and build checks them. initialize then chains the
 * providers: the presenter depends on the module's contract model and view, and the contract model
 * depends on FavoritesModel, which takes the repository manager. Nothing past the provider objects
 * is created before inject asks for the presenter.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.FavoriteContract;
import com.privera.app.modules.user.di.FavoritesModelFactory;
import com.privera.app.modules.user.di.FavoritesModule;
import com.privera.app.modules.user.di.FavoritesViewFactory;
import com.privera.app.modules.user.model.FavoritesModel;
import com.privera.app.modules.user.model.FavoritesModel_Factory;
import com.privera.app.modules.user.presenter.FavoritesPresenter;
import com.privera.app.modules.user.presenter.FavoritesPresenterFactory;
import com.privera.app.modules.user.ui.activity.FavoritesActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for FavoritesActivity: repository, model, the module's model and view bindings, then
 * the presenter, each created at most once per component instance.
 */
public final class FavoritesComponentImpl implements FavoritesComponent {
  /**
   * Fetches from AppComponent on every get() and keeps nothing itself.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FavoritesModel> model;

  private Provider<FavoriteContract.FavoriteModel> contractModel;

  private Provider<FavoriteContract.FavoriteView> view;

  private Provider<FavoritesPresenter> presenter;

  private FavoritesComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Lines run in dependency order; a factory given a field not yet assigned would hold null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.model = DoubleCheck.provider(FavoritesModel_Factory.create(repositoryManagerProvider));
    this.contractModel = DoubleCheck.provider(FavoritesModelFactory.create(builder.module, model));
    // The view comes from the module alone.
    this.view = DoubleCheck.provider(FavoritesViewFactory.create(builder.module));
    this.presenter = DoubleCheck.provider(FavoritesPresenterFactory.create(contractModel, view));
  }

  @Override
  public void inject(FavoritesActivity activity) {
    // Sets only mPresenter; repeated calls on this component inject the same presenter, while a
    // new component builds a new one.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent into an immediate NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private FavoritesModule module;

    private AppComponent appComponent;

    /**
     * Instances come only from builder().
     */
    private Builder() {
    }

    /**
     * Both the module and AppComponent must be set before build; otherwise IllegalStateException
     * names the missing class.
     */
    public FavoritesComponent build() {
      if (module == null) {
        throw new IllegalStateException(FavoritesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FavoritesComponentImpl(this);
    }

    public Builder module(FavoritesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null at once; a later call overwrites the earlier component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
