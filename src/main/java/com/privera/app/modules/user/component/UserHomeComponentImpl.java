/*
 * Implements UserHomeComponent. The Builder's UserHomeModule and AppComponent feed a provider
 * chain that runs from the repository manager to the model, the contract model and view, and
 * finally UserHomePresenter, which inject stores on UserHomeActivity. Objects live as long as the
 * component instance that holds their providers.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.UserHomeContract;
import com.privera.app.modules.user.di.UserHomeModelFactory;
import com.privera.app.modules.user.di.UserHomeModule;
import com.privera.app.modules.user.di.UserHomeViewFactory;
import com.privera.app.modules.user.model.UserHomeModel;
import com.privera.app.modules.user.model.UserHomeModel_Factory;
import com.privera.app.modules.user.presenter.UserHomePresenter;
import com.privera.app.modules.user.presenter.UserHomePresenterFactory;
import com.privera.app.modules.user.ui.activity.UserHomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for UserHomeActivity. The model, contractModel, view and presenter are each
 * created at most once per component instance, because each one is wrapped in DoubleCheck.
 */
public final class UserHomeComponentImpl implements UserHomeComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserHomeModel> model;

  /**
   * UserHomeContract.UserHomeModel is the interface type the presenter factory takes;
   * UserHomeModelFactory derives it from the module and the concrete UserHomeModel.
   */
  private Provider<UserHomeContract.UserHomeModel> contractModel;

  private Provider<UserHomeContract.UserHomeView> view;

  private Provider<UserHomePresenter> presenter;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or AppComponent.
   */
  private UserHomeComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Wrapping defers the factory call to the first get(), so nothing is constructed while
    // initialize runs; each provider must exist before the ones that take it are created.
    this.model =
        DoubleCheck.provider(UserHomeModel_Factory.create(repositoryManagerProvider));

    this.contractModel =
        DoubleCheck.provider(UserHomeModelFactory.create(builder.module, model));

    this.view =
        DoubleCheck.provider(UserHomeViewFactory.create(builder.module));

    this.presenter =
        DoubleCheck.provider(UserHomePresenterFactory.create(contractModel, view));
  }

  /**
   * Each call reuses this component's one presenter, so a fresh presenter needs a new component.
   */
  @Override
  public void inject(UserHomeActivity activity) {
    injectActivity(activity);
  }

  private UserHomeActivity injectActivity(UserHomeActivity instance) {
    // Writes the presenter through BaseToolbarActivity_MembersInjector into mPresenter; inject
    // discards the returned activity.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching here: every get() calls AppComponent again, and a null manager fails fast with
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UserHomeModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever required input is missing, checking the module
     * before AppComponent; a successful build always gives a new component.
     */
    public UserHomeComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserHomeComponentImpl(this);
    }

    public Builder setModule(UserHomeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
