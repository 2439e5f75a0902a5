/*
 * Builds ApplicationForCancellationPresenter instances for Dagger from a close-account model
 * provider and a view provider. get delegates to createPresenter. createPresenter asks each
 * provider for a value, the model first and then the view, and passes both to the presenter
 * constructor. Every call therefore yields a new presenter, and nothing is cached here.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.CloseAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationForCancellationPresenterFactory implements Factory<ApplicationForCancellationPresenter> {
  private final Provider<CloseAccountContract.CloseAccountModel> modelProvider;

  private final Provider<CloseAccountContract.CloseAccountView> viewProvider;

  public ApplicationForCancellationPresenterFactory(
      Provider<CloseAccountContract.CloseAccountModel> modelProvider,
      Provider<CloseAccountContract.CloseAccountView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplicationForCancellationPresenter get() {
    return createPresenter();
  }

  public ApplicationForCancellationPresenter createPresenter() {
    return new ApplicationForCancellationPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static ApplicationForCancellationPresenterFactory create(
      Provider<CloseAccountContract.CloseAccountModel> modelProvider,
      Provider<CloseAccountContract.CloseAccountView> viewProvider) {
    return new ApplicationForCancellationPresenterFactory(modelProvider, viewProvider);
  }
}
