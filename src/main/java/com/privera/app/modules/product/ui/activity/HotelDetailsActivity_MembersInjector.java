/*
 * Dagger MembersInjector for HotelDetailsActivity. create wraps a provider, and injectMembers asks
 * it for one presenter on each call. The static injectMPresenter lets a caller that already holds
 * a presenter skip the provider.
 */
package com.privera.app.modules.product.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.product.presenter.HotelDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field that HotelDetailsActivity inherits from BaseToolbarActivity, taking a
 * new value from the provider on each injection.
 */
public final class HotelDetailsActivity_MembersInjector implements MembersInjector<HotelDetailsActivity> {
  private final Provider<HotelDetailsPresenter> mPresenterProvider;

  public HotelDetailsActivity_MembersInjector(Provider<HotelDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotelDetailsActivity> create(Provider<HotelDetailsPresenter> mPresenterProvider) {
    return new HotelDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotelDetailsActivity instance) {
    // Whether get returns a fresh presenter or a shared one depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HotelDetailsActivity instance, HotelDetailsPresenter mPresenter) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenter);
  }
}
