/*
 * Dagger factory producing HotelDetailsModel instances from a provider of IRepositoryManager.
 */
package com.privera.app.modules.product.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDetailsModelFactory implements Factory<HotelDetailsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public HotelDetailsModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HotelDetailsModel get() {
    return newInstance();
  }

  /**
   * Fetches a manager from the provider on each call and wraps it in a new model, so every get
   * call, which delegates here, yields a separate instance.
   */
  public HotelDetailsModel newInstance() {
    return new HotelDetailsModel(managerProvider.get());
  }

  public static HotelDetailsModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new HotelDetailsModelFactory(managerProvider);
  }
}
