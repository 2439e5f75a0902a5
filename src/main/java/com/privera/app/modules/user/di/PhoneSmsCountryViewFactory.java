/*
 * Supplies the SMS country screen's view from PhoneSmsCountryModule. Both get() and the static
 * proxyProvideView call the module's getView and throw NullPointerException if it returns null.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.SmsCountryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneSmsCountryViewFactory implements Factory<SmsCountryContract.SmsCountryView> {
  private final PhoneSmsCountryModule module;

  public PhoneSmsCountryViewFactory(PhoneSmsCountryModule module) {
    this.module = module;
  }

  @Override
  public SmsCountryContract.SmsCountryView get() {
    return provideView();
  }

  public SmsCountryContract.SmsCountryView provideView() {
    // Nothing is cached here, so each call reaches the module again and returns whatever getView
    // gives at that moment.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneSmsCountryViewFactory create(PhoneSmsCountryModule module) {
    return new PhoneSmsCountryViewFactory(module);
  }

  public static SmsCountryContract.SmsCountryView proxyProvideView(PhoneSmsCountryModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
