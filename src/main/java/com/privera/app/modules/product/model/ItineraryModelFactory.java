/*
 * Dagger factory creating ItineraryModel instances from an IRepositoryManager provider.
 */
package com.privera.app.modules.product.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItineraryModelFactory implements Factory<ItineraryModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ItineraryModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ItineraryModel get() {
    return newInstance();
  }

  /**
   * Asks the provider for a manager each time and builds a new model, so repeated get calls, which
   * delegate here, never return the same object.
   */
  public ItineraryModel newInstance() {
    return new ItineraryModel(managerProvider.get());
  }

  public static ItineraryModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new ItineraryModelFactory(managerProvider);
  }
}
