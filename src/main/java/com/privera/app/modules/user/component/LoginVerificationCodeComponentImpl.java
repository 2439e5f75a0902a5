/*
 * Connects LoginVerificationCodeActivity to an SmsLoginPresenter built from an SmsLoginModule and
 * AppComponent. The Builder requires both. initialize links the repository manager, SmsLoginModel,
 * the module's SmsLoginContract model and view, and the presenter, feeding each provider the ones
 * created before it. The first inject call triggers the actual construction, and repeat calls on
 * one component reuse the result.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.SmsLoginContract;
import com.privera.app.modules.user.di.SmsLoginModelFactory;
import com.privera.app.modules.user.di.SmsLoginModule;
import com.privera.app.modules.user.di.SmsLoginViewFactory;
import com.privera.app.modules.user.model.SmsLoginModel;
import com.privera.app.modules.user.model.SmsLoginModel_Factory;
import com.privera.app.modules.user.presenter.SmsLoginPresenter;
import com.privera.app.modules.user.presenter.SmsLoginPresenterFactory;
import com.privera.app.modules.user.ui.activity.LoginVerificationCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for LoginVerificationCodeActivity: repository, model, the module's model and view bindings, then
 * the presenter, each created at most once per component instance.
 */
public final class LoginVerificationCodeComponentImpl implements LoginVerificationCodeComponent {
  /**
   * Reads the repository manager from AppComponent on each get(); nothing is cached in this class.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SmsLoginModel> model;

  /**
   * Module-made SmsLoginContract model, built from the concrete SmsLoginModel provider.
   */
  private Provider<SmsLoginContract.SmsLoginModel> contractModel;

  private Provider<SmsLoginContract.SmsLoginView> view;

  private Provider<SmsLoginPresenter> presenter;

  private LoginVerificationCodeComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Keep this order: each factory takes fields assigned above it, and moving a line up would
    // give it null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.model = DoubleCheck.provider(SmsLoginModel_Factory.create(repositoryManagerProvider));
    this.contractModel = DoubleCheck.provider(SmsLoginModelFactory.create(builder.module, model));
    this.view = DoubleCheck.provider(SmsLoginViewFactory.create(builder.module));
    // The presenter gets the contract-typed model and the view only.
    this.presenter = DoubleCheck.provider(SmsLoginPresenterFactory.create(contractModel, view));
  }

  @Override
  public void inject(LoginVerificationCodeActivity activity) {
    // Sets only mPresenter by calling presenter.get(), which builds the chain on first use.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // NullPointerException here if AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SmsLoginModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public LoginVerificationCodeComponent build() {
      // build rejects a missing module or AppComponent with IllegalStateException naming the
      // class.
      if (module == null) {
        throw new IllegalStateException(SmsLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginVerificationCodeComponentImpl(this);
    }

    public Builder module(SmsLoginModule module) {
      // Rejects null right away; a second call replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule for AppComponent; the last value given wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
