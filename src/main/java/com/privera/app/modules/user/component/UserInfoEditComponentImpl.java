/*
 * Implements UserInfoEditComponent. The Builder supplies UserInfoEditModule and AppComponent, and
 * initialize turns the repository manager into a cached UserInfoEditModel and passes it, with the
 * module, to the contract-model factory. It then combines that factory with the view factory
 * inside a cached presenter provider, which inject places on UserInfoEditActivity.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.di.UserInfoEditModelFactory;
import com.privera.app.modules.user.di.UserInfoEditModule;
import com.privera.app.modules.user.di.UserInfoEditViewFactory;
import com.privera.app.modules.user.model.UserInfoEditModel;
import com.privera.app.modules.user.model.UserInfoEditModel_Factory;
import com.privera.app.modules.user.presenter.UserInfoEditPresenter;
import com.privera.app.modules.user.presenter.UserInfoEditPresenterFactory;
import com.privera.app.modules.user.ui.activity.UserInfoEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for UserInfoEditActivity. Unlike the sibling components, contractModel and view
 * are plain factories without DoubleCheck, so each call to them may produce a new binding; only
 * model and presenter are cached.
 */
public final class UserInfoEditComponentImpl implements UserInfoEditComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserInfoEditModel> model;

  /**
   * Typed as the concrete factory class, not Provider, because it is stored without a DoubleCheck
   * wrapper; it goes straight into UserInfoEditPresenterFactory.create.
   */
  private UserInfoEditModelFactory contractModel;

  private UserInfoEditViewFactory view;

  private Provider<UserInfoEditPresenter> presenter;

  /**
   * Private; Builder.build is the only way in, so both builder fields are non-null when initialize
   * reads them.
   */
  private UserInfoEditComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // DoubleCheck makes the concrete model one per component and, like the presenter wrapper,
    // waits for the first get() before building anything.
    this.model =
        DoubleCheck.provider(UserInfoEditModel_Factory.create(repositoryManagerProvider));

    // The factory is stored as it is, without DoubleCheck. The presenter, which is cached, asks it
    // for a value only once, so the contractModel ends up shared in practice.
    this.contractModel = UserInfoEditModelFactory.create(builder.module, model);

    // The view factory takes only the module, so it can be created at any point before the
    // presenter provider that consumes it.
    this.view = UserInfoEditViewFactory.create(builder.module);

    this.presenter =
        DoubleCheck.provider(UserInfoEditPresenterFactory.create(contractModel, view));
  }

  /**
   * Repeated calls, or several activities injected by one component, all receive the same
   * presenter instance.
   */
  @Override
  public void inject(UserInfoEditActivity activity) {
    injectActivity(activity);
  }

  private UserInfoEditActivity injectActivity(UserInfoEditActivity instance) {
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
      // Every get() queries AppComponent anew; a null manager throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UserInfoEditModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Build fails with IllegalStateException when either input was never set, reporting the module
     * first; the setters have already refused explicit nulls.
     */
    public UserInfoEditComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserInfoEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserInfoEditComponentImpl(this);
    }

    public Builder setModule(UserInfoEditModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
