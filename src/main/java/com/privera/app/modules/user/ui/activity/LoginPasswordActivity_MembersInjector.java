/*
 * Injects a LoginUserPresenter into a LoginPasswordActivity by passing the provider's instance to
 * BaseToolbarActivity_MembersInjector.injectMPresenter. The provider is queried on every
 * injectMembers call.
 */
package com.privera.app.modules.user.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.user.presenter.LoginUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPasswordActivity_MembersInjector implements MembersInjector<LoginPasswordActivity> {
  private final Provider<LoginUserPresenter> mPresenterProvider;

  public LoginPasswordActivity_MembersInjector(Provider<LoginUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPasswordActivity> create(
      Provider<LoginUserPresenter> mPresenterProvider) {
    return new LoginPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPasswordActivity instance) {
    // The presenter is fetched anew on each call, so its lifetime follows the provider's scope.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
