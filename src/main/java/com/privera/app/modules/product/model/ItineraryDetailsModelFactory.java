/*
 * Dagger factory that builds ItineraryDetailsModel objects from a provider of IRepositoryManager.
 */
package com.privera.app.modules.product.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItineraryDetailsModelFactory implements Factory<ItineraryDetailsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ItineraryDetailsModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ItineraryDetailsModel get() {
    return newInstance();
  }

  /**
   * Calls the provider on every invocation and constructs a new model, so get, which delegates
   * here, returns a different instance each time.
   */
  public ItineraryDetailsModel newInstance() {
    return new ItineraryDetailsModel(managerProvider.get());
  }

  public static ItineraryDetailsModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new ItineraryDetailsModelFactory(managerProvider);
  }
}
