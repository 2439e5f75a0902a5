/*
 * Supplies the SMS country screen's model to the injector. Each get() call asks the
 * PhoneSmsCountryModel provider for an instance, passes it to the module's provideModel, and
 * rejects a null result.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.SmsCountryContract;
import com.privera.app.modules.user.model.PhoneSmsCountryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-style factory for the SmsCountryModel binding; it delegates to
 * PhoneSmsCountryModule.provideModel.
 */
public final class PhoneSmsCountryModelFactory implements Factory<SmsCountryContract.SmsCountryModel> {
  private final PhoneSmsCountryModule module;

  /**
   * This provider is queried again on every provideModel call, because this factory keeps no
   * instance of its own.
   */
  private final Provider<PhoneSmsCountryModel> modelProvider;

  public PhoneSmsCountryModelFactory(PhoneSmsCountryModule module,
      Provider<PhoneSmsCountryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmsCountryContract.SmsCountryModel get() {
    return provideModel();
  }

  public SmsCountryContract.SmsCountryModel provideModel() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive null from here.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneSmsCountryModelFactory create(PhoneSmsCountryModule module,
      Provider<PhoneSmsCountryModel> modelProvider) {
    return new PhoneSmsCountryModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a PhoneSmsCountryModel: it skips the provider but
   * keeps the same null check.
   */
  public static SmsCountryContract.SmsCountryModel proxyProvideModel(PhoneSmsCountryModule instance,
      PhoneSmsCountryModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
