/*
 * Builds the presenter for LoginForgetPwdActivity from a ForgetPwdModule and AppComponent. The
 * Builder demands both. initialize then stacks the providers: the repository manager goes into
 * ForgetPwdModel, and that into the module's ResetPasswordContract model. That model joins the
 * module's view in ForgetPwdPresenter. Creation is deferred until inject first requests the
 * presenter.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.ResetPasswordContract;
import com.privera.app.modules.user.di.ForgetPwdModelFactory;
import com.privera.app.modules.user.di.ForgetPwdModule;
import com.privera.app.modules.user.di.ForgetPwdViewFactory;
import com.privera.app.modules.user.model.ForgetPwdModel;
import com.privera.app.modules.user.model.ForgetPwdModel_Factory;
import com.privera.app.modules.user.presenter.ForgetPwdPresenter;
import com.privera.app.modules.user.presenter.ForgetPwdPresenterFactory;
import com.privera.app.modules.user.ui.activity.LoginForgetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for LoginForgetPwdActivity: repository, model, the module's model and view bindings, then
 * the presenter, each created at most once per component instance.
 */
public final class LoginForgetPwdComponentImpl implements LoginForgetPwdComponent {
  /**
   * Asks AppComponent for the repository manager on every get(); it keeps no copy.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ForgetPwdModel> model;

  /**
   * ResetPasswordContract model made by the module from the ForgetPwdModel provider.
   */
  private Provider<ResetPasswordContract.ResetPasswordModel> contractModel;

  private Provider<ResetPasswordContract.ResetPasswordView> view;

  private Provider<ForgetPwdPresenter> presenter;

  private LoginForgetPwdComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order follows dependencies: each factory is handed fields assigned on earlier lines, and
    // moving one up would pass null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.model = DoubleCheck.provider(ForgetPwdModel_Factory.create(repositoryManagerProvider));
    this.contractModel = DoubleCheck.provider(ForgetPwdModelFactory.create(builder.module, model));
    this.view = DoubleCheck.provider(ForgetPwdViewFactory.create(builder.module));
    this.presenter = DoubleCheck.provider(ForgetPwdPresenterFactory.create(contractModel, view));
  }

  @Override
  public void inject(LoginForgetPwdActivity activity) {
    // The first call creates ForgetPwdModel, view and presenter; later calls on this component
    // reuse that presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException here, not somewhere inside the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ForgetPwdModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public LoginForgetPwdComponent build() {
      // Without the module or AppComponent, build throws IllegalStateException naming the missing
      // class.
      if (module == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginForgetPwdComponentImpl(this);
    }

    public Builder module(ForgetPwdModule module) {
      // Null is refused immediately; calling again keeps only the newest module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule for AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
