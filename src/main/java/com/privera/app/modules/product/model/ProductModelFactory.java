/*
 * Dagger factory that creates ProductModel instances from a provider of IRepositoryManager.
 */
package com.privera.app.modules.product.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModelFactory implements Factory<ProductModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ProductModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ProductModel get() {
    return newInstance();
  }

  /**
   * Queries the provider on every call and builds a new model, so each get call, which delegates
   * here, returns its own instance.
   */
  public ProductModel newInstance() {
    return new ProductModel(managerProvider.get());
  }

  public static ProductModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new ProductModelFactory(managerProvider);
  }
}
