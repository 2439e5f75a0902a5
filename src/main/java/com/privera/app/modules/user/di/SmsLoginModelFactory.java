/*
 * Builds the SMS login model on request and returns it under the contract interface type; a null
 * from the module becomes a NullPointerException instead of being returned.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.SmsLoginContract;
import com.privera.app.modules.user.model.SmsLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the SmsLoginContract.SmsLoginModel binding; it passes the provider's
 * SmsLoginModel through SmsLoginModule.provideModel.
 */
public final class SmsLoginModelFactory implements Factory<SmsLoginContract.SmsLoginModel> {
  private final SmsLoginModule module;

  /**
   * Called once per provideModel call, so whether the same SmsLoginModel comes back depends on how
   * this provider was set up.
   */
  private final Provider<SmsLoginModel> modelProvider;

  public SmsLoginModelFactory(SmsLoginModule module, Provider<SmsLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmsLoginContract.SmsLoginModel get() {
    return provideModel();
  }

  public SmsLoginContract.SmsLoginModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsLoginModelFactory create(SmsLoginModule module,
      Provider<SmsLoginModel> modelProvider) {
    return new SmsLoginModelFactory(module, modelProvider);
  }

  /**
   * Static route that takes an existing SmsLoginModel and applies the same module call and null
   * check without using a provider.
   */
  public static SmsLoginContract.SmsLoginModel proxyProvideModel(SmsLoginModule instance, SmsLoginModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
