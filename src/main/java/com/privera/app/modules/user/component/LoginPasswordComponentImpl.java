/*
 * Assembles LoginPasswordActivity's LoginUserPresenter from a LoginModule and AppComponent. The
 * Builder checks that both are present. initialize then chains the repository manager into
 * LoginModel, and LoginModel into the module's LoginContract model. That model and the module's
 * view go into the presenter. All of them stay unbuilt until inject first asks for the presenter,
 * and are then reused by this component.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.LoginContract;
import com.privera.app.modules.user.di.LoginModelFactory;
import com.privera.app.modules.user.di.LoginModule;
import com.privera.app.modules.user.di.LoginViewFactory;
import com.privera.app.modules.user.model.LoginModel;
import com.privera.app.modules.user.model.LoginModel_Factory;
import com.privera.app.modules.user.presenter.LoginUserPresenter;
import com.privera.app.modules.user.presenter.LoginUserPresenterFactory;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for LoginPasswordActivity: repository, model, the module's model and view bindings, then
 * the presenter, each created at most once per component instance.
 */
public final class LoginPasswordComponentImpl implements LoginPasswordComponent {
  /**
   * Pulls the repository manager from AppComponent anew on each get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * There are two LoginModel types: this field holds the concrete class, contractModel the
   * LoginContract interface.
   */
  private Provider<LoginModel> model;

  private Provider<LoginContract.LoginModel> contractModel;

  private Provider<LoginContract.LoginView> view;

  private Provider<LoginUserPresenter> presenter;

  private LoginPasswordComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers must be set in this order, since each factory receives the fields assigned before
    // it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.model = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
    this.contractModel = DoubleCheck.provider(LoginModelFactory.create(builder.module, model));
    // The view is made from the module with no other input.
    this.view = DoubleCheck.provider(LoginViewFactory.create(builder.module));
    this.presenter = DoubleCheck.provider(LoginUserPresenterFactory.create(contractModel, view));
  }

  @Override
  public void inject(LoginPasswordActivity activity) {
    // Injects mPresenter alone; the same component always supplies the same presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from AppComponent becomes an immediate NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private LoginModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public LoginPasswordComponent build() {
      // Missing inputs throw IllegalStateException, with the module checked before AppComponent.
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginPasswordComponentImpl(this);
    }

    public Builder module(LoginModule module) {
      // Null fails at once; a repeated call overwrites the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
