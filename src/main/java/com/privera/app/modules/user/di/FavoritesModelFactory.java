/*
 * Produces FavoriteContract.FavoriteModel by pulling a FavoritesModel from modelProvider on each
 * get(), routing it through FavoritesModule.provideModel, and refusing a null result. No instance
 * is stored in the factory, so reuse across requests comes only from modelProvider or an outer
 * scope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.FavoriteContract;
import com.privera.app.modules.user.model.FavoritesModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FavoriteModel. It obtains a FavoritesModel from modelProvider and passes it through
 * FavoritesModule.provideModel.
 */
public final class FavoritesModelFactory implements Factory<FavoriteContract.FavoriteModel> {
  private final FavoritesModule module;

  private final Provider<FavoritesModel> modelProvider;

  public FavoritesModelFactory(FavoritesModule module, Provider<FavoritesModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteContract.FavoriteModel get() {
    return provideInstance();
  }

  public FavoriteContract.FavoriteModel provideInstance() {
    // The provider is queried before the module is called; a null from provideModel raises
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FavoritesModelFactory create(
      FavoritesModule module, Provider<FavoritesModel> modelProvider) {
    return new FavoritesModelFactory(module, modelProvider);
  }

  /** Proxies {@link FavoritesModule#provideModel(FavoritesModel)}. */
  public static FavoriteContract.FavoriteModel proxyProvideModel(
      FavoritesModule instance, FavoritesModel model) {
    // Bypasses modelProvider and uses the model passed in, while keeping the same null check as
    // provideInstance.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
