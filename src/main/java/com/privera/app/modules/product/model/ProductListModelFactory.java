/*
 * Dagger factory building ProductListModel objects from an IRepositoryManager provider.
 */
package com.privera.app.modules.product.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListModelFactory implements Factory<ProductListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ProductListModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ProductListModel get() {
    return newInstance();
  }

  /**
   * Pulls a manager from the provider each time and constructs a new model, so get, which
   * delegates here, never hands out a shared instance.
   */
  public ProductListModel newInstance() {
    return new ProductListModel(managerProvider.get());
  }

  public static ProductListModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new ProductListModelFactory(managerProvider);
  }
}
