/*
 * Supplies FavoriteContract.FavoriteView by reading FavoritesModule.getView on each get() and
 * throwing NullPointerException if the module holds null. With one module instance, each call
 * returns the same view.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.FavoriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesViewFactory implements Factory<FavoriteContract.FavoriteView> {
  private final FavoritesModule module;

  public FavoritesViewFactory(FavoritesModule module) {

    this.module = module;
  }

  @Override
  public FavoriteContract.FavoriteView get() {
    return provideInstance();
  }

  public FavoriteContract.FavoriteView provideInstance() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just wraps the constructor; the module is not checked until get() runs.
   */
  public static FavoritesViewFactory create(FavoritesModule module) {
    return new FavoritesViewFactory(module);
  }

  /** Proxies {@link FavoritesModule#getView()}. */
  public static FavoriteContract.FavoriteView proxyProvideView(FavoritesModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
