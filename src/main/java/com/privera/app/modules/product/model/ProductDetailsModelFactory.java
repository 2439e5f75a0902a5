/*
 * Dagger factory that produces ProductDetailsModel instances from a provider of
 * IRepositoryManager.
 */
package com.privera.app.modules.product.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsModelFactory implements Factory<ProductDetailsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ProductDetailsModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ProductDetailsModel get() {
    return newInstance();
  }

  /**
   * Obtains a manager from the provider on every call and returns a fresh model, so each get call,
   * which delegates here, gives a new instance.
   */
  public ProductDetailsModel newInstance() {
    return new ProductDetailsModel(managerProvider.get());
  }

  public static ProductDetailsModelFactory create(
      Provider<IRepositoryManager> managerProvider) {
    return new ProductDetailsModelFactory(managerProvider);
  }
}
