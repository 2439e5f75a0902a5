/*
 * Adapts UserInfoEditModule.provideModel into a Dagger factory: get() delegates to
 * provideInstance, which fetches a UserInfoEditModel from modelProvider and hands it to the
 * module. Nothing is cached here, so each get() repeats both calls. Any reuse of one instance has
 * to come from whatever wraps this factory.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.UpdateUserContract;
import com.privera.app.modules.user.model.UserInfoEditModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the UpdateUserModel binding. It asks modelProvider for a UserInfoEditModel and
 * passes it through UserInfoEditModule.provideModel.
 */
public final class UserInfoEditModelFactory implements Factory<UpdateUserContract.UpdateUserModel> {

  private final UserInfoEditModule module;
  private final Provider<UserInfoEditModel> modelProvider;

  public UserInfoEditModelFactory(UserInfoEditModule module, Provider<UserInfoEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateUserContract.UpdateUserModel get() {
    return provideInstance();
  }

  public UpdateUserContract.UpdateUserModel provideInstance() {
    // A null from provideModel becomes a NullPointerException with this message instead of a null
    // binding.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInfoEditModelFactory create(UserInfoEditModule module, Provider<UserInfoEditModel> modelProvider) {
    return new UserInfoEditModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserInfoEditModule#provideModel(UserInfoEditModel)}. */
  public static UpdateUserContract.UpdateUserModel proxyProvideModel(UserInfoEditModule instance, UserInfoEditModel model) {
    // Same null check, for callers that already hold a model and need no provider.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
