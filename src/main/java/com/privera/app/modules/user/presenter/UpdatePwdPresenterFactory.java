/*
 * Builds an UpdatePwdPresenter from a register-contract model and view, each taken from its own
 * Provider. The constructor and the static create only store the two providers. Each get goes
 * through createPresenter, which asks both providers again, so every call builds a new presenter.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdPresenterFactory implements Factory<UpdatePwdPresenter> {
  private final Provider<RegisterContract.RegisterModel> modelProvider;

  private final Provider<RegisterContract.RegisterView> viewProvider;

  public UpdatePwdPresenterFactory(
      Provider<RegisterContract.RegisterModel> modelProvider,
      Provider<RegisterContract.RegisterView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UpdatePwdPresenter get() {
    return createPresenter();
  }

  public static UpdatePwdPresenterFactory create(
      Provider<RegisterContract.RegisterModel> modelProvider,
      Provider<RegisterContract.RegisterView> viewProvider) {
    return new UpdatePwdPresenterFactory(modelProvider, viewProvider);
  }

  public UpdatePwdPresenter createPresenter() {
    // The model is requested before the view; the providers' scopes decide whether these instances
    // are shared between presenters.
    return new UpdatePwdPresenter(modelProvider.get(), viewProvider.get());
  }
}
