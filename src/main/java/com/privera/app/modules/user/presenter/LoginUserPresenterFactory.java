/*
 * Dagger factory that turns a login model provider and a login view provider into new
 * LoginUserPresenter objects. get delegates to createPresenter, and create is a static shortcut
 * for the constructor.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserPresenterFactory implements Factory<LoginUserPresenter> {
  private final Provider<LoginContract.LoginModel> modelProvider;

  private final Provider<LoginContract.LoginView> viewProvider;

  public LoginUserPresenterFactory(Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginUserPresenter get() {
    return createPresenter();
  }

  /**
   * The model provider is called before the view provider, and the presenter receives both in that
   * order.
   */
  public LoginUserPresenter createPresenter() {
    return new LoginUserPresenter(modelProvider.get(), viewProvider.get());
  }

  public static LoginUserPresenterFactory create(
      Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> viewProvider) {
    return new LoginUserPresenterFactory(modelProvider, viewProvider);
  }
}
