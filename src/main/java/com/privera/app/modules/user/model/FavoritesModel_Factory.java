/*
 * Dagger factory for FavoritesModel: create stores the repository manager provider, and get builds
 * a fresh model through newInstance.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesModel_Factory implements Factory<FavoritesModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public FavoritesModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FavoritesModel get() {
    return newInstance();
  }

  public static FavoritesModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new FavoritesModel_Factory(managerProvider);
  }

  public FavoritesModel newInstance() {
    // managerProvider.get() is called on each construction, so nothing is cached here between
    // calls.
    return new FavoritesModel(managerProvider.get());
  }
}
