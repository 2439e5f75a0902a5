/*
 * Builds PhoneSmsCountryPresenter instances from SMS-country contract providers. get forwards to
 * createPresenter, which reads the model and then the view from their providers and constructs a
 * presenter, so each request yields a new one.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.SmsCountryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneSmsCountryPresenterFactory implements Factory<PhoneSmsCountryPresenter> {
  private final Provider<SmsCountryContract.SmsCountryModel> modelProvider;

  private final Provider<SmsCountryContract.SmsCountryView> viewProvider;

  /**
   * The providers are only stored here; nothing is fetched until a presenter is requested.
   */
  public PhoneSmsCountryPresenterFactory(
      Provider<SmsCountryContract.SmsCountryModel> modelProvider,
      Provider<SmsCountryContract.SmsCountryView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PhoneSmsCountryPresenter get() {
    return createPresenter();
  }

  public PhoneSmsCountryPresenter createPresenter() {
    return new PhoneSmsCountryPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static PhoneSmsCountryPresenterFactory create(
      Provider<SmsCountryContract.SmsCountryModel> modelProvider,
      Provider<SmsCountryContract.SmsCountryView> viewProvider) {
    return new PhoneSmsCountryPresenterFactory(modelProvider, viewProvider);
  }
}
