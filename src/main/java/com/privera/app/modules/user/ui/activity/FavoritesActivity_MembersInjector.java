/*
 * Sets the favourites screen's presenter. create and the constructor store the presenter provider.
 * injectMembers passes the provider's value to BaseToolbarActivity_MembersInjector, which fills
 * mPresenter. Injection has to finish before initData, which loads favourites through that field.
 */
package com.privera.app.modules.user.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.user.presenter.FavoritesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<FavoritesPresenter> mPresenterProvider;

  public FavoritesActivity_MembersInjector(Provider<FavoritesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoritesActivity> create(
      Provider<FavoritesPresenter> mPresenterProvider) {
    return new FavoritesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    // The presenter is taken from the provider on each injection; its scope decides
    // whether it is shared.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
