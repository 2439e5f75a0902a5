/*
 * Creates ForgetPwdPresenter for Dagger using reset-password contract providers. get forwards to
 * createPresenter, which fetches the model and then the view and constructs a new presenter on
 * every call.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.ResetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {
  private final Provider<ResetPasswordContract.ResetPasswordModel> modelProvider;

  private final Provider<ResetPasswordContract.ResetPasswordView> viewProvider;

  public ForgetPwdPresenterFactory(Provider<ResetPasswordContract.ResetPasswordModel> modelProvider,
      Provider<ResetPasswordContract.ResetPasswordView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    return createPresenter();
  }

  /**
   * No instance is cached here, so two get calls give two presenters, each built from whatever the
   * providers return at that moment.
   */
  public ForgetPwdPresenter createPresenter() {
    return new ForgetPwdPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ForgetPwdPresenterFactory create(
      Provider<ResetPasswordContract.ResetPasswordModel> modelProvider,
      Provider<ResetPasswordContract.ResetPasswordView> viewProvider) {
    return new ForgetPwdPresenterFactory(modelProvider, viewProvider);
  }
}
