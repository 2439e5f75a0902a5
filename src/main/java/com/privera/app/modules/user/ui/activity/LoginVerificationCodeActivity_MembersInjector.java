/*
 * Lets the DI component of LoginVerificationCodeActivity fill in its presenter: the constructor or
 * create keeps a provider, and injectMembers is the one step that writes the field through
 * BaseToolbarActivity_MembersInjector, so it must run before the activity calls anything on
 * mPresenter.
 */
package com.privera.app.modules.user.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.user.presenter.SmsLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the injected SmsLoginPresenter to the base activity's presenter field, taken from the
 * provider for each injection.
 */
public final class LoginVerificationCodeActivity_MembersInjector implements MembersInjector<LoginVerificationCodeActivity> {
  private final Provider<SmsLoginPresenter> mPresenterProvider;

  public LoginVerificationCodeActivity_MembersInjector(Provider<SmsLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginVerificationCodeActivity> create(Provider<SmsLoginPresenter> mPresenterProvider) {
    return new LoginVerificationCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginVerificationCodeActivity instance) {
    // The provider is asked again on each call, so whether instances are shared depends on its
    // scope.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
