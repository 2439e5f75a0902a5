/*
 * Supplies SmsLoginPresenter to Dagger from SMS-login contract providers. get delegates to
 * createPresenter, which fetches the model and then the view and passes them to a new presenter,
 * so no instance is shared across calls.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.SmsLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsLoginPresenterFactory implements Factory<SmsLoginPresenter> {
  private final Provider<SmsLoginContract.SmsLoginModel> modelProvider;

  private final Provider<SmsLoginContract.SmsLoginView> viewProvider;

  /**
   * The providers are kept unread until a presenter is built; create below is a static equivalent
   * of this constructor.
   */
  public SmsLoginPresenterFactory(Provider<SmsLoginContract.SmsLoginModel> modelProvider,
      Provider<SmsLoginContract.SmsLoginView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SmsLoginPresenter get() {
    return createPresenter();
  }

  public SmsLoginPresenter createPresenter() {
    return new SmsLoginPresenter(modelProvider.get(), viewProvider.get());
  }

  public static SmsLoginPresenterFactory create(
      Provider<SmsLoginContract.SmsLoginModel> modelProvider,
      Provider<SmsLoginContract.SmsLoginView> viewProvider) {
    return new SmsLoginPresenterFactory(modelProvider, viewProvider);
  }
}
