/*
 * Supplies UserHomeContract.UserHomeModel by taking a UserHomeModel from modelProvider, passing it
 * to UserHomeModule.provideModel, and rejecting null. Callers can also use the static
 * proxyProvideModel to run the same step on a model they supply.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.UserHomeContract;
import com.privera.app.modules.user.model.UserHomeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the UserHomeContract.UserHomeModel binding. It pulls a fresh UserHomeModel from
 * modelProvider on every get(), unless that provider is scoped.
 */
public final class UserHomeModelFactory implements Factory<UserHomeContract.UserHomeModel> {
  private final UserHomeModule module;

  /**
   * Stored once at construction and queried again on each provideInstance call.
   */
  private final Provider<UserHomeModel> modelProvider;

  public UserHomeModelFactory(UserHomeModule module, Provider<UserHomeModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserHomeContract.UserHomeModel get() {
    return provideInstance();
  }

  public UserHomeContract.UserHomeModel provideInstance() {
    // The provider is called before the module; a null from provideModel makes checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserHomeModelFactory create(
      UserHomeModule module, Provider<UserHomeModel> modelProvider) {
    // Only forwards to the constructor; a null argument fails later, on get().
    return new UserHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserHomeModule#provideModel(UserHomeModel)}. */
  public static UserHomeContract.UserHomeModel proxyProvideModel(
      UserHomeModule instance, UserHomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
