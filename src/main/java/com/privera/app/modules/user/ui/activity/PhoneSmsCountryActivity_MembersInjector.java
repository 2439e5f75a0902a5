/*
 * Lets the DI component of PhoneSmsCountryActivity fill in its presenter: the provider is kept at
 * construction, and injectMembers writes one presenter through
 * BaseToolbarActivity_MembersInjector, which has to happen before initData calls loadCountries on
 * it.
 */
package com.privera.app.modules.user.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.user.presenter.PhoneSmsCountryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the injected PhoneSmsCountryPresenter to the base activity's presenter field, taking it
 * from the provider each time.
 */
public final class PhoneSmsCountryActivity_MembersInjector implements MembersInjector<PhoneSmsCountryActivity> {
  private final Provider<PhoneSmsCountryPresenter> mPresenterProvider;

  public PhoneSmsCountryActivity_MembersInjector(
      Provider<PhoneSmsCountryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneSmsCountryActivity> create(
      Provider<PhoneSmsCountryPresenter> mPresenterProvider) {
    return new PhoneSmsCountryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneSmsCountryActivity instance) {
    // The provider is asked on each call, so its scope decides whether the same instance comes
    // back.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
