package com.privera.app.modules.product.model;

import com.privera.app.core.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new model on every get call, so any reuse within a scope is left to the component.
 */
public final class ProdistListModelFactory implements dagger.internal.Factory<ProdistListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ProdistListModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ProdistListModel get() {
    return newInstance();
  }

  public ProdistListModel newInstance() {
    // Reads the provider each time, so every model gets whatever manager the provider returns
    // then.
    return new ProdistListModel(managerProvider.get());
  }

  public static ProdistListModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new ProdistListModelFactory(managerProvider);
  }
}
