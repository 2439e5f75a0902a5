/*
 * Dagger factory for FavoritesPresenter over the favorite contract. get and createPresenter both
 * end in one constructor call that takes the model provider's value and then the view provider's
 * value, making a new presenter on each request.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.FavoriteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenterFactory implements Factory<FavoritesPresenter> {
  private final Provider<FavoriteContract.FavoriteModel> modelProvider;

  private final Provider<FavoriteContract.FavoriteView> viewProvider;

  /**
   * Stores the providers without calling them; values are only fetched when a presenter is built.
   */
  public FavoritesPresenterFactory(Provider<FavoriteContract.FavoriteModel> modelProvider,
      Provider<FavoriteContract.FavoriteView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FavoritesPresenter get() {
    return createPresenter();
  }

  public FavoritesPresenter createPresenter() {
    return new FavoritesPresenter(modelProvider.get(), viewProvider.get());
  }

  public static FavoritesPresenterFactory create(
      Provider<FavoriteContract.FavoriteModel> modelProvider,
      Provider<FavoriteContract.FavoriteView> viewProvider) {
    return new FavoritesPresenterFactory(modelProvider, viewProvider);
  }
}
