/*
 * Dagger factory that creates AreaSelectionModel objects from an IRepositoryManager provider.
 */
package com.privera.app.modules.product.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaSelectionModelFactory implements Factory<AreaSelectionModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public AreaSelectionModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AreaSelectionModel get() {
    return newInstance();
  }

  /**
   * Each call pulls a manager from the provider and builds a fresh model; get delegates here, so
   * repeated get calls never share an instance.
   */
  public AreaSelectionModel newInstance() {
    return new AreaSelectionModel(managerProvider.get());
  }

  public static AreaSelectionModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new AreaSelectionModelFactory(managerProvider);
  }
}
