/*
 * Produces ActivityContract.EmptyModel by pulling a UserModel from modelProvider, passing it
 * through UserModule.provideModel, and refusing a null result. Injection sites receive the
 * EmptyModel contract type, not UserModel.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.ActivityContract;
import com.privera.app.modules.user.model.UserModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for EmptyModel. It obtains a UserModel from modelProvider and passes it through
 * UserModule.provideModel.
 */
public final class UserModelFactory implements Factory<ActivityContract.EmptyModel> {
  private final UserModule module;

  private final Provider<UserModel> modelProvider;

  public UserModelFactory(UserModule module, Provider<UserModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivityContract.EmptyModel get() {
    return provideInstance();
  }

  public ActivityContract.EmptyModel provideInstance() {
    // modelProvider.get() is evaluated first; a null from provideModel raises NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModelFactory create(UserModule module, Provider<UserModel> modelProvider) {
    return new UserModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserModule#provideModel(UserModel)}. */
  public static ActivityContract.EmptyModel proxyProvideModel(UserModule instance, UserModel model) {
    // Uses the caller's UserModel instead of modelProvider and applies the same null check.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
