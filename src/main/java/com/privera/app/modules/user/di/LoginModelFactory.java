/*
 * Produces LoginContract.LoginModel for injection: each get() takes a LoginModel from
 * modelProvider, passes it to LoginModule.provideModel, and fails on a null result. The factory
 * holds no instance, so reuse comes from modelProvider or an enclosing scope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.LoginContract;
import com.privera.app.modules.user.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the LoginContract.LoginModel binding. It obtains a LoginModel from modelProvider
 * and passes it through LoginModule.provideModel.
 */
public final class LoginModelFactory implements Factory<LoginContract.LoginModel> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.LoginModel get() {
    return provideInstance();
  }

  public LoginContract.LoginModel provideInstance() {
    // modelProvider.get() runs first; if provideModel returns null, checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginModule#provideModel(LoginModel)}. */
  public static LoginContract.LoginModel proxyProvideModel(LoginModule instance, LoginModel model) {
    // Uses the caller's LoginModel instead of modelProvider, applying the same null check.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
